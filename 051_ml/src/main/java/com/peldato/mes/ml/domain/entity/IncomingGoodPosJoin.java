/*
 * Maps one row of the WARENEINGANG table (alias WE), joined to its WE_POS rows on WE_ID, into a
 * read-only object, as declared by the @Join annotation on the class. Every mapped field carries
 * @Column with the source table, the real column in columnDefinition and a prefixed name. The
 * nested COLUMN enum lists the same prefixed names and delegates type, length, nullability and
 * resource id to the column enums of MlWareneingangDO and MlWePosDO. Mapped columns have getters
 * only, and some of them turn stored flags into booleans or enums. The @Transient fields for
 * containers, supplier, producer and unit are not part of the query and stay null until a caller
 * sets them.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * Domain object for joining WareneingansposData and Containers.
 *
 */
@Join(baseTable = @JoinBaseTable(schema = "ML", name = "WARENEINGANG", alias = "WE"),
    joinTables = {
        @JoinTableInfo(schema = "ML", name = "WE_POS", condition = "WE.WE_ID = WE_POS.WE_ID")
    })
public class IncomingGoodPosJoin implements Serializable, DO {


  private static final long serialVersionUID = 76190709L;

  // WareneingangDO
  @Column(table = "WE", columnDefinition = "CLIENT_ID", name = "WE_CLIENT_ID")
  private Long weClientId;
  @Column(table = "WE", columnDefinition = "COMPANY_ID", name = "WE_COMPANY_ID")
  private Long weCompanyId;
  // CREATED also exists in WE_POS; the WE_ and WE_POS_ prefixes in name keep the two result
  // columns apart, here WE_CREATED versus WE_POS_CREATED, and the same holds for STAMP, USER_ID
  // and WE_ID.
  @Column(table = "WE", columnDefinition = "CREATED", name = "WE_CREATED")
  private Date weCreated;
  @Column(table = "WE", columnDefinition = "LIEFERANT_ID", name = "WE_LIEFERANT_ID")
  private Long weLieferantId;
  @Column(table = "WE", columnDefinition = "LIEFERSCHEIN_DATUM",
      name = "WE_LIEFERSCHEIN_DATUM")
  private Date weLieferscheinDatum;
  @Column(table = "WE", columnDefinition = "LIEFERSCHEIN_NR", name = "WE_LIEFERSCHEIN_NR")
  private String weLieferscheinNr;
  @Column(table = "WE", columnDefinition = "STAMP", name = "WE_STAMP")
  private Date weStamp;
  @Column(table = "WE", columnDefinition = "USER_ID", name = "WE_USER_ID")
  private String weUserId;
  @Column(table = "WE", columnDefinition = "WE_DATUM", name = "WE_WE_DATUM")
  private Date weWeDatum;
  // Join key of the header table; because of the join condition WE.WE_ID = WE_POS.WE_ID, it holds
  // the same value as wePosWeId in any row read through this join.
  @Column(table = "WE", columnDefinition = "WE_ID", name = "WE_WE_ID")
  private Long weWeId;
  @Column(table = "WE", columnDefinition = "WE_NR", name = "WE_WE_NR")
  private String weWeNr;
  @Column(table = "WE", columnDefinition = "WERK_ID", name = "WE_WERK_ID")
  private Long weWerkId;

