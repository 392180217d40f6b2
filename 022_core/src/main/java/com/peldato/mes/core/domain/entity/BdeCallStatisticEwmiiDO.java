/*
 * Maps one row of BDE.CALL_STATISTIC_EWMII, adding a station number and a return value to the
 * counters, hosts, method and date range inherited from BdeCallStatisticDO. A row is identified by
 * hashKey, fromDate and toDate: equals and hashCode compare only these, and
 * BdeCallStatisticEwmiiDOBranchKey mirrors them as the id class. The hashKey is derived rather
 * than assigned: createAndSetHashKey folds stationNo, serverHost, serverNodeId, clientHost, method
 * and retValue into one string. Those fields must therefore be set before it is called, and it
 * must be called again whenever one of them changes. COLUMN describes every mapped column,
 * inherited ones included, for code that works through ColumnInfo.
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
@Table(name = "CALL_STATISTIC_EWMII", schema = "BDE")
@IdClass(BdeCallStatisticEwmiiDOBranchKey.class)
public class BdeCallStatisticEwmiiDO extends BdeCallStatisticDO implements Serializable, DO {

    @Transient
	private static final long serialVersionUID = 329571008L;

    /**
     * One input of the hash key; setStationNo checks values against the same limits (length 80,
     * not nullable) before storing them.
     */
    @Column(name ="STATION_NO", nullable = false, table = "CALL_STATISTIC_EWMII", precision = 0, length = 80)
    private String              stationNo;
    
    /**
     * Also part of the hash key, so calls with the same station, hosts and method but a different
     * retValue land in separate rows.
     */
    @Column(name ="RET_VALUE", nullable = false, table = "CALL_STATISTIC_EWMII", precision = 0, length = 9)
    private Integer              retValue;

	/**
	 * Starts every counter and timing field at zero, so a new row has a value in each numeric
	 * column, all of which COLUMN declares non-nullable. Identifiers, hosts and dates stay unset
	 * and must be filled, and the key created, before the object is hashed or stored.
	 */
	public BdeCallStatisticEwmiiDO() {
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
     * Every constant passes resource id 0 and nullable false; the third argument is the string
     * length or column width, e.g. 250 for HASH_KEY and 19 for each Long counter.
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
            // A translated label is used only for a positive id; since every constant here passes
            // 0, the constant name comes back, e.g. STATION_NO gives "STATION_NO".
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
	public BdeCallStatisticEwmiiDO setStationNo(String aValue) {
		// If the check throws, the assignment is skipped and the old value stays. Changing the
		// station leaves hashKey as it was until createAndSetHashKey runs again.
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII", "STATION_NO", 80, 0, false);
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
	public BdeCallStatisticEwmiiDO setRetValue(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII", "RET_VALUE", 9, 0, false);
		this.retValue = aValue;
		return this;
	}
	
	
    /**
     * Counters and other columns are ignored, so two instances of one row with different counts
     * are equal; the getClass test keeps a subclass instance from ever equalling this class.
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

        BdeCallStatisticEwmiiDO other = (BdeCallStatisticEwmiiDO) aObject;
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

        // Throws IllegalStateException if any identifier is null, even though equals accepts
        // nulls, so all three must be set before the object goes into a HashSet or HashMap.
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
     * @return
     */
    public static String createHashKey(String aStationNo,
    								   String aServerHost,
                                       String aServerNodeId,
                                       String aClientHost,
                                       String aMethod,
                                       Integer aRetValue ) {

        // A null part appears as the text "null". Example: S1, srv, n1, cli, m and 0 give
        // "S1~srv~n1~cli~m~0".
        final String key = aStationNo + "~" + aServerHost + "~" + aServerNodeId + "~" + aClientHost + "~" + aMethod + "~"
                + aRetValue;
        // Derives a name-based UUID from the bytes in the platform default charset and returns its
        // upper 64 bits as signed decimal text. Equal inputs give equal keys; the result may start
        // with a minus sign and has at most 20 characters, well within HASH_KEY's 250.
        return (UUID.nameUUIDFromBytes(key.getBytes()).getMostSignificantBits()) + "";

    }
    
    /**
     * CreateHashKey.
     *
     * @return
     */
    public BdeCallStatisticEwmiiDO createAndSetHashKey() {
		// Reads the fields as they are now, so any still unset contribute "null" to the key.
		hashKey = createHashKey(stationNo, serverHost, serverNodeId, clientHost, method, retValue);
		return this;
	}
	
	
}
