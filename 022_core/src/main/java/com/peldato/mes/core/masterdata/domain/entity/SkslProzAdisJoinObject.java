/*
 * Holds one flattened row of a join of GLO.ADIS with GLO.SKSL, GLO.PROZ and BDE.MA_GRP, as
 * declared by the @Join annotation. Each joined column sits in a field whose @Column name equals a
 * constant of the nested COLUMN enum, and that enum forwards type, length, nullability and label
 * lookups to the per-table DO column enums. Several columns are stored in raw database form (flag
 * strings, integer codes, 0/1 integers) and turned into Boolean or enum values only when read.
 * Fields tagged with @KeyParameter, some of them without any column and filled by callers through
 * setters, are the values bound to ImsApiKey keys. A separate path builds a grouped SKSL/ADIS
 * query with getDispoSql and turns its tuples into instances with converResultSet, which depends
 * on both keeping the same 41-column order.
 */
package com.peldato.mes.core.masterdata.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.KeyParameterMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;

/**
 * ADIS is the base table. SKSL joins it on component id and plant. PROZ joins SKSL on component
 * name, object id and component kind, plus a bom_type test. MA_GRP joins PROZ on the machine-group
 * id. The bom_type test has an explicit IS NULL branch because SQL equality is never true when
 * either side is NULL. Example: SKSL.BOM_TYPE NULL and PROZ.BOM_TYPE NULL match through the first
 * branch, 'A' and 'A' match through the second, and 'A' against NULL matches neither.
 */
@Join(
  baseTable = @JoinBaseTable(name = "ADIS", schema = "GLO"),
  joinTables = {
    @JoinTableInfo(name = "SKSL", schema = "GLO", condition = "ADIS.OBJECT_ID = SKSL.KOMPONENTE_ID AND ADIS.WERK_ID = SKSL.WERK_ID"),
    @JoinTableInfo(name = "PROZ", schema = "GLO", condition = "PROZ.KOMP_NAME = SKSL.KOMP_NAME AND PROZ.OBJECT_ID = SKSL.OBJECT_ID AND PROZ.KOMP_ART = SKSL.KOMP_ART" +
    		" AND (" +
    		"(SKSL.BOM_TYPE IS NULL AND PROZ.BOM_TYPE IS NULL) " +
    		"OR SKSL.BOM_TYPE = PROZ.BOM_TYPE)"),
    @JoinTableInfo(name = "MA_GRP", schema = "BDE", condition = "MA_GRP.MA_GRP_ID = PROZ.MA_GRP_ID")
  })
public class SkslProzAdisJoinObject implements Serializable, DO, ImsApiKeyMapper {
  // Fixed serialization id. Changing it makes instances serialized under the old value fail to
  // deserialize with InvalidClassException, because Java serialization compares this number.
  private static final long serialVersionUID = 19543899L;
  
  // One constant per mapped column, prefixed with its table. Each constant wraps the matching
  // constant of the per-table DO column enum, so a column's type, length, nullability and resource
  // id are defined once there. The constant names equal the name attribute of the field @Column
  // annotations further down, e.g. ADIS_ARTIKEL and the field adisArtikel.
  public static enum COLUMN implements ColumnInfo {
    ADIS(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED),
    ADIS_ABC_STATUS(GloAdisDO.COLUMN.ABC_STATUS),
    ADIS_ARCHIV_STAMP(GloAdisDO.COLUMN.ARCHIV_STAMP),
    ADIS_ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
    ADIS_ARTGRP_ID(GloAdisDO.COLUMN.ARTGRP_ID),
    ADIS_ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
    ADIS_ARTIKEL_STATUS(GloAdisDO.COLUMN.ARTIKEL_STATUS),
    ADIS_ARTIKEL_STATUS_COMMENT(GloAdisDO.COLUMN.ARTIKEL_STATUS_COMMENT),
    ADIS_ARTIKEL_TYP(GloAdisDO.COLUMN.ARTIKEL_TYP),
    ADIS_ATTRIB1(GloAdisDO.COLUMN.ATTRIB1),
    ADIS_ATTRIB2(GloAdisDO.COLUMN.ATTRIB2),
    ADIS_ATTRIB3(GloAdisDO.COLUMN.ATTRIB3),
    ADIS_BESCHAFFUNGSART(GloAdisDO.COLUMN.BESCHAFFUNGSART),
    ADIS_BOX_CHECK_MODE(GloAdisDO.COLUMN.BOX_CHECK_MODE),
    ADIS_BULK(GloAdisDO.COLUMN.BULK_GOOD),
    ADIS_CALC_KOSTEN(GloAdisDO.COLUMN.CALC_KOSTEN),
    ADIS_CALC_KOSTEN_BASIS(GloAdisDO.COLUMN.CALC_KOSTEN_BASIS),
    ADIS_CLIENT_ID(GloAdisDO.COLUMN.CLIENT_ID),
    ADIS_COMPANY_ID(GloAdisDO.COLUMN.COMPANY_ID),
    ADIS_CREATED(GloAdisDO.COLUMN.CREATED),
    ADIS_CUST_ID(GloAdisDO.COLUMN.CUST_ID),
    ADIS_DEFAULT_LAGER_ID(GloAdisDO.COLUMN.DEFAULT_LAGER_ID),
    ADIS_DEFAULT_MAGRP_ID(GloAdisDO.COLUMN.DEFAULT_MAGRP_ID),
    ADIS_DISPOFENSTER(GloAdisDO.COLUMN.DISPOFENSTER),
    ADIS_DISPONENT_ID(GloAdisDO.COLUMN.DISPONENT_ID),
    ADIS_DISPO_DELAY_TIME(GloAdisDO.COLUMN.DISPO_DELAY_TIME),
    ADIS_DISPO_MODE(GloAdisDO.COLUMN.DISPO_MODE),
    ADIS_DISPO_REL(GloAdisDO.COLUMN.DISPO_REL),
    ADIS_DURCHLAUFZEIT(GloAdisDO.COLUMN.DURCHLAUFZEIT),
    ADIS_DYNAMIC_WO_QTY(GloAdisDO.COLUMN.DYNAMIC_WO_QTY),
    ADIS_EDIT_USER_DATE(GloAdisDO.COLUMN.EDIT_USER_DATE),
    ADIS_EDIT_USER_ID(GloAdisDO.COLUMN.EDIT_USER_ID),
    ADIS_ELEK_BEZ(GloAdisDO.COLUMN.ELEK_BEZ),
    ADIS_ERZEUGNIS_FLAG(GloAdisDO.COLUMN.ERZEUGNIS_FLAG),
    ADIS_EXPIRATION_LEVEL(GloAdisDO.COLUMN.EXPIRATION_LEVEL),
    ADIS_FRTG_STEUER_ID(GloAdisDO.COLUMN.FRTG_STEUER_ID),
    ADIS_HERST_FLG(GloAdisDO.COLUMN.HERST_FLG),
    ADIS_INFO(GloAdisDO.COLUMN.INFO),
    ADIS_INV_COMMENT(GloAdisDO.COLUMN.INV_COMMENT),
    ADIS_INV_DATE(GloAdisDO.COLUMN.INV_DATE),
    ADIS_INV_START_DATE(GloAdisDO.COLUMN.INV_START_DATE),
    ADIS_IS_VARIANT(GloAdisDO.COLUMN.IS_VARIANT),
    ADIS_KONSI_ZEITRAUM(GloAdisDO.COLUMN.KONSI_ZEITRAUM),
    ADIS_LAST_PROCESS_ID(GloAdisDO.COLUMN.LAST_PROCESS_ID),
    ADIS_LIEFERZEIT(GloAdisDO.COLUMN.LIEFERZEIT),
    ADIS_MATERIALART_CODE(GloAdisDO.COLUMN.MATERIALART_CODE),
    ADIS_MAT_ARTGRP_ID(GloAdisDO.COLUMN.MAT_ARTGRP_ID),
    ADIS_MEH(GloAdisDO.COLUMN.MEH),
    ADIS_MEHRVERBRAUCH(GloAdisDO.COLUMN.MEHRVERBRAUCH),
    ADIS_MEHRVERBRAUCH_UNIT(GloAdisDO.COLUMN.MEHRVERBRAUCH_UNIT),
    ADIS_ME_TE(GloAdisDO.COLUMN.ME_TE),
    ADIS_MIN_BESTELLMENGE(GloAdisDO.COLUMN.MIN_BESTELLMENGE),
    ADIS_MIN_LOSGROESSE(GloAdisDO.COLUMN.MIN_LOSGROESSE),
    ADIS_M_INDEX(GloAdisDO.COLUMN.M_INDEX),
    ADIS_NUTZEN(GloAdisDO.COLUMN.NUTZEN),
    ADIS_NUTZEN_FLG(GloAdisDO.COLUMN.NUTZEN_FLG),
    ADIS_OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
    ADIS_OBJECT_ID_MASTER(GloAdisDO.COLUMN.OBJECT_ID_MASTER),
    ADIS_ORDERBOM_CHANGE_MODE(GloAdisDO.COLUMN.ORDERBOM_CHANGE_MODE),
    ADIS_PARTFORM_ID(GloAdisDO.COLUMN.PARTFORM_ID),
    ADIS_PURDEPT_ID(GloAdisDO.COLUMN.PURDEPT_ID),
    ADIS_QS_PRUEFUNG(GloAdisDO.COLUMN.QS_PRUEFUNG),
    ADIS_QS_PRUEFUNG_TXT_CODE(GloAdisDO.COLUMN.QS_PRUEFUNG_TXT_CODE),
    ADIS_RETROGRAD(GloAdisDO.COLUMN.RETROGRAD),
    ADIS_RICHTTEIL(GloAdisDO.COLUMN.RICHTTEIL),
    ADIS_ROUNDFAKTOR(GloAdisDO.COLUMN.ROUNDFAKTOR),
    ADIS_RUEST_FLAG(GloAdisDO.COLUMN.RUEST_FLAG),
    ADIS_SAG_ARTIKEL(GloAdisDO.COLUMN.SAG_ARTIKEL),
    ADIS_SICH_BESTAND(GloAdisDO.COLUMN.SICH_BESTAND),
    ADIS_SKSL_PROZ(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED),
    ADIS_SOAKTIME(GloAdisDO.COLUMN.SOAKTIME),
    ADIS_STAMP(GloAdisDO.COLUMN.STAMP),
    ADIS_STK_LEVEL(GloAdisDO.COLUMN.STK_LEVEL),
    ADIS_SUBORDER_GEN(GloAdisDO.COLUMN.SUBORDER_GEN),
    ADIS_TE_STAND(GloAdisDO.COLUMN.TE_STAND),
    ADIS_TRANSFER_STATUS(GloAdisDO.COLUMN.TRANSFER_STATUS),
    ADIS_TR_STAND(GloAdisDO.COLUMN.TR_STAND),
    ADIS_USER_ID(GloAdisDO.COLUMN.USER_ID),
    ADIS_USE_PLAN(GloAdisDO.COLUMN.USE_PLAN),
    ADIS_USE_PLAN_FUTURE_DAYS(GloAdisDO.COLUMN.USE_PLAN_FUTURE_DAYS),
    ADIS_USE_PLAN_PAST_DAYS(GloAdisDO.COLUMN.USE_PLAN_PAST_DAYS),
    ADIS_VERFALLZEIT(GloAdisDO.COLUMN.VERFALLZEIT),
    ADIS_VERGL_TYP(GloAdisDO.COLUMN.VERGL_TYP),
    ADIS_WEIGHT(GloAdisDO.COLUMN.WEIGHT),
    ADIS_WERK_ID(GloAdisDO.COLUMN.WERK_ID),
    ADIS_WF_PROCESS_ID(GloAdisDO.COLUMN.WF_PROCESS_ID),
    ADIS_WF_RELEASED_DATE(GloAdisDO.COLUMN.WF_RELEASED_DATE),
    ADIS_WF_STATE(GloAdisDO.COLUMN.WF_STATE),
    ADIS_WO_OVERBOOK_PERC(GloAdisDO.COLUMN.WO_OVERBOOK_PERC),
    ADIS_WO_OVERBOOK_UNIT(GloAdisDO.COLUMN.WO_OVERBOOK_UNIT),
    ADIS_ZEICHNR(GloAdisDO.COLUMN.ZEICHNR),
    /**
     * Process columns. converResultSet sets none of them, so on instances built that way the PROZ
     * fields keep their initial values (0 for AS_NR and VER_CODE, -1 for LAGE_BG, null for the
     * rest).
     */
    PROZ_ANLAUF(GloProzDO.COLUMN.ANLAUF),
    PROZ_AS_NR(GloProzDO.COLUMN.AS_NR),
    PROZ_AUSLAUF(GloProzDO.COLUMN.AUSLAUF),
    PROZ_CLIENT_ID(GloProzDO.COLUMN.CLIENT_ID),
    PROZ_COMPANY_ID(GloProzDO.COLUMN.COMPANY_ID),
    PROZ_CREATED(GloProzDO.COLUMN.CREATED),
    PROZ_KOMP_ART(GloProzDO.COLUMN.KOMP_ART),
    PROZ_KOMP_NAME(GloProzDO.COLUMN.KOMP_NAME),
    PROZ_LAGE_BG(GloProzDO.COLUMN.LAGE_BG),
    PROZ_MANU_FLAG(GloProzDO.COLUMN.MANU_FLAG),
    PROZ_MANU_PRUEF(GloProzDO.COLUMN.MANU_PRUEF),
    PROZ_MASCH_PRUEF(GloProzDO.COLUMN.MASCH_PRUEF),
    PROZ_MA_GRP_ID(GloProzDO.COLUMN.MA_GRP_ID),
    PROZ_OBJECT_ID(GloProzDO.COLUMN.OBJECT_ID),
    PROZ_RUEST_FLAG(GloProzDO.COLUMN.RUEST_FLAG),
    PROZ_SETUP_POSITION(GloProzDO.COLUMN.SETUP_POSITION),
    PROZ_STAMP(GloProzDO.COLUMN.STAMP),
    PROZ_TXT_CODE(GloProzDO.COLUMN.TXT_CODE),
    PROZ_USER_ID(GloProzDO.COLUMN.USER_ID),
    PROZ_VER_CODE(GloProzDO.COLUMN.VER_CODE),
    PROZ_WERK_ID(GloProzDO.COLUMN.WERK_ID),
    /**
     * Only two MA_GRP columns, number and description. They are reached through the
     * MA_GRP.MA_GRP_ID = PROZ.MA_GRP_ID condition, so they depend on the PROZ join as well.
     */
    MA_GRP_MA_GRP_NR(BdeMaGrpDO.COLUMN.MA_GRP_NR),
    MA_GRP_MA_GRP_BEZ(BdeMaGrpDO.COLUMN.MA_GRP_BEZ),    
    /**
     * Component-position columns. They are the only ones besides ADIS that getDispoSql selects,
     * and converResultSet fills them.
     */
    SKSL_ALTERNATIV(GloSkslDO.COLUMN.ALTERNATIV),
    SKSL_ALTIVPOS_NR(GloSkslDO.COLUMN.ALTIVPOS_NR),
    SKSL_ALTIV_PROB(GloSkslDO.COLUMN.ALTIV_PROB),
    SKSL_ANLAUF(GloSkslDO.COLUMN.ANLAUF),
    SKSL_AUSLAUF(GloSkslDO.COLUMN.AUSLAUF),
    SKSL_CREATED(GloSkslDO.COLUMN.CREATED),
    SKSL_ERZEUGNIS_FLAG(GloSkslDO.COLUMN.ERZEUGNIS_FLAG),
    SKSL_KALK_PFLICHT(GloSkslDO.COLUMN.KALK_PFLICHT),
    SKSL_KOMPONENTE_ID(GloSkslDO.COLUMN.KOMPONENTE_ID),
    SKSL_KOMP_ART(GloSkslDO.COLUMN.KOMP_ART),
    SKSL_KOMP_AUSG(GloSkslDO.COLUMN.KOMP_AUSG),
    SKSL_KOMP_NAME(GloSkslDO.COLUMN.KOMP_NAME),
    SKSL_KOMP_NAME_XY(GloSkslDO.COLUMN.KOMP_NAME_XY),
    SKSL_KOMP_SKSL_STG(GloSkslDO.COLUMN.KOMP_SKSL_STG),
    SKSL_KOMP_STK_VERS(GloSkslDO.COLUMN.KOMP_STK_VERS),
    SKSL_BOM_TYPE(GloSkslDO.COLUMN.BOM_TYPE),
    SKSL_LASTSTKVERS(GloSkslDO.COLUMN.LASTSTKVERS),
    SKSL_ME(GloSkslDO.COLUMN.ME),
    SKSL_MEH(GloSkslDO.COLUMN.MEH),
    SKSL_OBJECT_ID(GloSkslDO.COLUMN.OBJECT_ID),
    SKSL_POSITION_NR(GloSkslDO.COLUMN.POSITION_NR),
    SKSL_PROZ_HINW(GloSkslDO.COLUMN.PROZ_HINW),
    SKSL_SAP_POS(GloSkslDO.COLUMN.SAP_POS),
    SKSL_STAMP(GloSkslDO.COLUMN.STAMP),
    SKSL_TXT_CODE(GloSkslDO.COLUMN.TXT_CODE),
    SKSL_USER_ID(GloSkslDO.COLUMN.USER_ID),
    SKSL_VST_KENN(GloSkslDO.COLUMN.VST_KENN),
    SKSL_REPAIR_ALLOWED(GloSkslDO.COLUMN.REPAIR_ALLOWED),
    SKSL_REPLACE_ALLOWED(GloSkslDO.COLUMN.REPLACE_ALLOWED),
    SKSL_FAILURE_SCRAP_ENABLE(GloSkslDO.COLUMN.FAILURE_SCRAP_ENABLE),
    SKSL_REPAIR_MAX_COUNT(GloSkslDO.COLUMN.REPAIR_MAX_COUNT),
    SKSL_HAS_ATTRIBUTES(GloSkslDO.COLUMN.HAS_ATTRIBUTES),
    SKSL_WERK_ID(GloSkslDO.COLUMN.WERK_ID);
    
