package com.peldato.mes.core.domain.entity;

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

/**
 * Each history row is keyed by weId, wePos and changeStamp together, so one position can hold many
 * rows that differ only in change time.
 */
@Entity
@Table(name = "WE_POS_HIST", schema = "ML")
@IdClass(MlWePosHistDOBranchKey.class)
/**
 * This class covers the lifecycle of a row in the database Table WE_POS_HIST.
 *
 */
public class MlWePosHistDO implements Serializable, HistoryDataObject {

  /**
   * Constant serial id, so serialized instances stay compatible while the field layout is
   * unchanged.
   */
  @Transient
  private static final long serialVersionUID = -654543885L;

  @Column(name = "ARTIKEL", precision = 0, length = 80, table = "WE_POS_HIST", nullable = false)
  private String artikel;

  @Column(name = "BEWEGART", precision = 0, length = 10, table = "WE_POS_HIST", nullable = false)
  private Long bewegart;

  @Column(name = "CREATED", precision = 3, length = 11, table = "WE_POS_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "ECCN_NO", precision = 0, length = 25, table = "WE_POS_HIST", nullable = true)
  private String eccnNo;

  @Column(name = "INFO", precision = 0, length = 40, table = "WE_POS_HIST", nullable = true)
  private String info;

  @Column(name = "INVMOVE_STATUS", precision = 0, length = 2, table = "WE_POS_HIST", nullable = true)
  private Integer invmoveStatus;

  @Column(name = "LIEFER_STATUS", precision = 0, length = 1, table = "WE_POS_HIST", nullable = false)
  private String lieferStatus;

  @Column(name = "MATORDER_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = true)
  private Long matorderId;

  @Column(name = "ME", precision = 4, length = 16, table = "WE_POS_HIST", nullable = true)
  private Double me;

  @Column(name = "MEH", precision = 0, length = 10, table = "WE_POS_HIST", nullable = true)
  private Long meh;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = false)
  private Long objectId;

  @Column(name = "PURORDITEM", precision = 0, length = 20, table = "WE_POS_HIST", nullable = true)
  private String purorditem;

  @Column(name = "PURORDNUM", precision = 0, length = 30, table = "WE_POS_HIST", nullable = true)
  private String purordnum;

  @Column(name = "PURORDTYPE", precision = 0, length = 3, table = "WE_POS_HIST", nullable = true)
  private String purordtype;

  @Column(name = "STAMP", precision = 3, length = 11, table = "WE_POS_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "STAT_WE_GRP", precision = 0, length = 15, table = "WE_POS_HIST", nullable = true)
  private String statWeGrp;

  @Column(name = "TRANSFER_STATUS", precision = 0, length = 1, table = "WE_POS_HIST", nullable = true)
  private Integer transferStatus;

  @Column(name = "USER_ID", precision = 0, length = 12, table = "WE_POS_HIST", nullable = false)
  private String userId;

  @Column(name = "VALID", precision = 0, length = 1, table = "WE_POS_HIST", nullable = true)
  private Integer valid;

  @Column(name = "WE_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = false)
  @Id
  private Long weId;

  @Column(name = "WE_POS", precision = 0, length = 5, table = "WE_POS_HIST", nullable = false)
  @Id
  private Integer wePos;

  @Column(name = "HERST_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = true)
  private Long herstId;

  @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "WE_POS_HIST", nullable = true)
  private Long chargeNr;

  /**
   * Holds the flag string of MlWePosDO.QSSTATE, not the enum itself. The accessors convert in both
   * directions.
   */
  @Column(name = "QS_STATE", precision = 0, length = 2, table = "WE_POS_HIST", nullable = false)
  private String qsState;

  @Column(name = "LOT_QTY", precision = 0, length = 9, table = "WE_POS_HIST", nullable = true)
  private Integer lotQty;

  @Column(name = "LOCK_GRP_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = true)
  private Long lockGrpId;

  @Column(name = "TP_HEAD_ID", precision = 0, length = 19, table = "WE_POS_HIST", nullable = true)
  private Long tpHeadId;

  @Column(name = "MDA_ELEMENT_CNT", precision = 0, length = 9, table = "WE_POS_HIST", nullable = true)
  private Integer mdaElementCnt;

  @Column(name = "ME_ACCEPTED", precision = 5, length = 19, table = "WE_POS_HIST", nullable = true)
  private Double meAccepted;

  @Column(name = "IG_TEST_EXECUTION", precision = 0, length = 2, table = "WE_POS_HIST", nullable = true)
  private String igTestExecution;

  /**
   * Stored as 1 or 0, exposed as Boolean through isHasAttributes and setHasAttributes.
   */
  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "WE_POS_HIST", nullable = true)
  private Integer hasAttributes;

  /**
   * Third key part next to weId and wePos.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WE_POS_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WE_POS_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WE_POS_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WE_POS_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Getter for Artikel
   *
   * @return {@link String}
   */
  public String getArtikel() {
    return artikel;
  }

  /**
   * Setter for Artikel
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setArtikel(String aValue) {
    // Each setter passes the column name, length, decimals and the nullable flag of its @Column.
    // Change both together.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "ARTIKEL", 80, 0, false);
    artikel = aValue;
    return this;
  }

  /**
   * Getter for Bewegart
   *
   * @return {@link Long}
   */
  public Long getBewegart() {
    return bewegart;
  }

  /**
   * Setter for Bewegart
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setBewegart(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "BEWEGART", 10, 0, false);
    bewegart = aValue;
    return this;
  }

  /**
   * Getter for Created
   *
   * @return {@link Date}
   */
  public Date getCreated() {
    // Date is mutable, so a copy is returned. Changing the result leaves this entity unchanged.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setter for Created
   *
   * @param aValue
   *          {@link Date}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "CREATED", 11, 3, false);
    // Copied on the way in as well, so the caller's Date can change later without affecting this
    // entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for EccnNo
   *
   * @return {@link String}
   */
  public String getEccnNo() {
    return eccnNo;
  }

  /**
   * Setter for EccnNo
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setEccnNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "ECCN_NO", 25, 0, false);
    eccnNo = aValue;
    return this;
  }

  /**
   * Getter for Info
   *
   * @return {@link String}
   */
  public String getInfo() {
    return info;
  }

  /**
   * Setter for Info
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setInfo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "INFO", 40, 0, false);
    info = aValue;
    return this;
  }

  /**
   * Getter for InvmoveStatus
   *
   * @return {@link Integer}
   */
  public Integer getInvmoveStatus() {
    return invmoveStatus;
  }

  /**
   * Setter for InvmoveStatus
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setInvmoveStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "INVMOVE_STATUS", 2, 0, false);
    invmoveStatus = aValue;
    return this;
  }

  /**
   * Getter for LieferStatus
   *
   * @return {@link String}
   */
  public String getLieferStatus() {
    return lieferStatus;
  }

  /**
   * Setter for LieferStatus
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setLieferStatus(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "LIEFER_STATUS", 1, 0, false);
    lieferStatus = aValue;
    return this;
  }

  /**
   * Getter for MatorderId
   *
   * @return {@link Long}
   */
  public Long getMatorderId() {
    return matorderId;
  }

  /**
   * Setter for MatorderId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setMatorderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "MATORDER_ID", 19, 0, false);
    matorderId = aValue;
    return this;
  }

  /**
   * Getter for Me
   *
   * @return {@link Double}
   */
  public Double getMe() {
    return me;
  }

  /**
   * Setter for Me
   *
   * @param aValue
   *          {@link Double}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setMe(Double aValue) {
    // Four decimals within sixteen positions, matching the ME column.
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "ME", 16, 4, false);
    me = aValue;
    return this;
  }

  /**
   * Getter for Meh
   *
   * @return {@link Long}
   */
  public Long getMeh() {
    return meh;
  }

  /**
   * Setter for Meh
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setMeh(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "MEH", 10, 0, false);
    meh = aValue;
    return this;
  }

  /**
   * Getter for ObjectId
   *
   * @return {@link Long}
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Setter for ObjectId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  /**
   * Getter for Purorditem
   *
   * @return {@link String}
   */
  public String getPurorditem() {
    return purorditem;
  }

  /**
   * Setter for Purorditem
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setPurorditem(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "PURORDITEM", 20, 0, false);
    purorditem = aValue;
    return this;
  }

  /**
   * Getter for Purordnum
   *
   * @return {@link String}
   */
  public String getPurordnum() {
    return purordnum;
  }

  /**
   * Setter for Purordnum
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setPurordnum(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "PURORDNUM", 30, 0, false);
    purordnum = aValue;
    return this;
  }

  /**
   * Getter for Purordtype
   *
   * @return {@link String}
   */
  public String getPurordtype() {
    return purordtype;
  }

  /**
   * Setter for Purordtype
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setPurordtype(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "PURORDTYPE", 3, 0, false);
    purordtype = aValue;
    return this;
  }

  /**
   * Getter for Stamp
   *
   * @return {@link Date}
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setter for Stamp
   *
   * @param aValue
   *          {@link Date}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for StatWeGrp
   *
   * @return {@link String}
   */
  public String getStatWeGrp() {
    return statWeGrp;
  }

  /**
   * Setter for StatWeGrp
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setStatWeGrp(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "STAT_WE_GRP", 15, 0, false);
    statWeGrp = aValue;
    return this;
  }

  /**
   * Getter for TransferStatus
   *
   * @return {@link Integer}
   */
  public Integer getTransferStatus() {
    return transferStatus;
  }

  /**
   * Setter for TransferStatus
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setTransferStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "TRANSFER_STATUS", 1, 0, false);
    transferStatus = aValue;
    return this;
  }

  /**
   * Getter for UserId
   *
   * @return {@link String}
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Setter for UserId
   *
   * @param aValue
   *          {@link String}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setUserId(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "USER_ID", 12, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Getter for Valid
   *
   * @return {@link Integer}
   */
  public Integer getValid() {
    return valid;
  }

  /**
   * Setter for Valid
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setValid(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "VALID", 1, 0, false);
    valid = aValue;
    return this;
  }

  /**
   * Getter for WeId
   *
   * @return {@link Long}
   */
  public Long getWeId() {
    return weId;
  }

  /**
   * Setter for WeId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setWeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "WE_ID", 19, 0, false);
    weId = aValue;
    return this;
  }

  /**
   * Getter for WePos
   *
   * @return {@link Integer}
   */
  public Integer getWePos() {
    return wePos;
  }

  /**
   * Setter for WePos
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setWePos(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "WE_POS", 5, 0, false);
    wePos = aValue;
    return this;
  }

  /**
   * Getter for HerstId
   *
   * @return {@link Long}
   */
  public Long getHerstId() {
    return herstId;
  }

  /**
   * Setter for HerstId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setHerstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "HERST_ID", 19, 0, false);
    herstId = aValue;
    return this;
  }

  /**
   * Getter for ChargeNr
   *
   * @return {@link Long}
   */
  public Long getChargeNr() {
    return chargeNr;
  }

  /**
   * Setter for ChargeNr
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "CHARGE_NR", 19, 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Getter for QsState
   *
   * @return {@link MlWePosDO.QSSTATE}
   */
  public MlWePosDO.QSSTATE getQsState() {
    // The stored flag is turned back into the enum. What an unknown or null flag yields depends on
    // getForFlag.
    return MlWePosDO.QSSTATE.getForFlag(qsState);
  }

  /**
   * Setter for QsState
   *
   * @param aValue
   *          {@link MlWePosDO.QSSTATE}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setQsState(MlWePosDO.QSSTATE aValue) {
    // No format check here. A null enum clears the flag, even though the column is declared not
    // nullable.
    if (aValue == null) {
      qsState = null;
    }
    else if (aValue != MlWePosDO.QSSTATE.UNDEF) {
      qsState = aValue.getFlag();
    }
    return this;
  }

  /**
   * Getter for LotQty
   *
   * @return {@link Integer}
   */
  public Integer getLotQty() {
    return lotQty;
  }

  /**
   * Setter for LotQty
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setLotQty(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "LOT_QTY", 9, 0, false);
    lotQty = aValue;
    return this;
  }

  /**
   * Getter for LockGrpId
   *
   * @return {@link Long}
   */
  public Long getLockGrpId() {
    return lockGrpId;
  }

  /**
   * Setter for LockGrpId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setLockGrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "LOCK_GRP_ID", 19, 0, false);
    lockGrpId = aValue;
    return this;
  }

  /**
   * Getter for TpHeadId
   *
   * @return {@link Long}
   */
  public Long getTpHeadId() {
    return tpHeadId;
  }

  /**
   * Setter for TpHeadId
   *
   * @param aValue
   *          {@link Long}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setTpHeadId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "TP_HEAD_ID", 19, 0, false);
    tpHeadId = aValue;
    return this;
  }

  /**
   * Getter for MdaElementCnt
   *
   * @return {@link Integer}
   */
  public Integer getMdaElementCnt() {
    return mdaElementCnt;
  }

  /**
   * Setter for MdaElementCnt
   *
   * @param aValue
   *          {@link Integer}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setMdaElementCnt(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "MDA_ELEMENT_CNT", 9, 0, false);
    mdaElementCnt = aValue;
    return this;
  }

  /**
   * Getter for MeAccepted
   *
   * @return {@link Double}
   */
  public Double getMeAccepted() {
    return meAccepted;
  }

  /**
   * Setter for MeAccepted
   *
   * @param aValue
   *          {@link Double}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setMeAccepted(Double aValue) {
    // Five decimals within nineteen positions, matching ME_ACCEPTED.
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "ME_ACCEPTED", 19, 5, false);
    meAccepted = aValue;
    return this;
  }

  /**
   * Getter for IgTestExecution
   *
   * @return {@link GloTpHeadVersionDO.IGTESTEXECUTION}
   */
  public GloTpHeadVersionDO.IGTESTEXECUTION getIgTestExecution() {
    // Stored as the flag of GloTpHeadVersionDO.IGTESTEXECUTION and converted back on read.
    return GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag(igTestExecution);
  }

  /**
   * Setter for IgTestExecution
   *
   * @param aValue
   *          {@link GloTpHeadVersionDO.IGTESTEXECUTION}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setIgTestExecution(GloTpHeadVersionDO.IGTESTEXECUTION aValue) {
    // A null enum clears the flag. A non-null one stores its flag string unchecked.
    if (aValue == null) {
      igTestExecution = null;
    }
    else if (aValue != GloTpHeadVersionDO.IGTESTEXECUTION.UNDEF) {
      igTestExecution = aValue.getFlag();
    }
    return this;
  }

  /**
   * Getter for HasAttributes
   *
   * @return {@link Boolean}
   */
  public Boolean isHasAttributes() {
    // A null field reaches the parser as the text "null", and 1 or 0 arrive as "1" or "0". The
    // result for each text depends on ValueParser.
    return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
  }

  /**
   * Setter for HasAttributes
   *
   * @param aValue
   *          {@link Boolean}
   * @return {@link MlWePosHistDO}
   */
  public MlWePosHistDO setHasAttributes(Boolean aValue) {
    // true maps to 1 and false to 0. Null skips the format check and clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "WE_POS_HIST", "HAS_ATTRIBUTES", 1, 0, false);
    }
    hasAttributes = temp;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    // Defensive copy, as with the other Date fields, because this value is part of the key.
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public MlWePosHistDO setChangeStamp(Date aValue) {
    // Not nullable, because changeStamp is part of the key used by equals and hashCode.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public MlWePosHistDO setChangeUserId(Long aValue) {
    // Twenty positions, one more than the other Long id columns.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public MlWePosHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public MlWePosHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * Business keys (public)
   */

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class match, so subclass instances are never equal to this one.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    MlWePosHistDO other = (MlWePosHistDO) aObject;

    if (weId == null) {
      if (other.weId != null) {
        return false;
      }
    }
    else if (!weId.equals(other.weId)) {
      return false;
    }

    if (wePos == null) {
      if (other.wePos != null) {
        return false;
      }
    }
    else if (!wePos.equals(other.wePos)) {
      return false;
    }

    // Date equality compares the millisecond time, so two rows at the same weId and wePos differ
    // only if their change times differ.
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  /**
   * All three key parts must be set. A null part throws instead of producing a hash, while equals
   * tolerates nulls. Example: weId 5, wePos 2 and a changeStamp hashing to h give 31 * 1118 + h.
   */
  @SuppressWarnings("nls")
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    if (weId == null) {
      throw new IllegalStateException("Identifier weId is null!");
    }
    hashCode = PRIME * hashCode + weId.hashCode();

    if (wePos == null) {
      throw new IllegalStateException("Identifier wePos is null!");
    }
    hashCode = PRIME * hashCode + wePos.hashCode();

    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Column metadata: resource id for the display name, whether the column is nullable, its maximum
   * length and its Java type. The flag-backed columns list their enum type, and HAS_ATTRIBUTES is
   * listed as Boolean although it is stored as an Integer.
   */
  public static enum COLUMN implements ColumnInfo {
    ARTIKEL(83379, false, 80, String.class),
    BEWEGART(0, false, 10, Long.class),
    CREATED(77851, true, 11, Date.class),
    ECCN_NO(83381, true, 25, String.class),
    INFO(0, true, 40, String.class),
    INVMOVE_STATUS(0, true, 2, Integer.class),
    LIEFER_STATUS(0, false, 1, String.class),
    MATORDER_ID(0, true, 19, Long.class),
    ME(83382, true, 16, Double.class),
    MEH(83383, true, 10, Long.class),
    OBJECT_ID(0, false, 19, Long.class),
    PURORDITEM(0, true, 20, String.class),
    PURORDNUM(0, true, 30, String.class),
    PURORDTYPE(0, true, 3, String.class),
    STAMP(0, true, 11, Date.class),
    STAT_WE_GRP(0, true, 15, String.class),
    TRANSFER_STATUS(0, true, 1, Integer.class),
    USER_ID(0, false, 12, String.class),
    VALID(0, true, 1, Integer.class),
    WE_ID(0, false, 19, Long.class),
    WE_POS(83378, false, 5, Integer.class),
    HERST_ID(0, true, 19, Long.class),
    CHARGE_NR(83380, true, 19, Long.class),
    QS_STATE(0, false, 2, MlWePosDO.QSSTATE.class),
    LOT_QTY(0, true, 9, Integer.class),
    LOCK_GRP_ID(0, true, 19, Long.class),
    TP_HEAD_ID(0, true, 19, Long.class),
    MDA_ELEMENT_CNT(0, true, 9, Integer.class),
    ME_ACCEPTED(0, true, 19, Double.class),
    IG_TEST_EXECUTION(0, true, 2, GloTpHeadVersionDO.IGTESTEXECUTION.class),
    HAS_ATTRIBUTES(0, true, 1, Boolean.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    @SuppressWarnings("rawtypes")
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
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
      // A resource id of 0 means no resource text, so the enum constant name is shown instead.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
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
}
