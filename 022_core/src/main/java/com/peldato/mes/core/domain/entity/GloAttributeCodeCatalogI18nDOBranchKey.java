package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch class for table ATTR_C2E_C5G_I18N
 *
 */
@Embeddable()
public class GloAttributeCodeCatalogI18nDOBranchKey implements Serializable {
  /** generated serialVersionUID */
  @Transient
  private final static long serialVersionUID = 1902153304L;

  /** This flag will be automatically set by the OAD */
  private String i18nLocale;

  /** This field has been set automatically after insert in database. */
  private Long id;

  /**
   * Dummy constructor
   */
  public GloAttributeCodeCatalogI18nDOBranchKey() {
  }

  /** Constructor that sets all the identifier fields at once (no other mandatory fields). */
  public GloAttributeCodeCatalogI18nDOBranchKey(String aI18nLocale, Long aId) {
     // Validates each key part before assigning it, so a null or overlong value fails before the
     // field is set.
     DataObjectUtility.testFormat(aI18nLocale, false, "ATTRIBUTE_CODE_CATALOG_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;

    DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CODE_CATALOG_I18N", "ID", 19, 0, false);
    this.id = aId;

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
  public GloAttributeCodeCatalogI18nDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "I18N_LOCALE", 10, 0, false);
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
  public GloAttributeCodeCatalogI18nDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    // Hashing the key fails fast on a missing part, while equals accepts nulls; a partly filled
    // key can be compared but not hashed.
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }

    // Uses the same field order and prime as the entity's hashCode, so a key and its entity with
    // equal fields hash alike.
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + this.id.hashCode();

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
    GloAttributeCodeCatalogI18nDOBranchKey other = (GloAttributeCodeCatalogI18nDOBranchKey) aObject;

    // Compares the same two fields the entity's equals uses, so the key and the entity agree on
    // identity.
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
    return true;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Always masks flagged attributes; this class offers no unmasked variant.
    return DataObjectUtility.toString(this, true);
  }
}
