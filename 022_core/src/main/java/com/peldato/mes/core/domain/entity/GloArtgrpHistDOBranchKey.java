/*
 * Holds the composite primary key artgrpId plus changeStamp for GloArtgrpHistDO and applies the
 * entity's own column checks to both parts. The two-argument constructor and the setters call
 * DataObjectUtility.testFormat with the ARTGRP_HIST limits and copy the date, and equals and
 * hashCode use the same two fields and formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 638212072L;

  private Long artgrpId;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * JPA needs a no-argument constructor; a key built this way has null fields, so hashCode throws
   * until both are set.
   */
  public GloArtgrpHistDOBranchKey() {
  }

  /**
   * Both parts are checked before storing, and the date is copied so the caller's Date cannot
   * change the key.
   */
  public GloArtgrpHistDOBranchKey(Long aArtgrpId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aArtgrpId;
    DataObjectUtility.testFormat(aChangeStamp, false, "ARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpHistDOBranchKey setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;

  }

  public Date getChangeStamp() {
    // Like the entity getter, calling this on a key built
    // with the empty constructor returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public GloArtgrpHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;

  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (this.artgrpId == null) {
      throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + this.artgrpId.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    }
    final com.peldato.mes.core.domain.entity.GloArtgrpHistDOBranchKey other = (com.peldato.mes.core.domain.entity.GloArtgrpHistDOBranchKey) aObject;
    if (this.artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
      }
    } else if (!this.artgrpId.equals(other.artgrpId)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
