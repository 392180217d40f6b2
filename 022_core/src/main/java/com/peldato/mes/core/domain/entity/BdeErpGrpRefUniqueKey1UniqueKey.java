/*
 * Holds the one-column key value for ERP_GRP_REF.ERP_GRP_NR as a UniqueKey. The value-taking
 * constructor and the setter pass the value through DataObjectUtility.testFormat with the same
 * arguments before storing it. equals and hashCode depend only on that value, so two keys with
 * equal numbers match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeErpGrpRefUniqueKey1UniqueKey implements UniqueKey, Serializable {

   @Transient
   private static final long serialVersionUID = 1137291220L;

   private String erpGrpNr;

   /**
    * Leaves erpGrpNr null and skips the format check; setErpGrpNr can fill it later.
    */
   public BdeErpGrpRefUniqueKey1UniqueKey() {
   }

   public BdeErpGrpRefUniqueKey1UniqueKey(final String aErpGrpNr) {
      DataObjectUtility.testFormat(aErpGrpNr, false, "ERP_GRP_REF", "ERP_GRP_NR",
         20, 0, false);
      erpGrpNr = aErpGrpNr;
   }

   public String getErpGrpNr() {
      return erpGrpNr;
   }

   /**
    * Returns this, so calls can be chained after the check passes.
    */
   public BdeErpGrpRefUniqueKey1UniqueKey setErpGrpNr(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "ERP_GRP_NR",
         20, 0, false);
      erpGrpNr = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      int hash = 7;
      hash = 37 * hash + (erpGrpNr != null ? erpGrpNr.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final BdeErpGrpRefUniqueKey1UniqueKey other = (BdeErpGrpRefUniqueKey1UniqueKey) aObject;
      if (!Objects.equals(erpGrpNr, other.erpGrpNr)) {
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