  // WeposDO
  @Column(table = "WE_POS", columnDefinition = "ARTIKEL", name = "WE_POS_ARTIKEL")
  private String wePosArtikel;
  @Column(table = "WE_POS", columnDefinition = "BEWEGART", name = "WE_POS_BEWEGART")
  private Long wePosBewegart;
  @Column(table = "WE_POS", columnDefinition = "CHARGE_NR", name = "WE_POS_CHARGE_NR")
  private Long wePosChargeNr;
  @Column(table = "WE_POS", columnDefinition = "CREATED", name = "WE_POS_CREATED")
  private Date wePosCreated;
  @Column(table = "WE_POS", columnDefinition = "ECCN_NO", name = "WE_POS_ECCN_NO")
  private String wePosEccnNo;
  @Column(table = "WE_POS", columnDefinition = "HERST_ID", name = "WE_POS_HERST_ID")
  private Long wePosHerstId;
  // Stored as a number; the class exposes it only through isWePosHasAttributes, which reduces it
  // to a boolean.
  @Column(table = "WE_POS", columnDefinition = "HAS_ATTRIBUTES",
      name = "WE_POS_HAS_ATTRIBUTES")
  private Integer wePosHasAttributes;
  // Raw flag text; getWePosIgTestExecution passes it to
  // GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag instead of returning it as a string.
  @Column(table = "WE_POS", columnDefinition = "IG_TEST_EXECUTION",
      name = "WE_POS_IG_TEST_EXECUTION")
  private String wePosIgTestExecution;
  @Column(table = "WE_POS", columnDefinition = "INFO", name = "WE_POS_INFO")
  private String wePosInfo;
  @Column(table = "WE_POS", columnDefinition = "INVMOVE_STATUS",
      name = "WE_POS_INVMOVE_STATUS")
  private Integer wePosInvmoveStatus;
  @Column(table = "WE_POS", columnDefinition = "LIEFER_STATUS", name = "WE_POS_LIEFER_STATUS")
  private String wePosLieferStatus;
  @Column(table = "WE_POS", columnDefinition = "LOT_QTY", name = "WE_POS_LOT_QTY")
  private Integer wePosLotQty;
  @Column(table = "WE_POS", columnDefinition = "MATORDER_ID", name = "WE_POS_MATORDER_ID")
  private Long wePosMatorderId;
  @Column(table = "WE_POS", columnDefinition = "MDA_ELEMENT_CNT",
      name = "WE_POS_MDA_ELEMENT_CNT")
  private Integer wePosMdaElementCnt;
  @Column(table = "WE_POS", columnDefinition = "ME", name = "WE_POS_ME")
  private Double wePosMe;
  @Column(table = "WE_POS", columnDefinition = "ME_ACCEPTED", name = "WE_POS_ME_ACCEPTED")
  private Double wePosMeAccepted;
  @Column(table = "WE_POS", columnDefinition = "MEH", name = "WE_POS_MEH")
  private Long wePosMeh;
  @Column(table = "WE_POS", columnDefinition = "OBJECT_ID", name = "WE_POS_OBJECT_ID")
  private Long wePosObjectId;
  @Column(table = "WE_POS", columnDefinition = "PURORDITEM", name = "WE_POS_PURORDITEM")
  private String wePosPurorditem;
  @Column(table = "WE_POS", columnDefinition = "PURORDNUM", name = "WE_POS_PURORDNUM")
  private String wePosPurordnum;
  @Column(table = "WE_POS", columnDefinition = "PURORDTYPE", name = "WE_POS_PURORDTYPE")
  private String wePosPurordtype;
  // Raw flag text; getWePosQsState converts it through MlWePosDO.QSSTATE.getForFlag rather than
  // exposing the string.
  @Column(table = "WE_POS", columnDefinition = "QS_STATE", name = "WE_POS_QS_STATE")
  private String wePosQsState;
  @Column(table = "WE_POS", columnDefinition = "STAMP", name = "WE_POS_STAMP")
  private Date wePosStamp;
  @Column(table = "WE_POS", columnDefinition = "STAT_WE_GRP", name = "WE_POS_STAT_WE_GRP")
  private String wePosStatWeGrp;
  @Column(table = "WE_POS", columnDefinition = "TP_HEAD_ID", name = "WE_POS_TP_HEAD_ID")
  private Long wePosTpHeadId;
  @Column(table = "WE_POS", columnDefinition = "TRANSFER_STATUS",
      name = "WE_POS_TRANSFER_STATUS")
  private Integer wePosTransferStatus;
  @Column(table = "WE_POS", columnDefinition = "USER_ID", name = "WE_POS_USER_ID")
  private String wePosUserId;
  @Column(table = "WE_POS", columnDefinition = "VALID", name = "WE_POS_VALID")
  private Integer wePosValid;
  // Position side of the join condition, matching weWeId of the header row it was joined to.
  @Column(table = "WE_POS", columnDefinition = "WE_ID", name = "WE_POS_WE_ID")
  private Long wePosWeId;
  @Column(table = "WE_POS", columnDefinition = "WE_POS", name = "WE_POS_WE_POS")
  private Integer wePosWePos;

