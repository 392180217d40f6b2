/*
 * Holds one row of BDE.CALL_STATISTIC_IMSAPI_WEEK, a weekly roll-up of call counts and timings
 * identified by hashKey, fromDate and toDate. It adds a station number, a return value and a
 * parameter evaluation failure count to the fields inherited from BdeCallStatisticDO. A weekly row
 * is built from a daily row by the copying constructor, which recomputes the hash key from fields
 * that leave out day and hour. As a result, all daily rows for one station, host, node, client,
 * method, return value, week and year share one key. Further daily rows with that key are folded
 * in by addNextCallStatistic, which widens the time range, keeps the extreme call durations and
 * sums the counters.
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
@Table(name = "CALL_STATISTIC_IMSAPI_WEEK", schema = "BDE")
@IdClass(BdeCallStatisticImsapiWeekDOBranchKey.class)
public class BdeCallStatisticImsapiWeekDO extends BdeCallStatisticDO implements Serializable, DO
{

	// Attribute
	@Transient
	private static final long serialVersionUID = -243208994;
	@Column(table = "CALL_STATISTIC_IMSAPI_WEEK", name = "STATION_NO", precision = 0, length = 80, nullable = false)
	private String stationNo;
	@Column(table = "CALL_STATISTIC_IMSAPI_WEEK", name = "RET_VALUE", precision = 0, length = 9, nullable = false)
	private Integer retValue;
	@Column(table = "CALL_STATISTIC_IMSAPI_WEEK", name = "PARAMETER_EVALUATION_FAILURES", precision = 0, length = 9, nullable = false)
	private Integer parameterEvaluationFailures;
	/**
	 * <p>
	 * Enumeration to define constants for the columns
	 * </p>
	 */
	public enum COLUMN implements ColumnInfo
	{
		HASH_KEY(0, false, 250, String.class), CLIENT_HOST(0, false,
				120, String.class), SERVER_HOST(0, false, 120,
				String.class), METHOD(0, false, 250,
				String.class), LQ10(0, false, 19, Long.class), LQ50(0,
				false, 19, Long.class), LQ100(0, false, 19,
				Long.class), LQ200(0, false, 19,
				Long.class), LQ300(0, false, 19,
				Long.class), LQ500(0, false, 19,
				Long.class), LQ1000(0, false, 19,
				Long.class), LQ1500(0, false, 19,
				Long.class), LQ2000(0, false, 19,
				Long.class), LQ3000(0, false, 19,
				Long.class), LQ5000(0, false, 19,
				Long.class), LQ10000(0, false, 19,
				Long.class), LQ20000(0, false, 19,
				Long.class), LQ30000(0, false, 19,
				Long.class), LQ60000(0, false, 19,
				Long.class), LQ30(0, false, 19, Long.class), GT60000(
				0, false, 19, Long.class), MIN_CALL_MILLIS(0, false,
				19, Long.class), MAX_CALL_MILLIS(0, false, 19,
				Long.class), FROM_DATE(0, false, 14,
				Date.class), TO_DATE(0, false, 14,
				Date.class), TOTAL_CALLS(0, false, 19,
				Long.class), SERVER_NODE_ID(0, false, 50,
				String.class), FIRST_CALL_TIME(0, false, 14,
				Date.class), LAST_CALL_TIME(0, false, 14,
				Date.class), TOTAL_MILLIS(0, false, 19,
				Long.class), DAY_OF_YEAR(0, false, 9,
				Integer.class), WEEK_OF_YEAR(0, false, 9,
				Integer.class), A_YEAR(0, false, 9,
				Integer.class), MONTH_OF_YEAR(0, false, 9,
				Integer.class), HOUR24(0, false, 9,
				Integer.class), STATION_NO(0, false, 80,
				String.class), RET_VALUE(0, false, 9,
				Integer.class), PARAMETER_EVALUATION_FAILURES(0,
				false, 9, Integer.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType()
		{
			return type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#toString()
		 */
		@Override
		public String toString()
		{
			// All constants here have resourceId 0, so the resource lookup is skipped and the
			// constant name, such as STATION_NO, is returned.
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		public int getResourceId()
		{
			return resourceId;
		}
	}

	/**
	 * Zeroes the counters and the min/max durations so a new row starts from empty totals that
	 * addNextCallStatistic can add onto. Identity fields and dates stay unset.
	 */
	public BdeCallStatisticImsapiWeekDO()
	{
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
		parameterEvaluationFailures = 0;
	}

	public String getStationNo()
	{
		return stationNo;
	}

	public BdeCallStatisticImsapiWeekDO setStationNo(String aValue)
	{

		// The field is assigned only after the column check returns; 80 matches the STATION_NO
		// column length.
		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "STATION_NO", 80, 0, false);

		this.stationNo = aValue;
		// Returning this lets setters be chained, e.g. setStationNo(s).setRetValue(0).
		return this;
	}

	public Integer getRetValue()
	{
		return retValue;
	}

	public BdeCallStatisticImsapiWeekDO setRetValue(Integer aValue)
	{

		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "RET_VALUE", 9, 0, false);

		this.retValue = aValue;
		return this;
	}

	public Integer getParameterEvaluationFailures()
	{
		return parameterEvaluationFailures;
	}

	public BdeCallStatisticImsapiWeekDO setParameterEvaluationFailures(
			Integer aValue)
	{

		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "PARAMETER_EVALUATION_FAILURES",
				9, 0, false);

		this.parameterEvaluationFailures = aValue;
		return this;
	}

	// Equals and HashCode
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// The exact class comparison means a subclass instance never equals this one.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		BdeCallStatisticImsapiWeekDO other = (BdeCallStatisticImsapiWeekDO) aObject;
		// Only the three identity fields are compared, so two rows with the same key and range are
		// equal even when their counters differ.
		if (hashKey == null)
		{
			if (other.hashKey != null)
				return false;
		}
		else if (!hashKey.equals(other.hashKey))
			return false;
		if (fromDate == null)
		{
			if (other.fromDate != null)
				return false;
		}
		else if (!fromDate.equals(other.fromDate))
			return false;
		if (toDate == null)
		{
			if (other.toDate != null)
				return false;
		}
		else if (!toDate.equals(other.toDate))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Unlike equals, which tolerates null identifiers, hashing requires all three to be set.
		// Putting an entity into a hash set or map before its hash key and dates are assigned
		// throws IllegalStateException.
		if (hashKey == null)
		{
			throw new IllegalStateException(
					"Identifier hashKey is null!");
		}
		else
		{
			// The multiply-by-31 combination runs in the order hashKey, fromDate, toDate, the same
			// formula the key class uses. Equal values therefore yield equal codes in both
			// classes.
			hashCode = PRIME * hashCode + hashKey.hashCode();
		}
		if (fromDate == null)
		{
			throw new IllegalStateException(
					"Identifier fromDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + fromDate.hashCode();
		}
		if (toDate == null)
		{
			throw new IllegalStateException("Identifier toDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + toDate.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	@Override
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Build a hash key from station number, server host/node id, client host,
	 * method name, return value, week of year and year.
	 * 
	 * @return hash key as String
	 */
	public static String createHashKey(String aStationNo, String aServerHost,
			String aServerNodeId, String aClientHost, String aMethod,
			Integer aRetValue, int week, int year)
	{
		// Day of year and hour are not part of the key, so daily rows of the same week collapse to
		// one weekly key. A null argument is concatenated as the text null.
		String key = aStationNo + "~" + aServerHost + "~" + aServerNodeId
				+ "~" + aClientHost + "~" + aMethod + "~" + aRetValue + "~"
				+ week + "~" + year;
		// nameUUIDFromBytes builds an MD5-based version 3 UUID, and only its upper 64 bits are
		// kept, printed as a signed decimal, so the key may begin with a minus sign. getBytes uses
		// the platform default charset, so non-ASCII input can hash differently on differently
		// configured hosts.
		return "" + UUID.nameUUIDFromBytes(key.getBytes())
				.getMostSignificantBits();
	}

	/**
	 * Generate hash key from the information in this call statistic (i.e.
	 * stationNo, server host/node id, client host, method name, return value,
	 * week of year and year) and store it in this call statistic.
	 * 
	 * @return this call statistic
	 */
	public BdeCallStatisticImsapiWeekDO createAndSetHashKey()
	{
		// Reads the current field values, so they must be set first. Changing any of them later
		// leaves the stored key stale until this is called again.
		this.hashKey = createHashKey(stationNo, serverHost, serverNodeId,
				clientHost, method, retValue, weekOfYear, year);
		return this;
	}

	/**
	 * Add the information in the next call statistic of the same hash key to
	 * this call statistic.
	 * 
	 * @param cs
	 *            the next call statistic
	 */
	public void addNextCallStatistic(BdeCallStatisticImsapiWeekDO cs)
	{
		// adjust begin and end timestamp (from date/to date)
		if (fromDate.after(cs.fromDate))
			fromDate = cs.fromDate;
		// Together with the check above, this widens the range to the earlier fromDate and the
		// later toDate of the two rows. All date fields of both rows must be non-null. Because
		// fromDate and toDate are identity fields, merging can change equals and hashCode, so a
		// row already held in a hash collection should be removed before merging.
		if (toDate.before(cs.toDate))
			toDate = cs.toDate;
		// adjust first and last call time
		if (firstCallTime.after(cs.firstCallTime))
			firstCallTime = cs.firstCallTime;
		if (lastCallTime.before(cs.lastCallTime))
			lastCallTime = cs.lastCallTime;
		// adjust min/max call time
		if (minCallMillis > cs.minCallMillis)
			minCallMillis = cs.minCallMillis;
		// Keeps the extremes: a min of 12 ms here and 8 ms in cs gives 8, and a max of 400 here
		// and 250 in cs keeps 400.
		if (maxCallMillis < cs.maxCallMillis)
			maxCallMillis = cs.maxCallMillis;
		// sum up the rest
		gt60000 += cs.gt60000;
		// The caller must pass a row with the same hash key; the buckets, totals and failure count
		// are simply added, and station, return value and hash key stay as they are.
		lq10 += cs.lq10;
		lq100 += cs.lq100;
		lq1000 += cs.lq1000;
		lq10000 += cs.lq10000;
		lq1500 += cs.lq1500;
		lq200 += cs.lq200;
		lq2000 += cs.lq2000;
		lq20000 += cs.lq20000;
		lq30 += cs.lq30;
		lq300 += cs.lq300;
		lq3000 += cs.lq3000;
		lq30000 += cs.lq30000;
		lq50 += cs.lq50;
		lq500 += cs.lq500;
		lq5000 += cs.lq5000;
		lq60000 += cs.lq60000;
		// Example: 10 calls and 1500 ms here plus 4 calls and 300 ms in cs gives 14 calls and 1800
		// ms.
		totalCalls += cs.totalCalls;
		totalMillis += cs.totalMillis;
		parameterEvaluationFailures += cs.getParameterEvaluationFailures();
	}

	/**
	 * Create a weekly call statistics from a daily one.
	 * 
	 * @param cs
	 *            daily call statistics
	 */
	public BdeCallStatisticImsapiWeekDO(BdeCallStatisticImsapiDayDO cs)
	{
		clientHost = cs.clientHost;
		// Day of year and hour have no single value in a weekly row and are set to -1. Month, week
		// and year are carried over from the daily row.
		dayOfYear = -1;
		firstCallTime = cs.firstCallTime;
		fromDate = cs.fromDate;
		gt60000 = cs.gt60000;
		hashKey = cs.hashKey;
		hour24 = -1;
		lastCallTime = cs.lastCallTime;
		lq10 = cs.lq10;
		lq100 = cs.lq100;
		lq1000 = cs.lq1000;
		lq10000 = cs.lq10000;
		lq1500 = cs.lq1500;
		lq200 = cs.lq200;
		lq2000 = cs.lq2000;
		lq20000 = cs.lq20000;
		lq30 = cs.lq30;
		lq300 = cs.lq300;
		lq3000 = cs.lq3000;
		lq30000 = cs.lq30000;
		lq50 = cs.lq50;
		lq500 = cs.lq500;
		lq5000 = cs.lq5000;
		lq60000 = cs.lq60000;
		maxCallMillis = cs.maxCallMillis;
		method = cs.method;
		minCallMillis = cs.minCallMillis;
		monthOfYear = cs.monthOfYear;
		retValue = cs.getRetValue();
		serverHost = cs.serverHost;
		serverNodeId = cs.serverNodeId;
		stationNo = cs.getStationNo();
		toDate = cs.toDate;
		totalCalls = cs.totalCalls;
		totalMillis = cs.totalMillis;
		weekOfYear = cs.weekOfYear;
		year = cs.year;
		parameterEvaluationFailures = cs.getParameterEvaluationFailures();
		// Runs last because it reads the station, hosts, node, client, method, return value, week
		// and year assigned above. It replaces the daily hash key copied earlier with the
		// week-level key.
		createAndSetHashKey();
	}
}
