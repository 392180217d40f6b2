/*
 * Maps one row of the ML.MAT_BESTAND_HIST table to a JPA entity, which @MappedClass declares under
 * the name MaterialMovement. Each column setter first passes the value to
 * DataObjectUtility.testFormat, along with that column's nullability, length and precision. It
 * then stores the value and returns the entity, so calls can be chained. The nested COLUMN enum
 * repeats the per-column metadata for ColumnInfo users. Three named native queries select rows by
 * charge_nr, by charge_nr with object_id and bewegart, or by snr_mat_id. Identity rests only on
 * the sequence-generated lfdNr key: equals compares it, and hashCode throws while it is still
 * null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.DaoGeneratedValue;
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

/**
 * Positional parameters bind in the order of the ? marks, so the charge/object/bewegart query
 * takes charge_nr, object_id, bewegart in that order and returns the newest created row first.
 * FETCH_BY_SNR_MAT_ID returns rows by ascending stamp, and FETCH_BY_CHARGE_NR has no ORDER BY, so
 * the database decides its row order.
 */
@NamedNativeQueries({@NamedNativeQuery(name = MlMatBestandHistDO.FETCH_BY_CHARGE_NR_OBJECT_ID_BEWEGART, query = "SELECT * FROM ML.MAT_BESTAND_HIST where charge_nr = ? and object_id= ? and bewegart = ? order by created desc"), @NamedNativeQuery(name = MlMatBestandHistDO.FETCH_BY_CHARGE_NR, query = "SELECT * FROM ML.MAT_BESTAND_HIST where charge_nr = ?"), @NamedNativeQuery(name = MlMatBestandHistDO.FETCH_BY_SNR_MAT_ID, query = "SELECT * FROM ML.MAT_BESTAND_HIST where snr_mat_id = ? order by stamp")})
@Entity
@Table(name = "MAT_BESTAND_HIST", schema = "ML")
@MappedClass(name = "MaterialMovement", description = "Material movement of material bins", since = "9.20.00")
public class MlMatBestandHistDO implements Serializable, DO {

  // An explicit serialVersionUID keeps the serialized form's version fixed across recompilation,
  // as long as the field layout stays compatible.
  @Transient
  private static final long serialVersionUID = -383540349L;
  // The @NamedNativeQueries annotation above and the callers both use this constant, so the lookup
  // key is defined in one place.
  @Transient
  public static final String FETCH_BY_CHARGE_NR = "com.peldato.mes.core.domain.entity.MlMatBestandHistDO.fetchByChargeNr";
  @Transient
  public static final String FETCH_BY_CHARGE_NR_OBJECT_ID_BEWEGART = "com.peldato.mes.core.domain.entity.MlMatBestandHistDO.fetchByChargeNrObjectIdBewegart";
  @Transient
  public static final String FETCH_BY_SNR_MAT_ID = "com.peldato.mes.core.domain.entity.MlMatBestandHistDO.fetchBySnrMatId";


  // Column metadata for ColumnInfo users. The constructor arguments are resource id, nullability,
  // maximum length and Java type. Lengths and nullability repeat the @Column attributes on the
  // fields, so a column change must be made in both places. Precision is not carried here, only in
  // @Column and in the setters' testFormat calls.
  public enum COLUMN implements ColumnInfo {