  // Not mapped to a column; it starts null and is filled only through setContainer or
  // addContainer.
  @Transient
  private List<CsChargeSnrMatJoinObject> container;
  // Supplier and producer share the MlCustHerstDO type but are separate fields, each set through
  // its own setter.
  @Transient
  private MlCustHerstDO supplier;
  @Transient
  private MlCustHerstDO producer;
  // Set by the caller after loading, like the other @Transient fields; getUnit returns null until
  // then.
  @Transient
  private GloMengeneinheitDO unit;

  public Long getWeClientId() {
    return weClientId;
  }


  public Long getWeCompanyId() {
    return weCompanyId;
  }


  public Date getWeCreated() {
    return weCreated;
  }


  public Long getWeLieferantId() {
    return weLieferantId;
  }


  public Date getWeLieferscheinDatum() {
    return weLieferscheinDatum;
  }


  public String getWeLieferscheinNr() {
    return weLieferscheinNr;
  }


  public String getWePosArtikel() {
    return wePosArtikel;
  }


  public Long getWePosBewegart() {
    return wePosBewegart;
  }


  public Long getWePosChargeNr() {
    return wePosChargeNr;
  }


  public Date getWePosCreated() {
    return wePosCreated;
  }


  public String getWePosEccnNo() {
    return wePosEccnNo;
  }


  public Long getWePosHerstId() {
    return wePosHerstId;
  }


  // Null maps to false and 1 maps to true; any other stored value, such as 0 or 2, also maps to
  // false.
  public boolean isWePosHasAttributes() {
    return wePosHasAttributes != null ? wePosHasAttributes == 1 : false;
  }


  // Converts on every call rather than caching the result; what a null or unknown flag yields is
  // decided by getForFlag.
  public GloTpHeadVersionDO.IGTESTEXECUTION getWePosIgTestExecution() {
    return GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag(wePosIgTestExecution);
  }


  public String getWePosInfo() {
    return wePosInfo;
  }


  public Integer getWePosInvmoveStatus() {
    return wePosInvmoveStatus;
  }


  public String getWePosLieferStatus() {
    return wePosLieferStatus;
  }


  public Integer getWePosLotQty() {
    return wePosLotQty;
  }


  public Long getWePosMatorderId() {
    return wePosMatorderId;
  }


  public Integer getWePosMdaElementCnt() {
    return wePosMdaElementCnt;
  }


  public Double getWePosMe() {
    return wePosMe;
  }


  public Double getWePosMeAccepted() {
    return wePosMeAccepted;
  }


  public Long getWePosMeh() {
    return wePosMeh;
  }


  public Long getWePosObjectId() {
    return wePosObjectId;
  }


  public String getWePosPurorditem() {
    return wePosPurorditem;
  }


  public String getWePosPurordnum() {
    return wePosPurordnum;
  }


  public String getWePosPurordtype() {
    return wePosPurordtype;
  }


  // Follows the same pattern as the test execution flag: the stored string is mapped on each call,
  // here through MlWePosDO.QSSTATE.getForFlag.
  public MlWePosDO.QSSTATE getWePosQsState() {
    return MlWePosDO.QSSTATE.getForFlag(wePosQsState);
  }


  public Date getWePosStamp() {
    return wePosStamp;
  }


  public String getWePosStatWeGrp() {
    return wePosStatWeGrp;
  }


  public Long getWePosTpHeadId() {
    return wePosTpHeadId;
  }


  public Integer getWePosTransferStatus() {
    return wePosTransferStatus;
  }


