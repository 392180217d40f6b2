/*
 * Holds one row of a query that reads table ADIS together with table ARTGRP, both in schema GLO,
 * matched where ADIS.ARTGRP_ID equals ARTGRP.ARTGRP_ID. The class-level @Join annotation names the
 * base table, the joined table and that condition. Each field's @Column annotation names the
 * source column, the alias the value is read under and the table it comes from. The nested COLUMN
 * enum lists one constant per field and passes type, length, nullability and label lookups on to
 * the column definitions of GloAdisDO and GloArtgrpDO. Getters return stored values, copy Date
 * values before handing them out, and turn some flag columns into enum constants or Booleans.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The join condition is a plain SQL fragment that qualifies columns with the bare table names ADIS
 * and ARTGRP, so renaming either table in the annotation also means editing this condition string;
 * the schema is given separately for each table.
 */
@Join(baseTable = @JoinBaseTable(name = "ADIS", schema = "GLO"), joinTables = {
		@JoinTableInfo(name = "ARTGRP", schema = "GLO", condition ="ADIS.ARTGRP_ID = ARTGRP.ARTGRP_ID" )
		})
public class GloAdisWithGloArtGrpJoinObject implements Serializable, DO{
														
														
	// Serialization version identifier; the JVM rejects a mismatched serialVersionUID, so changing
	// it makes instances serialized under the current value unreadable.
	private static final long serialVersionUID = 5627424L;
	// Each @Column has three parts: columnDefinition is the column name in the source table, name
	// is the alias the value is read under (table name, underscore, column name), and table says
	// which joined table supplies it. The prefix keeps aliases distinct because both tables have
	// columns such as ARCHIV_STAMP, CLIENT_ID, COMPANY_ID, STAMP and WERK_ID. ARCHIV_STAMP, for
	// example, becomes ADIS_ARCHIV_STAMP here and ARTGRP_ARCHIV_STAMP further down. Wrapper types
	// are used throughout so a field can hold null.
	@Column(columnDefinition ="ABC_STATUS", name ="ADIS_ABC_STATUS", table = "ADIS" )
	private String  adisAbcStatus;
	@Column(columnDefinition ="ARCHIV_STAMP", name ="ADIS_ARCHIV_STAMP", table = "ADIS" )
	private Date  adisArchivStamp;
	@Column(columnDefinition ="ARTBEZ", name ="ADIS_ARTBEZ", table = "ADIS" )
	private String  adisArtbez;
	@Column(columnDefinition ="ARTGRP_ID", name ="ADIS_ARTGRP_ID", table = "ADIS" )
	private Long  adisArtgrpId;
	@Column(columnDefinition ="ARTIKEL", name ="ADIS_ARTIKEL", table = "ADIS" )
	private String  adisArtikel;
	@Column(columnDefinition ="ARTIKEL_STATUS", name ="ADIS_ARTIKEL_STATUS", table = "ADIS" )
	private Integer  adisArtikelStatus;
	@Column(columnDefinition ="ARTIKEL_STATUS_COMMENT", name ="ADIS_ARTIKEL_STATUS_COMMENT", table = "ADIS" )
	private String  adisArtikelStatusComment;
	@Column(columnDefinition ="ARTIKEL_TYP", name ="ADIS_ARTIKEL_TYP", table = "ADIS" )
	private Long  adisArtikelTyp;
	@Column(columnDefinition ="ATTRIB1", name ="ADIS_ATTRIB1", table = "ADIS" )
	private String  adisAttrib1;
	@Column(columnDefinition ="ATTRIB2", name ="ADIS_ATTRIB2", table = "ADIS" )
	private String  adisAttrib2;
	@Column(columnDefinition ="ATTRIB3", name ="ADIS_ATTRIB3", table = "ADIS" )
	private String  adisAttrib3;
	@Column(columnDefinition ="BESCHAFFUNGSART", name ="ADIS_BESCHAFFUNGSART", table = "ADIS" )
	private Integer  adisBeschaffungsart;
	@Column(columnDefinition ="BOX_CHECK_MODE", name ="ADIS_BOX_CHECK_MODE", table = "ADIS" )
	private Integer  adisBoxCheckMode;
	// This field breaks the naming pattern: the source column BULK_GOOD is read under the alias
	// ADIS_BULK. The field and the enum constant ADIS_BULK both follow the alias, so a search for
	// the column name will not find the field.
	@Column(columnDefinition ="BULK_GOOD", name ="ADIS_BULK", table = "ADIS" )
	private String  adisBulk;
	@Column(columnDefinition ="CALC_KOSTEN", name ="ADIS_CALC_KOSTEN", table = "ADIS" )
	private Double  adisCalcKosten;
	@Column(columnDefinition ="CALC_KOSTEN_BASIS", name ="ADIS_CALC_KOSTEN_BASIS", table = "ADIS" )
	private Long  adisCalcKostenBasis;
	@Column(columnDefinition ="CLIENT_ID", name ="ADIS_CLIENT_ID", table = "ADIS" )
	private Long  adisClientId;
	@Column(columnDefinition ="COMPANY_ID", name ="ADIS_COMPANY_ID", table = "ADIS" )
	private Long  adisCompanyId;
	@Column(columnDefinition ="CREATED", name ="ADIS_CREATED", table = "ADIS" )
	private Date  adisCreated;
	@Column(columnDefinition ="CUST_ID", name ="ADIS_CUST_ID", table = "ADIS" )
	private Long  adisCustId;
	@Column(columnDefinition ="DEFAULT_LAGER_ID", name ="ADIS_DEFAULT_LAGER_ID", table = "ADIS" )
	private Long  adisDefaultLagerId;
	@Column(columnDefinition ="DEFAULT_MAGRP_ID", name ="ADIS_DEFAULT_MAGRP_ID", table = "ADIS" )
	private Long  adisDefaultMagrpId;
	@Column(columnDefinition ="DISPOFENSTER", name ="ADIS_DISPOFENSTER", table = "ADIS" )
	private Long  adisDispofenster;
	@Column(columnDefinition ="DISPONENT_ID", name ="ADIS_DISPONENT_ID", table = "ADIS" )
	private Long  adisDisponentId;
	@Column(columnDefinition ="DISPO_DELAY_TIME", name ="ADIS_DISPO_DELAY_TIME", table = "ADIS" )
	private Integer  adisDispoDelayTime;
	@Column(columnDefinition ="DISPO_MODE", name ="ADIS_DISPO_MODE", table = "ADIS" )
	private Integer  adisDispoMode;
	@Column(columnDefinition ="DISPO_REL", name ="ADIS_DISPO_REL", table = "ADIS" )
	private Integer  adisDispoRel;
	// The alias is an abbreviated form of the column name DO_KUNDENBED_CONSUME_PLANBED rather than
	// the full prefixed name. The field and its enum constant follow that shortened alias, and the
	// same holds for the column right after it.
	@Column(columnDefinition ="DO_KUNDENBED_CONSUME_PLANBED", name ="ADIS_DO_KNDNBD_CNSM_PLNBD", table = "ADIS" )
	private Integer  adisDoKndnbdCnsmPlnbd;
	@Column(columnDefinition ="DO_SEK_BED_CONSUME_PLANBED", name ="ADIS_DO_SK_BD_CNSM_PLNBD", table = "ADIS" )
	private Integer  adisDoSkBdCnsmPlnbd;
	@Column(columnDefinition ="DURCHLAUFZEIT", name ="ADIS_DURCHLAUFZEIT", table = "ADIS" )
	private Double  adisDurchlaufzeit;
	@Column(columnDefinition ="DYNAMIC_WO_QTY", name ="ADIS_DYNAMIC_WO_QTY", table = "ADIS" )
	private Integer  adisDynamicWoQty;
	@Column(columnDefinition ="EDIT_USER_DATE", name ="ADIS_EDIT_USER_DATE", table = "ADIS" )
	private Date  adisEditUserDate;
	@Column(columnDefinition ="EDIT_USER_ID", name ="ADIS_EDIT_USER_ID", table = "ADIS" )
	private Long  adisEditUserId;
	@Column(columnDefinition ="ELEK_BEZ", name ="ADIS_ELEK_BEZ", table = "ADIS" )
	private Long  adisElekBez;
	// Kept as a String and turned into a Boolean by isAdisErzeugnisFlag; HERST_FLG below is also a
	// String flag, but its getter returns it unconverted.
	@Column(columnDefinition ="ERZEUGNIS_FLAG", name ="ADIS_ERZEUGNIS_FLAG", table = "ADIS" )
	private String  adisErzeugnisFlag;
	@Column(columnDefinition ="EXPIRATION_LEVEL", name ="ADIS_EXPIRATION_LEVEL", table = "ADIS" )
	private String  adisExpirationLevel;
	@Column(columnDefinition ="FRTG_STEUER_ID", name ="ADIS_FRTG_STEUER_ID", table = "ADIS" )
	private Long  adisFrtgSteuerId;
	@Column(columnDefinition ="HERST_FLG", name ="ADIS_HERST_FLG", table = "ADIS" )
	private String  adisHerstFlg;
	@Column(columnDefinition ="INFO", name ="ADIS_INFO", table = "ADIS" )
	private String  adisInfo;
	@Column(columnDefinition ="INV_COMMENT", name ="ADIS_INV_COMMENT", table = "ADIS" )
	private String  adisInvComment;
	@Column(columnDefinition ="INV_DATE", name ="ADIS_INV_DATE", table = "ADIS" )
	private Date  adisInvDate;
	@Column(columnDefinition ="INV_START_DATE", name ="ADIS_INV_START_DATE", table = "ADIS" )
	private Date  adisInvStartDate;
	@Column(columnDefinition ="IS_VARIANT", name ="ADIS_IS_VARIANT", table = "ADIS" )
	private Integer  adisIsVariant;
	@Column(columnDefinition ="KONSI_ZEITRAUM", name ="ADIS_KONSI_ZEITRAUM", table = "ADIS" )
	private Integer  adisKonsiZeitraum;
	@Column(columnDefinition ="LAST_PROCESS_ID", name ="ADIS_LAST_PROCESS_ID", table = "ADIS" )
	private Long  adisLastProcessId;
	@Column(columnDefinition ="LIEFERZEIT", name ="ADIS_LIEFERZEIT", table = "ADIS" )
	private Long  adisLieferzeit;
	@Column(columnDefinition ="MATERIALART_CODE", name ="ADIS_MATERIALART_CODE", table = "ADIS" )
	private Long  adisMaterialartCode;
	@Column(columnDefinition ="MAT_ARTGRP_ID", name ="ADIS_MAT_ARTGRP_ID", table = "ADIS" )
	private Long  adisMatArtgrpId;
	@Column(columnDefinition ="MEH", name ="ADIS_MEH", table = "ADIS" )
	private Long  adisMeh;
	@Column(columnDefinition ="MEHRVERBRAUCH", name ="ADIS_MEHRVERBRAUCH", table = "ADIS" )
	private Double  adisMehrverbrauch;
	@Column(columnDefinition ="MEHRVERBRAUCH_UNIT", name ="ADIS_MEHRVERBRAUCH_UNIT", table = "ADIS" )
	private Double  adisMehrverbrauchUnit;
	@Column(columnDefinition ="ME_TE", name ="ADIS_ME_TE", table = "ADIS" )
	private Double  adisMeTe;
	@Column(columnDefinition ="MIN_BESTELLMENGE", name ="ADIS_MIN_BESTELLMENGE", table = "ADIS" )
	private Double  adisMinBestellmenge;
	@Column(columnDefinition ="MIN_LOSGROESSE", name ="ADIS_MIN_LOSGROESSE", table = "ADIS" )
	private Double  adisMinLosgroesse;
	@Column(columnDefinition ="M_INDEX", name ="ADIS_M_INDEX", table = "ADIS" )
	private String  adisMIndex;
	@Column(columnDefinition ="NUTZEN", name ="ADIS_NUTZEN", table = "ADIS" )
	private Integer  adisNutzen;
	@Column(columnDefinition ="NUTZEN_FLG", name ="ADIS_NUTZEN_FLG", table = "ADIS" )
	private String  adisNutzenFlg;
	@Column(columnDefinition ="OBJECT_ID", name ="ADIS_OBJECT_ID", table = "ADIS" )
	private Long  adisObjectId;
	@Column(columnDefinition ="OBJECT_ID_MASTER", name ="ADIS_OBJECT_ID_MASTER", table = "ADIS" )
	private Long  adisObjectIdMaster;
	@Column(columnDefinition ="ORDERBOM_CHANGE_MODE", name ="ADIS_ORDERBOM_CHANGE_MODE", table = "ADIS" )
	private Integer  adisOrderbomChangeMode;
	@Column(columnDefinition ="PARTFORM_ID", name ="ADIS_PARTFORM_ID", table = "ADIS" )
	private Integer  adisPartformId;
	@Column(columnDefinition ="PURDEPT_ID", name ="ADIS_PURDEPT_ID", table = "ADIS" )
	private Long  adisPurdeptId;
	@Column(columnDefinition ="QS_PRUEFUNG", name ="ADIS_QS_PRUEFUNG", table = "ADIS" )
	private Integer  adisQsPruefung;
	@Column(columnDefinition ="QS_PRUEFUNG_TXT_CODE", name ="ADIS_QS_PRUEFUNG_TXT_CODE", table = "ADIS" )
	private Long  adisQsPruefungTxtCode;
	@Column(columnDefinition ="RETROGRAD", name ="ADIS_RETROGRAD", table = "ADIS" )
	private Integer  adisRetrograd;
	@Column(columnDefinition ="RICHTTEIL", name ="ADIS_RICHTTEIL", table = "ADIS" )
	private Integer  adisRichtteil;
	@Column(columnDefinition ="ROUNDFAKTOR", name ="ADIS_ROUNDFAKTOR", table = "ADIS" )
	private Double  adisRoundfaktor;
	@Column(columnDefinition ="RUEST_FLAG", name ="ADIS_RUEST_FLAG", table = "ADIS" )
	private String  adisRuestFlag;
	@Column(columnDefinition ="SAG_ARTIKEL", name ="ADIS_SAG_ARTIKEL", table = "ADIS" )
	private String  adisSagArtikel;
	@Column(columnDefinition ="SICH_BESTAND", name ="ADIS_SICH_BESTAND", table = "ADIS" )
	private Double  adisSichBestand;
	@Column(columnDefinition ="SOAKTIME", name ="ADIS_SOAKTIME", table = "ADIS" )
	private Long  adisSoaktime;
	@Column(columnDefinition ="STAMP", name ="ADIS_STAMP", table = "ADIS" )
	private Date  adisStamp;
	@Column(columnDefinition ="STK_LEVEL", name ="ADIS_STK_LEVEL", table = "ADIS" )
	private Integer  adisStkLevel;
	@Column(columnDefinition ="SUBORDER_GEN", name ="ADIS_SUBORDER_GEN", table = "ADIS" )
	private Integer  adisSuborderGen;
	@Column(columnDefinition ="TE_STAND", name ="ADIS_TE_STAND", table = "ADIS" )
	private Long  adisTeStand;
	@Column(columnDefinition ="TRANSFER_STATUS", name ="ADIS_TRANSFER_STATUS", table = "ADIS" )
	private Integer  adisTransferStatus;
	@Column(columnDefinition ="TR_STAND", name ="ADIS_TR_STAND", table = "ADIS" )
	private Long  adisTrStand;
	@Column(columnDefinition ="USER_ID", name ="ADIS_USER_ID", table = "ADIS" )
	private String  adisUserId;
	@Column(columnDefinition ="USE_PLAN", name ="ADIS_USE_PLAN", table = "ADIS" )
	private Integer  adisUsePlan;
	@Column(columnDefinition ="USE_PLAN_FUTURE_DAYS", name ="ADIS_USE_PLAN_FUTURE_DAYS", table = "ADIS" )
	private Integer  adisUsePlanFutureDays;
	@Column(columnDefinition ="USE_PLAN_PAST_DAYS", name ="ADIS_USE_PLAN_PAST_DAYS", table = "ADIS" )
	private Integer  adisUsePlanPastDays;
	@Column(columnDefinition ="VERFALLZEIT", name ="ADIS_VERFALLZEIT", table = "ADIS" )
	private Long  adisVerfallzeit;
	@Column(columnDefinition ="VERGL_TYP", name ="ADIS_VERGL_TYP", table = "ADIS" )
	private Long  adisVerglTyp;
	@Column(columnDefinition ="WEIGHT", name ="ADIS_WEIGHT", table = "ADIS" )
	private Double  adisWeight;
	@Column(columnDefinition ="WERK_ID", name ="ADIS_WERK_ID", table = "ADIS" )
	private Long  adisWerkId;
	@Column(columnDefinition ="WF_PROCESS_ID", name ="ADIS_WF_PROCESS_ID", table = "ADIS" )
	private Long  adisWfProcessId;
	@Column(columnDefinition ="WF_RELEASED_DATE", name ="ADIS_WF_RELEASED_DATE", table = "ADIS" )
	private Date  adisWfReleasedDate;
	@Column(columnDefinition ="WF_STATE", name ="ADIS_WF_STATE", table = "ADIS" )
	private Integer  adisWfState;
	@Column(columnDefinition ="WO_OVERBOOK_PERC", name ="ADIS_WO_OVERBOOK_PERC", table = "ADIS" )
	private Double  adisWoOverbookPerc;
	@Column(columnDefinition ="WO_OVERBOOK_UNIT", name ="ADIS_WO_OVERBOOK_UNIT", table = "ADIS" )
	private Integer  adisWoOverbookUnit;
	@Column(columnDefinition ="ZEICHNR", name ="ADIS_ZEICHNR", table = "ADIS" )
	private String  adisZeichnr;
	// From here on the fields come from table ARTGRP, with aliases carrying the ARTGRP_ prefix.
	// The table's own ARTGRP and ARTGRP_ID columns therefore become ARTGRP_ARTGRP and
	// ARTGRP_ARTGRP_ID.
	@Column(columnDefinition ="ARCHIV_STAMP", name ="ARTGRP_ARCHIV_STAMP", table = "ARTGRP" )
	private Date  artgrpArchivStamp;
	@Column(columnDefinition ="ARTGRP", name ="ARTGRP_ARTGRP", table = "ARTGRP" )
	private String  artgrpArtgrp;
	// ARTGRP side of the join condition, matching adisArtgrpId for each row joined on it.
	@Column(columnDefinition ="ARTGRP_ID", name ="ARTGRP_ARTGRP_ID", table = "ARTGRP" )
	private Long  artgrpArtgrpId;
	@Column(columnDefinition ="ARTGRP_STATUS", name ="ARTGRP_ARTGRP_STATUS", table = "ARTGRP" )
	private Integer  artgrpArtgrpStatus;
	@Column(columnDefinition ="ARTGRP_STATUS_COMMENT", name ="ARTGRP_ARTGRP_STATUS_COMMENT", table = "ARTGRP" )
	private String  artgrpArtgrpStatusComment;
	@Column(columnDefinition ="ARTGRP_TYP", name ="ARTGRP_ARTGRP_TYP", table = "ARTGRP" )
	private String  artgrpArtgrpTyp;
	@Column(columnDefinition ="BEZEICHNUNG", name ="ARTGRP_BEZEICHNUNG", table = "ARTGRP" )
	private String  artgrpBezeichnung;
	@Column(columnDefinition ="CLIENT_ID", name ="ARTGRP_CLIENT_ID", table = "ARTGRP" )
	private Long  artgrpClientId;
	@Column(columnDefinition ="COMPANY_ID", name ="ARTGRP_COMPANY_ID", table = "ARTGRP" )
	private Long  artgrpCompanyId;
	@Column(columnDefinition ="DEFAULT_WDUP_ID", name ="ARTGRP_DEFAULT_WDUP_ID", table = "ARTGRP" )
	private Long  artgrpDefaultWdupId;
	@Column(columnDefinition ="DEF_ARTIKEL_TYP", name ="ARTGRP_DEF_ARTIKEL_TYP", table = "ARTGRP" )
	private Long  artgrpDefArtikelTyp;
	// Held and returned as a raw Integer; the join condition does not test it, so it places no
	// limit on which rows are joined.
	@Column(columnDefinition ="IS_DELETED", name ="ARTGRP_IS_DELETED", table = "ARTGRP" )
	private Integer  artgrpIsDeleted;
	@Column(columnDefinition ="KOSTEN", name ="ARTGRP_KOSTEN", table = "ARTGRP" )
	private Long  artgrpKosten;
	@Column(columnDefinition ="MULTIPLE_LOT_ACTIVATION", name ="ARTGRP_MULTIPLE_LOT_ACTIVATION", table = "ARTGRP" )
	private Integer  artgrpMultipleLotActivation;
	@Column(columnDefinition ="STAMP", name ="ARTGRP_STAMP", table = "ARTGRP" )
	private Date  artgrpStamp;
	@Column(columnDefinition ="WERK_ID", name ="ARTGRP_WERK_ID", table = "ARTGRP" )
	private Long  artgrpWerkId;

// Column descriptors for this join, one per field, in the same order and named after the field's
// alias. Each constant wraps the ColumnInfo of the single-table object for the same source column:
// GloAdisDO.COLUMN for ADIS constants and GloArtgrpDO.COLUMN for ARTGRP ones. Type, maximum
// length, nullability and label resource therefore come from those table definitions and follow
// any change there. A new field needs a matching constant here that points at its source column.
public enum COLUMN implements ColumnInfo {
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
	/**
	 * Wraps BULK_GOOD, matching the differently named alias of the field adisBulk.
	 */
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
	/**
	 * Wraps the full column name while the constant carries the shortened alias, as in the field
	 * declarations.
	 */
	ADIS_DO_KNDNBD_CNSM_PLNBD(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED),
	ADIS_DO_SK_BD_CNSM_PLNBD(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED),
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
	 * First constant of the ARTGRP group, which wraps GloArtgrpDO.COLUMN entries; a column present
	 * in both tables, such as ARCHIV_STAMP, is wrapped from each table's own enum.
	 */
	ARTGRP_ARCHIV_STAMP(GloArtgrpDO.COLUMN.ARCHIV_STAMP),
	ARTGRP_ARTGRP(GloArtgrpDO.COLUMN.ARTGRP),
	ARTGRP_ARTGRP_ID(GloArtgrpDO.COLUMN.ARTGRP_ID),
	ARTGRP_ARTGRP_STATUS(GloArtgrpDO.COLUMN.ARTGRP_STATUS),
	ARTGRP_ARTGRP_STATUS_COMMENT(GloArtgrpDO.COLUMN.ARTGRP_STATUS_COMMENT),
	ARTGRP_ARTGRP_TYP(GloArtgrpDO.COLUMN.ARTGRP_TYP),
	ARTGRP_BEZEICHNUNG(GloArtgrpDO.COLUMN.BEZEICHNUNG),
	ARTGRP_CLIENT_ID(GloArtgrpDO.COLUMN.CLIENT_ID),
	ARTGRP_COMPANY_ID(GloArtgrpDO.COLUMN.COMPANY_ID),
	ARTGRP_DEFAULT_WDUP_ID(GloArtgrpDO.COLUMN.DEFAULT_WDUP_ID),
	ARTGRP_DEF_ARTIKEL_TYP(GloArtgrpDO.COLUMN.DEF_ARTIKEL_TYP),
	ARTGRP_IS_DELETED(GloArtgrpDO.COLUMN.IS_DELETED),
	ARTGRP_KOSTEN(GloArtgrpDO.COLUMN.KOSTEN),
	ARTGRP_MULTIPLE_LOT_ACTIVATION(GloArtgrpDO.COLUMN.MULTIPLE_LOT_ACTIVATION),
	ARTGRP_STAMP(GloArtgrpDO.COLUMN.STAMP),
	ARTGRP_WERK_ID(GloArtgrpDO.COLUMN.WERK_ID);
	

