/*
 * Wraps the three-part unique key tpaParamId, name, versFrom of TPA_PARAM_VALUE as a UniqueKey
 * with value-based equality. Each value passes DataObjectUtility.testFormat before it is stored,
 * both in the constructor and in the chaining setters. name is checked against column A_NAME with
 * length 80. equals and hashCode both accept nulls, so a key from the no-argument constructor can
 * be hashed and compared, and two all-null keys are equal.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaPvUniqueNameUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = -196393152L;

   private Long tpaParamId;
   private String name;
   private Integer versFrom;

   public GloTpaPvUniqueNameUniqueKey() {
   };

   /**
    * Values are checked in the order tpaParamId, name, versFrom. The first failing check stops
    * construction.
    */
   public GloTpaPvUniqueNameUniqueKey(Long aTpaParamId, String aName,
         Integer aVersFrom) {
      // test necessarity
      DataObjectUtility.testFormat(aTpaParamId, false, "TPA_PARAM_VALUE", "TPA_PARAM_ID",
            19, 0, false);
      tpaParamId = aTpaParamId;
      // test necessarity
      DataObjectUtility.testFormat(aName, false, "TPA_PARAM_VALUE", "A_NAME",
            80, 0, false);
      name = aName;
      // test necessarity
      DataObjectUtility.testFormat(aVersFrom, false, "TPA_PARAM_VALUE", "VERS_FROM",
            9, 0, false);
      versFrom = aVersFrom;
   }

   public Long getTpaParamId() {
      return this.tpaParamId;
   }

   public GloTpaPvUniqueNameUniqueKey setTpaParamId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "TPA_PARAM_ID",
            19, 0, false);
      tpaParamId = aValue;
      return (this);
   }

   public String getName() {
      return this.name;
   }

   /**
    * The check is made before the assignment, so a rejected name leaves the previous one in place.
    */
   public GloTpaPvUniqueNameUniqueKey setName(String aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "A_NAME",
            80, 0, false);
      name = aValue;
      return (this);
   }

   public Integer getVersFrom() {
      return this.versFrom;
   }

   public GloTpaPvUniqueNameUniqueKey setVersFrom(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "VERS_FROM",
            9, 0, false);
      versFrom = aValue;
      return (this);
   }

   @Override
   public int hashCode() {
      int hash = 7;
      // With tpaParamId 3, name "A" and versFrom 1 this runs 259+3 = 262, then 262*37+65 = 9759,
      // then 9759*37+1 = 361084. A null part adds 0 at its step.
      hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
      hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object aObject) {
      // identical
      if (this == aObject) {
         return (true);
      }
      // null-equality
      if (aObject == null) {
         return (false);
      }
      // correct class?
      if (getClass() != aObject.getClass()) {
         return (false);
      }
      // field equality
      GloTpaPvUniqueNameUniqueKey other = (GloTpaPvUniqueNameUniqueKey)aObject;
      // comparison of tpaParamId (UK) field.
      if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
         return (false);
      }
      // comparison of name (UK) field.
      if (!Objects.equals(this.name, other.name)) {
         return (false);
      }
      // comparison of versFrom (UK) field.
      if (!Objects.equals(this.versFrom, other.versFrom)) {
         return (false);
      }
      return (true);
   }

   @Override
   public String toString() {
      return (DataObjectUtility.toString(this, true));
   }

}