    /**
     * The wrapped per-table column info. It is assigned once in the constructor and read by every
     * override below.
     */
    ColumnInfo ci;
    private COLUMN(ColumnInfo e) {
      ci = e;
    }

    /**
     * getType, getMaxLength, isNullable and getResourceId hand the call straight to ci without
     * changing the result.
     */
    @Override
    public Class getType() {
      return ci.getType();
    }

    @Override
    public int getMaxLength() {
      return ci.getMaxLength();
    }

    @Override
    public String toString() {
      // A positive resource id yields the localized text from ResourcePool.getInstance(). Zero or
      // a negative id falls back to the constant name, e.g. a column whose wrapped resource id is
      // 0 prints as "ADIS_ARTIKEL". getResourceId is evaluated twice, once for the test and once
      // for the lookup.
      if (this.getResourceId() > 0) {
        return ResourcePool.getInstance().getString(this.getResourceId());
      } else {
        return this.name();
      }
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
  
  /*
   * GLO.ADIS
   */
  @Column(name="ADIS", table="ADIS", columnDefinition="DO_KUNDENBED_CONSUME_PLANBED")
  private Integer adis;

  // Returns the stored Integer of column DO_KUNDENBED_CONSUME_PLANBED with no conversion.
  public Integer getAdis() {
    return adis;
  }

  @Column(name="ADIS_ABC_STATUS", table="ADIS", columnDefinition="ABC_STATUS")   
  private String adisAbcStatus;

  // The column is held as a raw String and converted on every call through ABCSTATUS.getForFlag.
  // What comes back for null or an unknown flag is decided there. There is no getter for the raw
  // text; only setAdisAbcStatus(String) writes it.
  public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
    return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
  }   

  @Column(name="ADIS_ARCHIV_STAMP", table="ADIS", columnDefinition="ARCHIV_STAMP")
  private Date adisArchivStamp;

  public Date getAdisArchivStamp() {
    return adisArchivStamp;
  }

  // Part description, exported under PART_DESC.
  @Column(name="ADIS_ARTBEZ", table="ADIS", columnDefinition="ARTBEZ")
  @KeyParameter(key=ImsApiKey.PART_DESC)
  private String adisArtbez;
  // This field and the next two have no @Column and no COLUMN constant, so no joined column is
  // tied to them. They hold parent values that callers put in through their setters and that are
  // exported under the given keys. Until set they stay null.
  @KeyParameter(key = ImsApiKey.COMP_PARENT_NAME)
  private String parentCompName;
  @KeyParameter(key = ImsApiKey.PART_PARENT_NUMBER)
  private String parentPartNumber;
  @KeyParameter(key = ImsApiKey.BOM_PARENT_VERSION)
  private Integer parentBomVers;
  public String getAdisArtbez() {
    return adisArtbez;
  }

  public String getParentCompName() {
    return parentCompName;
  }

  public void setParentCompName(String aParentCompName) {
    parentCompName = aParentCompName;
  }
  public String getParentPartNumber() {
    return parentPartNumber;
  }

  public void setParentPartNumber(String aParentPartNumber) {
    parentPartNumber = aParentPartNumber;
  }

  public Integer getParentBomVers() {
    return parentBomVers;
  }

  public void setParentBomVers(Integer aParentBomVers) {
    parentBomVers = aParentBomVers;
  }

  @Column(name="ADIS_ARTGRP_ID", table="ADIS", columnDefinition="ARTGRP_ID")
  private Long adisArtgrpId;

  public Long getAdisArtgrpId() {
    return adisArtgrpId;
  }   

  // Part number, exported under PART_NUMBER. converResultSet fills it from result position 25, the
  // per-component min(a.artikel).
  @Column(name="ADIS_ARTIKEL", table="ADIS", columnDefinition="ARTIKEL")
  @KeyParameter(key=ImsApiKey.PART_NUMBER)
  private String adisArtikel;

  public String getAdisArtikel() {
    return adisArtikel;
  }   

  @Column(name="ADIS_ARTIKEL_STATUS", table="ADIS", columnDefinition="ARTIKEL_STATUS")   
  private Integer adisArtikelStatus;

  // Raw Integer code converted to ARTIKELSTATUS on each call. setAdisArtikelStatus takes the code,
  // not the enum, so write and read types differ.
  public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
    return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
  } 

  @Column(name="ADIS_ARTIKEL_STATUS_COMMENT", table="ADIS", columnDefinition="ARTIKEL_STATUS_COMMENT")
  private String adisArtikelStatusComment; 

  public String getAdisArtikelStatusComment() {
    return adisArtikelStatusComment;
  } 

  @Column(name="ADIS_ARTIKEL_TYP", table="ADIS", columnDefinition="ARTIKEL_TYP")
  private Long adisArtikelTyp;  

  public Long getAdisArtikelTyp() {
    return adisArtikelTyp;
  }

  @Column(name="ADIS_ATTRIB1", table="ADIS", columnDefinition="ATTRIB1")   
  private String adisAttrib1;

  public String getAdisAttrib1() {
    return adisAttrib1;
  } 

  @Column(name="ADIS_ATTRIB2", table="ADIS", columnDefinition="ATTRIB2")   
  private String adisAttrib2;

  public String getAdisAttrib2() {
    return adisAttrib2;
  } 

  @Column(name="ADIS_ATTRIB3", table="ADIS", columnDefinition="ATTRIB3")   
  private String adisAttrib3;

  public String getAdisAttrib3() {
    return adisAttrib3;
  } 

  @Column(name="ADIS_BESCHAFFUNGSART", table="ADIS", columnDefinition="BESCHAFFUNGSART")   
  private Integer adisBeschaffungsart;

