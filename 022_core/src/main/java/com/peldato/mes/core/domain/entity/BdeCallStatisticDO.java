/*
 * Keeps one time window of call-duration statistics as a JPA entity mapped to CALL_STATISTIC,
 * identified by the triple hashKey, fromDate and toDate. addCall files single durations into
 * seventeen disjoint millisecond buckets and updates the minimum, maximum, total time and call
 * count under a per-instance lock. addNextCallStatistic merges a second record into this one by
 * summing the buckets and totals and widening the date and call-time ranges, and the copy
 * constructor clones every persisted field. Setters check each value through
 * DataObjectUtility.testFormat with the length and precision that the @Column annotations and the
 * COLUMN enum also declare.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Abstract JPA entity whose composite key class is BdeCallStatisticDOBranchKey; under
 * TABLE_PER_CLASS each concrete subclass is mapped on its own, so any new persisted field added
 * here must also stay in step with the key class, the COLUMN enum and the copy constructor.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@IdClass(BdeCallStatisticDOBranchKey.class)
public abstract class BdeCallStatisticDO implements Serializable, DO
{

  /**
   * Column definition for DataObjects
   */
  public static enum COLUMN implements ColumnInfo {
  HASH_KEY( 0, false, 250, String.class),
  CLIENT_HOST( 0, false, 120, String.class),
  SERVER_HOST( 0, false, 120, String.class),
  METHOD( 0, false, 250, String.class),
  LQ10( 0, false, 19, Long.class),
  LQ50( 0, false, 19, Long.class),
  LQ100( 0, false, 19, Long.class),
  LQ200( 0, false, 19, Long.class),
  LQ300( 0, false, 19, Long.class),
  LQ500( 0, false, 19, Long.class),
  LQ1000( 0, false, 19, Long.class),
  LQ1500( 0, false, 19, Long.class),
  LQ2000( 0, false, 19, Long.class),
  LQ3000( 0, false, 19, Long.class),
  LQ5000( 0, false, 19, Long.class),
  LQ10000( 0, false, 19, Long.class),
  LQ20000( 0, false, 19, Long.class),
  LQ30000( 0, false, 19, Long.class),
  LQ60000( 0, false, 19, Long.class),
  /**
   * LQ30 sits after LQ60000, so iterating values() or relying on ordinal() does not follow
   * ascending bucket bounds even though addCall checks the bounds in ascending order.
   */
  LQ30( 0, false, 19, Long.class),
  GT60000( 0, false, 19, Long.class),
  MIN_CALL_MILLIS( 0, false, 19, Long.class),
  MAX_CALL_MILLIS( 0, false, 19, Long.class),
  FROM_DATE( 0, false, 14, Date.class),
  TO_DATE( 0, false, 14, Date.class),
  TOTAL_CALLS( 0, false, 19, Long.class),
  SERVER_NODE_ID( 0, false, 50, String.class),
  FIRST_CALL_TIME( 0, false, 14, Date.class),
  LAST_CALL_TIME( 0, false, 14, Date.class),
  TOTAL_MILLIS( 0, false, 19, Long.class),
  DAY_OF_YEAR( 0, false, 9, Integer.class),
  WEEK_OF_YEAR( 0, false, 9, Integer.class),
  A_YEAR( 0, false, 9, Integer.class),
  MONTH_OF_YEAR( 0, false, 9, Integer.class),
  HOUR24( 0, false, 9, Integer.class)
  ;

    /**
     * Per-column metadata fixed at construction and exposed through the ColumnInfo getters below.
     */
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      // Only a positive resource id triggers a localized lookup in ResourcePool; with resource id
      // 0 on every entry, toString returns the constant name such as HOUR24.
      if (this.resourceId > 0)
      {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }

  }


  /**
   * Default version ID for DataObjects
   */
  @Transient
  private static final long serialVersionUID = -1831935702L;


  /**
   * First of the three key fields; equals and hashCode use exactly hashKey, fromDate and toDate,
   * so these three must stay in step with the IdClass.
   */
  @Column(name = "HASH_KEY", precision = 0, length = 250, table = "CALL_STATISTIC", nullable = false)
  @Id
  protected String hashKey;

  @Column(name = "CLIENT_HOST", precision = 0, length = 120, table = "CALL_STATISTIC", nullable = false)
  protected String clientHost;

  @Column(name = "SERVER_HOST", precision = 0, length = 120, table = "CALL_STATISTIC", nullable = false)
  protected String serverHost;

  @Column(name = "METHOD", precision = 0, length = 250, table = "CALL_STATISTIC", nullable = false)
  protected String method;

  /**
   * Histogram counters: lq10 counts durations of at most 10 ms, and each other lqN counts
   * durations above the next lower bound up to N inclusive, as decided by addCall.
   */
  @Column(name = "LQ10", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq10;

  @Column(name = "LQ50", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq50;

  @Column(name = "LQ100", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq100;

  @Column(name = "LQ200", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq200;

  @Column(name = "LQ300", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq300;

  @Column(name = "LQ500", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq500;

  @Column(name = "LQ1000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq1000;

  @Column(name = "LQ1500", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq1500;

  @Column(name = "LQ2000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq2000;

  @Column(name = "LQ3000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq3000;

  @Column(name = "LQ5000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq5000;

  @Column(name = "LQ10000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq10000;

  @Column(name = "LQ20000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq20000;

  @Column(name = "LQ30000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq30000;

  @Column(name = "LQ60000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq60000;

  /**
   * Counts durations from 11 to 30 ms, the second bucket, despite its place in the field and enum
   * order.
   */
  @Column(name = "LQ30", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long lq30;

  /**
   * Counts every duration above 60000 ms, the only open-ended bucket.
   */
  @Column(name = "GT60000", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long gt60000;

  /**
   * A stored 0 is read by addCall and addNextCallStatistic as no call recorded yet, so the first
   * real duration replaces it.
   */
  @Column(name = "MIN_CALL_MILLIS", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long minCallMillis;

  @Column(name = "MAX_CALL_MILLIS", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long maxCallMillis;

  /**
   * Part of the key; date columns use precision 3, which the date setters also pass to testFormat.
   */
  @Column(name = "FROM_DATE", precision = 3, length = 14, table = "CALL_STATISTIC", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fromDate;

  @Column(name = "TO_DATE", precision = 3, length = 14, table = "CALL_STATISTIC", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  protected Date toDate;

  /**
   * Every addCall adds one here and one to exactly one bucket, so while only addCall and
   * addNextCallStatistic change the counters, this equals the sum of the seventeen buckets.
   */
  @Column(name = "TOTAL_CALLS", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long totalCalls;

  @Column(name = "SERVER_NODE_ID", precision = 0, length = 50, table = "CALL_STATISTIC", nullable = false)
  protected String serverNodeId;

  /**
   * Neither addCall nor the default constructor sets this or lastCallTime; addNextCallStatistic
   * compares them and needs both non-null on both records.
   */
  @Column(name = "FIRST_CALL_TIME", precision = 3, length = 14, table = "CALL_STATISTIC", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date firstCallTime;

  @Column(name = "LAST_CALL_TIME", precision = 3, length = 14, table = "CALL_STATISTIC", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date lastCallTime;

  @Column(name = "TOTAL_MILLIS", precision = 0, length = 19, table = "CALL_STATISTIC", nullable = false)
  protected Long totalMillis;

  /**
   * These calendar fields are set only through their setters or the copy constructor; nothing here
   * derives them from fromDate.
   */
  @Column(name = "DAY_OF_YEAR", precision = 0, length = 9, table = "CALL_STATISTIC", nullable = false)
  protected Integer dayOfYear;

  @Column(name = "WEEK_OF_YEAR", precision = 0, length = 9, table = "CALL_STATISTIC", nullable = false)
  protected Integer weekOfYear;

  /**
   * The Java field is year, but the column and the testFormat check use A_YEAR.
   */
  @Column(name = "A_YEAR", precision = 0, length = 9, table = "CALL_STATISTIC", nullable = false)
  protected Integer year;

  @Column(name = "MONTH_OF_YEAR", precision = 0, length = 9, table = "CALL_STATISTIC", nullable = false)
  protected Integer monthOfYear;

  @Column(name = "HOUR24", precision = 0, length = 9, table = "CALL_STATISTIC", nullable = false)
  protected Integer hour24;


  /**
   * Default Constructor
   */
  public BdeCallStatisticDO()
  {
    super();

    // Counters start at 0 rather than null because addCall and addNextCallStatistic unbox them
    // with ++ and +, which would throw a NullPointerException on null; strings, dates and the
    // calendar Integers stay null until set.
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
  }

  /**
   * @return the hashKey
   */
  public String getHashKey()
  {
    return hashKey;
  }

  /**
   * @param aValue the hashKey to set
   */
  public BdeCallStatisticDO setHashKey(String aValue)
  {
    // testFormat receives the value, table name, column name, the same maximum length (250) and
    // precision (0) as the column definition; keep these arguments matched to the annotation when
    // a column changes.
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "HASH_KEY", 250, 0, false);
    this.hashKey = aValue;
    return this;
  }

  /**
   * @return the clientHost
   */
  public String getClientHost()
  {
    return clientHost;
  }

  /**
   * @param aValue the clientHost to set
   */
  public BdeCallStatisticDO setClientHost(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "CLIENT_HOST", 120, 0, false);
    this.clientHost = aValue;
    return this;
  }

  /**
   * @return the serverHost
   */
  public String getServerHost()
  {
    return serverHost;
  }

  /**
   * @param aValue the serverHost to set
   */
  public BdeCallStatisticDO setServerHost(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "SERVER_HOST", 120, 0, false);
    this.serverHost = aValue;
    return this;
  }

  /**
   * @return the method
   */
  public String getMethod()
  {
    return method;
  }

  /**
   * @param aValue the method to set
   */
  public BdeCallStatisticDO setMethod(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "METHOD", 250, 0, false);
    this.method = aValue;
    return this;
  }

  /**
   * @return the lq10
   */
  public Long getLq10()
  {
    return lq10;
  }

  /**
   * @param aValue the lq10 to set
   */
  public BdeCallStatisticDO setLq10(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ10", 19, 0, false);
    this.lq10 = aValue;
    return this;
  }

  /**
   * @return the lq50
   */
  public Long getLq50()
  {
    return lq50;
  }

  /**
   * @param aValue the lq50 to set
   */
  public BdeCallStatisticDO setLq50(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ50", 19, 0, false);
    this.lq50 = aValue;
    return this;
  }

  /**
   * @return the lq100
   */
  public Long getLq100()
  {
    return lq100;
  }

  /**
   * @param aValue the lq100 to set
   */
  public BdeCallStatisticDO setLq100(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ100", 19, 0, false);
    this.lq100 = aValue;
    return this;
  }

  /**
   * @return the lq200
   */
  public Long getLq200()
  {
    return lq200;
  }

  /**
   * @param aValue the lq200 to set
   */
  public BdeCallStatisticDO setLq200(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ200", 19, 0, false);
    this.lq200 = aValue;
    return this;
  }

  /**
   * @return the lq300
   */
  public Long getLq300()
  {
    return lq300;
  }

  /**
   * @param aValue the lq300 to set
   */
  public BdeCallStatisticDO setLq300(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ300", 19, 0, false);
    this.lq300 = aValue;
    return this;
  }

  /**
   * @return the lq500
   */
  public Long getLq500()
  {
    return lq500;
  }

  /**
   * @param aValue the lq500 to set
   */
  public BdeCallStatisticDO setLq500(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ500", 19, 0, false);
    this.lq500 = aValue;
    return this;
  }

  /**
   * @return the lq1000
   */
  public Long getLq1000()
  {
    return lq1000;
  }

  /**
   * @param aValue the lq1000 to set
   */
  public BdeCallStatisticDO setLq1000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ1000", 19, 0, false);
    this.lq1000 = aValue;
    return this;
  }

  /**
   * @return the lq1500
   */
  public Long getLq1500()
  {
    return lq1500;
  }

  /**
   * @param aValue the lq1500 to set
   */
  public BdeCallStatisticDO setLq1500(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ1500", 19, 0, false);
    this.lq1500 = aValue;
    return this;
  }

  /**
   * @return the lq2000
   */
  public Long getLq2000()
  {
    return lq2000;
  }

  /**
   * @param aValue the lq2000 to set
   */
  public BdeCallStatisticDO setLq2000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ2000", 19, 0, false);
    this.lq2000 = aValue;
    return this;
  }

  /**
   * @return the lq3000
   */
  public Long getLq3000()
  {
    return lq3000;
  }

  /**
   * @param aValue the lq3000 to set
   */
  public BdeCallStatisticDO setLq3000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ3000", 19, 0, false);
    this.lq3000 = aValue;
    return this;
  }

  /**
   * @return the lq5000
   */
  public Long getLq5000()
  {
    return lq5000;
  }

  /**
   * @param aValue the lq5000 to set
   */
  public BdeCallStatisticDO setLq5000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ5000", 19, 0, false);
    this.lq5000 = aValue;
    return this;
  }

  /**
   * @return the lq10000
   */
  public Long getLq10000()
  {
    return lq10000;
  }

  /**
   * @param aValue the lq10000 to set
   */
  public BdeCallStatisticDO setLq10000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ10000", 19, 0, false);
    this.lq10000 = aValue;
    return this;
  }

  /**
   * @return the lq20000
   */
  public Long getLq20000()
  {
    return lq20000;
  }

  /**
   * @param aValue the lq20000 to set
   */
  public BdeCallStatisticDO setLq20000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ20000", 19, 0, false);
    this.lq20000 = aValue;
    return this;
  }

  /**
   * @return the lq30000
   */
  public Long getLq30000()
  {
    return lq30000;
  }

  /**
   * @param aValue the lq30000 to set
   */
  public BdeCallStatisticDO setLq30000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ30000", 19, 0, false);
    this.lq30000 = aValue;
    return this;
  }

  /**
   * @return the lq60000
   */
  public Long getLq60000()
  {
    return lq60000;
  }

  /**
   * @param aValue the lq60000 to set
   */
  public BdeCallStatisticDO setLq60000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ60000", 19, 0, false);
    this.lq60000 = aValue;
    return this;
  }

  /**
   * @return the lq30
   */
  public Long getLq30()
  {
    return lq30;
  }

  /**
   * @param aValue the lq30 to set
   */
  public BdeCallStatisticDO setLq30(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LQ30", 19, 0, false);
    this.lq30 = aValue;
    return this;
  }

  /**
   * @return the gt60000
   */
  public Long getGt60000()
  {
    return gt60000;
  }

  /**
   * @param aValue the gt60000 to set
   */
  public BdeCallStatisticDO setGt60000(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "GT60000", 19, 0, false);
    this.gt60000 = aValue;
    return this;
  }

  /**
   * @return the minCallMillis
   */
  public Long getMinCallMillis()
  {
    return minCallMillis;
  }

  /**
   * @param aValue the minCallMillis to set
   */
  public BdeCallStatisticDO setMinCallMillis(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "MIN_CALL_MILLIS", 19, 0, false);
    this.minCallMillis = aValue;
    return this;
  }

  /**
   * @return the maxCallMillis
   */
  public Long getMaxCallMillis()
  {
    return maxCallMillis;
  }

  /**
   * @param aValue the maxCallMillis to set
   */
  public BdeCallStatisticDO setMaxCallMillis(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "MAX_CALL_MILLIS", 19, 0, false);
    this.maxCallMillis = aValue;
    return this;
  }

  /**
   * @return the fromDate
   */
  public Date getFromDate()
  {
    // Returns a new Date so a caller that mutates the result cannot alter a key field after
    // hashCode has been computed or the entity has been stored.
    return this.fromDate != null ? new Date(fromDate.getTime()) : null;
  }

  /**
   * @param aValue the fromDate to set
   */
  public BdeCallStatisticDO setFromDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "FROM_DATE", 14, 3, false);
    // Stores a copy of the argument for the same reason, so later changes to the caller's Date do
    // not reach this key field.
    this.fromDate = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * @return the toDate
   */
  public Date getToDate()
  {
    return this.toDate != null ? new Date(toDate.getTime()) : null;
  }

  /**
   * @param aValue the toDate to set
   */
  public BdeCallStatisticDO setToDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "TO_DATE", 14, 3, false);
    this.toDate = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * @return the totalCalls
   */
  public Long getTotalCalls()
  {
    return totalCalls;
  }

  /**
   * @param aValue the totalCalls to set
   */
  public BdeCallStatisticDO setTotalCalls(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "TOTAL_CALLS", 19, 0, false);
    this.totalCalls = aValue;
    return this;
  }

  /**
   * @return the serverNodeId
   */
  public String getServerNodeId()
  {
    return serverNodeId;
  }

  /**
   * @param aValue the serverNodeId to set
   */
  public BdeCallStatisticDO setServerNodeId(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "SERVER_NODE_ID", 50, 0, false);
    this.serverNodeId = aValue;
    return this;
  }

  /**
   * @return the firstCallTime
   */
  public Date getFirstCallTime()
  {
    return this.firstCallTime != null ? new Date(firstCallTime.getTime()) : null;
  }

  /**
   * @param aValue the firstCallTime to set
   */
  public BdeCallStatisticDO setFirstCallTime(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "FIRST_CALL_TIME", 14, 3, false);
    this.firstCallTime = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * @return the lastCallTime
   */
  public Date getLastCallTime()
  {
    return this.lastCallTime != null ? new Date(lastCallTime.getTime()) : null;
  }

  /**
   * @param aValue the lastCallTime to set
   */
  public BdeCallStatisticDO setLastCallTime(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "LAST_CALL_TIME", 14, 3, false);
    this.lastCallTime = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * @return the totalMillis
   */
  public Long getTotalMillis()
  {
    return totalMillis;
  }

  /**
   * @param aValue the totalMillis to set
   */
  public BdeCallStatisticDO setTotalMillis(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "TOTAL_MILLIS", 19, 0, false);
    this.totalMillis = aValue;
    return this;
  }

  /**
   * @return the dayOfYear
   */
  public Integer getDayOfYear()
  {
    return dayOfYear;
  }

  /**
   * @param aValue the dayOfYear to set
   */
  public BdeCallStatisticDO setDayOfYear(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "DAY_OF_YEAR", 9, 0, false);
    this.dayOfYear = aValue;
    return this;
  }

  /**
   * @return the weekOfYear
   */
  public Integer getWeekOfYear()
  {
    return weekOfYear;
  }

  /**
   * @param aValue the weekOfYear to set
   */
  public BdeCallStatisticDO setWeekOfYear(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "WEEK_OF_YEAR", 9, 0, false);
    this.weekOfYear = aValue;
    return this;
  }

  /**
   * @return the year
   */
  public Integer getYear()
  {
    return year;
  }

  /**
   * @param aValue the year to set
   */
  public BdeCallStatisticDO setYear(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "A_YEAR", 9, 0, false);
    this.year = aValue;
    return this;
  }

  /**
   * @return the monthOfYear
   */
  public Integer getMonthOfYear()
  {
    return monthOfYear;
  }

  /**
   * @param aValue the monthOfYear to set
   */
  public BdeCallStatisticDO setMonthOfYear(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "MONTH_OF_YEAR", 9, 0, false);
    this.monthOfYear = aValue;
    return this;
  }

  /**
   * @return the hour24
   */
  public Integer getHour24()
  {
    return hour24;
  }

  /**
   * @param aValue the hour24 to set
   */
  public BdeCallStatisticDO setHour24(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "HOUR24", 9, 0, false);
    this.hour24 = aValue;
    return this;
  }


  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject)
  {
    // Equality covers only the three key fields, so two records with different counts but the same
    // hashKey and date range are equal.
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Uses getClass rather than instanceof, so instances of two different concrete subclasses are
    // never equal, even with identical keys.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final BdeCallStatisticDO other = (BdeCallStatisticDO) aObject;
    // Unlike hashCode, this comparison accepts null key fields: two nulls match, and null against
    // non-null does not.
    if (this.hashKey == null)
    {
      if (other.hashKey != null)
      {
        return false;
      }
    }
    else if (!this.hashKey.equals(other.hashKey))
    {
      return false;
    }
    if (this.fromDate == null)
    {
      if (other.fromDate != null)
      {
        return false;
      }
    }
    else if (!this.fromDate.equals(other.fromDate))
    {
      return false;
    }
    if (this.toDate == null)
    {
      if (other.toDate != null)
      {
        return false;
      }
    }
    else if (!this.toDate.equals(other.toDate))
    {
      return false;
    }
    return true;
  }

  /**
   * Hash code over the identifier fields; throws if one of them is null.
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Standard 31-multiplier fold in key order: the result is 31*(31*(31 + hashKey.hashCode()) +
    // fromDate.hashCode()) + toDate.hashCode(), computed in int arithmetic that may wrap.
    int hashCode = 1;
    final int PRIME = 31;
    if (null == this.hashKey)
    {
      throw new IllegalStateException("Identifier hashKey is null!");
    }
    hashCode = PRIME * hashCode + this.hashKey.hashCode();

    if (null == this.fromDate)
    {
      throw new IllegalStateException("Identifier fromDate is null!");
    }
    hashCode = PRIME * hashCode + this.fromDate.hashCode();

    if (null == this.toDate)
    {
      throw new IllegalStateException("Identifier toDate is null!");
    }
    hashCode = PRIME * hashCode + this.toDate.hashCode();

    return hashCode;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    // Both toString forms delegate to DataObjectUtility; the no-argument form always passes true
    // for trace.
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Serves as the monitor for addCall. It is marked transient and is not persisted, and each
   * instance, including each copy, has its own lock.
   */
  @Transient
  private final Object lockObject = new Object[0];

  /**
   * Records one call of the given duration in milliseconds; it changes only the buckets, minimum,
   * maximum, totalMillis and totalCalls, leaving the call-time fields, dates and calendar fields
   * to callers.
   */
  public void addCall(long duration)
  {
    synchronized (this.lockObject)
    {

      // The first matching upper bound wins, so bounds must stay ascending: 10 goes to lq10, 11
      // and 30 to lq30, 45 to lq50, 60000 to lq60000 and 60001 to gt60000; any duration of 10 or
      // less, including zero or negative values, lands in lq10.
      if (duration <= 10)
      {
        this.lq10++;
      }
      else if (duration <= 30)
      {
        this.lq30++;
      }
      else if (duration <= 50)
      {
        this.lq50++;
      }
      else if (duration <= 100)
      {
        this.lq100++;
      }
      else if (duration <= 200)
      {
        this.lq200++;
      }
      else if (duration <= 300)
      {
        this.lq300++;
      }
      else if (duration <= 500)
      {
        this.lq500++;
      }
      else if (duration <= 1000)
      {
        this.lq1000++;
      }
      else if (duration <= 1500)
      {
        this.lq1500++;
      }
      else if (duration <= 2000)
      {
        this.lq2000++;
      }
      else if (duration <= 3000)
      {
        this.lq3000++;
      }
      else if (duration <= 5000)
      {
        this.lq5000++;
      }
      else if (duration <= 10000)
      {
        this.lq10000++;
      }
      else if (duration <= 20000)
      {
        this.lq20000++;
      }
      else if (duration <= 30000)
      {
        this.lq30000++;
      }
      else if (duration <= 60000)
      {
        this.lq60000++;
      }
      else
      {
        this.gt60000++;
      }
      // A larger duration replaces the maximum; with a starting maximum of 0, durations of 0 or
      // less leave it unchanged.
      if ((this.maxCallMillis == null) || (duration > this.maxCallMillis))
      {
        this.maxCallMillis = duration;
      }
      // a minimum of 0 means no call has been recorded yet
      if ((this.minCallMillis == null) || (this.minCallMillis == 0) || (duration < this.minCallMillis))
      {
        this.minCallMillis = duration;
      }
      // Both totals are unboxed here, so they must be non-null, which the default constructor
      // guarantees and the copy constructor carries over from its source.
      this.totalMillis = this.totalMillis + duration;
      this.totalCalls++;
    }
  }

  /**
   * Copies every persisted field straight into this instance without running the setters, so no
   * testFormat checks occur; it does not run the default constructor, so any counter that is null
   * in the source stays null here, and the date getters hand over fresh Date copies.
   */
  public <T extends BdeCallStatisticDO> BdeCallStatisticDO(T aCallStatistic)
  {
    this.clientHost = aCallStatistic.getClientHost();
    this.dayOfYear = aCallStatistic.getDayOfYear();
    this.firstCallTime = aCallStatistic.getFirstCallTime();
    this.fromDate = aCallStatistic.getFromDate();
    this.gt60000 = aCallStatistic.getGt60000();
    this.hashKey = aCallStatistic.getHashKey();
    this.hour24 = aCallStatistic.getHour24();
    this.lastCallTime = aCallStatistic.getLastCallTime();
    this.lq10 = aCallStatistic.getLq10();
    this.lq100 = aCallStatistic.getLq100();
    this.lq1000 = aCallStatistic.getLq1000();
    this.lq10000 = aCallStatistic.getLq10000();
    this.lq1500 = aCallStatistic.getLq1500();
    this.lq200 = aCallStatistic.getLq200();
    this.lq2000 = aCallStatistic.getLq2000();
    this.lq20000 = aCallStatistic.getLq20000();
    this.lq30 = aCallStatistic.getLq30();
    this.lq300 = aCallStatistic.getLq300();
    this.lq3000 = aCallStatistic.getLq3000();
    this.lq30000 = aCallStatistic.getLq30000();
    this.lq50 = aCallStatistic.getLq50();
    this.lq500 = aCallStatistic.getLq500();
    this.lq5000 = aCallStatistic.getLq5000();
    this.lq60000 = aCallStatistic.getLq60000();
    this.maxCallMillis = aCallStatistic.getMaxCallMillis();
    this.method = aCallStatistic.getMethod();
    this.minCallMillis = aCallStatistic.getMinCallMillis();
    this.monthOfYear = aCallStatistic.getMonthOfYear();
    this.serverHost = aCallStatistic.getServerHost();
    this.serverNodeId = aCallStatistic.getServerNodeId();
    this.toDate = aCallStatistic.getToDate();
    this.totalCalls = aCallStatistic.getTotalCalls();
    this.totalMillis = aCallStatistic.getTotalMillis();
    this.weekOfYear = aCallStatistic.getWeekOfYear();
    this.year = aCallStatistic.getYear();
  }

  /**
   * Folds another record into this one: the date range and call-time range widen to cover both,
   * the minimum and maximum take the more extreme value, and all seventeen buckets plus both
   * totals are summed. All four dates and every counter must be non-null in both records, or
   * unboxing and the before/after calls throw.
   */
  public <T extends BdeCallStatisticDO> void addNextCallStatistic(T aCallStatistic)
  {
    // fromDate and toDate are key fields, so widening them here changes equals and hashCode; merge
    // into a record only while it is not held in a hash-based collection, or remove and re-add it.
    if (this.getFromDate().after(aCallStatistic.getFromDate()))
    {
      this.setFromDate(aCallStatistic.getFromDate());
    }
    if (this.getToDate().before(aCallStatistic.getToDate()))
    {
      this.setToDate(aCallStatistic.getToDate());
    }
    // Same earliest-wins rule for the first call and latest-wins rule below for the last call,
    // going through the setters so testFormat runs and the stored values are copies.
    if (this.getFirstCallTime().after(aCallStatistic.getFirstCallTime()))
    {
      this.setFirstCallTime(aCallStatistic.getFirstCallTime());
    }
    if (this.getLastCallTime().before(aCallStatistic.getLastCallTime()))
    {
      this.setLastCallTime(aCallStatistic.getLastCallTime());
    }
    // A minimum of 0, which addCall uses to mean no calls yet, never wins this comparison; a
    // non-zero source minimum replaces a target minimum of 0.
    if ((aCallStatistic.getMinCallMillis() != 0)
        && ((this.getMinCallMillis() == 0) || (this.getMinCallMillis() > aCallStatistic.getMinCallMillis())))
    {
      this.setMinCallMillis(aCallStatistic.getMinCallMillis());
    }
    // Unlike the minimum, the maximum needs no special case for 0; for example a target maximum of
    // 120 and a source maximum of 340 give 340.
    if (this.getMaxCallMillis() < aCallStatistic.getMaxCallMillis())
    {
      this.setMaxCallMillis(aCallStatistic.getMaxCallMillis());
    }
    // Each bucket adds the source count to its own, so the bucket sums and totalCalls stay
    // consistent; for example lq10 of 3 merged with lq10 of 4 gives 7.
    this.gt60000 = this.gt60000 + aCallStatistic.getGt60000();
    this.lq10 = this.lq10 + aCallStatistic.getLq10();
    this.lq100 = this.lq100 + aCallStatistic.getLq100();
    this.lq1000 = this.lq1000 + aCallStatistic.getLq1000();
    this.lq10000 = this.lq10000 + aCallStatistic.getLq10000();
    this.lq1500 = this.lq1500 + aCallStatistic.getLq1500();
    this.lq200 = this.lq200 + aCallStatistic.getLq200();
    this.lq2000 = this.lq2000 + aCallStatistic.getLq2000();
    this.lq20000 = this.lq20000 + aCallStatistic.getLq20000();
    this.lq30 = this.lq30 + aCallStatistic.getLq30();
    this.lq300 = this.lq300 + aCallStatistic.getLq300();
    this.lq3000 = this.lq3000 + aCallStatistic.getLq3000();
    this.lq30000 = this.lq30000 + aCallStatistic.getLq30000();
    this.lq50 = this.lq50 + aCallStatistic.getLq50();
    this.lq500 = this.lq500 + aCallStatistic.getLq500();
    this.lq5000 = this.lq5000 + aCallStatistic.getLq5000();
    this.lq60000 = this.lq60000 + aCallStatistic.getLq60000();
    // Totals are summed last; since totalCalls and totalMillis are both plain sums, dividing the
    // merged totalMillis by the merged totalCalls still gives the combined mean.
    this.totalCalls = this.totalCalls + aCallStatistic.getTotalCalls();
    this.totalMillis = this.totalMillis + aCallStatistic.getTotalMillis();
  }

}
