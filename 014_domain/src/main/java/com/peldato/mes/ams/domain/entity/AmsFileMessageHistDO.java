/*
 * Maps one row of AMS.FILE_MESSAGE_HIST: a copy of a file message's columns, plus who changed it,
 * when, with what comment and, where filled, when it was deleted. The row is identified by the
 * pair of id and changeStamp declared through @IdClass, so one message id can have many history
 * rows that differ only in their change time. Setters validate through
 * DataObjectUtility.testFormat using the same table, column, length and precision as the @Column
 * mappings. Date fields are copied on the way in and out, while active and write mode are held in
 * their stored forms and converted by their accessors. equals and hashCode both use id and
 * changeStamp.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "FILE_MESSAGE_HIST", schema = "AMS")
@IdClass(AmsFileMessageHistDOBranchKey.class)
public class AmsFileMessageHistDO implements Serializable, HistoryDataObject
{
   @Transient
   private static final long serialVersionUID = 571919423;

   @Column(name = "ID", precision = 0, length = 19, table = "FILE_MESSAGE_HIST", nullable = false)
   @Id
   private Long id;
   @Column(name = "STAMP", precision = 3, length = 14, table = "FILE_MESSAGE_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   @Column(name = "CREATED", precision = 3, length = 14, table = "FILE_MESSAGE_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name = "USER_ID", precision = 0, length = 19, table = "FILE_MESSAGE_HIST", nullable = false)
   private Long userId;
   @Column(name = "DESCRIPTION", precision = 0, length = 128, table = "FILE_MESSAGE_HIST", nullable = true)
   private String description;
   @Column(name = "ACTIVE", precision = 0, length = 1, table = "FILE_MESSAGE_HIST", nullable = false)
   private Integer active;
   @Column(name = "MOUNT_POINT", precision = 0, length = 128, table = "FILE_MESSAGE_HIST", nullable = false)
   private String mountPoint;
   @Column(name = "DIRECTORY", precision = 0, length = 128, table = "FILE_MESSAGE_HIST", nullable = false)
   private String directory;
   @Column(name = "FILE_NAME", precision = 0, length = 128, table = "FILE_MESSAGE_HIST", nullable = false)
   private String fileName;
   @Column(name = "WRITE_MODE", precision = 0, length = 1, table = "FILE_MESSAGE_HIST", nullable = false)
   private String writeMode;
   @Column(name = "PLANT_ID", precision = 0, length = 19, table = "FILE_MESSAGE_HIST", nullable = false)
   private Long plantId;
   /**
    * The second key part next to id; it separates successive history rows of the same message.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "FILE_MESSAGE_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;
   /**
    * Declared with length 20, one more than USER_ID, and setChangeUserId checks against that same
    * 20.
    */
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "FILE_MESSAGE_HIST", nullable = false)
   private Long changeUserId;
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "FILE_MESSAGE_HIST", nullable = true)
   private String changeComment;
   /**
    * Nullable in the mapping, and setDeletedStamp passes true as the nullable argument to match.
    */
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "FILE_MESSAGE_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

   /**
    * Repeats the FILE_MESSAGE column list and adds the four change columns. Only those four carry
    * a nonzero resource id, so toString shows a ResourcePool text for them and the plain constant
    * name for all others.
    */
   public enum COLUMN implements ColumnInfo
   {

      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      DESCRIPTION(0, true, 128, String.class),
      ACTIVE(0, false, 1, Boolean.class),
      MOUNT_POINT(0, false, 128, String.class),
      DIRECTORY(0, false, 128, String.class),
      FILE_NAME(0, false, 128, String.class),
      /**
       * Reuses the live entity's WRITEMODE enum, so both tables read and write the write mode
       * through the same enum.
       */
      WRITE_MODE(0, false, 1, AmsFileMessageDO.WRITEMODE.class),
      PLANT_ID(0, false, 19, Long.class),
      CHANGE_STAMP(93007, false, 11, Date.class),
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, Date.class);

      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      public Class getType()
      {
         return this.type;
      }

      public int getMaxLength()
      {
         return this.maxLen;
      }

      @Override
      public String toString()
      {
         if (this.resourceId > 0)
            return ResourcePool.getInstance().getString(this.resourceId);
         else
            return this.name();
      }

      public boolean isNullable()
      {
         return this.nullable;
      }

      public int getResourceId()
      {
         return this.resourceId;
      }

   }

   public Long getId()
   {
      return this.id;
   }

   public AmsFileMessageHistDO setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   public Date getStamp()
   {
      // Returns a copy, or null when no stamp is set, so callers cannot change the stored Date.
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   public AmsFileMessageHistDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "STAMP", 14, 3, false);
      // Copies the input so later edits to the caller's Date do not change this row; a null input
      // is stored as null.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getCreated()
   {
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   public AmsFileMessageHistDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "CREATED", 14, 3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getUserId()
   {
      return this.userId;
   }

   public AmsFileMessageHistDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public String getDescription()
   {
      return this.description;
   }

   public AmsFileMessageHistDO setDescription(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "FILE_MESSAGE_HIST", "DESCRIPTION", 128, 0, false);
      this.description = aValue;
      return this;
   }

   public Boolean isActive()
   {
      // Turns the stored integer into text and lets ValueParser.format build the Boolean from it.
      // For example, 1 becomes "1", and a null field becomes the text "null".
      return ValueParser.format(Boolean.class, String.valueOf(this.active));
   }

   /**
    * Maps true to 1 and false to 0, then checks the result against the one-digit ACTIVE column.
    * Null skips the check and clears the field.
    */
   public AmsFileMessageHistDO setActive(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "FILE_MESSAGE_HIST", "ACTIVE", 1, 0, false);
      }
      this.active = temp;
      return this;
   }

   public String getMountPoint()
   {
      return this.mountPoint;
   }

   public AmsFileMessageHistDO setMountPoint(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "MOUNT_POINT", 128, 0, false);
      this.mountPoint = aValue;
      return this;
   }

   public String getDirectory()
   {
      return this.directory;
   }

   public AmsFileMessageHistDO setDirectory(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "DIRECTORY", 128, 0, false);
      this.directory = aValue;
      return this;
   }

   public String getFileName()
   {
      return this.fileName;
   }

   public AmsFileMessageHistDO setFileName(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "FILE_NAME", 128, 0, false);
      this.fileName = aValue;
      return this;
   }

   public AmsFileMessageDO.WRITEMODE getWriteMode()
   {
      // Converts the stored flag on each read, e.g. "a" gives APPEND, using the same lookup as the
      // live entity.
      return AmsFileMessageDO.WRITEMODE.getForFlag(this.writeMode);
   }

   /**
    * Keeps only the flag of the given mode; UNDEF keeps the flag already stored. Null clears the
    * field without a testFormat call.
    */
   public AmsFileMessageHistDO setWriteMode(AmsFileMessageDO.WRITEMODE aValue)
   {
      if (aValue == null)
         this.writeMode = null;
      else if (aValue != AmsFileMessageDO.WRITEMODE.UNDEF)
         this.writeMode = aValue.getFlag();
      return this;
   }

   public Long getPlantId()
   {
      return this.plantId;
   }

   public AmsFileMessageHistDO setPlantId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
   }

   public Date getChangeStamp()
   {
      return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
   }

   /**
    * Changes a key part. Calling it on an object already held in a hash-based collection alters
    * that object's hashCode.
    */
   public AmsFileMessageHistDO setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getChangeUserId()
   {
      return this.changeUserId;
   }

   public AmsFileMessageHistDO setChangeUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }

   public String getChangeComment()
   {
      return this.changeComment;
   }

   public AmsFileMessageHistDO setChangeComment(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "FILE_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }

   public Date getDeletedStamp()
   {
      return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
   }

   public AmsFileMessageHistDO setDeletedStamp(Date aValue)
   {
      // Unlike the other Date setters, passes true as the nullable argument, matching the nullable
      // DELETED_STAMP column.
      DataObjectUtility.testFormat(aValue, true, "FILE_MESSAGE_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Two rows match only when both id and changeStamp agree, with null matching null. All other
    * columns, such as fileName, are ignored.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      AmsFileMessageHistDO other = (AmsFileMessageHistDO) aObject;
      if (this.id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!this.id.equals(other.id))
         return false;
      if (this.changeStamp == null)
      {
         if (other.changeStamp != null)
            return false;
      }
      else if (!this.changeStamp.equals(other.changeStamp))
         return false;
      return true;
   }

   /**
    * Throws IllegalStateException until both key parts are set. Example: id 42 and a changeStamp
    * at epoch millisecond 0 give 31*1+42=73, then 73*31+0=2263.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.id == null)
         throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      if (this.changeStamp == null)
         throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   /**
    * The no-argument toString passes true here, and DataObjectUtility.toString builds the text.
    */
   public String toString(boolean aTrace)
   {
      return DataObjectUtility.toString(this, aTrace);
   }

}