  // Same pattern as the status above: an Integer code stored, a BESCHAFFUNGSART enum returned via
  // getForFlag on each read.
  public GloAdisDO.BESCHAFFUNGSART getAdisBeschaffungsart() {
    return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
  } 

  @Column(name="ADIS_BOX_CHECK_MODE", table="ADIS", columnDefinition="BOX_CHECK_MODE")
  private Integer adisBoxCheckMode;

  public Integer getAdisBoxCheckMode() {
    return adisBoxCheckMode;
  }

  @Column(name="ADIS_BULK", table="ADIS", columnDefinition="BULK_GOOD")   
  private String adisBulk;

  // Parses the stored flag text with ValueParser.format into a Boolean on every call. The raw text
  // is also reachable unparsed through getAdisBulk and setAdisBulk near the end of the class.
  public Boolean isAdisBulk() {
    return ValueParser.format(Boolean.class, adisBulk);
  } 

  @Column(name="ADIS_CALC_KOSTEN", table="ADIS", columnDefinition="CALC_KOSTEN")
  private Double adisCalcKosten;

  public Double getAdisCalcKosten() {
    return adisCalcKosten;
  }

  @Column(name="ADIS_CALC_KOSTEN_BASIS", table="ADIS", columnDefinition="CALC_KOSTEN_BASIS")
  private Long adisCalcKostenBasis;

  public Long getAdisCalcKostenBasis() {
    return adisCalcKostenBasis;
  }

  @Column(name="ADIS_CLIENT_ID", table="ADIS", columnDefinition="CLIENT_ID")   
  private Long adisClientId;

  public Long getAdisClientId() {
    return adisClientId;
  } 

  @Column(name="ADIS_COMPANY_ID", table="ADIS", columnDefinition="COMPANY_ID")   
  private Long adisCompanyId;

  public Long getAdisCompanyId() {
    return adisCompanyId;
  } 

  @Column(name="ADIS_CREATED", table="ADIS", columnDefinition="CREATED")
  private Date adisCreated;

  public Date getAdisCreated() {
    return adisCreated;
  }

  @Column(name="ADIS_CUST_ID", table="ADIS", columnDefinition="CUST_ID")  
  private Long adisCustId;

  public Long getAdisCustId() {
    return adisCustId;
  }

  @Column(name="ADIS_DEFAULT_LAGER_ID", table="ADIS", columnDefinition="DEFAULT_LAGER_ID")  
  private Long adisDefaultLagerId;

  public Long getAdisDefaultLagerId() {
    return adisDefaultLagerId;
  }

  @Column(name="ADIS_DEFAULT_MAGRP_ID", table="ADIS", columnDefinition="DEFAULT_MAGRP_ID")   
  private Long adisDefaultMagrpId;

  public Long getAdisDefaultMagrpId() {
    return adisDefaultMagrpId;
  }

  @Column(name="ADIS_DISPOFENSTER", table="ADIS", columnDefinition="DISPOFENSTER")  
  private Long adisDispofenster;

  public Long getAdisDispofenster() {
    return adisDispofenster;
  }

  @Column(name="ADIS_DISPONENT_ID", table="ADIS", columnDefinition="DISPONENT_ID")  
  private Long adisDisponentId;

  public Long getAdisDisponentId() {
    return adisDisponentId;
  }

  @Column(name="ADIS_DISPO_DELAY_TIME", table="ADIS", columnDefinition="DISPO_DELAY_TIME")   
  private Integer adisDispoDelayTime;

  public Integer getAdisDispoDelayTime() {
    return adisDispoDelayTime;
  }

  @Column(name="ADIS_DISPO_MODE", table="ADIS", columnDefinition="DISPO_MODE")   
  private Integer adisDispoMode;

  public Integer getAdisDispoMode() {
    return adisDispoMode;
  }

  @Column(name="ADIS_DISPO_REL", table="ADIS", columnDefinition="DISPO_REL") 
  private Integer adisDispoRel;

  public Integer getAdisDispoRel() {
    return adisDispoRel;
  }

  @Column(name="ADIS_DURCHLAUFZEIT", table="ADIS", columnDefinition="DURCHLAUFZEIT")   
  private Double adisDurchlaufzeit;

  public Double getAdisDurchlaufzeit() {
    return adisDurchlaufzeit;
  }

  @Column(name="ADIS_DYNAMIC_WO_QTY", table="ADIS", columnDefinition="DYNAMIC_WO_QTY")  
  private Integer adisDynamicWoQty;

  public Integer getAdisDynamicWoQty() {
    return adisDynamicWoQty;
  }

  @Column(name="ADIS_EDIT_USER_DATE", table="ADIS", columnDefinition="EDIT_USER_DATE") 
  private Date adisEditUserDate;

  public Date getAdisEditUserDate() {
    return adisEditUserDate;
  }

  @Column(name="ADIS_EDIT_USER_ID", table="ADIS", columnDefinition="EDIT_USER_ID")   
  private Long adisEditUserId;

  public Long getAdisEditUserId() {
    return adisEditUserId;
  }

  @Column(name="ADIS_ELEK_BEZ", table="ADIS", columnDefinition="ELEK_BEZ")   
  private Long adisElekBez;

  public Long getAdisElekBez() {
    return adisElekBez;
  }

  @Column(name="ADIS_ERZEUGNIS_FLAG", table="ADIS", columnDefinition="ERZEUGNIS_FLAG")   
  private String adisErzeugnisFlag;

  // Parses the raw flag text to Boolean on each call. converResultSet stores the text from
  // position 35, min(a.erzeugnis_flag), through setAdisErzeugnisFlag, and getAdisErzeugnisFlag
  // returns it unparsed.
  public Boolean isAdisErzeugnisFlag() {
    return ValueParser.format(Boolean.class, adisErzeugnisFlag);
  } 

  @Column(name="ADIS_EXPIRATION_LEVEL", table="ADIS", columnDefinition="EXPIRATION_LEVEL")   
  private String adisExpirationLevel;

  public String getAdisExpirationLevel() {
    return adisExpirationLevel;
  }

  @Column(name="ADIS_FRTG_STEUER_ID", table="ADIS", columnDefinition="FRTG_STEUER_ID")   
  private Long adisFrtgSteuerId;

  public Long getAdisFrtgSteuerId() {
    return adisFrtgSteuerId;
  }

  @Column(name="ADIS_HERST_FLG", table="ADIS", columnDefinition="HERST_FLG")   
  private String adisHerstFlg;

  public String getAdisHerstFlg() {
    return adisHerstFlg;
  }

  @Column(name="ADIS_INFO", table="ADIS", columnDefinition="INFO")   
  private String adisInfo;

  public String getAdisInfo() {
    return adisInfo;
  }

  @Column(name="ADIS_INV_COMMENT", table="ADIS", columnDefinition="INV_COMMENT")   
  private String adisInvComment;

  public String getAdisInvComment() {
    return adisInvComment;
  }

  @Column(name="ADIS_INV_DATE", table="ADIS", columnDefinition="INV_DATE")
  private Date adisInvDate;

  public Date getAdisInvDate() {
    return adisInvDate;
  }

  @Column(name="ADIS_INV_START_DATE", table="ADIS", columnDefinition="INV_START_DATE")   
  private Date adisInvStartDate;

  public Date getAdisInvStartDate() {
    return adisInvStartDate;
  }

  @Column(name="ADIS_IS_VARIANT", table="ADIS", columnDefinition="IS_VARIANT")   
  private Integer adisIsVariant;

  public Integer getAdisIsVariant() {
    return adisIsVariant;
  }

  @Column(name="ADIS_KONSI_ZEITRAUM", table="ADIS", columnDefinition="KONSI_ZEITRAUM")   
  private Integer adisKonsiZeitraum;

  public Integer getAdisKonsiZeitraum() {
    return adisKonsiZeitraum;
  }

  @Column(name="ADIS_LAST_PROCESS_ID", table="ADIS", columnDefinition="LAST_PROCESS_ID")
  private Long adisLastProcessId;

  public Long getAdisLastProcessId() {
    return adisLastProcessId;
  }

  @Column(name="ADIS_LIEFERZEIT", table="ADIS", columnDefinition="LIEFERZEIT")   
  private Long adisLieferzeit;

  public Long getAdisLieferzeit() {
    return adisLieferzeit;
  }

  @Column(name="ADIS_MATERIALART_CODE", table="ADIS", columnDefinition="MATERIALART_CODE")  
  private Long adisMaterialartCode;

  public Long getAdisMaterialartCode() {
    return adisMaterialartCode;
  }

  @Column(name="ADIS_MAT_ARTGRP_ID", table="ADIS", columnDefinition="MAT_ARTGRP_ID")  
  private Long adisMatArtgrpId;

  public Long getAdisMatArtgrpId() {
    return adisMatArtgrpId;
  }

  @Column(name="ADIS_MEH", table="ADIS", columnDefinition="MEH")   
  private Long adisMeh;

  public Long getAdisMeh() {
    return adisMeh;
  }

  @Column(name="ADIS_MEHRVERBRAUCH", table="ADIS", columnDefinition="MEHRVERBRAUCH")   
  private Double adisMehrverbrauch;

  public Double getAdisMehrverbrauch() {
    return adisMehrverbrauch;
  }

  @Column(name="ADIS_MEHRVERBRAUCH_UNIT", table="ADIS", columnDefinition="MEHRVERBRAUCH_UNIT") 
  private Double adisMehrverbrauchUnit;

  public Double getAdisMehrverbrauchUnit() {
    return adisMehrverbrauchUnit;
  }

  @Column(name="ADIS_ME_TE", table="ADIS", columnDefinition="ME_TE")   
  private Double adisMeTe;

  public Double getAdisMeTe() {
    return adisMeTe;
  }

  @Column(name="ADIS_MIN_BESTELLMENGE", table="ADIS", columnDefinition="MIN_BESTELLMENGE")   
  private Double adisMinBestellmenge;

  public Double getAdisMinBestellmenge() {
    return adisMinBestellmenge;
  }

  @Column(name="ADIS_MIN_LOSGROESSE", table="ADIS", columnDefinition="MIN_LOSGROESSE")   
  private Double adisMinLosgroesse;

  public Double getAdisMinLosgroesse() {
    return adisMinLosgroesse;
  }

  @Column(name="ADIS_M_INDEX", table="ADIS", columnDefinition="M_INDEX")   
  private String adisMIndex;

  public String getAdisMIndex() {
    return adisMIndex;
  }

  @Column(name="ADIS_NUTZEN", table="ADIS", columnDefinition="NUTZEN")   
  private Integer adisNutzen;

  public Integer getAdisNutzen() {
    return adisNutzen;
  }

  @Column(name="ADIS_NUTZEN_FLG", table="ADIS", columnDefinition="NUTZEN_FLG")   
  private String adisNutzenFlg;

  // Boolean view of the nutzen flag text. converResultSet sets the text from position 29, and
  // getAdisNutzenFlg gives the unparsed value.
  public Boolean isAdisNutzenFlg() {
    return ValueParser.format(Boolean.class, adisNutzenFlg);
  }

  @Column(name="ADIS_OBJECT_ID", table="ADIS", columnDefinition="OBJECT_ID")  
  private Long adisObjectId;

  public Long getAdisObjectId() {
    return adisObjectId;
  }

  @Column(name="ADIS_OBJECT_ID_MASTER", table="ADIS", columnDefinition="OBJECT_ID_MASTER") 
  private Long adisObjectIdMaster;

  public Long getAdisObjectIdMaster() {
    return adisObjectIdMaster;
  }

  @Column(name="ADIS_ORDERBOM_CHANGE_MODE", table="ADIS", columnDefinition="ORDERBOM_CHANGE_MODE")   
  private Integer adisOrderbomChangeMode;

  public Integer getAdisOrderbomChangeMode() {
    return adisOrderbomChangeMode;
  }

  @Column(name="ADIS_PARTFORM_ID", table="ADIS", columnDefinition="PARTFORM_ID")  
  private Integer adisPartformId;

