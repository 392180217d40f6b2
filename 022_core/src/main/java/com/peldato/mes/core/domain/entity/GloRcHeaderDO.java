/*
 * Maps one row of GLO.RC_HEADER, keyed by a single rcId that the SEQ_RC_HEADER generator fills in.
 * Two named native queries select headers by kap_id or by ma_grp_id, and the public FETCH_BY_*
 * constants hold their names. Each setter first runs DataObjectUtility.testFormat with the
 * column's nullability, length and precision, then stores the value and returns this, so calls can
 * be chained. Date values are copied in and out, and tpType is stored as a short flag string but
 * exposed as GloTpaParamDO.TPTYPE.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings({ "unused" })
@UniqueKeys(GloRcHeaderUniqueKey1UniqueKey.class)
@Entity
@Table(name = "RC_HEADER", schema = "GLO")
@NamedNativeQueries(value = { @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloRcHeaderDO.fetchByKapId",
                                                query = "SELECT * FROM GLO.RC_HEADER WHERE kap_id = ?"),
        @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloRcHeaderDO.fetchByMaGrpId", query = "SELECT * FROM GLO.RC_HEADER WHERE ma_grp_id = ?") })
public class GloRcHeaderDO
    implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = -961939646L;

  // Must equal the name in the NamedNativeQuery annotation above, since callers look the query up
  // by this string.
  @Transient
  public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.GloRcHeaderDO.fetchByKapId";

  @Transient
  public static final String FETCH_BY_MA_GRP_ID = "com.peldato.mes.core.domain.entity.GloRcHeaderDO.fetchByMaGrpId";

  /**
   * Enumeration of table columns.
   */
  public static enum COLUMN
      implements ColumnInfo
  {
    /**
     * Arguments are resource id, nullable flag, maximum length and Java type. With resource id 0
     * everywhere, toString yields the constant name for each column.
     */
    CREATED(0, true, 11, Date.class),
    CUST_ID(0, false, 19, Long.class),
    DYN_CHARGE_NR(0, false, 19, Long.class),
    FART(0, true, 10, Long.class),
    FART_STG(0, true, 11, Date.class),
    KAP_ID(0, false, 19, Long.class),
    MA_GRP_ID(0, false, 19, Long.class),
    OBJECT_ID(0, false, 10, Long.class),
    PROCESS_STEP(0, true, 10, Long.class),
    RC_ID(0, false, 19, Long.class),
    RC_TITLE(0, false, 80, String.class),
    STAMP(0, true, 11, Date.class),
    STK_HOST(0, true, 20, String.class),
    STK_STG(0, true, 11, Date.class),
    STK_VERS(0, true, 10, Long.class),
    USER_ID(0, false, 12, String.class),
    WDUP_ID(0, false, 19, Long.class),
    WDUP_POS_ID(0, false, 10, Long.class),
    WERK_ID(0, false, 19, Long.class),
    /**
     * The column is described with the TPTYPE enum type, although the field behind it is a String
     * of at most 2 characters.
     */
    TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class),
    CHARGE_NR(0, false, 19, Long.class),
    TP_HEAD_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only a positive resource id triggers a ResourcePool lookup; 0 returns name().
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(this.resourceId);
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

  // Starts at the creation time of this Java object, not at the time the row is inserted.
  @Column(name = "CREATED", table = "RC_HEADER", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  // custId, kapId and objectId start at -1; most other numeric columns start at 0, and fields
  // without an initializer start as null.
  @Column(name = "CUST_ID", table = "RC_HEADER", nullable = false, length = 19)
  private Long custId = -1L;
  @Column(name = "DYN_CHARGE_NR", table = "RC_HEADER", nullable = false, length = 19)
  private Long dynChargeNr = 0L;
  @Column(name = "FART", table = "RC_HEADER", nullable = true, length = 10)
  private Long fart = 0L;
  @Column(name = "FART_STG", table = "RC_HEADER", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date fartStg;
  @Column(name = "KAP_ID", table = "RC_HEADER", nullable = false, length = 19)
  private Long kapId = -1L;
  @Column(name = "MA_GRP_ID", table = "RC_HEADER", nullable = false, length = 19)
  private Long maGrpId = 0L;
  @Column(name = "OBJECT_ID", table = "RC_HEADER", nullable = false, length = 10)
  private Long objectId = -1L;
  @Column(name = "PROCESS_STEP", table = "RC_HEADER", nullable = true, length = 10)
  private Long processStep;
  // Assigned through the SEQ_RC_HEADER generator and null before that. While it is null, equals
  // treats two such headers as equal and hashCode throws.
  @Column(name = "RC_ID", table = "RC_HEADER", nullable = false, length = 19)
  @Id
  @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_HEADER")
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_HEADER")
  private Long rcId;
  // Non-nullable, but has no initializer, so it stays null until setRcTitle is called.
  @Column(name = "RC_TITLE", table = "RC_HEADER", nullable = false, length = 80)
  private String rcTitle;
  @Column(name = "STAMP", table = "RC_HEADER", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "STK_HOST", table = "RC_HEADER", nullable = true, length = 20)
  private String stkHost;
  @Column(name = "STK_STG", table = "RC_HEADER", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stkStg;
  @Column(name = "STK_VERS", table = "RC_HEADER", nullable = true, length = 10)
  private Long stkVers = 0L;
  // Stored as a String of up to 12 characters, defaulting to "0".
  @Column(name = "USER_ID", table = "RC_HEADER", nullable = false, length = 12)
  private String userId = "0";
  @Column(name = "WDUP_ID", table = "RC_HEADER", nullable = false, length = 19)
  private Long wdupId = 0L;
  @Column(name = "WDUP_POS_ID", table = "RC_HEADER", nullable = false, length = 10)
  private Long wdupPosId = 0L;
  // Non-nullable, but has no initializer, so it stays null until setWerkId is called.
  @Column(name = "WERK_ID", table = "RC_HEADER", nullable = false, length = 19)
  private Long werkId;
  // Holds the TPTYPE flag string, not the enum; only getTpType and setTpType translate between the
  // two.
  @Column(name = "TP_TYPE", table = "RC_HEADER", nullable = true, length = 2)
  private String tpType;
  @Column(name = "CHARGE_NR", table = "RC_HEADER", nullable = false, length = 19)
  private Long chargeNr = 0L;
  @Column(name = "TP_HEAD_ID", table = "RC_HEADER", nullable = true, length = 19)
  private Long tpHeadId;

  /**
   * 
   * @return for access {@link #created}.
   */
  public Date getCreated()
  {
    // Returns a new Date with the same millisecond value, so changes by the caller don't reach the
    // stored field.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public GloRcHeaderDO setCreated(Date aValue)
  {
    // Nullable column with length 11 and precision 3, matching its Column annotation; the copy
    // below keeps the caller's Date separate from the field.
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * 
   * @return for access {@link #custId}.
   */
  public Long getCustId()
  {
    return this.custId;
  }

  public GloRcHeaderDO setCustId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "CUST_ID", 19, 0, false);
    this.custId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #dynChargeNr}.
   */
  public Long getDynChargeNr()
  {
    return this.dynChargeNr;
  }

  public GloRcHeaderDO setDynChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "DYN_CHARGE_NR", 19, 0, false);
    this.dynChargeNr = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #fart}.
   */
  public Long getFart()
  {
    return this.fart;
  }

  public GloRcHeaderDO setFart(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "FART", 10, 0, false);
    this.fart = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #fartStg}.
   */
  public Date getFartStg()
  {
    // Copies on the way out, the same as getCreated; null stays null.
    return this.fartStg != null ? new Date(this.fartStg.getTime()) : null;
  }

  public GloRcHeaderDO setFartStg(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "FART_STG", 11, 3, false);
    this.fartStg = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * 
   * @return for access {@link #kapId}.
   */
  public Long getKapId()
  {
    return this.kapId;
  }

  public GloRcHeaderDO setKapId(Long aValue)
  {
    // Checked as non-nullable, length 19.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #maGrpId}.
   */
  public Long getMaGrpId()
  {
    return this.maGrpId;
  }

  public GloRcHeaderDO setMaGrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "MA_GRP_ID", 19, 0, false);
    this.maGrpId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #objectId}.
   */
  public Long getObjectId()
  {
    return this.objectId;
  }

  public GloRcHeaderDO setObjectId(Long aValue)
  {
    // OBJECT_ID is checked against length 10, unlike the 19 used for most id columns.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "OBJECT_ID", 10, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #processStep}.
   */
  public Long getProcessStep()
  {
    return this.processStep;
  }

  public GloRcHeaderDO setProcessStep(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "PROCESS_STEP", 10, 0, false);
    this.processStep = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #rcId}.
   */
  public Long getRcId()
  {
    return this.rcId;
  }

  public GloRcHeaderDO setRcId(Long aValue)
  {
    // Setting rcId by hand changes the identity that equals and hashCode use, so it should not
    // change while the object sits in a hash set or map.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #rcTitle}.
   */
  public String getRcTitle()
  {
    return this.rcTitle;
  }

  public GloRcHeaderDO setRcTitle(String aValue)
  {
    // Checked as non-nullable with a maximum of 80 characters, matching the RC_TITLE column.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "RC_TITLE", 80, 0, false);
    this.rcTitle = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #stamp}.
   */
  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public GloRcHeaderDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STAMP", 11, 3, false);
    // Stored as a copy, so later changes to the caller's Date leave the stamp alone.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * 
   * @return for access {@link #stkHost}.
   */
  public String getStkHost()
  {
    return this.stkHost;
  }

  public GloRcHeaderDO setStkHost(String aValue)
  {
    // Nullable string of at most 20 characters.
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STK_HOST", 20, 0, false);
    this.stkHost = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #stkStg}.
   */
  public Date getStkStg()
  {
    return this.stkStg != null ? new Date(this.stkStg.getTime()) : null;
  }

  public GloRcHeaderDO setStkStg(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STK_STG", 11, 3, false);
    this.stkStg = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * 
   * @return for access {@link #stkVers}.
   */
  public Long getStkVers()
  {
    return this.stkVers;
  }

  public GloRcHeaderDO setStkVers(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STK_VERS", 10, 0, false);
    this.stkVers = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #userId}.
   */
  public String getUserId()
  {
    return this.userId;
  }

  public GloRcHeaderDO setUserId(String aValue)
  {
    // Checked as non-nullable with at most 12 characters.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #wdupId}.
   */
  public Long getWdupId()
  {
    return this.wdupId;
  }

  public GloRcHeaderDO setWdupId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "WDUP_ID", 19, 0, false);
    this.wdupId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #wdupPosId}.
   */
  public Long getWdupPosId()
  {
    return this.wdupPosId;
  }

  public GloRcHeaderDO setWdupPosId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "WDUP_POS_ID", 10, 0, false);
    this.wdupPosId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #werkId}.
   */
  public Long getWerkId()
  {
    return this.werkId;
  }

  public GloRcHeaderDO setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #tpType}.
   */
  public GloTpaParamDO.TPTYPE getTpType()
  {
    // Converts the stored flag to an enum through TPTYPE.getForFlag; a null field is passed on to
    // getForFlag as it is.
    return GloTpaParamDO.TPTYPE.getForFlag(this.tpType);
  }

  public GloRcHeaderDO setTpType(GloTpaParamDO.TPTYPE aValue)
  {
    // null clears the flag. UNDEF leaves whatever flag was stored before. Any other constant
    // stores its getFlag() value. No testFormat check runs on this column.
    if (aValue == null)
    {
      this.tpType = null;
    } else if (aValue != GloTpaParamDO.TPTYPE.UNDEF)
    {
      this.tpType = aValue.getFlag();
    }
    return this;
  }

  /**
   * 
   * @return for access {@link #chargeNr}.
   */
  public Long getChargeNr()
  {
    return this.chargeNr;
  }

  public GloRcHeaderDO setChargeNr(Long aValue)
  {
    // Non-nullable, length 19; the field starts at 0.
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  /**
   * 
   * @return for access {@link #tpHeadId}.
   */
  public Long getTpHeadId()
  {
    return this.tpHeadId;
  }

  public GloRcHeaderDO setTpHeadId(Long aValue)
  {
    // Nullable, so null passes the check and clears the value.
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "TP_HEAD_ID", 19, 0, false);
    this.tpHeadId = aValue;
    return this;
  }

  // Identity rests on rcId alone; the other columns are never compared. Two headers that both have
  // a null rcId are equal.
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
    final GloRcHeaderDO other = (GloRcHeaderDO) aObject;
    if (this.rcId == null)
    {
      if (other.rcId != null)
      {
        return false;
      }
    } else if (!this.rcId.equals(other.rcId))
    {
      return false;
    }
    return true;
  }

  // Throws IllegalStateException before an id is assigned. Once rcId is 42, the result is 31*1+42
  // = 73.
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.rcId == null)
    {
      throw new IllegalStateException("Identifier rcId is null!");
    }
    hashCode = PRIME * hashCode + this.rcId.hashCode();
    return hashCode;
  }

  // Hands the flag on to DataObjectUtility.toString; the no-argument toString below always passes
  // true.
  @Override
  public String toString(boolean aFireOnLoadEvent)
  {
    return DataObjectUtility.toString(this, aFireOnLoadEvent);
  }

  @Override
  public String toString()
  {
    return toString(true);
  }
}
