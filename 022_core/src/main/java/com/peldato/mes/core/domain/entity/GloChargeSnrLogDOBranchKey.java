/*
 * Embeddable composite key pairing a position number with a serial-number id for the
 * CHARGE_SNR_LOG table. The constructor and setters pass each value to
 * DataObjectUtility.testFormat with its column's width (5 and 19 digits) and as not nullable
 * before storing it, and setters return this so calls can be chained. equals and hashCode both use
 * the two parts, and hashCode needs both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrLogDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = 1039783272L;
   private Integer lfdNr;
   private Long snrId;

   /**
    * Leaves both fields null, so hashCode throws until both setters have run.
    */
   public GloChargeSnrLogDOBranchKey() {
      // for frameworks
   }

   public GloChargeSnrLogDOBranchKey(Integer aLfdNr, Long aSnrId) {
      super();
      DataObjectUtility.testFormat(aLfdNr, false, "CHARGE_SNR_LOG", "LFD_NR", 5, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.lfdNr = aLfdNr;
      DataObjectUtility.testFormat(aSnrId, false, "CHARGE_SNR_LOG", "SNR_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.snrId = aSnrId;
   }

   /**
    * position number - 1,2,3....
    * <br>DB-mapping: <code>CHARGE_SNR_LOG.LFD_NR</code>
    */
   public Integer getLfdNr() {
      return this.lfdNr;
   }

   /**
    * position number - 1,2,3....
    * <br>DB-mapping: <code>CHARGE_SNR_LOG.LFD_NR</code>
    */
   public GloChargeSnrLogDOBranchKey setLfdNr(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOG", "LFD_NR", 5, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.lfdNr = aValue;
      return this;
   }

   /**
    * id of serial number
    * <br>DB-mapping: <code>CHARGE_SNR_LOG.SNR_ID</code>
    */
   public Long getSnrId() {
      return this.snrId;
   }

   /**
    * id of serial number
    * <br>DB-mapping: <code>CHARGE_SNR_LOG.SNR_ID</code>
    */
   public GloChargeSnrLogDOBranchKey setSnrId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOG", "SNR_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.snrId = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // Throws rather than hashing a null part, so a half-filled key cannot go into a hash-based
      // collection; for example, lfdNr 1 with snrId null fails here.
      if (this.lfdNr == null) {
         throw new IllegalStateException("Identifier lfdNr is null!"); //$NON-NLS-1$
      }
      // Worked example: with lfdNr 2 and snrId 7, result becomes 31*1+2 = 33, then 33*31+7 = 1030.
      result = PRIME * result + this.lfdNr.hashCode();
      if (this.snrId == null) {
         throw new IllegalStateException("Identifier snrId is null!"); //$NON-NLS-1$
      }
      result = PRIME * result + this.snrId.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // Exact class comparison means an instance of a subclass never equals an instance of this
      // class.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      GloChargeSnrLogDOBranchKey other = (GloChargeSnrLogDOBranchKey)aObject;
      // Unlike hashCode, equals accepts null parts, so two empty keys compare equal even though
      // hashing either one throws.
      if (this.lfdNr == null) {
         if (other.lfdNr != null) {
            return false;
         }
      } else if (!this.lfdNr.equals(other.lfdNr)) {
         return false;
      }
      if (this.snrId == null) {
         if (other.snrId != null) {
            return false;
         }
      } else if (!this.snrId.equals(other.snrId)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
