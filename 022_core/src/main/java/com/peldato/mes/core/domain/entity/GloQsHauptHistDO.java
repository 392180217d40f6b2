/*
 * Maps one row of the GLO.QS_HAUPT_HIST table as a JPA entity. Each row is a history entry of a
 * quality record, keyed by seven columns: asNr, chargeNr, kapId, pos, seqNr, snrId and
 * changeStamp. Callers fill it through chained setters, each of which returns this; most setters
 * first pass the value with its column name, length and precision to testFormat. Several columns
 * hold raw integer flags behind typed accessors: Boolean flags are stored as 0 or 1, and CPK/CP
 * results and GUT_NA are stored as flags of PaaResult and GloQsHauptDO.GUTNA. The nested COLUMN
 * enum gives column metadata to generic code, and equals and hashCode use only the seven key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import static com.peldato.util.persistence.DataObjectUtility.testFormat;

import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "QS_HAUPT_HIST", schema = "GLO")
@IdClass(GloQsHauptHistDOBranchKey.class)
public class GloQsHauptHistDO implements Serializable, HistoryDataObject {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  @Transient
  private static final long serialVersionUID = -414982275L;

  /**
   * Stored as 0 or 1 and exposed as Boolean through isAnomalie and setAnomalie; null means no
   * value.
   */
  @Column(name = "ANOMALIE", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer anomalie;

  @Column(name = "AS_NR", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long asNr;

  @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long chargeNr;

  /**
   * Raw flag of a PaaResult; getCpkVerletzung and setCpkVerletzung convert it in both directions.
   */
  @Column(name = "CPK_VERLETZUNG", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer cpkVerletzung;

  @Column(name = "CP_VERLETZUNG", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer cpVerletzung;

  @Column(name = "CREATED", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "CYCLETIME", precision = 3, length = 13, table = "QS_HAUPT_HIST", nullable = true)
  private Double cycletime;

  @Column(name = "FIRST_CREATED", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date firstCreated;

  /**
   * Raw flag of a GloQsHauptDO.GUTNA value, converted by getGutNa and setGutNa.
   */
  @Column(name = "GUT_NA", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = true)
  private Long gutNa;

  @Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long kapId;

  @Column(name = "KAP_ID_DIAG", precision = 0, length = 19, table = "QS_HAUPT_HIST", nullable = true)
  private Long kapIdDiag;

  @Column(name = "LAGE_ZN_CHAR", precision = 0, length = 5, table = "QS_HAUPT_HIST", nullable = true)
  private Integer lageZnChar;

  @Column(name = "POS", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long pos;

  @Column(name = "QM_TRANSFER_FLAG", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private String qmTransferFlag;

  @Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_HAUPT_HIST", nullable = false)
  private Long qsHauptId;

  @Column(name = "SEQ_NR", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long seqNr;

  @Column(name = "SNR_ID", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  private Long snrId;

  @Column(name = "SNR_POS", precision = 0, length = 19, table = "QS_HAUPT_HIST", nullable = true)
  private Long snrPos;

  @Column(name = "STAMP", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "TAG", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date tag;

  @Column(name = "USER_ID", precision = 0, length = 12, table = "QS_HAUPT_HIST", nullable = true)
  private String userId;

  @Column(name = "HAS_TPA", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer hasTpa;

  @Column(name = "HAS_TPV", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer hasTpv;

  @Column(name = "HAS_ACTIVITY", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer hasActivity;

  @Column(name = "CREATED_SYSTEM", precision = 3, length = 14, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdSystem;

  @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "QS_HAUPT_HIST", nullable = true)
  private Long orderClusterId;

  @Column(name = "INVALID", precision = 0, length = 1, table = "QS_HAUPT_HIST", nullable = true)
  private Integer invalid;

  @Column(name = "SPLIT_ID", precision = 0, length = 9, table = "QS_HAUPT_HIST", nullable = true)
  private Integer splitId;

  @Column(name = "POS_MIRRORED", precision = 0, length = 10, table = "QS_HAUPT_HIST", nullable = true)
  private Long posMirrored;

  @Column(name = "PM_ID_TOP", precision = 0, length = 19, table = "QS_HAUPT_HIST", nullable = true)
  private Long pmIdTop;

  /**
   * Because changeStamp is part of the key, rows that share the other six key values are told
   * apart only by this timestamp.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "QS_HAUPT_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "QS_HAUPT_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "QS_HAUPT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * The type given to each constant is the type callers see, not the field type: ANOMALIE is
   * Boolean while its field is Integer, CPK_VERLETZUNG is PaaResult, and GUT_NA is
   * GloQsHauptDO.GUTNA.
   */
  public static enum COLUMN implements ColumnInfo {
    ANOMALIE(0, true, 1, Boolean.class), AS_NR(0, false, 10, Long.class), CHARGE_NR(0, false, 10, Long.class),
      CPK_VERLETZUNG(0, true, 1, PaaResult.class), CP_VERLETZUNG(0, true, 1, PaaResult.class),
      CREATED(0, true, 11, Date.class), CYCLETIME(0, true, 13, Double.class), FIRST_CREATED(0, true, 11, Date.class),
      GUT_NA(0, true, 10, GloQsHauptDO.GUTNA.class), KAP_ID(0, false, 10, Long.class),
      KAP_ID_DIAG(0, true, 19, Long.class), LAGE_ZN_CHAR(0, true, 5, Integer.class), POS(0, false, 10, Long.class),
      QM_TRANSFER_FLAG(0, true, 1, String.class), QS_HAUPT_ID(0, false, 19, Long.class), SEQ_NR(0, false, 10, Long.class),
      SNR_ID(0, false, 10, Long.class), SNR_POS(0, true, 19, Long.class), STAMP(0, true, 11, Date.class),
      TAG(0, true, 11, Date.class), USER_ID(0, true, 12, String.class), HAS_TPA(0, true, 1, Boolean.class),
      HAS_TPV(0, true, 1, Boolean.class), HAS_ACTIVITY(0, true, 1, Boolean.class),
      CREATED_SYSTEM(0, true, 14, Date.class), ORDER_CLUSTER_ID(0, true, 19, Long.class),
      INVALID(0, true, 1, Boolean.class), SPLIT_ID(0, true, 9, Integer.class),
      POS_MIRRORED(0, true, 10, Long.class), PM_ID_TOP(0, true, 19, Long.class),
      /**
       * Only the four change-tracking columns carry a nonzero resource id; all others use 0, so
       * their toString falls back to the constant name.
       */
      CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Arguments come in the order resource id, nullable, max length, type, as in
     * CHANGE_STAMP(93007, false, 11, Date.class); this differs from the order in which the fields
     * are assigned.
     */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
      // A positive id is looked up in ResourcePool for a label; with id 0, as for ANOMALIE, the
      // result is the constant name "ANOMALIE".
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
   * String.valueOf turns the Integer into "1" or "0", or into the text "null" when the field is
   * unset, and ValueParser.format converts that text to a Boolean.
   */
  public Boolean isAnomalie() {
    return ValueParser.format(Boolean.class, String.valueOf(anomalie));
  }

  /**
   * Maps true to 1 and false to 0. Only non-null values are passed to testFormat; null is stored
   * directly and clears the column.
   */
  public GloQsHauptHistDO setAnomalie(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      testFormat(temp, true, "QS_HAUPT_HIST", "ANOMALIE", 1, 0, false);
    }
    this.anomalie = temp;
    return this;
  }

  public Long getAsNr() {
    return asNr;
  }

  /**
   * Key setters pass nullable as false, so any null check for the key is left to testFormat.
   */
  public GloQsHauptHistDO setAsNr(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "AS_NR", 10, 0, false);
    this.asNr = aValue;
    return this;
  }

  public Long getChargeNr() {
    return chargeNr;
  }

  public GloQsHauptHistDO setChargeNr(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "CHARGE_NR", 10, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  /**
   * Passes the raw Integer, which may be null, to PaaResult.getForFlag for the lookup.
   */
  public PaaResult getCpkVerletzung() {
    return PaaResult.getForFlag(cpkVerletzung);
  }

  /**
   * No testFormat call here; the stored value is whatever getFlag returns, and null clears the
   * column.
   */
  public GloQsHauptHistDO setCpkVerletzung(final PaaResult aValue) {
    if (aValue != null) {
      this.cpkVerletzung = aValue.getFlag();
    }
    else {
      this.cpkVerletzung = null;
    }

    return this;
  }

  public PaaResult getCpVerletzung() {
    return PaaResult.getForFlag(cpVerletzung);
  }

  public GloQsHauptHistDO setCpVerletzung(final PaaResult aValue) {
    if (aValue != null) {
      this.cpVerletzung = aValue.getFlag();
    }
    else {
      this.cpVerletzung = null;
    }

    return this;
  }

  /**
   * Returns a copy, so a caller who changes the returned Date cannot change the entity; the setter
   * also copies its argument for the same reason.
   */
  public Date getCreated() {
    return (this.created != null) ? new Date(this.created.getTime()) : null;
  }

  /**
   * Timestamp columns are checked with precision 3 and length 11.
   */
  public GloQsHauptHistDO setCreated(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Double getCycletime() {
    return cycletime;
  }

  public GloQsHauptHistDO setCycletime(final Double aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "CYCLETIME", 13, 3, false);
    this.cycletime = aValue;
    return this;
  }

  public Date getFirstCreated() {
    return (this.firstCreated != null) ? new Date(this.firstCreated.getTime()) : null;
  }

  public GloQsHauptHistDO setFirstCreated(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "FIRST_CREATED", 11, 3, false);
    this.firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * The lookup receives the raw Long flag, which may be null.
   */
  public GloQsHauptDO.GUTNA getGutNa() {
    return GloQsHauptDO.GUTNA.getForFlag(gutNa);
  }

  /**
   * Null clears the column, but UNDEF is ignored, so the flag stored before stays in place; no
   * testFormat check is made.
   */
  public GloQsHauptHistDO setGutNa(final GloQsHauptDO.GUTNA aValue) {
    if (aValue == null) {
      this.gutNa = null;
    }
    else if (aValue != GloQsHauptDO.GUTNA.UNDEF) {
      this.gutNa = aValue.getFlag();
    }

    return this;
  }

  public Long getKapId() {
    return kapId;
  }

  public GloQsHauptHistDO setKapId(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "KAP_ID", 10, 0, false);
    this.kapId = aValue;
    return this;
  }

  public Long getKapIdDiag() {
    return kapIdDiag;
  }

  public GloQsHauptHistDO setKapIdDiag(final Long aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "KAP_ID_DIAG", 19, 0, false);
    this.kapIdDiag = aValue;
    return this;
  }

  public Integer getLageZnChar() {
    return lageZnChar;
  }

  /**
   * LAGE_ZN_CHAR allows up to 5 digits, unlike the 10- and 19-digit id columns.
   */
  public GloQsHauptHistDO setLageZnChar(final Integer aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "LAGE_ZN_CHAR", 5, 0, false);
    this.lageZnChar = aValue;
    return this;
  }

  public Long getPos() {
    return pos;
  }

  public GloQsHauptHistDO setPos(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "POS", 10, 0, false);
    this.pos = aValue;
    return this;
  }

  public String getQmTransferFlag() {
    return qmTransferFlag;
  }

  /**
   * QM_TRANSFER_FLAG is a string of length 1.
   */
  public GloQsHauptHistDO setQmTransferFlag(final String aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "QM_TRANSFER_FLAG", 1, 0, false);
    this.qmTransferFlag = aValue;
    return this;
  }

  public Long getQsHauptId() {
    return qsHauptId;
  }

  /**
   * QS_HAUPT_ID allows 19 digits and is not nullable, but is not part of the key.
   */
  public GloQsHauptHistDO setQsHauptId(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "QS_HAUPT_ID", 19, 0, false);
    this.qsHauptId = aValue;
    return this;
  }

  public Long getSeqNr() {
    return seqNr;
  }

  public GloQsHauptHistDO setSeqNr(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "SEQ_NR", 10, 0, false);
    this.seqNr = aValue;
    return this;
  }

  public Long getSnrId() {
    return snrId;
  }

  public GloQsHauptHistDO setSnrId(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "SNR_ID", 10, 0, false);
    this.snrId = aValue;
    return this;
  }

  public Long getSnrPos() {
    return snrPos;
  }

  public GloQsHauptHistDO setSnrPos(final Long aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "SNR_POS", 19, 0, false);
    this.snrPos = aValue;
    return this;
  }

  public Date getStamp() {
    return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  public GloQsHauptHistDO setStamp(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getTag() {
    return (this.tag != null) ? new Date(this.tag.getTime()) : null;
  }

  public GloQsHauptHistDO setTag(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "TAG", 11, 3, false);
    this.tag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public GloQsHauptHistDO setUserId(final String aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Follows the same 0/1 and "null" text path as isAnomalie.
   */
  public Boolean isHasTpa() {
    return ValueParser.format(Boolean.class, String.valueOf(hasTpa));
  }

  /**
   * Same true-to-1, false-to-0 mapping as setAnomalie; null skips testFormat and clears the
   * column.
   */
  public GloQsHauptHistDO setHasTpa(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      testFormat(temp, true, "QS_HAUPT_HIST", "HAS_TPA", 1, 0, false);
    }
    this.hasTpa = temp;
    return this;
  }

  public Boolean isHasTpv() {
    return ValueParser.format(Boolean.class, String.valueOf(hasTpv));
  }

  public GloQsHauptHistDO setHasTpv(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      testFormat(temp, true, "QS_HAUPT_HIST", "HAS_TPV", 1, 0, false);
    }
    this.hasTpv = temp;
    return this;
  }

  public Boolean isHasActivity() {
    return ValueParser.format(Boolean.class, String.valueOf(hasActivity));
  }

  public GloQsHauptHistDO setHasActivity(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      testFormat(temp, true, "QS_HAUPT_HIST", "HAS_ACTIVITY", 1, 0, false);
    }
    this.hasActivity = temp;
    return this;
  }

  public Date getCreatedSystem() {
    return (this.createdSystem != null) ? new Date(this.createdSystem.getTime()) : null;
  }

  /**
   * CREATED_SYSTEM is checked with length 14, while the other timestamp columns use 11.
   */
  public GloQsHauptHistDO setCreatedSystem(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "CREATED_SYSTEM", 14, 3, false);
    this.createdSystem = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getOrderClusterId() {
    return orderClusterId;
  }

  public GloQsHauptHistDO setOrderClusterId(final Long aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "ORDER_CLUSTER_ID", 19, 0, false);
    this.orderClusterId = aValue;
    return this;
  }

  /**
   * Same 0/1 and "null" text path as isAnomalie.
   */
  public Boolean isInvalid() {
    return ValueParser.format(Boolean.class, String.valueOf(invalid));
  }

  public GloQsHauptHistDO setInvalid(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      testFormat(temp, true, "QS_HAUPT_HIST", "INVALID", 1, 0, false);
    }
    this.invalid = temp;
    return this;
  }

  public Integer getSplitId() {
    return splitId;
  }

  /**
   * SPLIT_ID is an Integer column of up to 9 digits.
   */
  public GloQsHauptHistDO setSplitId(final Integer aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "SPLIT_ID", 9, 0, false);
    this.splitId = aValue;
    return this;
  }

  public Long getPosMirrored() {
    return posMirrored;
  }

  public GloQsHauptHistDO setPosMirrored(final Long aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "POS_MIRRORED", 10, 0, false);
    this.posMirrored = aValue;
    return this;
  }

  public Long getPmIdTop() {
    return pmIdTop;
  }

  public GloQsHauptHistDO setPmIdTop(final Long aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "PM_ID_TOP", 19, 0, false);
    this.pmIdTop = aValue;
    return this;
  }

  /**
   * This and the following change-tracking accessors fill the HistoryDataObject contract: who made
   * the change, when, with what comment, and when the row was deleted.
   */
  @Override
  public Date getChangeStamp() {
    return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
  }

  @Override
  public GloQsHauptHistDO setChangeStamp(final Date aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public GloQsHauptHistDO setChangeUserId(final Long aValue) {
    testFormat(aValue, false, "QS_HAUPT_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public GloQsHauptHistDO setChangeComment(final String aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
  }

  @Override
  public GloQsHauptHistDO setDeletedStamp(final Date aValue) {
    testFormat(aValue, true, "QS_HAUPT_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    // Requires the exact same runtime class, so an instance of any subclass never equals a
    // GloQsHauptHistDO.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloQsHauptHistDO other = (GloQsHauptHistDO) aObject;
    // Each key part is compared null-safely: two nulls count as equal, and a null against a
    // non-null does not. Two objects with all key parts null are therefore equal here, even though
    // hashCode throws for them.
    if (asNr == null) {
      if (other.asNr != null) {
        return false;
      }
    }
    else {
      if (!asNr.equals(other.asNr)) {
        return false;
      }
    }

    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    }
    else {
      if (!chargeNr.equals(other.chargeNr)) {
        return false;
      }
    }

    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    }
    else {
      if (!kapId.equals(other.kapId)) {
        return false;
      }
    }

    if (pos == null) {
      if (other.pos != null) {
        return false;
      }
    }
    else {
      if (!pos.equals(other.pos)) {
        return false;
      }
    }

    if (seqNr == null) {
      if (other.seqNr != null) {
        return false;
      }
    }
    else {
      if (!seqNr.equals(other.seqNr)) {
        return false;
      }
    }

    if (snrId == null) {
      if (other.snrId != null) {
        return false;
      }
    }
    else {
      if (!snrId.equals(other.snrId)) {
        return false;
      }
    }

    // Date.equals compares millisecond times, so two change stamps equal only if they fall on the
    // same millisecond.
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else {
      if (!changeStamp.equals(other.changeStamp)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    // Every key part must be set before an instance is hashed. A missing part throws
    // IllegalStateException, so the full key must be filled before the instance goes into a
    // HashSet or is used as a HashMap key.
    if (asNr == null) {
      throw new IllegalStateException("Identifier asNr is null!");
    }

    hashCode = PRIME * hashCode + asNr.hashCode();

    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }

    hashCode = PRIME * hashCode + chargeNr.hashCode();

    if (kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }

    hashCode = PRIME * hashCode + kapId.hashCode();

    if (pos == null) {
      throw new IllegalStateException("Identifier pos is null!");
    }

    hashCode = PRIME * hashCode + pos.hashCode();

    if (seqNr == null) {
      throw new IllegalStateException("Identifier seqNr is null!");
    }

    hashCode = PRIME * hashCode + seqNr.hashCode();

    if (snrId == null) {
      throw new IllegalStateException("Identifier snrId is null!");
    }

    hashCode = PRIME * hashCode + snrId.hashCode();

    // changeStamp is checked last, so an instance whose six other key parts are set still fails
    // here until its change stamp is set.
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(final boolean trace) {
    // The text layout comes from DataObjectUtility.toString; this method only passes the trace
    // flag through.
    return DataObjectUtility.toString(this, trace);
  }

}
