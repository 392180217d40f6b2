package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeChargeI18nDOBranchKey implements Serializable {

  /** Constant serialVersionUID. */
  @Transient
  private static final long serialVersionUID = 0x14956af0L;

  /** I18N_LOCALE:String: */
  private String i18nLocale;

  /** CHARGE_NR:Long: */
  private Long chargeNr;

  /** Constructor */
  public BdeChargeI18nDOBranchKey () {
  }

  /** Constructor */
  public BdeChargeI18nDOBranchKey (
    String aI18nLocale, Long aChargeNr
  ) {
    // Each part is checked before it is stored, in declaration order.
    DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_I18N", "I18N_LOCALE" , 10, 0 , false);
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aChargeNr, false, "CHARGE_I18N", "CHARGE_NR" , 10, 0 , false);
    chargeNr = aChargeNr;
  }

  /**
    *  Returns the value of generated field i18nLocale.
    *
    *  @return       the value of i18nLocale
    */
  public String getI18nLocale() {
    return this.i18nLocale;
  }

  /**
    *  Sets a new value for generated field i18nLocale.
    *
    *  @param        aValue the value t set for i18nLocale
    *  @return       reference to instance of BdeChargeI18nDOBranchKey
    */
  public BdeChargeI18nDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "I18N_LOCALE" , 10, 0 , false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
    *  Returns the value of generated field chargeNr.
    *
    *  @return       the value of chargeNr
    */
  public Long getChargeNr() {
    return this.chargeNr;
  }

  /**
    *  Sets a new value for generated field chargeNr.
    *
    *  @param        aValue the value t set for chargeNr
    *  @return       reference to instance of BdeChargeI18nDOBranchKey
    */
  public BdeChargeI18nDOBranchKey setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "CHARGE_NR" , 10, 0 , false);
    this.chargeNr = aValue;
    return this;
  }

  @Override
  public int hashCode () {
    final int PRIME = 31;
    int hashCode = 1;
    // A null part throws here rather than producing a hash; equals still tolerates nulls.
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + (this.i18nLocale.hashCode());
    if (this.chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    hashCode = PRIME * hashCode + (this.chargeNr.hashCode());
    return hashCode;
  }

  @Override
  public boolean equals (final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    } 
    else {
      // Requires the exact same class, so a subclass instance is never equal to this key.
      if (getClass() != aObject.getClass()) {
        return false;
      } 
      else {
        BdeChargeI18nDOBranchKey other = (BdeChargeI18nDOBranchKey) aObject;
        if (this.i18nLocale == null) {
          if (other.i18nLocale != null) {
            return false;
          }
        } 
        else {
          if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
          }
        }
        if (this.chargeNr == null) {
          if (other.chargeNr != null) {
            return false;
          }
        } 
        else {
          if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public String toString () {
    return DataObjectUtility.toString(this, true);
  }
}
