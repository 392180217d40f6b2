/*
 * Holds the composite key of station id, order id and datetimeFrom that DwhQmStateProcessDayDO
 * names in its @UniqueKeys annotation for QM_STATE_PROCESS_DAY. Values come in through the
 * three-argument constructor or the chained setters. Both pass each value, with its table and
 * column name, to DataObjectUtility.testFormat before storing it. The no-argument constructor
 * stores nothing, so all three fields start null. equals and hashCode use the same three fields
 * and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmStateProcessDayUnique1UniqueKey
   implements
      UniqueKey,
      Serializable
{

   @Transient
   private static final long serialVersionUID = -458_718_682L;

   private Long qmStationId;
   private Long qmOrderId;
   private Long datetimeFrom;

   /*
    * Standard zero-arguments constructor for UniqueKey.
    */
   public DwhQmStateProcessDayUnique1UniqueKey()
   {
      // No format checks run here, so a key built this way holds three nulls until the setters are
      // called.
      super();
   }

   /**
    * Special constructor for UniqueKey.
    *
    */
   public DwhQmStateProcessDayUnique1UniqueKey(Long aQmStationId, Long aQmOrderId, Long aDatetimeFrom)
   {
      super();
      // The false flag and length 19 match the QM_STATION_ID, QM_ORDER_ID and DATETIME_FROM
      // entries of the day entity's COLUMN enum, which are non-nullable with maximum length 19.
      DataObjectUtility.testFormat(aQmStationId, false, "QM_STATE_PROCESS_DAY", "QM_STATION_ID", 19, 0, false);
      this.qmStationId = aQmStationId;
      DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PROCESS_DAY", "QM_ORDER_ID", 19, 0, false);
      this.qmOrderId = aQmOrderId;
      DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PROCESS_DAY", "DATETIME_FROM", 19, 0, false);
      this.datetimeFrom = aDatetimeFrom;
   }

   /**
    * Returns the value of attribute qmStationId.
    *
    * @return qmStationId of DwhQmStateProcessDayUnique1UniqueKey
    */
   public Long getQmStationId()
   {
      return this.qmStationId;
   }

   /**
    * Set qmStationId value.
    *
    * @param aValue
    */
   public DwhQmStateProcessDayUnique1UniqueKey setQmStationId(Long aValue)
   {
      // Runs the same check as the constructor and returns this, so setter calls can be chained.
      DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_DAY", "QM_STATION_ID", 19, 0, false);
      this.qmStationId = aValue;
      return this;
   }

   /**
    * Returns the value of attribute qmOrderId.
    *
    * @return qmOrderId of DwhQmStateProcessDayUnique1UniqueKey
    */
   public Long getQmOrderId()
   {
      return this.qmOrderId;
   }

   /**
    * Set qmOrderId value.
    *
    * @param aValue
    */
   public DwhQmStateProcessDayUnique1UniqueKey setQmOrderId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_DAY", "QM_ORDER_ID", 19, 0, false);
      this.qmOrderId = aValue;
      return this;
   }

   /**
    * Returns the value of attribute datetimeFrom.
    *
    * @return datetimeFrom of DwhQmStateProcessDayUnique1UniqueKey
    */
   public Long getDatetimeFrom()
   {
      return this.datetimeFrom;
   }

   /**
    * Set datetimeFrom value.
    *
    * @param aValue
    */
   public DwhQmStateProcessDayUnique1UniqueKey setDatetimeFrom(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_DAY", "DATETIME_FROM", 19, 0, false);
      this.datetimeFrom = aValue;
      return this;
   }

   /**
    * @return the hash code of object
    */
   @Override
   public int hashCode()
   {
      // A null field adds 0, so this never throws, unlike the entity's hashCode on a null id; with
      // all three null the result is 7*37=259, 259*37=9583, 9583*37=354571.
      int hash = 7;
      hash = (37 *
              hash) +
             (this.qmStationId != null
                                       ? this.qmStationId.hashCode()
                                       : 0);
      hash = (37 *
              hash) +
             (this.qmOrderId != null
                                     ? this.qmOrderId.hashCode()
                                     : 0);
      hash = (37 *
              hash) +
             (this.datetimeFrom != null
                                        ? this.datetimeFrom.hashCode()
                                        : 0);
      return hash;
   }

   /**
    * @param aObject
    * @return true if equal
    */
   @Override
   public boolean equals(
      final Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      // An exact class match is required, so an instance of a subclass is never equal to this key.
      if (this.getClass() != aObject.getClass())
      {
         return false;
      }

      final DwhQmStateProcessDayUnique1UniqueKey other = (DwhQmStateProcessDayUnique1UniqueKey) aObject;

      // Objects.equals treats two nulls as equal, which agrees with hashCode giving both of them
      // 0.
      if (!Objects.equals(this.qmStationId,
                          other.qmStationId))
      {
         return false;
      }

      if (!Objects.equals(this.qmOrderId,
                          other.qmOrderId))
      {
         return false;
      }

      if (!Objects.equals(this.datetimeFrom,
                          other.datetimeFrom))
      {
         return false;
      }
      return true;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return object as string
    */
   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }

}