  public String getWePosUserId() {
    return wePosUserId;
  }


  public Integer getWePosValid() {
    return wePosValid;
  }


  public Long getWePosWeId() {
    return wePosWeId;
  }


  public Integer getWePosWePos() {
    return wePosWePos;
  }


  public Date getWeStamp() {
    return weStamp;
  }


  public String getWeUserId() {
    return weUserId;
  }


  public Date getWeWeDatum() {
    return weWeDatum;
  }


  public Long getWeWeId() {
    return weWeId;
  }


  public String getWeWeNr() {
    return weWeNr;
  }


  public Long getWeWerkId() {
    return weWerkId;
  }


  /**
   * Returns container.
   * 
   * @return container value of property
   */
  public List<CsChargeSnrMatJoinObject> getContainer() {
    return container;
  }


  /**
   * Sets container.
   *
   * @param aContainer
   *          the value to set.
   */
  public void setContainer(List<CsChargeSnrMatJoinObject> aContainer) {
    // Stores the caller's list reference itself, so later addContainer calls append to that same
    // list; a null argument resets the field to its initial empty state.
    container = aContainer;
  }

  /**
   * adds container.
   *
   * @param aContainer
   *          the value to add.
   */
  public void addContainer(CsChargeSnrMatJoinObject aContainer) {
    // Creates the list on first use, so the first add on a fresh object yields a one-element
    // ArrayList and getContainer stops returning null.
    if (container == null) {
      container = new ArrayList<>();
    }
    container.add(aContainer);
  }

  /**
   * Returns supplier.
   * 
   * @return supplier value of property
   */
  public MlCustHerstDO getSupplier() {
    return supplier;
  }


  /**
   * Sets supplier.
   *
   * @param aSupplier
   *          the value to set.
   */
  public void setSupplier(MlCustHerstDO aSupplier) {
    supplier = aSupplier;
  }

  /**
   * Returns producer.
   * 
   * @return producer value of property
   */
  public MlCustHerstDO getProducer() {
    return producer;
  }


  /**
   * Sets producer.
   *
   * @param producer
   *          the value to set.
   */
  public void setProducer(MlCustHerstDO producer) {
    this.producer = producer;
  }

  /**
   * Returns unit.
   * 
   * @return unit value of property
   */
  public GloMengeneinheitDO getUnit() {
    return unit;
  }


  /**
   * Sets unit.
   *
   * @param unit
   *          the value to set.
   */
  public void setUnit(GloMengeneinheitDO unit) {
    this.unit = unit;
  }
  
  // This is the only setter for a mapped column; it takes a primitive int, so the count can be
  // changed but never set back to null.
  public void setWePosMdaElementCnt(int value) {
    wePosMdaElementCnt = value;
  }

