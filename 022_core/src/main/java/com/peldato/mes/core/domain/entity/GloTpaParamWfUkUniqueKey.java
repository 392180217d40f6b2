/*
 * Wraps a single Long wfProcessId as a UniqueKey on the TPA_PARAM table, with value-based equals
 * and hashCode. Unlike the branch keys, both equals and hashCode accept a null wfProcessId, and
 * two keys with null ids are equal.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaParamWfUkUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = 1668321400L;

   private Long wfProcessId;

   public GloTpaParamWfUkUniqueKey() {
   };

   /**
    * The value is checked before it is stored. The second argument is true here, where the branch
    * key classes pass false.
    */
   public GloTpaParamWfUkUniqueKey(Long aWfProcessId) {
      DataObjectUtility.testFormat(aWfProcessId, true, "TPA_PARAM", "WF_PROCESS_ID",
            19, 0, false);
      this.wfProcessId = aWfProcessId;
   }

   public Long getWfProcessId() {
      return wfProcessId;
   }

   public GloTpaParamWfUkUniqueKey setWfProcessId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "WF_PROCESS_ID",
            19, 0, false);
      wfProcessId = aValue;
      return (this);
   }

   @Override
   public int hashCode() {
      int hash = 7;
      // A null id adds 0, which gives 37*7 = 259; an id of 10 gives 259+10 = 269.
      hash = 37 * hash + (this.wfProcessId != null ? this.wfProcessId.hashCode() : 0);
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
      GloTpaParamWfUkUniqueKey other = (GloTpaParamWfUkUniqueKey)aObject;
      // comparison of wfProcessId (UK) field.
      if (!Objects.equals(this.wfProcessId, other.wfProcessId)) {
         return (false);
      }
      return (true);
   }

   @Override
   public String toString() {
      return (DataObjectUtility.toString(this, true));
   }

}