  public Integer getAdisPartformId() {
    return adisPartformId;
  }

  @Column(name="ADIS_PURDEPT_ID", table="ADIS", columnDefinition="PURDEPT_ID")  
  private Long adisPurdeptId;

  public Long getAdisPurdeptId() {
    return adisPurdeptId;
  }

  @Column(name="ADIS_QS_PRUEFUNG", table="ADIS", columnDefinition="QS_PRUEFUNG")  
  private Integer adisQsPruefung;

  public Integer getAdisQsPruefung() {
    return adisQsPruefung;
  }

  @Column(name="ADIS_QS_PRUEFUNG_TXT_CODE", table="ADIS", columnDefinition="QS_PRUEFUNG_TXT_CODE")   
  private Long adisQsPruefungTxtCode;

  public Long getAdisQsPruefungTxtCode() {
    return adisQsPruefungTxtCode;
  }

  @Column(name="ADIS_RETROGRAD", table="ADIS", columnDefinition="RETROGRAD")  
  private Integer adisRetrograd;

  public Integer getAdisRetrograd() {
    return adisRetrograd;
  }

  @Column(name="ADIS_RICHTTEIL", table="ADIS", columnDefinition="RICHTTEIL")  
  private Integer adisRichtteil;

  public Integer getAdisRichtteil() {
    return adisRichtteil;
  }

  @Column(name="ADIS_ROUNDFAKTOR", table="ADIS", columnDefinition="ROUNDFAKTOR")   
  private Double adisRoundfaktor;

  public Double getAdisRoundfaktor() {
    return adisRoundfaktor;
  }

  @Column(name="ADIS_RUEST_FLAG", table="ADIS", columnDefinition="RUEST_FLAG")   
  private String adisRuestFlag;

  // Boolean view of the ADIS setup flag text, parsed per call. The unparsed text is available via
  // getAdisRuestFlag and is filled by converResultSet from position 36.
  public Boolean isAdisRuestFlag() {
    return ValueParser.format(Boolean.class, adisRuestFlag);
  }

  // Customer part number, exported under CUSTOMER_PART_NUMBER. converResultSet fills it from
  // min(a.sag_artikel), position 31.
  @Column(name="ADIS_SAG_ARTIKEL", table="ADIS", columnDefinition="SAG_ARTIKEL")
  @KeyParameter(key=ImsApiKey.CUSTOMER_PART_NUMBER)
  private String adisSagArtikel;

  public String getAdisSagArtikel() {
    return adisSagArtikel;
  }

  @Column(name="ADIS_SICH_BESTAND", table="ADIS", columnDefinition="SICH_BESTAND")   
  private Double adisSichBestand;

  public Double getAdisSichBestand() {
    return adisSichBestand;
  }

  // Column DO_SEK_BED_CONSUME_PLANBED, kept as a plain Integer with no conversion.
  @Column(name="ADIS_SKSL_PROZ", table="ADIS", columnDefinition="DO_SEK_BED_CONSUME_PLANBED")   
  private Integer adisSkslProz;

  public Integer getAdisSkslProz() {
    return adisSkslProz;
  }   

  @Column(name="ADIS_SOAKTIME", table="ADIS", columnDefinition="SOAKTIME")
  private Long adisSoaktime;

  public Long getAdisSoaktime() {
    return adisSoaktime;
  }   

  @Column(name="ADIS_STAMP", table="ADIS", columnDefinition="STAMP")
  private Date adisStamp;

  public Date getAdisStamp() {
    return adisStamp;
  }

  @Column(name="ADIS_STK_LEVEL", table="ADIS", columnDefinition="STK_LEVEL")   
  private Integer adisStkLevel;

  public Integer getAdisStkLevel() {
    return adisStkLevel;
  }

  @Column(name="ADIS_SUBORDER_GEN", table="ADIS", columnDefinition="SUBORDER_GEN")   
  private Integer adisSuborderGen;

