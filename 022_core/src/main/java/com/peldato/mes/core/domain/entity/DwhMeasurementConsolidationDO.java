package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MEASUREMENT_CONSOLIDATION", schema = "DWH")
public class DwhMeasurementConsolidationDO implements Serializable, com.peldato.util.persistence.DO, DwhConsolidationDO<DwhMeasurementConsolidationDO> {
   @Transient
   private static final long serialVersionUID = 1894569561L;
   
   /**
    * ColumnInfo enumerator for DwhMeasurementConsolidationDO.
    */
   public static enum COLUMN implements ColumnInfo {
      /**
       * MEASUREMENT_CONSOLIDATION.ID.
       */
      ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.CREATED.
       */
      CREATED (0,false,14,Date.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.USER_ID.
       */
      USER_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.START_DATE.
       */
      START_DATE (0,false,14,Date.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.END_DATE.
       */
      END_DATE (0,false,14,Date.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.MATERIAL_ID.
       */
      MATERIAL_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.STATION_ID.
       */
      STATION_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.WORKORDER_ID.
       */
      WORKORDER_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.TIME_EVENT_ID.
       */
      TIME_EVENT_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.TESTPLAN_ID.
       */
      TESTPLAN_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C1.
       */
      C1 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C2.
       */
      C2 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C3.
       */
      C3 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C4.
       */
      C4 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C5.
       */
      C5 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C6.
       */
      C6 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C7.
       */
      C7 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C8.
       */
      C8 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C9.
       */
      C9 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C10.
       */
      C10 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C11.
       */
      C11 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C12.
       */
      C12 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C13.
       */
      C13 (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.C_UNKNOWN.
       */
      C_UNKNOWN (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.PASS.
       */
      PASS (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.FAIL.
       */
      FAIL (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.CANCELLED.
       */
      CANCELLED (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.AVERAGE.
       */
      AVERAGE (0,false,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.DEVIATION.
       */
      DEVIATION (0,false,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.LOWER_LIMIT.
       */
      LOWER_LIMIT (0,true,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.UPPER_LIMIT.
       */
      UPPER_LIMIT (0,true,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.SLICE_UNIT.
       */
      SLICE_UNIT (0,false,9,SliceTypeUnit.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.SLICE_SOURCE_AMOUNT.
       */
      SLICE_SOURCE_AMOUNT (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.SLICE_AMOUNT.
       */
      SLICE_AMOUNT (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.SLICE_SOURCE_UNIT.
       */
      SLICE_SOURCE_UNIT (0,false,9,SliceTypeUnit.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.DELTA_AVERAGE.
       */
      DELTA_AVERAGE (0,false,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.SMALLEST_SAMPLE_SIZE.
       */
      SMALLEST_SAMPLE_SIZE (0,false,9,Integer.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.TESTPLAN_DATA_ID.
       */
      TESTPLAN_DATA_ID (0,false,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.PLANT_ID.
       */
      PLANT_ID (0,true,19,Long.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.DISTRIBUTION_TYPE.
       */
      DISTRIBUTION_TYPE (0,true,9,DistributionType.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.NATURAL_LOWER_LIMIT.
       */
      NATURAL_LOWER_LIMIT (0,true,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.NATURAL_UPPER_LIMIT.
       */
      NATURAL_UPPER_LIMIT (0,true,19,Double.class),
        
      /**
       * MEASUREMENT_CONSOLIDATION.CPK.
       */
      CPK (0,true,19,Double.class);
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;
      /**
       * The constructor parameters are in the order resource id, nullable, max length, type. This
       * differs from the field declaration order, so new constants must follow the parameter list.
       */
      COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }
         
      /**
       * Get the type.
       * 
       * @return a generic Class.
       */
      public Class getType()
      {
         return type;
      }
         
      /**
       * Get the maxLen.
       * 
       * @return a Integer.
       */
      public int getMaxLength()
      {
         return maxLen;
      }
         
      @Override
      public String toString()
      {
               // All constants use resource id 0, so toString currently returns the constant name.
               // A positive id would switch it to a localized label from ResourcePool.
               if (resourceId > 0)
               {
               return ResourcePool.getInstance().getString(resourceId);
               }

         return this.name();
      }
      
      /**
       * Get the nullable.
       * 
       * @return a boolean.
       */
      public boolean isNullable()
      {
         return nullable;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
       */
      public int getResourceId()
      {
         return resourceId;
      }


   }


   /**
    * The id comes from the SEQ_MEASUREMENT_CONSOLIDATION generator, so it stays null until the
    * entity is persisted and hashCode throws until then.
    */
   @Column (name = "ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   @Id
   @GeneratedValue(strategy=GenerationType.AUTO,
                   generator="SEQ_MEASUREMENT_CONSOLIDATION")
   private Long id;
   
   @Column (name = "CREATED",  precision = 3, length=14,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   
   @Column (name = "USER_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long userId;
   
   @Column (name = "START_DATE",  precision = 3, length=14,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date startDate;
   
   @Column (name = "END_DATE",  precision = 3, length=14,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date endDate;
   
   @Column (name = "MATERIAL_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long materialId;
   
   @Column (name = "STATION_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long stationId;
   
   @Column (name = "WORKORDER_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long workorderId;
   
   @Column (name = "TIME_EVENT_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long timeEventId;
   
   @Column (name = "TESTPLAN_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long testplanId;
   
   @Column (name = "C1",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c1;
   
   @Column (name = "C2",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c2;
   
   @Column (name = "C3",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c3;
   
   @Column (name = "C4",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c4;
   
   @Column (name = "C5",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c5;
   
   @Column (name = "C6",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c6;
   
   @Column (name = "C7",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c7;
   
   @Column (name = "C8",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c8;
   
   @Column (name = "C9",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c9;
   
   @Column (name = "C10",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c10;
   
   @Column (name = "C11",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c11;
   
   @Column (name = "C12",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c12;
   
   @Column (name = "C13",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer c13;
   
   @Column (name = "C_UNKNOWN",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer cUnknown;
   
   @Column (name = "PASS",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer pass;
   
   @Column (name = "FAIL",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer fail;
   
   @Column (name = "CANCELLED",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer cancelled;
   
   @Column (name = "AVERAGE",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Double average;
   
   @Column (name = "DEVIATION",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Double deviation;
   
   @Column (name = "LOWER_LIMIT",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Double lowerLimit;
   
   @Column (name = "UPPER_LIMIT",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Double upperLimit;
   
   @Column (name = "SLICE_UNIT",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer sliceUnit;
   
   @Column (name = "SLICE_SOURCE_AMOUNT",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer sliceSourceAmount;
   
   @Column (name = "SLICE_AMOUNT",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer sliceAmount;
   
   @Column (name = "SLICE_SOURCE_UNIT",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer sliceSourceUnit;
   
   @Column (name = "DELTA_AVERAGE",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Double deltaAverage;
   
   @Column (name = "SMALLEST_SAMPLE_SIZE",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Integer smallestSampleSize;
   
   @Column (name = "TESTPLAN_DATA_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = false)
   private Long testplanDataId;
   
   @Column (name = "PLANT_ID",  precision = 0, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Long plantId;
   
   @Column (name = "DISTRIBUTION_TYPE",  precision = 0, length=9,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Integer distributionType;
   
   @Column (name = "NATURAL_LOWER_LIMIT",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Double naturalLowerLimit;
   
   @Column (name = "NATURAL_UPPER_LIMIT",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Double naturalUpperLimit;
   
   @Column (name = "CPK",  precision = 5, length=19,  table = "MEASUREMENT_CONSOLIDATION", nullable = true)
   private Double cpk;
   
   /**
    * Standard constructor
    */
   public DwhMeasurementConsolidationDO() 
   {
      super();
      // Every new instance starts with the creation time, which satisfies the NOT NULL CREATED
      // column without an explicit setter call.
      created = new Date();
   }
   
   /**
    * Get the id.
    * 
    * @return a Long.
    */
   public Long getId()
   {
      return id;
   }
   
   /**
    * Set the id.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setId(Long aValue)
   {
      // testFormat is called with the same nullable flag, length and precision as the @Column
      // mapping, so bad values are rejected when they are set rather than at flush.
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","ID",19,0,false);
      id = aValue;
      return this;
   }

   /**
    * Get the created.
    * 
    * @return a Date.
    */
   public Date getCreated()
   {
      // The Date is copied on both get and set, so callers cannot change the stored timestamp
      // through a shared mutable Date.
      return created!= null ? new Date(created.getTime()) : null;
      
   }
   
   /**
    * Set the created.
    * 
    * @param aValue a Date.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","CREATED",14,3,false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      
      return this;
   }

   /**
    * Get the userId.
    * 
    * @return a Long.
    */
   public Long getUserId()
   {
      return userId;
   }
   
   /**
    * Set the userId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","USER_ID",19,0,false);
      userId = aValue;
      return this;
   }

   /**
    * Get the startDate.
    * 
    * @return a Date.
    */
   public Date getStartDate()
   {
      return startDate!= null ? new Date(startDate.getTime()) : null;
      
   }
   
   /**
    * Set the startDate.
    * 
    * @param aValue a Date.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setStartDate(Date aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","START_DATE",14,3,false);
      startDate = aValue != null ? new Date(aValue.getTime()) : null;
      
      return this;
   }

   /**
    * Get the endDate.
    * 
    * @return a Date.
    */
   public Date getEndDate()
   {
      return endDate!= null ? new Date(endDate.getTime()) : null;
      
   }
   
   /**
    * Set the endDate.
    * 
    * @param aValue a Date.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setEndDate(Date aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","END_DATE",14,3,false);
      endDate = aValue != null ? new Date(aValue.getTime()) : null;
      
      return this;
   }

   /**
    * Get the materialId.
    * 
    * @return a Long.
    */
   public Long getMaterialId()
   {
      return materialId;
   }
   
   /**
    * Set the materialId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setMaterialId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","MATERIAL_ID",19,0,false);
      materialId = aValue;
      return this;
   }

   /**
    * Get the stationId.
    * 
    * @return a Long.
    */
   public Long getStationId()
   {
      return stationId;
   }
   
   /**
    * Set the stationId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setStationId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","STATION_ID",19,0,false);
      stationId = aValue;
      return this;
   }

   /**
    * Get the workorderId.
    * 
    * @return a Long.
    */
   public Long getWorkorderId()
   {
      return workorderId;
   }
   
   /**
    * Set the workorderId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setWorkorderId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","WORKORDER_ID",19,0,false);
      workorderId = aValue;
      return this;
   }

   /**
    * Get the timeEventId.
    * 
    * @return a Long.
    */
   public Long getTimeEventId()
   {
      return timeEventId;
   }
   
   /**
    * Set the timeEventId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setTimeEventId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","TIME_EVENT_ID",19,0,false);
      timeEventId = aValue;
      return this;
   }

   /**
    * Get the testplanId.
    * 
    * @return a Long.
    */
   public Long getTestplanId()
   {
      return testplanId;
   }
   
   /**
    * Set the testplanId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setTestplanId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","TESTPLAN_ID",19,0,false);
      testplanId = aValue;
      return this;
   }

   /**
    * Get the c1.
    * 
    * @return a Integer.
    */
   public Integer getC1()
   {
      return c1;
   }
   
   /**
    * Set the c1.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC1(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C1",9,0,false);
      c1 = aValue;
      return this;
   }

   /**
    * Get the c2.
    * 
    * @return a Integer.
    */
   public Integer getC2()
   {
      return c2;
   }
   
   /**
    * Set the c2.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC2(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C2",9,0,false);
      c2 = aValue;
      return this;
   }

   /**
    * Get the c3.
    * 
    * @return a Integer.
    */
   public Integer getC3()
   {
      return c3;
   }
   
   /**
    * Set the c3.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC3(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C3",9,0,false);
      c3 = aValue;
      return this;
   }

   /**
    * Get the c4.
    * 
    * @return a Integer.
    */
   public Integer getC4()
   {
      return c4;
   }
   
   /**
    * Set the c4.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC4(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C4",9,0,false);
      c4 = aValue;
      return this;
   }

   /**
    * Get the c5.
    * 
    * @return a Integer.
    */
   public Integer getC5()
   {
      return c5;
   }
   
   /**
    * Set the c5.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC5(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C5",9,0,false);
      c5 = aValue;
      return this;
   }

   /**
    * Get the c6.
    * 
    * @return a Integer.
    */
   public Integer getC6()
   {
      return c6;
   }
   
   /**
    * Set the c6.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC6(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C6",9,0,false);
      c6 = aValue;
      return this;
   }

   /**
    * Get the c7.
    * 
    * @return a Integer.
    */
   public Integer getC7()
   {
      return c7;
   }
   
   /**
    * Set the c7.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC7(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C7",9,0,false);
      c7 = aValue;
      return this;
   }

   /**
    * Get the c8.
    * 
    * @return a Integer.
    */
   public Integer getC8()
   {
      return c8;
   }
   
   /**
    * Set the c8.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC8(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C8",9,0,false);
      c8 = aValue;
      return this;
   }

   /**
    * Get the c9.
    * 
    * @return a Integer.
    */
   public Integer getC9()
   {
      return c9;
   }
   
   /**
    * Set the c9.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC9(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C9",9,0,false);
      c9 = aValue;
      return this;
   }

   /**
    * Get the c10.
    * 
    * @return a Integer.
    */
   public Integer getC10()
   {
      return c10;
   }
   
   /**
    * Set the c10.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC10(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C10",9,0,false);
      c10 = aValue;
      return this;
   }

   /**
    * Get the c11.
    * 
    * @return a Integer.
    */
   public Integer getC11()
   {
      return c11;
   }
   
   /**
    * Set the c11.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC11(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C11",9,0,false);
      c11 = aValue;
      return this;
   }

   /**
    * Get the c12.
    * 
    * @return a Integer.
    */
   public Integer getC12()
   {
      return c12;
   }
   
   /**
    * Set the c12.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC12(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C12",9,0,false);
      c12 = aValue;
      return this;
   }

   /**
    * Get the c13.
    * 
    * @return a Integer.
    */
   public Integer getC13()
   {
      return c13;
   }
   
   /**
    * Set the c13.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setC13(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C13",9,0,false);
      c13 = aValue;
      return this;
   }

   /**
    * Get the cUnknown.
    * 
    * @return a Integer.
    */
   public Integer getCUnknown()
   {
      return cUnknown;
   }
   
   /**
    * Set the cUnknown.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setCUnknown(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","C_UNKNOWN",9,0,false);
      cUnknown = aValue;
      return this;
   }

   /**
    * Get the pass.
    * 
    * @return a Integer.
    */
   public Integer getPass()
   {
      return pass;
   }
   
   /**
    * Set the pass.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setPass(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","PASS",9,0,false);
      pass = aValue;
      return this;
   }

   /**
    * Get the fail.
    * 
    * @return a Integer.
    */
   public Integer getFail()
   {
      return fail;
   }
   
   /**
    * Set the fail.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setFail(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","FAIL",9,0,false);
      fail = aValue;
      return this;
   }

   /**
    * Get the cancelled.
    * 
    * @return a Integer.
    */
   public Integer getCancelled()
   {
      return cancelled;
   }
   
   /**
    * Set the cancelled.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setCancelled(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","CANCELLED",9,0,false);
      cancelled = aValue;
      return this;
   }

   /**
    * Get the average.
    * 
    * @return a Double.
    */
   public Double getAverage()
   {
      return average;
   }
   
   /**
    * Set the average.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setAverage(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","AVERAGE",19,5,false);
      average = aValue;
      return this;
   }

   /**
    * Get the deviation.
    * 
    * @return a Double.
    */
   public Double getDeviation()
   {
      return deviation;
   }
   
   /**
    * Set the deviation.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setDeviation(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","DEVIATION",19,5,false);
      deviation = aValue;
      return this;
   }

   /**
    * Get the lowerLimit.
    * 
    * @return a Double.
    */
   public Double getLowerLimit()
   {
      return lowerLimit;
   }
   
   /**
    * Set the lowerLimit.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setLowerLimit(Double aValue)
   {
      // The two limits are nullable, so null passes the check here. A null limit disables Cp
      // calculation in getCp.
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","LOWER_LIMIT",19,5,false);
      lowerLimit = aValue;
      return this;
   }

   /**
    * Get the upperLimit.
    * 
    * @return a Double.
    */
   public Double getUpperLimit()
   {
      return upperLimit;
   }
   
   /**
    * Set the upperLimit.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setUpperLimit(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","UPPER_LIMIT",19,5,false);
      upperLimit = aValue;
      return this;
   }

   /**
    * Get the sliceUnit.
    * 
    * @return a SliceTypeUnit.
    */
   public SliceTypeUnit getSliceUnit()
   {
      // The column holds the enum's integer flag, not the enum itself, and the enum is rebuilt on
      // each read.
      return SliceTypeUnit.getForFlag(sliceUnit);
   }
   
   /**
    * Set the sliceUnit.
    * 
    * @param aValue a SliceTypeUnit.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setSliceUnit(SliceTypeUnit aValue)
   {
      // These setters skip testFormat, so null is stored even though SLICE_UNIT is mapped NOT
      // NULL. The getter then returns whatever SliceTypeUnit.getForFlag makes of null.
      if ( aValue != null)
      {
         sliceUnit = aValue.getFlag();
      }
      else
         sliceUnit = null;
      
      return this;
   }

   /**
    * Get the sliceSourceAmount.
    * 
    * @return a Integer.
    */
   public Integer getSliceSourceAmount()
   {
      return sliceSourceAmount;
   }
   
   /**
    * Set the sliceSourceAmount.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setSliceSourceAmount(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","SLICE_SOURCE_AMOUNT",9,0,false);
      sliceSourceAmount = aValue;
      return this;
   }

   /**
    * Get the sliceAmount.
    * 
    * @return a Integer.
    */
   public Integer getSliceAmount()
   {
      return sliceAmount;
   }
   
   /**
    * Set the sliceAmount.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setSliceAmount(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","SLICE_AMOUNT",9,0,false);
      sliceAmount = aValue;
      return this;
   }

   /**
    * Get the sliceSourceUnit.
    * 
    * @return a SliceTypeUnit.
    */
   public SliceTypeUnit getSliceSourceUnit()
   {
      return SliceTypeUnit.getForFlag(sliceSourceUnit);
   }
   
   /**
    * Set the sliceSourceUnit.
    * 
    * @param aValue a SliceTypeUnit.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setSliceSourceUnit(SliceTypeUnit aValue)
   {
      if ( aValue != null)
      {
         sliceSourceUnit = aValue.getFlag();
      }
      else
         sliceSourceUnit = null;
      
      return this;
   }

   /**
    * Get the deltaAverage.
    * 
    * @return a Double.
    */
   public Double getDeltaAverage()
   {
      return deltaAverage;
   }
   
   /**
    * Set the deltaAverage.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setDeltaAverage(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","DELTA_AVERAGE",19,5,false);
      deltaAverage = aValue;
      return this;
   }

   /**
    * Get the smallestSampleSize.
    * 
    * @return a Integer.
    */
   public Integer getSmallestSampleSize()
   {
      return smallestSampleSize;
   }
   
   /**
    * Set the smallestSampleSize.
    * 
    * @param aValue a Integer.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setSmallestSampleSize(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","SMALLEST_SAMPLE_SIZE",9,0,false);
      smallestSampleSize = aValue;
      return this;
   }

   /**
    * Get the testplanDataId.
    * 
    * @return a Long.
    */
   public Long getTestplanDataId()
   {
      return testplanDataId;
   }
   
   /**
    * Set the testplanDataId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setTestplanDataId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,false,"MEASUREMENT_CONSOLIDATION","TESTPLAN_DATA_ID",19,0,false);
      testplanDataId = aValue;
      return this;
   }

   /**
    * Get the plantId.
    * 
    * @return a Long.
    */
   public Long getPlantId()
   {
      return plantId;
   }
   
   /**
    * Set the plantId.
    * 
    * @param aValue a Long.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setPlantId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","PLANT_ID",19,0,false);
      plantId = aValue;
      return this;
   }

   /**
    * Get the distributionType.
    * 
    * @return a DistributionType.
    */
   public DistributionType getDistributionType()
   {
      // DISTRIBUTION_TYPE is nullable, so getForFlag can receive null here.
      return DistributionType.getForFlag(distributionType);
   }
   
   /**
    * Set the distributionType.
    * 
    * @param aValue a DistributionType.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setDistributionType(DistributionType aValue)
   {
      if ( aValue != null)
      {
         distributionType = aValue.getFlag();
      }
      else
         distributionType = null;
      
      return this;
   }

   /**
    * Get the naturalLowerLimit.
    * 
    * @return a Double.
    */
   public Double getNaturalLowerLimit()
   {
      return naturalLowerLimit;
   }
   
   /**
    * Set the naturalLowerLimit.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setNaturalLowerLimit(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","NATURAL_LOWER_LIMIT",19,5,false);
      naturalLowerLimit = aValue;
      return this;
   }

   /**
    * Get the naturalUpperLimit.
    * 
    * @return a Double.
    */
   public Double getNaturalUpperLimit()
   {
      return naturalUpperLimit;
   }
   
   /**
    * Set the naturalUpperLimit.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setNaturalUpperLimit(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","NATURAL_UPPER_LIMIT",19,5,false);
      naturalUpperLimit = aValue;
      return this;
   }

   /**
    * Get the cpk.
    * 
    * @return a Double.
    */
   public Double getCpk()
   {
      return cpk;
   }
   
   /**
    * Set the cpk.
    * 
    * @param aValue a Double.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setCpk(Double aValue)
   {
      DataObjectUtility.testFormat(aValue,true,"MEASUREMENT_CONSOLIDATION","CPK",19,5,false);
      cpk = aValue;
      return this;
   }

   
   /**
    * Checks if the DO is equal to a different object. The tested object has to
    * be of the same type and is compared by its id.
    * 
    * @param aObject The other DO.
    * @return true if the other object is equal to <i>this</i>.
    */
   @Override
   public boolean equals(Object aObject) 
   {
      // protected against self reference and null.
      if(this == aObject)
      { 
         return true;
      }
      if(aObject == null) 
      {
         return false;
      }
      
      // test if it's the same type of object.
      if(getClass() != aObject.getClass()) 
      {
         return false;
      }
      
      DwhMeasurementConsolidationDO other = (DwhMeasurementConsolidationDO) aObject;
      // Equality depends only on the id. Two distinct unsaved instances, both with a null id,
      // compare equal.
      if (id == null)
      {
         if (other.id != null)
         { 
            return false;
         }
      }
      else if (!id.equals(other.id))
      {
         return false;
      }
         
      return true;
   }
   
   /**
    * Returns a hash code based on the id.
    * @return a Integer
    */
   @Override
   public int hashCode() 
   {
      // This throws for a DO whose id has not been assigned yet, so an unsaved instance must not
      // be put into a HashSet or used as a HashMap key. The equals method, in contrast, treats two
      // null ids as equal.
      int hashCode = 1;
      final int PRIME = 31;

      if (id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + id.hashCode();
         
      return hashCode;
   }
   

   /**
    * Gives a readable representation of this DO.
    * 
    * @return a readable representation of this DO.
    */
   public String toString() 
   {
      return toString(true);
   }
   
   /**
    * Gives a readable representation of this DO.
    * 
    * @param trace
    *            a <code>boolean</code> value.
    * @return a readable representation of this DO.
    */
   public String toString(boolean trace) 
   {
      return DataObjectUtility.toString(this, trace);
   }

   /**
    * These transient fields are not persisted and are not part of equals or hashCode. They carry
    * state used only while consolidations are merged in memory.
    */
   @Transient 
   Set<String> mergedTeststeps = new HashSet<>();
   /**
    * This defaults to 1 because a freshly built record stands for a single recipe.
    */
   @Transient 
   private int numberOfConsolidatedRecipes = 1;
   @Transient 
   private String testplanDataName;
   @Transient 
   private String unit;

   @Transient 
   private Long rcRevId;
   @Transient 
   private Long rcCatalogId;
   @Transient 
   private boolean isRecipeRelated = true;
   @Transient
   private DwhQmTestplanDO testplan = null;
   @Transient
   private DwhQmTestplanDataDO testplanData = null;
   
   public DwhQmTestplanDO getTestplan()
   {
      return testplan;
   }

  
   public DwhMeasurementConsolidationDO setTestplan(DwhQmTestplanDO testplan)
   {
      this.testplan = testplan;
      return this;
   }



   public DwhQmTestplanDataDO getTestplanData()
   {
      return testplanData;
   }

   
   public DwhMeasurementConsolidationDO setTestplanData(DwhQmTestplanDataDO testplanData)
   {
      this.testplanData = testplanData;
      return this;
   }
   
   @Transient
   private Double cp;

   /**
    * This is the number of standard deviations in the Cp denominator, a span of ±3σ.
    */
   @Transient
   public static final int CONFIDENCE_INTERVAL = 6; 
   
   /**
    * Cp value calculated as (upper limit - lower limit) / (6 * deviation).
    * @return Cp of the consolidation, or null if it cannot be calculated or is not finite.
    */
   public Double getCp()
   {
      // The Cp value is computed lazily on the first call and cached in cp, so later changes to
      // the limits or deviation do not update it until setCp(null) clears the cache. Nothing is
      // computed while either limit is null or while deviation is null, zero or negative. For
      // example, limits 10.0 and 4.0 with deviation 0.5 give (10 - 4) / (6 * 0.5) = 2.0.
      if (cp == null && upperLimit != null && lowerLimit != null && deviation != null && deviation > 0)
      {
         cp = ((upperLimit) - (lowerLimit)) / (CONFIDENCE_INTERVAL * deviation);
      }
      // A cached value that is NaN or infinite, whether computed here or passed to setCp, is
      // returned as null but stays in the field.
      return cp == null ? null : (Double.isFinite(cp)?cp:null); // return null if not finite
   }

   /**
    * Set the cp value of the consolidation. Normally calculated by the method getCp.
    * @param cp the cp value
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setCp(Double cp)
   {
      this.cp = cp;
      return this;
   }
   
   /**
    * This is a primitive int that the getter boxes to Integer, so it is never null and defaults to
    * 0.
    */
   @Transient
   private int mergedConsolidationsTotal;

   /**
    * Get how many measurement consolidations were merged into this
    * measurement consolidation.
    * @return the number of merged consolidations.
    */
   public Integer getMergedConsolidationsTotal()
   {
      // The int field is boxed on return, so the value is never null.
      return mergedConsolidationsTotal;
   }

   
   public DwhMeasurementConsolidationDO setMergedConsolidationsTotal(int mergedConsolidationsTotal)
   {
      this.mergedConsolidationsTotal = mergedConsolidationsTotal;
      return this;
   }
   
   /**
    * Get the amount of consolidated recipes, 1 by default.
    * 
    * @return the number of consolidated recipes.
    */
   public int getNumberOfConsolidatedRecipes()
   {
      return numberOfConsolidatedRecipes;
   }

   
   public DwhMeasurementConsolidationDO setNumberOfConsolidatedRecipes(int numberOfConsolidatedTestSteps)
   {
      this.numberOfConsolidatedRecipes = numberOfConsolidatedTestSteps;
      return this;
   }



   public String getTestplanDataName()
   {
      return testplanDataName;
   }

   
   public DwhMeasurementConsolidationDO setTestplanDataName(String testplanDataName)
   {
      this.testplanDataName = testplanDataName;
      return this;
   }

   public Long getRcRevId()
   {
      return rcRevId;
   }

   
   public DwhMeasurementConsolidationDO setRcRevId(Long rcRevId)
   {
      this.rcRevId = rcRevId;
      return this;
   }

   public Long getRcCatalogId()
   {
      return rcCatalogId;
   }

   
   public DwhMeasurementConsolidationDO setRcCatalogId(Long rcCatalogId)
   {
      this.rcCatalogId = rcCatalogId;
      return this;
   }

   
   public String getUnit()
   {
      return unit;
   }

   
   public DwhMeasurementConsolidationDO setUnit(String unit)
   {
      this.unit = unit;
      return this;
   }

   public boolean isRecipeRelated()
   {
      return isRecipeRelated;
   }

   
   public DwhMeasurementConsolidationDO setIsRecipeRelated(boolean isRecipeRelated)
   {
      this.isRecipeRelated = isRecipeRelated;
      return this;
   }

   
   /**
    * The live set is returned and stored without copying, so changes made by callers are visible
    * in this DO.
    */
   public Set<String> getMergedTeststeps()
   {
      return mergedTeststeps;
   }

   
   public DwhMeasurementConsolidationDO setMergedTeststeps(Set<String> mergedTeststeps)
   {
      this.mergedTeststeps = mergedTeststeps;
      return this;
   }

   public static DwhMeasurementConsolidationDO createMeasurementConsolidationWithDefaults()
   {
      // The setters run in this order and the values satisfy the non-null format checks. Limits
      // start at 0, not null, so getCp still returns null until deviation is positive. The slice
      // unit and slice amount are left unset, and setSlice must be called before the record can
      // satisfy their NOT NULL columns. The slice source defaults to
      // SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION.
      return new DwhMeasurementConsolidationDO()
         .setPass(0)
         .setFail(0)
         .setC1(0)
         .setC2(0)
         .setC3(0)
         .setC4(0)
         .setC5(0)
         .setC6(0)
         .setC7(0)
         .setC8(0)
         .setC9(0)
         .setC10(0)
         .setC11(0)
         .setC12(0)
         .setC13(0)
         .setCUnknown(0)
         .setCancelled(0)
         .setAverage(0d)
         .setDeviation(0d)
         .setDeltaAverage(0d)
         .setSmallestSampleSize(1)
         .setMergedConsolidationsTotal(0)
         .setUpperLimit(0d)
         .setLowerLimit(0d)
         .setSliceSource(SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION);
   }
   
   public DwhMeasurementConsolidationDO setSlice(SliceTypeDefinition sliceTypeDefinition)
   {
      // The unit is set through the null-tolerant setter, but the amount goes through testFormat
      // with nullable=false. Both are set together so the unit and amount always describe the same
      // definition.
      this.setSliceUnit(sliceTypeDefinition.getUnit());
      this.setSliceAmount(sliceTypeDefinition.getAmount());
      return this;
   }
   
   public DwhMeasurementConsolidationDO setSlice(SliceTypeUnit unit, int amount)
   {
      this.setSliceUnit(unit);
      this.setSliceAmount(amount);
      return this;
   }

   public DwhMeasurementConsolidationDO setSliceSource(SliceTypeDefinition sliceTypeDefinition)
   {
      // The source unit and source amount are set as a pair, just like the target slice in
      // setSlice.
      this.setSliceSourceUnit(sliceTypeDefinition.getUnit());
      this.setSliceSourceAmount(sliceTypeDefinition.getAmount());
      return this;
   }
   
   public DwhMeasurementConsolidationDO setSliceSource(SliceTypeUnit unit, int amount)
   {
      this.setSliceSourceUnit(unit);
      this.setSliceSourceAmount(amount);
      return this;
   }

   @Override
   public boolean equalsByIds(DwhMeasurementConsolidationDO other)
   {
      // This compares the five dimension ids and ignores the primary id. Every one of these fields
      // must be non-null on this instance, otherwise unboxing throws a NullPointerException. A
      // null on the other instance simply yields false.
      return  
         stationId.equals(other.stationId) &&
         testplanDataId.equals(other.testplanDataId) &&
         workorderId.equals(other.workorderId) &&
         timeEventId.equals(other.timeEventId) &&
         materialId.equals(other.materialId);
   }
   
   /**
    * Return the total number of values counted in c1 to c13.
    *  
    * @return the sum of c1 to c13.
    */
   public int getValidValuesCount()
   {
      // Each counter is unboxed, so a null in any of c1 to c13 throws a NullPointerException. The
      // sum leaves out cUnknown, pass, fail and cancelled.
      // createMeasurementConsolidationWithDefaults sets all thirteen counters to 0, so an instance
      // built there is always safe to call.
      return c1 + c2 + c3 + c4 + c5 + c6 + c7 + c8 + c9 + c10 + c11 + c12 + c13;
   }

   
   /**
    * Set all values of the Dwh Consolidation smaller than minimumValue to the minimum.
    * Set all values of the Dwh Consolidation greater than maximumValue to the maximum.
    * If minimumValue or maximumValue is null, then the limit is not adjusted
    *  
    * @param minimumValue the lower bound, may be null
    * @param maximumValue the upper bound, may be null
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO adjustMinimumMaximum(Double minimumValue, Double maximumValue)
   {
      // The limits are applied field by field and independently, so after clamping lowerLimit can
      // end up equal to upperLimit. Because minimumValue is checked before maximumValue, a minimum
      // above the maximum leaves every non-null field at the maximum. Assignments go straight to
      // the fields and bypass the setter format checks. cp is not touched, so a cached Cp can
      // become stale.
      if (minimumValue != null)
      {
         if (this.average != null && this.average < minimumValue)
         {
            this.average = minimumValue;
         }

         if (this.deviation != null && this.deviation < minimumValue)
         {
            this.deviation = minimumValue;
         }

         if (this.lowerLimit != null && this.lowerLimit < minimumValue)
         {
            this.lowerLimit = minimumValue;
         }

         if (this.upperLimit != null && this.upperLimit < minimumValue)
         {
            this.upperLimit = minimumValue;
         }

         if (this.deltaAverage != null && this.deltaAverage < minimumValue)
         {
            this.deltaAverage = minimumValue;
         }

         if (this.cpk != null && this.cpk < minimumValue)
         {
            this.cpk = minimumValue;
         }
      }
      
      if (maximumValue != null)
      {
         if (this.average != null && this.average > maximumValue)
         {
            this.average = maximumValue;
         }

         if (this.deviation != null && this.deviation > maximumValue)
         {
            this.deviation = maximumValue;
         }

         if (this.lowerLimit != null && this.lowerLimit > maximumValue)
         {
            this.lowerLimit = maximumValue;
         }

         if (this.upperLimit != null && this.upperLimit > maximumValue)
         {
            this.upperLimit = maximumValue;
         }

         if (this.deltaAverage != null && this.deltaAverage > maximumValue)
         {
            this.deltaAverage = maximumValue;
         }

         if (this.cpk != null && this.cpk > maximumValue)
         {
            this.cpk = maximumValue;
         }
      }
      
      return this;
   }

   
   /**
    * Get the distributionType.
    * 
    * @return a DistributionType.
    */
   public DistributionType getDistributionEnumType()
   {
      return DistributionType.getForFlag(distributionType);
   }
   
   
   /**
    * Set the distributionType.
    * 
    * @param distributionType   a DistributionType.
    * @return this for chaining.
    */
   public DwhMeasurementConsolidationDO setDistributionEnumType(DistributionType distributionType)
   {
      // Unlike setDistributionType, this does not accept null: a null argument throws a
      // NullPointerException.
      this.distributionType = distributionType.getFlag();
      return this;
   }

   public boolean hasConsolidatedIdsRecipeRelated()
   {
      // A -1 in a dimension id is treated as "not consolidated on this dimension". For the three
      // revision, catalog and testplan-data ids, this method only counts positive values.
      // getRcRevId and getRcCatalogId are transient and never set by the defaults factory, so a
      // null there throws a NullPointerException on unboxing. Because of short-circuit evaluation,
      // that happens only when every earlier term is false.
      return  
         getStationId().longValue() != -1L || 
         getMaterialId().longValue() != -1L || 
         getWorkorderId().longValue() != -1L || 
         getTestplanDataId() > 0L || 
         getTimeEventId().longValue() != -1L || 
         getRcRevId() > 0L || 
         getRcCatalogId() > 0L; 
   }


   public boolean hasConsolidatedIdsRecipeUnRelated()
   {
      // This mirrors the recipe-related check, except that the three revision, catalog and
      // testplan-data ids count only when they are negative. The same unboxing rule for null
      // values applies.
      return  
            getStationId().longValue() != -1L || 
            getMaterialId().longValue() != -1L || 
            getWorkorderId().longValue() != -1L || 
            getTestplanDataId() < 0L || 
            getTimeEventId().longValue() != -1L || 
            getRcRevId() < 0L || 
            getRcCatalogId() < 0L; 	  
   }


   public boolean hasConsolidatedIdsNonMostSpecific()
   {
      // This returns true as soon as any of the four core dimensions is the -1 wildcard. Each
      // getter must return a non-null value up to the first term that is true.
      return  
            getStationId().longValue()    == -1L || 
            getMaterialId().longValue()   == -1L || 
            getWorkorderId().longValue()  == -1L || 
            getTimeEventId().longValue()  == -1L ;
   }
   

}
