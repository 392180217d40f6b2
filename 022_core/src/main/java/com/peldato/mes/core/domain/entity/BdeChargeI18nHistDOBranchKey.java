/*
 * Holds the three-part identifier of a CHARGE_I18N_HIST row as an embeddable, serializable value:
 * a locale, a charge number and a change timestamp. Every value is passed to
 * DataObjectUtility.testFormat with the table and column name before it is stored. The timestamp
 * is copied on the way in and on the way out. equals and hashCode both use all three fields, but
 * hashCode throws while any of them is null.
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
public class BdeChargeI18nHistDOBranchKey implements Serializable {
   /**
    * Serial version
    */
   @Transient
   private static final long serialVersionUID = -874399277L;


   /**
    * The fields are listed in the order hashCode combines them. None has a default, so a key made
    * with the no-argument constructor needs all three setters called before it is hashed.
    */
   private java.lang.String i18nLocale;
   private java.lang.Long chargeNr;
   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date changeStamp;


   public BdeChargeI18nHistDOBranchKey() {
   }


//Constructor
   public BdeChargeI18nHistDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aChargeNr, java.util.Date aChangeStamp) {
      DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aChargeNr, false, "CHARGE_I18N_HIST", "CHARGE_NR", 10, 0, false);
      chargeNr = aChargeNr;
      DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      // Stores a copy so later changes to the caller's Date leave the key unchanged. A null
      // timestamp reaches getTime() here if testFormat lets it through.
      changeStamp = new java.util.Date(aChangeStamp.getTime());
   }

   //Getter methods
   public java.lang.String getI18nLocale(){
      return i18nLocale;
   }

   public java.lang.Long getChargeNr(){
      return chargeNr;
   }

   public java.util.Date getChangeStamp(){
      // Returns a copy for the same reason, or null if changeStamp was never
      // set.
      return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
   }


   //Setter methods
   public BdeChargeI18nHistDOBranchKey setI18nLocale(java.lang.String aValue){
      DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      i18nLocale = aValue;
      return this;
   }

   public BdeChargeI18nHistDOBranchKey setChargeNr(java.lang.Long aValue){
      DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CHARGE_NR", 10, 0, false);
      chargeNr = aValue;
      return this;
   }

   public BdeChargeI18nHistDOBranchKey setChangeStamp(java.util.Date aValue){
      DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      // Copies the value like the constructor does. Unlike the getter, it has no null branch.
      changeStamp = new java.util.Date(aValue.getTime());
      return this;
   }


   @Override
   public int hashCode() {
      // Combines the fields as 31*(31*(31 + h(locale)) + h(chargeNr)) + h(changeStamp). For
      // example, locale "a" (hash 97), chargeNr 5L (hash 5) and a stamp at epoch 0 (hash 0) give
      // 31*3973 = 123163.
      final int PRIME = 31;
      int hashCode = 1;
      // A null identifier throws IllegalStateException instead of being hashed, while equals
      // accepts nulls.
      if(i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
      } else {
         hashCode = (PRIME * hashCode) + i18nLocale.hashCode();
      }
      if(chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
      } else {
         hashCode = (PRIME * hashCode) + chargeNr.hashCode();
      }
      if(changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
      } else {
         hashCode = (PRIME * hashCode) + changeStamp.hashCode();
      }
      return hashCode;
   }

   @Override
   public boolean equals(final Object aObject) {
      if(this == aObject) {
         return true;
      }
      if(aObject == null) {
         return false;
      }
      // Requires an exact class match, so a subclass instance never equals this key.
      if(getClass() != aObject.getClass()) {
         return false;
      }
      BdeChargeI18nHistDOBranchKey other = (BdeChargeI18nHistDOBranchKey) aObject;
        // Two nulls count as equal, and Dates compare by their millisecond value.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
               return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
         return false;
      }
        if (chargeNr == null) {
            if (other.chargeNr != null) {
               return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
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