    /**
     * Each constant name is exactly the database column name, which toString returns when no
     * resource label applies. Every constant passes resource id 0.
     */
    AS_NR(0, true, 5, Integer.class), BEDARF_ID(0, true, 19, Long.class), BEWEGART(0, false, 10, Long.class), CALC_KOSTEN(0, true, 10, Double.class), CALC_KOSTEN_BASIS(0, true, 10, Long.class), CHARGE_NR(0, true, 19, Long.class), CHARGE_NR_FRT(0, true, 19, Long.class), CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19, Long.class), CREATED(0, false, 11, Date.class), CUST_ID(0, false, 19, Long.class), EIGNER_ID(0, false, 19, Long.class), ERP_TRAN_ID(0, true, 19, Long.class), EW_TRAN_ID(0, true, 19, Long.class), HERST_ID(0, false, 19, Long.class), INFO_TXT(0, true, 60, String.class), INV_DATE(0, false, 11, Date.class), INVMOVE_STATUS(0, true, 2, Integer.class), KAP_ID(0, true, 19, Long.class), KST_ID(0, true, 19, Long.class), LAGER_ID(0, true, 19, Long.class), LFD_NR(0, false, 19, Long.class), LFDNRSTORNO(0, true, 19, Long.class), MA_GRP_ID(0, false, 19, Long.class), ME_DELTA(0, false, 16, Double.class), MEH(0, false, 10, Long.class), ME_SNR_MAT(0, true, 16, Double.class), ME_TOTAL(0, true, 16, Double.class), OBJECT_ID(0, false, 19, Long.class), SALES_ID(0, true, 19, Long.class), SNR_ID(0, true, 19, Long.class), SNR_MAT_ID(0, true, 19, Long.class), SNR_MAT_ID_LOT(0, true, 19, Long.class), STK_VERS(0, true, 10, Long.class), USER_ID(0, false, 12, String.class), WE_ID(0, true, 19, Long.class), WE_POS(0, true, 10, Long.class), WERK_ID(0, false, 19, Long.class), TXT_CODE(0, false, 19, Long.class), STAMP(0, true, 14, java.util.Date.class), CHARGE_NR_RSV(0, true, 19, Long.class), RESERV_ITEM(0, true, 20, String.class), LAGER_ID_PREV(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    /**
     * Only a positive id selects a localized label from ResourcePool.
     */
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    @Override
    public Class getType() {
      return this.type;
    }


    @Override
    public int getMaxLength() {
      return this.maxLen;
    }


    /**
     * Looks up a localized label only for a positive resourceId. With the 0 used by every constant
     * here, it falls back to name(), e.g. BEWEGART.toString() yields "BEWEGART".
     */
    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }


    @Override
    public boolean isNullable() {
      return this.nullable;
    }


    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  // Most fields start with non-null defaults, even where the column allows NULL. A freshly built
  // entity therefore persists these values, e.g. 0 for AS_NR, unless a setter replaces them.
  @Column(name = "AS_NR", precision = 0, length = 5, table = "MAT_BESTAND_HIST", nullable = true)
  private Integer asNr = 0;
  @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long bedarfId = 0L;

  // Non-null in both @Column and COLUMN. @MappedField exposes it as movementType.
  @Column(name = "BEWEGART", precision = 0, length = 10, table = "MAT_BESTAND_HIST", nullable = false)
  @MappedField(name = "movementType", description = "movetype MaterialMovement", since = "9.20.00")
  private Long bewegart = 0L;

  // Has no initializer, so it stays null until set. Its setter passes precision 3 to testFormat,
  // matching @Column.
  @Column(name = "CALC_KOSTEN", precision = 3, length = 10, table = "MAT_BESTAND_HIST", nullable = true)
  private Double calcKosten;
  @Column(name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "MAT_BESTAND_HIST", nullable = true)
  private Long calcKostenBasis;

