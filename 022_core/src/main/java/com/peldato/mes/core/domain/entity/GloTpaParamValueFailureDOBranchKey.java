/*
 * Serves as the @IdClass of GloTpaParamValueFailureDO, so its three fields tpaParamValueId,
 * versFrom and qsCodeId match that entity's @Id fields by name and type, as JPA requires of an id
 * class. Constructor and setters check each value with DataObjectUtility.testFormat, using the
 * same table, column and length arguments as the entity's setters, before storing it. Setters
 * return this for chaining. equals and hashCode combine the same three parts in the same order,
 * but hashCode refuses nulls while equals accepts them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
/**
 * Branch PK class for GLO.TPA_PARAM_VALUE_FAILURE .
 */
public class GloTpaParamValueFailureDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = -1004275288L;
   private Long tpaParamValueId;
   private Integer versFrom;
   private Long qsCodeId;

   /**
    * JPA uses this no-argument constructor when it builds the key from an entity's id fields. All
    * three parts start null, so hashCode throws until every part has been set.
    */
   public GloTpaParamValueFailureDOBranchKey() {
   }

   /**
    * Arguments are checked in the order tpaParamValueId, versFrom, qsCodeId. The first failing
    * check stops construction before the later fields are assigned.
    */
   public GloTpaParamValueFailureDOBranchKey(Long aTpaParamValueId,
         Integer aVersFrom, Long aQsCodeId) {
      // test necessarity
      DataObjectUtility.testFormat(aTpaParamValueId, false, "TPA_PARAM_VALUE_FAILURE", "TPA_PARAM_VALUE_ID",
            19, 0, false);
      tpaParamValueId = aTpaParamValueId;
      // test necessarity
      DataObjectUtility.testFormat(aVersFrom, false, "TPA_PARAM_VALUE_FAILURE", "VERS_FROM",
            9, 0, false);
      versFrom = aVersFrom;
      // test necessarity
      DataObjectUtility.testFormat(aQsCodeId, false, "TPA_PARAM_VALUE_FAILURE", "QS_CODE_ID",
            19, 0, false);
      qsCodeId = aQsCodeId;
   }

   public Long getTpaParamValueId() {
      return this.tpaParamValueId;
   }

   /**
    * The check comes before the assignment, so a rejected value leaves the old tpaParamValueId in
    * place. The same pattern holds for the other two setters.
    */
   public GloTpaParamValueFailureDOBranchKey setTpaParamValueId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "TPA_PARAM_VALUE_ID",
            19, 0, false);
      tpaParamValueId = aValue;
      return (this);
   }

   public Integer getVersFrom() {
      return this.versFrom;
   }

   public GloTpaParamValueFailureDOBranchKey setVersFrom(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "VERS_FROM",
            9, 0, false);
      versFrom = aValue;
      return (this);
   }

   public Long getQsCodeId() {
      return this.qsCodeId;
   }

   public GloTpaParamValueFailureDOBranchKey setQsCodeId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "QS_CODE_ID",
            19, 0, false);
      qsCodeId = aValue;
      return (this);
   }

   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // Any null part throws IllegalStateException instead of hashing as zero, so the key must be
      // fully set before it is used in a HashMap or HashSet.
      if (this.tpaParamValueId == null) {
         throw new IllegalStateException("Identifier tpaParamValueId is null!");
      }
      hashCode = (PRIME * hashCode) + this.tpaParamValueId.hashCode();
      if (this.versFrom == null) {
         throw new IllegalStateException("Identifier versFrom is null!");
      }
      // With tpaParamValueId 5, versFrom 1 and qsCodeId 2 this runs 31*1+5 = 36, then 31*36+1 =
      // 1117, then 31*1117+2 = 34629. The order of the parts matters to the result.
      hashCode = (PRIME * hashCode) + this.versFrom.hashCode();
      if (this.qsCodeId == null) {
         throw new IllegalStateException("Identifier qsCodeId is null!");
      }
      hashCode = (PRIME * hashCode) + this.qsCodeId.hashCode();
      return (hashCode);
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
         // The exact class comparison means a subclass instance never equals this key, which keeps
         // equals symmetric.
         return (false);
      }
      // field equality
      GloTpaParamValueFailureDOBranchKey other = (GloTpaParamValueFailureDOBranchKey)aObject;
      // comparison of tpaParamValueId (PK) field
      if (this.tpaParamValueId == null) {
         // Null parts compare equal to each other here, although such a key cannot be hashed.
         if (other.tpaParamValueId != null) {
            return (false);
         }
      } else if (!this.tpaParamValueId.equals(other.tpaParamValueId)) {
         return (false);
      }
      // comparison of versFrom (PK) field
      if (this.versFrom == null) {
         if (other.versFrom != null) {
            return (false);
         }
      } else if (!this.versFrom.equals(other.versFrom)) {
         return (false);
      }
      // comparison of qsCodeId (PK) field
      if (this.qsCodeId == null) {
         if (other.qsCodeId != null) {
            return (false);
         }
      } else if (!this.qsCodeId.equals(other.qsCodeId)) {
         return (false);
      }
      return (true);
   }

   @Override
   public String toString() {
      return (DataObjectUtility.toString(this, true));
   }
}
