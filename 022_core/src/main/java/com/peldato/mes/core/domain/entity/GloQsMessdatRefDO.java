package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "QS_MESSDAT_REF", schema = "GLO")
@IdClass(GloQsMessdatRefDOBranchKey.class)
@NamedNativeQueries({
    // The query has a single positional parameter, which is matched against the qs_haupt_id
    // column.
    @NamedNativeQuery(
        name = GloQsMessdatRefDO.FETCH_BY_QS_HAUPT_ID,
        query = "SELECT * FROM GLO.QS_MESSDAT_REF WHERE qs_haupt_id = ?")
})
public class GloQsMessdatRefDO implements Serializable, DO
{
  /** SerialVersionUID. */
  @Transient
  private static final long serialVersionUID = 744241821;

  /** Name of named statement FETCH_BY_QS_HAUPT_ID. */
  @Transient
  public static final String FETCH_BY_QS_HAUPT_ID = "com.peldato.mes.core.domain.entity.GloQsMessdatRefDO.fetchByQsHauptId";

  /** Constants for all available columns. */
  public static enum COLUMN implements ColumnInfo
  {
    ANOMALIE(0, true, 1, Boolean.class),
    AS_NR(0, false, 10, Long.class),
    CHARGE_NR(0, false, 19, Long.class),
    /**
     * The Java type in this enum can differ from the field type. ANOMALIE and the two VERLETZUNG
     * columns are Integer flags on the entity but are exposed as Boolean or PaaResult through the
     * accessors.
     */
    CPK_VERLETZUNG(0, true, 1, PaaResult.class),
    CP_VERLETZUNG(0, true, 1, PaaResult.class),
    CREATED(0, true, 11, Date.class),
    FIRST_CREATED(0, true, 11, Date.class),
    KAP_ID(0, false, 19, Long.class),
    MESSDAT_CODE(0, false, 19, Long.class),
    POS(0, false, 10, Long.class),
    QS_HAUPT_ID(0, false, 19, Long.class),
    RC_REV_ID(0, false, 19, Long.class),
    SEQ_NR(0, false, 10, Long.class),
    SNR_ID(0, false, 19, Long.class),
    STAMP(0, true, 11, Date.class),
    USER_ID(0, true, 12, String.class),
    CLEANUP_STAMP(0, true, 14, Date.class),
    CLEANUP_STATE(0, true, 1, Integer.class),
    RC_ID(0, false, 19, Long.class),
    MESSDAT_SEQ_NO(0, true, 9, Integer.class),
    CREATED_SYSTEM(0, true, 14, Date.class);

    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("rawtypes")
    private final Class type;
    private final int resourceId;

    @SuppressWarnings("rawtypes")
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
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
      // Every column here has resource id 0, so toString returns the enum constant name and never
      // reaches the resource pool.
      if(resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return name();
      }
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

  /** EL column ANOMALIE. */
  @Column(name = "ANOMALIE", precision = 0, length = 1, table = "QS_MESSDAT_REF", nullable = true)
  private Integer anomalie;

  /** EL column AS_NR. */
  @Column(name = "AS_NR", precision = 0, length = 10, table = "QS_MESSDAT_REF", nullable = false)
  private Long asNr;

  /** EL column CHARGE_NR. */
  @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  private Long chargeNr;

  /** EL column CPK_VERLETZUNG. */
  @Column(name = "CPK_VERLETZUNG", precision = 0, length = 1, table = "QS_MESSDAT_REF", nullable = true)
  private Integer cpkVerletzung;

  /** EL column CP_VERLETZUNG. */
  @Column(name = "CP_VERLETZUNG", precision = 0, length = 1, table = "QS_MESSDAT_REF", nullable = true)
  private Integer cpVerletzung;

