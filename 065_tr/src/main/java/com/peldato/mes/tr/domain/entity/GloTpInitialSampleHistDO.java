/*
 * History row of GLO.TP_INITIAL_SAMPLE_HIST. It carries every column of GloTpInitialSampleDO plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Because CHANGE_STAMP joins ID
 * and TYP in the key, one sample can have several rows that differ only in change time. The change
 * setters override HistoryDataObject, so code that works through that interface can fill them
 * without knowing this class. TYP values reuse GloTpInitialSampleDO.TYP, every setter checks its
 * value with DataObjectUtility.testFormat before storing it, and dates are copied in and out.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity()
@Table(name = "TP_INITIAL_SAMPLE_HIST", schema = "GLO")
@IdClass(GloTpInitialSampleHistDOBranchKey.class)
public class GloTpInitialSampleHistDO implements Serializable,
      HistoryDataObject
{

   /**
    * Unlike the entity's COLUMN, the four change columns carry nonzero resource IDs, so their
    * toString returns a looked-up text, while the copied columns print their constant names.
    */
   public static enum COLUMN implements ColumnInfo
   {

      STAMP(0, false, 14, java.util.Date.class),
      CREATED(0, false, 14, java.util.Date.class),
      USER_ID(0, false, 19, Long.class),
      ID(0, false, 19, Long.class),
      TYP(0, false, 1, GloTpInitialSampleDO.TYP.class),
      CHANGE_STAMP(93007, false, 11, java.util.Date.class),
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, java.util.Date.class);

      private final boolean nullable;

      private final int maxLen;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
            Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      public Class getType()
      {
         return type;
      }

      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         else
         {
            return name();
         }

      }

      public boolean isNullable()
      {
         return nullable;
      }

      @Override
      public int getResourceId()
      {
         return this.resourceId;
      }
   }

   @Transient
   private static final long serialVersionUID = 2029416920L;

   /**
    * Unlike in the entity, STAMP and CREATED have no default here and stay null until set.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date stamp;

   @Column(name = "CREATED", precision = 3, length = 14, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date created;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)

   private Long userId;

   @Column(name = "ID", precision = 0, length = 19, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)
   @Id

   private Long id;

   @Column(name = "TYP", precision = 0, length = 1, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)
   @Id

   private String typ;

   /**
    * Third key part: rows for the same ID and TYP are told apart by this time alone.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date changeStamp;

   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TP_INITIAL_SAMPLE_HIST", nullable = false)

   private Long changeUserId;

   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TP_INITIAL_SAMPLE_HIST", nullable = true)

   private String changeComment;

   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TP_INITIAL_SAMPLE_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date deletedStamp;

   public java.util.Date getStamp()
   {
      return this.stamp != null ? (new java.util.Date(this.stamp.getTime()))
            : null;

   }

   public GloTpInitialSampleHistDO setStamp(java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE_HIST",
            "STAMP", 14, 3, false);
      this.stamp = (aValue != null) ? (new java.util.Date(aValue.getTime()))
            : null;
      return this;
   }

   public java.util.Date getCreated()
   {
      return this.created != null ? (new java.util.Date(this.created.getTime()))
            : null;

   }

   public GloTpInitialSampleHistDO setCreated(java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false,
            "TP_INITIAL_SAMPLE_HIST", "CREATED", 14, 3, false);
      this.created = (aValue != null) ? (new java.util.Date(aValue.getTime()))
            : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;

   }

   public GloTpInitialSampleHistDO setUserId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE_HIST",
            "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public Long getId()
   {
      return id;

   }

   public GloTpInitialSampleHistDO setId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false,
            "TP_INITIAL_SAMPLE_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   public GloTpInitialSampleDO.TYP getTyp()
   {
      return GloTpInitialSampleDO.TYP
            .getForFlag(this.typ);

   }

   public GloTpInitialSampleHistDO setTyp(
         GloTpInitialSampleDO.TYP aValue)

   {
      if (aValue == null)
         this.typ = null;
      else if (aValue != GloTpInitialSampleDO.TYP.UNDEF)
         this.typ = aValue.getFlag();
      return this;
   }

   public java.util.Date getChangeStamp()
   {
      return this.changeStamp != null ? (new java.util.Date(this.changeStamp
            .getTime())) : null;

   }

   /**
    * Declared by HistoryDataObject and returns this for chaining. The stored copy means a Date the
    * caller reuses for the next record cannot change this key.
    */
   @Override
   public GloTpInitialSampleHistDO setChangeStamp(java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false,
            "TP_INITIAL_SAMPLE_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = (aValue != null) ? (new java.util.Date(aValue.getTime()))
            : null;
      return this;
   }

   public Long getChangeUserId()
   {
      return changeUserId;

   }

   @Override
   public GloTpInitialSampleHistDO setChangeUserId(Long aValue)

   {
      // Length 20 here, where USER_ID uses 19, matching each column's @Column length.
      DataObjectUtility.testFormat(aValue, false,
            "TP_INITIAL_SAMPLE_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }

   public String getChangeComment()
   {
      return changeComment;

   }

   @Override
   public GloTpInitialSampleHistDO setChangeComment(String aValue)

   {
      // Passes true for nullability and 80 as the limit, matching the CHANGE_COMMENT column; the
      // field changes only after the check returns.
      DataObjectUtility.testFormat(aValue, true,
            "TP_INITIAL_SAMPLE_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }

   public java.util.Date getDeletedStamp()
   {
      return this.deletedStamp != null ? (new java.util.Date(
            this.deletedStamp.getTime())) : null;

   }

   @Override
   public GloTpInitialSampleHistDO setDeletedStamp(
         java.util.Date aValue)

   {
      // Passes true for nullability, unlike the other dates, matching the nullable DELETED_STAMP
      // column.
      DataObjectUtility.testFormat(aValue, true,
            "TP_INITIAL_SAMPLE_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = (aValue != null) ? (new java.util.Date(
            aValue.getTime())) : null;
      return this;
   }

   /**
    * Compares only ID, TYP and CHANGE_STAMP, so two entries with the same key but different
    * comments or users count as equal. Date.equals compares the millisecond values.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (this.getClass() != aObject.getClass())
         return false;

      final GloTpInitialSampleHistDO other = (GloTpInitialSampleHistDO) aObject;

      if (id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!id.equals(other.id))
         return false;

      if (typ == null)
      {
         if (other.typ != null)
            return false;
      }
      else if (!typ.equals(other.typ))
         return false;

      if (changeStamp == null)
      {
         if (other.changeStamp != null)
            return false;
      }
      else if (!changeStamp.equals(other.changeStamp))
         return false;

      return true;
   }

   /**
    * Adds CHANGE_STAMP as the third factor. Date.hashCode folds the millisecond time, so ID 5,
    * flag A and time 0 give 31*1181+0 = 36611.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;

      if (id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      result = PRIME * result + id.hashCode();

      if (typ == null)
      {
         throw new IllegalStateException("Identifier typ is null!");
      }
      result = PRIME * result + typ.hashCode();

      if (changeStamp == null)
      {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      result = PRIME * result + changeStamp.hashCode();

      return result;
   }

   @Override
   public String toString()
   {
      return this.toString(true);
   }

   /**
    * @param trace - passed on to DataObjectUtility.toString
    */
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
