package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for table DWH.QM_STATE_PROCESS_DAY, the daily aggregation. Rows are unique on station,
 * order and DATETIME_FROM through DwhQmStateProcessDayUnique1UniqueKey.
 */
@MappedClass(name = "QmProcessStateDay", description = "Day-aggregation of process-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys(DwhQmStateProcessDayUnique1UniqueKey.class)
@Entity
@Table(name = "QM_STATE_PROCESS_DAY", schema = "DWH")
public class DwhQmStateProcessDayDO
   extends DwhQmStateProcessBaseDO
   implements
      Serializable,
      DO
{

   /**
    * Excluded from persistence; changing it breaks deserialization of stored instances.
    */
   @Transient
   private static final long serialVersionUID = -1_298_959_167L;

   /**
    * Column metadata as (resourceId, nullable, maxLen, type). It matches the base table except
    * that QM_TIME_EVENT_ID is absent.
    */
   public enum COLUMN
      implements
         ColumnInfo
   {
      ID(0, false, 19, Long.class),
      DATETIME_FROM(0, false, 19, Long.class),
      DATETIME_TO(0, false, 19, Long.class),
      TOTAL(0, false, 9, Integer.class),
      PASS(0, false, 9, Integer.class),
      FAIL(0, false, 9, Integer.class),
      SCRAP(0, false, 9, Integer.class),
      FAILURE(0, false, 9, Integer.class),
      PSEUDO_FAILURE(0, false, 9, Integer.class),
      INDIVIDUAL_ITEM(0, false, 9, Integer.class),
      QM_STATION_ID(0, false, 19, Long.class),
      QM_ORDER_ID(0, false, 19, Long.class),
      DATE_FROM(0, false, 14, Date.class),
      DATE_TO(0, false, 14, Date.class),
      CREATED(0, true, 14, Date.class),
      STAMP(0, true, 14, Date.class),
      FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
      IN_PROCESS(0, true, 9, Integer.class),
      INVALID(0, true, 9, Integer.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(
         int aResourceId,
         boolean isNullable,
         int aMaxLen,
         Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      /**
       * @return type of field bound to this column
       */
      @Override
      public Class getType()
      {
         return this.type;
      }

      /**
       * @return maximum length of data of the field
       */
      @Override
      public int getMaxLength()
      {
         return this.maxLen;
      }

      /**
       * Cast the enum to string
       *
       * @return the name of the column
       */
      @Override
      public String toString()
      {
         // All entries use resourceId 0, so the enum name is what gets printed.
         if (this.resourceId > 0)
         {
            return ResourcePool.getInstance().getString(this.resourceId);
         }

         return this.name();
      }

      /**
       * @return true, if field of given column may be null
       */
      @Override
      public boolean isNullable()
      {
         return this.nullable;
      }

      @Override
      public int getResourceId()
      {
         return this.resourceId;
      }

   }

   /**
    * 
    * Default Constructor
    *
    */
   public DwhQmStateProcessDayDO()
   {
      super();
      // Timestamps default to construction time; FAILURE_SOLDERING_POINT is not nullable, so it
      // starts at 0.
      this.created = new Date();
      this.stamp = new Date();
      this.failureSolderingPoint = 0;
   }

   /**
    * Checks if two objects of type DwhQmStateProcessDayDO are equal.
    *
    * @param aObject
    *           the object this should be compared to
    * @return true if both objects are the same, else false
    */
   @Override
   public boolean equals(
      Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      if (this.getClass() != aObject.getClass())
      {
         return false;
      }

      final DwhQmStateProcessDayDO other = (DwhQmStateProcessDayDO) aObject;
      // A null id on both sides counts as equal.
      if (this.id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      }
      else if (!this.id.equals(other.id))
      {
         return false;
      }

      return true;
   }

   /**
    * Creates a hash code for DwhQmStateProcessDayDO.
    *
    * @return hash value of object
    */
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;

      // hashCode fails on a null id; assign the id before putting the instance in a HashSet or
      // HashMap.
      if (this.id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = (PRIME * hashCode) + this.id.hashCode();

      return hashCode;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return object as string
    */
   @Override
   public String toString()
   {
      return this.toString(true);
   }

   /**
    * Returns a string representation of the object.
    *
    * @param trace
    *           flag passed on to the string conversion
    * @return object as string
    */
   @Override
   public String toString(
      boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

}
