package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Branch class for table ATTR_C2E_C5G_I18N_HIST
 *
 */
@Embeddable()
public class GloAttributeCodeCatalogI18nHistDOBranchKey implements Serializable {
  /** generated serialVersionUID */
  @Transient
  private final static long serialVersionUID = -2026778847L;

  /** This flag will be automatically set by the OAD */
  private String i18nLocale;

  /** This field has been set automatically after insert in database. */
  private Long id;

  /** change time stamp of the entry */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Dummy constructor
   */
  public GloAttributeCodeCatalogI18nHistDOBranchKey() {
  }

  /** Constructor that sets all the identifier fields at once (no other mandatory fields). */
  public GloAttributeCodeCatalogI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
     // Each key part is checked and then assigned in turn; the first invalid part stops
     // construction.
     DataObjectUtility.testFormat(aI18nLocale, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;

    DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "ID", 19, 0, false);
    this.id = aId;

    DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "CHANGE_STAMP", 11,
        3, false);
    // Copies the argument with no null guard, so a null aChangeStamp that got past testFormat
    // would throw NullPointerException here.
    this.changeStamp = new Date(aChangeStamp.getTime());

  }

  /**
   * Getter for i18nLocale.
   * <p>
   * This flag will be automatically set by the OAD
   *
   * @return value of i18nLocale
   */
  public String getI18nLocale() {
    return this.i18nLocale;
  }
  /**
   * Set i18nLocale of this entity.
   * <p>
   * This flag will be automatically set by the OAD
   *
   * @param aValue to be set for attribute i18nLocale
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
   * Getter for id.
   * <p>
   * This field has been set automatically after insert in database.
   *
   * @return value of id
   */
  public Long getId() {
    return this.id;
  }
  /**
   * Set id of this entity.
   * <p>
   * This field has been set automatically after insert in database.
   *
   * @param aValue to be set for attribute id
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Getter for changeStamp.
   * <p>
   * change time stamp of the entry
   *
   * @return value of changeStamp
   */
  public Date getChangeStamp() {
    // Like the entity getter, a key made by the no-arg constructor
    // returns null here until setChangeStamp is called.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
  /**
   * Set changeStamp of this entity.
   * <p>
   * change time stamp of the entry
   *
   * @param aValue to be set for attribute changeStamp
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "CHANGE_STAMP", 11, 3,
        false);
    // Stores a copy so the caller cannot change the key's timestamp after hashing.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }

    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + this.id.hashCode();

    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    // Date.hashCode depends only on the millisecond value, so rows differing by less than a
    // millisecond hash and compare alike.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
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
    GloAttributeCodeCatalogI18nHistDOBranchKey other = (GloAttributeCodeCatalogI18nHistDOBranchKey) aObject;

    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    }
    else if (!this.i18nLocale.equals(other.i18nLocale)) {
      return false;
    }
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
