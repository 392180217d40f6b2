/*
 * Holds the four identifiers (AS_NR, CHARGE_NR, KAP_ID, PERS_ID) that together identify a branch
 * of table MASCH_STATE, as a JPA embeddable value. Each value goes through
 * DataObjectUtility.testFormat with its column's table, column name, digit count and non-nullable
 * flag before it is stored. Setters return the key so calls can be chained. Equality compares all
 * four fields and tolerates nulls, but hashCode needs every field set and throws otherwise.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
* Branch key for table MASCH_STATE
*/
@Embeddable
public class BdeMaschStateDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = -1176425279;
   /**
    * All four identifiers are declared non-nullable in the format checks, and hashCode depends on
    * all of them being set.
    */
   private Integer asNr;
   private Long chargeNr;
   private Long kapId;
   private Long persId;

   /**
    * Leaves every identifier null, so the key must be filled through the setters before it is
    * hashed or put into a hash-based collection.
    */
   public BdeMaschStateDOBranchKey() { }
   
   /**
    * Each argument is checked against its column limits (5 digits for AS_NR, 10 for CHARGE_NR and
    * PERS_ID, 19 for KAP_ID, scale 0) before it is assigned, so if a check throws, the remaining
    * fields stay unset.
    */
   public BdeMaschStateDOBranchKey(Integer aAsNr, Long aChargeNr, Long aKapId, Long aPersId) {
      DataObjectUtility.testFormat(aAsNr, false, "MASCH_STATE", "AS_NR", 5, 0, false);
      this.asNr = aAsNr;
      DataObjectUtility.testFormat(aChargeNr, false, "MASCH_STATE", "CHARGE_NR", 10, 0, false);
      this.chargeNr = aChargeNr;
      DataObjectUtility.testFormat(aKapId, false, "MASCH_STATE", "KAP_ID", 19, 0, false);
      this.kapId = aKapId;
      DataObjectUtility.testFormat(aPersId, false, "MASCH_STATE", "PERS_ID", 10, 0, false);
      this.persId = aPersId;
   }
   
   public Integer getAsNr() {
      return asNr;
   }

   /**
    * Returns this so that setters can be chained, for example new
    * key().setAsNr(1).setChargeNr(2L).
    */
   public BdeMaschStateDOBranchKey setAsNr(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "AS_NR", 5, 0, false);
      this.asNr = aValue;
      return this;
   }
   
   public Long getChargeNr() {
      return chargeNr;
   }

   public BdeMaschStateDOBranchKey setChargeNr(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "CHARGE_NR", 10, 0, false);
      this.chargeNr = aValue;
      return this;
   }
   
   public Long getKapId() {
      return kapId;
   }

   public BdeMaschStateDOBranchKey setKapId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "KAP_ID", 19, 0, false);
      this.kapId = aValue;
      return this;
   }
   
   public Long getPersId() {
      return persId;
   }

   public BdeMaschStateDOBranchKey setPersId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "PERS_ID", 10, 0, false);
      this.persId = aValue;
      return this;
   }

   /**
    * The calculated hashCode always starts with value 1.
    * @return hashCode calculated from the branch attributes
    * - no iteration of ID's
    * - only branch Attributes are interesting
    */
   @Override
   public int hashCode() {
      // Folds the fields in the fixed order asNr, chargeNr, kapId, persId, with int overflow
      // wrapping silently. For example, values 1, 2, 3, 4 give 31*1+1=32, 31*32+2=994,
      // 31*994+3=30817 and 31*30817+4=955331.
      int hashCode = 1;
      final int PRIME = 31;
   
      if ( asNr != null )
      {
         hashCode = PRIME*hashCode + asNr.hashCode();
      }
      else
      {
         // A null identifier fails the hash outright instead of counting as 0, so a partially
         // filled key cannot sit in a HashMap or HashSet.
         throw new IllegalStateException("Identifier asNr is null!");
      }
   
      if ( chargeNr != null )
      {
         hashCode = PRIME*hashCode + chargeNr.hashCode();
      }
      else
      {
         throw new IllegalStateException("Identifier chargeNr is null!");
      }
   
      if ( kapId != null )
      {
         hashCode = PRIME*hashCode + kapId.hashCode();
      }
      else
      {
         throw new IllegalStateException("Identifier kapId is null!");
      }
   
      if ( persId != null )
      {
         hashCode = PRIME*hashCode + persId.hashCode();
      }
      else
      {
         throw new IllegalStateException("Identifier persId is null!");
      }
   
      return hashCode;
   }

   /**
    * @return true if: (this == aObject)<br/>
    * or (aObject of this class)<br/>
    * and (branch attributes are matching)
    *   - no iteration of ID's
    *   - only branch Attributes are interesting
    */
   @Override
   public boolean equals(Object aObject) {
      boolean equal = false;
   
      if (this == aObject) {
         equal = true;
      }
      else if ( aObject == null )
      {
         equal = false;
      }
      else if ( getClass() != aObject.getClass() )
      {
         equal = false;
      }
      else
      {
         BdeMaschStateDOBranchKey other = (BdeMaschStateDOBranchKey) aObject;

         // Each comparison treats two nulls as equal and stops at the first field that differs, so
         // equals works on partially filled keys that hashCode would reject.
         if ( asNr == null ? other.asNr != null : !asNr.equals(other.asNr) )
         {
            equal = false;
         }
         else if ( chargeNr == null ? other.chargeNr != null : !chargeNr.equals(other.chargeNr) )
         {
            equal = false;
         }
         else if ( kapId == null ? other.kapId != null : !kapId.equals(other.kapId) )
         {
            equal = false;
         }
         else if ( persId == null ? other.persId != null : !persId.equals(other.persId) )
         {
            equal = false;
         }
         else {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public String toString() {
      // Passes true as the trace flag, the same value the entity classes use for their default
      // toString.
      return DataObjectUtility.toString(this, true);
   }
}
