/*
 * Maps one row of AMS.FILE_MESSAGE: a file-type message that adds a mount point, a directory, a
 * file name and a one-character write mode to the fields inherited from AmsMessageBaseDO. The
 * no-argument constructor seeds the timestamps, an active value of 1 and the overwrite flag. The
 * convenience constructor builds on those defaults, then routes the plant and file values through
 * the validating setters. The write mode is kept as its raw flag string and converted to and from
 * the nested WRITEMODE enum on each access. Identity rests on the id alone, and
 * getHistoryDataObjectClass ties the entity to AmsFileMessageHistDO for its history rows.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "FILE_MESSAGE", schema = "AMS")
public class AmsFileMessageDO extends AmsMessageBaseDO implements Serializable, HasHistory
{
   @Transient
   private static final long serialVersionUID = 1817185850;

   @Column(name = "MOUNT_POINT", precision = 0, length = 128, table = "FILE_MESSAGE", nullable = false)
   private String mountPoint;
   @Column(name = "DIRECTORY", precision = 0, length = 128, table = "FILE_MESSAGE", nullable = false)
   private String directory;
   @Column(name = "FILE_NAME", precision = 0, length = 128, table = "FILE_MESSAGE", nullable = false)
   private String fileName;
   @Column(name = "WRITE_MODE", precision = 0, length = 1, table = "FILE_MESSAGE", nullable = false)
   private String writeMode;

   /**
    * Describes each mapped column by nullability, maximum length and Java type. Every constant
    * here passes resource id 0, so toString returns the constant name rather than a ResourcePool
    * text.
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
       * The column is typed with the WRITEMODE enum, while the field itself stores only the flag
       * string.
       */
      WRITE_MODE(0, false, 1, WRITEMODE.class),
      PLANT_ID(0, false, 19, Long.class);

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

   /**
    * Sets stamp and created to the current time and active to 1. "o" is the flag of
    * WRITEMODE.OVERWRITE, so getWriteMode on a fresh object returns OVERWRITE.
    */
   public AmsFileMessageDO()
   {
      this.stamp = new Date();
      this.created = new Date();
      this.active = 1;
      this.writeMode = "o";
   }

   public Class<AmsFileMessageHistDO> getHistoryDataObjectClass()
   {
      return AmsFileMessageHistDO.class;
   }

   public String getMountPoint()
   {
      return this.mountPoint;
   }

   public AmsFileMessageDO setMountPoint(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE", "MOUNT_POINT", 128, 0, false);
      this.mountPoint = aValue;
      return this;
   }

   public String getDirectory()
   {
      return this.directory;
   }

   public AmsFileMessageDO setDirectory(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE", "DIRECTORY", 128, 0, false);
      this.directory = aValue;
      return this;
   }

   public String getFileName()
   {
      return this.fileName;
   }

   public AmsFileMessageDO setFileName(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE", "FILE_NAME", 128, 0, false);
      this.fileName = aValue;
      return this;
   }

   /**
    * Pairs each write mode with the flag stored in the column and with a ResourcePool id that
    * toString uses for the display text. UNDEF is declared with a null flag.
    */
   public enum WRITEMODE implements FlaggedEnum<WRITEMODE, String>
   {
      APPEND("a", 92979), OVERWRITE("o",
                                    92980), @Deprecated UNDEF(null, 75008);
      private final String flag;
      private final Integer resourceId;

      WRITEMODE(String aFlag, Integer aResourceId)
      {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public String getFlag()
      {
         return flag;
      }

      @Override
      public String toString()
      {
         if (resourceId != null)
            return ResourcePool.getInstance().getString(resourceId);
         return name();
      }

      /**
       * Looks the flag up through FlaggedEnumUtility.getForFlag, passing UNDEF as the last
       * argument. For example, "a" maps to APPEND and "o" to OVERWRITE.
       */
      public static WRITEMODE getForFlag(String aFlag)
      {
         return FlaggedEnumUtility.getForFlag(WRITEMODE.class, aFlag, UNDEF);
      }
   }

   public WRITEMODE getWriteMode()
   {
      return WRITEMODE.getForFlag(this.writeMode);
   }

   /**
    * Stores only the enum's flag, for example "a" for APPEND; UNDEF keeps the flag already stored.
    * Null clears the field, and no testFormat check runs here, unlike the other setters.
    */
   public AmsFileMessageDO setWriteMode(WRITEMODE aValue)
   {
      if (aValue == null)
         this.writeMode = null;
      else if (aValue != WRITEMODE.UNDEF)
         this.writeMode = aValue.getFlag();
      return this;
   }

   /**
    * Compares by id alone after an exact class check, so two objects whose ids are both null count
    * as equal.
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
      AmsFileMessageDO other = (AmsFileMessageDO) aObject;
      if (this.id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!this.id.equals(other.id))
         return false;
      return true;
   }

   /**
    * Throws IllegalStateException while id is null, so the object cannot go into a hash-based
    * collection before its id is set. With id 42 the result is 31*1+42=73.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.id == null)
         throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   @Override
   public String toString(boolean aTrace)
   {
      return DataObjectUtility.toString(this, aTrace);
   }

   /**
    * Reports the FILE message type for every instance.
    */
   @Override
   public AmsAlertMessageDO.MESSAGETYP getMessageType()
   {
      return AmsAlertMessageDO.MESSAGETYP.FILE;
   }

   /**
    * Calls this() first so the defaults are in place. It then sets the plant id and the three file
    * values through their validating setters.
    */
   public AmsFileMessageDO(Long plantId, String mountPoint, String directory, String fileName)
   {
      this();
      this.setPlantId(plantId);
      this.setFileValues(mountPoint, directory, fileName);
   }

   /**
    * Applies the three values in order through their own setters and returns this, so the call can
    * be chained.
    */
   public AmsFileMessageDO setFileValues(String mountPoint, String directory, String fileName)
   {
      this.setMountPoint(mountPoint);
      this.setDirectory(directory);
      this.setFileName(fileName);
      return this;
   }

}
