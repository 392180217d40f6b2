/*
 * Composite key of GloArtgrpI18nHistDO, named there in @IdClass. Its three fields have the same
 * names as the entity's @Id fields: locale, part group id and change timestamp. Values pass
 * through DataObjectUtility.testFormat with the history table's column limits, and Dates are
 * copied, so mutating a caller's Date cannot shift a key that is already in a hash structure.
 * hashCode and equals use the entity's fields and formula.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloArtgrpI18nHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 252957452L;

  private String i18nLocale;

  private Long artgrpId;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Leaves changeStamp null; hashCode then throws until setChangeStamp is
   * called.
   */
  public GloArtgrpI18nHistDOBranchKey() {
    super();
  }

  /**
   * Validates and assigns in field order.
   */
  public GloArtgrpI18nHistDOBranchKey(String aI18nLocale, Long aArtgrpId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aI18nLocale, false, "ARTGRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_I18N_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aArtgrpId;
    DataObjectUtility.testFormat(aChangeStamp, false, "ARTGRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy calls getTime on the argument, so a null stamp ends in an exception here at the
    // latest. Unlike the entity's setter, this key never stores a null changeStamp through this
    // constructor.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public GloArtgrpI18nHistDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpI18nHistDOBranchKey setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Like the entity getter, this returns null while
    // changeStamp is unset.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Same rule as the constructor: a null value cannot be stored, because getTime is called on it.
   */
  public GloArtgrpI18nHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * The terms follow the order locale, id, changeStamp, as in GloArtgrpI18nHistDO.hashCode.
   * IllegalStateException is thrown for any unset field.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale == null) {
       throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
    if (artgrpId == null) {
       throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();
    if (changeStamp == null) {
       throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public  boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloArtgrpI18nHistDOBranchKey other = (GloArtgrpI18nHistDOBranchKey) aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }

    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
      }
    } else if (!artgrpId.equals(other.artgrpId)) {
      return false;
    }

    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
