package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composed Identifier class for class MlWePosAcI18nHistDO (table: "WE_POS_AC_I18N_HIST").<br>
 * 
 */
@Embeddable
public class MlWePosAcI18nHistDOBranchKey implements Serializable {

  /**
   * The serialization id must change whenever the key fields change, or serialized keys will no
   * longer deserialize.
   */
  @Transient
  private static final long serialVersionUID = 198328070L;
  private String i18nLocale;
  private Long id;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Constructor.
   */
  public MlWePosAcI18nHistDOBranchKey() {
    // The no argument constructor leaves every key field null, so hashCode throws until all three
    // are set.
    super();
  }

  /**
   * Constructor.
   * 
   * @param aI18nLocale The value for the i18n locale column.
   * @param aId The value for the id column.
   * @param aChangeStamp The value for the change stamp column.
   */
  public MlWePosAcI18nHistDOBranchKey(final String aI18nLocale, final Long aId, final Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aI18nLocale, false, "WE_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "WE_POS_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "WE_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity, the key copies the Date without a null check, so a null change stamp that
    // passes testFormat fails here with a NullPointerException.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Returns the value of the i18n locale.
   * 
   * @return The value of the i18n locale.
   */
  public String getI18nLocale() {
    return i18nLocale;
  }

  /**
   * Sets the value of the i18n locale (which is required)<br>
   * 
   * @param aValue The value for the i18n locale column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDOBranchKey setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
   * Returns the value of the id.
   * 
   * @return The value of the id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the value of the id (which is required)<br>
   * 
   * @param aValue The value for the id column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDOBranchKey setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns the value of the change stamp.
   * 
   * @return The value of the change stamp.
   */
  public Date getChangeStamp() {
    // A copy is returned so callers cannot change the key's hash by mutating the Date; on a key
    // built with the no argument constructor this returns null until the stamp is
    // set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Sets the value of the change stamp (which is required)<br>
   * 
   * @param aValue The value for the change stamp column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // A copy is stored so later changes to the caller's Date do not change this key's equality or
    // hash.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // The field order and the prime 31 match the entity's hashCode, so a key and the entity with
    // the same values hash alike.
    int hashCode = 1;
    final int PRIME = 31;

    // An incomplete key throws instead of hashing a null, so all three fields must be set before
    // the key is used in a hash based collection.
    if (i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlWePosAcI18nHistDOBranchKey other = (MlWePosAcI18nHistDOBranchKey) aObject;
    // Two nulls compare equal here, although hashCode rejects the same null fields.
    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    }
    else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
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

  /**
   * {@inheritDoc}
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
