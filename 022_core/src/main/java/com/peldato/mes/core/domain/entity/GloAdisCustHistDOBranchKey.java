package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*
* Branch key for the Object ADIS_CUST_HIST
*
*/
@Embeddable
public class GloAdisCustHistDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -961983977L;

   /* GENERATOR MARKER improved-identifier IN CODE DO NOT EDIT */
   private String artikel;

   private Long custId;

   private Long objectId;

   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;
   /* GENERATOR MARKER improved-identifier IN CODE DO NOT EDIT END */

   /*
   * constructor
   */
   public GloAdisCustHistDOBranchKey() {

   }

   public GloAdisCustHistDOBranchKey(String aArtikel, Long aCustId, Long aObjectId, Date aChangeStamp) {
      DataObjectUtility.testFormat(aArtikel, false, "ADIS_CUST_HIST", "ARTIKEL", 80, 0, false);
      artikel = aArtikel;
      DataObjectUtility.testFormat(aCustId, false, "ADIS_CUST_HIST", "CUST_ID", 19, 0, false);
      custId = aCustId;
      DataObjectUtility.testFormat(aObjectId, false, "ADIS_CUST_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aObjectId;
      DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_CUST_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = new Date(aChangeStamp.getTime());
   }

   /**
    * getter for artikel
    */
   public String getArtikel() {
      return artikel;
   }
   /**
    * setter for artikel
    */
   public GloAdisCustHistDOBranchKey setArtikel(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "ARTIKEL", 80, 0, false);
      artikel = aValue;
      return this;
   }
   /**
    * getter for custId
    */
   public Long getCustId() {
      return custId;
   }
   /**
    * setter for custId
    */
   public GloAdisCustHistDOBranchKey setCustId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CUST_ID", 19, 0, false);
      custId = aValue;
      return this;
   }
   /**
    * getter for objectId
    */
   public Long getObjectId() {
      return objectId;
   }
   /**
    * setter for objectId
    */
   public GloAdisCustHistDOBranchKey setObjectId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }
   /**
    * getter for changeStamp
    */
   public Date getChangeStamp() {
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }
   /**
    * setter for changeStamp
    */
   public GloAdisCustHistDOBranchKey setChangeStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = new Date(aValue.getTime());
      return this;
   }
   @Override
   /**
    * hascode for primary key
    */
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      /* GENERATOR MARKER hascode-primarykey IN CODE DO NOT EDIT */
      if (artikel == null) {
         throw new IllegalStateException("Identifier artikel is null!");
      }
      hashCode = PRIME * hashCode + artikel.hashCode();

      if (custId == null) {
         throw new IllegalStateException("Identifier custId is null!");
      }
      hashCode = PRIME * hashCode + custId.hashCode();

      if (objectId == null) {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      hashCode = PRIME * hashCode + objectId.hashCode();

      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      /* GENERATOR MARKER hascode-primarykey IN CODE DO NOT EDIT END */
      return hashCode;
   }
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      // validity check
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }

      // now check the primary key!
      /* GENERATOR MARKER equals-primarykey IN CODE DO NOT EDIT */
      GloAdisCustHistDOBranchKey other = (GloAdisCustHistDOBranchKey) aObject;
      if (artikel == null) {
         if (other.artikel != null) {
            return false;
         }
      } else if (!artikel.equals(other.artikel)) {
         return false;
      }
      if (custId == null) {
         if (other.custId != null) {
            return false;
         }
      } else if (!custId.equals(other.custId)) {
         return false;
      }
      if (objectId == null) {
         if (other.objectId != null) {
            return false;
         }
      } else if (!objectId.equals(other.objectId)) {
         return false;
      }
      if (changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      /* GENERATOR MARKER equals-primarykey IN CODE DO NOT EDIT END */
      return true;
   }
   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
