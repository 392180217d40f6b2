/*
 * Holds the three key fields of GloChargeSnrAcI18nHistDO, locale, id and changeStamp, and serves
 * as its @IdClass key. The constructor and setters check each value through
 * DataObjectUtility.testFormat with the history table's limits before storing it. changeStamp is
 * kept as a private copy both when it is stored and when it is read. hashCode and equals use the
 * same three fields and the same formula as the history entity, so a key and an entity with equal
 * key fields hash alike.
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
public class GloChargeSnrAcI18nHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 640136991L;
  private String i18nLocale;

  private Long id;

  /**
   * Marked TIMESTAMP like the entity's CHANGE_STAMP field, so the key and the entity map the stamp
   * to the same temporal type.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Used by the persistence provider; every field stays null, so hashCode throws
   * until they are set.
   */
  public GloChargeSnrAcI18nHistDOBranchKey () {
  }

  /**
   * Validates and stores in parameter order; the stamp is copied so later changes to the caller's
   * Date cannot alter this key's hash.
   */
  public GloChargeSnrAcI18nHistDOBranchKey (String aI18nLocale, Long aId, Date aChangeStamp ) {
    DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_SNR_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "CHARGE_SNR_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_SNR_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  
  public String getI18nLocale () {
    return this.i18nLocale;
  }

  
  public GloChargeSnrAcI18nHistDOBranchKey setI18nLocale (String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  
  public Long getId () {
    return this.id;
  }

  
  public GloChargeSnrAcI18nHistDOBranchKey setId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  
  /**
   * Like the entity getter, calling this before changeStamp is set returns
   * null.
   */
  public Date getChangeStamp () {
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime()) ;
  }

  
  public GloChargeSnrAcI18nHistDOBranchKey setChangeStamp (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the argument like the constructor does, so the key never shares a Date with its
    // caller.
    this.changeStamp = new Date(aValue.getTime()) ;
    return this;
  }

  /**
   * Locale "de", id 5 and a stamp at 1000 ms hash to 3107107, the same as the history entity; any
   * null field throws IllegalStateException instead.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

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
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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

    // Requires an exact class match, so a GloChargeSnrAcI18nHistDO with equal fields is not equal
    // to its key.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    GloChargeSnrAcI18nHistDOBranchKey other = (GloChargeSnrAcI18nHistDOBranchKey) aObject;
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;

    if (this.id == null) {
      if (other.id != null) return false;
    } else if (!this.id.equals(other.id))
      return false;

    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false;
    } else if (!this.changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  /**
   * Always passes trace as true to DataObjectUtility.toString.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