	/**
	 * Column definition from the single-table object that every method below forwards to; the
	 * constructor sets it once per constant.
	 */
	ColumnInfo ci;
	
	/**
	 * Enum constructor, run once per constant with that constant's source column definition.
	 */
	private COLUMN(ColumnInfo e) { ci = e; }

	/**
	 * Returns the raw Class exactly as given by the wrapped definition.
	 */
	public Class getType() 			{ return ci.getType(); }
	public int getMaxLength() 		{ return ci.getMaxLength(); }
	/**
	 * A positive resource ID is looked up in the shared ResourcePool, and that string is returned,
	 * so the label depends on the pool's content. A zero or negative ID falls back to the constant
	 * name, for example ADIS_ARTIKEL. Each call reads getResourceId twice and repeats the pool
	 * lookup.
	 */
	public String toString() 		{ return getResourceId() > 0 ? ResourcePool.getInstance().getString(getResourceId()) : name(); }
	public boolean isNullable()		{ return ci.isNullable(); }
	/**
	 * Forwards to the wrapped definition; toString uses this value to choose between the resource
	 * lookup and the constant name.
	 */
	public int getResourceId()		{ return ci.getResourceId(); }
}


// Converts the stored String through ABCSTATUS.getForFlag on each call; what comes back for null
// or an unknown flag is whatever getForFlag returns for it.
public GloAdisDO.ABCSTATUS  getAdisAbcStatus() {
		return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
	}


// Returns a new Date with the same millisecond value, so a caller who changes the returned object
// does not change this row; null stays null. Every Date getter below works the same way.
public Date  getAdisArchivStamp() {
		return (adisArchivStamp != null ? new Date(adisArchivStamp.getTime()) : null);
	}


public String  getAdisArtbez() {
 	return adisArtbez;
	}


// Returned as stored; for a row matched by the join condition it equals getArtgrpArtgrpId.
public Long  getAdisArtgrpId() {
 	return adisArtgrpId;
	}


public String  getAdisArtikel() {
 	return adisArtikel;
	}


// Maps the stored Integer to a GloAdisDO.ARTIKELSTATUS constant through getForFlag; the raw field
// is never returned.
public GloAdisDO.ARTIKELSTATUS  getAdisArtikelStatus() {
		return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
	}


public String  getAdisArtikelStatusComment() {
 	return adisArtikelStatusComment;
	}


public Long  getAdisArtikelTyp() {
 	return adisArtikelTyp;
	}


public String  getAdisAttrib1() {
 	return adisAttrib1;
	}


public String  getAdisAttrib2() {
 	return adisAttrib2;
	}


public String  getAdisAttrib3() {
 	return adisAttrib3;
	}


// Same Integer-to-enum conversion, here with GloAdisDO.BESCHAFFUNGSART.
public GloAdisDO.BESCHAFFUNGSART  getAdisBeschaffungsart() {
		return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
	}


public Integer  getAdisBoxCheckMode() {
 	return adisBoxCheckMode;
	}


// Parses the stored String into a Boolean with ValueParser.format, which decides which strings
// count as true. The getter is named after the alias ADIS_BULK, not the BULK_GOOD column.
public Boolean  isAdisBulk() {
		return ValueParser.format(Boolean.class, adisBulk);
	}


public Double  getAdisCalcKosten() {
 	return adisCalcKosten;
	}


public Long  getAdisCalcKostenBasis() {
 	return adisCalcKostenBasis;
	}


public Long  getAdisClientId() {
 	return adisClientId;
	}


public Long  getAdisCompanyId() {
 	return adisCompanyId;
	}


// Copied in the same way as getAdisArchivStamp, here for the CREATED column.
public Date  getAdisCreated() {
		return (adisCreated != null ? new Date(adisCreated.getTime()) : null);
	}


public Long  getAdisCustId() {
 	return adisCustId;
	}


public Long  getAdisDefaultLagerId() {
 	return adisDefaultLagerId;
	}


public Long  getAdisDefaultMagrpId() {
 	return adisDefaultMagrpId;
	}


public Long  getAdisDispofenster() {
 	return adisDispofenster;
	}


public Long  getAdisDisponentId() {
 	return adisDisponentId;
	}


public Integer  getAdisDispoDelayTime() {
 	return adisDispoDelayTime;
	}


public Integer  getAdisDispoMode() {
 	return adisDispoMode;
	}


public Integer  getAdisDispoRel() {
 	return adisDispoRel;
	}


public Integer  getAdisDoKndnbdCnsmPlnbd() {
 	return adisDoKndnbdCnsmPlnbd;
	}


public Integer  getAdisDoSkBdCnsmPlnbd() {
 	return adisDoSkBdCnsmPlnbd;
	}


public Double  getAdisDurchlaufzeit() {
 	return adisDurchlaufzeit;
	}


public Integer  getAdisDynamicWoQty() {
 	return adisDynamicWoQty;
	}


public Date  getAdisEditUserDate() {
		return (adisEditUserDate != null ? new Date(adisEditUserDate.getTime()) : null);
	}


public Long  getAdisEditUserId() {
 	return adisEditUserId;
	}


public Long  getAdisElekBez() {
 	return adisElekBez;
	}


// String flag converted through ValueParser.format, as in isAdisBulk.
public Boolean  isAdisErzeugnisFlag() {
		return ValueParser.format(Boolean.class, adisErzeugnisFlag);
	}


public String  getAdisExpirationLevel() {
 	return adisExpirationLevel;
	}


public Long  getAdisFrtgSteuerId() {
 	return adisFrtgSteuerId;
	}


// Returned as the stored String with no Boolean conversion, unlike the flag getters named with
// "is".
public String  getAdisHerstFlg() {
 	return adisHerstFlg;
	}


public String  getAdisInfo() {
 	return adisInfo;
	}


public String  getAdisInvComment() {
 	return adisInvComment;
	}


public Date  getAdisInvDate() {
		return (adisInvDate != null ? new Date(adisInvDate.getTime()) : null);
	}


public Date  getAdisInvStartDate() {
		return (adisInvStartDate != null ? new Date(adisInvStartDate.getTime()) : null);
	}


public Integer  getAdisIsVariant() {
 	return adisIsVariant;
	}


public Integer  getAdisKonsiZeitraum() {
 	return adisKonsiZeitraum;
	}


public Long  getAdisLastProcessId() {
 	return adisLastProcessId;
	}


public Long  getAdisLieferzeit() {
 	return adisLieferzeit;
	}


public Long  getAdisMaterialartCode() {
 	return adisMaterialartCode;
	}


public Long  getAdisMatArtgrpId() {
 	return adisMatArtgrpId;
	}


public Long  getAdisMeh() {
 	return adisMeh;
	}


public Double  getAdisMehrverbrauch() {
 	return adisMehrverbrauch;
	}


public Double  getAdisMehrverbrauchUnit() {
 	return adisMehrverbrauchUnit;
	}


public Double  getAdisMeTe() {
 	return adisMeTe;
	}


public Double  getAdisMinBestellmenge() {
 	return adisMinBestellmenge;
	}


public Double  getAdisMinLosgroesse() {
 	return adisMinLosgroesse;
	}


public String  getAdisMIndex() {
 	return adisMIndex;
	}


public Integer  getAdisNutzen() {
 	return adisNutzen;
	}


// Same String-to-Boolean parse for NUTZEN_FLG; the separate NUTZEN value comes back as a raw
// Integer from getAdisNutzen.
public Boolean  isAdisNutzenFlg() {
		return ValueParser.format(Boolean.class, adisNutzenFlg);
	}


public Long  getAdisObjectId() {
 	return adisObjectId;
	}


public Long  getAdisObjectIdMaster() {
 	return adisObjectIdMaster;
	}


public Integer  getAdisOrderbomChangeMode() {
 	return adisOrderbomChangeMode;
	}


public Integer  getAdisPartformId() {
 	return adisPartformId;
	}


public Long  getAdisPurdeptId() {
 	return adisPurdeptId;
	}


public Integer  getAdisQsPruefung() {
 	return adisQsPruefung;
	}


public Long  getAdisQsPruefungTxtCode() {
 	return adisQsPruefungTxtCode;
	}


public Integer  getAdisRetrograd() {
 	return adisRetrograd;
	}


public Integer  getAdisRichtteil() {
 	return adisRichtteil;
	}


public Double  getAdisRoundfaktor() {
 	return adisRoundfaktor;
	}


// String-to-Boolean parse for RUEST_FLAG through ValueParser.format.
public Boolean  isAdisRuestFlag() {
		return ValueParser.format(Boolean.class, adisRuestFlag);
	}


public String  getAdisSagArtikel() {
 	return adisSagArtikel;
	}


public Double  getAdisSichBestand() {
 	return adisSichBestand;
	}


public Long  getAdisSoaktime() {
 	return adisSoaktime;
	}


// ADIS STAMP copied as a new Date; the ARTGRP STAMP column has its own field and getter.
public Date  getAdisStamp() {
		return (adisStamp != null ? new Date(adisStamp.getTime()) : null);
	}


public Integer  getAdisStkLevel() {
 	return adisStkLevel;
	}


// Integer-to-enum conversion through GloAdisDO.SUBORDERGEN.getForFlag.
public GloAdisDO.SUBORDERGEN  getAdisSuborderGen() {
		return GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen);
	}


