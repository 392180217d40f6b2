/*
 * Maps one row of BDE.SHIFT_SUMMARY_STATION to an entity that adds WERK_ID, LINE_ID, MA_GRP_ID,
 * KAP_ID and LINE_TYPE to fields inherited from BdeShiftSummaryBaseDO. The COLUMN enum lists each
 * column of the table with its nullability, maximum length and Java type. Setters pass each value
 * to DataObjectUtility.testFormat with that column's name, nullability and length before storing
 * it, and return this so calls can be chained. Equality rests on the inherited id alone, while
 * @UniqueKeys names BdeShiftSummaryStationUniqueUniqueKey as the class holding the row's business
 * key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
 * The key class named here combines DATE_FROM, DATE_TO, DATE_DAY, WERK_ID, LINE_ID, LINE_TYPE,
 * MA_GRP_ID and KAP_ID, none of which are compared by this class's own equals.
 */
@UniqueKeys({BdeShiftSummaryStationUniqueUniqueKey.class})
@Entity
@Table(name="SHIFT_SUMMARY_STATION", schema="BDE")
public class BdeShiftSummaryStationDO extends com.peldato.mes.core.domain.entity.BdeShiftSummaryBaseDO
implements Serializable, DO
{
   @Transient
   private static final long serialVersionUID = 916074813L;


   /** Columns in table "SHIFT_SUMMARY_STATION". */
   public enum COLUMN implements ColumnInfo
   {
      /**
       * Constructor arguments are resource ID, nullable flag, maximum length and type, in that
       * order; every constant passes 0 as resource ID.
       */
      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      DATE_DAY(0, false, 14, Date.class),
      DATE_FROM(0, false, 14, Date.class),
      DATE_TO(0, false, 14, Date.class),
      DAY_OF_WEEK(0, false, 9, Integer.class),
      SHIFT_DAY_ID(0, false, 19, Long.class),
      SHIFT_DAY_NUMBER(0, false, 9, Integer.class),
      SHIFTMODEL_ID(0, true, 19, Long.class),
      SHIFT_EFFECTIVE_TIME(0, false, 9, Integer.class),
      SHIFT_PRODUCTIVE(0, false, 1, String.class),
      TIME_EVENT_NAME(0, true, 80, String.class),
      TIME_EVENT_ID(0, true, 19, Long.class),
      TIME_EVENT_TYPE(0, true, 9, Integer.class),
      SPECIAL_TIME(0, false, 1, Boolean.class),
      SHIFTMODEL_NAME(0, true, 80, String.class),
      WEEK_SCHEDULE_ID(0, true, 19, Long.class),
      WEEK_SCHEDULE_INTERVAL_ID(0, true, 19, Long.class),
      WEEK_SCHEDULE_NAME(0, true, 80, String.class),
      WERK_ID(0, false, 19, Long.class),
      LINE_ID(0, false, 19, Long.class),
      MA_GRP_ID(0, false, 19, Long.class),
      KAP_ID(0, false, 19, Long.class),
      LINE_TYPE(0, true, 1, String.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return type;
      }

      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // Only a positive resource ID triggers a ResourcePool lookup; with 0, as for every
         // constant here, toString returns the constant's name, e.g. "WERK_ID".
         if(resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }


   // COLUMN also lists columns whose fields are not declared in this class, such as id, stamp,
   // created and specialTime, which this class uses as inherited members.
   @Column(name="WERK_ID", precision=0, length=19, table="SHIFT_SUMMARY_STATION", nullable = false)
   private Long werkId;
   @Column(name="LINE_ID", precision=0, length=19, table="SHIFT_SUMMARY_STATION", nullable = false)
   private Long lineId;
   @Column(name="MA_GRP_ID", precision=0, length=19, table="SHIFT_SUMMARY_STATION", nullable = false)
   private Long maGrpId;
   @Column(name="KAP_ID", precision=0, length=19, table="SHIFT_SUMMARY_STATION", nullable = false)
   private Long kapId;
   @Column(name="LINE_TYPE", precision=0, length=1, table="SHIFT_SUMMARY_STATION", nullable = true)
   private String lineType;

   // The non-nullable ID columns start at 0L instead of null, so a new object already holds a
   // value for each; lineType, the nullable one, stays null.
   public BdeShiftSummaryStationDO()
   {
      // stamp and created come from two separate new Date() calls, so they can differ by a
      // millisecond.
      stamp = new Date();
      created = new Date();
      specialTime = 0;
      werkId = 0L;
      lineId = 0L;
      maGrpId = 0L;
      kapId = 0L;
   }

   public Long getWerkId()
   {
      return this.werkId;
   }

   public BdeShiftSummaryStationDO setWerkId(Long aValue)
   {
      // The false argument matches nullable = false in the @Column above and 19 matches its
      // length; the other setters follow the same pattern, with true and 1 for LINE_TYPE.
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "WERK_ID", 19, 0,
         false);
      this.werkId = aValue;
      return this;
   }

   public Long getLineId()
   {
      return this.lineId;
   }

   public BdeShiftSummaryStationDO setLineId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "LINE_ID", 19, 0,
         false);
      this.lineId = aValue;
      return this;
   }

   public Long getMaGrpId()
   {
      return this.maGrpId;
   }

   public BdeShiftSummaryStationDO setMaGrpId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "MA_GRP_ID", 19, 0,
         false);
      this.maGrpId = aValue;
      return this;
   }

   public Long getKapId()
   {
      return this.kapId;
   }

   public BdeShiftSummaryStationDO setKapId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "KAP_ID", 19, 0,
         false);
      this.kapId = aValue;
      return this;
   }

   public String getLineType()
   {
      return this.lineType;
   }

   public BdeShiftSummaryStationDO setLineType(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "SHIFT_SUMMARY_STATION", "LINE_TYPE", 1, 0,
         false);
      this.lineType = aValue;
      return this;
   }

   // Two rows with the same id but different column values are equal, and so are two objects of
   // this exact class whose ids are both still null.
   @Override
   public boolean equals(Object aObject)
   {
      if(this == aObject)
      {
         return true;
      }
      if( (aObject == null) || (this.getClass() != aObject.getClass()) )
      {
         return false;
      }
      BdeShiftSummaryStationDO other = (BdeShiftSummaryStationDO)aObject;
      if(this.id == null)
      {
         if(other.id != null)
         {
            return false;
         }
      }
      else if(!id.equals(other.id))
      {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      // An object without an id cannot be hashed, so adding a new, unsaved instance to a HashSet
      // or using it as a HashMap key throws IllegalStateException until id is set.
      if(id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      // With id 5L this gives 31 * 1 + 5 = 36.
      hashCode = PRIME * hashCode + id.hashCode();
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   // The no-argument toString passes trace = true to this method, which leaves all formatting to
   // DataObjectUtility.
   @Override
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
