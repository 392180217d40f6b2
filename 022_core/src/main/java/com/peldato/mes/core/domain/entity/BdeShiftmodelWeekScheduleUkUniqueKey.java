/*
 * Holds the three values that together identify one SHIFTMODEL_WEEK_SCHEDULE row as a unique key:
 * a shift model id, a week schedule id and an index. The full constructor and the chaining setters
 * pass each value to DataObjectUtility.testFormat, with its table and column name, before storing
 * it. The no-argument constructor leaves all three null. equals and hashCode use all three fields,
 * so two keys match only when every field matches, nulls included.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite UniqueKey-object for Entity-class BdeShiftmodelWeekScheduleDO.
 *
 */
@SuppressWarnings({"serial", "unused"})
public class BdeShiftmodelWeekScheduleUkUniqueKey implements UniqueKey, Serializable
   {
   // Transient Member
   @Transient
   private static final long serialVersionUID = -1415762914L;


   // Regular Members
   private Long shiftmodelId;


   private Long weekScheduleId;


   private Integer index;


   // Constructor
   public BdeShiftmodelWeekScheduleUkUniqueKey ()
      {
      }


   // Checks and assigns the values in field order, using the same arguments as the matching
   // setters. A_INDEX is checked with length 9, and the two ids with length 19.
   public BdeShiftmodelWeekScheduleUkUniqueKey (Long aShiftmodelId, Long aWeekScheduleId, Integer aIndex)
      {
      DataObjectUtility.testFormat (aShiftmodelId, false, "SHIFTMODEL_WEEK_SCHEDULE", "SHIFTMODEL_ID", 19, 0, false);
      this.shiftmodelId = aShiftmodelId;
      DataObjectUtility.testFormat (aWeekScheduleId, false, "SHIFTMODEL_WEEK_SCHEDULE", "WEEK_SCHEDULE_ID", 19, 0, false);
      this.weekScheduleId = aWeekScheduleId;
      DataObjectUtility.testFormat (aIndex, false, "SHIFTMODEL_WEEK_SCHEDULE", "A_INDEX", 9, 0, false);
      this.index = aIndex;
      }


   // Setter & Getter
   public Long getShiftmodelId()
      {
      return shiftmodelId;
      }


   // Returns this so that setters can be chained, e.g. new
   // key().setShiftmodelId(a).setWeekScheduleId(b).setIndex(c).
   public BdeShiftmodelWeekScheduleUkUniqueKey setShiftmodelId(Long aValue)
      {
      DataObjectUtility.testFormat (aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "SHIFTMODEL_ID", 19, 0, false);
      this.shiftmodelId = aValue;
      return this;
      }


   public Long getWeekScheduleId()
      {
      return weekScheduleId;
      }


   public BdeShiftmodelWeekScheduleUkUniqueKey setWeekScheduleId(Long aValue)
      {
      DataObjectUtility.testFormat (aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "WEEK_SCHEDULE_ID", 19, 0, false);
      this.weekScheduleId = aValue;
      return this;
      }


   public Integer getIndex()
      {
      return index;
      }


   public BdeShiftmodelWeekScheduleUkUniqueKey setIndex(Integer aValue)
      {
      DataObjectUtility.testFormat (aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "A_INDEX", 9, 0, false);
      this.index = aValue;
      return this;
      }


   // hashCode
   @Override
   public int hashCode()
      {
      // A null field adds 0. With ids 1L and 2L and index 3: 37*7+1 = 260, then 37*260+2 = 9622,
      // then 37*9622+3 = 356017.
      int hash = 7;
      hash = 37 * hash + (this.shiftmodelId != null ? this.shiftmodelId.hashCode() : 0);
      hash = 37 * hash + (this.weekScheduleId != null ? this.weekScheduleId.hashCode() : 0);
      hash = 37 * hash + (this.index != null ? this.index.hashCode() : 0);
      return hash;
      }


   // equals
   @Override
   public boolean equals(Object aObject)
      {
      if (this == aObject) {
         return true;
         }
      if (aObject == null) {
         return false;
         }
      // Compares exact classes rather than using instanceof, so an instance of a subclass is never
      // equal to this key, and equals stays symmetric.
      if (getClass() != aObject.getClass()) {
         return false;
         }

      final BdeShiftmodelWeekScheduleUkUniqueKey other = (BdeShiftmodelWeekScheduleUkUniqueKey) aObject;

      // Objects.equals treats two nulls as equal, so keys that are only partly filled can still
      // match.
      if (!Objects.equals(this.shiftmodelId, other.shiftmodelId)) {
         return false;
         }
      if (!Objects.equals(this.weekScheduleId, other.weekScheduleId)) {
         return false;
         }
      if (!Objects.equals(this.index, other.index)) {
         return false;
         }

      return true;
      }


   // toString-Methods
   @Override
   public String toString()
      {
      // The text form is built by DataObjectUtility from this object, with the trace flag set to
      // true.
      return DataObjectUtility.toString(this, true);
      }


   }