  // Has one constant per mapped field, named exactly like the @Column name attributes. Each
  // constant wraps the ColumnInfo of the base table column it came from; for example, WE_POS_ME
  // wraps MlWePosDO.COLUMN.ME and WE_WE_NR wraps MlWareneingangDO.COLUMN.WE_NR.
  public enum COLUMN implements ColumnInfo {
    WE_CLIENT_ID(MlWareneingangDO.COLUMN.CLIENT_ID),
    WE_COMPANY_ID(MlWareneingangDO.COLUMN.COMPANY_ID),
    WE_CREATED(MlWareneingangDO.COLUMN.CREATED),
    WE_LIEFERANT_ID(MlWareneingangDO.COLUMN.LIEFERANT_ID),
    WE_LIEFERSCHEIN_DATUM(MlWareneingangDO.COLUMN.LIEFERSCHEIN_DATUM),
    WE_LIEFERSCHEIN_NR(MlWareneingangDO.COLUMN.LIEFERSCHEIN_NR),
    WE_POS_ARTIKEL(MlWePosDO.COLUMN.ARTIKEL),
    WE_POS_BEWEGART(MlWePosDO.COLUMN.BEWEGART),
    WE_POS_CHARGE_NR(MlWePosDO.COLUMN.CHARGE_NR),
    WE_POS_CREATED(MlWePosDO.COLUMN.CREATED),
    WE_POS_ECCN_NO(MlWePosDO.COLUMN.ECCN_NO),
    WE_POS_HERST_ID(MlWePosDO.COLUMN.HERST_ID),
    WE_POS_HAS_ATTRIBUTES(MlWePosDO.COLUMN.HAS_ATTRIBUTES),
    WE_POS_IG_TEST_EXECUTION(MlWePosDO.COLUMN.IG_TEST_EXECUTION),
    WE_POS_INFO(MlWePosDO.COLUMN.INFO),
    WE_POS_INVMOVE_STATUS(MlWePosDO.COLUMN.INVMOVE_STATUS),
    WE_POS_LIEFER_STATUS(MlWePosDO.COLUMN.LIEFER_STATUS),
    WE_POS_LOT_QTY(MlWePosDO.COLUMN.LOT_QTY),
    WE_POS_MATORDER_ID(MlWePosDO.COLUMN.MATORDER_ID),
    WE_POS_MDA_ELEMENT_CNT(MlWePosDO.COLUMN.MDA_ELEMENT_CNT),
    WE_POS_ME(MlWePosDO.COLUMN.ME),
    WE_POS_ME_ACCEPTED(MlWePosDO.COLUMN.ME_ACCEPTED),
    WE_POS_MEH(MlWePosDO.COLUMN.MEH),
    WE_POS_OBJECT_ID(MlWePosDO.COLUMN.OBJECT_ID),
    WE_POS_PURORDITEM(MlWePosDO.COLUMN.PURORDITEM),
    WE_POS_PURORDNUM(MlWePosDO.COLUMN.PURORDNUM),
    WE_POS_PURORDTYPE(MlWePosDO.COLUMN.PURORDTYPE),
    WE_POS_QS_STATE(MlWePosDO.COLUMN.QS_STATE),
    WE_POS_STAMP(MlWePosDO.COLUMN.STAMP),
    WE_POS_STAT_WE_GRP(MlWePosDO.COLUMN.STAT_WE_GRP),
    WE_POS_TP_HEAD_ID(MlWePosDO.COLUMN.TP_HEAD_ID),
    WE_POS_TRANSFER_STATUS(MlWePosDO.COLUMN.TRANSFER_STATUS),
    WE_POS_USER_ID(MlWePosDO.COLUMN.USER_ID),
    WE_POS_VALID(MlWePosDO.COLUMN.VALID),
    WE_POS_WE_ID(MlWePosDO.COLUMN.WE_ID),
    WE_POS_WE_POS(MlWePosDO.COLUMN.WE_POS),
    WE_STAMP(MlWareneingangDO.COLUMN.STAMP),
    WE_USER_ID(MlWareneingangDO.COLUMN.USER_ID),
    WE_WE_DATUM(MlWareneingangDO.COLUMN.WE_DATUM),
    WE_WE_ID(MlWareneingangDO.COLUMN.WE_ID),
    WE_WE_NR(MlWareneingangDO.COLUMN.WE_NR),
    WE_WERK_ID(MlWareneingangDO.COLUMN.WERK_ID);

    /**
     * Source column description, set once by the constructor; every override below reads from it,
     * toString doing so through getResourceId.
     */
    ColumnInfo ci;

    COLUMN(ColumnInfo e) {
      ci = e;
    }

    @Override
    public Class getType() {
      // Delegating keeps the joined column's type, length and nullability identical to the source
      // table column, so a change there carries over here without edits.
      return ci.getType();
    }

    @Override
    public int getMaxLength() {
      return ci.getMaxLength();
    }

    @Override
    public String toString() {
      // if resource is defined use this
      if (getResourceId() > 0) {
        return ResourcePool.getInstance().getString(getResourceId());
      }
      return this.name();
    }

    @Override
    public boolean isNullable() {
      return ci.isNullable();
    }

    @Override
    public int getResourceId() {
      return ci.getResourceId();
    }

  }

}