public Long  getAdisTeStand() {
 	return adisTeStand;
	}


public Integer  getAdisTransferStatus() {
 	return adisTransferStatus;
	}


public Long  getAdisTrStand() {
 	return adisTrStand;
	}


public String  getAdisUserId() {
 	return adisUserId;
	}


public Integer  getAdisUsePlan() {
 	return adisUsePlan;
	}


public Integer  getAdisUsePlanFutureDays() {
 	return adisUsePlanFutureDays;
	}


public Integer  getAdisUsePlanPastDays() {
 	return adisUsePlanPastDays;
	}


public Long  getAdisVerfallzeit() {
 	return adisVerfallzeit;
	}


public Long  getAdisVerglTyp() {
 	return adisVerglTyp;
	}


public Double  getAdisWeight() {
 	return adisWeight;
	}


public Long  getAdisWerkId() {
 	return adisWerkId;
	}


public Long  getAdisWfProcessId() {
 	return adisWfProcessId;
	}


// Copied as a new Date, like the other date getters.
public Date  getAdisWfReleasedDate() {
		return (adisWfReleasedDate != null ? new Date(adisWfReleasedDate.getTime()) : null);
	}


public Integer  getAdisWfState() {
 	return adisWfState;
	}


public Double  getAdisWoOverbookPerc() {
 	return adisWoOverbookPerc;
	}


