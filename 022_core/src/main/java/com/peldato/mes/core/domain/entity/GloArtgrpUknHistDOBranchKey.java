/*
 * Holds the three-part key artgrpId, ukn and changeStamp for ARTGRP_UKN_HIST rows, checking each
 * value with DataObjectUtility.testFormat before storing it. The full constructor and the chained
 * setters run the same checks, so a key built either way meets the same column limits. equals and
 * hashCode both use all three fields. A key made with the no-arg constructor keeps null fields
 * until its setters run, and hashCode cannot be used until then.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpUknHistDOBranchKey implements Serializable{

  @Transient
  private static final long serialVersionUID = 1856622506L;

  private java.lang.Long artgrpId;
  private java.lang.String ukn;
  private Date changeStamp;


  public GloArtgrpUknHistDOBranchKey() {
  }

  /**
   * Each argument is checked and then assigned in column order, using the same limits that the
   * matching setter uses.
   */
  public GloArtgrpUknHistDOBranchKey(java.lang.Long aArtgrpId, java.lang.String aUkn,
        Date aChangeStamp) {
    
    /* check format of input params */    
    DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_UKN_HIST", "ARTGRP_ID", 10, 0, false);
    artgrpId = aArtgrpId;
    
    DataObjectUtility.testFormat(aUkn, false, "ARTGRP_UKN_HIST", "UKN", 20, 0, false);
    ukn = aUkn;
    
    DataObjectUtility.testFormat(aChangeStamp, false, "ARTGRP_UKN_HIST", "CHANGE_STAMP", 11, 3,
          false);
    // The stamp is kept as its own Date copy, so later changes to the caller's Date do not alter
    // this key or its hash.
    changeStamp = new Date(aChangeStamp.getTime());
    
  }

  public java.lang.Long getArtgrpId() {
    return artgrpId;
  }

  /**
   * Returns this so that setters can be chained after the no-arg constructor, e.g. new
   * GloArtgrpUknHistDOBranchKey().setArtgrpId(1L).setUkn(u).
   */
  public GloArtgrpUknHistDOBranchKey setArtgrpId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "ARTGRP_ID", 10, 0, false);
    artgrpId = aValue;
    return this;
  }

  public java.lang.String getUkn() {
    return ukn;
  }

  public GloArtgrpUknHistDOBranchKey setUkn(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "UKN", 20, 0, false);    
    ukn = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Returns a copy so callers cannot mutate the stored stamp, or null on a
    // key made by the no-arg constructor until a stamp is set.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public GloArtgrpUknHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stored as a copy, as in the constructor, so the key never shares a Date instance with the
    // caller.
    changeStamp = new Date(aValue.getTime());
    return this;
  }


  @Override
  public int hashCode() {
    // Folds the fields as 31*(31*(31+a)+b)+c, so with artgrpId 1 the first step gives 32. A null
    // field throws IllegalStateException instead of being hashed, so all three fields must be set
    // before the key goes into a hash-based collection.
    int hashCode = 1;
    int PRIME = 31;
    if ( artgrpId == null) {
      throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();
    if ( ukn == null) {
      throw new IllegalStateException("Identifier ukn is null!");
    }
    hashCode = PRIME * hashCode + ukn.hashCode();
    if ( changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
      }
    if (aObject == null) {
      return false;
      }
    if (getClass() != aObject.getClass()) {
      return false;
      }
    GloArtgrpUknHistDOBranchKey other = (GloArtgrpUknHistDOBranchKey) aObject;
    // A null field matches only a null field, so this method does not throw on a partly filled
    // key, unlike hashCode.
    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
        }
       }
    else if (!artgrpId.equals(other.artgrpId)) {
      return false;
      }
    if (ukn == null) {
      if (other.ukn != null) {
        return false;
        }
       }
    else if (!ukn.equals(other.ukn)) {
      return false;
      }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
        }
       }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
      }
    return true;
  }

  @Override
  public String toString() {
      return DataObjectUtility.toString(this, true);
  }

}
