package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.pm.pfdc.domain.CostCenterRelation;
import com.peldato.mes.core.pm.pfdc.domain.OverheadCostType;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * DO-Bean for table "LOHNART_BASE".
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeLohnartBaseDO implements Serializable, DO, OptimisticLockable {

  @Transient
  private static final long serialVersionUID = 1758824868L;

  /**
   * The REST layer exposes this Integer as a Boolean. The setter writes 1 or 0.
   */
  @Column(name = "ACTIVE", precision = 0, length = 1, table = "LOHNART_BASE", nullable = false)
  @MappedField(name = "active", type = Boolean.class, since = "9.10.00")
  Integer active = 1;

  @Column(name = "BEANSTANDUNG", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  String beanstandung = "N";

  @Column(name = "BUCHSTAMMKST", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  String buchstammkst = "N";

  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  Long clientId = Long.valueOf(1L);

  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  Long companyId = Long.valueOf(0L);

  /**
   * Clients must not send this on POST or PUT. The initializer sets it when the object is built.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "LOHNART_BASE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @Null(groups = {POST.class, PUT.class})
  @MappedField(name = "created", since = "9.10.00")
  Date created = new Date();

  @Column(name = "FAKTOR", precision = 3, length = 15, table = "LOHNART_BASE", nullable = true)
  Double faktor = Double.valueOf(0.0D);

  @Column(name = "FREMD_KA", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "costTypeExternalSystem", since = "9.10.00")
  String fremdKa;

  @Column(name = "FREMD_LA", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "wageTypeExternalSystem", since = "9.10.00")
  String fremdLa;

  @Column(name = "GEMKO_BIS_ZEIT", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  Long gemkoBisZeit;

  @Column(name = "GEMKO_GEN", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "permitByTeamLeader", type = Boolean.class, since = "9.10.00")
  String gemkoGen = "N";

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOHNART")
  @Column(name = "LA_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  @MappedField(name = "id", since = "9.10.00")
  @I18nColumn(name = "id")
  Long laId;

  /**
   * The starting value satisfies the NOT NULL constraint on new objects.
   */
  @Column(name = "LA_KA_ART", precision = 0, length = 80, table = "LOHNART_BASE", nullable = false)
  String laKaArt = "XX";

  @Column(name = "LA_KA_BEZ", precision = 0, length = 80, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "description", since = "9.10.00")
  @I18nColumn(name = "description", resource = 102979)
  @Size(max = 80)
  String laKaBez;

  /**
   * The starting value satisfies the NOT NULL constraint on new objects.
   */
  @Column(name = "LA_KA_TYP", precision = 0, length = 1, table = "LOHNART_BASE", nullable = false)
  String laKaTyp = "X";

  @Column(name = "MASTER_FLAG", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "lockedForUser", type = Boolean.class, description = "Wage type must not be booked by the EP", since = "9.10.00")
  String masterFlag = "N";

  @Column(name = "PPS_KA", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "costTypeErp", since = "9.10.00")
  @Size(max = 10)
  String ppsKa;

  @Column(name = "PPS_LA", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "wageTypeErp", since = "9.10.00")
  @Size(max = 10)
  String ppsLa;

  @Column(name = "PRAE_REL", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "bonusRelevant", type = Boolean.class, since = "9.10.00")
  String praeRel = "N";

  @Column(name = "RB_LA_KA", precision = 0, length = 20, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "wageCostTypeInternal", since = "9.10.00")
  @Size(max = 20)
  String rbLaKa;

  /**
   * One-character flag read through CostCenterRelation.
   */
  @Column(name = "SAP_CO_EMPF_KST", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "costCenterErpReceive", type = CostCenterRelation.class, since = "9.10.00")
  String sapCoEmpfKst = "V";

  @Column(name = "SAP_CO_SEND_KST", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "costCenterErpSend", type = CostCenterRelation.class, since = "9.10.00")
  String sapCoSendKst = "A";

  @Column(name = "SAP_LA_KA", precision = 0, length = 20, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "WageTypeErpNumber", since = "9.10.00")
  @Size(max = 20)
  String sapLaKa;

  @Column(name = "SAP_LEISTART", precision = 0, length = 20, table = "LOHNART_BASE", nullable = true)
  String sapLeistart;

  @Column(name = "STAMMKSTFLAG", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "CostCenterMaster", type = Boolean.class, description = "Use master CostCenter if no CostCenter is assigned", since = "9.10.00")
  String stammkstflag = "N";

  /**
   * The JPA version field gives optimistic locking. It must be null on POST and present on PUT, so
   * an update carries the stamp it last read. A stale stamp makes the persistence provider reject
   * the write.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "LOHNART_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Null(groups = {POST.class})
  @NotNull(groups = {PUT.class})
  @MappedField(name = "stamp", since = "9.10.00")
  @Version
  Date stamp = new Date();

  @Column(name = "TEF6_GEN", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  String tef6Gen = "N";

  /**
   * References a row in the text table by code.
   */
  @Column(name = "TXT_CODE", precision = 0, length = 10, table = "LOHNART_BASE", nullable = true)
  @TextReference(table = BdeLohnartTxtDO.class)
  Long txtCode;

  /**
   * Clients must not send this on POST or PUT, so it is filled on the server side.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  @Null(groups = {POST.class, PUT.class})
  @MappedField(name = "userId", since = "9.10.00")
  Long userId = Long.valueOf(0L);

  @Column(name = "USE_SAP_CO", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  String useSapCo = "N";

  @Column(name = "VERURS_GEN", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "permitByOriginator", type = Boolean.class, since = "9.10.00")
  String verursGen = "N";

  /**
   * Clients may not send the site id on POST or PUT. New objects start with the initializer's
   * default.
   */
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  @I18nColumn(name = "siteId", isSiteId = true, resource = 101409)
  @MappedField(name = "siteId", since = "9.01.00")
  @Null(groups = {POST.class, PUT.class})
  Long werkId = Long.valueOf(3000000L);

  /**
   * One-character flag read through OverheadCostType.
   */
  @Column(name = "OVERHEAD_COST_TYPE", precision = 0, length = 1, table = "LOHNART_BASE", nullable = true)
  @MappedField(name = "OverheadCostType", type = OverheadCostType.class, description = "de.: Gemeinkostentyp", since = "9.10.00")
  String overheadCostType;

  /**
   * Required on POST but not checked on PUT, so an update may omit it.
   */
  @Column(name = "LOHNART_GRP_ID", precision = 0, length = 19, table = "LOHNART_BASE", nullable = false)
  @NotNull(groups = {POST.class})
  @MappedField(name = "WageTypeGroupId", since = "9.10.00")
  Long lohnartGrpId;

  /**
   * Marked as the i18n key column, required on POST, and limited to 90 characters, the same limit
   * the setter checks.
   */
  @Column(name = "LA_KA_NR", precision = 0, length = 90, table = "LOHNART_BASE", nullable = false)
  @NotNull(groups = {POST.class})
  @MappedField(name = "number", since = "9.10.00")
  @Size(max = 90)
  @I18nColumn(name = "name", resource = 102986, isKey = true)

  String laKaNr;

  /**
   * Non-nullable 0/1 column. It starts at 0.
   */
  @Column(name = "ERP_IMPORTED", precision = 0, length = 1, table = "LOHNART_BASE", nullable = false)
  Integer erpImported = Integer.valueOf(0);

  /**
   * Non-nullable 0/1 column exposed as a Boolean.
   */
  @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "LOHNART_BASE", nullable = false)
  @MappedField(name = "erpTransfer", type = Boolean.class, since = "9.10.00")
  Integer erpTransfer = Integer.valueOf(0);
  /**
   * Not persisted. It holds the group object alongside lohnartGrpId, and nothing here keeps the
   * two in sync.
   */
  @Transient
  private BdeLohnartGrpDO lohnartGrp;

  /**
   * Constructor.
   */
  public BdeLohnartBaseDO() {
  }

  /**
   * Get {@link #active}. Generated from "ACTIVE".
   * 
   * @return the data value.
   */
  public Boolean isActive() {
    // The Integer is turned into text before parsing, so a null field reaches the parser as the
    // string "null".
    return ValueParser.format(Boolean.class, String.valueOf(this.active));
  }

  /**
   * Set {@link #active}. Generated from "ACTIVE".
   * Sets {@link #active} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setActive(Boolean aValue) {
    // A null argument skips validation and stores null, even though the ACTIVE column is not
    // nullable. The insert would then fail at the database.
    Integer temp = null;
    if (aValue != null) {
      // True is stored as 1 and false as 0, the form the getter parses back.
      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
      // The second argument false marks the column as non-nullable for the format check. Length 1
      // and scale 0 come from the column definition.
      DataObjectUtility.testFormat(temp, false, "LOHNART_BASE", "ACTIVE", 1, 0, false);
    }

    this.active = temp;
    return this;
  }

  /**
   * Get {@link #beanstandung}. Generated from "BEANSTANDUNG".
   * 
   * @return the data value.
   */
  public String getBeanstandung() {
    return this.beanstandung;
  }

  /**
   * Set {@link #beanstandung}. Generated from "BEANSTANDUNG".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setBeanstandung(String aValue) {
    // The flag is set as raw text without conversion, unlike the Boolean setters, so the caller
    // chooses the letter. The check allows null and a length up to 1.
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "BEANSTANDUNG", 1, 0, false);

    this.beanstandung = aValue;
    return this;
  }

  /**
   * Get {@link #buchstammkst}. Generated from "BUCHSTAMMKST".
   * 
   * @return the data value.
   */
  public Boolean isBuchstammkst() {
    // The stored flag is text, so getters of this kind rely on ValueParser understanding the
    // "J"/"N" values the setters write.
    return ValueParser.format(Boolean.class, String.valueOf(this.buchstammkst));
  }

  /**
   * Set {@link #buchstammkst}. Generated from "BUCHSTAMMKST".
   * Sets {@link #buchstammkst} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setBuchstammkst(Boolean aValue) {
    // A null argument stores null and skips the format check entirely.
    String temp = null;
    if (aValue != null) {
      // True is stored as "J" and false as "N". Other writers of this column must use the same
      // letters, or the boolean getter may not recognise them.
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "BUCHSTAMMKST", 1, 0, false);
    }

    this.buchstammkst = temp;
    return this;
  }

  /**
   * Get {@link #clientId}. Generated from "CLIENT_ID".
   * 
   * @return the data value.
   */
  public Long getClientId() {
    return this.clientId;
  }

  /**
   * Set {@link #clientId}. Generated from "CLIENT_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setClientId(Long aValue) {
    // Passing null fails the check here because the column is not nullable.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "CLIENT_ID", 19, 0, false);

    this.clientId = aValue;
    return this;
  }

  /**
   * Get {@link #companyId}. Generated from "COMPANY_ID".
   * 
   * @return the data value.
   */
  public Long getCompanyId() {
    return this.companyId;
  }

  /**
   * Set {@link #companyId}. Generated from "COMPANY_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setCompanyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "COMPANY_ID", 19, 0, false);

    this.companyId = aValue;
    return this;
  }

  /**
   * Get {@link #created}. Generated from "CREATED".
   * 
   * @return the data value.
   */
  public Date getCreated() {
    // Returns a copy so callers cannot change the stored timestamp through the returned object.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set {@link #created}. Generated from "CREATED".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setCreated(Date aValue) {
    // Validates against precision 11 and scale 3, the timestamp column's definition. Null is
    // allowed.
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "CREATED", 11, 3, false);

    // Stores a copy of the caller's Date. A null argument leaves the field null.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get {@link #faktor}. Generated from "FAKTOR".
   * 
   * @return the data value.
   */
  public Double getFaktor() {
    return this.faktor;
  }

  /**
   * Set {@link #faktor}. Generated from "FAKTOR".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setFaktor(Double aValue) {
    // Checked against length 15 with 3 decimals. For example, a value with more fraction digits
    // than the scale allows can be rejected.
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "FAKTOR", 15, 3, false);

    this.faktor = aValue;
    return this;
  }

  /**
   * Get {@link #fremdKa}. Generated from "FREMD_KA".
   * 
   * @return the data value.
   */
  public String getFremdKa() {
    return this.fremdKa;
  }

  /**
   * Set {@link #fremdKa}. Generated from "FREMD_KA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setFremdKa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "FREMD_KA", 10, 0, false);

    this.fremdKa = aValue;
    return this;
  }

  /**
   * Get {@link #fremdLa}. Generated from "FREMD_LA".
   * 
   * @return the data value.
   */
  public String getFremdLa() {
    return this.fremdLa;
  }

  /**
   * Set {@link #fremdLa}. Generated from "FREMD_LA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setFremdLa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "FREMD_LA", 10, 0, false);

    this.fremdLa = aValue;
    return this;
  }

  /**
   * Get {@link #gemkoBisZeit}. Generated from "GEMKO_BIS_ZEIT".
   * 
   * @return the data value.
   */
  public Long getGemkoBisZeit() {
    return this.gemkoBisZeit;
  }

  /**
   * Set {@link #gemkoBisZeit}. Generated from "GEMKO_BIS_ZEIT".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setGemkoBisZeit(Long aValue) {
    // Null is allowed. Non-null values are checked against a maximum of 10 digits.
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "GEMKO_BIS_ZEIT", 10, 0, false);

    this.gemkoBisZeit = aValue;
    return this;
  }

  /**
   * Get {@link #gemkoGen}. Generated from "GEMKO_GEN".
   * 
   * @return the data value.
   */
  public Boolean isGemkoGen() {
    return ValueParser.format(Boolean.class, String.valueOf(this.gemkoGen));
  }

  /**
   * Set {@link #gemkoGen}. Generated from "GEMKO_GEN".
   * Sets {@link #gemkoGen} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setGemkoGen(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "GEMKO_GEN", 1, 0, false);
    }

    this.gemkoGen = temp;
    return this;
  }

  /**
   * Get {@link #laId}. Generated from "LA_ID".
   * 
   * @return the data value.
   */
  public Long getLaId() {
    return this.laId;
  }

  /**
   * Set {@link #laId}. Generated from "LA_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLaId(Long aValue) {
    // The id is normally produced by the SEQ_LOHNART generator. Setting it by hand must still pass
    // the 19-digit non-null check.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "LA_ID", 19, 0, false);

    this.laId = aValue;
    return this;
  }

  /**
   * Get {@link #laKaArt}. Generated from "LA_KA_ART".
   * 
   * @return the data value.
   */
  public String getLaKaArt() {
    return this.laKaArt;
  }

  /**
   * Set {@link #laKaArt}. Generated from "LA_KA_ART".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLaKaArt(String aValue) {
    // Not nullable. The field starts as "XX", so a new object passes the NOT NULL constraint
    // without this setter being called.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "LA_KA_ART", 80, 0, false);

    this.laKaArt = aValue;
    return this;
  }

  /**
   * Get {@link #laKaBez}. Generated from "LA_KA_BEZ".
   * 
   * @return the data value.
   */
  public String getLaKaBez() {
    return this.laKaBez;
  }

  /**
   * Set {@link #laKaBez}. Generated from "LA_KA_BEZ".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLaKaBez(String aValue) {
    // The 80-character limit here is the same as the @Size(max = 80) on the field.
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "LA_KA_BEZ", 80, 0, false);

    this.laKaBez = aValue;
    return this;
  }

  /**
   * Get {@link #laKaTyp}. Generated from "LA_KA_TYP".
   * 
   * @return the data value.
   */
  public String getLaKaTyp() {
    return this.laKaTyp;
  }

  /**
   * Set {@link #laKaTyp}. Generated from "LA_KA_TYP".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLaKaTyp(String aValue) {
    // Not nullable and one character long. The field starts as "X".
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "LA_KA_TYP", 1, 0, false);

    this.laKaTyp = aValue;
    return this;
  }

  /**
   * Get {@link #masterFlag}. Generated from "MASTER_FLAG".
   * 
   * @return the data value.
   */
  public Boolean isMasterFlag() {
    return ValueParser.format(Boolean.class, String.valueOf(this.masterFlag));
  }

  /**
   * Set {@link #masterFlag}. Generated from "MASTER_FLAG".
   * Sets {@link #masterFlag} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setMasterFlag(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "MASTER_FLAG", 1, 0, false);
    }

    this.masterFlag = temp;
    return this;
  }

  /**
   * Get {@link #ppsKa}. Generated from "PPS_KA".
   * 
   * @return the data value.
   */
  public String getPpsKa() {
    return this.ppsKa;
  }

  /**
   * Set {@link #ppsKa}. Generated from "PPS_KA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setPpsKa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "PPS_KA", 10, 0, false);

    this.ppsKa = aValue;
    return this;
  }

  /**
   * Get {@link #ppsLa}. Generated from "PPS_LA".
   * 
   * @return the data value.
   */
  public String getPpsLa() {
    return this.ppsLa;
  }

  /**
   * Set {@link #ppsLa}. Generated from "PPS_LA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setPpsLa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "PPS_LA", 10, 0, false);

    this.ppsLa = aValue;
    return this;
  }

  /**
   * Get {@link #praeRel}. Generated from "PRAE_REL".
   * 
   * @return the data value.
   */
  public Boolean isPraeRel() {
    return ValueParser.format(Boolean.class, String.valueOf(this.praeRel));
  }

  /**
   * Set {@link #praeRel}. Generated from "PRAE_REL".
   * Sets {@link #praeRel} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setPraeRel(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "PRAE_REL", 1, 0, false);
    }

    this.praeRel = temp;
    return this;
  }

  /**
   * Get {@link #rbLaKa}. Generated from "RB_LA_KA".
   * 
   * @return the data value.
   */
  public String getRbLaKa() {
    return this.rbLaKa;
  }

  /**
   * Set {@link #rbLaKa}. Generated from "RB_LA_KA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setRbLaKa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "RB_LA_KA", 20, 0, false);

    this.rbLaKa = aValue;
    return this;
  }

  /**
   * Get {@link #sapCoEmpfKst}. Generated from "SAP_CO_EMPF_KST".
   * 
   * @return the data value.
   */
  public CostCenterRelation getSapCoEmpfKst() {
    // The stored one-character flag is mapped to the enum. New objects start with the flag "V".
    return CostCenterRelation.getForFlag(this.sapCoEmpfKst);
  }

  /**
   * Set {@link #sapCoEmpfKst}. Generated from "SAP_CO_EMPF_KST".
   * Sets {@link #sapCoEmpfKst} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setSapCoEmpfKst(CostCenterRelation aValue) {
    if (aValue != null) {
      // Only the enum's flag is persisted. Setting null stores null and is not validated.
      this.sapCoEmpfKst = aValue.getFlag();
    } else {
      this.sapCoEmpfKst = null;
    }

    return this;
  }

  /**
   * Get {@link #sapCoSendKst}. Generated from "SAP_CO_SEND_KST".
   * 
   * @return the data value.
   */
  public CostCenterRelation getSapCoSendKst() {
    // New objects start with the flag "A".
    return CostCenterRelation.getForFlag(this.sapCoSendKst);
  }

  /**
   * Set {@link #sapCoSendKst}. Generated from "SAP_CO_SEND_KST".
   * Sets {@link #sapCoSendKst} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setSapCoSendKst(CostCenterRelation aValue) {
    if (aValue != null) {
      // No format check is done here. The length of the enum's flag is assumed to fit the
      // one-character column.
      this.sapCoSendKst = aValue.getFlag();
    } else {
      this.sapCoSendKst = null;
    }

    return this;
  }

  /**
   * Get {@link #sapLaKa}. Generated from "SAP_LA_KA".
   * 
   * @return the data value.
   */
  public String getSapLaKa() {
    return this.sapLaKa;
  }

  /**
   * Set {@link #sapLaKa}. Generated from "SAP_LA_KA".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setSapLaKa(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "SAP_LA_KA", 20, 0, false);

    this.sapLaKa = aValue;
    return this;
  }

  /**
   * Get {@link #sapLeistart}. Generated from "SAP_LEISTART".
   * 
   * @return the data value.
   */
  public String getSapLeistart() {
    return this.sapLeistart;
  }

  /**
   * Set {@link #sapLeistart}. Generated from "SAP_LEISTART".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setSapLeistart(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "SAP_LEISTART", 20, 0, false);

    this.sapLeistart = aValue;
    return this;
  }

  /**
   * Get {@link #stammkstflag}. Generated from "STAMMKSTFLAG".
   * 
   * @return the data value.
   */
  public Boolean isStammkstflag() {
    return ValueParser.format(Boolean.class, String.valueOf(this.stammkstflag));
  }

  /**
   * Set {@link #stammkstflag}. Generated from "STAMMKSTFLAG".
   * Sets {@link #stammkstflag} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setStammkstflag(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "STAMMKSTFLAG", 1, 0, false);
    }

    this.stammkstflag = temp;
    return this;
  }

  /**
   * Get {@link #stamp}. Generated from "STAMP".
   * 
   * @return the data value.
   */
  public Date getStamp() {
    // Returns a copy so callers cannot mutate the lock stamp in place.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set {@link #stamp}. Generated from "STAMP".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setStamp(Date aValue) {
    // Unlike CREATED, the non-null flag is false here, matching the column's nullable = false.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "STAMP", 11, 3, false);

    // Stored as a copy so that later changes to the caller's Date cannot silently alter the
    // version value.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get {@link #txtCode}. Generated from "TXT_CODE".
   * 
   * @return the data value.
   */
  public Long getTxtCode() {
    return this.txtCode;
  }

  /**
   * Set {@link #txtCode}. Generated from "TXT_CODE".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setTxtCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOHNART_BASE", "TXT_CODE", 10, 0, false);

    this.txtCode = aValue;
    return this;
  }

  /**
   * Get {@link #userId}. Generated from "USER_ID".
   * 
   * @return the data value.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Set {@link #userId}. Generated from "USER_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "USER_ID", 19, 0, false);

    this.userId = aValue;
    return this;
  }

  /**
   * Get {@link #useSapCo}. Generated from "USE_SAP_CO".
   * 
   * @return the data value.
   */
  public Boolean isUseSapCo() {
    return ValueParser.format(Boolean.class, String.valueOf(this.useSapCo));
  }

  /**
   * Set {@link #useSapCo}. Generated from "USE_SAP_CO".
   * Sets {@link #useSapCo} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setUseSapCo(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "USE_SAP_CO", 1, 0, false);
    }

    this.useSapCo = temp;
    return this;
  }

  /**
   * Get {@link #verursGen}. Generated from "VERURS_GEN".
   * 
   * @return the data value.
   */
  public Boolean isVerursGen() {
    return ValueParser.format(Boolean.class, String.valueOf(this.verursGen));
  }

  /**
   * Set {@link #verursGen}. Generated from "VERURS_GEN".
   * Sets {@link #verursGen} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setVerursGen(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "LOHNART_BASE", "VERURS_GEN", 1, 0, false);
    }

    this.verursGen = temp;
    return this;
  }

  /**
   * Get {@link #werkId}. Generated from "WERK_ID".
   * 
   * @return the data value.
   */
  public Long getWerkId() {
    return this.werkId;
  }

  /**
   * Set {@link #werkId}. Generated from "WERK_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "WERK_ID", 19, 0, false);

    this.werkId = aValue;
    return this;
  }

  /**
   * Get {@link #overheadCostType}. Generated from "OVERHEAD_COST_TYPE" <br> de.: Gemeinkostentyp.
   * 
   * @return the data value.
   */
  public OverheadCostType getOverheadCostType() {
    // Starts null, so the result depends on how getForFlag handles a null flag.
    return OverheadCostType.getForFlag(this.overheadCostType);
  }

  /**
   * Set {@link #overheadCostType}. Generated from "OVERHEAD_COST_TYPE" <br> de.: Gemeinkostentyp <br> Sets
   * {@link #overheadCostType} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setOverheadCostType(OverheadCostType aValue) {
    if (aValue != null) {
      // The enum's flag is stored as-is in the one-character column.
      this.overheadCostType = aValue.getFlag();
    } else {
      this.overheadCostType = null;
    }

    return this;
  }

  /**
   * Get {@link #lohnartGrpId}. Generated from "LOHNART_GRP_ID".
   * 
   * @return the data value.
   */
  public Long getLohnartGrpId() {
    return this.lohnartGrpId;
  }

  /**
   * Set {@link #lohnartGrpId}. Generated from "LOHNART_GRP_ID".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLohnartGrpId(Long aValue) {
    // Null is rejected by the check, although the field itself starts null on a new object.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "LOHNART_GRP_ID", 19, 0, false);

    this.lohnartGrpId = aValue;
    return this;
  }

  /**
   * Get {@link #laKaNr}. Generated from "LA_KA_NR".
   * 
   * @return the data value.
   */
  public String getLaKaNr() {
    return this.laKaNr;
  }

  /**
   * Set {@link #laKaNr}. Generated from "LA_KA_NR".
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setLaKaNr(String aValue) {
    // Null is rejected. The limit is 90 characters.
    DataObjectUtility.testFormat(aValue, false, "LOHNART_BASE", "LA_KA_NR", 90, 0, false);

    this.laKaNr = aValue;
    return this;
  }

  /**
   * Get {@link #erpImported}. Generated from "ERP_IMPORTED".
   * 
   * @return the data value.
   */
  public Boolean isErpImported() {
    // The starting value 0 is formatted as "0" before parsing.
    return ValueParser.format(Boolean.class, String.valueOf(this.erpImported));
  }

  /**
   * Set {@link #erpImported}. Generated from "ERP_IMPORTED".
   * Sets {@link #erpImported} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setErpImported(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      // Stored as 1 or 0 in a non-nullable column. Null skips the check and stores null.
      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "LOHNART_BASE", "ERP_IMPORTED", 1, 0, false);
    }

    this.erpImported = temp;
    return this;
  }

  /**
   * Get {@link #erpTransfer}. Generated from "ERP_TRANSFER".
   * 
   * @return the data value.
   */
  public Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
  }

  /**
   * Set {@link #erpTransfer}. Generated from "ERP_TRANSFER".
   * Sets {@link #erpTransfer} to <CODE>null</CODE> if the value parameter is <CODE>null</CODE>.
   * 
   * @param aValue the new data value.
   * @return this object.
   */
  public BdeLohnartBaseDO setErpTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      // Stored as 1 or 0. The REST mapping exposes this column as a Boolean.
      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "LOHNART_BASE", "ERP_TRANSFER", 1, 0, false);
    }

    this.erpTransfer = temp;
    return this;
  }

  /**
   * Compare {@link BdeLohnartBaseDO} with this bean by comparing the primary key attributes.
   * 
   * @param aObject the object to compare.
   * @return <CODE>true</CODE> if the primary key attributes are equal.
   * @see Object#equals(Object)
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    // Exact class comparison means two subclasses of this abstract base are never equal, even when
    // they share an laId.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeLohnartBaseDO other = (BdeLohnartBaseDO) aObject;
    // Only the primary key is compared. Two instances with the same laId are equal even if every
    // other column differs.
    if (this.laId == null) {
      if (other.laId != null) {
        return false;
      }
    } else if (!this.laId.equals(other.laId)) {
      return false;
    }
    return true;
  }

  /**
   * Generate hashCode with primary key attributes.
   * 
   * @see Object#hashCode()
   * @return the hash code.
   */
  public int hashCode() {
    int hashCode = 1;

    final int PRIME = 31;

    // Hashing throws when laId is still null, so an entity must have its generated id before it
    // goes into a HashSet or becomes a HashMap key. Equality, by contrast, treats two null ids as
    // equal.
    if (this.laId == null) {
      throw new IllegalStateException("Identifier laId is null!");
    }
    // The hash depends only on laId, matching equals. For id 5 it is 31 * 1 + Long.hashCode(5) =
    // 36.
    hashCode = PRIME * hashCode + this.laId.hashCode();

    return hashCode;
  }

  /**
   * Returns the class name and all attributes with their current values.
   * 
   * @return String object with the ClassName + all the classes attributes values
   * @see Object#toString()
   */
  public String toString() {
    // Delegates with trace enabled.
    return toString(true);
  }

  /**
   * Returns the class name and all attributes with their current values.
   * 
   * @param trace flag passed on to {@link DataObjectUtility#toString}.
   * @return String object with the ClassName + all the classes attributes values
   * @see Object#toString()
   */
  public String toString(boolean trace) {
    // The output is built by the utility from this object's fields.
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * @return the lohnartGrp
   */
  public BdeLohnartGrpDO getLohnartGrp() {
    return lohnartGrp;
  }

  /**
   * @param aLohnartGrp the lohnartGrp to set
   */
  public void setLohnartGrp(BdeLohnartGrpDO aLohnartGrp) {
    // Setting the group does not update lohnartGrpId. Callers must keep both consistent
    // themselves.
    this.lohnartGrp = aLohnartGrp;
  }

}