public Integer  getAdisWoOverbookUnit() {
 	return adisWoOverbookUnit;
	}


public String  getAdisZeichnr() {
 	return adisZeichnr;
	}


// ARTGRP's own ARCHIV_STAMP, copied the same way and independent of getAdisArchivStamp.
public Date  getArtgrpArchivStamp() {
		return (artgrpArchivStamp != null ? new Date(artgrpArchivStamp.getTime()) : null);
	}


public String  getArtgrpArtgrp() {
 	return artgrpArtgrp;
	}


// For rows matched by the join condition, this is the same value as getAdisArtgrpId.
public Long  getArtgrpArtgrpId() {
 	return artgrpArtgrpId;
	}


public Integer  getArtgrpArtgrpStatus() {
 	return artgrpArtgrpStatus;
	}


public String  getArtgrpArtgrpStatusComment() {
 	return artgrpArtgrpStatusComment;
	}


// Converts the stored String through GloArtgrpDO.ARTGRPTYP.getForFlag, the only enum conversion
// among the ARTGRP getters.
public GloArtgrpDO.ARTGRPTYP  getArtgrpArtgrpTyp() {
		return GloArtgrpDO.ARTGRPTYP.getForFlag(artgrpArtgrpTyp);
	}


public String  getArtgrpBezeichnung() {
 	return artgrpBezeichnung;
	}


public Long  getArtgrpClientId() {
 	return artgrpClientId;
	}


public Long  getArtgrpCompanyId() {
 	return artgrpCompanyId;
	}


public Long  getArtgrpDefaultWdupId() {
 	return artgrpDefaultWdupId;
	}


public Long  getArtgrpDefArtikelTyp() {
 	return artgrpDefArtikelTyp;
	}


// Returned as a raw Integer, not converted to a Boolean.
public Integer  getArtgrpIsDeleted() {
 	return artgrpIsDeleted;
	}


public Long  getArtgrpKosten() {
 	return artgrpKosten;
	}


public Integer  getArtgrpMultipleLotActivation() {
 	return artgrpMultipleLotActivation;
	}


// Copied like the other Date getters; the ARTGRP STAMP is separate from the ADIS one returned by
// getAdisStamp.
public Date  getArtgrpStamp() {
		return (artgrpStamp != null ? new Date(artgrpStamp.getTime()) : null);
	}


// The ARTGRP WERK_ID value, held apart from the ADIS WERK_ID returned by getAdisWerkId.
public Long  getArtgrpWerkId() {
 	return artgrpWerkId;
	}


}
