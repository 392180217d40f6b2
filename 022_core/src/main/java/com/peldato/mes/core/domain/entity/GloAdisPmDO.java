/*
 * Maps one row of table ADIS_PM in schema GLO to a JPA entity whose primary key is objectId.
 * Fields start with defaults, so a newly built object already holds values before any setter runs.
 * Each setter hands its value to DataObjectUtility.testFormat along with the table name, column
 * name, length, scale and a nullability flag, then stores it and returns this so calls can be
 * chained. The nested COLUMN enum repeats each column's type, length and nullability for code that
 * works from column metadata. Three flag columns are held as Integer 0/1 but read and written as
 * Boolean, and equality and hashing use objectId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object for entity ADIS_PM
 */
@Entity
@Table(name="ADIS_PM", schema="GLO")
public class GloAdisPmDO implements Serializable, DO
{
    @Transient
    private static final long       serialVersionUID            = -1423784616;

    /**
     * Column is nullable, but the field starts at -1, so a new object carries -1 until
     * setCalInterval is called.
     */
    @Column(name ="CAL_INTERVAL", precision=0, length=5, table="ADIS_PM", nullable=true )
    private      Integer                     calInterval  = -1;

    /**
     * Defaults to the moment this object was constructed, not to a database time; getCreated and
     * setCreated copy the Date, so callers never share this instance.
     */
    @Column(name ="CREATED", precision=3, length=11, table="ADIS_PM", nullable=true )
    @Temporal(TemporalType.TIMESTAMP)
    private      Date                        created  = new Date();

