/*
 * Maps one row of the GLO.QS_MESSDAT table, keyed by the pair CODE and RC_CATALOG_ID, to a JPA
 * entity whose fluent setters return the same object so calls can be chained. Each setter for a
 * plain column passes the value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat before storing it. Boolean, PaaResult and DATASTATE columns are
 * kept in their stored integer or text form and converted in the accessors. The nested DATASTATE
 * enum lists the text flags of the DATA_STATE column, and its Builder classifies a measured double
 * against up to six ordered limits to pick one of them. Related entities sit in transient fields
 * that the persistence layer ignores.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Registers a native query under the name held in FETCH_BY_QS_CODE. It filters on CODE alone, so
 * it can return several rows, one for each RC_CATALOG_ID that shares that code.
 */
@NamedNativeQueries(
        {
            @NamedNativeQuery(name=GloQsMessdatDO.FETCH_BY_QS_CODE, query="SELECT * FROM GLO.QS_MESSDAT WHERE CODE = ?")
        }
)
@Entity
@Table(name="QS_MESSDAT", schema="GLO")
@IdClass(GloQsMessdatDOBranchKey.class)
public class GloQsMessdatDO implements Serializable, DO
{
    /**
     * Generated key for class evolution.
     */
    @Transient
    private static final long serialVersionUID = -1189935992L;
    
    
    /** Column metadata. */
    public static enum COLUMN implements ColumnInfo
    {
      /**
       * Each constant carries a resource id, nullability, maximum length and the Java type the
       * accessors expose, which can differ from the field type: ANOMALIE is stored as Integer but
       * reported as Boolean, and DATA_STATE is stored as String but reported as DATASTATE. Every
       * resource id here is 0, so toString returns the constant's name for each of them.
       */
      ANOMALIE(0,true,1,Boolean.class),
      CODE(0,false,19,Long.class),
      CPK_VERLETZUNG(0,true,1,PaaResult.class),
      CP_VERLETZUNG(0,true,1,PaaResult.class),
      CREATED(0,true,11,Date.class),
      DATA(0,true,800,String.class),
      FAILCODE(0,true,10,Long.class),
      LFD_NR(0,false,10,Long.class),
      RC_CATALOG_ID(0,false,19,Long.class),
      STAMP(0,true,11,Date.class),
      USER_ID(0,true,12,String.class),
      
      /**
       * The maximum length of 7 matches the longest DATASTATE flags, MAX_SCR and MIN_SCR.
       */
      DATA_STATE(0,true,7,DATASTATE.class),
      RC_DATA_ID(0,true,19,Long.class),
      MAX_VAL(0,true,19,Double.class),
      MAX_OK_VAL(0,true,19,Double.class),
      MAX_SCRAP_VAL(0,true,19,Double.class),
      MIN_VAL(0,true,19,Double.class),
      MIN_OK_VAL(0,true,19,Double.class),
      MIN_SCRAP_VAL(0,true,19,Double.class),
      TP_CRITERION_UPLOADED(0,true,1,Boolean.class),
      COMPONENT_ID(0,true,19,Long.class),
      DETECTION_POINT_ID(0,true,19,Long.class);
      
      
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;
      
      COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType)
      {
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
      }
      
      @Override
      public Class getType() { return type; }
      
      @Override
      public int getMaxLength() { return maxLen; }
      
      @Override
      public String toString()
      {
        // A positive resource id selects a label from the resource pool; zero or a negative id
        // falls back to the enum name.
        if (resourceId > 0)
        {
          return ResourcePool.getInstance().getString(resourceId);
        }
        return name();
      }
      
      @Override
      public boolean isNullable() { return nullable; }
      
