/*
 * Stores call statistics for one combination of station, server host, server node, client host,
 * method and return value, as a JPA entity mapped to BDE.CALL_STATISTIC_IMSAPI. Its identity is
 * the triple hashKey, fromDate and toDate, declared through BdeCallStatisticImsapiDOBranchKey and
 * compared by equals and hashCode. createHashKey derives the hash key from the six descriptive
 * values, so those values must be set before createAndSetHashKey runs. The constructor zeroes the
 * inherited counters, and the COLUMN enum gives each column's type, length and nullability.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.IdClass;
import javax.persistence.Table;

@javax.persistence.Entity
@IdClass(BdeCallStatisticImsapiDOBranchKey.class)
@Table(name="CALL_STATISTIC_IMSAPI", schema="BDE")
public class BdeCallStatisticImsapiDO extends BdeCallStatisticDO implements Serializable, com.peldato.util.persistence.DO {

	@javax.persistence.Transient
	private static final long serialVersionUID = -909099922L;

	/**
	 * Every constant is built with resource id 0 and nullable false. Long columns get length 19,
	 * the digit count of Long.MAX_VALUE; Integer columns get 9 and Date columns 14.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo  {
		HASH_KEY(0, false, 250, java.lang.String.class),
		CLIENT_HOST(0, false, 120, java.lang.String.class),
		SERVER_HOST(0, false, 120, java.lang.String.class),
		METHOD(0, false, 250, java.lang.String.class),
		LQ10(0, false, 19, java.lang.Long.class),
		LQ50(0, false, 19, java.lang.Long.class),
		LQ100(0, false, 19, java.lang.Long.class),
		LQ200(0, false, 19, java.lang.Long.class),
		LQ300(0, false, 19, java.lang.Long.class),
		LQ500(0, false, 19, java.lang.Long.class),
		LQ1000(0, false, 19, java.lang.Long.class),
		LQ1500(0, false, 19, java.lang.Long.class),
		LQ2000(0, false, 19, java.lang.Long.class),
		LQ3000(0, false, 19, java.lang.Long.class),
		LQ5000(0, false, 19, java.lang.Long.class),
		LQ10000(0, false, 19, java.lang.Long.class),
		LQ20000(0, false, 19, java.lang.Long.class),
		LQ30000(0, false, 19, java.lang.Long.class),
		LQ60000(0, false, 19, java.lang.Long.class),
		LQ30(0, false, 19, java.lang.Long.class),
		GT60000(0, false, 19, java.lang.Long.class),
		MIN_CALL_MILLIS(0, false, 19, java.lang.Long.class),
		MAX_CALL_MILLIS(0, false, 19, java.lang.Long.class),
		FROM_DATE(0, false, 14, java.util.Date.class),
		TO_DATE(0, false, 14, java.util.Date.class),
		TOTAL_CALLS(0, false, 19, java.lang.Long.class),
		STATION_NO(0, false, 80, java.lang.String.class),
		RET_VALUE(0, false, 9, java.lang.Integer.class),
		SERVER_NODE_ID(0, false, 50, java.lang.String.class),
		FIRST_CALL_TIME(0, false, 14, java.util.Date.class),
		LAST_CALL_TIME(0, false, 14, java.util.Date.class),
		TOTAL_MILLIS(0, false, 19, java.lang.Long.class),
		DAY_OF_YEAR(0, false, 9, java.lang.Integer.class),
		WEEK_OF_YEAR(0, false, 9, java.lang.Integer.class),
		A_YEAR(0, false, 9, java.lang.Integer.class),
		MONTH_OF_YEAR(0, false, 9, java.lang.Integer.class),
		HOUR24(0, false, 9, java.lang.Integer.class),
		PARAMETER_EVALUATION_FAILURES(0, false, 9, java.lang.Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Every constant here has resource id 0, so the else branch runs and LQ10 prints as
		 * "LQ10". A positive id would fetch a label from ResourcePool instead.
		 */
		public String toString() {
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Zeroing the boxed counters and the failure count lets code add to them without null checks.
	 * stationNo, retValue and the identity fields stay null until they are set.
	 */
	public BdeCallStatisticImsapiDO() {
		this.lq10 = 0L;
		this.lq50 = 0L;
		this.lq100 = 0L;
		this.lq200 = 0L;
		this.lq300 = 0L;
		this.lq500 = 0L;
		this.lq1000 = 0L;
		this.lq1500 = 0L;
		this.lq2000 = 0L;
		this.lq3000 = 0L;
		this.lq5000 = 0L;
		this.lq10000 = 0L;
		this.lq20000 = 0L;
		this.lq30000 = 0L;
		this.lq60000 = 0L;
		this.lq30 = 0L;
		this.gt60000 = 0L;
		this.minCallMillis = 0L;
		this.maxCallMillis = 0L;
		this.totalCalls = 0L;
		this.totalMillis = 0L;
		this.parameterEvaluationFailures = 0;

	}

	@javax.persistence.Column(name = "STATION_NO", table = "CALL_STATISTIC_IMSAPI", precision = 0, nullable = false, length = 80)
	private java.lang.String stationNo;

	public java.lang.String getStationNo() {
		return this.stationNo;
	}

	/**
	 * The value is passed to DataObjectUtility.testFormat with the column name and width 80 before
	 * it is stored, and the setter returns this for chaining.
	 */
	public BdeCallStatisticImsapiDO setStationNo(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "STATION_NO", 80, 0, false);
		this.stationNo = aValue;
		return this;
	}

	@javax.persistence.Column(name = "RET_VALUE", table = "CALL_STATISTIC_IMSAPI", precision = 0, nullable = false, length = 9)
	private java.lang.Integer retValue;

	public java.lang.Integer getRetValue() {
		return this.retValue;
	}

	public BdeCallStatisticImsapiDO setRetValue(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "RET_VALUE", 9, 0, false);
		this.retValue = aValue;
		return this;
	}

	@javax.persistence.Column(name = "PARAMETER_EVALUATION_FAILURES", table = "CALL_STATISTIC_IMSAPI", precision = 0, nullable = false, length = 9)
	private java.lang.Integer parameterEvaluationFailures;

	public java.lang.Integer getParameterEvaluationFailures() {
		return this.parameterEvaluationFailures;
	}

	public BdeCallStatisticImsapiDO setParameterEvaluationFailures(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "PARAMETER_EVALUATION_FAILURES", 9, 0, false);
		this.parameterEvaluationFailures = aValue;
		return this;
	}

	/**
	 * Only the identity triple counts, so rows with different counters but the same key and period
	 * are equal. Unlike hashCode, null fields compare equal here.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass())
			return false;

		BdeCallStatisticImsapiDO other = (BdeCallStatisticImsapiDO) aObject;
		if (this.hashKey == null) {
			if (other.hashKey != null)
				return false;
		} else {
			if (!this.hashKey.equals(other.hashKey))
				return false;
		}

		if (this.fromDate == null) {
			if (other.fromDate != null)
				return false;
		} else {
			if (!this.fromDate.equals(other.fromDate))
				return false;
		}

		if (this.toDate == null) {
			if (other.toDate != null)
				return false;
		} else {
			if (!this.toDate.equals(other.toDate))
				return false;
		}

		return true;
	}
	
	/**
	 * Throws IllegalStateException if any identity field is null, so set the key and both dates
	 * before putting the row in a hash-based collection. Otherwise the result is ((31 + h(key)) *
	 * 31 + h(from)) * 31 + h(to), with int wraparound.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (hashKey == null)
			throw new IllegalStateException("Identifier hashKey is null!");
		hashCode = PRIME * hashCode + this.hashKey.hashCode();

		if (fromDate == null)
			throw new IllegalStateException("Identifier fromDate is null!");
		hashCode = PRIME * hashCode + this.fromDate.hashCode();

		if (toDate == null)
			throw new IllegalStateException("Identifier toDate is null!");
		hashCode = PRIME * hashCode + this.toDate.hashCode();

		return hashCode;
	}
	
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	/**
	 * Joins the six values with "~", and a null becomes the text "null": S1, srv, n1, cli, m, 0
	 * give "S1~srv~n1~cli~m~0". That string's default-charset bytes feed an MD5 name-based UUID,
	 * whose top 64 bits are returned as signed decimal text of at most 20 characters, within the
	 * 250-character HASH_KEY column.
	 */
	public static String createHashKey(String aStationNo, String aServerHost, String aServerNodeId, String aClientHost,
			String aMethod, Integer aRetValue) {
		//@formatter:off
		String key = aStationNo +
				   "~" +
				  aServerHost +
				   "~" +
				  aServerNodeId +
				   "~" +
				  aClientHost +
				   "~" +
				  aMethod +
				   "~" +
				  aRetValue;
		return "" + UUID.nameUUIDFromBytes(key.getBytes()).getMostSignificantBits();
		//@formatter:on

	}
	
	/**
	 * Reads all six descriptive fields, so it must run after they are set and again after any of
	 * them changes, or hashKey no longer matches them.
	 */
	public BdeCallStatisticImsapiDO createAndSetHashKey() {
		this.hashKey = BdeCallStatisticImsapiDO.createHashKey(stationNo,
				serverHost, serverNodeId, clientHost, method, retValue);
		return this;
	}

	public void addParameterEvaluationFailure() {
		this.parameterEvaluationFailures = 1;
	}

}