  /** EL column CREATED. */
  @Column(name = "CREATED", precision = 3, length = 11, table = "QS_MESSDAT_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /** EL column FIRST_CREATED. */
  @Column(name = "FIRST_CREATED", precision = 3, length = 11, table = "QS_MESSDAT_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date firstCreated;

  /** EL column KAP_ID. */
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  private Long kapId;

  /** EL column MESSDAT_CODE. */
  @Column(name = "MESSDAT_CODE", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_MESSDAT")
  private Long messdatCode;

  /** EL column POS. */
  @Column(name = "POS", precision = 0, length = 10, table = "QS_MESSDAT_REF", nullable = false)
  private Long pos;

  /** EL column QS_HAUPT_ID. */
  @Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  @Id
  private Long qsHauptId;

  /** EL column RC_REV_ID. */
  @Column(name = "RC_REV_ID", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  private Long rcRevId;

  /** EL column SEQ_NR. */
  @Column(name = "SEQ_NR", precision = 0, length = 10, table = "QS_MESSDAT_REF", nullable = false)
  private Long seqNr;

  /** EL column SNR_ID. */
  @Column(name = "SNR_ID", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  private Long snrId;

  /** EL column STAMP. */
  @Column(name = "STAMP", precision = 3, length = 11, table = "QS_MESSDAT_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /** EL column USER_ID. */
  @Column(name = "USER_ID", precision = 0, length = 12, table = "QS_MESSDAT_REF", nullable = true)
  private String userId;

  /** EL column CLEANUP_STAMP. */
  @Column(name = "CLEANUP_STAMP", precision = 3, length = 14, table = "QS_MESSDAT_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date cleanupStamp;

  /** EL column CLEANUP_STATE. */
  @Column(name = "CLEANUP_STATE", precision = 0, length = 1, table = "QS_MESSDAT_REF", nullable = true)
  private Integer cleanupState;

  /** EL column RC_ID. */
  @Column(name = "RC_ID", precision = 0, length = 19, table = "QS_MESSDAT_REF", nullable = false)
  private Long rcId;

  /** EL column MESSDAT_SEQ_NO. */
  @Column(name = "MESSDAT_SEQ_NO", precision = 0, length = 9, table = "QS_MESSDAT_REF", nullable = true)
  private Integer messdatSeqNo;

  /** EL column CREATED_SYSTEM. */
  @Column(name = "CREATED_SYSTEM", precision = 3, length = 14, table = "QS_MESSDAT_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdSystem;

  /** Default constructor. */
  public GloQsMessdatRefDO()
  {
    // These defaults fill several non-null columns so that a new row passes the column checks
    // without extra setters. messdatCode, qsHauptId, kapId, chargeNr, snrId and rcId stay null and
    // must be set before the row is written. messdatCode is filled by the SEQ_QS_MESSDAT
    // generator.
    super();
    asNr = 0L;
    created = new Date();
    pos = 0L;
    rcRevId = 0L;
    seqNr = 0L;
    stamp = new Date();
    // The user id default is the string "0", not a null value.
    userId = "0";
    cleanupState = 0;
    createdSystem = new Date();
  }

  /**
   * Gets attribute value of anomalie for COLUMN ANOMALIE.
   * 
   * @return Is ANOMALIE.
   */
  public Boolean isAnomalie()
  {
    // The stored value is 1, 0 or null. String.valueOf on a null Integer gives "null", so the
    // parser gets a string in every case and never a null reference.
    return ValueParser.format(Boolean.class, String.valueOf(anomalie));
  }

  /**
   * Sets attribute value of anomalie for COLUMN ANOMALIE.
   * 
   * @param aValue Value for anomalie
   * 
   * @return this
   */
  public GloQsMessdatRefDO setAnomalie(final Boolean aValue)
  {
    Integer temp = null;
    if(aValue != null)
    {
      // The Boolean is stored as 1 or 0 to fit the one-digit numeric column. A null argument skips
      // the format check and clears the column.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "QS_MESSDAT_REF", "ANOMALIE", 1,
                                   0, false);
    }
    anomalie = temp;
    return this;
  }

  /**
   * Gets attribute value of asNr for COLUMN AS_NR.
   * 
   * @return Value for asNr
   */
  public Long getAsNr()
  {
    return asNr;
  }

  /**
   * Sets attribute value of asNr for COLUMN AS_NR.
   * 
   * @param aValue Value for asNr
   * 
   * @return this
   */
  public GloQsMessdatRefDO setAsNr(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "AS_NR", 10,
                                 0, false);
    asNr = aValue;
    return this;
  }

  /**
   * Gets attribute value of chargeNr for COLUMN CHARGE_NR.
   * 
   * @return Value for chargeNr
   */
  public Long getChargeNr()
  {
    return chargeNr;
  }

  /**
   * Sets attribute value of chargeNr for COLUMN CHARGE_NR.
   * 
   * @param aValue Value for chargeNr
   * 
   * @return this
   */
  public GloQsMessdatRefDO setChargeNr(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "CHARGE_NR",
                                 19, 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Gets attribute value of cpkVerletzung for COLUMN CPK_VERLETZUNG.
   * 
   * @return Value for cpkVerletzung
   */
  public PaaResult getCpkVerletzung()
  {
    // The stored flag, which may be null, goes straight to PaaResult.getForFlag. The setter does
    // not call testFormat for this column.
    return PaaResult.getForFlag(cpkVerletzung);
  }

  /**
   * Sets attribute value of cpkVerletzung for COLUMN CPK_VERLETZUNG.
   * 
   * @param aValue Value for cpkVerletzung
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCpkVerletzung(final PaaResult aValue)
  {
    if(aValue != null)
    {
      // Only the flag of the PaaResult is stored. A null argument clears the column.
      cpkVerletzung = aValue.getFlag();
    }
    else
    {
      cpkVerletzung = null;
    }
    return this;
  }

  /**
   * Gets attribute value of cpVerletzung for COLUMN CP_VERLETZUNG.
   * 
   * @return Value for cpVerletzung
   */
  public PaaResult getCpVerletzung()
  {
    return PaaResult.getForFlag(cpVerletzung);
  }

  /**
   * Sets attribute value of cpVerletzung for COLUMN CP_VERLETZUNG.
   * 
   * @param aValue Value for cpVerletzung
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCpVerletzung(final PaaResult aValue)
  {
    if(aValue != null)
    {
      cpVerletzung = aValue.getFlag();
    }
    else
    {
      cpVerletzung = null;
    }
    return this;
  }

  /**
   * Gets attribute value of created for COLUMN CREATED.
   * 
   * @return Value for created
   */
  public Date getCreated()
  {
    // The getter returns a copy so that changes to the returned Date do not change the entity. The
    // matching setter stores a copy for the same reason.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Sets attribute value of created for COLUMN CREATED.
   * 
   * @param aValue Value for created
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCreated(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF", "CREATED", 11,
                                 3, false);
    // A copy of the argument is stored so that the caller keeps no handle on the entity's internal
    // Date.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets attribute value of firstCreated for COLUMN FIRST_CREATED.
   * 
   * @return Value for firstCreated
   */
  public Date getFirstCreated()
  {
    return firstCreated != null ? new Date(firstCreated.getTime()) : null;
  }

  /**
   * Sets attribute value of firstCreated for COLUMN FIRST_CREATED.
   * 
   * @param aValue Value for firstCreated
   * 
   * @return this
   */
  public GloQsMessdatRefDO setFirstCreated(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF", "FIRST_CREATED", 11, 3,
                                 false);
    
    firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets attribute value of kapId for COLUMN KAP_ID.
   * 
   * @return Value for kapId
   */
  public Long getKapId()
  {
    return kapId;
  }

  /**
   * Sets attribute value of kapId for COLUMN KAP_ID.
   * 
   * @param aValue Value for kapId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setKapId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "KAP_ID", 19,
                                 0, false);
    kapId = aValue;
    return this;
  }

  /**
   * Gets attribute value of messdatCode for COLUMN MESSDAT_CODE.
   * 
   * @return Value for messdatCode
   */
  public Long getMessdatCode()
  {
    return messdatCode;
  }

  /**
   * Sets attribute value of messdatCode for COLUMN MESSDAT_CODE.
   * 
   * @param aValue Value for messdatCode
   * 
   * @return this
   */
  public GloQsMessdatRefDO setMessdatCode(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF",
                                 "MESSDAT_CODE", 19, 0, false);
    messdatCode = aValue;
    return this;
  }

  /**
   * Gets attribute value of pos for COLUMN POS.
   * 
   * @return Value for pos
   */
  public Long getPos()
  {
    return pos;
  }

  /**
   * Sets attribute value of pos for COLUMN POS.
   * 
   * @param aValue Value for pos
   * 
   * @return this
   */
  public GloQsMessdatRefDO setPos(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "POS", 10, 0,
                                 false);
    pos = aValue;
    return this;
  }

  /**
   * Gets attribute value of qsHauptId for COLUMN QS_HAUPT_ID.
   * 
   * @return Value for qsHauptId
   */
  public Long getQsHauptId()
  {
    return qsHauptId;
  }

  /**
   * Sets attribute value of qsHauptId for COLUMN QS_HAUPT_ID.
   * 
   * @param aValue Value for qsHauptId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setQsHauptId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "QS_HAUPT_ID",
                                 19, 0, false);
    qsHauptId = aValue;
    return this;
  }

  /**
   * Gets attribute value of rcRevId for COLUMN RC_REV_ID.
   * 
   * @return Value for rcRevId
   */
  public Long getRcRevId()
  {
    return rcRevId;
  }

  /**
   * Sets attribute value of rcRevId for COLUMN RC_REV_ID.
   * 
   * @param aValue Value for rcRevId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setRcRevId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "RC_REV_ID",
                                 19, 0, false);
    rcRevId = aValue;
    return this;
  }

  /**
   * Gets attribute value of seqNr for COLUMN SEQ_NR.
   * 
   * @return Value for seqNr
   */
  public Long getSeqNr()
  {
    return seqNr;
  }

  /**
   * Sets attribute value of seqNr for COLUMN SEQ_NR.
   * 
   * @param aValue Value for seqNr
   * 
   * @return this
   */
  public GloQsMessdatRefDO setSeqNr(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "SEQ_NR", 10,
                                 0, false);
    seqNr = aValue;
    return this;
  }

  /**
   * Gets attribute value of snrId for COLUMN SNR_ID.
   * 
   * @return Value for snrId
   */
  public Long getSnrId()
  {
    return snrId;
  }

  /**
   * Sets attribute value of snrId for COLUMN SNR_ID.
   * 
   * @param aValue Value for snrId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setSnrId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "SNR_ID", 19,
                                 0, false);
    snrId = aValue;
    return this;
  }

  /**
   * Gets attribute value of stamp for COLUMN STAMP.
   * 
   * @return Value for stamp
   */
  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets attribute value of stamp for COLUMN STAMP.
   * 
   * @param aValue Value for stamp
   * 
   * @return this
   */
  public GloQsMessdatRefDO setStamp(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF", "STAMP", 11,
                                 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets attribute value of userId for COLUMN USER_ID.
   * 
   * @return Value for userId
   */
  public String getUserId()
  {
    return userId;
  }

  /**
   * Sets attribute value of userId for COLUMN USER_ID.
   * 
   * @param aValue Value for userId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setUserId(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF", "USER_ID", 12,
                                 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Gets attribute value of cleanupStamp for COLUMN CLEANUP_STAMP.
   * 
   * @return Value for cleanupStamp
   */
  public Date getCleanupStamp()
  {
    return cleanupStamp != null ? new Date(cleanupStamp.getTime()) : null;
  }

  /**
   * Sets attribute value of cleanupStamp for COLUMN CLEANUP_STAMP.
   * 
   * @param aValue Value for cleanupStamp
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCleanupStamp(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF",
                                 "CLEANUP_STAMP", 14, 3, false);
    cleanupStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets attribute value of cleanupState for COLUMN CLEANUP_STATE.
   * 
   * @return Value for cleanupState
   */
  public Integer getCleanupState()
  {
    return cleanupState;
  }

  /**
   * Sets attribute value of cleanupState for COLUMN CLEANUP_STATE.
   * 
   * @param aValue Value for cleanupState
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCleanupState(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF",
                                 "CLEANUP_STATE", 1, 0, false);
    cleanupState = aValue;
    return this;
  }

  /**
   * Gets attribute value of rcId for COLUMN RC_ID.
   * 
   * @return Value for rcId
   */
  public Long getRcId()
  {
    return rcId;
  }

  /**
   * Sets attribute value of rcId for COLUMN RC_ID.
   * 
   * @param aValue Value for rcId
   * 
   * @return this
   */
  public GloQsMessdatRefDO setRcId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "RC_ID", 19,
                                 0, false);
    rcId = aValue;
    return this;
  }

  /**
   * Gets attribute value of messdatSeqNo for COLUMN MESSDAT_SEQ_NO.
   * 
   * @return Value for messdatSeqNo
   */
  public Integer getMessdatSeqNo()
  {
    return messdatSeqNo;
  }

  /**
   * Sets attribute value of messdatSeqNo for COLUMN MESSDAT_SEQ_NO.
   * 
   * @param aValue Value for messdatSeqNo
   * 
   * @return this
   */
  public GloQsMessdatRefDO setMessdatSeqNo(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF",
                                 "MESSDAT_SEQ_NO", 9, 0, false);
    messdatSeqNo = aValue;
    return this;
  }

  /**
   * Gets attribute value of createdSystem for COLUMN CREATED_SYSTEM.
   * 
   * @return Value for createdSystem
   */
  public Date getCreatedSystem()
  {
    return createdSystem != null ? new Date(createdSystem.getTime()) : null;
  }

  /**
   * Sets attribute value of createdSystem for COLUMN CREATED_SYSTEM.
   * 
   * @param aValue Value for createdSystem
   * 
   * @return this
   */
  public GloQsMessdatRefDO setCreatedSystem(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_REF",
                                 "CREATED_SYSTEM", 14, 3, false);
    createdSystem = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  @SuppressWarnings("deprecation")
  public boolean equals(final Object aObject)
  {
    if(this == aObject)
    {
      return true;
    }
    if(aObject == null)
    {
      return false;
    }
    if(getClass() != aObject.getClass())
    {
      return false;
    }
    final GloQsMessdatRefDO other = (GloQsMessdatRefDO)aObject;
    // Equality uses only the two key columns, so two rows with the same key but different data
    // compare equal. Unlike hashCode, a null key part is allowed here and matches only another
    // null.
    if(messdatCode == null)
    {
      if(other.messdatCode != null)
      {
        return false;
      }
    }
    else if(!messdatCode.equals(other.messdatCode))
    {
      return false;
    }
    if(qsHauptId == null)
    {
      if(other.qsHauptId != null)
      {
        return false;
      }
    }
    else if(!qsHauptId.equals(other.qsHauptId))
    {
      return false;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   * 
   * Hash code based on primary key columns.
   */
  @Override
  @SuppressWarnings("deprecation")
  public int hashCode()
  {
    // The hash combines messdatCode and then qsHauptId with the multiplier 31. For keys 5 and 7
    // the result is 31 * (31 * 1 + 5) + 7 = 1123. It must use the same columns as equals,
    // otherwise equal objects could hash differently.
    int hashCode = 1;
    final int PRIME = 31;
    if(messdatCode != null)
    {
      hashCode = PRIME * hashCode + messdatCode.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier messdatCode is null!");
    }
    if(qsHauptId != null)
    {
      hashCode = PRIME * hashCode + qsHauptId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier qsHauptId is null!");
    }
    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  // The trace argument is passed on to DataObjectUtility, and the no-argument toString always uses
  // true.
  public String toString(final boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
  
  
  
  /** Measurement data belonging to this reference. */
  @Transient
  List<GloQsMessdatDO> measurementDatas = new ArrayList<>();

  public GloQsMessdatRefDO addQdMessData(List<GloQsMessdatDO> measurementDatas)
  {
    // The elements are appended to the current list, and the argument itself is never kept. This
    // call throws if the current list is immutable or was set to null.
    measurementDatas.forEach(ref -> this.measurementDatas.add(ref));
    return this;
  }

  public GloQsMessdatRefDO setMeasurementDatas(List<GloQsMessdatDO> measurementDatas)
  {
    // This keeps the caller's list object itself, so later changes through either reference affect
    // the same list.
    this.measurementDatas = measurementDatas;
    return this;
  }
  
  public List<GloQsMessdatDO> getMeasurementDatas()
  {
    return measurementDatas;
  }
}
