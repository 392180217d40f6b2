package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for table QM_STATE_PROCESS in schema DWH. Unlike the day, month and quarter tables it
 * adds the nullable QM_TIME_EVENT_ID column; all other columns come from DwhQmStateProcessBaseDO.
 */
@MappedClass(name = "QmProcessStateBase", description = "Base-aggregation of process-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys(DwhQmStateProcessUnique1UniqueKey.class)
@Entity
@Table(name = "QM_STATE_PROCESS", schema = "DWH")
public class DwhQmStateProcessDO
   extends DwhQmStateProcessBaseDO
   implements
      Serializable,
      DO
{

   /**
    * Kept out of persistence mapping; changing the value breaks deserialization of instances
    * serialized with the old value.
    */
   @Transient
   private static final long serialVersionUID = 1_898_712_139L;

   /* QM-internal id of the time-event */
   @Column(name = "QM_TIME_EVENT_ID", precision = 0, length = 19, table = "QM_STATE_PROCESS", nullable = true)
   @MappedField(name = "qmTimeEventId", description = "QM-internal id of the time-event", since = "9.50.00")
   private Long qmTimeEventId;

   /**
    * Column metadata for QM_STATE_PROCESS. Each entry is (resourceId, nullable, maxLen, type); the
    * order matches the table's column list, so add new columns in table order.
    */
   public enum COLUMN
      implements
         ColumnInfo
   {
      /**
       * maxLen 19 fits any long value (Long.MAX_VALUE has 19 digits); 9 for Integer columns keeps
       * every value below one billion, inside int range.
       */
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
      /**
       * CREATED and STAMP are nullable in the table but are always set by the constructor.
       */
      CREATED(0, true, 14, Date.class),
      STAMP(0, true, 14, Date.class),
      /**
       * Only this table has QM_TIME_EVENT_ID; the day, month and quarter enums leave it out.
       */
      QM_TIME_EVENT_ID(0, true, 19, Long.class),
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
         // Every entry here passes resourceId 0, so toString falls back to the enum name; a
         // positive id would return a localized label instead.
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
   public DwhQmStateProcessDO()
   {
      super();
      // Creation and stamp times default to construction time, so a new row carries timestamps
      // without the caller setting them.
      this.created = new Date();
      this.stamp = new Date();
      // FAILURE_SOLDERING_POINT is declared not nullable, so it starts at 0 rather than null.
      this.failureSolderingPoint = 0;
   }

   /**
    * QM-internal id of the time-event
    *
    * @return qmTimeEventId of DwhQmStateProcessDO
    */
   public Long getQmTimeEventId()
   {
      return this.qmTimeEventId;
   }

   /**
    * Set QM-internal id of the time-event
    *
    * @param aValue QM-internal id of the time-event
    */
   public DwhQmStateProcessDO setQmTimeEventId(Long aValue)
   {
      // Checked as nullable (true) with 19 digits and scale 0; null clears the time-event id.
      DataObjectUtility.testFormat(aValue, true, "QM_STATE_PROCESS", "QM_TIME_EVENT_ID", 19, 0, false);
      this.qmTimeEventId = aValue;
      return this;
   }

   /**
    * Checks if two objects of type DwhQmStateProcessDO are equal.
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

      final DwhQmStateProcessDO other = (DwhQmStateProcessDO) aObject;
      // Two instances that both have a null id count as equal, so unsaved rows compare equal to
      // one another.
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
    * Creates a hash code for DwhQmStateProcessDO.
    *
    * @return hash value of object
    */
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;

      // hashCode throws while id is null, so an unsaved instance must not be put in a hash-based
      // collection until its id is assigned.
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
