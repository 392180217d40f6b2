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

/**
 * represent a statistic of api calls. Aggregated per hour.<br>
 * the calls within one hour are counted together. Entries are
 * distinguished by STATION_NO, CLIENT_HOST, SERVER_HOST, SERVER_NODE_ID, METHOD and RET_VALUE.
 *
 */
@Entity
@Table(name = "CALL_STATISTIC_IMSAPI_HOUR", schema = "BDE")
@IdClass(BdeCallStatisticImsapiHourDOBranchKey.class)
public class BdeCallStatisticImsapiHourDO
    extends BdeCallStatisticDO
    implements Serializable, DO {
    /**
     * Part of the serialized form; changing it makes instances serialized earlier unreadable.
     */
    @Transient
    private static final long serialVersionUID                  = -1590613246L;
    @Column(name = "STATION_NO", precision = 0, length = 80, table = "CALL_STATISTIC_IMSAPI_HOUR", nullable = false)
    private String            stationNo;
    @Column(name = "RET_VALUE", precision = 0, length = 9, table = "CALL_STATISTIC_IMSAPI_HOUR", nullable = false)
    private Integer           retValue;
    @Column(name = "PARAMETER_EVALUATION_FAILURES", precision = 0, length = 9, table = "CALL_STATISTIC_IMSAPI_HOUR", nullable = false)
    private Integer           parameterEvaluationFailures;


    /**
     * columns of the table CALL_STATISTIC_IMSAPI_HOUR.
     *
     */
    public enum COLUMN
        implements ColumnInfo {
        HASH_KEY(0, false, 250, String.class),
        CLIENT_HOST(0, false, 120, String.class),
        SERVER_HOST(0, false, 120, String.class),
        METHOD(0, false, 250, String.class),
        /**
         * Constructor arguments are resource id, nullable flag, maximum length and Java type.
         * Resource id 0 makes toString fall back to the constant name.
         */
        LQ10(0, false, 19, Long.class),
        LQ50(0, false, 19, Long.class),
        LQ100(0, false, 19, Long.class),
        LQ200(0, false, 19, Long.class),
        LQ300(0, false, 19, Long.class),
        LQ500(0, false, 19, Long.class),
        LQ1000(0, false, 19, Long.class),
        LQ1500(0, false, 19, Long.class),
        LQ2000(0, false, 19, Long.class),
        LQ3000(0, false, 19, Long.class),
        LQ5000(0, false, 19, Long.class),
        LQ10000(0, false, 19, Long.class),
        LQ20000(0, false, 19, Long.class),
        LQ30000(0, false, 19, Long.class),
        LQ60000(0, false, 19, Long.class),
        /**
         * LQ30 comes after LQ60000 rather than in size order; code that depends on ordinal() sees
         * this order.
         */
        LQ30(0, false, 19, Long.class),
        GT60000(0, false, 19, Long.class),
        MIN_CALL_MILLIS(0, false, 19, Long.class),
        MAX_CALL_MILLIS(0, false, 19, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        TOTAL_CALLS(0, false, 19, Long.class),
        SERVER_NODE_ID(0, false, 50, String.class),
        FIRST_CALL_TIME(0, false, 14, Date.class),
        LAST_CALL_TIME(0, false, 14, Date.class),
        STATION_NO(0, false, 80, String.class),
        RET_VALUE(0, false, 9, Integer.class),
        TOTAL_MILLIS(0, false, 19, Long.class),
        DAY_OF_YEAR(0, false, 9, Integer.class),
        WEEK_OF_YEAR(0, false, 9, Integer.class),
        A_YEAR(0, false, 9, Integer.class),
        MONTH_OF_YEAR(0, false, 9, Integer.class),
        HOUR24(0, false, 9, Integer.class),
        PARAMETER_EVALUATION_FAILURES(0, false, 9, Integer.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        /**
         * Resource id 0 means no resource entry; toString then returns name().
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only positive ids are looked up in the ResourcePool; 0 or a negative id yields the
            // enum constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * All counters start at 0 instead of null, so the += in addNextCallStatistic does not throw a
     * NullPointerException on a freshly built instance. stationNo and retValue stay null until
     * they are set.
     */
    public BdeCallStatisticImsapiHourDO(){
        super();
        lq10 = 0L;
        lq50 = 0L;
        lq100 = 0L;
        lq200 = 0L;
        lq300 = 0L;
        lq500 = 0L;
        lq1000 = 0L;
        lq1500 = 0L;
        lq2000 = 0L;
        lq3000 = 0L;
        lq5000 = 0L;
        lq10000 = 0L;
        lq20000 = 0L;
        lq30000 = 0L;
        lq60000 = 0L;
        lq30 = 0L;
        gt60000 = 0L;
        minCallMillis = 0L;
        maxCallMillis = 0L;
        totalCalls = 0L;
        totalMillis = 0L;
        parameterEvaluationFailures=0;
    }

    /**
     * @return the stationNo
     */
    public String getStationNo() {
        return stationNo;
    }

    /**
     * @param aValue the stationNo to set
     */
    public BdeCallStatisticImsapiHourDO setStationNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "STATION_NO", 80, 0, false);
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
     * @param aValue the retValue to set
     */
    public BdeCallStatisticImsapiHourDO setRetValue(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "RET_VALUE", 9, 0, false);
        this.retValue = aValue;
        return this;
    }

    /**
     * @return the parameterEvaluationFailures
     */
    public Integer getParameterEvaluationFailures() {
        return parameterEvaluationFailures;
    }

    /**
     * @param aValue the parameterEvaluationFailures to set
     */
    public BdeCallStatisticImsapiHourDO setParameterEvaluationFailures(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "PARAMETER_EVALUATION_FAILURES", 9, 0, false);
        this.parameterEvaluationFailures = aValue;
        return this;
    }

	@Override
	public boolean equals(Object aObject) {
        // Identity is hashKey, fromDate and toDate only. Two rows with different counters but the
        // same key are equal, which lets aggregation find the bucket an incoming call belongs to.
        if (this == aObject) {
            return true;
        }
        if (null == aObject) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeCallStatisticImsapiHourDO other = (BdeCallStatisticImsapiHourDO) aObject;
        if (hashKey == null) {
            if (other.hashKey != null) {
            	return false;
            }
        } else if (!hashKey.equals(other.hashKey)) {
        	return false;
        }
        if (fromDate == null) {
            if (other.fromDate != null) {
            	return false;
            }
        } else if (!fromDate.equals(other.fromDate)) {
        	return false;
        }
       if (toDate == null) {
            if (other.toDate != null) {
            	return false;
            }
        } else if (!toDate.equals(other.toDate)) {
        	return false;
        }
        return true;
	}

	@Override
	public int hashCode() {
        // Uses the same three fields as equals. A row whose hashKey or dates are still null
        // throws, so createAndSetHashKey and both dates must be set before the row goes into a
        // HashMap or HashSet.
        int hashCode = 1;
        final int PRIME = 31;
        if (hashKey != null) {
            hashCode = (PRIME * hashCode) + hashKey.hashCode();
        } else {
            throw new IllegalStateException("Identifier hashKey is null!");
        }
        if (fromDate != null) {
            hashCode = (PRIME * hashCode) + fromDate.hashCode();
        } else {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        if (toDate != null) {
            hashCode = (PRIME * hashCode) + toDate.hashCode();
        } else {
            throw new IllegalStateException("Identifier toDate is null!");
        }
        return hashCode;
	}

    /**
     * Return as string representation.
     *
     * @return String the representation as string
     */
    public String toString() {
        return toString(true);
    }

    /**
     * Return as string representation. if <code>aTraceFlag</code> is true return all properties and if necessary its
     * sub-objects, otherwise return only the key properties.
     *
     * @param aTraceFlag boolean
     *
     * @return String the representation as string
     */
    public String toString(boolean aTraceFlag) {
        return DataObjectUtility.toString(this, aTraceFlag);
    }

    /**
     * creates the building block hash key. This value is needed for the database table and for the aggregation of the
     * single calls.
     *
     * @param aStationNo String
     * @param aServerHost String
     * @param aServerNodeId String
     * @param aClientHost String
     * @param aMethod String
     * @param aRetValue Integer
     * @param hour int, hour of call (0-23)
     * @param dayofYear int, day of call (in year)
     * @param year int, year of call
     *
     * @return String the new hashkey for the database.
     */
    public static String createHashKey(String aStationNo, String aServerHost, String aServerNodeId, String aClientHost,
                                       String aMethod, Integer aRetValue, int hour,int dayofYear, int year) {
        // Parts are joined with "~". A part that itself contains "~" could make two different
        // tuples produce the same text. A null part becomes the text "null".
        String key =
            aStationNo + "~" + aServerHost + "~" + aServerNodeId + "~" + aClientHost + "~" + aMethod + "~" + aRetValue +
            "~" + hour + "~" + dayofYear + "~" + year;

        // Only the upper 64 bits of the name based UUID are kept, so the key is a signed decimal
        // long of at most 20 characters, well inside the 250 character column. Distinct tuples can
        // still collide in those 64 bits.
        return "" + UUID.nameUUIDFromBytes(key.getBytes()).getMostSignificantBits();
    }

    /**
     * creates the hash key from the members of this instance and sets it to the {@link #hashKey} member.
     *
     * @return the instance, never null.
     */
    public final BdeCallStatisticImsapiHourDO createAndSetHashKey(){
        // Reads hour24, dayOfYear and year, so those fields must already be filled; otherwise the
        // key is built from whatever values they currently hold.
        hashKey =
                createHashKey(stationNo, serverHost, serverNodeId, clientHost, method, retValue, this.hour24,
                              this.dayOfYear, year);
            return this;
    }

    /**
     * The base constructor runs first, then the three fields of this class are copied, and the key
     * is built last because it reads stationNo and retValue.
     */
    public BdeCallStatisticImsapiHourDO(BdeCallStatisticImsapiDO cs){
        super(cs);
        stationNo=cs.getStationNo();
        retValue=cs.getRetValue();
        parameterEvaluationFailures=cs.getParameterEvaluationFailures();
        // Must stay after the field copies above, since the key includes stationNo and retValue.
        createAndSetHashKey();
    }

    /**
     * Adds the times and counters. Use the data from the next call to update the data
     * of this instance.
     *
     * @param cs BdeCallStatisticImsapiHourDO
     */
    public void addNextCallStatistic(BdeCallStatisticImsapiHourDO cs) {
        // The base class merges the shared counters and times; only the counter specific to this
        // class is added here.
        super.addNextCallStatistic(cs);
        // Unboxing throws a NullPointerException if either value is null. The int can overflow
        // past Integer.MAX_VALUE without any error.
        this.parameterEvaluationFailures+=cs.getParameterEvaluationFailures();
    }


}