  // Raw Integer converted to SUBORDERGEN on each read. converResultSet casts result position 41 to
  // Integer and stores it through setAdisSuborderGen, so that cell must already be an Integer or
  // null.
  public GloAdisDO.SUBORDERGEN getAdisSuborderGen() {
    return GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen);
  }

  @Column(name="ADIS_TE_STAND", table="ADIS", columnDefinition="TE_STAND")   
  private Long adisTeStand;

  public Long getAdisTeStand() {
    return adisTeStand;
  }

  @Column(name="ADIS_TRANSFER_STATUS", table="ADIS", columnDefinition="TRANSFER_STATUS") 
  private Integer adisTransferStatus;

  public Integer getAdisTransferStatus() {
    return adisTransferStatus;
  }

  @Column(name="ADIS_TR_STAND", table="ADIS", columnDefinition="TR_STAND")   
  private Long adisTrStand;

  public Long getAdisTrStand() {
    return adisTrStand;
  }

  @Column(name="ADIS_USER_ID", table="ADIS", columnDefinition="USER_ID")
  private String adisUserId;

  public String getAdisUserId() {
    return adisUserId;
  }   

  @Column(name="ADIS_USE_PLAN", table="ADIS", columnDefinition="USE_PLAN")   
  private Integer adisUsePlan;

  public Integer getAdisUsePlan() {
    return adisUsePlan;
  }

  @Column(name="ADIS_USE_PLAN_FUTURE_DAYS", table="ADIS", columnDefinition="USE_PLAN_FUTURE_DAYS")  
  private Integer adisUsePlanFutureDays;

  public Integer getAdisUsePlanFutureDays() {
    return adisUsePlanFutureDays;
  }

  @Column(name="ADIS_USE_PLAN_PAST_DAYS", table="ADIS", columnDefinition="USE_PLAN_PAST_DAYS")  
  private Integer adisUsePlanPastDays;

  public Integer getAdisUsePlanPastDays() {
    return adisUsePlanPastDays;
  }

  @Column(name="ADIS_VERFALLZEIT", table="ADIS", columnDefinition="VERFALLZEIT")   
  private Long adisVerfallzeit;

  public Long getAdisVerfallzeit() {
    return adisVerfallzeit;
  }

  @Column(name="ADIS_VERGL_TYP", table="ADIS", columnDefinition="VERGL_TYP")  
  private Long adisVerglTyp; 

  public Long getAdisVerglTyp() {
    return adisVerglTyp;
  }

  @Column(name="ADIS_WEIGHT", table="ADIS", columnDefinition="WEIGHT")   
  private Double adisWeight;

  public Double getAdisWeight() {
    return adisWeight;
  }

  @Column(name="ADIS_WERK_ID", table="ADIS", columnDefinition="WERK_ID")   
  private Long adisWerkId;

  public Long getAdisWerkId() {
    return adisWerkId;
  }

  @Column(name="ADIS_WF_PROCESS_ID", table="ADIS", columnDefinition="WF_PROCESS_ID")   
  private Long adisWfProcessId;

  public Long getAdisWfProcessId() {
    return adisWfProcessId;
  }

  @Column(name="ADIS_WF_RELEASED_DATE", table="ADIS", columnDefinition="WF_RELEASED_DATE") 
  private Date adisWfReleasedDate;

  public Date getAdisWfReleasedDate() {
    return adisWfReleasedDate;
  }

  @Column(name="ADIS_WF_STATE", table="ADIS", columnDefinition="WF_STATE")  
  private Integer adisWfState;

  public Integer getAdisWfState() {
    return adisWfState;
  }

  @Column(name="ADIS_WO_OVERBOOK_PERC", table="ADIS", columnDefinition="WO_OVERBOOK_PERC")   
  private Double adisWoOverbookPerc;

  public Double getAdisWoOverbookPerc() {
    return adisWoOverbookPerc;
  }

  @Column(name="ADIS_WO_OVERBOOK_UNIT", table="ADIS", columnDefinition="WO_OVERBOOK_UNIT")  
  private Integer adisWoOverbookUnit;

  public Integer getAdisWoOverbookUnit() {
    return adisWoOverbookUnit;
  }

  @Column(name="ADIS_ZEICHNR", table="ADIS", columnDefinition="ZEICHNR")  
  private String adisZeichnr;

  public String getAdisZeichnr() {
    return adisZeichnr;
  }   
  
  /*
   * GLO.PROZ
   */
  @Column(name = "PROZ_ANLAUF", table = "PROZ", columnDefinition = "ANLAUF")
  private Date prozAnlauf;

  public Date getProzAnlauf() {
    return prozAnlauf;
  }
  
  // Starts at 0, not null, and is exported under WORKSTEP_NUMBER. hasProcessCondition compares it
  // when a non-negative step number is given, so an instance that never received a value matches
  // step 0. setProzAsNr(null) replaces the 0, and a step comparison then throws
  // NullPointerException on the equals call.
  @Column(name = "PROZ_AS_NR", table = "PROZ", columnDefinition = "AS_NR")
  @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
  private Integer prozAsNr = 0;

  public Integer getProzAsNr() {
    return prozAsNr;
  }
  
  @Column(name = "PROZ_AUSLAUF", table = "PROZ", columnDefinition = "AUSLAUF")
  private Date prozAuslauf;

  public Date getProzAuslauf() {
    return prozAuslauf;
  }
  
  @Column(name = "PROZ_CLIENT_ID", table = "PROZ", columnDefinition = "CLIENT_ID")
  private Long prozClientId;

  public Long getProzClientId() {
    return prozClientId;
  }
  
  @Column(name = "PROZ_COMPANY_ID", table = "PROZ", columnDefinition = "COMPANY_ID")
  private Long prozCompanyId;

  public Long getProzCompanyId() {
    return prozCompanyId;
  }
  
  @Column(name = "PROZ_CREATED", table = "PROZ", columnDefinition = "CREATED")
  private Date prozCreated;

  public Date getProzCreated() {
    return prozCreated;
  }
  
  @Column(name = "PROZ_KOMP_ART", table = "PROZ", columnDefinition = "KOMP_ART")
  private Long prozKompArt;

  public Long getProzKompArt() {
    return prozKompArt;
  }
  
  @Column(name = "PROZ_KOMP_NAME", table = "PROZ", columnDefinition = "KOMP_NAME")
  private String prozKompName;

  public String getProzKompName() {
    return prozKompName;
  }
  
  // Starts at -1 and is exported under PROCESS_LAYER. hasProcessCondition compares it against the
  // requested layout id plus 10100, so for any layout id of 0 or more the target is at least 10100
  // and the initial -1 never matches.
  @Column(name = "PROZ_LAGE_BG", table = "PROZ", columnDefinition = "LAGE_BG")
  @KeyParameter(key=ImsApiKey.PROCESS_LAYER)
  private Integer prozLageBg = -1;

  public Integer getProzLageBg() {
    return prozLageBg;
  }
  
  @Column(name = "PROZ_MANU_FLAG", table = "PROZ", columnDefinition = "MANU_FLAG")
  private String prozManuFlag;

  public Boolean isProzManuFlag() {
    return ValueParser.format(Boolean.class, prozManuFlag);
  }
  
  @Column(name = "PROZ_MANU_PRUEF", table = "PROZ", columnDefinition = "MANU_PRUEF")
  private Long prozManuPruef;

  public Long getProzManuPruef() {
    return prozManuPruef;
  }
  
  @Column(name = "PROZ_MASCH_PRUEF", table = "PROZ", columnDefinition = "MASCH_PRUEF")
  private Long prozMaschPruef;

  public Long getProzMaschPruef() {
    return prozMaschPruef;
  }
  
  // Starts as an empty string rather than null, so a reader of an instance where nothing assigned
  // it gets "". A later assignment of null, through the setter or otherwise, replaces it.
  @Column(name = "MA_GRP_MA_GRP_NR", table = "MA_GRP", columnDefinition = "MA_GRP_NR")
  @KeyParameter(key=ImsApiKey.MACHINE_GROUP_NUMBER)
  private String maGrpMaGrpNr = "";

  public String getMaGrpMaGrpNr() {
    return maGrpMaGrpNr;
  }
  
  // Machine-group description, also initialised to "". The field name ends in Desc while the
  // column is MA_GRP_BEZ.
  @Column(name = "MA_GRP_MA_GRP_BEZ", table = "MA_GRP", columnDefinition = "MA_GRP_BEZ")
  @KeyParameter(key=ImsApiKey.MACHINE_GROUP_DESC)
  private String maGrpMaGrpDesc = "";

  public String getMaGrpMaGrpDesc() {
    return maGrpMaGrpDesc;
  }
  
  @Column(name = "PROZ_MA_GRP_ID", table = "PROZ", columnDefinition = "MA_GRP_ID")
  private Long prozMaGrpId;

  // hasProcessCondition calls equals on this value, so it has to be non-null before that method is
  // used. converResultSet never sets it.
  public Long getProzMaGrpId() {
    return prozMaGrpId;
  }

  @Column(name = "PROZ_OBJECT_ID", table = "PROZ", columnDefinition = "OBJECT_ID")
  private Long prozObjectId;

  public Long getProzObjectId() {
    return prozObjectId;
  }
  
  // On the key side the stored text J is mapped to 1 and N to 0, with type-check failures ignored.
  // Other values pass through unmapped.
  @Column(name = "PROZ_RUEST_FLAG", table = "PROZ", columnDefinition = "RUEST_FLAG")
  @KeyParameter(key = ImsApiKey.SETUP_FLAG, ignoreTypeCheckFailure = true, mappings = {@KeyParameterMapping(given = "J", mapsTo = "1"),
                                                                                       @KeyParameterMapping(given = "N", mapsTo = "0")})
  private String prozRuestFlag;

  // This getter does not use the J/N mapping declared above. It hands the stored text directly to
  // ValueParser.format, and getProzRuestFlag returns it unchanged.
  public Boolean isProzRuestFlag() {
    return ValueParser.format(Boolean.class, prozRuestFlag);
  }
  
  @Column(name = "PROZ_SETUP_POSITION", table = "PROZ", columnDefinition = "SETUP_POSITION")
  @KeyParameter(key = ImsApiKey.SETUP_POSITION)
  private String prozSetupPosition;

  public String getProzSetupPosition() {
    return prozSetupPosition;
  }
  
  @Column(name = "PROZ_STAMP", table = "PROZ", columnDefinition = "STAMP")
  private Date prozStamp;

  public Date getProzStamp() {
    return prozStamp;
  }
  
  @Column(name = "PROZ_TXT_CODE", table = "PROZ", columnDefinition = "TXT_CODE")
  private Long prozTxtCode;

  public Long getProzTxtCode() {
    return prozTxtCode;
  }
  
  @Column(name = "PROZ_USER_ID", table = "PROZ", columnDefinition = "USER_ID")
  private String prozUserId;

  public String getProzUserId() {
    return prozUserId;
  }
  
  @Column(name = "PROZ_VER_CODE", table = "PROZ", columnDefinition = "VER_CODE")
  @KeyParameter(key = ImsApiKey.PROCESS_TYPE)
  private Integer prozVerCode = 0;

  // Starts at 0 and is exported under PROCESS_TYPE. hasProcessCondition checks it only for type
  // ids of 1 or more, so the initial 0 never matches a checked type.
  public Integer getProzVerCode() {
    return prozVerCode;
  }
  
  @Column(name = "PROZ_WERK_ID", table = "PROZ", columnDefinition = "WERK_ID")
  private Long prozWerkId;

  public Long getProzWerkId() {
    return prozWerkId;
  }
  
  /*
   * GLO.SKSL
   */
  @Column(name = "SKSL_ALTERNATIV", table = "SKSL", columnDefinition = "ALTERNATIV")
  @KeyParameter(key = ImsApiKey.BOM_ALTERNATIVE)
  private Integer skslAlternativ;

  // Alternative indicator. getDispoSql adds s.alternativ=0 when alternatives are not wanted, and
  // converResultSet fills this from min(s.alternativ), position 15.
  public Integer getSkslAlternativ() {
    return skslAlternativ;
  }
  
  @Column(name = "SKSL_ALTIVPOS_NR", table = "SKSL", columnDefinition = "ALTIVPOS_NR")
  private Long skslAltivposNr;

  public Long getSkslAltivposNr() {
    return skslAltivposNr;
  }
  
  // Alternative probability, exported under BOM_ALTERNATIVE_PROBABILITY, filled by converResultSet
  // from position 24.
  @Column(name = "SKSL_ALTIV_PROB", table = "SKSL", columnDefinition = "ALTIV_PROB")
  @KeyParameter(key = ImsApiKey.BOM_ALTERNATIVE_PROBABILITY)
  private Integer skslAltivProb;

  public Integer getSkslAltivProb() {
    return skslAltivProb;
  }
  
  @Column(name = "SKSL_ANLAUF", table = "SKSL", columnDefinition = "ANLAUF")
  private Date skslAnlauf;

  public Date getSkslAnlauf() {
    return skslAnlauf;
  }
  
  @Column(name = "SKSL_AUSLAUF", table = "SKSL", columnDefinition = "AUSLAUF")
  private Date skslAuslauf;

  public Date getSkslAuslauf() {
    return skslAuslauf;
  }
  
  @Column(name = "SKSL_CREATED", table = "SKSL", columnDefinition = "CREATED")
  private Date skslCreated;

  public Date getSkslCreated() {
    return skslCreated;
  }
  
  // On the key side J and Y both map to 1 and N maps to 0. Any other text, including lower-case j,
  // y or n, is not mapped, because the mappings list only those three upper-case letters.
  @Column(name = "SKSL_ERZEUGNIS_FLAG", table = "SKSL", columnDefinition = "ERZEUGNIS_FLAG")
  @KeyParameter(key=ImsApiKey.PRODUCT_FLAG, ignoreTypeCheckFailure=true, mappings=
		    {@KeyParameterMapping(given="J", mapsTo="1"),
		     @KeyParameterMapping(given="Y", mapsTo="1"),
		     @KeyParameterMapping(given="N", mapsTo="0")
		    })
  
  private String skslErzeugnisFlag;

  // Unlike the ADIS flag of the same name, the SKSL flag has no Boolean getter here; callers get
  // the raw text.
  public String getSkslErzeugnisFlag() {
    return skslErzeugnisFlag;
  }
  
  @Column(name = "SKSL_KALK_PFLICHT", table = "SKSL", columnDefinition = "KALK_PFLICHT")
  private Integer skslKalkPflicht;

  public Integer getSkslKalkPflicht() {
    return skslKalkPflicht;
  }
  
  @Column(name = "SKSL_KOMPONENTE_ID", table = "SKSL", columnDefinition = "KOMPONENTE_ID")
  private Long skslKomponenteId;

  public Long getSkslKomponenteId() {
    return skslKomponenteId;
  }
  
  // Component kind, exported under COMP_TYPE. It is also one of the PROZ join keys (PROZ.KOMP_ART
  // = SKSL.KOMP_ART).
  @KeyParameter(key=ImsApiKey.COMP_TYPE)
  @Column(name = "SKSL_KOMP_ART", table = "SKSL", columnDefinition = "KOMP_ART")
  private Long skslKompArt;

  public Long getSkslKompArt() {
    return skslKompArt;
  }
  
  @Column(name = "SKSL_KOMP_AUSG", table = "SKSL", columnDefinition = "KOMP_AUSG")
  private String skslKompAusg;

  public String getSkslKompAusg() {
    return skslKompAusg;
  }
  
  // Component name, exported under COMP_NAME. The PROZ join matches on it together with object id
  // and component kind.
  @Column(name = "SKSL_KOMP_NAME", table = "SKSL", columnDefinition = "KOMP_NAME")
  @KeyParameter(key=ImsApiKey.COMP_NAME)
  private String skslKompName;

  public String getSkslKompName() {
    return skslKompName;
  }
  
  @Column(name = "SKSL_KOMP_NAME_XY", table = "SKSL", columnDefinition = "KOMP_NAME_XY")
  private String skslKompNameXy;

  public String getSkslKompNameXy() {
    return skslKompNameXy;
  }
  
  @Column(name = "SKSL_KOMP_SKSL_STG", table = "SKSL", columnDefinition = "KOMP_SKSL_STG")
  private Date skslKompSkslStg;

  public Date getSkslKompSkslStg() {
    return skslKompSkslStg;
  }
  
  // Exported under BOM_VERSION. This is separate from stkVers, which has no column and is what
  // refreshWorkplanId uses.
  @Column(name = "SKSL_KOMP_STK_VERS", table = "SKSL", columnDefinition = "KOMP_STK_VERS")
  @KeyParameter(key=ImsApiKey.BOM_VERSION)
  private Integer skslKompStkVers;

  public Integer getSkslKompStkVers() {
    return skslKompStkVers;
  }
  
  // Exported under BOM_VARIANT. In the @Join condition this value is matched against
  // PROZ.BOM_TYPE, with NULL on both sides also counting as a match.
  @Column(name = "SKSL_BOM_TYPE", table = "SKSL", columnDefinition = "BOM_TYPE")
  @KeyParameter(key=ImsApiKey.BOM_VARIANT)
  private String skslBomType;

  public String getSkslBomType() {
    return skslBomType;
  }

  @Column(name = "SKSL_LASTSTKVERS", table = "SKSL", columnDefinition = "LASTSTKVERS")
  private Long skslLaststkvers;

  public Long getSkslLaststkvers() {
    return skslLaststkvers;
  }
  
  // Quantity, exported under QUANTITY. On instances from converResultSet it is sum(s.me) over all
  // rows of one component, e.g. two rows with 2.0 and 3.0 give 5.0.
  @Column(name = "SKSL_ME", table = "SKSL", columnDefinition = "ME")
  @KeyParameter(key=ImsApiKey.QUANTITY)
  private Double skslMe;

  public Double getSkslMe() {
    return skslMe;
  }
  
  @Column(name = "SKSL_MEH", table = "SKSL", columnDefinition = "MEH")
  private Long skslMeh;

  public Long getSkslMeh() {
    return skslMeh;
  }
  
  // Supplies the first part of workplanId in refreshWorkplanId. In the dispo query s.object_id is
  // also the first bind parameter, so within one result every row carries the bound value.
  @Column(name = "SKSL_OBJECT_ID", table = "SKSL", columnDefinition = "OBJECT_ID")
  private Long skslObjectId;

  public Long getSkslObjectId() {
    return skslObjectId;
  }
  
  // Position number, exported under BOM_POSITION_INDEX. In the dispo result it is the smallest
  // position of the component, min(s.position_nr).
  @KeyParameter(key=ImsApiKey.BOM_POSITION_INDEX)
  @Column(name = "SKSL_POSITION_NR", table = "SKSL", columnDefinition = "POSITION_NR")
  private Long skslPositionNr;

  public Long getSkslPositionNr() {
    return skslPositionNr;
  }
  
  @Column(name = "SKSL_PROZ_HINW", table = "SKSL", columnDefinition = "PROZ_HINW")
  private String skslProzHinw;

  public String getSkslProzHinw() {
    return skslProzHinw;
  }
  
  @Column(name = "SKSL_SAP_POS", table = "SKSL", columnDefinition = "SAP_POS")
  private String skslSapPos;

  public String getSkslSapPos() {
    return skslSapPos;
  }
  
  @Column(name = "SKSL_STAMP", table = "SKSL", columnDefinition = "STAMP")
  private Date skslStamp;

  public Date getSkslStamp() {
    return skslStamp;
  }
  
  @Column(name = "SKSL_TXT_CODE", table = "SKSL", columnDefinition = "TXT_CODE")
  private Long skslTxtCode;

  public Long getSkslTxtCode() {
    return skslTxtCode;
  }
  
  @Column(name = "SKSL_USER_ID", table = "SKSL", columnDefinition = "USER_ID")
  private String skslUserId;

  public String getSkslUserId() {
    return skslUserId;
  }
  
  @Column(name = "SKSL_VST_KENN", table = "SKSL", columnDefinition = "VST_KENN")
  private String skslVstKenn;

  public String getSkslVstKenn() {
    return skslVstKenn;
  }
  
  @Column(name = "SKSL_WERK_ID", table = "SKSL", columnDefinition = "WERK_ID")
  private Long skslWerkId;

  public Long getSkslWerkId() {
    return skslWerkId;
  }
  
  @Column(name = "SKSL_REPAIR_ALLOWED", table = "SKSL", columnDefinition = "REPAIR_ALLOWED")
  @KeyParameter(key=ImsApiKey.REPAIR_ALLOWED)
  private Integer skslRepairAllowed;
  
  // Stored as Integer 1, 0 or null. The getter turns it into text with String.valueOf before
  // parsing, so 1 reaches ValueParser as "1", and a null field reaches it as the four-character
  // string "null", not as null.
  public Boolean isSkslRepairAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(skslRepairAllowed));
  }
  
  // Same Integer 1/0/null storage and String.valueOf parsing as the repair flag above, exported
  // under REPLACE_ALLOWED.
  @Column(name = "SKSL_REPLACE_ALLOWED", table = "SKSL", columnDefinition = "REPLACE_ALLOWED")
  @KeyParameter(key=ImsApiKey.REPLACE_ALLOWED)
  private Integer skslReplaceAllowed;
  
  public Boolean isSkslReplaceAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(skslReplaceAllowed));
  }
  
  // Same Integer 1/0/null storage and String.valueOf-then-parse read as the two flags above,
  // exported under FAILURE_SCRAP_ENABLE.
  @Column(name = "SKSL_FAILURE_SCRAP_ENABLE", table = "SKSL", columnDefinition = "FAILURE_SCRAP_ENABLE")
  @KeyParameter(key=ImsApiKey.FAILURE_SCRAP_ENABLE)
  private Integer skslFailureScrapEnable;
  
  public Boolean isSkslFailureScrapEnable() {
    return ValueParser.format(Boolean.class, String.valueOf(skslFailureScrapEnable));
  }
  
  // Plain Integer, stored and returned unchanged, exported under REPAIR_MAX_COUNT.
  @Column(name = "SKSL_REPAIR_MAX_COUNT", table = "SKSL", columnDefinition = "REPAIR_MAX_COUNT")
  @KeyParameter(key = ImsApiKey.REPAIR_MAX_COUNT)
  private Integer skslRepairMaxCount;

  public Integer getSkslRepairMaxCount() {
    return skslRepairMaxCount;
  }
  
  @Column(name = "SKSL_HAS_ATTRIBUTES", table = "SKSL", columnDefinition = "HAS_ATTRIBUTES")
  private Integer skslHasAttributes;
  
  // Read like the flags above through String.valueOf and ValueParser. No setter for this field
  // exists in the class, and it has no @KeyParameter.
  public Boolean isSkslHasAttributes() {
    return ValueParser.format(Boolean.class, String.valueOf(skslHasAttributes));
  }
  
  // No @Column. Starts as "" and is filled only through setSkslInfoTxt, then exported under INFO.
  @KeyParameter(key = ImsApiKey.INFO)
  private String skslInfoTxt = "";
  
  public String getSkslInfoTxt() {
    return skslInfoTxt;
  }
  
  public void setSkslInfoTxt(String aText) {
    this.skslInfoTxt = aText;
  }
  
  // No @Column. Starts as "" and holds unit text that callers set, exported under UNIT. It is
  // separate from skslMeh, which holds the column value as a Long.
  @KeyParameter(key = ImsApiKey.UNIT)
  private String skslMehText = "";
  
  public String getSkslMehText() {
    return skslMehText;
  }
  
  public void setSkslMehText(String aText) {
    this.skslMehText = aText;
  }
  
  // No @Column. Starts as "" and is set by callers, exported under PROCESS_INFO_TXT.
  @KeyParameter(key = ImsApiKey.PROCESS_INFO_TXT)
  private String prozInfoTxt = "";
  
  public String getProzInfoTxt() {
    return prozInfoTxt;
  }
  
  public void setProzInfoTxt(String aText) {
    this.prozInfoTxt = aText;
  }
  
  @KeyParameter(key = ImsApiKey.MATERIAL_RESERVATION)
  private Integer skslDeltaMaterielRsv = 0;
  
  // Despite the is prefix this returns the Integer itself, starting at 0, not a Boolean.
  public Integer isSkslDeltaMaterielRsv() {
    return skslDeltaMaterielRsv;
  }

  public void setSkslDeltaMaterielRsv(Integer skslDeltaMaterielRsv) {
    this.skslDeltaMaterielRsv = skslDeltaMaterielRsv;
  }
  
  // Raw-text accessors for the flag fields whose is... getters parse to Boolean. converResultSet
  // writes ADIS flags through these setters, and they let callers read or write the text without
  // ValueParser.
  public String getAdisBulk() {
    return adisBulk;
  }

  public void setAdisBulk(String adisBulk) {
    this.adisBulk = adisBulk;
  }

  public String getAdisErzeugnisFlag() {
    return adisErzeugnisFlag;
  }

  public void setAdisErzeugnisFlag(String adisErzeugnisFlag) {
    this.adisErzeugnisFlag = adisErzeugnisFlag;
  }

  public String getAdisNutzenFlg() {
    return adisNutzenFlg;
  }

  public void setAdisNutzenFlg(String adisNutzenFlg) {
    this.adisNutzenFlg = adisNutzenFlg;
  }

  public String getAdisRuestFlag() {
    return adisRuestFlag;
  }

  public void setAdisRuestFlag(String adisRuestFlag) {
    this.adisRuestFlag = adisRuestFlag;
  }

  public String getProzManuFlag() {
    return prozManuFlag;
  }

  public void setProzManuFlag(String prozManuFlag) {
    this.prozManuFlag = prozManuFlag;
  }

  public String getProzRuestFlag() {
    return prozRuestFlag;
  }

  public void setProzRuestFlag(String prozRuestFlag) {
    this.prozRuestFlag = prozRuestFlag;
  }

  // The setters from here on assign the given value unchanged. For fields with an enum or Boolean
  // getter they take the raw column type, not the converted type.
  public void setAdis(Integer adis) {
    this.adis = adis;
  }

  // Takes the raw flag String, while getAdisAbcStatus returns the ABCSTATUS enum, so a value read
  // cannot be passed back in directly.
  public void setAdisAbcStatus(String adisAbcStatus) {
    this.adisAbcStatus = adisAbcStatus;
  }

  public void setAdisArchivStamp(Date adisArchivStamp) {
    this.adisArchivStamp = adisArchivStamp;
  }

  public void setAdisArtbez(String adisArtbez) {
    this.adisArtbez = adisArtbez;
  }

  public void setAdisArtgrpId(Long adisArtgrpId) {
    this.adisArtgrpId = adisArtgrpId;
  }

  public void setAdisArtikel(String adisArtikel) {
    this.adisArtikel = adisArtikel;
  }

  public void setAdisArtikelStatus(Integer adisArtikelStatus) {
    this.adisArtikelStatus = adisArtikelStatus;
  }

  public void setAdisArtikelStatusComment(String adisArtikelStatusComment) {
    this.adisArtikelStatusComment = adisArtikelStatusComment;
  }

  public void setAdisArtikelTyp(Long adisArtikelTyp) {
    this.adisArtikelTyp = adisArtikelTyp;
  }

  public void setAdisAttrib1(String adisAttrib1) {
    this.adisAttrib1 = adisAttrib1;
  }

  public void setAdisAttrib2(String adisAttrib2) {
    this.adisAttrib2 = adisAttrib2;
  }

  public void setAdisAttrib3(String adisAttrib3) {
    this.adisAttrib3 = adisAttrib3;
  }

  public void setAdisBeschaffungsart(Integer adisBeschaffungsart) {
    this.adisBeschaffungsart = adisBeschaffungsart;
  }

  public void setAdisBoxCheckMode(Integer adisBoxCheckMode) {
    this.adisBoxCheckMode = adisBoxCheckMode;
  }

  public void setAdisCalcKosten(Double adisCalcKosten) {
    this.adisCalcKosten = adisCalcKosten;
  }

  public void setAdisCalcKostenBasis(Long adisCalcKostenBasis) {
    this.adisCalcKostenBasis = adisCalcKostenBasis;
  }

  public void setAdisClientId(Long adisClientId) {
    this.adisClientId = adisClientId;
  }

  public void setAdisCompanyId(Long adisCompanyId) {
    this.adisCompanyId = adisCompanyId;
  }

  public void setAdisCreated(Date adisCreated) {
    this.adisCreated = adisCreated;
  }

  public void setAdisCustId(Long adisCustId) {
    this.adisCustId = adisCustId;
  }

  public void setAdisDefaultLagerId(Long adisDefaultLagerId) {
    this.adisDefaultLagerId = adisDefaultLagerId;
  }

  public void setAdisDefaultMagrpId(Long adisDefaultMagrpId) {
    this.adisDefaultMagrpId = adisDefaultMagrpId;
  }

  public void setAdisDispofenster(Long adisDispofenster) {
    this.adisDispofenster = adisDispofenster;
  }

  public void setAdisDisponentId(Long adisDisponentId) {
    this.adisDisponentId = adisDisponentId;
  }

  public void setAdisDispoDelayTime(Integer adisDispoDelayTime) {
    this.adisDispoDelayTime = adisDispoDelayTime;
  }

  public void setAdisDispoMode(Integer adisDispoMode) {
    this.adisDispoMode = adisDispoMode;
  }

  public void setAdisDispoRel(Integer adisDispoRel) {
    this.adisDispoRel = adisDispoRel;
  }

  public void setAdisDurchlaufzeit(Double adisDurchlaufzeit) {
    this.adisDurchlaufzeit = adisDurchlaufzeit;
  }

  public void setAdisDynamicWoQty(Integer adisDynamicWoQty) {
    this.adisDynamicWoQty = adisDynamicWoQty;
  }

  public void setAdisEditUserDate(Date adisEditUserDate) {
    this.adisEditUserDate = adisEditUserDate;
  }

  public void setAdisEditUserId(Long adisEditUserId) {
    this.adisEditUserId = adisEditUserId;
  }

  public void setAdisElekBez(Long adisElekBez) {
    this.adisElekBez = adisElekBez;
  }

  public void setAdisExpirationLevel(String adisExpirationLevel) {
    this.adisExpirationLevel = adisExpirationLevel;
  }

  public void setAdisFrtgSteuerId(Long adisFrtgSteuerId) {
    this.adisFrtgSteuerId = adisFrtgSteuerId;
  }

  public void setAdisHerstFlg(String adisHerstFlg) {
    this.adisHerstFlg = adisHerstFlg;
  }

  public void setAdisInfo(String adisInfo) {
    this.adisInfo = adisInfo;
  }

  public void setAdisInvComment(String adisInvComment) {
    this.adisInvComment = adisInvComment;
  }

  public void setAdisInvDate(Date adisInvDate) {
    this.adisInvDate = adisInvDate;
  }

  public void setAdisInvStartDate(Date adisInvStartDate) {
    this.adisInvStartDate = adisInvStartDate;
  }

  public void setAdisIsVariant(Integer adisIsVariant) {
    this.adisIsVariant = adisIsVariant;
  }

  public void setAdisKonsiZeitraum(Integer adisKonsiZeitraum) {
    this.adisKonsiZeitraum = adisKonsiZeitraum;
  }

  public void setAdisLastProcessId(Long adisLastProcessId) {
    this.adisLastProcessId = adisLastProcessId;
  }

  public void setAdisLieferzeit(Long adisLieferzeit) {
    this.adisLieferzeit = adisLieferzeit;
  }

  public void setAdisMaterialartCode(Long adisMaterialartCode) {
    this.adisMaterialartCode = adisMaterialartCode;
  }

  public void setAdisMatArtgrpId(Long adisMatArtgrpId) {
    this.adisMatArtgrpId = adisMatArtgrpId;
  }

  public void setAdisMeh(Long adisMeh) {
    this.adisMeh = adisMeh;
  }

  public void setAdisMehrverbrauch(Double adisMehrverbrauch) {
    this.adisMehrverbrauch = adisMehrverbrauch;
  }

  public void setAdisMehrverbrauchUnit(Double adisMehrverbrauchUnit) {
    this.adisMehrverbrauchUnit = adisMehrverbrauchUnit;
  }

  public void setAdisMeTe(Double adisMeTe) {
    this.adisMeTe = adisMeTe;
  }

  public void setAdisMinBestellmenge(Double adisMinBestellmenge) {
    this.adisMinBestellmenge = adisMinBestellmenge;
  }

  public void setAdisMinLosgroesse(Double adisMinLosgroesse) {
    this.adisMinLosgroesse = adisMinLosgroesse;
  }

  public void setAdisMIndex(String adisMIndex) {
    this.adisMIndex = adisMIndex;
  }

  public void setAdisNutzen(Integer adisNutzen) {
    this.adisNutzen = adisNutzen;
  }

  public void setAdisObjectId(Long adisObjectId) {
    this.adisObjectId = adisObjectId;
  }

  public void setAdisObjectIdMaster(Long adisObjectIdMaster) {
    this.adisObjectIdMaster = adisObjectIdMaster;
  }

  public void setAdisOrderbomChangeMode(Integer adisOrderbomChangeMode) {
    this.adisOrderbomChangeMode = adisOrderbomChangeMode;
  }

  public void setAdisPartformId(Integer adisPartformId) {
    this.adisPartformId = adisPartformId;
  }

  public void setAdisPurdeptId(Long adisPurdeptId) {
    this.adisPurdeptId = adisPurdeptId;
  }

  public void setAdisQsPruefung(Integer adisQsPruefung) {
    this.adisQsPruefung = adisQsPruefung;
  }

  public void setAdisQsPruefungTxtCode(Long adisQsPruefungTxtCode) {
    this.adisQsPruefungTxtCode = adisQsPruefungTxtCode;
  }

  public void setAdisRetrograd(Integer adisRetrograd) {
    this.adisRetrograd = adisRetrograd;
  }

  public void setAdisRichtteil(Integer adisRichtteil) {
    this.adisRichtteil = adisRichtteil;
  }

  public void setAdisRoundfaktor(Double adisRoundfaktor) {
    this.adisRoundfaktor = adisRoundfaktor;
  }

  public void setAdisSagArtikel(String adisSagArtikel) {
    this.adisSagArtikel = adisSagArtikel;
  }

  public void setAdisSichBestand(Double adisSichBestand) {
    this.adisSichBestand = adisSichBestand;
  }

  public void setAdisSkslProz(Integer adisSkslProz) {
    this.adisSkslProz = adisSkslProz;
  }

  public void setAdisSoaktime(Long adisSoaktime) {
    this.adisSoaktime = adisSoaktime;
  }

  public void setAdisStamp(Date adisStamp) {
    this.adisStamp = adisStamp;
  }

  public void setAdisStkLevel(Integer adisStkLevel) {
    this.adisStkLevel = adisStkLevel;
  }

  public void setAdisSuborderGen(Integer adisSuborderGen) {
    this.adisSuborderGen = adisSuborderGen;
  }

  public void setAdisTeStand(Long adisTeStand) {
    this.adisTeStand = adisTeStand;
  }

  public void setAdisTransferStatus(Integer adisTransferStatus) {
    this.adisTransferStatus = adisTransferStatus;
  }

  public void setAdisTrStand(Long adisTrStand) {
    this.adisTrStand = adisTrStand;
  }

  public void setAdisUserId(String adisUserId) {
    this.adisUserId = adisUserId;
  }

  public void setAdisUsePlan(Integer adisUsePlan) {
    this.adisUsePlan = adisUsePlan;
  }

  public void setAdisUsePlanFutureDays(Integer adisUsePlanFutureDays) {
    this.adisUsePlanFutureDays = adisUsePlanFutureDays;
  }

  public void setAdisUsePlanPastDays(Integer adisUsePlanPastDays) {
    this.adisUsePlanPastDays = adisUsePlanPastDays;
  }

  public void setAdisVerfallzeit(Long adisVerfallzeit) {
    this.adisVerfallzeit = adisVerfallzeit;
  }

  public void setAdisVerglTyp(Long adisVerglTyp) {
    this.adisVerglTyp = adisVerglTyp;
  }

  public void setAdisWeight(Double adisWeight) {
    this.adisWeight = adisWeight;
  }

  public void setAdisWerkId(Long adisWerkId) {
    this.adisWerkId = adisWerkId;
  }

  public void setAdisWfProcessId(Long adisWfProcessId) {
    this.adisWfProcessId = adisWfProcessId;
  }

  public void setAdisWfReleasedDate(Date adisWfReleasedDate) {
    this.adisWfReleasedDate = adisWfReleasedDate;
  }

  public void setAdisWfState(Integer adisWfState) {
    this.adisWfState = adisWfState;
  }

  public void setAdisWoOverbookPerc(Double adisWoOverbookPerc) {
    this.adisWoOverbookPerc = adisWoOverbookPerc;
  }

  public void setAdisWoOverbookUnit(Integer adisWoOverbookUnit) {
    this.adisWoOverbookUnit = adisWoOverbookUnit;
  }

  public void setAdisZeichnr(String adisZeichnr) {
    this.adisZeichnr = adisZeichnr;
  }

  public void setProzAnlauf(Date prozAnlauf) {
    this.prozAnlauf = prozAnlauf;
  }

  public void setProzAsNr(Integer prozAsNr) {
    this.prozAsNr = prozAsNr;
  }

  public void setProzAuslauf(Date prozAuslauf) {
    this.prozAuslauf = prozAuslauf;
  }

  public void setProzClientId(Long prozClientId) {
    this.prozClientId = prozClientId;
  }

  public void setProzCompanyId(Long prozCompanyId) {
    this.prozCompanyId = prozCompanyId;
  }

  public void setProzCreated(Date prozCreated) {
    this.prozCreated = prozCreated;
  }

  public void setProzKompArt(Long prozKompArt) {
    this.prozKompArt = prozKompArt;
  }

  public void setProzKompName(String prozKompName) {
    this.prozKompName = prozKompName;
  }

  public void setProzLageBg(Integer prozLageBg) {
    this.prozLageBg = prozLageBg;
  }

  public void setProzManuPruef(Long prozManuPruef) {
    this.prozManuPruef = prozManuPruef;
  }

  public void setProzMaschPruef(Long prozMaschPruef) {
    this.prozMaschPruef = prozMaschPruef;
  }

  public void setMaGrpMaGrpNr(String maGrpMaGrpNr) {
    this.maGrpMaGrpNr = maGrpMaGrpNr;
  }

  public void setMaGrpMaGrpDesc(String maGrpMaGrpDesc) {
    this.maGrpMaGrpDesc = maGrpMaGrpDesc;
  }

  public void setProzMaGrpId(Long prozMaGrpId) {
    this.prozMaGrpId = prozMaGrpId;
  }

  public void setProzObjectId(Long prozObjectId) {
    this.prozObjectId = prozObjectId;
  }

  public void setProzSetupPosition(String prozSetupPosition) {
    this.prozSetupPosition = prozSetupPosition;
  }

  public void setProzStamp(Date prozStamp) {
    this.prozStamp = prozStamp;
  }

  public void setProzTxtCode(Long prozTxtCode) {
    this.prozTxtCode = prozTxtCode;
  }

  public void setProzUserId(String prozUserId) {
    this.prozUserId = prozUserId;
  }

  public void setProzVerCode(Integer prozVerCode) {
    this.prozVerCode = prozVerCode;
  }

  public void setProzWerkId(Long prozWerkId) {
    this.prozWerkId = prozWerkId;
  }

  public void setSkslAlternativ(Integer skslAlternativ) {
    this.skslAlternativ = skslAlternativ;
  }

  public void setSkslAltivposNr(Long skslAltivposNr) {
    this.skslAltivposNr = skslAltivposNr;
  }

  public void setSkslAltivProb(Integer skslAltivProb) {
    this.skslAltivProb = skslAltivProb;
  }

  public void setSkslAnlauf(Date skslAnlauf) {
    this.skslAnlauf = skslAnlauf;
  }

  public void setSkslAuslauf(Date skslAuslauf) {
    this.skslAuslauf = skslAuslauf;
  }

  public void setSkslCreated(Date skslCreated) {
    this.skslCreated = skslCreated;
  }

  public void setSkslErzeugnisFlag(String skslErzeugnisFlag) {
    this.skslErzeugnisFlag = skslErzeugnisFlag;
  }

  public void setSkslKalkPflicht(Integer skslKalkPflicht) {
    this.skslKalkPflicht = skslKalkPflicht;
  }

  public void setSkslKomponenteId(Long skslKomponenteId) {
    this.skslKomponenteId = skslKomponenteId;
  }

  public void setSkslKompArt(Long skslKompArt) {
    this.skslKompArt = skslKompArt;
  }

  public void setSkslKompAusg(String skslKompAusg) {
    this.skslKompAusg = skslKompAusg;
  }

  public void setSkslKompName(String skslKompName) {
    this.skslKompName = skslKompName;
  }

  public void setSkslKompNameXy(String skslKompNameXy) {
    this.skslKompNameXy = skslKompNameXy;
  }

  public void setSkslKompSkslStg(Date skslKompSkslStg) {
    this.skslKompSkslStg = skslKompSkslStg;
  }

  public void setSkslKompStkVers(Integer skslKompStkVers) {
    this.skslKompStkVers = skslKompStkVers;
  }

  public void setSkslLaststkvers(Long skslLaststkvers) {
    this.skslLaststkvers = skslLaststkvers;
  }

  public void setSkslMe(Double skslMe) {
    this.skslMe = skslMe;
  }

  public void setSkslMeh(Long skslMeh) {
    this.skslMeh = skslMeh;
  }

  public void setSkslObjectId(Long skslObjectId) {
    this.skslObjectId = skslObjectId;
  }

  public void setSkslPositionNr(Long skslPositionNr) {
    this.skslPositionNr = skslPositionNr;
  }

  public void setSkslProzHinw(String skslProzHinw) {
    this.skslProzHinw = skslProzHinw;
  }

  public void setSkslSapPos(String skslSapPos) {
    this.skslSapPos = skslSapPos;
  }

  public void setSkslStamp(Date skslStamp) {
    this.skslStamp = skslStamp;
  }

  public void setSkslTxtCode(Long skslTxtCode) {
    this.skslTxtCode = skslTxtCode;
  }

  public void setSkslUserId(String skslUserId) {
    this.skslUserId = skslUserId;
  }

  public void setSkslVstKenn(String skslVstKenn) {
    this.skslVstKenn = skslVstKenn;
  }

  public void setSkslWerkId(Long skslWerkId) {
    this.skslWerkId = skslWerkId;
  }

  public void setSkslRepairAllowed(Boolean skslRepairAllowed) {
    // Maps a Boolean to the stored Integer: true to 1, false to 0, and null stays null. The null
    // check comes first because unboxing a null Boolean in the conditional would throw
    // NullPointerException.
    Integer temp = null;
    if(skslRepairAllowed != null)
      temp = skslRepairAllowed ? 1 : 0;
    this.skslRepairAllowed = temp;
  }

  public void setSkslReplaceAllowed(Boolean skslReplaceAllowed) {
    // Same true→1, false→0, null→null mapping as setSkslRepairAllowed.
    Integer temp = null;
    if(skslReplaceAllowed != null)
      temp = skslReplaceAllowed ? 1 : 0;
    this.skslReplaceAllowed = temp;
  }

  public void setSkslFailureScrapEnable(Boolean skslFailureScrapEnable) {
    // Same tri-state mapping. The result is read back by isSkslFailureScrapEnable through
    // String.valueOf, e.g. false gives 0 and then "0".
    Integer temp = null;
    if(skslFailureScrapEnable != null)
      temp = skslFailureScrapEnable ? 1 : 0;
    this.skslFailureScrapEnable = temp;
  }

  public void setSkslRepairMaxCount(Integer skslRepairMaxCount) {
    this.skslRepairMaxCount = skslRepairMaxCount;
  }

  /**
   * Erzeugt den SQL-String für die Dispositions-Details der Stückliste.
   */
  public static String getDispoSql(boolean aMitAlternativen, BdeWdupRefDO.APTYP aAPTyp) {
    // Builds the statement by appending fixed fragments. The only variable parts are the two
    // optional filters chosen from the arguments.
    StringBuffer sqlBuffer = new StringBuffer();
    // Spaltenreihenfolge muss zu converResultSet passen
    sqlBuffer.append("select min(s.object_id), min(s.position_nr), min(s.altivpos_nr), s.komponente_id, min(s.anlauf), min(s.auslauf),");
    sqlBuffer.append("min(s.komp_art), min(s.proz_hinw), min(s.txt_code), min(s.vst_kenn), ");
    sqlBuffer.append("min(s.created), min(s.user_id), min(s.stamp),");
    // sum(s.me) is result position 17. All other SKSL and ADIS columns go through min, because the
    // query groups by komponente_id and every other selected column must be aggregated. Different
    // min values in one result row can come from different source rows, e.g. the lowest
    // position_nr and the earliest created need not belong to the same SKSL row.
    sqlBuffer.append(" min(s.erzeugnis_flag),min(s.alternativ), min(s.meh), sum(s.me), ");
    sqlBuffer.append("min(s.laststkvers), min(s.sap_pos), min(s.komp_stk_vers),");
    sqlBuffer.append(" min(s.komp_sksl_stg), min(s.werk_id), min(s.kalk_pflicht), min(s.altiv_prob), ");
    sqlBuffer.append("min(a.artikel), min(a.artbez), min(a.artgrp_id), ");
    sqlBuffer.append("min(a.nutzen), min(a.nutzen_flg), min(a.info), min( a.sag_artikel), ");
    sqlBuffer.append("min(a.user_id), min(a.created), min(a.stamp),");
    sqlBuffer.append(" min(a.erzeugnis_flag), min(a.ruest_flag), min(a.client_id), ");
    sqlBuffer.append("min(a.company_id), min(a.werk_id), min(a.expiration_level), ");
    sqlBuffer.append("min(a.suborder_gen) ");
    // Comma join with the link in the WHERE clause. Component id to ADIS object id and equal plant
    // ids mirror the ADIS–SKSL condition of the @Join annotation. PROZ and MA_GRP are not part of
    // this query.
    sqlBuffer.append("from glo.sksl s, glo.adis a where ");
    sqlBuffer.append(" s.komponente_id=a.object_id and s.werk_id=a.werk_id and ");  
    // The first bind parameter is the SKSL object id. The second, in the line below, is a date
    // that must lie between anlauf and auslauf inclusive, as SQL BETWEEN includes both ends.
    sqlBuffer.append("s.object_id = ? ");
    // anlauf-auslauf-Check
    sqlBuffer.append("and ? between s.anlauf and s.auslauf");
    // Alternativen nur ermitteln, wenn gewünscht
    if (!aMitAlternativen)
      sqlBuffer.append(" and s.alternativ=0");
    // A given type other than UNDEF adds a third bind parameter for s.bom_type. Otherwise only
    // rows with a NULL bom_type qualify. Example: aMitAlternativen false and aAPTyp null end in
    // "and s.alternativ=0 and s.bom_type is null group by ..." with two parameters, while a
    // defined type gives three, bound in the order object id, date, type.
    if(aAPTyp != null && aAPTyp != BdeWdupRefDO.APTYP.UNDEF) {
      sqlBuffer.append(" and s.bom_type=?");
    } else {
      sqlBuffer.append(" and s.bom_type is null"); // no Is distinct from s.bom_type
    }
    // Grouping collapses all qualifying rows of one component into one result row. The ordering
    // returns those rows by ascending komponente_id, and converResultSet keeps that order in its
    // list.
    sqlBuffer.append(" group by s.komponente_id");
    sqlBuffer.append(" order by s.komponente_id");
    
    return sqlBuffer.toString();
  }

  /**
   * Konvertiert die Ergebnis-Tupel der Abfrage aus getDispoSql in eine Liste von Objekten der vorliegenden Klasse.
   */
  public static List<SkslProzAdisJoinObject> converResultSet(List<Object[]> aResultSet) {
    // One instance per tuple, in input order. An empty input gives an empty list.
    List<SkslProzAdisJoinObject> returnList = new ArrayList<>();
    int pos; // Positionszeiger für das Ergebnis-Tupel
    for (Object[] object : aResultSet) {
      // Reset for each tuple, so every row is read from index 0 up to index 40 in the same order
      // as the select list of getDispoSql.
      pos = 0;
      // Only SKSL and ADIS fields are assigned. PROZ, MA_GRP and caller-set fields keep their
      // initial values, so prozMaGrpId stays null and hasProcessCondition would throw on these
      // instances.
      SkslProzAdisJoinObject spa = new SkslProzAdisJoinObject();
      // Each cell is cast to the exact wrapper type of its setter. A null cell passes, but a cell
      // of another runtime type, e.g. a BigDecimal where Long is expected, throws
      // ClassCastException. A tuple shorter than 41 cells throws ArrayIndexOutOfBoundsException.
      spa.setSkslObjectId((Long)object[pos++]);
      spa.setSkslPositionNr((Long)object[pos++]);
      spa.setSkslAltivposNr((Long)object[pos++]); 
      spa.setSkslKomponenteId((Long)object[pos++]); 
      spa.setSkslAnlauf((Date)object[pos++]); 
      spa.setSkslAuslauf((Date)object[pos++]); 
      spa.setSkslKompArt((Long)object[pos++]); 
      spa.setSkslProzHinw((String)object[pos++]); 
      spa.setSkslTxtCode((Long)object[pos++]); 
      spa.setSkslVstKenn((String)object[pos++]); 
      spa.setSkslCreated((Date)object[pos++]); 
      spa.setSkslUserId((String)object[pos++]); 
      spa.setSkslStamp((Date)object[pos++]); 
      spa.setSkslErzeugnisFlag((String)object[pos++]); 
      spa.setSkslAlternativ((Integer)object[pos++]); 
      spa.setSkslMeh((Long)object[pos++]); 
      // Position 17 is the summed quantity, so the cell must arrive as a Double.
      spa.setSkslMe(((Double)object[pos++])); 
      spa.setSkslLaststkvers((Long)object[pos++]); 
      spa.setSkslSapPos((String)object[pos++]); 
      spa.setSkslKompStkVers((Integer)object[pos++]); 
      spa.setSkslKompSkslStg((Date)object[pos++]); 
      spa.setSkslWerkId((Long)object[pos++]); 
      spa.setSkslKalkPflicht((Integer)object[pos++]); 
      spa.setSkslAltivProb((Integer)object[pos++]); 
      // From here the cells come from the ADIS columns, positions 25 to 41, in the order of the
      // second half of the select list.
      spa.setAdisArtikel((String)object[pos++]); 
      spa.setAdisArtbez((String)object[pos++]); 
      spa.setAdisArtgrpId((Long)object[pos++]); 
      spa.setAdisNutzen((Integer)object[pos++]); 
      spa.setAdisNutzenFlg((String)object[pos++]); 
      spa.setAdisInfo((String)object[pos++]); 
      spa.setAdisSagArtikel((String)object[pos++]); 
      spa.setAdisUserId((String)object[pos++]); 
      spa.setAdisCreated((Date)object[pos++]); 
      spa.setAdisStamp((Date)object[pos++]); 
      spa.setAdisErzeugnisFlag((String)object[pos++]); 
      spa.setAdisRuestFlag((String)object[pos++]); 
      spa.setAdisClientId((Long)object[pos++]); 
      spa.setAdisCompanyId((Long)object[pos++]); 
      spa.setAdisWerkId((Long)object[pos++]); 
      spa.setAdisExpirationLevel((String)object[pos++]); 
      // Last cell, index 40. After this read pos is 41, the total number of selected columns.
      spa.setAdisSuborderGen((Integer)object[pos++]); 
      returnList.add(spa);
    }
    // The list is newly created on each call and holds only the built instances; the input tuples
    // are not kept.
    return returnList;
  }
  
  // Package-private, exported under BOM_ID. It stays null until refreshWorkplanId runs and is not
  // updated when the object id or stkVers changes later.
  @KeyParameter(key = ImsApiKey.BOM_ID)
  String workplanId;
  // Primitive long with no column and no key. It starts at 0 and is the second part of workplanId.
  private long stkVers;
  // Primitive flag exported under IS_DELTA. It starts false and is changed only through setDelta
  // in the code shown.
  @KeyParameter(key = ImsApiKey.IS_DELTA)
  private boolean delta;
  // No column, exported under BOM_VERSION_ERP, set by callers through setStkHost.
  @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
  private String stkHost;

  /**
   * Bildet die Workplan-ID aus skslObjectId und stkVers neu.
   */
  public void refreshWorkplanId() {
    // Joins the SKSL object id and stkVers with a comma, e.g. object id 4711 and stkVers 3 give
    // "4711,3". Set both before calling. A null object id turns into the text "null", giving
    // "null,3", because string concatenation renders null that way.
    workplanId = getSkslObjectId() + "," + getStkVers();
  }
  
  /**
   * Liefert die zuletzt über refreshWorkplanId gebildete Workplan-ID.
   */
  public String getWorkplanId() {
    // Returns the stored value without recomputing it. After setStkVers or setSkslObjectId it is
    // stale until refreshWorkplanId is called again.
    return workplanId;
  }

  public long getStkVers() {
    return stkVers;
  }

  // Changing this does not update workplanId; refreshWorkplanId must be called afterwards.
  public void setStkVers(long aNewStkVers) {
    stkVers = aNewStkVers;
  }

  public void setDelta(boolean aDelta) {
    delta = aDelta;
  }
  // Boxes the primitive field, so the result is never null.
  public Boolean isDelta() {
    return delta;
  }

  public String getStkHost() {
    return stkHost;
  }

  public void setStkHost(String aStkHost) {
    stkHost = aStkHost;
  }

  // Holds the list reference passed to setInfoTxt. The setter assigns it without copying, so
  // caller and object share the same list, and getInfoTxt returns that same reference.
  private List<String> infoTxt;
  
  public void setInfoTxt(List<String> aTxt) {
    infoTxt = aTxt;
  }
  public List<String> getInfoTxt() {
    return infoTxt;
  }
  
  /**
   * Prüft ob das aktuelle EP mit allen übergebenen Werten übereinstimmt.
   * Alle übergebenen Parameter werden logisch UND abgefragt.
   */
  public boolean hasProcessCondition(Long aGroupId, int aProcessTypeId, int aProcessLayoutId, int aProcessStepNumber) { 
    // The group id is always compared through Long.equals on the stored value, so a null
    // prozMaGrpId throws NullPointerException and a null argument gives false. The other tests are
    // skipped when their argument is below its threshold: type below 1, layout and step below 0. A
    // checked layout is shifted by 10100. Example: group 7, type 0, layout 2, step -1 matches
    // prozMaGrpId 7 with prozLageBg 10102, whatever prozVerCode and prozAsNr hold.
    return( getProzMaGrpId().equals(aGroupId) &&
            (aProcessTypeId < 1      || getProzVerCode().equals(aProcessTypeId)) &&
            (aProcessLayoutId < 0    || getProzLageBg().equals(aProcessLayoutId + 10100)) &&
            (aProcessStepNumber < 0  || getProzAsNr().equals(aProcessStepNumber)));
  }
}
