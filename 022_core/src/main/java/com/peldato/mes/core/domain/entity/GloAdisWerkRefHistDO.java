/*
 * Maps one row of the GLO.ADIS_WERK_REF_HIST table: a snapshot of a link between two object ids
 * and two Werk ids, plus the change stamp, change user, optional change comment and optional
 * deleted stamp that the HistoryDataObject contract exposes. A row is identified by objectId,
 * objectIdOther and changeStamp together, and equals and hashCode read only those three. Every
 * setter hands its value to DataObjectUtility.testFormat with the column's nullability, length and
 * precision before storing it, then returns this so calls can be chained. Date fields are copied
 * on the way in and out, and the COLUMN enum describes each column to code that works through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ADIS_WERK_REF_HIST", schema = "GLO")
@IdClass(GloAdisWerkRefHistDOBranchKey.class)
public class GloAdisWerkRefHistDO implements Serializable, HistoryDataObject  {
   @Transient
private static final long serialVersionUID = -1402701830;
   
   
   @Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_WERK_REF_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_WERK_REF_HIST", nullable = false)
   @Id
   private Long objectId;
   @Column(name = "OBJECT_ID_OTHER", precision = 0, length = 19, table = "ADIS_WERK_REF_HIST", nullable = false)
   @Id
   private Long objectIdOther;
   @Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_WERK_REF_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_WERK_REF_HIST", nullable = false)
   private Long userId;
   @Column(name = "WERK_ID", precision = 0, length = 19, table = "ADIS_WERK_REF_HIST", nullable = false)
   private Long werkId;
   @Column(name = "WERK_ID_OTHER", precision = 0, length = 19, table = "ADIS_WERK_REF_HIST", nullable = false)
   private Long werkIdOther;
   /**
    * As the third key part, changeStamp is what lets the same object pair have many history rows;
    * two snapshots of one pair with an identical stamp would share a key.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_WERK_REF_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;
   /**
    * CHANGE_USER_ID is declared with length 20 rather than 19 like the other ids, and
    * setChangeUserId passes 20 to testFormat to match.
    */
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_WERK_REF_HIST", nullable = false)
   private Long changeUserId;
   /**
    * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns; their setters pass true as
    * testFormat's nullable flag.
    */
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_WERK_REF_HIST", nullable = true)
   private String changeComment;
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_WERK_REF_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;


   public enum COLUMN implements ColumnInfo {
      


      /**
       * The first seven constants carry resource id 0, so toString falls back to the constant
       * name; only the four change-tracking columns carry non-zero ids.
       */
      CREATED(0, false, 11, Date.class),
      
      
      OBJECT_ID(0, false, 19, Long.class),
      
      
      OBJECT_ID_OTHER(0, false, 19, Long.class),
      
      
      STAMP(0, false, 11, Date.class),
      
      
      USER_ID(0, false, 19, Long.class),
      
      
      WERK_ID(0, false, 19, Long.class),
      
      
      WERK_ID_OTHER(0, false, 19, Long.class),
      
      
      CHANGE_STAMP(93007, false, 11, Date.class),
      
      
      CHANGE_USER_ID(81537, false, 20, Long.class),
      
      
      CHANGE_COMMENT(93008, true, 80, String.class),
      
      
      DELETED_STAMP(93009, true, 11, Date.class)
      
      ;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      /**
       * Parameter order is resource id, nullable, length, type, which differs from the field order
       * above; a new constant must follow the constructor's order.
       */
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      @Override
      public String toString() {
         // A positive id is looked up in the shared ResourcePool, so CHANGE_STAMP prints the
         // pool's string for its id, while CREATED with id 0 prints "CREATED".
         if (resourceId > 0)
            return ResourcePool.getInstance().getString(resourceId);
         
         return name();
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      @Override
      public int getResourceId() {
         return resourceId;
      }
   }
   

	/**
	 * Creation date of this object
	 */
   public Date getCreated() {
      // Returns a copy, so a caller that changes the returned Date cannot alter this row; null
      // stays null.
      return created != null ? new Date(created.getTime()) : null;
   }
   /**
    * Creation date of this object
    */
   public GloAdisWerkRefHistDO setCreated(Date aValue) { 
      // testFormat runs before the assignment, so if it throws, created keeps its previous value;
      // the same order holds in every setter.
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "CREATED", 11, 3, false);
      // Stores a copy so later changes to the caller's Date do not reach this row.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

	/**
	 * Reference to object (Id)
	 */
   public Long getObjectId() {
      return objectId;
   }
   /**
    * Reference to object (Id)
    */
   public GloAdisWerkRefHistDO setObjectId(Long aValue) { 
      // objectId is part of the key, so changing it changes equals and hashCode; don't call this
      // while the object sits in a hash-based collection.
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

	/**
	 * Reference to other object (Id)
	 */
   public Long getObjectIdOther() {
      return objectIdOther;
   }
   /**
    * Reference to other object (Id)
    */
   public GloAdisWerkRefHistDO setObjectIdOther(Long aValue) { 
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "OBJECT_ID_OTHER", 19, 0, false);
      objectIdOther = aValue;
      return this;
   }

	/**
	 * Modification date of this object
	 */
   public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }
   /**
    * Modification date of this object
    */
   public GloAdisWerkRefHistDO setStamp(Date aValue) { 
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

	/**
	 * Reference to user who created/modified this object (Id, UserDO)
	 */
   public Long getUserId() {
      return userId;
   }
   /**
    * Reference to user who created/modified this object (Id, UserDO)
    */
   public GloAdisWerkRefHistDO setUserId(Long aValue) { 
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

	/**
	 * Werk (Id, WerkDO)
	 */
   public Long getWerkId() {
      return werkId;
   }
   /**
    * Werk (Id, WerkDO)
    */
   public GloAdisWerkRefHistDO setWerkId(Long aValue) { 
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

	/**
	 * Other Werk (Id, WerkDO)
	 */
   public Long getWerkIdOther() {
      return werkIdOther;
   }
   /**
    * Other Werk (Id, WerkDO)
    */
   public GloAdisWerkRefHistDO setWerkIdOther(Long aValue) { 
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "WERK_ID_OTHER", 19, 0, false);
      werkIdOther = aValue;
      return this;
   }

   @Override
   public Date getChangeStamp() {
      return changeStamp != null ? new Date(changeStamp.getTime()) : null;
   }

   @Override
   public GloAdisWerkRefHistDO setChangeStamp(Date aValue) {
      // Changing the stamp moves the row to a different key, with the same caution as setObjectId.
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public Long getChangeUserId() {
      return changeUserId;
   }

   @Override
   public GloAdisWerkRefHistDO setChangeUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "CHANGE_USER_ID", 20, 0, false);
      changeUserId = aValue;
      return this;
   }

   @Override
   public String getChangeComment() {
      return changeComment;
   }

   @Override
   public GloAdisWerkRefHistDO setChangeComment(String aValue) {
      // Passes true as the nullable flag, so a null comment goes through the same check as a text
      // of up to 80 characters.
      DataObjectUtility.testFormat(aValue, true, "ADIS_WERK_REF_HIST", "CHANGE_COMMENT", 80, 0, false);
      changeComment = aValue;
      return this;
   }

   public Date getDeletedStamp() {
      // Returns null when no deleted stamp has been set, otherwise a copy.
      return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
   }

   @Override
   public GloAdisWerkRefHistDO setDeletedStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_WERK_REF_HIST", "DELETED_STAMP", 11, 3, false);
      deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Compares only the three key fields, null-safely, so two snapshots with the same key but
    * different werk ids or users are equal; the getClass test keeps subclasses from ever matching.
    */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;

      if (getClass() != aObject.getClass())
         return false;

      GloAdisWerkRefHistDO other = (GloAdisWerkRefHistDO) aObject;
      if (null == objectId) {
         if (null != other.objectId)
            return false;
      } else {
         if (!objectId.equals(other.objectId))
            return false;
      }
      if (null == objectIdOther) {
         if (null != other.objectIdOther)
            return false;
      } else {
         if (!objectIdOther.equals(other.objectIdOther))
            return false;
      }
      if (null == changeStamp) {
         if (null != other.changeStamp)
            return false;
      } else {
         if (!changeStamp.equals(other.changeStamp))
            return false;
      }

      return true;
   }

   /**
    * Unlike equals, requires all three key fields and throws IllegalStateException on a null one,
    * so an unfilled instance cannot go into a HashSet. With objectId 5 and objectIdOther 7:
    * 31*1+5=36, 36*31+7=1123, and the result is 1123*31 plus the stamp's hash, that is 34813 plus
    * it.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      if (objectId == null)
         throw new IllegalStateException("Identifier objectId is null!");
      hashCode = PRIME * hashCode + objectId.hashCode();
      
      if (objectIdOther == null)
         throw new IllegalStateException("Identifier objectIdOther is null!");
      hashCode = PRIME * hashCode + objectIdOther.hashCode();
      
      if (changeStamp == null)
         throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      

      return hashCode;
   }

   @Override
   public String toString() {
      // Delegates with trace set to true.
      return toString(true);
   }

   public String toString(boolean trace) {
      // Passes the trace flag unchanged to DataObjectUtility.toString.
      return DataObjectUtility.toString(this, trace);
   }
}
