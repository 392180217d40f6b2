/*
 * Holds the seven values that together identify one WORKER_APS row, as an embeddable JPA composite
 * key. Each value given to the full constructor or a setter is first passed to
 * DataObjectUtility.testFormat with the table name, the column name and that column's size
 * figures, and then stored. fromDate is copied on the way in and on the way out, so a caller's
 * Date never shares state with the key's own. equals compares all seven fields and accepts nulls,
 * while hashCode refuses to run until every field is set, so a key must be filled completely
 * before it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key for the database table WORKER_APS.<br/><br/>
 *
 * Primary keys (in correct order):<br/>
 * - WA_NR<br/>
 * - AS_NR<br/>
 * - WDUP_AG_NR<br/>
 * - ACTIVITY_ID<br/>
 * - SPLIT_ID<br/>
 * - FROM_DATE<br/>
 * - PERS_ID<br/>
 */
@Embeddable
public class BdeWorkerApsDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = 1416870793L;

   /**
    * The key parts other than fromDate are immutable wrapper types, so they are stored as given
    * without copying.
    */
   private Long waNr;
   private Integer asNr;
   private Integer wdupAgNr;
   private Integer activityId;
   private Integer splitId;

   /**
    * Maps fromDate as a full timestamp, so the time of day is part of the key, not just the
    * calendar date.
    */
   @Temporal(TemporalType.TIMESTAMP)
   private Date fromDate;

   private Long persId;

   /**
    * @see #BdeWorkerApsDOBranchKey(Long, Integer, Integer, Integer, Integer, Date, Long)
    */
   public BdeWorkerApsDOBranchKey() {
   }

   /**
    * Creates the key; each value is checked against the column format.
    */
   public BdeWorkerApsDOBranchKey( final Long aWaNr , final Integer aAsNr , final Integer aWdupAgNr , final Integer aActivityId , final Integer aSplitId , final Date aFromDate , final Long aPersId ) {
         // The same table name, column name and size figures appear in the matching setter, so
         // keep both in step when a column changes.
         DataObjectUtility.testFormat(aWaNr, false, "WORKER_APS", "WA_NR", 19, 0, false );
         this.waNr = aWaNr;
         DataObjectUtility.testFormat(aAsNr, false, "WORKER_APS", "AS_NR", 9, 0, false );
         this.asNr = aAsNr;
         DataObjectUtility.testFormat(aWdupAgNr, false, "WORKER_APS", "WDUP_AG_NR", 9, 0, false );
         this.wdupAgNr = aWdupAgNr;
         DataObjectUtility.testFormat(aActivityId, false, "WORKER_APS", "ACTIVITY_ID", 9, 0, false );
         this.activityId = aActivityId;
         DataObjectUtility.testFormat(aSplitId, false, "WORKER_APS", "SPLIT_ID", 9, 0, false );
         this.splitId = aSplitId;
         DataObjectUtility.testFormat(aFromDate, false, "WORKER_APS", "FROM_DATE", 14, 3, false );
         // The Date is copied so later changes to the caller's object cannot alter this key or its
         // hash code; a null aFromDate cannot get past this line, because getTime is called on it.
         this.fromDate = new Date(aFromDate.getTime());
         DataObjectUtility.testFormat(aPersId, false, "WORKER_APS", "PERS_ID", 19, 0, false );
         this.persId = aPersId;
   }

   public Long getWaNr() {
         return this.waNr;
   }

   /**
    * Setters return this, so a key can be built in one chain, e.g. new
    * BdeWorkerApsDOBranchKey().setWaNr(1L).setAsNr(2), starting from the no-argument constructor.
    */
   public BdeWorkerApsDOBranchKey setWaNr( final Long aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "WA_NR", 19, 0, false );
         this.waNr = aValue;
         return this;
   }


   public Integer getAsNr() {
         return this.asNr;
   }

   public BdeWorkerApsDOBranchKey setAsNr( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "AS_NR", 9, 0, false );
         this.asNr = aValue;
         return this;
   }


   public Integer getWdupAgNr() {
         return this.wdupAgNr;
   }

   public BdeWorkerApsDOBranchKey setWdupAgNr( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "WDUP_AG_NR", 9, 0, false );
         this.wdupAgNr = aValue;
         return this;
   }


   public Integer getActivityId() {
         return this.activityId;
   }

   public BdeWorkerApsDOBranchKey setActivityId( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "ACTIVITY_ID", 9, 0, false );
         this.activityId = aValue;
         return this;
   }


   public Integer getSplitId() {
         return this.splitId;
   }

   public BdeWorkerApsDOBranchKey setSplitId( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "SPLIT_ID", 9, 0, false );
         this.splitId = aValue;
         return this;
   }


   /**
    * @return a copy of the stored date
    */
   public Date getFromDate() {
         // A copy is returned so callers cannot change the key through the returned object; on a
         // key built with the no-argument constructor this returns null.
         return this.fromDate == null ? null : new Date(this.fromDate.getTime());
   }

   public BdeWorkerApsDOBranchKey setFromDate( final Date aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "FROM_DATE", 14, 3, false );
         // Copied as in the constructor; as there, a null value fails here on getTime, so fromDate
         // cannot be reset to null through this setter.
         this.fromDate = new Date(aValue.getTime());
         return this;
   }


   public Long getPersId() {
         return this.persId;
   }

   public BdeWorkerApsDOBranchKey setPersId( final Long aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "PERS_ID", 19, 0, false );
         this.persId = aValue;
         return this;
   }


   /**
    * Fields are folded in key order as result = 31 * result + field.hashCode(), wrapping on int
    * overflow; for example waNr 1L and asNr 2 give 31 * 1 + 1 = 32 and then 31 * 32 + 2 = 994
    * before the next field is added.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // A null part throws IllegalStateException instead of being hashed, so a key from the
      // no-argument constructor cannot be hashed until all seven setters have run.
      if( null == waNr ) { throw new IllegalStateException("Identifier waNr is null!"); }
      result = PRIME * result + waNr.hashCode();
      if( null == asNr ) { throw new IllegalStateException("Identifier asNr is null!"); }
      result = PRIME * result + asNr.hashCode();
      if( null == wdupAgNr ) { throw new IllegalStateException("Identifier wdupAgNr is null!"); }
      result = PRIME * result + wdupAgNr.hashCode();
      if( null == activityId ) { throw new IllegalStateException("Identifier activityId is null!"); }
      result = PRIME * result + activityId.hashCode();
      if( null == splitId ) { throw new IllegalStateException("Identifier splitId is null!"); }
      result = PRIME * result + splitId.hashCode();
      if( null == fromDate ) { throw new IllegalStateException("Identifier fromDate is null!"); }
      result = PRIME * result + fromDate.hashCode();
      if( null == persId ) { throw new IllegalStateException("Identifier persId is null!"); }
      result = PRIME * result + persId.hashCode();
      return result;
   }

   @Override
   public boolean equals( final Object aObject) {
      if( this == aObject ) {
         return true;
      } else if( null == aObject ) {
         return false;
      } else if ( this.getClass() != aObject.getClass()) {
         return false;
      }
      final BdeWorkerApsDOBranchKey other = (BdeWorkerApsDOBranchKey) aObject;
      // Unlike hashCode, equals accepts null parts: two nulls in the same field count as equal, so
      // two empty keys are equal even though neither can be hashed.
      if (this.waNr == null) {
         if (other.waNr != null) {
            return false;
         }
      } else if (!this.waNr.equals(other.waNr)) {
         return false;
      }
      if (this.asNr == null) {
         if (other.asNr != null) {
            return false;
         }
      } else if (!this.asNr.equals(other.asNr)) {
         return false;
      }
      if (this.wdupAgNr == null) {
         if (other.wdupAgNr != null) {
            return false;
         }
      } else if (!this.wdupAgNr.equals(other.wdupAgNr)) {
         return false;
      }
      if (this.activityId == null) {
         if (other.activityId != null) {
            return false;
         }
      } else if (!this.activityId.equals(other.activityId)) {
         return false;
      }
      if (this.splitId == null) {
         if (other.splitId != null) {
            return false;
         }
      } else if (!this.splitId.equals(other.splitId)) {
         return false;
      }
      // Date.equals compares millisecond values, so two dates that differ only in their
      // milliseconds make different keys.
      if (this.fromDate == null) {
         if (other.fromDate != null) {
            return false;
         }
      } else if (!this.fromDate.equals(other.fromDate)) {
         return false;
      }
      if (this.persId == null) {
         if (other.persId != null) {
            return false;
         }
      } else if (!this.persId.equals(other.persId)) {
         return false;
      }
      return true;
   }

   @Override
   public String  toString() {
      // Passes true as the prependClassName flag, the same flag the entity's toString(boolean)
      // hands to this helper.
      return DataObjectUtility.toString(this, true);
   }

}