    /**
     * These not-null count and threshold columns default to -1 rather than null, so a fresh object
     * already holds a value for each of them.
     */
    @Column(name ="EXPIRE_AFTER_CNT_FAIL", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        expireAfterCntFail  = -1L;

    @Column(name ="EXPIRE_AFTER_CNT_TOTAL", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        expireAfterCntTotal  = -1L;

    @Column(name ="EXPIRE_CNT_THRESHOLD_PERCENT", precision=2, length=5, table="ADIS_PM", nullable=false )
    private      Double                      expireCntThresholdPercent  = -1.0D;

    @Column(name ="EXPIRE_TIME_THRESHOLD_HOUR", precision=0, length=10, table="ADIS_PM", nullable=false )
    private      Long                        expireTimeThresholdHour  = -1L;

    @Column(name ="FEHLERGRENZE", precision=2, length=4, table="ADIS_PM", nullable=true )
    private      Double                      fehlergrenze  = 10.0D;

    @Column(name ="MINFEHLER", precision=0, length=10, table="ADIS_PM", nullable=true )
    private      Long                        minfehler  = 1000L;

    /**
     * Sole primary key and the only field used by equals and hashCode. Its 0L default means a new
     * object hashes without error before an id is assigned.
     */
    @Column(name ="OBJECT_ID", precision=0, length=19, table="ADIS_PM", nullable=false )
    @Id
    private      Long                        objectId  = 0L;

    /**
     * No initializer, so this stays null until set, which the nullable column allows.
     */
    @Column(name ="PM_DESC", precision=0, length=80, table="ADIS_PM", nullable=true )
    private      String                      pmDesc;

    @Column(name ="STAMP", precision=3, length=11, table="ADIS_PM", nullable=true )
    @Temporal(TemporalType.TIMESTAMP)
    private      Date                        stamp  = new Date();

    @Column(name ="USER_ID", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        userId  = 0L;

    @Column(name ="WARTUNGSINTERVAL", precision=3, length=15, table="ADIS_PM", nullable=true )
    private      Double                      wartungsinterval  = 0.0D;

    @Column(name ="WERK_ID", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        werkId  = 0L;

    /**
     * Unlike most not-null columns here, pmType has no default and is null on a new object until
     * setPmType is called.
     */
    @Column(name ="PM_TYPE", precision=0, length=10, table="ADIS_PM", nullable=false )
    private      String                      pmType;

    @Column(name ="EXPIRE_AFTER_TIME_USA", precision=0, length=19, table="ADIS_PM", nullable=true )
    private      Long                        expireAfterTimeUsa  = -1L;

    @Column(name ="EXPIRE_AFTER_TIME_FIN", precision=0, length=19, table="ADIS_PM", nullable=true )
    private      Long                        expireAfterTimeFin  = -1L;

    @Column(name ="EXP_AFT_CNT_FAIL_FINA", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        expAftCntFailFina  = -1L;

    @Column(name ="EXP_AFT_CNT_TOTAL_FIN", precision=0, length=19, table="ADIS_PM", nullable=false )
    private      Long                        expAftCntTotalFin  = -1L;

    /**
     * Stored as Integer 0 or 1 to match the one-digit column, while COLUMN reports Boolean for it.
     * Read it through isHasEquGrp and write it through setHasEquGrp.
     */
    @Column(name ="HAS_EQU_GRP", precision=0, length=1, table="ADIS_PM", nullable=false )
    private      Integer                     hasEquGrp  = 0;

    @Column(name ="CAVITY_REQUIRED", precision=0, length=1, table="ADIS_PM", nullable=true )
    private      Integer                     cavityRequired  = 0;

    @Column(name ="UNIQUE_SETUP", precision=0, length=1, table="ADIS_PM", nullable=true )
    private      Integer                     uniqueSetup  = 0;

    public enum COLUMN implements ColumnInfo
    {
        /** Accessible by nameSpaceId "CAL_INTERVAL". */
        CAL_INTERVAL(0, true, 5, java.lang.Integer.class),
        /** Accessible by nameSpaceId "CREATED". */
        CREATED(0, true, 11, java.util.Date.class),
        /** Accessible by nameSpaceId "EXPIRE_AFTER_CNT_FAIL". */
        EXPIRE_AFTER_CNT_FAIL(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "EXPIRE_AFTER_CNT_TOTAL". */
        EXPIRE_AFTER_CNT_TOTAL(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "EXPIRE_CNT_THRESHOLD_PERCENT". */
        EXPIRE_CNT_THRESHOLD_PERCENT(0, false, 5, java.lang.Double.class),
        /** Accessible by nameSpaceId "EXPIRE_TIME_THRESHOLD_HOUR". */
        EXPIRE_TIME_THRESHOLD_HOUR(0, false, 10, java.lang.Long.class),
        /** Accessible by nameSpaceId "FEHLERGRENZE". */
        FEHLERGRENZE(0, true, 4, java.lang.Double.class),
        /** Accessible by nameSpaceId "MINFEHLER". */
        MINFEHLER(0, true, 10, java.lang.Long.class),
        /** Accessible by nameSpaceId "OBJECT_ID". */
        OBJECT_ID(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "PM_DESC". */
        PM_DESC(0, true, 80, java.lang.String.class),
        /** Accessible by nameSpaceId "STAMP". */
        STAMP(0, true, 11, java.util.Date.class),
        /** Accessible by nameSpaceId "USER_ID". */
        USER_ID(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "WARTUNGSINTERVAL". */
        WARTUNGSINTERVAL(0, true, 15, java.lang.Double.class),
        /** Accessible by nameSpaceId "WERK_ID". */
        WERK_ID(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "PM_TYPE". */
        PM_TYPE(0, false, 10, java.lang.String.class),
        /** Accessible by nameSpaceId "EXPIRE_AFTER_TIME_USA". */
        EXPIRE_AFTER_TIME_USA(0, true, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "EXPIRE_AFTER_TIME_FIN". */
        EXPIRE_AFTER_TIME_FIN(0, true, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "EXP_AFT_CNT_FAIL_FINA". */
        EXP_AFT_CNT_FAIL_FINA(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "EXP_AFT_CNT_TOTAL_FIN". */
        EXP_AFT_CNT_TOTAL_FIN(0, false, 19, java.lang.Long.class),
        /** Accessible by nameSpaceId "HAS_EQU_GRP". */
        HAS_EQU_GRP(0, false, 1, java.lang.Boolean.class),
        /** Accessible by nameSpaceId "CAVITY_REQUIRED". */
        CAVITY_REQUIRED(0, true, 1, java.lang.Boolean.class),
        /** Accessible by nameSpaceId "UNIQUE_SETUP". */
        UNIQUE_SETUP(0, true, 1, java.lang.Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class  type;
        private final int    resourceId;

        /**
         * Every constant passes 0 as resource id, so none of them has a localized name.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Provide Type of Column
         * @return Column Type
         */
        @Override
        public Class getType()
        {
            return this.type;
        }

        /**
         * Provide MaxLength of Column
         * @return MaxLength
         */
        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * Formats name of COLUMN to String
         * @return i18n name or Enum name
         */
        @Override
        public String toString()
        {
            // Only a positive resource id triggers a ResourcePool lookup. With the 0 every
            // constant uses, this returns the enum name, for example CAL_INTERVAL.toString() gives
            // "CAL_INTERVAL".
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            else
            {
                return this.name();
            }
        }

        /**
         * @return true if Column can be null
         */
        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        /**
         * Provide Id of Resource
         * @return Id of Resource
         */
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    public Integer getCalInterval()
    {
        return this.calInterval;
    }

    public GloAdisPmDO setCalInterval(Integer aValue)
    {
        // The true flag matches the nullable CAL_INTERVAL column, and 5 and 0 repeat its length
        // and scale from the annotation.
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "CAL_INTERVAL", 5, 0, false);
        this.calInterval = aValue;
        return this;
    }

    public Date getCreated()
    {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // a null field yields null.
        return ((this.created != null) ? new Date(this.created.getTime()) : null);
    }

    public GloAdisPmDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "CREATED", 11, 3, false);
        // Copies the incoming Date so later changes by the caller do not reach this entity. Null
        // is kept as null, and testFormat receives true because the column is nullable.
        this.created = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getExpireAfterCntFail()
    {
        return this.expireAfterCntFail;
    }

    public GloAdisPmDO setExpireAfterCntFail(Long aValue)
    {
        // The false flag matches the not-null column; the remaining count setters follow the same
        // pattern with their own column names and lengths.
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXPIRE_AFTER_CNT_FAIL", 19, 0, false);
        this.expireAfterCntFail = aValue;
        return this;
    }

    public Long getExpireAfterCntTotal()
    {
        return this.expireAfterCntTotal;
    }

    public GloAdisPmDO setExpireAfterCntTotal(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXPIRE_AFTER_CNT_TOTAL", 19, 0, false);
        this.expireAfterCntTotal = aValue;
        return this;
    }

    public Double getExpireCntThresholdPercent()
    {
        return this.expireCntThresholdPercent;
    }

    public GloAdisPmDO setExpireCntThresholdPercent(Double aValue)
    {
        // Length 5 with scale 2 repeats precision=2 from the annotation, so this is the decimal
        // column that holds the threshold percent.
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXPIRE_CNT_THRESHOLD_PERCENT", 5, 2, false);
        this.expireCntThresholdPercent = aValue;
        return this;
    }

    public Long getExpireTimeThresholdHour()
    {
        return this.expireTimeThresholdHour;
    }

    public GloAdisPmDO setExpireTimeThresholdHour(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXPIRE_TIME_THRESHOLD_HOUR", 10, 0, false);
        this.expireTimeThresholdHour = aValue;
        return this;
    }

    public Double getFehlergrenze()
    {
        return this.fehlergrenze;
    }

    public GloAdisPmDO setFehlergrenze(Double aValue)
    {
        // Passes length 4 and scale 2 for this nullable decimal column, which defaults to 10.0 on
        // a new object.
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "FEHLERGRENZE", 4, 2, false);
        this.fehlergrenze = aValue;
        return this;
    }

    public Long getMinfehler()
    {
        return this.minfehler;
    }

    public GloAdisPmDO setMinfehler(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "MINFEHLER", 10, 0, false);
        this.minfehler = aValue;
        return this;
    }

    public Long getObjectId()
    {
        return this.objectId;
    }

    public GloAdisPmDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getPmDesc()
    {
        return this.pmDesc;
    }

    public GloAdisPmDO setPmDesc(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "PM_DESC", 80, 0, false);
        this.pmDesc = aValue;
        return this;
    }

    public Date getStamp()
    {
        return ((this.stamp != null) ? new Date(this.stamp.getTime()) : null);
    }

    public GloAdisPmDO setStamp(Date aValue)
    {
        // Same copy-on-write handling as setCreated: null is kept, anything else is cloned.
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "STAMP", 11, 3, false);
        this.stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public GloAdisPmDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Double getWartungsinterval()
    {
        return this.wartungsinterval;
    }

    public GloAdisPmDO setWartungsinterval(Double aValue)
    {
        // Uses length 15 and scale 3, matching the precision=3 declared on WARTUNGSINTERVAL.
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "WARTUNGSINTERVAL", 15, 3, false);
        this.wartungsinterval = aValue;
        return this;
    }

    public Long getWerkId()
    {
        return this.werkId;
    }

    public GloAdisPmDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public String getPmType()
    {
        return this.pmType;
    }

    public GloAdisPmDO setPmType(String aValue)
    {
        // Passes false as nullability flag with length 10, the limits declared for the not-null
        // PM_TYPE column.
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "PM_TYPE", 10, 0, false);
        this.pmType = aValue;
        return this;
    }

    public Long getExpireAfterTimeUsa()
    {
        return this.expireAfterTimeUsa;
    }

    public GloAdisPmDO setExpireAfterTimeUsa(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "EXPIRE_AFTER_TIME_USA", 19, 0, false);
        this.expireAfterTimeUsa = aValue;
        return this;
    }

    public Long getExpireAfterTimeFin()
    {
        return this.expireAfterTimeFin;
    }

    public GloAdisPmDO setExpireAfterTimeFin(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_PM", "EXPIRE_AFTER_TIME_FIN", 19, 0, false);
        this.expireAfterTimeFin = aValue;
        return this;
    }

    public Long getExpAftCntFailFina()
    {
        return this.expAftCntFailFina;
    }

    public GloAdisPmDO setExpAftCntFailFina(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXP_AFT_CNT_FAIL_FINA", 19, 0, false);
        this.expAftCntFailFina = aValue;
        return this;
    }

    public Long getExpAftCntTotalFin()
    {
        return this.expAftCntTotalFin;
    }

    public GloAdisPmDO setExpAftCntTotalFin(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_PM", "EXP_AFT_CNT_TOTAL_FIN", 19, 0, false);
        this.expAftCntTotalFin = aValue;
        return this;
    }

    public Boolean isHasEquGrp()
    {
        // Turns the stored integer into its decimal text, "1" or "0", and lets ValueParser.format
        // produce the Boolean. A null field is passed as the text "null".
        return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.hasEquGrp));
    }

    public GloAdisPmDO setHasEquGrp(Boolean aValue)
    {
        Integer temp =  null;

        if (aValue != null)
        {
            // Maps TRUE to 1 and FALSE to 0, so setHasEquGrp(Boolean.FALSE) stores 0. The format
            // test runs only for a non-null argument.
            temp = ((aValue.equals(Boolean.TRUE)) ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ADIS_PM", "HAS_EQU_GRP", 1, 0, false);
        }

        // Runs for a null argument as well, so setHasEquGrp(null) stores null without calling
        // testFormat.
        this.hasEquGrp = temp;

        return this;
    }

    public Boolean isCavityRequired()
    {
        // Converts the stored integer the same way as isHasEquGrp: the decimal text of the field
        // goes to ValueParser.format.
        return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.cavityRequired));
    }

    public GloAdisPmDO setCavityRequired(Boolean aValue)
    {
        Integer temp =  null;

        if (aValue != null)
        {
            temp = ((aValue.equals(Boolean.TRUE)) ? 1 : 0);
            // Here the nullability flag is true, matching the nullable CAVITY_REQUIRED column,
            // whereas setHasEquGrp passes false.
            DataObjectUtility.testFormat(temp, true, "ADIS_PM", "CAVITY_REQUIRED", 1, 0, false);
        }

        this.cavityRequired = temp;

        return this;
    }

    public Boolean isUniqueSetup()
    {
        return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.uniqueSetup));
    }

    public GloAdisPmDO setUniqueSetup(Boolean aValue)
    {
        Integer temp =  null;

        if (aValue != null)
        {
            temp = ((aValue.equals(Boolean.TRUE)) ? 1 : 0);
            // Same 0/1 mapping as the other flag setters, with the true flag of the nullable
            // UNIQUE_SETUP column.
            DataObjectUtility.testFormat(temp, true, "ADIS_PM", "UNIQUE_SETUP", 1, 0, false);
        }

        this.uniqueSetup = temp;

        return this;
    }

/**
 * Compares the primary key of two datasets.
 * {@inheritDoc}
 * @category Foundations
 */
    @Override
    public boolean equals(Object aObject)
    {
        // Starts as true, and only the branches below set it false, so an equal non-null objectId
        // leaves it true.
        boolean ret = true;

        if (this == aObject)
        {
            ret = true;
        }
        else if (aObject == null)
        {
            ret = false;
        }
        else if (this.getClass() != aObject.getClass())
        {
            ret = false;
        }
        else
        {
            GloAdisPmDO other = (GloAdisPmDO) aObject;

            // Two objects with null objectId count as equal. Only objectId is compared, so objects
            // with objectId 5 and different descriptions are equal.
            if (this.objectId == null)
            {
                ret = (other.objectId == null);
            }
            else if (!this.objectId.equals(other.objectId))
            {
                ret = false;
            } 
        }

        return ret;
    }

    /**
     * Creates a hashcode of a dataset.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public int hashCode()
    {
        // Uses only objectId, in line with equals, and throws IllegalStateException when it is
        // null, whereas equals accepts null ids. For objectId 5 the result is 31 * 1 + 5 = 36; the
        // default 0L gives 31.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();

        return hashCode;
    }

    /**
     * Formats the content of class.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public String toString()
    {
        // Delegates with trace set to true.
        return this.toString(true);
    }

    /**
     * Formats the content of class.
     * @param trace 
     * @return The content of the class as String
     */
  public String toString(boolean trace)
  {
    // Passes the trace flag through to DataObjectUtility.toString, which builds the text from this
    // object's content.
    return DataObjectUtility.toString(this, trace);
  }
}