  // Matched by both charge-number queries. @MappedField exposes it as workOrderId.
  @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  @MappedField(name = "workOrderId", description = "chargeNr MaterialMovement", since = "9.20.00")
  private Long chargeNr = 0L;
  @Column(name = "CHARGE_NR_FRT", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long chargeNrFrt = 0L;

  // Defaults to 1, while the other id columns here default to 0.
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long clientId = 1L;
  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long companyId = 0L;
  // Initialized to the time the object is constructed, not the insert time. Loading a row
  // overwrites it with the stored value, and the first query sorts on it, newest first.
  @Column(name = "CREATED", precision = 3, length = 11, table = "MAT_BESTAND_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "CUST_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long custId = 0L;
  @Column(name = "EIGNER_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long eignerId = 0L;

  @Column(name = "ERP_TRAN_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long erpTranId;
  // The DaoGeneratedValue annotation marks it for generation from SEQ_EW_TRAN_ID, but it is not
  // the key. It stays null until that generation or setEwTranId assigns it.
  @Column(name = "EW_TRAN_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_EW_TRAN_ID")
  private Long ewTranId;
  @Column(name = "HERST_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long herstId = 0L;

  @Column(name = "INFO_TXT", precision = 0, length = 60, table = "MAT_BESTAND_HIST", nullable = true)
  private String infoTxt;
  // Defaults to new Date(0L), the Unix epoch, rather than null, so this non-null column has a
  // value even when it is never set.
  @Column(name = "INV_DATE", precision = 3, length = 11, table = "MAT_BESTAND_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date invDate = new Date(0L);

  @Column(name = "INVMOVE_STATUS", precision = 0, length = 2, table = "MAT_BESTAND_HIST", nullable = true)
  private java.lang.Integer invmoveStatus = 0;

  // Null by default, unlike most id fields here. @MappedField exposes it as stationId.
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  @MappedField(name = "stationId", description = "stationId MaterialMovement", since = "9.20.00")
  private java.lang.Long kapId;
  @Column(name = "KST_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long kstId = 0L;
  @Column(name = "LAGER_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long lagerId = 0L;

  // Primary key, filled from SEQ_MAT_BESTAND_HIST by the persistence provider on insert. It is
  // null on a new object, which equals and hashCode below depend on.
  @Column(name = "LFD_NR", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MAT_BESTAND_HIST")
  private Long lfdNr;
  @Column(name = "LFDNRSTORNO", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long lfdnrstorno = 0L;

  @Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long maGrpId = 0L;
  // Declared with length 16 and precision 4, non-null, defaulting to 0.0. @MappedField exposes it
  // as quantity.
  @Column(name = "ME_DELTA", precision = 4, length = 16, table = "MAT_BESTAND_HIST", nullable = false)
  @MappedField(name = "quantity", description = "quantity MaterialMovement", since = "9.20.00")
  private Double meDelta = 0.0d;
  
  // Every new row gets 11002 unless setMeh is called.
  @Column(name = "MEH", precision = 0, length = 10, table = "MAT_BESTAND_HIST", nullable = false)
  private java.lang.Long meh = 11002L;
  @Column(name = "ME_SNR_MAT", precision = 4, length = 16, table = "MAT_BESTAND_HIST", nullable = true)
  private Double meSnrMat = 0.0d;
  @Column(name = "ME_TOTAL", precision = 4, length = 16, table = "MAT_BESTAND_HIST", nullable = true)
  private Double meTotal = 0.0d;

  // Non-null column defaulting to 0, and a parameter of the charge/object/bewegart query.
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long objectId = 0L;

  @Column(name = "SALES_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long salesId = 0L;
  @Column(name = "SNR_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long snrId = 0L;

  // Key of FETCH_BY_SNR_MAT_ID. @MappedField exposes it as containerId.
  @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  @MappedField(name = "containerId", description = "snrMatId MaterialMovement", since = "9.20.00")
  private Long snrMatId = 0L;
  @Column(name = "SNR_MAT_ID_LOT", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long snrMatIdLot = 0L;
  @Column(name = "STK_VERS", precision = 0, length = 10, table = "MAT_BESTAND_HIST", nullable = true)
  private Long stkVers = 0L;
  // Stored as text, defaulting to the string "0", with at most 12 characters per @Column.
  @Column(name = "USER_ID", precision = 0, length = 12, table = "MAT_BESTAND_HIST", nullable = false)
  private String userId = "0";

  @Column(name = "WE_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long weId = 0L;
  @Column(name = "WE_POS", precision = 0, length = 10, table = "MAT_BESTAND_HIST", nullable = true)
  private Long wePos = 0L;
  // Every new row gets 3000000 unless setWerkId is called.
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long werkId = 3000000L;
  @Column(name = "TXT_CODE", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = false)
  private Long txtCode = 0L;
  // Null by default, since the column is nullable. FETCH_BY_SNR_MAT_ID orders its rows by this
  // value in ascending order.
  @Column(name = "STAMP", precision = 3, length = 14, table = "MAT_BESTAND_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;
  @Column(name = "CHARGE_NR_RSV", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private Long chargeNrRsv;
  @Column(name = "RESERV_ITEM", precision = 0, length = 20, table = "MAT_BESTAND_HIST", nullable = true)
  private String reservItem;
  @Column(name = "LAGER_ID_PREV", precision = 0, length = 19, table = "MAT_BESTAND_HIST", nullable = true)
  private java.lang.Long lagerIdPrev;
  
  // Holds the same name as @MappedClass. It is package-private, so only code in this package can
  // read it.
  final static String MATERIAL_MOVEMENT = "MaterialMovement";

  public java.lang.Integer getAsNr() {
    return this.asNr;
  }


  // Checks before it assigns. testFormat receives the value, the nullable flag, the table and
  // column names, the length, the precision and a final false, mirroring the field's @Column. If
  // it throws, the field keeps its old value. Returning this allows chaining, e.g. new
  // MlMatBestandHistDO().setAsNr(1).setBewegart(2L).
  public MlMatBestandHistDO setAsNr(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "AS_NR", 5, 0, false);
    this.asNr = aValue;
    return this;
  }


  public Long getBedarfId() {
    return this.bedarfId;
  }


  public MlMatBestandHistDO setBedarfId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "BEDARF_ID", 19, 0, false);
    this.bedarfId = aValue;
    return this;
  }


  public java.lang.Long getBewegart() {
    return this.bewegart;
  }


  // Passes nullable=false, unlike setAsNr, matching the non-null BEWEGART column.
  public MlMatBestandHistDO setBewegart(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "BEWEGART", 10, 0, false);
    this.bewegart = aValue;
    return this;
  }

 
  public java.lang.Double getCalcKosten() {
    return this.calcKosten;
  }

  // The only Double setter that passes precision 3. Length 10 and precision 3 match @Column.
  public MlMatBestandHistDO setCalcKosten(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "CALC_KOSTEN", 10, 3, false);
    this.calcKosten = aValue;
    return this;
  }

 
  public java.lang.Long getCalcKostenBasis() {
    return this.calcKostenBasis;
  }

 
  public MlMatBestandHistDO setCalcKostenBasis(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "CALC_KOSTEN_BASIS", 10, 0, false);
    this.calcKostenBasis = aValue;
    return this;
  }

  public java.lang.Long getChargeNr() {
    return this.chargeNr;
  }

  // Passes nullable=true even though the field defaults to 0, because the CHARGE_NR column is
  // nullable.
  public MlMatBestandHistDO setChargeNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  public java.lang.Long getChargeNrFrt() {
    return this.chargeNrFrt;
  }

  public MlMatBestandHistDO setChargeNrFrt(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "CHARGE_NR_FRT", 19, 0, false);
    this.chargeNrFrt = aValue;
    return this;
  }

  public java.lang.Long getClientId() {
    return this.clientId;
  }

  public MlMatBestandHistDO setClientId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }

  public java.lang.Long getCompanyId() {
    return this.companyId;
  }

  public MlMatBestandHistDO setCompanyId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;
  }

  // Returns a copy, so changing the returned Date leaves the entity unchanged. A null field yields
  // null.
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }


  // Checks the value first, then stores a copy, so later changes to the caller's Date do not reach
  // the entity. A null argument is stored as null if testFormat returns normally.
  public MlMatBestandHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }


  public java.lang.Long getCustId() {
    return this.custId;
  }


  public MlMatBestandHistDO setCustId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "CUST_ID", 19, 0, false);
    this.custId = aValue;
    return this;
  }


  public java.lang.Long getEignerId() {
    return this.eignerId;
  }


  public MlMatBestandHistDO setEignerId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "EIGNER_ID", 19, 0, false);
    this.eignerId = aValue;
    return this;
  }


  public java.lang.Long getErpTranId() {
    return this.erpTranId;
  }


  public MlMatBestandHistDO setErpTranId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "ERP_TRAN_ID", 19, 0, false);
    this.erpTranId = aValue;
    return this;
  }


  public java.lang.Long getEwTranId() {
    return this.ewTranId;
  }


  // Overwrites whatever the SEQ_EW_TRAN_ID generation may have set.
  public MlMatBestandHistDO setEwTranId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "EW_TRAN_ID", 19, 0, false);
    this.ewTranId = aValue;
    return this;
  }


  public java.lang.Long getHerstId() {
    return this.herstId;
  }


  public MlMatBestandHistDO setHerstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "HERST_ID", 19, 0, false);
    this.herstId = aValue;
    return this;
  }


  public String getInfoTxt() {
    return this.infoTxt;
  }


  public MlMatBestandHistDO setInfoTxt(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "INFO_TXT", 60, 0, false);
    this.infoTxt = aValue;
    return this;
  }


  // Returns a copy of the stored date, or null when the field is null.
  public Date getInvDate() {
    return this.invDate != null ? new Date(this.invDate.getTime()) : null;
  }


  // Checks with nullable=false, then stores a copy of the argument, as setCreated does.
  public MlMatBestandHistDO setInvDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "INV_DATE", 11, 3, false);
    this.invDate = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }


  public java.lang.Integer getInvmoveStatus() {
    return this.invmoveStatus;
  }


  public MlMatBestandHistDO setInvmoveStatus(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "INVMOVE_STATUS", 2, 0, false);
    this.invmoveStatus = aValue;
    return this;
  }


  public java.lang.Long getKapId() {
    return this.kapId;
  }


  public MlMatBestandHistDO setKapId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }


  public java.lang.Long getKstId() {
    return this.kstId;
  }


  public MlMatBestandHistDO setKstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "KST_ID", 19, 0, false);
    this.kstId = aValue;
    return this;
  }


  public java.lang.Long getLagerId() {
    return this.lagerId;
  }


  public MlMatBestandHistDO setLagerId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "LAGER_ID", 19, 0, false);
    this.lagerId = aValue;
    return this;
  }


  public java.lang.Long getLfdNr() {
    return this.lfdNr;
  }


  // Sets the key directly. equals and hashCode depend only on lfdNr, so changing it on an object
  // held in a HashSet or used as a HashMap key leaves that object under its old hash.
  public MlMatBestandHistDO setLfdNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "LFD_NR", 19, 0, false);
    this.lfdNr = aValue;
    return this;
  }


  public java.lang.Long getLfdnrstorno() {
    return this.lfdnrstorno;
  }

  public MlMatBestandHistDO setLfdnrstorno(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "LFDNRSTORNO", 19, 0, false);
    this.lfdnrstorno = aValue;
    return this;
  }

  public java.lang.Long getMaGrpId() {
    return this.maGrpId;
  }

  public MlMatBestandHistDO setMaGrpId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "MA_GRP_ID", 19, 0, false);
    this.maGrpId = aValue;
    return this;
  }

  public Double getMeDelta() {
    return this.meDelta;
  }


  // Passes length 16 and precision 4 with nullable=false, matching the ME_DELTA column.
  public MlMatBestandHistDO setMeDelta(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "ME_DELTA", 16, 4, false);
    this.meDelta = aValue;
    return this;
  }


  public java.lang.Long getMeh() {
    return this.meh;
  }


  // Non-null check. Replaces the 11002 default.
  public MlMatBestandHistDO setMeh(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "MEH", 10, 0, false);
    this.meh = aValue;
    return this;
  }


  public Double getMeSnrMat() {
    return this.meSnrMat;
  }

  public MlMatBestandHistDO setMeSnrMat(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "ME_SNR_MAT", 16, 4, false);
    this.meSnrMat = aValue;
    return this;
  }

  public Double getMeTotal() {
    return this.meTotal;
  }

  public MlMatBestandHistDO setMeTotal(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "ME_TOTAL", 16, 4, false);
    this.meTotal = aValue;
    return this;
  }

  public java.lang.Long getObjectId() {
    return this.objectId;
  }


  public MlMatBestandHistDO setObjectId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

 
  public java.lang.Long getSalesId() {
    return this.salesId;
  }

  public MlMatBestandHistDO setSalesId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "SALES_ID", 19, 0, false);
    this.salesId = aValue;
    return this;
  }


  public java.lang.Long getSnrId() {
    return this.snrId;
  }


  public MlMatBestandHistDO setSnrId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }




  public java.lang.Long getSnrMatId() {
    return this.snrMatId;
  }

 
  public MlMatBestandHistDO setSnrMatId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "SNR_MAT_ID", 19, 0, false);
    this.snrMatId = aValue;
    return this;
  }

 
  public java.lang.Long getSnrMatIdLot() {
    return this.snrMatIdLot;
  }

  public MlMatBestandHistDO setSnrMatIdLot(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "SNR_MAT_ID_LOT", 19, 0, false);
    this.snrMatIdLot = aValue;
    return this;
  }

  public java.lang.Long getStkVers() {
    return this.stkVers;
  }

  public MlMatBestandHistDO setStkVers(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "STK_VERS", 10, 0, false);
    this.stkVers = aValue;
    return this;
  }

  public String getUserId() {
    return this.userId;
  }

  // The only non-nullable String setter. It passes 12 as the maximum length.
  public MlMatBestandHistDO setUserId(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  public java.lang.Long getWeId() {
    return this.weId;
  }

  public MlMatBestandHistDO setWeId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "WE_ID", 19, 0, false);
    this.weId = aValue;
    return this;
  }

  public java.lang.Long getWePos() {
    return this.wePos;
  }

  public MlMatBestandHistDO setWePos(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "WE_POS", 10, 0, false);
    this.wePos = aValue;
    return this;
  }


  public java.lang.Long getWerkId() {
    return this.werkId;
  }


  public MlMatBestandHistDO setWerkId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }


  public java.lang.Long getTxtCode() {
    return this.txtCode;
  }


  public MlMatBestandHistDO setTxtCode(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST", "TXT_CODE", 19, 0, false);
    this.txtCode = aValue;
    return this;
  }


  public java.util.Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }


  // Nullable check with precision 3. It stores a copy, or null for a null argument.
  public MlMatBestandHistDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }


  public java.lang.Long getChargeNrRsv() {
    return this.chargeNrRsv;
  }


  public MlMatBestandHistDO setChargeNrRsv(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "CHARGE_NR_RSV", 19, 0, false);
    this.chargeNrRsv = aValue;
    return this;
  }


  public String getReservItem() {
    return this.reservItem;
  }


  public MlMatBestandHistDO setReservItem(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "RESERV_ITEM", 20, 0, false);
    this.reservItem = aValue;
    return this;
  }


  public java.lang.Long getLagerIdPrev() {
    return this.lagerIdPrev;
  }


  public MlMatBestandHistDO setLagerIdPrev(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST", "LAGER_ID_PREV", 19, 0, false);
    this.lagerIdPrev = aValue;
    return this;
  }


  // Two entities are equal only when they have exactly the same class and equal lfdNr values, and
  // all other columns are ignored. Two new, unsaved instances with null lfdNr therefore compare
  // equal. Because getClass is compared, a subclass instance never equals a plain instance.
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    MlMatBestandHistDO other = (MlMatBestandHistDO) aObject;
    if (this.lfdNr == null) {
      if (other.lfdNr != null) {
        return false;
      }
    } else if (!this.lfdNr.equals(other.lfdNr)) {
      return false;
    }
    return true;
  }


  public int hashCode() {
    int PRIME = 31;
    int hashCode = 1;
    // A null key makes hashing fail, so an unsaved entity cannot be added to a HashSet or used as
    // a HashMap key.
    if (this.lfdNr == null) {
      throw new IllegalStateException("Identifier lfdNr is null!");
    }
    // The hash comes only from the key: 31 * 1 + lfdNr.hashCode(). For example, lfdNr 5 gives 31 +
    // 5 = 36.
    hashCode = 31 * hashCode + this.lfdNr.hashCode();
    return hashCode;
  }


  // Uses the trace form by passing true to toString(boolean).
  public String toString() {
    return toString(true);
  }


  // Formatting is left entirely to DataObjectUtility.toString, which receives this entity and the
  // trace flag.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
  
  // @Transient keeps this out of the MAT_BESTAND_HIST mapping, so it is not persisted and is null
  // after loading until setSnrMatExt is called.
  @Transient
  private String snrMatExt;
  
  // Skips testFormat, unlike the column setters, because no column length or nullability applies
  // to it. It still returns this for chaining.
  public MlMatBestandHistDO setSnrMatExt(String aSnrMatExt){
	  snrMatExt = aSnrMatExt;
	  return this;
  }
  
  public String getSnrMatExt(){
	  return snrMatExt;
  }  
}
