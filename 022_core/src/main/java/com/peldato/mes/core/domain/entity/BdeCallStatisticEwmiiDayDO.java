/*
 * Maps one row of BDE.CALL_STATISTIC_EWMII_DAY, with the same columns as CALL_STATISTIC_EWMII. Its
 * hash key also includes dayOfYear and year, so the same station, hosts, method and return value
 * get a separate key for each day. A row is identified by hashKey, fromDate and toDate, which
 * BdeCallStatisticEwmiiDayDOBranchKey mirrors as the id class. A day row can be built from a
 * BdeCallStatisticEwmiiHourDO: the superclass constructor receives the hour row, this class copies
 * station and return value, and then it derives its own key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "CALL_STATISTIC_EWMII_DAY", schema = "BDE")
@IdClass(BdeCallStatisticEwmiiDayDOBranchKey.class)
public class BdeCallStatisticEwmiiDayDO extends BdeCallStatisticDO implements Serializable, DO {

    @Transient
	private static final long serialVersionUID = -930166596L;

    /**
     * Feeds the day hash key together with retValue, dayOfYear and year.
     */
    @Column(name ="STATION_NO", nullable = false, table = "CALL_STATISTIC_EWMII_DAY", precision = 0, length = 80)
    private String              stationNo;
    
    /**
     * Kept as a separate key input, so calls with different return values on the same day are
     * counted in separate rows.
     */
    @Column(name ="RET_VALUE", nullable = false, table = "CALL_STATISTIC_EWMII_DAY", precision = 0, length = 9)
    private Integer              retValue;
   	
	/**
	 * Zeroes every counter and timing field so each non-nullable numeric column has a value.
	 * Identifiers, hosts, day and year stay unset until a caller fills them and calls
	 * createAndSetHashKey.
	 */
	public BdeCallStatisticEwmiiDayDO() {
		super();
        lq10 = (long) 0;
        lq50 = (long) 0;
        lq100 = (long) 0;
        lq200 = (long) 0;
        lq300 = (long) 0;
        lq500 = (long) 0;
        lq1000 = (long) 0;
        lq1500 = (long) 0;
        lq2000 = (long) 0;
        lq3000 = (long) 0;
        lq5000 = (long) 0;
        lq10000 = (long) 0;
        lq20000 = (long) 0;
        lq30000 = (long) 0;
        lq60000 = (long) 0;
        lq30 = (long) 0;
        gt60000 = (long) 0;
        minCallMillis = (long) 0;
        maxCallMillis = (long) 0;
        totalCalls = (long) 0;
        totalMillis = (long) 0;
	}
	
    /**
     * Same column list and metadata as the non-day table: every constant has resource id 0 and
     * nullable false, and widths run from 9 for Integer columns to 250 for HASH_KEY.
     */
    public static enum COLUMN implements ColumnInfo {
        HASH_KEY(0, false, 250, String.class)
        ,CLIENT_HOST(0, false, 120, String.class)
        ,SERVER_HOST(0, false, 120, String.class)
        ,METHOD(0, false, 250, String.class)
        ,LQ10(0, false, 19, Long.class)
        ,LQ50(0, false, 19, Long.class)
        ,LQ100(0, false, 19, Long.class)
        ,LQ200(0, false, 19, Long.class)
        ,LQ300(0, false, 19, Long.class)
        ,LQ500(0, false, 19, Long.class)
        ,LQ1000(0, false, 19, Long.class)
        ,LQ1500(0, false, 19, Long.class)
        ,LQ2000(0, false, 19, Long.class)
        ,LQ3000(0, false, 19, Long.class)
        ,LQ5000(0, false, 19, Long.class)
        ,LQ10000(0, false, 19, Long.class)
        ,LQ20000(0, false, 19, Long.class)
        ,LQ30000(0, false, 19, Long.class)
        ,LQ60000(0, false, 19, Long.class)
        ,LQ30(0, false, 19, Long.class)
        ,GT60000(0, false, 19, Long.class)
        ,MIN_CALL_MILLIS(0, false, 19, Long.class)
        ,MAX_CALL_MILLIS(0, false, 19, Long.class)
        ,FROM_DATE(0, false, 14, Date.class)
        ,TO_DATE(0, false, 14, Date.class)
        ,TOTAL_CALLS(0, false, 19, Long.class)
        ,SERVER_NODE_ID(0, false, 50, String.class)
        ,FIRST_CALL_TIME(0, false, 14, Date.class)
        ,LAST_CALL_TIME(0, false, 14, Date.class)
        ,TOTAL_MILLIS(0, false, 19, Long.class)
        ,DAY_OF_YEAR(0, false, 9, Integer.class)
        ,WEEK_OF_YEAR(0, false, 9, Integer.class)
        ,A_YEAR(0, false, 9, Integer.class)
        ,MONTH_OF_YEAR(0, false, 9, Integer.class)
        ,HOUR24(0, false, 9, Integer.class)
        ,STATION_NO(0, false, 80, String.class)
        ,RET_VALUE(0, false, 9, Integer.class)
        ;
        /**
         * Constructor.
         *
         * @param aResourceId
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        public String toString() {
            // With resource id 0 on every constant, this always returns name(), e.g. "RET_VALUE".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
        
        /**
         * The resource bundle key for translations.
         */
        private final int resourceId;

        /**
         * The maximum length for strings / column length in the database scheme.
         */
        private final int maxLen;

        /**
         * Defines if this column allows null as value.
         */
        private final boolean nullable;

        /**
         * Holds the type of the member.
         */
        private final Class  type;

    }

	/**
	 * @return the stationNo
	 */
	public String getStationNo() {
		return stationNo;
	}

	/**
	 * @param aValue
	 *            the stationNo to set
	 */
	public BdeCallStatisticEwmiiDayDO setStationNo(String aValue) {
		// If the check throws, stationNo keeps its old value. The key is not recomputed here; call
		// createAndSetHashKey afterwards.
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_DAY", "STATION_NO", 80, 0, false);
		this.stationNo = aValue;
		return this;
	}
    
	
	/**
	 * @return the retValue
	 */
	public Integer getRetValue() {
		return retValue;
	}

	/**
	 * @param aValue
	 *            the retValue to set
	 */
	public BdeCallStatisticEwmiiDayDO setRetValue(Integer aValue) {
		// Checked against width 9 and non-null before assignment; as with the station, hashKey is
		// left stale until recomputed.
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_DAY", "RET_VALUE", 9, 0, false);
		this.retValue = aValue;
		return this;
	}
	
	
    /**
     * Only hashKey, fromDate and toDate are compared, so counts and hosts never affect equality.
     * Because the key already encodes day and year, two rows for different days differ even when
     * their date ranges match.
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        BdeCallStatisticEwmiiDayDO other = (BdeCallStatisticEwmiiDayDO) aObject;
        if (this.hashKey == null) {
            if (other.hashKey != null) {
                return false;
            }
        }
        else if (!hashKey.equals(other.hashKey)) {
            return false;
        }
        if (this.fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        }
        else if (!fromDate.equals(other.fromDate)) {
            return false;
        }
        if (this.toDate == null) {
            if (other.toDate != null) {
                return false;
            }
        }
        else if (!toDate.equals(other.toDate)) {
            return false;
        }

        return true;

    }
    

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // Throws IllegalStateException on any null identifier instead of hashing it. Objects must
        // be fully keyed before entering hashed collections, even though equals tolerates nulls.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.hashKey == null) {
            throw new IllegalStateException("Identifier hashKey is null!");
        }

        hashCode = PRIME * hashCode + this.hashKey.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }

        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        if (this.toDate == null) {
            throw new IllegalStateException("Identifier toDate is null!");
        }

        hashCode = PRIME * hashCode + this.toDate.hashCode();

        return hashCode;

    }
    
    @Override
    public String toString() {
        // Delegates with trace enabled.
        return toString(true);
    }

    @Override
    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace);

    }

    /**
     * CreateHashKey.
     *
     * @param aStationNo
     * @param aServerHost
     * @param aServerNodeId
     * @param aClientHost
     * @param aMethod
     * @param aRetValue
     * @param aDayOfYear
     * @param aYear
     * @return
     */
    public static String createHashKey(String aStationNo,
    								   String aServerHost,
                                       String aServerNodeId,
                                       String aClientHost,
                                       String aMethod,
                                       Integer aRetValue,
                                       int  aDayOfYear,
                                       int  aYear ) {
        // Like the non-day key, but with "~" plus day of year and "~" plus year appended. The same
        // call data on day 45 and on day 46 therefore yields text ending in "~45~" and "~46~"
        // followed by the year, and so two different hashes.
        final String key = aStationNo + "~" + aServerHost + "~" + aServerNodeId + "~" + aClientHost + "~" + aMethod + "~"
                + aRetValue + "~" + aDayOfYear + "~" + aYear;
        // Keeps the upper 64 bits of the name-based UUID as signed decimal text: at most 20
        // characters, and the same for equal input text.
        return (UUID.nameUUIDFromBytes(key.getBytes()).getMostSignificantBits()) + "";

    }
    
    /**
     * CreateHashKey.
     *
     * @return
     */
    public final BdeCallStatisticEwmiiDayDO createAndSetHashKey() {
		// final, so the call from the copy constructor always runs this body and not a subclass
		// override. An override could run before the subclass's own fields are initialised.
		hashKey = createHashKey(stationNo, serverHost, serverNodeId, clientHost, method, retValue, dayOfYear, year);
		return this;
	}

    /**
     * Constructor.
     * 
     * @param cs
     */
    public BdeCallStatisticEwmiiDayDO(BdeCallStatisticEwmiiHourDO cs) {
        // Hands the hour row to the superclass constructor; this class then fills in only its own
        // two fields.
        super(cs);
        // Assigned directly, without testFormat, taking the hour row's values as they are.
        this.stationNo = cs.getStationNo();
        this.retValue = cs.getRetValue();
        // Must follow the two assignments above because the key reads stationNo and retValue, plus
        // dayOfYear and year. It overwrites hashKey with the day-specific value.
        createAndSetHashKey();
    }
	
}
