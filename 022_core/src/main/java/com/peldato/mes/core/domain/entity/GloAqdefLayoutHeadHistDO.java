/*
 * Maps one row of table GLO.AQDEF_LAYOUT_HEAD_HIST: a recorded state of a layout head, keyed by
 * the head's id together with a change stamp. It carries the same seven columns as
 * GloAqdefLayoutHeadDO, with the same limits, plus change stamp, change user id, change comment
 * and deleted stamp, and it implements HistoryDataObject through these four. Its setters follow
 * the head's pattern: validate through DataObjectUtility.testFormat, then store the value, copying
 * Dates, and return this. Equality and hashing use both key parts, so one head id can appear in
 * many rows that differ by change stamp.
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
@Table(name = "AQDEF_LAYOUT_HEAD_HIST", schema = "GLO")
@IdClass(GloAqdefLayoutHeadHistDOBranchKey.class)
public class GloAqdefLayoutHeadHistDO implements Serializable, HistoryDataObject {
   // ----- constants -----
   @Transient
   private static final long serialVersionUID = -1733068195L;
   // DEFINE ENUM COLUMN:
   

   public enum COLUMN implements ColumnInfo {

      /**
       * The first seven entries match the head's COLUMN enum. The argument order is again resource
       * id, nullable, max length and type.
       */
      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      NAME(0, false, 200, String.class),
      DESCRIPTION(0, true, 200, String.class),
      /**
       * Reuses the head's SOURCE enum, so flags in this table decode exactly as they do for the
       * head.
       */
      SOURCE(0, false, 20, GloAqdefLayoutHeadDO.SOURCE.class),
      /**
       * The four history columns have positive resource ids, so their toString returns a
       * ResourcePool label. The other seven have 0 and return their enum names.
       */
      CHANGE_STAMP(93007, false, 11, Date.class),
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, Date.class);

      private final int maxLen;
      private final boolean nullable;
      private final Class  type;
      private final int    resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen     = aMaxLen;
         nullable   = isNullable;
         type       = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return this.type;
      }

      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      @Override
      public String toString() {
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }

         return name();
      }

      @Override
      public boolean isNullable() {
         return this.nullable;
      }

      @Override
      public int getResourceId() {
         return this.resourceId;
      }

   }
   // END DEFINE ENUM COLUMN

   // ----- members -----
   // DEFINE FIELD:
   @Column(name = "ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   @Id
   private java.lang.Long id;
   /**
    * Unlike the head, no field here has a default value, so stamp, created and source stay null
    * until a caller sets them.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   @Temporal(value = TemporalType.TIMESTAMP)
   private java.util.Date stamp;
   @Column(name = "CREATED", precision = 3, length = 14, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   @Temporal(value = TemporalType.TIMESTAMP)
   private java.util.Date created;
   @Column(name = "USER_ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   private java.lang.Long userId;
   @Column(name = "NAME", precision = 0, length = 200, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   private java.lang.String name;
   @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = true)
   private java.lang.String description;
   @Column(name = "SOURCE", precision = 0, length = 20, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   private java.lang.String source;

   // DEFINE FIELD FOR HISTORY:
   // DEFINE FIELD FOR ID COLUMN:
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   @Temporal(value = TemporalType.TIMESTAMP)
   @Id
   private java.util.Date changeStamp;
   // DEFINE FIELD FOR NORMAL COLUMN:
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = false)
   private java.lang.Long changeUserId;
   /**
    * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns here, and their setters are
    * the only ones in this class that pass true for nullable.
    */
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = true)
   private java.lang.String changeComment;
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "AQDEF_LAYOUT_HEAD_HIST", nullable = true)
   @Temporal(value = TemporalType.TIMESTAMP)
   private java.util.Date deletedStamp;

   // ----- accessors -----
   
   public Long getId() {
      return this.id;
   }

   public GloAqdefLayoutHeadHistDO setId(Long aValue) {
      // Validates with the head's limits but names the history table in the call.
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","ID", 19, 0, false);
      this.id = aValue;
      return this;
   }
   
   public Date getStamp() {
      return null != this.stamp ? new Date(this.stamp.getTime()) : null;
   }

   public GloAqdefLayoutHeadHistDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","STAMP", 14, 3, false);
      // Stores a copy of the given Date; null is stored as null.
      this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   public Date getCreated() {
      return null != this.created ? new Date(this.created.getTime()) : null;
   }

   public GloAqdefLayoutHeadHistDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CREATED", 14, 3, false);
      this.created = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   public Long getUserId() {
      return this.userId;
   }

   public GloAqdefLayoutHeadHistDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }
   
   public String getName() {
      return this.name;
   }

   public GloAqdefLayoutHeadHistDO setName(String aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","NAME", 200, 0, false);
      this.name = aValue;
      return this;
   }
   
   public String getDescription() {
      return this.description;
   }

   public GloAqdefLayoutHeadHistDO setDescription(String aValue) {
      DataObjectUtility.testFormat(aValue, true, 
                                   "AQDEF_LAYOUT_HEAD_HIST","DESCRIPTION", 200, 0, false);
      this.description = aValue;
      return this;
   }
   
   
   /**
    * Decodes through the head's SOURCE enum, so an unknown flag returns UNDEF.
    */
   public GloAqdefLayoutHeadDO.SOURCE getSource() {
      return GloAqdefLayoutHeadDO.SOURCE.getForFlag(this.source);
   }

   public GloAqdefLayoutHeadHistDO setSource(GloAqdefLayoutHeadDO.SOURCE aValue) {
      // Behaves as the head's setSource: null clears the flag, UNDEF leaves it unchanged, and any
      // other constant stores its flag.
      if (aValue == null)
         this.source = null;
      else if (aValue != GloAqdefLayoutHeadDO.SOURCE.UNDEF)
         this.source = aValue.getFlag();
      return this;
   }
   
   
   @Override
   public Date getChangeStamp() {
      // changeStamp is part of the key, so returning a copy keeps callers from changing the key
      // through the returned Date.
      return null != this.changeStamp ? new Date(this.changeStamp.getTime()) : null;
   }

   @Override
   public GloAqdefLayoutHeadHistDO setChangeStamp(java.util.Date aValue) {
      // Uses length 11 and precision 3, the same values as the @Column on changeStamp.
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CHANGE_STAMP", 11, 3, false);
      this.changeStamp = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   }  

   @Override
   public Long getChangeUserId() {
      return this.changeUserId;
   }

   @Override
   public GloAqdefLayoutHeadHistDO setChangeUserId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }  
   
   @Override
   public String getChangeComment() {
      return this.changeComment;
   }

   @Override
   public GloAqdefLayoutHeadHistDO setChangeComment(java.lang.String aValue) {
      // Passes true for nullable, so the comment may be left empty.
      DataObjectUtility.testFormat(aValue, true, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }  

   public Date getDeletedStamp() {
      return null != this.deletedStamp ? new Date(this.deletedStamp.getTime()) : null;
   }

   @Override
   public GloAqdefLayoutHeadHistDO setDeletedStamp(java.util.Date aValue) {
      // Passes true for nullable; a null deleted stamp is stored as null.
      DataObjectUtility.testFormat(aValue, true, 
                                   "AQDEF_LAYOUT_HEAD_HIST","DELETED_STAMP", 11, 3, false);
      this.deletedStamp = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   } 

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      if (this.getClass() != aObject.getClass()) {
         return false;
      }

      // Both key parts must match. Rows with the same id but different change stamps are not
      // equal.
      GloAqdefLayoutHeadHistDO other = (GloAqdefLayoutHeadHistDO) aObject;

      // ----- test id columns -----
      // compare id:
      if (id == null) {
         if (other.id != null) {
            return false;
         }
      } else if (!id.equals(other.id)) {
         return false;
      }
      // compare changeStamp:
      if (changeStamp == null) {
         // A null stamp on both sides counts as a match, in the same way as a null id.
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      final int PRIME    = 31;
      int       hashCode = 1;
      
      // Either null key part throws IllegalStateException. With id 5 and a stamp whose hash is h,
      // the result is 31 * (31 * 1 + 5) + h = 1116 + h.
      if (id == null) {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      
      return hashCode;
   }

   @Override
   public String toString() {
      return this.toString(true);
   }   
   
   public String toString(boolean trace) {
      // The no-argument toString passes true as the trace flag.
      return DataObjectUtility.toString(this, trace);
   }  
}
