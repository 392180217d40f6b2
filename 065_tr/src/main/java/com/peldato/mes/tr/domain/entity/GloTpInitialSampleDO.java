/*
 * Persistent row of GLO.TP_INITIAL_SAMPLE, identified by the pair ID and TYP through
 * GloTpInitialSampleDOBranchKey, with STAMP, CREATED and USER_ID as plain columns. The nested
 * COLUMN enum describes each column's Java type, maximum length and nullability for generic code.
 * TYP maps the one-character flag kept in the typ field to enum constants. Setters check values
 * with DataObjectUtility.testFormat before storing them, and getHistoryDataObjectClass ties this
 * entity to GloTpInitialSampleHistDO, which holds its change rows.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "TP_INITIAL_SAMPLE", schema = "GLO")
@IdClass(GloTpInitialSampleDOBranchKey.class)
public class GloTpInitialSampleDO implements Serializable, HasHistory
{

   /**
    * One constant per table column. The first argument is a resource ID for a display name; it is
    * 0 for every column here, so toString falls back to the constant name, e.g. USER_ID prints as
    * USER_ID.
    */
   public static enum COLUMN implements ColumnInfo
   {

      STAMP(0, false, 14, java.util.Date.class),
      CREATED(0, false, 14, java.util.Date.class),
      USER_ID(0, false, 19, Long.class),
      ID(0, false, 19, Long.class),
      /**
       * The declared type is the enum class, although the field behind this column holds the
       * String flag.
       */
      TYP(0, false, 1, GloTpInitialSampleDO.TYP.class);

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
   private static final long serialVersionUID = 638058232L;

   /**
    * STAMP and CREATED both start at the moment the object is built; they are not left null.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "TP_INITIAL_SAMPLE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date stamp = new java.util.Date();

   @Column(name = "CREATED", precision = 3, length = 14, table = "TP_INITIAL_SAMPLE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)

   private java.util.Date created = new java.util.Date();

   @Column(name = "USER_ID", precision = 0, length = 19, table = "TP_INITIAL_SAMPLE", nullable = false)

   private Long userId;

   @Column(name = "ID", precision = 0, length = 19, table = "TP_INITIAL_SAMPLE", nullable = false)
   @Id

   private Long id;

   /**
    * Holds the flag of a TYP constant instead of the enum itself, so the one-character column
    * stores A or V.
    */
   @Column(name = "TYP", precision = 0, length = 1, table = "TP_INITIAL_SAMPLE", nullable = false)
   @Id

   private String typ;

   public GloTpInitialSampleDO()
   {

   }// Empty constructor for persistence

   public Class<GloTpInitialSampleHistDO> getHistoryDataObjectClass()
   {
      return GloTpInitialSampleHistDO.class;
   }

   public java.util.Date getStamp()
   {
      // Copies on the way out so callers cannot change the stored stamp; a null field gives null.
      return this.stamp != null ? (new java.util.Date(this.stamp.getTime()))
            : null;

   }

   public GloTpInitialSampleDO setStamp(java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE", "STAMP",
            14, 3, false);
      // Keeps its own copy so the caller's Date can change later without affecting this row.
      this.stamp = (aValue != null) ? (new java.util.Date(aValue.getTime()))
            : null;
      return this;
   }

   public java.util.Date getCreated()
   {
      return this.created != null ? (new java.util.Date(this.created.getTime()))
            : null;

   }

   public GloTpInitialSampleDO setCreated(java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE",
            "CREATED", 14, 3, false);
      this.created = (aValue != null) ? (new java.util.Date(aValue.getTime()))
            : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;

   }

   public GloTpInitialSampleDO setUserId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE",
            "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public Long getId()
   {
      return id;

   }

   public GloTpInitialSampleDO setId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE", "ID",
            19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
    * Maps stored flags to constants: A to TPA and V to TPV. UNDEF has no flag and takes its
    * display text from a resource.
    */
   public static enum TYP implements FlaggedEnum<TYP, String>
   {

      TPA("A", null), TPV("V", null), @Deprecated
      UNDEF(null, 75008);

      private final String flag;
      private final Integer resourceId;

      private TYP(String aFlag,
            Integer aResourceId)
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      public String getFlag()
      {
         return flag;
      }

      @Override
      public String toString()
      {

         // Constants with a resource ID show the looked-up text; TPA and TPV have none and show
         // their names.
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         else
         {
            return this.name();
         }

      }

      public static TYP getForFlag(String aFlag)
      {

         return FlaggedEnumUtility.getForFlag(TYP.class, aFlag,
               UNDEF);
      }

   }

   /**
    * Converts the raw flag on every call instead of caching an enum, so the result always follows
    * the current typ string.
    */
   public TYP getTyp()
   {
      return TYP
            .getForFlag(this.typ);

   }

   /**
    * Stores only the flag. Passing UNDEF keeps the flag already stored, and null clears this key
    * part, after which hashCode throws.
    */
   public GloTpInitialSampleDO setTyp(TYP aValue)

   {
      if (aValue == null)
         this.typ = null;
      else if (aValue != TYP.UNDEF)
         this.typ = aValue.getFlag();
      return this;
   }

   /**
    * Identity rests on the key alone: two rows with the same ID and TYP are equal even when STAMP,
    * CREATED or USER_ID differ.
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

      final GloTpInitialSampleDO other = (GloTpInitialSampleDO) aObject;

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

      return true;
   }

   /**
    * Example: id 5 and typ "A" give 31*1+5 = 36, then 31*36+65 = 1181. A null key part throws
    * IllegalStateException, so both parts must be set before the object goes into a hashed
    * collection.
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

   /**
    * Calls this() first so the default timestamps are kept, then goes through the setters so the
    * same format checks run; the long arguments are boxed to Long.
    */
   public GloTpInitialSampleDO(TYP aTYP, long aId, long aUserId)
   {
      this();
      setTyp(aTYP);
      setId(aId);
      setUserId(aUserId);
   }

}
