package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class GloAdisI18nHistDOBranchKey<b>GloAdisI18nHistDOBranchKey</b> maps a composite primary key in a RDBS.
 */
@SuppressWarnings("serial")
@Embeddable
public class GloAdisI18nHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 2115346933L;

  /**
   * i18n locale
   */
  private String i18nLocale;

  /**
   * Object id
   */
  private Long objectId;

  /**
   * Modification stamp
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Standard constructor
   */
  public GloAdisI18nHistDOBranchKey() {
  }

  /**
   * Parameterized constructor
   *
   * @param aI18nLocale  i18n locale
   * @param aObjectId    Object id
   * @param aChangeStamp Modification stamp
   */
  public GloAdisI18nHistDOBranchKey(
          final String aI18nLocale,
          final Long aObjectId,
          final Date aChangeStamp) {

    // The locale, object id and change stamp together form the key, so each is checked as
    // non-nullable before it is stored; the same arguments are used in the matching setters.
    DataObjectUtility.testFormat(aI18nLocale, false, "ADIS_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;

    DataObjectUtility.testFormat(aObjectId, false, "ADIS_I18N_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;

    // A null stamp is rejected by this check only if testFormat throws on it; otherwise the copy
    // below would fail on getTime().
    DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // The date is copied so that a caller cannot change the key afterwards by mutating the Date it
    // passed in.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Returns the i18n locale of this <code>GloAdisI18nHistDOBranchKey</code>.
   *
   * @return i18n locale
   */
  public String getI18nLocale() {
    return this.i18nLocale;
  }

  /**
   * Sets the i18n locale of this <code>GloAdisI18nHistDOBranchKey</code> to a specified value.
   *
   * @param aValue i18n locale
   */
  public GloAdisI18nHistDOBranchKey setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
   * Returns the object id of this <code>GloAdisI18nHistDOBranchKey</code>.
   *
   * @return Object id
   */
  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * Sets the object id of this <code>GloAdisI18nHistDOBranchKey</code> to a specified value.
   *
   * @param aValue Object id
   */
  public GloAdisI18nHistDOBranchKey setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_I18N_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * Returns the modification stamp of this <code>GloAdisI18nHistDOBranchKey</code>.
   *
   * @return Modification stamp
   */
  public Date getChangeStamp() {
    // A copy is returned so that callers cannot change the stored key in place, or null if the
    // stamp was never set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Sets the modification stamp of this <code>GloAdisI18nHistDOBranchKey</code> to a specified value.
   *
   * @param aValue Modification stamp
   */
  public GloAdisI18nHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // The date is copied for the same reason as in the constructor, so the stored key never shares
    // a Date with the caller.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * The hash fails fast on any unset key part rather than hashing a partial key; instances built
   * with the empty constructor must have all three parts set before they go into a hashed
   * collection.
   */
  @Override
  public int hashCode() {
    int result = 1;
    final int PRIME = 31;

    // The parts are folded in the same order as in equals, for example 31 * (31 * (31 + a) + b) +
    // c for locale a, id b and stamp c.
    if (i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    result = PRIME * result + i18nLocale.hashCode();
    if (objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    result = PRIME * result + objectId.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    result = PRIME * result + changeStamp.hashCode();
    return result;
  }

  /**
   * Unlike hashCode, this accepts null parts, so two keys with the same null part compare as equal
   * while still being unhashable.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      // An exact class match is required, so a subclass instance is never equal to this key.
      return false;
    }

    final GloAdisI18nHistDOBranchKey other = (GloAdisI18nHistDOBranchKey) aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else {
      if (!i18nLocale.equals(other.i18nLocale)) {
        return false;
      }
    }

    if (objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else {
      if (!objectId.equals(other.objectId)) {
        return false;
      }
    }

    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else {
      // Date.equals compares milliseconds, so stamps differing only below the stored precision of
      // 3 still count as different keys in memory.
      if (!changeStamp.equals(other.changeStamp)) {
        return false;
      }
    }
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // true switches tracing on
    return DataObjectUtility.toString(this, true);
  }

} // End of class GloAdisI18nHistDOBranchKey