      @Override
      public int getResourceId() { return resourceId; }
    }
    // The annotation on the class takes its query name from this constant, so the registered name
    // and the text callers pass for the lookup stay identical.
    @Transient
    public static final String FETCH_BY_QS_CODE = "com.peldato.mes.core.domain.entity.GloQsMessdatDO.fetchByQsCode";
    // Boolean flag stored as the integer 1 or 0, or null; isAnomalie and setAnomalie do the
    // conversion in both directions.
    @Column(name="ANOMALIE", precision = 0, length = 1, table = "QS_MESSDAT", nullable = true)       
    private Integer anomalie;
    @Column(name="CODE", precision = 0, length = 19, table = "QS_MESSDAT", nullable = false)       
    @Id    
    private Long code;
    @Column(name="CPK_VERLETZUNG", precision = 0, length = 1, table = "QS_MESSDAT", nullable = true)       
    private Integer cpkVerletzung;
    @Column(name="CP_VERLETZUNG", precision = 0, length = 1, table = "QS_MESSDAT", nullable = true)       
    private Integer cpVerletzung;
    // Defaults to the moment the object is constructed, so a new row carries a creation time
    // unless setCreated replaces it.
    @Column(name="CREATED", precision = 3, length = 11, table = "QS_MESSDAT", nullable = true) 
    @Temporal(TemporalType.TIMESTAMP)  
    private Date created = new Date();
    @Column(name="DATA", precision = 0, length = 800, table = "QS_MESSDAT", nullable = true)       
    private String data;
    // FAILCODE, LFD_NR and TP_CRITERION_UPLOADED start at 0 and USER_ID at the text "0", so a
    // freshly built object already holds a value for the non-nullable LFD_NR column.
    @Column(name="FAILCODE", precision = 0, length = 10, table = "QS_MESSDAT", nullable = true)       
    private Long failcode = 0L;
    @Column(name="LFD_NR", precision = 0, length = 10, table = "QS_MESSDAT", nullable = false)       
    private Long lfdNr = 0L;
    @Column(name="RC_CATALOG_ID", precision = 0, length = 19, table = "QS_MESSDAT", nullable = false)       
    @Id    
    private Long rcCatalogId;
    @Column(name="STAMP", precision = 3, length = 11, table = "QS_MESSDAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)    
    private Date stamp;
    @Column(name="USER_ID", precision = 0, length = 12, table = "QS_MESSDAT", nullable = true)       
    private String userId = "0";
    
    // Holds the raw flag text of a DATASTATE constant, not the constant itself; getDataState and
    // setDataState translate between the two.
    @Column(name="DATA_STATE", precision = 0, length = 7, table = "QS_MESSDAT", nullable = true)
    private String dataState;
    @Column(name="RC_DATA_ID", precision = 0, length = 19, table = "QS_MESSDAT", nullable = true)
    private Long rcDataId;

    // Precision 5 on these six limit columns is the same precision each of their setters passes to
    // testFormat.
    @Column(name="MAX_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double maxVal;
    @Column(name="MAX_OK_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double maxOkVal;
    @Column(name="MAX_SCRAP_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double maxScrapVal;
    @Column(name="MIN_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double minVal;
    @Column(name="MIN_OK_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double minOkVal;
    @Column(name="MIN_SCRAP_VAL", precision = 5, length = 19, table = "QS_MESSDAT", nullable = true)
    private Double minScrapVal;
    
    @Column(name="TP_CRITERION_UPLOADED", precision = 0, length = 1, table = "QS_MESSDAT", nullable = true)       
    private Integer tpCriterionUploaded = 0;
    
    
    @Column(name="COMPONENT_ID", precision = 0, length = 19, table = "QS_MESSDAT", nullable = true)       
    private Long componentId;
    @Column(name="DETECTION_POINT_ID", precision = 0, length = 19, table = "QS_MESSDAT", nullable = true)       
    private Long detectionPointId;


    // These transient references are not read or written by the persistence layer; they stay null
    // until their setters are called and live only as long as this object.
    @Transient
    private GloQsMessdatRefDO gloQsMessdatRefDO;
    @Transient
    private GloRcRevisionDO gloRcRevisionDO;
    @Transient
    private GloRcDataDO gloRcDataDO;
    @Transient    
    private GloChargeSnrDO gloChargeSnrDO;
    @Transient
    private BdeChargeDO bdeChargeDO;
    @Transient
    private BdeTimeEventDO bdeTimeEventDO;
    @Transient
    private GloAdisDO gloAdisDO;


    public Boolean isAnomalie()
    {
      // The integer is turned into text first, so "1", "0", or "null" for a null field is what
      // reaches ValueParser, which produces the Boolean.
      return ValueParser.format(Boolean.class, String.valueOf(anomalie));
    }
    
    
    public GloQsMessdatDO setAnomalie(final Boolean aValue)
    {
      Integer temp = null;
      // A null argument clears the column without calling testFormat; true stores 1 and false
      // stores 0, and the check runs only on that integer.
      if (aValue != null) 
      {                
        temp = aValue.booleanValue() ? 1 : 0;     
        DataObjectUtility.testFormat(temp, true, "QS_MESSDAT", "ANOMALIE", 1, 0, false);
      }
      
      // The field is assigned only after testFormat returns, so if that call throws the previous
      // value stays in place; the same holds for every checked setter.
      anomalie = temp;
      
      return this;  
    }
    
    
    public Long getCode()
    {
      return code;
    }
    
    
    public GloQsMessdatDO setCode(final Long aValue)
    {
      // CODE is a key column and not nullable, hence false as the second argument; RC_CATALOG_ID
      // and LFD_NR are checked the same way.
      DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT", "CODE", 19, 0, false);
    
      code = aValue;
      
      return this;  
    }
    
    
    public PaaResult getCpkVerletzung()
    {
      // Translates the stored integer back into a PaaResult through that type's own lookup; the
      // setter stores getFlag() of the chosen value.
      return PaaResult.getForFlag(cpkVerletzung);
    }
    
    
    public GloQsMessdatDO setCpkVerletzung(final PaaResult aValue)
    {
            
      // Unlike the numeric setters, no testFormat call is made here, so the flag is stored exactly
      // as PaaResult returns it.
      if (aValue != null) 
      {        
        cpkVerletzung = aValue.getFlag();
      }
      else 
      {
        cpkVerletzung = null;
      }
      
      return this;  
    }
    
    
    public PaaResult getCpVerletzung()
    {
      return PaaResult.getForFlag(cpVerletzung);
    }
    
    
    public GloQsMessdatDO setCpVerletzung(final PaaResult aValue)
    {
            
      // Same conversion as for CPK_VERLETZUNG, applied to the CP_VERLETZUNG column.
      if (aValue != null) 
      {        
        cpVerletzung = aValue.getFlag();
      }
      else 
      {
        cpVerletzung = null;
      }
      
      return this;  
    }
    
    
    public Date getCreated()
    {
      // Returns a new Date with the same time, so a caller changing the returned object does not
      // alter the entity's field.
      return created != null ? new Date(created.getTime()) : null;
    }
    
    
    public GloQsMessdatDO setCreated(final Date aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "CREATED", 11, 3, false);
    
      // The incoming Date is copied as well, so later changes to the caller's object do not reach
      // this entity.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      
      return this;  
    }
    
    
    public String getData()
    {
      return data;
    }
    
    
    public GloQsMessdatDO setData(final String aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "DATA", 800, 0, false);
    
      data = aValue;
      
      return this;  
    }
    
    
    public Long getFailcode()
    {
      return failcode;
    }
    
    
    public GloQsMessdatDO setFailcode(final Long aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "FAILCODE", 10, 0, false);
    
      failcode = aValue;
      
      return this;  
    }
    
    
    public Long getLfdNr()
    {
      return lfdNr;
    }
    
    
    public GloQsMessdatDO setLfdNr(final Long aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT", "LFD_NR", 10, 0, false);
    
      lfdNr = aValue;
      
      return this;  
    }
    
    
    public Long getRcCatalogId()
    {
      return rcCatalogId;
    }
    
    
    public GloQsMessdatDO setRcCatalogId(final Long aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT", "RC_CATALOG_ID", 19, 0, false);
    
      rcCatalogId = aValue;
      
      return this;  
    }
    
    
    public Date getStamp()
    {
      // Same copy-on-read and copy-on-write handling as CREATED, but STAMP has no default and
      // starts as null.
      return stamp != null ? new Date(stamp.getTime()) : null;
    }
    
    
    public GloQsMessdatDO setStamp(final Date aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "STAMP", 11, 3, false);
    
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      
      return this;  
    }
    
    
    public String getUserId()
    {
      return userId;
    }
    
    
    public GloQsMessdatDO setUserId(final String aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "USER_ID", 12, 0, false);
    
      userId = aValue;
      
      return this;  
    }
    
    
    public DATASTATE getDataState()
    {
      // Looks up the constant whose flag equals the stored text, with UNDEF passed as the fallback
      // for text that matches no constant.
      return DATASTATE.getForFlag(dataState);
    }
    
    
    public GloQsMessdatDO setDataState(final DATASTATE aValue)
    {      
      // No testFormat check is made here; a null argument clears the column.
      if (aValue == null) {
        dataState = null;
      }
      else if (aValue != DATASTATE.UNDEF) {
        dataState = aValue.getFlag();
      }
      
      return this;  
    } 
    
    
    public Long getRcDataId()
    {
      return rcDataId;
    }
    
    
    public GloQsMessdatDO setRcDataId(final Long aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "RC_DATA_ID", 19, 0, false);
    
      rcDataId = aValue;
      
      return this;  
    }
      
    
    public Double getMaxVal() 
    {
      return maxVal;
    }


    public GloQsMessdatDO setMaxVal(Double aValue) 
    {
      // All six limit setters check with nullable true, length 19 and precision 5, so null is
      // accepted for any of the limits.
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MAX_VAL", 19, 5, false);
      this.maxVal = aValue;
      
      return this;
    }


    public Double getMaxOkVal() 
    {
      return maxOkVal;
    }


    public GloQsMessdatDO setMaxOkVal(Double aValue) 
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MAX_OK_VAL", 19, 5, false);
      this.maxOkVal = aValue;
      
      return this;
    }


    public Double getMaxScrapVal() 
    {
      return maxScrapVal;
    }


    public GloQsMessdatDO setMaxScrapVal(Double aValue) 
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MAX_SCRAP_VAL", 19, 5, false);
      this.maxScrapVal = aValue;
      
      return this;
    }


    public Double getMinVal() 
    {
      return minVal;
    }


    public GloQsMessdatDO setMinVal(Double aValue) 
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MIN_VAL", 19, 5, false);
      this.minVal = aValue;
      
      return this;
    }


    public Double getMinOkVal() 
    {
      return minOkVal;
    }


    public GloQsMessdatDO setMinOkVal(Double aValue) 
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MIN_OK_VAL", 19, 5, false);
      this.minOkVal = aValue;
      
      return this;
    }


    public Double getMinScrapVal() 
    {
      return minScrapVal;
    }


    public GloQsMessdatDO setMinScrapVal(Double aValue) 
    {
      DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT", "MIN_SCRAP_VAL", 19, 5, false);
      this.minScrapVal = aValue;
      
      return this;
    }
    
    
    public Boolean isTpCriterionUploaded() 
    {
      // Same text conversion as isAnomalie; the field starts at 0, so a new object reports
      // whatever ValueParser gives for "0".
      return ValueParser.format(Boolean.class, String.valueOf(tpCriterionUploaded));
    }
    
    
    public GloQsMessdatDO setTpCriterionUploaded(final Boolean aValue) 
    {
      // Mirrors setAnomalie: null clears the column, otherwise 1 or 0 is checked and stored.
      Integer temp = null;
      if (aValue != null) 
      {                
        temp = aValue.booleanValue() ? 1 : 0;     
        DataObjectUtility.testFormat(temp, true, "QS_MESSDAT", "TP_CRITERION_UPLOADED", 1, 0, false);
      }
      
      tpCriterionUploaded = temp;
      
      return this;  
    }


    public Long getComponentId ()
    {
      return componentId;
    }


    public GloQsMessdatDO setComponentId (Long componentId)
    {
      DataObjectUtility.testFormat(componentId, true, "QS_MESSDAT", "COMPONENT_ID", 19, 0, false);
      // The parameter shadows the field, hence the explicit this on the assignment;
      // setDetectionPointId does the same.
      this.componentId = componentId;
      
      return this;
    }


    public Long getDetectionPointId () 
    {
      return detectionPointId;
    }


    public GloQsMessdatDO setDetectionPointId (Long detectionPointId) 
    {
      DataObjectUtility.testFormat(detectionPointId, true, "QS_MESSDAT", "DETECTION_POINT_ID", 19, 0, false);
      this.detectionPointId = detectionPointId;
      
      return this;
    }


    /**
     * Equality for business key attributes.
     */
    @Override
    public boolean equals(final Object aObject)
    {
      // Identity short-cut, then the null and exact-class checks; because getClass is compared, an
      // instance of a subclass never equals an instance of this class.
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
      final GloQsMessdatDO other = (GloQsMessdatDO) aObject;
    
      // Null-tolerant comparison of the first key field: two objects whose code is null count as
      // equal on this field.
      if (code == null)
      {
        if (other.code != null)
          return false;
      }
      else if (!code.equals(other.code))
        return false;
      // The second key field is compared the same way. All other columns, including data and
      // limits, are ignored, so two objects with the same key but different values are equal.
      if (rcCatalogId == null)
      {
        if (other.rcCatalogId != null)
          return false;
      }
      else if (!rcCatalogId.equals(other.rcCatalogId))
        return false;
    
      return true;
    }
    
    
    /**
     * Hash code for business key attributes.
     */
    @Override
    public int hashCode()
    {
      // Combines the two key hashes in the usual 31-based way; for code 5 and rcCatalogId 7 the
      // result is 31*1+5 = 36, then 31*36+7 = 1123.
      int hashCode = 1;
      final int PRIME = 31;
    
      // Unlike equals, a missing key throws here, so both key fields must be set before the object
      // is put into a hash-based set or used as a map key.
      if (code == null)
      {
        throw new IllegalStateException("Identifier code is null!");
      }
      hashCode = (PRIME * hashCode) + code.hashCode();
        
      if (rcCatalogId == null)
      {
        throw new IllegalStateException("Identifier rcCatalogId is null!");
      }
      hashCode = (PRIME * hashCode) + rcCatalogId.hashCode();
        
      return hashCode;
    }
    
    
    @Override
    public String toString()
    {
      // Delegates with trace set to true; what that flag changes is decided by
      // DataObjectUtility.toString.
      return toString(true);
    }
    
    
    public String toString(boolean trace)
    {
      return DataObjectUtility.toString(this, trace);
    }
    
    
    
    public boolean isPass()
    {
      // Treats a null state and GOOD as passing; UNDEF and each of the six violation states give
      // false. getDataState is evaluated twice, once for each test.
      return (getDataState() == null || getDataState().equals(DATASTATE.GOOD));
    }


    /**
       * Possible enum values for field DATA_STATE.
       */
      public static enum DATASTATE implements FlaggedEnum<DATASTATE, String>
      {    
        /**
         * The first argument is the text stored in DATA_STATE, the second the resource id toString
         * uses for the display label.
         */
        GOOD("GOOD", 82760),                     
        
        MAX_OK_VIOLATION("MAX_OK", 82255),                     
        
        MAX_SCRAP_VIOLATION("MAX_SCR", 82253),                     
        
        MAX_VIOLATION("MAX", 82251),                     
        
        MIN_OK_VIOLATION("MIN_OK", 82254),                     
        
        MIN_SCRAP_VIOLATION("MIN_SCR", 82252),                     
        
        MIN_VIOLATION("MIN", 82250),                     
        
        
        /**                
         * Entry for an undefined state. Do NOT use!
         */                                
        @Deprecated UNDEF(null, 75008);
        
        

        /**
         * This is what getFlag returns and setDataState stores; it is null only for UNDEF.
         */
        private final String flag;
        private final Integer resourceId;
        
        private DATASTATE(final String aFlag, final Integer aResourceId)
        {
          this.flag = aFlag;
          this.resourceId = aResourceId;
        }
        
        @Override
        public String getFlag()
        {
          return flag;
        }
        
        @Override
        public String toString()
        {
          // Every constant has a non-null resource id, so the name() fallback is reached only for
          // a constant added later with null.
          if (resourceId != null)
          {
            return ResourcePool.getInstance().getString(resourceId);
          }
          return name();
        }
        
        
        /** 
         * Returns the enum value for the internal flag value.
         * @param aFlag flag value
         * @return Enum or UNDEF if none
         */
        public static DATASTATE getForFlag(final String aFlag)
        {
          // An unknown or null flag maps to UNDEF. Writing it back through setDataState keeps the
          // stored text.
          return FlaggedEnumUtility.getForFlag(DATASTATE.class, aFlag, UNDEF);
        }
      
      
        /** Utility class for calculating the data state of a measured value against variable limits. */
        public static class Builder
        { 
          /**
           * All limits start as NaN, meaning unset, and both getDataState and checkLimitsValid
           * skip any limit still NaN, so a builder with no limits set yields GOOD for every value.
           */
          private double lowerScrapLimit = Double.NaN;
          private double minimum = Double.NaN;
          private double lowerInterventionLimit = Double.NaN;
          private double upperInterventionLimit = Double.NaN;
          private double maximum = Double.NaN;
          private double upperScrapLimit = Double.NaN;
                  
          
          /** Default constructor. */
          public Builder()
          {
              // Do nothing.
          }
          
          
          /** Set lower scrap limit. @return this builder. */
          public Builder setLowerScrapLimit(final double aLowerScrapLimit)
          {
            lowerScrapLimit = aLowerScrapLimit;
            return this;
          }
          
          
          /** Set minimum limit. @return this builder. */
          public Builder setMinimum(final double aMinimum)
          {
            minimum = aMinimum;
            return this;
          }
          
          
          /** Set lower intervention limit. @return this builder. */
          public Builder setLowerInterventionLimit(final double aLowerInterventionLimit)
          {
            lowerInterventionLimit = aLowerInterventionLimit;
            return this;
          }
          
          
          /** Set upper intervention limit. @return this builder. */
          public Builder setUpperInterventionLimit(final double aUpperInterventionLimit)
          {
            upperInterventionLimit = aUpperInterventionLimit;
            return this;
          }
          
          
          /** Set maximum. @return this builder. */
          public Builder setMaximum(final double aMaximum)
          {
            maximum = aMaximum;
            return this;
          }
          
          
          /** Set upper scrap limit. @return this builder. */
          public Builder setUpperScrapLimit(final double aUpperScrapLimit)
          {
            upperScrapLimit = aUpperScrapLimit;
            return this;
          }


          /** Returns lower scrap limit. @return lower scrap limit. */
          public double getLowerScrapLimit()
          {
            return lowerScrapLimit;
          }


          /** Returns minimum. @return minimum. */
          public double getMinimum()
          {
            return minimum;
          }


          /** Returns lower intervention limit. @return lower intervention limit. */
          public double getLowerInterventionLimit()
          {
            return lowerInterventionLimit;
          }


          /** Returns upper intervention limit. @return upper intervention limit. */
          public double getUpperInterventionLimit()
          {
            return upperInterventionLimit;
          }


          /** Returns maximum. @return maximum. */
          public double getMaximum()
          {
            return maximum;
          }


          /** Returns upper scrap limit. @return upper scrap limit. */
          public double getUpperScrapLimit()
          {
            return upperScrapLimit;
          }


          /**
           * Returns the data state of the value depending on the limits.
           * Unset (NaN) limits are ignored; a NaN value or invalid limits yield GOOD.
           * @param aValue base value
           * @return DataState state 
           */
          public DATASTATE getDataState(final double aValue)
          {
            // Starts at GOOD, so a value inside every set limit falls through all branches and
            // keeps it.
            DATASTATE result = GOOD;
            
            if (Double.isNaN(aValue))
            {
              LogHandler.warn("GloQsMessdatDO.DATASTAE.Builder.getDataState: Given value is NaN, assuming DATASTATE GOOD", new Object [] {});
              result = GOOD;
            }
            else 
            {   
              // Limits are validated on each call rather than when they are set, so the setters
              // may be called in any order.
              if (!checkLimitsValid())
              {
                LogHandler.warn("GloQsMessdatDO.DATASTAE.Builder.getDataState: Given limits are invalid, assuming DATASTATE GOOD", new Object [] {});
                result = GOOD;
              }
              else             
              {
                // Checks run from the outermost lower limit inwards, then from the outermost upper
                // limit inwards, so the most severe violation wins. With limits 1, 2, 3, 7, 8, 9
                // from lower scrap to upper scrap, 0.5 gives MIN_SCRAP_VIOLATION, 2.5 gives
                // MIN_OK_VIOLATION and 8.5 gives MAX_VIOLATION. All comparisons are strict, so a
                // value exactly equal to a limit, such as 7, stays GOOD.
                if (!Double.isNaN(lowerScrapLimit) && aValue < lowerScrapLimit)
                {
                  result = MIN_SCRAP_VIOLATION;
                }
                else if (!Double.isNaN(minimum) && aValue < minimum)
                {
                  result = MIN_VIOLATION;
                }
                else if (!Double.isNaN(lowerInterventionLimit) && aValue < lowerInterventionLimit)
                {
                  result = MIN_OK_VIOLATION;
                }
                else if (!Double.isNaN(upperScrapLimit) && aValue > upperScrapLimit)
                {
                  result = MAX_SCRAP_VIOLATION;
                }
                else if (!Double.isNaN(maximum) && aValue > maximum)
                {
                  result = MAX_VIOLATION;
                }
                else if (!Double.isNaN(upperInterventionLimit) && aValue > upperInterventionLimit)
                {
                  result = MAX_OK_VIOLATION;
                }                                
              }                              
            }
            
            return result;
          }
          
          
          /**
           * Checks that each pair of neighbouring limits in the order lower scrap, minimum, lower intervention,
           * upper intervention, maximum, upper scrap is ascending; pairs with an unset (NaN) limit are skipped.
           * @return true, if limits are plausibly ordered, else false.
           */
          protected boolean checkLimitsValid()
          {
            // The array fixes the expected ascending order, and its index order must match the
            // order the branches in getDataState assume.
            final double[] limits = {lowerScrapLimit, minimum, lowerInterventionLimit, upperInterventionLimit, maximum, upperScrapLimit};
            boolean sorted = true;
            for (int i = 1; i < limits.length; i++)
            {
              final double prevLimit = limits[i - 1];
              final double actLimit = limits[i];
              // Only neighbouring entries are compared, so a NaN also hides the pair across it:
              // with minimum 5, lower intervention NaN and upper intervention 3, both pairs are
              // skipped and the limits are accepted. Equal neighbours pass.
              sorted = Double.isNaN(prevLimit) || Double.isNaN(actLimit) || ((prevLimit <= actLimit));
              if (!sorted)
              {
                LogHandler.warn("GloQsMessdatDO.DATASTAE.Builder.checkLimitsValid: No plausible error limits! " 
                                + "LowerScrapLimit " + lowerScrapLimit
                                + ", LowerInterventionLimit " + lowerInterventionLimit
                                + ", Minimum " + minimum                                 
                                + ", UpperInterventionLimit " + upperInterventionLimit
                                + ", Maximum " + maximum
                                + ", UpperScrapLimit " + upperScrapLimit, new Object[] {});
                // Stops at the first unordered pair, so the warning is logged once and sorted
                // stays false for the return.
                break;
              }
            }
            
            return sorted;
          }
          
          
          /**
           * Returns a composite of all attributes for simplified logging.
           * @return a composite of all attributes
           */
          @Override
          public String toString()
          {
            // Prints all six limits, with unset ones shown as NaN, for use in log messages.
            return "GloQsMessdatDO.DATASTATE.Builder{" 
                   + "lowerScrapLimit=" + lowerScrapLimit
                   + ", minimum=" + minimum 
                   + ", lowerInterventionLimit=" + lowerInterventionLimit
                   + ", upperInterventionLimit=" + upperInterventionLimit
                   + ", maximum=" + maximum 
                   + ", upperScrapLimit=" + upperScrapLimit + '}';
          }
      } // End of 'Builder'
                        
  }
    
    
    
    // Each accessor for a related object returns the reference last set, or null; none of these
    // accessors touches a column or key field.
    public GloQsMessdatRefDO getGloQsMessdatRefDO()
    {
      return gloQsMessdatRefDO;
    }
    
    
    public GloRcRevisionDO getGloRcRevisionDO()
    {
      return gloRcRevisionDO;
    }
    
    
    public GloRcDataDO getGloRcDataDO()
    {
      return gloRcDataDO;
    }
    
    
    public GloChargeSnrDO getGloChargeSnrDO()
    {
      return gloChargeSnrDO;
    }
    
    
    public BdeChargeDO getBdeChargeDO()
    {
      return bdeChargeDO;
    }
    
    
    public BdeTimeEventDO getBdeTimeEventDO()
    {
      return bdeTimeEventDO;
    }
    
    
    // Returns this like the column setters, so related objects can be attached in one chained
    // expression.
    public GloQsMessdatDO setGloQsMessdatRefDO(final GloQsMessdatRefDO gloQsMessdatRefDO)
    {
      this.gloQsMessdatRefDO = gloQsMessdatRefDO;
      
      return this;  
    }
    
    
    public GloQsMessdatDO setGloRcRevisionDO(final GloRcRevisionDO gloRcRevisionDO)
    {
      this.gloRcRevisionDO = gloRcRevisionDO;
      
      return this;  
    }


    public GloQsMessdatDO setGloRcDataDO (final GloRcDataDO gloRcDataDO)
    {
      this.gloRcDataDO = gloRcDataDO;
      
      return this;
    }


    public GloQsMessdatDO setGloChargeSnrDO (final GloChargeSnrDO gloChargeSnrDO)
    {
      this.gloChargeSnrDO = gloChargeSnrDO;
      
      return this;
    }
    
    
    public GloQsMessdatDO setBdeChargeDO (final BdeChargeDO bdeChargeDO)
    {
      this.bdeChargeDO = bdeChargeDO;
      
      return this;
    }


    public GloQsMessdatDO setBdeTimeEventDO (final BdeTimeEventDO bdeTimeEventDO)
    {
      this.bdeTimeEventDO = bdeTimeEventDO;
      
      return this;
    }
    
    
    public GloAdisDO getGloAdisDO ()
    {
      return gloAdisDO;
    }


    public GloQsMessdatDO setGloAdisDO (final GloAdisDO gloAdisDO)
    {
      this.gloAdisDO = gloAdisDO;
      
      return this;
    }
  
}
