/*
 * Holds the seven values that identify one WORKER_GROUP_APS row and serves as the id class of
 * BdeWorkerGroupApsDO. Values set through the full constructor or a setter are first handed to
 * DataObjectUtility.testFormat with the table name, the column name and the size figures, and then
 * stored. The date part is copied in and out, so no outside Date shares state with the key. equals
 * accepts null parts, but hashCode throws until every part is set.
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
 * Composite key for the database table WORKER_GROUP_APS.<br/><br/>
 *
 * Primary keys (in correct order):<br/>
 * - WA_NR<br/>
 * - AS_NR<br/>
 * - WDUP_AG_NR<br/>
 * - ACTIVITY_ID<br/>
 * - SPLIT_ID<br/>
 * - FROM_DATE<br/>
 * - USER_GROUP_ID<br/>
 */
@Embeddable
public class BdeWorkerGroupApsDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = -935022845L;

   private Long waNr;
   private Integer asNr;
   private Integer wdupAgNr;
   private Integer activityId;
   private Integer splitId;

   /**
    * The TIMESTAMP mapping keeps the time of day, so two rows on the same day with different start
    * times have different keys.
    */
   @Temporal(TemporalType.TIMESTAMP)
   private Date fromDate;

   private Long userGroupId;

   /**
    * @see #BdeWorkerGroupApsDOBranchKey(Long, Integer, Integer, Integer, Integer, Date, Long)
    */
   public BdeWorkerGroupApsDOBranchKey() {
   }

   /**
    * Creates the key; each value is checked against the column format.
    */
   public BdeWorkerGroupApsDOBranchKey( final Long aWaNr , final Integer aAsNr , final Integer aWdupAgNr , final Integer aActivityId , final Integer aSplitId , final Date aFromDate , final Long aUserGroupId ) {
         // Checks run in parameter order, each just before its assignment. The size figures match
         // those the setters and the entity's COLUMN enum use, e.g. 19 for WA_NR and 9 for AS_NR.
         DataObjectUtility.testFormat(aWaNr, false, "WORKER_GROUP_APS", "WA_NR", 19, 0, false );
         this.waNr = aWaNr;
         DataObjectUtility.testFormat(aAsNr, false, "WORKER_GROUP_APS", "AS_NR", 9, 0, false );
         this.asNr = aAsNr;
         DataObjectUtility.testFormat(aWdupAgNr, false, "WORKER_GROUP_APS", "WDUP_AG_NR", 9, 0, false );
         this.wdupAgNr = aWdupAgNr;
         DataObjectUtility.testFormat(aActivityId, false, "WORKER_GROUP_APS", "ACTIVITY_ID", 9, 0, false );
         this.activityId = aActivityId;
         DataObjectUtility.testFormat(aSplitId, false, "WORKER_GROUP_APS", "SPLIT_ID", 9, 0, false );
         this.splitId = aSplitId;
         DataObjectUtility.testFormat(aFromDate, false, "WORKER_GROUP_APS", "FROM_DATE", 14, 3, false );
         // Copying protects the key from later changes to the caller's Date; since getTime is
         // called directly, a null aFromDate always ends in an exception here or earlier.
         this.fromDate = new Date(aFromDate.getTime());
         DataObjectUtility.testFormat(aUserGroupId, false, "WORKER_GROUP_APS", "USER_GROUP_ID", 19, 0, false );
         this.userGroupId = aUserGroupId;
   }

   public Long getWaNr() {
         return this.waNr;
   }

   /**
    * Returns this for chaining, e.g. new
    * BdeWorkerGroupApsDOBranchKey().setWaNr(5L).setUserGroupId(7L).
    */
   public BdeWorkerGroupApsDOBranchKey setWaNr( final Long aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "WA_NR", 19, 0, false );
         this.waNr = aValue;
         return this;
   }


   public Integer getAsNr() {
         return this.asNr;
   }

   public BdeWorkerGroupApsDOBranchKey setAsNr( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "AS_NR", 9, 0, false );
         this.asNr = aValue;
         return this;
   }


   public Integer getWdupAgNr() {
         return this.wdupAgNr;
   }

   public BdeWorkerGroupApsDOBranchKey setWdupAgNr( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "WDUP_AG_NR", 9, 0, false );
         this.wdupAgNr = aValue;
         return this;
   }


   public Integer getActivityId() {
         return this.activityId;
   }

   public BdeWorkerGroupApsDOBranchKey setActivityId( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "ACTIVITY_ID", 9, 0, false );
         this.activityId = aValue;
         return this;
   }


   public Integer getSplitId() {
         return this.splitId;
   }

   public BdeWorkerGroupApsDOBranchKey setSplitId( final Integer aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "SPLIT_ID", 9, 0, false );
         this.splitId = aValue;
         return this;
   }


   /**
    * @return a copy of the stored date
    */
   public Date getFromDate() {
         // A copy is returned so the stored key cannot be changed from outside; before fromDate is
         // set this returns null.
         return this.fromDate == null ? null : new Date(this.fromDate.getTime());
   }

   public BdeWorkerGroupApsDOBranchKey setFromDate( final Date aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "FROM_DATE", 14, 3, false );
         // Copied for the same reason as in the constructor; a null value cannot be stored,
         // because getTime is called on it.
         this.fromDate = new Date(aValue.getTime());
         return this;
   }


   public Long getUserGroupId() {
         return this.userGroupId;
   }

   public BdeWorkerGroupApsDOBranchKey setUserGroupId( final Long aValue ) {
         DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "USER_GROUP_ID", 19, 0, false );
         this.userGroupId = aValue;
         return this;
   }


   /**
    * Each part is mixed in as result = 31 * result + part.hashCode(); starting from 1, a waNr of
    * 3L gives 34, and an asNr of 4 then gives 31 * 34 + 4 = 1058.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // Throws IllegalStateException on a null part, so a key from the no-argument constructor
      // must have all seven setters called before it is used in a hash-based collection.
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
      if( null == userGroupId ) { throw new IllegalStateException("Identifier userGroupId is null!"); }
      result = PRIME * result + userGroupId.hashCode();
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
      final BdeWorkerGroupApsDOBranchKey other = (BdeWorkerGroupApsDOBranchKey) aObject;
      // A null part equals only another null part, so two keys can be compared while they are
      // still incomplete.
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
      // Date.equals compares the millisecond value, so the dates must match to the millisecond.
      if (this.fromDate == null) {
         if (other.fromDate != null) {
            return false;
         }
      } else if (!this.fromDate.equals(other.fromDate)) {
         return false;
      }
      if (this.userGroupId == null) {
         if (other.userGroupId != null) {
            return false;
         }
      } else if (!this.userGroupId.equals(other.userGroupId)) {
         return false;
      }
      return true;
   }

   @Override
   public String  toString() {
      // Uses the same formatting helper as the entity, with the class name prepended.
      return DataObjectUtility.toString(this, true);
   }

}
