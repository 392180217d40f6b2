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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The third parameter is a point in time. The query finds the log rows whose interval from anlauf
 * to auslauf covers it.
 */
@NamedNativeQueries({
@NamedNativeQuery(
  name = "com.peldato.mes.core.domain.entity.GloPmLogDO.FetchByPmIdKapIdAnlaufAuslauf",
  query = "select * from glo.pm_log where pm_id = ? and kap_id = ? and ? between anlauf and auslauf")
})
@Entity
@Table(name = "PM_LOG", schema = "GLO")
@IdClass(GloPmLogDOBranchKey.class)
public class GloPmLogDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = -827453163L;

  @Transient
  public static final String FETCH_BY_PM_ID_KAP_ID_ANLAUF_AUSLAUF = "com.peldato.mes.core.domain.entity.GloPmLogDO.FetchByPmIdKapIdAnlaufAuslauf";

  public enum COLUMN implements ColumnInfo
  {
    /**
     * The COLUMN entries are kept alphabetically up to PM_ID. The entries after that do not follow
     * this order, so match by name, never by position.
     */
    ANLAUF            ( 0, false, 11, Date.class),
    AUSLAUF           ( 0, false, 11, Date.class),
    CNT_START_FAIL_SUM( 0, false, 19, Long.class),
    CNT_START_TOTAL_SUM( 0, false, 19, Long.class),
    CNT_USAGE_FAIL    ( 0, false, 19, Long.class),
    CNT_USAGE_TOTAL   ( 0, false, 19, Long.class),
    CREATED           ( 0, false, 11, Date.class),
    KAP_ID            ( 0, false, 19, Long.class),
    PM_ID             ( 0, false, 19, Long.class),
    STAMP             ( 0, false, 11, Date.class),
    USED_STAMP        ( 0, true, 11, Date.class),
    USER_ID            ( 0, false, 19, Long.class),
    LAGER_ID           ( 0, false, 19, Long.class),
    SETUP_POSITION     ( 0, true , 80, String.class);
    private final int  maxLen;
    private final boolean  nullable;
    private final int  resourceId;
    private final Class    type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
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
      if (resourceId > 0)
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

  @Column(name = "ANLAUF", table = "PM_LOG", nullable = false, precision=3, length = 11)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date anlauf;
  @Column(name = "AUSLAUF", table = "PM_LOG", nullable = false, precision=3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date auslauf;
  @Column(name = "CNT_START_FAIL_SUM", table = "PM_LOG", nullable = false, length = 19)
  private Long cntStartFailSum;
  @Column(name = "CNT_START_TOTAL_SUM", table = "PM_LOG", nullable = false, length = 19)
  private Long cntStartTotalSum;
  @Column(name = "CNT_USAGE_FAIL", table = "PM_LOG", nullable = false, length = 19)
  private Long cntUsageFail;
  @Column(name = "CNT_USAGE_TOTAL", table = "PM_LOG", nullable = false, length = 19)
  private Long cntUsageTotal;
  @Column(name = "CREATED", table = "PM_LOG", nullable = false, precision=3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "KAP_ID", table = "PM_LOG", nullable = false, length = 19)
  @Id
  private Long kapId;
  @Column(name = "PM_ID", table = "PM_LOG", nullable = false, length = 19)
  @Id
  private Long pmId;
  @Column(name = "STAMP", table = "PM_LOG", nullable = false, precision=3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "USED_STAMP", table = "PM_LOG", nullable = true, precision=3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date usedStamp;
  @Column(name = "USER_ID", table = "PM_LOG", nullable = false, length = 19)
  private Long userId;
  @Column(name = "LAGER_ID", table = "PM_LOG", nullable = false, length = 19)
  @Id
  private Long lagerId;
  @Column(name = "SETUP_POSITION", table = "PM_LOG", nullable = true, length = 80)
  private String setupPosition;

  // The defaults satisfy every NOT NULL column except kapId and pmId, which the caller must set
  // before persisting or hashing.
  public GloPmLogDO()
  {
    // By default the interval starts now and is open-ended.
    anlauf = new Date();
    // This fixed far-future instant acts as "no end", so the between-query matches any later time
    // until auslauf is set.
    auslauf = new Date(32535212399000L);
    cntStartFailSum = 0L;
    cntStartTotalSum = 0L;
    cntUsageFail = 0L;
    cntUsageTotal = 0L;
    created = new Date();
    stamp = new Date();
    userId = 0L;
    // lagerId is part of the key and defaults to 0 instead of null, so a new entity hashes
    // correctly once kapId and pmId are set.
    lagerId = 0L;
  }

  /**
   * Returns the current value of the field anlauf.
   *
   * @return Value of the field anlauf.
   */
  public Date getAnlauf()
  {
    return anlauf != null ? (new Date(anlauf.getTime())) : null;
  }

  /**
   * Method setAnlauf.
   *
   * @param aValue New value of the field anlauf.
   * @return GloPmLogDO
   */
  public GloPmLogDO setAnlauf(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "ANLAUF", 11, 3, false);

    // Dates are copied in and out so that key parts such as anlauf cannot change while the entity
    // sits in a hashed collection.
    anlauf = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * Returns the current value of the field auslauf.
   *
   * @return Value of the field auslauf.
   */
  public Date getAuslauf()
  {
    return auslauf != null ? (new Date(auslauf.getTime())) : null;
  }

  /**
   * Method setAuslauf.
   *
   * @param aValue New value of the field auslauf.
   * @return GloPmLogDO
   */
  public GloPmLogDO setAuslauf(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "AUSLAUF", 11, 3, false);

    auslauf = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * Returns the current value of the field cntStartFailSum.
   *
   * @return Value of the field cntStartFailSum.
   */
  public Long getCntStartFailSum()
  {
    return cntStartFailSum;
  }

  /**
   * Method setCntStartFailSum.
   *
   * @param aValue New value of the field cntStartFailSum.
   * @return GloPmLogDO
   */
  public GloPmLogDO setCntStartFailSum(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "CNT_START_FAIL_SUM", 19, 0, false);

    cntStartFailSum = aValue;

    return this;
  }

  /**
   * Returns the current value of the field cntStartTotalSum.
   *
   * @return Value of the field cntStartTotalSum.
   */
  public Long getCntStartTotalSum()
  {
    return cntStartTotalSum;
  }

  /**
   * Method setCntStartTotalSum.
   *
   * @param aValue New value of the field cntStartTotalSum.
   * @return GloPmLogDO
   */
  public GloPmLogDO setCntStartTotalSum(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "CNT_START_TOTAL_SUM", 19, 0, false);

    cntStartTotalSum = aValue;

    return this;
  }

  /**
   * Returns the current value of the field cntUsageFail.
   *
   * @return Value of the field cntUsageFail.
   */
  public Long getCntUsageFail()
  {
    return cntUsageFail;
  }

  /**
   * Method setCntUsageFail.
   *
   * @param aValue New value of the field cntUsageFail.
   * @return GloPmLogDO
   */
  public GloPmLogDO setCntUsageFail(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "CNT_USAGE_FAIL", 19, 0, false);

    cntUsageFail = aValue;

    return this;
  }

  /**
   * Returns the current value of the field cntUsageTotal.
   *
   * @return Value of the field cntUsageTotal.
   */
  public Long getCntUsageTotal()
  {
    return cntUsageTotal;
  }

  /**
   * Method setCntUsageTotal.
   *
   * @param aValue New value of the field cntUsageTotal.
   * @return GloPmLogDO
   */
  public GloPmLogDO setCntUsageTotal(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "CNT_USAGE_TOTAL", 19, 0, false);

    cntUsageTotal = aValue;

    return this;
  }

  /**
   * Returns the current value of the field created.
   *
   * @return Value of the field created.
   */
  public Date getCreated()
  {
    return created != null ? (new Date(created.getTime())) : null;
  }

  /**
   * Method setCreated.
   *
   * @param aValue New value of the field created.
   * @return GloPmLogDO
   */
  public GloPmLogDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "CREATED", 11, 3, false);

    created = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * Returns the current value of the field kapId.
   *
   * @return Value of the field kapId.
   */
  public Long getKapId()
  {
    return kapId;
  }

  /**
   * Method setKapId.
   *
   * @param aValue New value of the field kapId.
   * @return GloPmLogDO
   */
  public GloPmLogDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "KAP_ID", 19, 0, false);

    kapId = aValue;

    return this;
  }

  /**
   * Returns the current value of the field pmId.
   *
   * @return Value of the field pmId.
   */
  public Long getPmId()
  {
    return pmId;
  }

  /**
   * Method setPmId.
   *
   * @param aValue New value of the field pmId.
   * @return GloPmLogDO
   */
  public GloPmLogDO setPmId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "PM_ID", 19, 0, false);

    pmId = aValue;

    return this;
  }

  /**
   * Returns the current value of the field stamp.
   *
   * @return Value of the field stamp.
   */
  public Date getStamp()
  {
    return stamp != null ? (new Date(stamp.getTime())) : null;
  }

  /**
   * Method setStamp.
   *
   * @param aValue New value of the field stamp.
   * @return GloPmLogDO
   */
  public GloPmLogDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "STAMP", 11, 3, false);

    stamp = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * Returns the current value of the field usedStamp.
   *
   * @return Value of the field usedStamp.
   */
  public Date getUsedStamp()
  {
    return usedStamp != null ? (new Date(usedStamp.getTime())) : null;
  }

  /**
   * Method setUsedStamp.
   *
   * @param aValue New value of the field usedStamp.
   * @return GloPmLogDO
   */
  public GloPmLogDO setUsedStamp(Date aValue)
  {
    // USED_STAMP is the only nullable timestamp. It stays null until it is explicitly set.
    DataObjectUtility.testFormat(aValue, true, "PM_LOG", "USED_STAMP", 11, 3, false);

    usedStamp = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * Returns the current value of the field userId.
   *
   * @return Value of the field userId.
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * Method setUserId.
   *
   * @param aValue New value of the field userId.
   * @return GloPmLogDO
   */
  public GloPmLogDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "USER_ID", 19, 0, false);

    userId = aValue;

    return this;
  }

  /**
   * Returns the current value of the field lagerId.
   *
   * @return Value of the field lagerId.
   */
  public Long getLagerId()
  {
    return lagerId;
  }

  /**
   * Method setLagerId.
   *
   * @param aValue New value of the field lagerId.
   * @return GloPmLogDO
   */
  public GloPmLogDO setLagerId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_LOG", "LAGER_ID", 19, 0, false);

    lagerId = aValue;

    return this;
  }

  /**
   * Returns the current value of the field setupPosition.
   *
   * @return Value of the field setupPosition.
   */
  public String getSetupPosition()
  {
    return setupPosition;
  }

  /**
   * Method setSetupPosition.
   *
   * @param aValue New value of the field setupPosition.
   * @return GloPmLogDO
   */
  public GloPmLogDO setSetupPosition(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_LOG", "SETUP_POSITION", 80, 0, false);
    setupPosition = aValue;

    return this;
  }

  /**
   * This method overrides the method equals() of Object class. It compares the
   * primary key components anlauf, kapId, pmId and lagerId.
   */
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
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    final GloPmLogDO other = (GloPmLogDO) aObject;
    // Equality compares the four key parts in the same order as hashCode, and ignores counters and
    // stamps.
    if (anlauf == null)
    {
      if (other.anlauf != null)
        return false;
    }
    else if (!anlauf.equals(other.anlauf))
    {
      return false;
    }
    if (kapId == null)
    {
      if (other.kapId != null)
        return false;
    }
    else if (!kapId.equals(other.kapId))
    {
      return false;
    }
    if (pmId == null)
    {
      if (other.pmId != null)
        return false;
    }
    else if (!pmId.equals(other.pmId))
    {
      return false;
    }
    if (lagerId == null)
    {
      if (other.lagerId != null)
        return false;
    }
    else if (!lagerId.equals(other.lagerId))
    {
      return false;
    }
    return true;
  }

  /**
   * This method overrides the method hashCode() of Object class. It computes the
   * hash code from the primary key components anlauf, kapId, pmId and lagerId.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Any null key part makes hashCode throw. After the default constructor, kapId and pmId are
    // still null.
    if (anlauf == null)
    {
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    hashCode = PRIME * hashCode + anlauf.hashCode();
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode();
    if (pmId == null)
    {
      throw new IllegalStateException("Identifier pmId is null!");
    }
    hashCode = PRIME * hashCode + pmId.hashCode();
    if (lagerId == null)
    {
      throw new IllegalStateException("Identifier lagerId is null!");
    }
    hashCode = PRIME * hashCode + lagerId.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }

  // factor is not a mapped column and is not validated. It is excluded from equals and hashCode
  // and starts at 1.
  @Transient
  private double factor = 1;

  public void setFactor(double factor)
  {
    this.factor = factor;
  }

  public double getFactor()
  {
    return factor;
  }

  // This returns an empty string instead of null, which suits display or concatenation.
  public String getSetupPositionStr()
  {
    if (getSetupPosition() == null)
    {
      return "";
    }
    return getSetupPosition();
  }
}
