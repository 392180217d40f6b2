/*
 * Maps one row of a three-table join into a flat object: PM_REF is the base table, ADIS is matched
 * on OBJECT_ID, and ARTGRP is matched through the ADIS row's ARTGRP_ID. The nested COLUMN enum
 * lists every joined column under a table-prefixed name and passes type, length, nullability and
 * resource lookups on to the per-table column constants, so one enum can address columns of all
 * three tables. Getters return stored values, fresh copies of dates, or stored flags decoded into
 * enums and Booleans, and the overloads that take a boolean route text through the transient i18n
 * holders. The three methods at the end split the flat row back into separate per-table objects,
 * using the same conversions as the getters. The class declares no setters, so its fields are
 * filled from outside the shown methods, following the column annotations.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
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
 * The second condition joins ARTGRP on ADIS.ARTGRP_ID, not on PM_REF.ARTGRP_ID, so every ARTGRP_*
 * value describes the group of the joined ADIS row. PM_REF's own ARTGRP_ID is read into
 * pmRefArtgrpId but takes no part in either condition. Changing either condition changes which
 * rows come back and which group the artgrp fields belong to, and getGloArtgrpDO and
 * getArtgrpBezeichnung would follow that change.
 */
@Join(baseTable = @JoinBaseTable(name = "PM_REF", schema = "GLO"),
	  joinTables = { 
	       @JoinTableInfo(name = "ADIS", schema = "GLO",
	             condition = "PM_REF.OBJECT_ID = ADIS.OBJECT_ID"),
	       @JoinTableInfo(name = "ARTGRP", schema = "GLO",
	             condition = "ADIS.ARTGRP_ID = ARTGRP.ARTGRP_ID") })
public class GloPmRefWithGloAdisAndGloArtGrpJoinObject implements Serializable, DO  {

	// Fixed value, so serialized instances stay readable after recompiling as long as the field
	// set stays compatible. The three i18n holders are transient and never part of the serialized
	// form. The class declares no readObject, so after deserialization those holders are null and
	// the translated getters fall back to the stored text.
	private static final long serialVersionUID = 27473049L;


	// Column catalogue for the joined row. Each constant wraps the matching constant of the
	// table's own COLUMN enum (GloAdisDO, GloArtgrpDO or GloPmRefDO) and hands every ColumnInfo
	// query to it. Metadata such as type and maximum length is therefore defined once per table
	// and reused here. Only the constant name, with its table prefix, belongs to this enum.
	public enum COLUMN implements ColumnInfo {

		/**
		 * ADIS constants. The prefix keeps them apart from ARTGRP and PM_REF columns that share a
		 * source name, such as STAMP, WERK_ID, CLIENT_ID or ARCHIV_STAMP. Without the prefix those
		 * names would clash inside one enum.
		 */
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
		 * Here the constant name and the wrapped column differ: ADIS_BULK wraps BULK_GOOD. The
		 * adisBulk field's annotation uses the same pair, so a rename has to keep the enum and the
		 * annotation in step.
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
		 * ARTGRP constants. Their values come from the group row that the join reaches through
		 * ADIS.ARTGRP_ID.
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
		ARTGRP_WERK_ID(GloArtgrpDO.COLUMN.WERK_ID),

		/**
		 * PM_REF constants for the base table of the join. Several names in this group are
		 * shortened and do not repeat the wrapped column's name word for word. To find the source
		 * column, read the wrapped constant in parentheses rather than deriving it from the
		 * prefix.
		 */
		PM_REF_HAS_ATTRIBTUES(GloPmRefDO.COLUMN.HAS_ATTRIBUTES),
		PM_REF_ANLAUF(GloPmRefDO.COLUMN.ANLAUF),
		PM_REF_ARTGRP_ID(GloPmRefDO.COLUMN.ARTGRP_ID),
		PM_REF_AUSLAUF(GloPmRefDO.COLUMN.AUSLAUF),
		PM_REF_A_SOURCE(GloPmRefDO.COLUMN.A_SOURCE),
		PM_REF_CAL_COMMENT(GloPmRefDO.COLUMN.CAL_COMMENT),
		PM_REF_CAL_DATE(GloPmRefDO.COLUMN.CAL_DATE),
		PM_REF_CAL_INTERVAL(GloPmRefDO.COLUMN.CAL_INTERVAL),
		PM_REF_CNT_USAGE_FAIL(GloPmRefDO.COLUMN.CNT_USAGE_FAIL),
		PM_REF_CNT_USAGE_FAIL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_FAIL_SUM),
		PM_REF_CNT_USAGE_TOTAL(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL),
		PM_REF_CNT_USAGE_TOTAL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL_SUM),
		PM_REF_CREATED(GloPmRefDO.COLUMN.CREATED),
		PM_REF_EXPIRATION_DATE(GloPmRefDO.COLUMN.EXPIRATION_DATE),
		PM_REF_EXPIRATION_DATE_FINAL(GloPmRefDO.COLUMN.EXPIRATION_DATE_FINAL),
		PM_REF_EXPIRE_AFTER_CNT_FAIL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL),
		PM_REF_EXPIRE_AFTER_CNT_TOTAL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL),
		PM_REF_FIRST_USAGE_DATE(GloPmRefDO.COLUMN.FIRST_USAGE_DATE),
		PM_REF_IN_MAINT_SINCE(GloPmRefDO.COLUMN.IN_MAINT_SINCE),
		PM_REF_LAST_USAGE_DATE(GloPmRefDO.COLUMN.LAST_USAGE_DATE),
		PM_REF_OBJECT_ID(GloPmRefDO.COLUMN.OBJECT_ID),
		PM_REF_PM_DESC(GloPmRefDO.COLUMN.PM_DESC),
		PM_REF_PM_ID(GloPmRefDO.COLUMN.PM_ID),
		PM_REF_PM_ID_PREV(GloPmRefDO.COLUMN.PM_ID_PREV),
		PM_REF_PM_INDEX(GloPmRefDO.COLUMN.PM_INDEX),
		PM_REF_PM_NR(GloPmRefDO.COLUMN.PM_NR),
		PM_REF_PM_NR_EXT(GloPmRefDO.COLUMN.PM_NR_EXT),
		PM_REF_PM_STATUS(GloPmRefDO.COLUMN.PM_STATUS),
		PM_REF_STAMP(GloPmRefDO.COLUMN.STAMP),
		PM_REF_USER_ID(GloPmRefDO.COLUMN.USER_ID),
		PM_REF_WERK_ID(GloPmRefDO.COLUMN.WERK_ID),
		PM_REF_XPR_CNT_THRSHLD_PRCNT(GloPmRefDO.COLUMN.EXPIRE_CNT_THRESHOLD_PERCENT),
		PM_REF_XPR_FTR_CNT_FL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL_FINAL),
		PM_REF_XPR_FTR_CNT_TTL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL_FINAL),
		PM_REF_XPR_TIME_THRSHLD_HOUR(GloPmRefDO.COLUMN.EXPIRE_TIME_THRESHOLD_HOUR),
		PM_REF_MDA_ELEMENT_CNT_INDEX(GloPmRefDO.COLUMN.MDA_ELEMENT_CNT_INDEX),
		PM_REF_MDA_ELEMENT_COUNT(GloPmRefDO.COLUMN.MDA_ELEMENT_COUNT),
		PM_REF_PM_TYPE(GloPmRefDO.COLUMN.PM_TYPE),
		PM_REF_TIME_USAGE_SEC(GloPmRefDO.COLUMN.TIME_USAGE_SEC),
		PM_REF_TIME_USAGE_SEC_SUM(GloPmRefDO.COLUMN.TIME_USAGE_SEC_SUM),
		PM_REF_EXPIRE_AFTER_TIME_FINAL(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_FIN),
		PM_REF_EXPIRE_AFTER_TIME_USAGE(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_USA),
		PM_REF_HERST_ID(GloPmRefDO.COLUMN.HERST_ID),
		PM_REF_TXT_ID(GloPmRefDO.COLUMN.TXT_ID),
		PM_REF_LAGER_ID(GloPmRefDO.COLUMN.LAGER_ID),
		PM_REF_FACTOR(GloPmRefDO.COLUMN.FACTOR),
		PM_REF_DEFAULT_FACTOR(GloPmRefDO.COLUMN.DEFAULT_FACTOR),
		PM_REF_AUTO_CREATE_MAINT_ODER(GloPmRefDO.COLUMN.AUTO_CREATE_MAINT_ORDER),
		PM_REF_WDUP_ID(GloPmRefDO.COLUMN.WDUP_ID),
		PM_REF_PM_CLASS(GloPmRefDO.COLUMN.PM_CLASS),
		PM_CAVITY_ASSIGNED(GloPmRefDO.COLUMN.CAVITY_ASSIGNED),
		/**
		 * The semicolon on its own line ends the constant list, so new constants can go above it
		 * with a trailing comma like the others.
		 */
		;
		
		/**
		 * Set once by the constructor. Every ColumnInfo method below calls through it, so a
		 * constant given a null argument would throw on its first metadata query. It has package
		 * access, so code in the same package can also read it directly.
		 */
		ColumnInfo ci;
		/**
		 * Each constant passes the per-table column it mirrors, and no other state is kept.
		 */
		COLUMN(ColumnInfo e) {
			ci = e;
		}	
		
		/**
		 * The Java type of the wrapped column, taken unchanged from the per-table definition. The
		 * type reported here can only change by changing it there.
		 */
		public Class getType() {
			return ci.getType();
		}
	
		/**
		 * The maximum length comes from the wrapped column; this enum adds no limit of its own.
		 */
		public int getMaxLength() {
			return ci.getMaxLength();
		}
	
		/**
		 * Display text for the column. A positive resource id is looked up through ResourcePool;
		 * an id of zero or below falls back to the constant's own name. Example: ADIS_ARTBEZ with
		 * resource id 0 yields the text ADIS_ARTBEZ, prefix included, while a positive id yields
		 * whatever string ResourcePool holds for that id.
		 */
		public String toString() {
			if (getResourceId()>0) {
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
				return name();
			}
		}
	
		/**
		 * Nullability also comes from the wrapped column alone. The join conditions above play no
		 * part in this answer.
		 */
		public boolean isNullable() {
			return ci.isNullable();
		}
	
		/**
		 * This is the id that toString tests. It is read from the wrapped column on each call, so
		 * toString and this method always agree.
		 */
		public int getResourceId() {
			return ci.getResourceId();
		}

	}
	
	// Holders for translated text, one per joined table. They are transient, so they never travel
	// with a serialized instance. Each translated overload, such as getAdisArtbez(boolean), checks
	// its holder for null and otherwise returns the stored column text. The @I18nColumn
	// annotations below name these fields by string, so renaming a field here means changing the
	// matching i18nField value too.
	@I18nTranslatable
	private transient GloPmRefI18nDO i18nPmRef;
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	
	@I18nTranslatable
	private transient GloArtgrpI18nDO i18nArtGrp;
	

	// Every mapped field follows one pattern. The name is the table-prefixed alias that matches a
	// COLUMN constant, table is the joined table, and columnDefinition repeats that table's own
	// column name. The prefix keeps same-named source columns such as STAMP or WERK_ID apart in
	// one flat row. The field type does not always match the getter's return type; this String,
	// for example, is decoded into GloAdisDO.ABCSTATUS.
	@Column(name = "ADIS_ABC_STATUS", table = "ADIS", columnDefinition = "ABC_STATUS")
	private String adisAbcStatus;
	@Column(name = "ADIS_ARCHIV_STAMP", table = "ADIS", columnDefinition = "ARCHIV_STAMP")
	private Date adisArchivStamp;
	@Column(name = "ADIS_ARTBEZ", table = "ADIS", columnDefinition = "ARTBEZ")
	private String adisArtbez;
	@Column(name = "ADIS_ARTGRP_ID", table = "ADIS", columnDefinition = "ARTGRP_ID")
	private Long adisArtgrpId;
	@Column(name = "ADIS_ARTIKEL", table = "ADIS", columnDefinition = "ARTIKEL")
	private String adisArtikel;
	@Column(name = "ADIS_ARTIKEL_STATUS", table = "ADIS", columnDefinition = "ARTIKEL_STATUS")
	private Integer adisArtikelStatus;
	@Column(name = "ADIS_ARTIKEL_STATUS_COMMENT", table = "ADIS", columnDefinition = "ARTIKEL_STATUS_COMMENT")
	private String adisArtikelStatusComment;
	@Column(name = "ADIS_ARTIKEL_TYP", table = "ADIS", columnDefinition = "ARTIKEL_TYP")
	private Long adisArtikelTyp;
	@Column(name = "ADIS_ATTRIB1", table = "ADIS", columnDefinition = "ATTRIB1")
	private String adisAttrib1;
	@Column(name = "ADIS_ATTRIB2", table = "ADIS", columnDefinition = "ATTRIB2")
	private String adisAttrib2;
	@Column(name = "ADIS_ATTRIB3", table = "ADIS", columnDefinition = "ATTRIB3")
	private String adisAttrib3;
	@Column(name = "ADIS_BESCHAFFUNGSART", table = "ADIS", columnDefinition = "BESCHAFFUNGSART")
	private Integer adisBeschaffungsart;
	@Column(name = "ADIS_BOX_CHECK_MODE", table = "ADIS", columnDefinition = "BOX_CHECK_MODE")
	private Integer adisBoxCheckMode;
	// BULK_GOOD is held as text. It becomes a Boolean only when read, by isAdisBulk and by
	// getGloAdisDO.
	@Column(name = "ADIS_BULK", table = "ADIS", columnDefinition = "BULK_GOOD")
	private String adisBulk;
	@Column(name = "ADIS_CALC_KOSTEN", table = "ADIS", columnDefinition = "CALC_KOSTEN")
	private Double adisCalcKosten;
	@Column(name = "ADIS_CALC_KOSTEN_BASIS", table = "ADIS", columnDefinition = "CALC_KOSTEN_BASIS")
	private Long adisCalcKostenBasis;
	@Column(name = "ADIS_CLIENT_ID", table = "ADIS", columnDefinition = "CLIENT_ID")
	private Long adisClientId;
	@Column(name = "ADIS_COMPANY_ID", table = "ADIS", columnDefinition = "COMPANY_ID")
	private Long adisCompanyId;
	@Column(name = "ADIS_CREATED", table = "ADIS", columnDefinition = "CREATED")
	private Date adisCreated;
	@Column(name = "ADIS_CUST_ID", table = "ADIS", columnDefinition = "CUST_ID")
	private Long adisCustId;
	@Column(name = "ADIS_DEFAULT_LAGER_ID", table = "ADIS", columnDefinition = "DEFAULT_LAGER_ID")
	private Long adisDefaultLagerId;
	@Column(name = "ADIS_DEFAULT_MAGRP_ID", table = "ADIS", columnDefinition = "DEFAULT_MAGRP_ID")
	private Long adisDefaultMagrpId;
	@Column(name = "ADIS_DISPOFENSTER", table = "ADIS", columnDefinition = "DISPOFENSTER")
	private Long adisDispofenster;
	@Column(name = "ADIS_DISPONENT_ID", table = "ADIS", columnDefinition = "DISPONENT_ID")
	private Long adisDisponentId;
	@Column(name = "ADIS_DISPO_DELAY_TIME", table = "ADIS", columnDefinition = "DISPO_DELAY_TIME")
	private Integer adisDispoDelayTime;
	@Column(name = "ADIS_DISPO_MODE", table = "ADIS", columnDefinition = "DISPO_MODE")
	private Integer adisDispoMode;
	// Held as an Integer. getGloAdisDO converts it to a Boolean by way of its String form, while
	// getAdisDispoRel returns the number as stored.
	@Column(name = "ADIS_DISPO_REL", table = "ADIS", columnDefinition = "DISPO_REL")
	private Integer adisDispoRel;
	@Column(name = "ADIS_DO_KNDNBD_CNSM_PLNBD", table = "ADIS", columnDefinition = "DO_KUNDENBED_CONSUME_PLANBED")
	private Integer adisDoKndnbdCnsmPlnbd;
	@Column(name = "ADIS_DO_SK_BD_CNSM_PLNBD", table = "ADIS", columnDefinition = "DO_SEK_BED_CONSUME_PLANBED")
	private Integer adisDoSkBdCnsmPlnbd;
	@Column(name = "ADIS_DURCHLAUFZEIT", table = "ADIS", columnDefinition = "DURCHLAUFZEIT")
	private Double adisDurchlaufzeit;
	@Column(name = "ADIS_DYNAMIC_WO_QTY", table = "ADIS", columnDefinition = "DYNAMIC_WO_QTY")
	private Integer adisDynamicWoQty;
	@Column(name = "ADIS_EDIT_USER_DATE", table = "ADIS", columnDefinition = "EDIT_USER_DATE")
	private Date adisEditUserDate;
	@Column(name = "ADIS_EDIT_USER_ID", table = "ADIS", columnDefinition = "EDIT_USER_ID")
	private Long adisEditUserId;
	@Column(name = "ADIS_ELEK_BEZ", table = "ADIS", columnDefinition = "ELEK_BEZ")
	private Long adisElekBez;
	@Column(name = "ADIS_ERZEUGNIS_FLAG", table = "ADIS", columnDefinition = "ERZEUGNIS_FLAG")
	private String adisErzeugnisFlag;
	// Stored as text. getAdisExpirationLevel returns it unchanged, while getGloAdisDO decodes it
	// into MlMslDefinitionDO.MSLLEVEL.
	@Column(name = "ADIS_EXPIRATION_LEVEL", table = "ADIS", columnDefinition = "EXPIRATION_LEVEL")
	private String adisExpirationLevel;
	@Column(name = "ADIS_FRTG_STEUER_ID", table = "ADIS", columnDefinition = "FRTG_STEUER_ID")
	private Long adisFrtgSteuerId;
	@Column(name = "ADIS_HERST_FLG", table = "ADIS", columnDefinition = "HERST_FLG")
	private String adisHerstFlg;
	@Column(name = "ADIS_INFO", table = "ADIS", columnDefinition = "INFO")
	private String adisInfo;
	@Column(name = "ADIS_INV_COMMENT", table = "ADIS", columnDefinition = "INV_COMMENT")
	private String adisInvComment;
	@Column(name = "ADIS_INV_DATE", table = "ADIS", columnDefinition = "INV_DATE")
	private Date adisInvDate;
	@Column(name = "ADIS_INV_START_DATE", table = "ADIS", columnDefinition = "INV_START_DATE")
	private Date adisInvStartDate;
	@Column(name = "ADIS_IS_VARIANT", table = "ADIS", columnDefinition = "IS_VARIANT")
	private Integer adisIsVariant;
	@Column(name = "ADIS_KONSI_ZEITRAUM", table = "ADIS", columnDefinition = "KONSI_ZEITRAUM")
	private Integer adisKonsiZeitraum;
	@Column(name = "ADIS_LAST_PROCESS_ID", table = "ADIS", columnDefinition = "LAST_PROCESS_ID")
	private Long adisLastProcessId;
	@Column(name = "ADIS_LIEFERZEIT", table = "ADIS", columnDefinition = "LIEFERZEIT")
	private Long adisLieferzeit;
	@Column(name = "ADIS_MATERIALART_CODE", table = "ADIS", columnDefinition = "MATERIALART_CODE")
	private Long adisMaterialartCode;
	@Column(name = "ADIS_MAT_ARTGRP_ID", table = "ADIS", columnDefinition = "MAT_ARTGRP_ID")
	private Long adisMatArtgrpId;
	@Column(name = "ADIS_MEH", table = "ADIS", columnDefinition = "MEH")
	private Long adisMeh;
	@Column(name = "ADIS_MEHRVERBRAUCH", table = "ADIS", columnDefinition = "MEHRVERBRAUCH")
	private Double adisMehrverbrauch;
	@Column(name = "ADIS_MEHRVERBRAUCH_UNIT", table = "ADIS", columnDefinition = "MEHRVERBRAUCH_UNIT")
	private Double adisMehrverbrauchUnit;
	@Column(name = "ADIS_ME_TE", table = "ADIS", columnDefinition = "ME_TE")
	private Double adisMeTe;
	@Column(name = "ADIS_MIN_BESTELLMENGE", table = "ADIS", columnDefinition = "MIN_BESTELLMENGE")
	private Double adisMinBestellmenge;
	@Column(name = "ADIS_MIN_LOSGROESSE", table = "ADIS", columnDefinition = "MIN_LOSGROESSE")
	private Double adisMinLosgroesse;
	@Column(name = "ADIS_M_INDEX", table = "ADIS", columnDefinition = "M_INDEX")
	private String adisMIndex;
	@Column(name = "ADIS_NUTZEN", table = "ADIS", columnDefinition = "NUTZEN")
	private Integer adisNutzen;
	@Column(name = "ADIS_NUTZEN_FLG", table = "ADIS", columnDefinition = "NUTZEN_FLG")
	private String adisNutzenFlg;
	// This is the id column tied by name to the i18nAdis holder. The i18nField value has to spell
	// the transient field's name exactly. The ARTGRP and PM_REF id fields below follow the same
	// pattern with their own holders.
	@I18nColumn(name="id", i18nField="i18nAdis")
	@Column(name = "ADIS_OBJECT_ID", table = "ADIS", columnDefinition = "OBJECT_ID")
	private Long adisObjectId;
	@Column(name = "ADIS_OBJECT_ID_MASTER", table = "ADIS", columnDefinition = "OBJECT_ID_MASTER")
	private Long adisObjectIdMaster;
	@Column(name = "ADIS_ORDERBOM_CHANGE_MODE", table = "ADIS", columnDefinition = "ORDERBOM_CHANGE_MODE")
	private Integer adisOrderbomChangeMode;
	// Held as an Integer, although getGloAdisDO hands the ADIS object a Long. The widening happens
	// in that method, and null stays null.
	@Column(name = "ADIS_PARTFORM_ID", table = "ADIS", columnDefinition = "PARTFORM_ID")
	private Integer adisPartformId;
	@Column(name = "ADIS_PURDEPT_ID", table = "ADIS", columnDefinition = "PURDEPT_ID")
	private Long adisPurdeptId;
	@Column(name = "ADIS_QS_PRUEFUNG", table = "ADIS", columnDefinition = "QS_PRUEFUNG")
	private Integer adisQsPruefung;
	@Column(name = "ADIS_QS_PRUEFUNG_TXT_CODE", table = "ADIS", columnDefinition = "QS_PRUEFUNG_TXT_CODE")
	private Long adisQsPruefungTxtCode;
	// RETROGRAD and RICHTTEIL are Integer columns that getGloAdisDO turns into Booleans through
	// their String form. Their getters return the raw numbers instead.
	@Column(name = "ADIS_RETROGRAD", table = "ADIS", columnDefinition = "RETROGRAD")
	private Integer adisRetrograd;
	@Column(name = "ADIS_RICHTTEIL", table = "ADIS", columnDefinition = "RICHTTEIL")
	private Integer adisRichtteil;
	@Column(name = "ADIS_ROUNDFAKTOR", table = "ADIS", columnDefinition = "ROUNDFAKTOR")
	private Double adisRoundfaktor;
	@Column(name = "ADIS_RUEST_FLAG", table = "ADIS", columnDefinition = "RUEST_FLAG")
	private String adisRuestFlag;
	@Column(name = "ADIS_SAG_ARTIKEL", table = "ADIS", columnDefinition = "SAG_ARTIKEL")
	private String adisSagArtikel;
	@Column(name = "ADIS_SICH_BESTAND", table = "ADIS", columnDefinition = "SICH_BESTAND")
	private Double adisSichBestand;
	@Column(name = "ADIS_SOAKTIME", table = "ADIS", columnDefinition = "SOAKTIME")
	private Long adisSoaktime;
	@Column(name = "ADIS_STAMP", table = "ADIS", columnDefinition = "STAMP")
	private Date adisStamp;
	@Column(name = "ADIS_STK_LEVEL", table = "ADIS", columnDefinition = "STK_LEVEL")
	private Integer adisStkLevel;
	@Column(name = "ADIS_SUBORDER_GEN", table = "ADIS", columnDefinition = "SUBORDER_GEN")
	private Integer adisSuborderGen;
	@Column(name = "ADIS_TE_STAND", table = "ADIS", columnDefinition = "TE_STAND")
	private Long adisTeStand;
	@Column(name = "ADIS_TRANSFER_STATUS", table = "ADIS", columnDefinition = "TRANSFER_STATUS")
	private Integer adisTransferStatus;
	@Column(name = "ADIS_TR_STAND", table = "ADIS", columnDefinition = "TR_STAND")
	private Long adisTrStand;
	@Column(name = "ADIS_USER_ID", table = "ADIS", columnDefinition = "USER_ID")
	private String adisUserId;
	@Column(name = "ADIS_USE_PLAN", table = "ADIS", columnDefinition = "USE_PLAN")
	private Integer adisUsePlan;
	@Column(name = "ADIS_USE_PLAN_FUTURE_DAYS", table = "ADIS", columnDefinition = "USE_PLAN_FUTURE_DAYS")
	private Integer adisUsePlanFutureDays;
	@Column(name = "ADIS_USE_PLAN_PAST_DAYS", table = "ADIS", columnDefinition = "USE_PLAN_PAST_DAYS")
	private Integer adisUsePlanPastDays;
	@Column(name = "ADIS_VERFALLZEIT", table = "ADIS", columnDefinition = "VERFALLZEIT")
	private Long adisVerfallzeit;
	@Column(name = "ADIS_VERGL_TYP", table = "ADIS", columnDefinition = "VERGL_TYP")
	private Long adisVerglTyp;
	@Column(name = "ADIS_WEIGHT", table = "ADIS", columnDefinition = "WEIGHT")
	private Double adisWeight;
	@Column(name = "ADIS_WERK_ID", table = "ADIS", columnDefinition = "WERK_ID")
	private Long adisWerkId;
	@Column(name = "ADIS_WF_PROCESS_ID", table = "ADIS", columnDefinition = "WF_PROCESS_ID")
	private Long adisWfProcessId;
	@Column(name = "ADIS_WF_RELEASED_DATE", table = "ADIS", columnDefinition = "WF_RELEASED_DATE")
	private Date adisWfReleasedDate;
	// Raw workflow state number. Only getGloAdisDO decodes it, through State.getForFlag;
	// getAdisWfState returns the number.
	@Column(name = "ADIS_WF_STATE", table = "ADIS", columnDefinition = "WF_STATE")
	private Integer adisWfState;
	@Column(name = "ADIS_WO_OVERBOOK_PERC", table = "ADIS", columnDefinition = "WO_OVERBOOK_PERC")
	private Double adisWoOverbookPerc;
	@Column(name = "ADIS_WO_OVERBOOK_UNIT", table = "ADIS", columnDefinition = "WO_OVERBOOK_UNIT")
	private Integer adisWoOverbookUnit;
	@Column(name = "ADIS_ZEICHNR", table = "ADIS", columnDefinition = "ZEICHNR")
	private String adisZeichnr;
	@Column(name = "ARTGRP_ARCHIV_STAMP", table = "ARTGRP", columnDefinition = "ARCHIV_STAMP")
	private Date artgrpArchivStamp;
	@Column(name = "ARTGRP_ARTGRP", table = "ARTGRP", columnDefinition = "ARTGRP")
	private String artgrpArtgrp;
	// Links the ARTGRP id to the i18nArtGrp holder, which getArtgrpBezeichnung(boolean) uses for
	// translated text.
	@I18nColumn(name="id", i18nField="i18nArtGrp")
	@Column(name = "ARTGRP_ARTGRP_ID", table = "ARTGRP", columnDefinition = "ARTGRP_ID")
	private Long artgrpArtgrpId;
	// Held as an Integer. getGloArtgrpDO decodes it with GloArtgrpDO.STATUS, while
	// getArtgrpArtgrpStatus returns the number as stored.
	@Column(name = "ARTGRP_ARTGRP_STATUS", table = "ARTGRP", columnDefinition = "ARTGRP_STATUS")
	private Integer artgrpArtgrpStatus;
	@Column(name = "ARTGRP_ARTGRP_STATUS_COMMENT", table = "ARTGRP", columnDefinition = "ARTGRP_STATUS_COMMENT")
	private String artgrpArtgrpStatusComment;
	@Column(name = "ARTGRP_ARTGRP_TYP", table = "ARTGRP", columnDefinition = "ARTGRP_TYP")
	private String artgrpArtgrpTyp;
	@Column(name = "ARTGRP_BEZEICHNUNG", table = "ARTGRP", columnDefinition = "BEZEICHNUNG")
	private String artgrpBezeichnung;
	@Column(name = "ARTGRP_CLIENT_ID", table = "ARTGRP", columnDefinition = "CLIENT_ID")
	private Long artgrpClientId;
	@Column(name = "ARTGRP_COMPANY_ID", table = "ARTGRP", columnDefinition = "COMPANY_ID")
	private Long artgrpCompanyId;
	@Column(name = "ARTGRP_DEFAULT_WDUP_ID", table = "ARTGRP", columnDefinition = "DEFAULT_WDUP_ID")
	private Long artgrpDefaultWdupId;
	@Column(name = "ARTGRP_DEF_ARTIKEL_TYP", table = "ARTGRP", columnDefinition = "DEF_ARTIKEL_TYP")
	private Long artgrpDefArtikelTyp;
	@Column(name = "ARTGRP_IS_DELETED", table = "ARTGRP", columnDefinition = "IS_DELETED")
	private Integer artgrpIsDeleted;
	@Column(name = "ARTGRP_KOSTEN", table = "ARTGRP", columnDefinition = "KOSTEN")
	private Long artgrpKosten;
	// An Integer here but a Boolean in the ArtGrp object; the conversion happens in
	// getGloArtgrpDO.
	@Column(name = "ARTGRP_MULTIPLE_LOT_ACTIVATION", table = "ARTGRP", columnDefinition = "MULTIPLE_LOT_ACTIVATION")
	private Integer artgrpMultipleLotActivation;
	@Column(name = "ARTGRP_STAMP", table = "ARTGRP", columnDefinition = "STAMP")
	private Date artgrpStamp;
	@Column(name = "ARTGRP_WERK_ID", table = "ARTGRP", columnDefinition = "WERK_ID")
	private Long artgrpWerkId;
	
	// Integer flag that only isPmRefHasAttributes reads. That getter converts it to a Boolean
	// through its text form.
	@Column(name = "PM_REF_HAS_ATTRIBUTES", table = "PM_REF", columnDefinition = "HAS_ATTRIBUTES")
	private Integer pmRefHasAttribtues;
	@Column(name = "PM_REF_ANLAUF", table = "PM_REF", columnDefinition = "ANLAUF")
	private Date pmRefAnlauf;
	@Column(name = "PM_REF_ARTGRP_ID", table = "PM_REF", columnDefinition = "ARTGRP_ID")
	private Long pmRefArtgrpId;
	@Column(name = "PM_REF_AUSLAUF", table = "PM_REF", columnDefinition = "AUSLAUF")
	private Date pmRefAuslauf;
	// The A_SOURCE value is kept in a field named just source. getPmRefASource decodes it into
	// GloPmRefDO.SOURCE, and getGloPmRefDO reuses that getter.
	@Column(name = "PM_REF_A_SOURCE", table = "PM_REF", columnDefinition = "A_SOURCE")
	private Integer source;
	@Column(name = "PM_REF_CAL_COMMENT", table = "PM_REF", columnDefinition = "CAL_COMMENT")
	private String pmRefCalComment;
	@Column(name = "PM_REF_CAL_DATE", table = "PM_REF", columnDefinition = "CAL_DATE")
	private Date pmRefCalDate;
	@Column(name = "PM_REF_CAL_INTERVAL", table = "PM_REF", columnDefinition = "CAL_INTERVAL")
	private Integer pmRefCalInterval;
	@Column(name = "PM_REF_CNT_USAGE_FAIL", table = "PM_REF", columnDefinition = "CNT_USAGE_FAIL")
	private Long pmRefCntUsageFail;
	@Column(name = "PM_REF_CNT_USAGE_FAIL_SUM", table = "PM_REF", columnDefinition = "CNT_USAGE_FAIL_SUM")
	private Long pmRefCntUsageFailSum;
	@Column(name = "PM_REF_CNT_USAGE_TOTAL", table = "PM_REF", columnDefinition = "CNT_USAGE_TOTAL")
	private Long pmRefCntUsageTotal;
	@Column(name = "PM_REF_CNT_USAGE_TOTAL_SUM", table = "PM_REF", columnDefinition = "CNT_USAGE_TOTAL_SUM")
	private Long pmRefCntUsageTotalSum;
	@Column(name = "PM_REF_CREATED", table = "PM_REF", columnDefinition = "CREATED")
	private Date pmRefCreated;
	@Column(name = "PM_REF_EXPIRATION_DATE", table = "PM_REF", columnDefinition = "EXPIRATION_DATE")
	private Date pmRefExpirationDate;
	@Column(name = "PM_REF_EXPIRATION_DATE_FINAL", table = "PM_REF", columnDefinition = "EXPIRATION_DATE_FINAL")
	private Date pmRefExpirationDateFinal;
	@Column(name = "PM_REF_EXPIRE_AFTER_CNT_FAIL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_FAIL")
	private Long pmRefExpireAfterCntFail;
	@Column(name = "PM_REF_EXPIRE_AFTER_CNT_TOTAL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL")
	private Long pmRefExpireAfterCntTotal;
	@Column(name = "PM_REF_FIRST_USAGE_DATE", table = "PM_REF", columnDefinition = "FIRST_USAGE_DATE")
	private Date pmRefFirstUsageDate;
	@Column(name = "PM_REF_IN_MAINT_SINCE", table = "PM_REF", columnDefinition = "IN_MAINT_SINCE")
	private Date pmRefInMaintSince;
	@Column(name = "PM_REF_LAST_USAGE_DATE", table = "PM_REF", columnDefinition = "LAST_USAGE_DATE")
	private Date pmRefLastUsageDate;
	@Column(name = "PM_REF_OBJECT_ID", table = "PM_REF", columnDefinition = "OBJECT_ID")
	private Long pmRefObjectId;
	@Column(name = "PM_REF_PM_DESC", table = "PM_REF", columnDefinition = "PM_DESC")
	private String pmRefPmDesc;
	// PM_ID also serves as the key for the i18nPmRef holder, which getPmRefPmDesc(boolean) uses.
	@I18nColumn(name="id", i18nField="i18nPmRef")
	@Column(name = "PM_REF_PM_ID", table = "PM_REF", columnDefinition = "PM_ID")
	private Long pmRefPmId;
	@Column(name = "PM_REF_PM_ID_PREV", table = "PM_REF", columnDefinition = "PM_ID_PREV")
	private Long pmRefPmIdPrev;
	@Column(name = "PM_REF_PM_INDEX", table = "PM_REF", columnDefinition = "PM_INDEX")
	private String pmRefPmIndex;
	@Column(name = "PM_REF_PM_NR", table = "PM_REF", columnDefinition = "PM_NR")
	private String pmRefPmNr;
	@Column(name = "PM_REF_PM_NR_EXT", table = "PM_REF", columnDefinition = "PM_NR_EXT")
	private String pmRefPmNrExt;
	@Column(name = "PM_REF_PM_STATUS", table = "PM_REF", columnDefinition = "PM_STATUS")
	private Integer pmRefPmStatus;
	@Column(name = "PM_REF_STAMP", table = "PM_REF", columnDefinition = "STAMP")
	private Date pmRefStamp;
	@Column(name = "PM_REF_USER_ID", table = "PM_REF", columnDefinition = "USER_ID")
	private Long pmRefUserId;
	@Column(name = "PM_REF_WERK_ID", table = "PM_REF", columnDefinition = "WERK_ID")
	private Long pmRefWerkId;
	// A Double, unlike the neighbouring Long counters. getGloPmRefDO passes it to
	// setExpireCntThresholdPercent.
	@Column(name = "PM_REF_XPR_CNT_THRSHLD_PRCNT", table = "PM_REF", columnDefinition = "EXPIRE_CNT_THRESHOLD_PERCENT")
	private Double pmRefXprCntThrshldPrcnt;
	@Column(name = "PM_REF_XPR_FTR_CNT_FL_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_FAIL_FINAL")
	private Long pmRefXprFtrCntFlFnl;
	@Column(name = "PM_REF_XPR_FTR_CNT_TTL_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL_FINAL")
	private Long pmRefXprFtrCntTtlFnl;
	@Column(name = "PM_REF_XPR_TIME_THRSHLD_HOUR", table = "PM_REF", columnDefinition = "EXPIRE_TIME_THRESHOLD_HOUR")
	private Long pmRefXprTimeThrshldHour;
	@Column(name = "PM_REF_MDA_ELEMENT_CNT_INDEX", table = "PM_REF", columnDefinition = "MDA_ELEMENT_CNT_INDEX")
	private Integer pmRefMdaElemetCntIndex;
	@Column(name = "PM_REF_MDA_ELEMENT_COUNT", table = "PM_REF", columnDefinition = "MDA_ELEMENT_COUNT")
	private Integer pmRefMdaElementCount;
	@Column(name = "PM_REF_PM_TYPE", table = "PM_REF", columnDefinition = "PM_TYPE")
	private String pmRefPmType;
	// Boxed Boolean, so it can hold null. isPmRefAutoCreateMaintOrder returns it without change.
	@Column(name = "PM_REF_AUTO_CREATE_MAINT_ORDER", table = "PM_REF", columnDefinition = "AUTO_CREATE_MAINT_ORDER")
	private Boolean pmRefAutoCreateMaintOrder;
	
	@Column(name = "PM_REF_WDUP_ID", table = "PM_REF", columnDefinition = "WDUP_ID")
	private Long pmRefWdupId;
	
	// Stored as text. Both its getter and getGloPmRefDO decode it into GloPmTypeDO.PMCLASS, an
	// enum nested in GloPmTypeDO rather than in GloPmRefDO.
	@Column(name = "PM_REF_PM_CLASS", table = "PM_REF", columnDefinition = "PM_CLASS")
	private String pmRefPmClass;
	
	// The field names shorten the column names: Usa pairs with EXPIRE_AFTER_TIME_USA and Fnl with
	// EXPIRE_AFTER_TIME_FIN. getGloPmRefDO passes them to setExpireAfterTimeUsa and
	// setExpireAfterTimeFin.
	@Column(name = "PM_REF_EXPIRE_AFTER_TIME_USAGE", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_USA")
	private Long pmRefXprAftrTimeUsa;
	
	@Column(name = "PM_REF_TXT_ID", table = "PM_REF", columnDefinition = "TXT_ID")
	private Long pmRefTxtId;
	@Column(name = "PM_REF_HERST_ID", table = "PM_REF", columnDefinition = "HERST_ID")
	private Long pmRefHerstId;
	@Column(name = "PM_REF_EXPIRE_AFTER_TIME_FINAL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_FIN")
	private Long pmRefXprAftrTimeFnl;
	
	// TIME_USAGE_SEC and its SUM counterpart are Longs, copied unchanged into the PmRef object.
	@Column(name = "PM_REF_TIME_USAGE_SEC", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC")
	private Long pmRefTimeUsageSec;
	@Column(name = "PM_REF_TIME_USAGE_SEC_SUM", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC_SUM")
	private Long pmRefTimeUsageSecSum;

	@Column(name = "PM_REF_LAGER_ID", table = "PM_REF", columnDefinition = "LAGER_ID")
	private Long pmRefLagerId;

	// Mapped to PM_REF even though its alias has no REF. It is a boxed Boolean, so
	// getCavityAssigned can return null.
	@Column(name = "PM_CAVITY_ASSIGNED", table = "PM_REF", columnDefinition = "CAVITY_ASSIGNED")
	private Boolean cavityAssigned;
	
	// Both factors may be null. The ...Value getters below substitute 1 in that case; the plain
	// getters return the null.
	@Column(name = "PM_REF_FACTOR", table = "PM_REF", columnDefinition = "FACTOR")
	private Double pmRefFactor;
	@Column(name = "PM_REF_DEFAULT_FACTOR", table = "PM_REF", columnDefinition = "DEFAULT_FACTOR")
	private Double pmRefDefaultFactor;

	/**
	 * @return the adisAbcStatus
	 */
	public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
		// Decodes the stored ABC_STATUS text into the GloAdisDO.ABCSTATUS enum on every call.
		// Whatever getForFlag returns for an unknown or null flag is passed straight through.
		// getGloAdisDO makes the same call when it builds the ADIS object.
		return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
	}

	/**
	 * @return the adisArchivStamp
	 */
	public Date getAdisArchivStamp() {
		// Returns a new Date with the same millisecond value, so a caller that changes the result
		// leaves this row untouched; null stays null. Every Date getter in this class follows this
		// copy-on-read pattern.
		return adisArchivStamp != null ? new Date(adisArchivStamp.getTime()) : null;
	}

	/**
	 * @return the adisArtbez
	 */
	public String getAdisArtbez() {
		return adisArtbez;
	}

	/**
	 * @return the adisArtbez
	 */
	public String getAdisArtbez(boolean i18nTranslated) {
		// Returns the i18nAdis text only when a translation is requested and the holder is set;
		// the stored ARTBEZ is passed to the holder as the argument. If false is passed, or no
		// holder is present (for example after deserialization), the stored text comes back
		// unchanged.
		if(i18nTranslated && i18nAdis != null) 
			return i18nAdis.getArtbez(adisArtbez);
		else
			return adisArtbez;
	}
	
	/**
	 * @return the adisArtgrpId
	 */
	public Long getAdisArtgrpId() {
		return adisArtgrpId;
	}

	/**
	 * @return the adisArtikel
	 */
	public String getAdisArtikel() {
		return adisArtikel;
	}

	/**
	 * @return the adisArtikelStatus
	 */
	public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
		// Decodes the Integer status into GloAdisDO.ARTIKELSTATUS. getGloAdisDO uses the same
		// decoding when it fills the ADIS object.
		return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
	}

	/**
	 * @return the adisArtikelStatusComment
	 */
	public String getAdisArtikelStatusComment() {
		return adisArtikelStatusComment;
	}

	/**
	 * @return the adisArtikelTyp
	 */
	public Long getAdisArtikelTyp() {
		return adisArtikelTyp;
	}

	/**
	 * @return the adisAttrib1
	 */
	public String getAdisAttrib1() {
		return adisAttrib1;
	}

	/**
	 * @return the adisAttrib1
	 */
	public String getAdisAttrib1(boolean i18nTranslated) {
		
		// Makes the same choice as getAdisArtbez(boolean), but through i18nAdis.getAttrib1. The
		// ATTRIB2 and ATTRIB3 overloads below follow the same pattern with their own holder
		// methods.
		if(i18nTranslated && i18nAdis != null) 
			return i18nAdis.getAttrib1(adisAttrib1);
		else
			return adisAttrib1;
		
	}

	/**
	 * @return the adisAttrib2
	 */
	public String getAdisAttrib2() {
		return adisAttrib2;
	}

	/**
	 * @return the adisAttrib2
	 */
	public String getAdisAttrib2(boolean i18nTranslated) {
		
		if(i18nTranslated && i18nAdis != null) 
			return i18nAdis.getAttrib2(adisAttrib2);
		else
			return adisAttrib2;
		
	}

	/**
	 * @return the adisAttrib3
	 */
	public String getAdisAttrib3() {
		return adisAttrib3;
	}

	/**
	 * @return the adisAttrib3
	 */
	public String getAdisAttrib3(boolean i18nTranslated) {
		
		if(i18nTranslated && i18nAdis != null) 
			return i18nAdis.getAttrib3(adisAttrib3);
		else
			return adisAttrib3;
		
	}
	
	/**
	 * @return the adisBeschaffungsart
	 */
	public GloAdisDO.BESCHAFFUNGSART getAdisBeschaffungsart() {
		// Decodes the Integer flag into GloAdisDO.BESCHAFFUNGSART, matching the conversion in
		// getGloAdisDO.
		return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
	}

	/**
	 * @return the adisBoxCheckMode
	 */
	public Integer getAdisBoxCheckMode() {
		return adisBoxCheckMode;
	}

	/**
	 * @return the adisBulk
	 */
	public Boolean isAdisBulk() {
		// Passes the BULK_GOOD text to ValueParser.format with Boolean.class, so the result
		// follows that parser's rules for the stored string. getGloAdisDO sets the ADIS bulk-good
		// value through the same call. Despite the is prefix, it returns a boxed Boolean rather
		// than a primitive.
		return ValueParser.format(Boolean.class, adisBulk);
	}

	/**
	 * @return the adisCalcKosten
	 */
	public Double getAdisCalcKosten() {
		return adisCalcKosten;
	}

	/**
	 * @return the adisCalcKostenBasis
	 */
	public Long getAdisCalcKostenBasis() {
		return adisCalcKostenBasis;
	}

	/**
	 * @return the adisClientId
	 */
	public Long getAdisClientId() {
		return adisClientId;
	}

	/**
	 * @return the adisCompanyId
	 */
	public Long getAdisCompanyId() {
		return adisCompanyId;
	}

	/**
	 * @return the adisCreated
	 */
	public Date getAdisCreated() {
		// Copy on read, as with the other dates, so the CREATED value held here cannot be changed
		// through the returned object.
		return adisCreated != null ? new Date(adisCreated.getTime()) : null;
	}

	/**
	 * @return the adisCustId
	 */
	public Long getAdisCustId() {
		return adisCustId;
	}

	/**
	 * @return the adisDefaultLagerId
	 */
	public Long getAdisDefaultLagerId() {
		return adisDefaultLagerId;
	}

	/**
	 * @return the adisDefaultMagrpId
	 */
	public Long getAdisDefaultMagrpId() {
		return adisDefaultMagrpId;
	}

	/**
	 * @return the adisDispofenster
	 */
	public Long getAdisDispofenster() {
		return adisDispofenster;
	}

	/**
	 * @return the adisDisponentId
	 */
	public Long getAdisDisponentId() {
		return adisDisponentId;
	}

	/**
	 * @return the adisDispoDelayTime
	 */
	public Integer getAdisDispoDelayTime() {
		return adisDispoDelayTime;
	}

	/**
	 * @return the adisDispoMode
	 */
	public Integer getAdisDispoMode() {
		return adisDispoMode;
	}

	/**
	 * @return the adisDispoRel
	 */
	public Integer getAdisDispoRel() {
		return adisDispoRel;
	}

	/**
	 * @return the adisDoKndnbdCnsmPlnbd
	 */
	public Integer getAdisDoKndnbdCnsmPlnbd() {
		return adisDoKndnbdCnsmPlnbd;
	}

	/**
	 * @return the adisDoSkBdCnsmPlnbd
	 */
	public Integer getAdisDoSkBdCnsmPlnbd() {
		return adisDoSkBdCnsmPlnbd;
	}

	/**
	 * @return the adisDurchlaufzeit
	 */
	public Double getAdisDurchlaufzeit() {
		return adisDurchlaufzeit;
	}

	/**
	 * @return the adisDynamicWoQty
	 */
	public Integer getAdisDynamicWoQty() {
		return adisDynamicWoQty;
	}

	/**
	 * @return the adisEditUserDate
	 */
	public Date getAdisEditUserDate() {
		// Copy on read. EDIT_USER_DATE, like every other date here, is never handed out as the
		// stored instance by a getter.
		return adisEditUserDate != null ? new Date(adisEditUserDate.getTime()) : null;
	}

	/**
	 * @return the adisEditUserId
	 */
	public Long getAdisEditUserId() {
		return adisEditUserId;
	}

	/**
	 * @return the adisElekBez
	 */
	public Long getAdisElekBez() {
		return adisElekBez;
	}

	/**
	 * @return the adisErzeugnisFlag
	 */
	public Boolean isAdisErzeugnisFlag() {
		// Parses the ERZEUGNIS_FLAG text into a Boolean with the same ValueParser call as
		// isAdisBulk. getGloAdisDO repeats that call for setErzeugnisFlag.
		return ValueParser.format(Boolean.class, adisErzeugnisFlag);
	}

	/**
	 * @return the adisExpirationLevel
	 */
	public String getAdisExpirationLevel() {
		return adisExpirationLevel;
	}

	/**
	 * @return the adisFrtgSteuerId
	 */
	public Long getAdisFrtgSteuerId() {
		return adisFrtgSteuerId;
	}

	/**
	 * @return the adisHerstFlg
	 */
	public String getAdisHerstFlg() {
		return adisHerstFlg;
	}

	/**
	 * @return the adisInfo
	 */
	public String getAdisInfo() {
		return adisInfo;
	}

	/**
	 * @return the adisInfo I18n
	 */
	public String getAdisInfo(boolean i18nTranslated) {
		// Returns i18nAdis.getInfo for the stored INFO when a translation is requested and the
		// holder is present; otherwise returns the stored INFO text.
		if(i18nTranslated && i18nAdis != null) 
			return i18nAdis.getInfo(adisInfo);
		else
			return adisInfo;
	}
	
	/**
	 * @return the adisInvComment
	 */
	public String getAdisInvComment() {
		return adisInvComment;
	}

	/**
	 * @return the adisInvDate
	 */
	public Date getAdisInvDate() {
		// Copy on read for INV_DATE; a null column stays null.
		return adisInvDate != null ? new Date(adisInvDate.getTime()) : null;
	}

	/**
	 * @return the adisInvStartDate
	 */
	public Date getAdisInvStartDate() {
		// Copy on read for INV_START_DATE; a null column stays null.
		return adisInvStartDate != null ? new Date(adisInvStartDate.getTime()) : null;
	}

	/**
	 * @return the adisIsVariant
	 */
	public Integer getAdisIsVariant() {
		return adisIsVariant;
	}

	/**
	 * @return the adisKonsiZeitraum
	 */
	public Integer getAdisKonsiZeitraum() {
		return adisKonsiZeitraum;
	}

	/**
	 * @return the adisLastProcessId
	 */
	public Long getAdisLastProcessId() {
		return adisLastProcessId;
	}

	/**
	 * @return the adisLieferzeit
	 */
	public Long getAdisLieferzeit() {
		return adisLieferzeit;
	}

	/**
	 * @return the adisMaterialartCode
	 */
	public Long getAdisMaterialartCode() {
		return adisMaterialartCode;
	}

	/**
	 * @return the adisMatArtgrpId
	 */
	public Long getAdisMatArtgrpId() {
		return adisMatArtgrpId;
	}

	/**
	 * @return the adisMeh
	 */
	public Long getAdisMeh() {
		return adisMeh;
	}

	/**
	 * @return the adisMehrverbrauch
	 */
	public Double getAdisMehrverbrauch() {
		return adisMehrverbrauch;
	}

	/**
	 * @return the adisMehrverbrauchUnit
	 */
	public Double getAdisMehrverbrauchUnit() {
		return adisMehrverbrauchUnit;
	}

	/**
	 * @return the adisMeTe
	 */
	public Double getAdisMeTe() {
		return adisMeTe;
	}

	/**
	 * @return the adisMinBestellmenge
	 */
	public Double getAdisMinBestellmenge() {
		return adisMinBestellmenge;
	}

	/**
	 * @return the adisMinLosgroesse
	 */
	public Double getAdisMinLosgroesse() {
		return adisMinLosgroesse;
	}

	/**
	 * @return the adisMIndex
	 */
	public String getAdisMIndex() {
		return adisMIndex;
	}

	/**
	 * @return the adisNutzen
	 */
	public Integer getAdisNutzen() {
		return adisNutzen;
	}

	/**
	 * @return the adisNutzenFlg
	 */
	public Boolean isAdisNutzenFlg() {
		// Parses the NUTZEN_FLG text into a Boolean with the same ValueParser call used for the
		// other String flags.
		return ValueParser.format(Boolean.class, adisNutzenFlg);
	}

	/**
	 * @return the adisObjectId
	 */
	public Long getAdisObjectId() {
		return adisObjectId;
	}

	/**
	 * @return the adisObjectIdMaster
	 */
	public Long getAdisObjectIdMaster() {
		return adisObjectIdMaster;
	}

	/**
	 * @return the adisOrderbomChangeMode
	 */
	public Integer getAdisOrderbomChangeMode() {
		return adisOrderbomChangeMode;
	}

	/**
	 * @return the adisPartformId
	 */
	public Integer getAdisPartformId() {
		return adisPartformId;
	}

	/**
	 * @return the adisPurdeptId
	 */
	public Long getAdisPurdeptId() {
		return adisPurdeptId;
	}

	/**
	 * @return the adisQsPruefung
	 */
	public Integer getAdisQsPruefung() {
		return adisQsPruefung;
	}

	/**
	 * @return the adisQsPruefungTxtCode
	 */
	public Long getAdisQsPruefungTxtCode() {
		return adisQsPruefungTxtCode;
	}

	/**
	 * @return the adisRetrograd
	 */
	public Integer getAdisRetrograd() {
		return adisRetrograd;
	}

	/**
	 * @return the adisRichtteil
	 */
	public Integer getAdisRichtteil() {
		return adisRichtteil;
	}

	/**
	 * @return the adisRoundfaktor
	 */
	public Double getAdisRoundfaktor() {
		return adisRoundfaktor;
	}

	/**
	 * @return the adisRuestFlag
	 */
	public Boolean isAdisRuestFlag() {
		// Parses the RUEST_FLAG text into a Boolean, in the same way getGloAdisDO does for
		// setRuestFlag.
		return ValueParser.format(Boolean.class, adisRuestFlag);
	}

	/**
	 * @return the adisSagArtikel
	 */
	public String getAdisSagArtikel() {
		return adisSagArtikel;
	}

	/**
	 * @return the adisSichBestand
	 */
	public Double getAdisSichBestand() {
		return adisSichBestand;
	}

	/**
	 * @return the adisSoaktime
	 */
	public Long getAdisSoaktime() {
		return adisSoaktime;
	}

	/**
	 * @return the adisStamp
	 */
	public Date getAdisStamp() {
		// Copy on read for the ADIS STAMP. ARTGRP and PM_REF each have their own STAMP field and
		// getter.
		return adisStamp != null ? new Date(adisStamp.getTime()) : null;
	}

	/**
	 * @return the adisStkLevel
	 */
	public Integer getAdisStkLevel() {
		return adisStkLevel;
	}

	/**
	 * @return the adisSuborderGen
	 */
	public GloAdisDO.SUBORDERGEN getAdisSuborderGen() {
		// Decodes the Integer SUBORDER_GEN into GloAdisDO.SUBORDERGEN, the same decoding
		// getGloAdisDO applies.
		return GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen);
	}

	/**
	 * @return the adisTeStand
	 */
	public Long getAdisTeStand() {
		return adisTeStand;
	}

	/**
	 * @return the adisTransferStatus
	 */
	public Integer getAdisTransferStatus() {
		return adisTransferStatus;
	}

	/**
	 * @return the adisTrStand
	 */
	public Long getAdisTrStand() {
		return adisTrStand;
	}

	/**
	 * @return the adisUserId
	 */
	public String getAdisUserId() {
		return adisUserId;
	}

	/**
	 * @return the adisUsePlan
	 */
	public Integer getAdisUsePlan() {
		return adisUsePlan;
	}

	/**
	 * @return the adisUsePlanFutureDays
	 */
	public Integer getAdisUsePlanFutureDays() {
		return adisUsePlanFutureDays;
	}

	/**
	 * @return the adisUsePlanPastDays
	 */
	public Integer getAdisUsePlanPastDays() {
		return adisUsePlanPastDays;
	}

	/**
	 * @return the adisVerfallzeit
	 */
	public Long getAdisVerfallzeit() {
		return adisVerfallzeit;
	}

	/**
	 * @return the adisVerglTyp
	 */
	public Long getAdisVerglTyp() {
		return adisVerglTyp;
	}

	/**
	 * @return the adisWeight
	 */
	public Double getAdisWeight() {
		return adisWeight;
	}

	/**
	 * @return the adisWerkId
	 */
	public Long getAdisWerkId() {
		return adisWerkId;
	}

	/**
	 * @return the adisWfProcessId
	 */
	public Long getAdisWfProcessId() {
		return adisWfProcessId;
	}

	/**
	 * @return the adisWfReleasedDate
	 */
	public Date getAdisWfReleasedDate() {
		// Copy on read for WF_RELEASED_DATE; a null column stays null.
		return adisWfReleasedDate != null ? new Date(adisWfReleasedDate.getTime()) : null;
	}

	/**
	 * @return the adisWfState
	 */
	public Integer getAdisWfState() {
		// Returns the raw state number. Only getGloAdisDO turns it into a State.
		return adisWfState;
	}

	/**
	 * @return the adisWoOverbookPerc
	 */
	public Double getAdisWoOverbookPerc() {
		return adisWoOverbookPerc;
	}

	/**
	 * @return the adisWoOverbookUnit
	 */
	public Integer getAdisWoOverbookUnit() {
		return adisWoOverbookUnit;
	}

	/**
	 * @return the adisZeichnr
	 */
	public String getAdisZeichnr() {
		return adisZeichnr;
	}

	/**
	 * @return the artgrpArchivStamp
	 */
	public Date getArtgrpArchivStamp() {
		// Copy on read for the ARTGRP ARCHIV_STAMP, kept apart from the ADIS field of the same
		// source name.
		return artgrpArchivStamp != null ? new Date(artgrpArchivStamp.getTime()) : null;
	}

	/**
	 * @return the artgrpArtgrp
	 */
	public String getArtgrpArtgrp() {
		return artgrpArtgrp;
	}

	/**
	 * @return the artgrpArtgrpId
	 */
	public Long getArtgrpArtgrpId() {
		return artgrpArtgrpId;
	}

	/**
	 * @return the artgrpArtgrpStatus
	 */
	public Integer getArtgrpArtgrpStatus() {
		// Returns the raw Integer. getGloArtgrpDO decodes the same value into GloArtgrpDO.STATUS.
		return artgrpArtgrpStatus;
	}

	/**
	 * @return the artgrpArtgrpStatusComment
	 */
	public String getArtgrpArtgrpStatusComment() {
		return artgrpArtgrpStatusComment;
	}

	/**
	 * @return the artgrpArtgrpTyp
	 */
	public GloArtgrpDO.ARTGRPTYP getArtgrpArtgrpTyp() {
		// Decodes the ARTGRP_TYP text into GloArtgrpDO.ARTGRPTYP, the same decoding getGloArtgrpDO
		// applies.
		return GloArtgrpDO.ARTGRPTYP.getForFlag(artgrpArtgrpTyp);
	}

	/**
	 * @return the artgrpBezeichnung
	 */
	public String getArtgrpBezeichnung() {
		return artgrpBezeichnung;
	}
	
	/**
	 * @return the artgrpBezeichnung
	 */
	public String getArtgrpBezeichnung(boolean i18nTranslated) {
		
		// Same pattern as the ADIS overloads, but through the i18nArtGrp holder. It is the only
		// translated getter for the ARTGRP part of the row.
		if(i18nTranslated && i18nArtGrp != null) 
			return i18nArtGrp.getBezeichnung(artgrpBezeichnung);
		else
			return artgrpBezeichnung;
	}

	/**
	 * @return the artgrpClientId
	 */
	public Long getArtgrpClientId() {
		return artgrpClientId;
	}

	/**
	 * @return the artgrpCompanyId
	 */
	public Long getArtgrpCompanyId() {
		return artgrpCompanyId;
	}

	/**
	 * @return the artgrpDefaultWdupId
	 */
	public Long getArtgrpDefaultWdupId() {
		return artgrpDefaultWdupId;
	}

	/**
	 * @return the artgrpDefArtikelTyp
	 */
	public Long getArtgrpDefArtikelTyp() {
		return artgrpDefArtikelTyp;
	}

	/**
	 * @return the artgrpIsDeleted
	 */
	public Integer getArtgrpIsDeleted() {
		// Returns IS_DELETED as the raw Integer. Nothing in this class interprets it, and
		// getGloArtgrpDO copies it unchanged.
		return artgrpIsDeleted;
	}

	/**
	 * @return the artgrpKosten
	 */
	public Long getArtgrpKosten() {
		return artgrpKosten;
	}

	/**
	 * @return the artgrpMultipleLotActivation
	 */
	public Integer getArtgrpMultipleLotActivation() {
		return artgrpMultipleLotActivation;
	}

	/**
	 * @return the artgrpStamp
	 */
	public Date getArtgrpStamp() {
		// Copy on read for the ARTGRP STAMP.
		return artgrpStamp != null ? new Date(artgrpStamp.getTime()) : null;
	}

	/**
	 * @return the artgrpWerkId
	 */
	public Long getArtgrpWerkId() {
		return artgrpWerkId;
	}

	
	// Boolean view of the HAS_ATTRIBUTES column. Its Integer field is read by no other method
	// here.
	public Boolean isPmRefHasAttributes() {
		// The field is an Integer, so String.valueOf turns it into text first: 1 becomes "1", and
		// a null field becomes the text null rather than a null reference. Unlike the calls for
		// the String flag columns, this one passes false to the parser as a third argument.
		return ValueParser.format(Boolean.class, String.valueOf(pmRefHasAttribtues), false);
	}
	

	/**
	 * @return the pmRefAnlauf
	 */
	public Date getPmRefAnlauf() {
		// Copy on read for ANLAUF; a null column stays null.
		return pmRefAnlauf != null ? new Date(pmRefAnlauf.getTime()) : null;
	}

	/**
	 * @return the pmRefArtgrpId
	 */
	public Long getPmRefArtgrpId() {
		return pmRefArtgrpId;
	}
	
	/**
	 * @return the pmRefAuslauf
	 */
	public Date getPmRefAuslauf() {
		// Copy on read for AUSLAUF; a null column stays null.
		return pmRefAuslauf != null ? new Date(pmRefAuslauf.getTime()) : null;
	}

	/**
	 * @return the source
	 */
	public GloPmRefDO.SOURCE getPmRefASource() {
		// Decodes the A_SOURCE Integer into GloPmRefDO.SOURCE. getGloPmRefDO calls this getter, so
		// both paths give the same enum.
		return GloPmRefDO.SOURCE.getForFlag(source);
	}

	/**
	 * @return the pmRefCalComment
	 */
	public String getPmRefCalComment() {
		return pmRefCalComment;
	}

	/**
	 * @return the pmRefCalDate
	 */
	public Date getPmRefCalDate() {
		// Copy on read for CAL_DATE.
		return pmRefCalDate != null ? new Date(pmRefCalDate.getTime()) : null;
	}

	/**
	 * @return the pmRefCalInterval
	 */
	public Integer getPmRefCalInterval() {
		return pmRefCalInterval;
	}

	/**
	 * @return the pmRefCntUsageFail
	 */
	public Long getPmRefCntUsageFail() {
		return pmRefCntUsageFail;
	}

	/**
	 * @return the pmRefCntUsageFailSum
	 */
	public Long getPmRefCntUsageFailSum() {
		return pmRefCntUsageFailSum;
	}

	/**
	 * @return the pmRefCntUsageTotal
	 */
	public Long getPmRefCntUsageTotal() {
		return pmRefCntUsageTotal;
	}

	/**
	 * @return the pmRefCntUsageTotalSum
	 */
	public Long getPmRefCntUsageTotalSum() {
		return pmRefCntUsageTotalSum;
	}

	/**
	 * @return the pmRefCreated
	 */
	public Date getPmRefCreated() {
		// Copy on read for the PM_REF CREATED value, separate from adisCreated.
		return pmRefCreated != null ? new Date(pmRefCreated.getTime()) : null;
	}

	/**
	 * @return the pmRefExpirationDate
	 */
	public Date getPmRefExpirationDate() {
		// Copy on read for EXPIRATION_DATE.
		return pmRefExpirationDate != null ? new Date(pmRefExpirationDate.getTime()) : null;
	}

	/**
	 * @return the pmRefExpirationDateFinal
	 */
	public Date getPmRefExpirationDateFinal() {
		// Copy on read for EXPIRATION_DATE_FINAL.
		return pmRefExpirationDateFinal != null ? new Date(pmRefExpirationDateFinal.getTime()) : null;
	}

	/**
	 * @return the pmRefExpireAfterCntFail
	 */
	public Long getPmRefExpireAfterCntFail() {
		return pmRefExpireAfterCntFail;
	}

	/**
	 * @return the pmRefExpireAfterCntTotal
	 */
	public Long getPmRefExpireAfterCntTotal() {
		return pmRefExpireAfterCntTotal;
	}

	/**
	 * @return the pmRefFirstUsageDate
	 */
	public Date getPmRefFirstUsageDate() {
		// Copy on read for FIRST_USAGE_DATE.
		return pmRefFirstUsageDate != null ? new Date(pmRefFirstUsageDate.getTime()) : null;
	}

	/**
	 * @return the pmRefInMaintSince
	 */
	public Date getPmRefInMaintSince() {
		// Copy on read for IN_MAINT_SINCE.
		return pmRefInMaintSince != null ? new Date(pmRefInMaintSince.getTime()) : null;
	}

	/**
	 * @return the pmRefLastUsageDate
	 */
	public Date getPmRefLastUsageDate() {
		// Copy on read for LAST_USAGE_DATE.
		return pmRefLastUsageDate != null ? new Date(pmRefLastUsageDate.getTime()) : null;
	}

	/**
	 * @return the pmRefObjectId
	 */
	public Long getPmRefObjectId() {
		return pmRefObjectId;
	}

	/**
	 * @return the pmRefPmDesc
	 */
	public String getPmRefPmDesc() {
		return pmRefPmDesc;
	}
	
	/**
	 * @return the pmRefPmDesc i18n
	 */
	public String getPmRefPmDesc(boolean i18nTranslated) {
		
		// Returns i18nPmRef.getPmDesc for the stored PM_DESC when a translation is requested and
		// the holder is present; otherwise returns the stored description.
		if(i18nTranslated && i18nPmRef != null) 
			return i18nPmRef.getPmDesc(pmRefPmDesc);
		else
			return pmRefPmDesc;
	}

	/**
	 * @return the pmRefPmId
	 */
	public Long getPmRefPmId() {
		return pmRefPmId;
	}

	/**
	 * @return the pmRefPmIdPrev
	 */
	public Long getPmRefPmIdPrev() {
		return pmRefPmIdPrev;
	}

	/**
	 * @return the pmRefPmIndex
	 */
	public String getPmRefPmIndex() {
		return pmRefPmIndex;
	}

	/**
	 * @return the pmRefPmNr
	 */
	public String getPmRefPmNr() {
		return pmRefPmNr;
	}

	/**
	 * @return the pmRefPmNrExt
	 */
	public String getPmRefPmNrExt() {
		return pmRefPmNrExt;
	}

	/**
	 * @return the pmRefPmStatus
	 */
	public Integer getPmRefPmStatus() {
		return pmRefPmStatus;
	}

	/**
	 * @return the pmRefStamp
	 */
	public Date getPmRefStamp() {
		// Copy on read for the PM_REF STAMP.
		return pmRefStamp != null ? new Date(pmRefStamp.getTime()) : null;
	}

	/**
	 * @return the pmRefUserId
	 */
	public Long getPmRefUserId() {
		return pmRefUserId;
	}

	/**
	 * @return the pmRefWerkId
	 */
	public Long getPmRefWerkId() {
		return pmRefWerkId;
	}

	/**
	 * @return the pmRefXprCntThrshldPrcnt
	 */
	public Double getPmRefXprCntThrshldPrcnt() {
		return pmRefXprCntThrshldPrcnt;
	}

	/**
	 * @return the pmRefXprFtrCntFlFnl
	 */
	public Long getPmRefXprFtrCntFlFnl() {
		return pmRefXprFtrCntFlFnl;
	}

	/**
	 * @return the pmRefXprFtrCntTtlFnl
	 */
	public Long getPmRefXprFtrCntTtlFnl() {
		return pmRefXprFtrCntTtlFnl;
	}

	/**
	 * @return the pmRefXprTimeThrshldHour
	 */
	public Long getPmRefXprTimeThrshldHour() {
		return pmRefXprTimeThrshldHour;
	}

	// The getter and field keep the spelling Elemet. getGloPmRefDO passes the value to
	// setMdaElementCntIndex.
	public Integer getPmRefMdaElemetCntIndex() {
		return pmRefMdaElemetCntIndex;
	}

	public Integer getPmRefMdaElementCount() {
		return pmRefMdaElementCount;
	}

	public String getPmRefPmType() {
		return pmRefPmType;
	}

	// Returns the boxed value as stored. Using it directly in a condition would unbox it, which
	// throws NullPointerException when the column is null.
	public Boolean isPmRefAutoCreateMaintOrder() {
		return pmRefAutoCreateMaintOrder;
	}
	
	/**
	 * @return the pmRefWdupId
	 */
	public Long getPmRefWdupId() {
		return pmRefWdupId;
	}
	
	/**
	 * @return the pmRefPmClass
	 */
	public GloPmTypeDO.PMCLASS getPmRefPmClass() {
		// Decodes the PM_CLASS text into GloPmTypeDO.PMCLASS on every call, the same decoding
		// getGloPmRefDO applies.
		return GloPmTypeDO.PMCLASS.getForFlag(pmRefPmClass);
	}

	/**
	 * @return the pmRefXprAftrTimeUsa
	 */
	public Long getPmRefXprAftrTimeUsa() {
		return pmRefXprAftrTimeUsa;
	}
	
	/**
	 * @return the pmRefTxtId
	 */
	public Long getPmRefTxtId() {
		return pmRefTxtId;
	}
	
	/**
	 * @return the pmRefHerstId
	 */
	public Long getPmRefHerstId() {
		return pmRefHerstId;
	}

	/**
	 * @return the pmRefXprAftrTimeFnl
	 */
	public Long getPmRefXprAftrTimeFnl() {
		return pmRefXprAftrTimeFnl;
	}
	
	/**
	 * @return the pmRefTimeUsageSec
	 */
	public Long getPmRefTimeUsageSec() {
		return pmRefTimeUsageSec;
	}
	
	/**
	 * @return the pmRefTimeUsageSecSum
	 */
	public Long getPmRefTimeUsageSecSum() {
		return pmRefTimeUsageSecSum;
	}
	
	/**
	 * @return the pmRefLagerId
	 */
	public Long getPmRefLagerId() {
		return pmRefLagerId;
	}

	// Returns the boxed value as stored, so null is possible. Unboxing without a check throws on a
	// null column.
	public Boolean getCavityAssigned() {
		return cavityAssigned;
	}

	/**
	 * @return the pmRefFactor
	 */
	public Double getPmRefFactor() {
		return pmRefFactor;
	}
	
	/**
	 * @return the pmRefFactor, or 1 if it is not set
	 */
	public double getPmRefFactorValue() {
		// Falls back to 1 when FACTOR is empty, so callers can multiply without a null check.
		// Example: a stored 2.5 gives 2.5, and a null field gives 1.0. getPmRefFactor still
		// returns the null.
		if (pmRefFactor == null) {
			return 1d;
		}
		return pmRefFactor.doubleValue();
	}
	/**
	 * @return the pmRefDefaultFactor
	 */
	public Double getPmRefDefaultFactor() {
		return pmRefDefaultFactor;
	}
	
	/**
	 * @return the pmRefDefaultFactor, or 1 if it is not set
	 */
	public double getPmRefDefaultFactorValue() {
		// Same fallback for DEFAULT_FACTOR: a stored 0.8 gives 0.8, and a null field gives 1.0. A
		// stored 0 is returned as 0, not replaced.
		if (pmRefDefaultFactor == null) {
			return 1d;
		}
		return pmRefDefaultFactor.doubleValue();
	}
	
	
	// Builds a new PM_REF object from the PM_REF part of the row on each call, so two calls give
	// two separate objects. Dates are handed over as the stored references, not through the
	// copying getters. SOURCE and PM_CLASS are decoded into their enums exactly as their getters
	// do, and every other value keeps its stored type.
	public GloPmRefDO getGloPmRefDO() {
		// A fresh object per call; the ADIS and ARTGRP values of the row are not carried into it.
		GloPmRefDO pmRefDO = new GloPmRefDO();
		pmRefDO.setAnlauf(pmRefAnlauf);
		pmRefDO.setArtgrpId(pmRefArtgrpId);
		pmRefDO.setAuslauf(pmRefAuslauf);
		pmRefDO.setCalComment(pmRefCalComment);
		pmRefDO.setCalDate(pmRefCalDate);
		pmRefDO.setCalInterval(pmRefCalInterval);
		pmRefDO.setCntUsageFail(pmRefCntUsageFail);
		pmRefDO.setCntUsageFailSum(pmRefCntUsageFailSum);
		pmRefDO.setCntUsageTotal(pmRefCntUsageTotal);
		pmRefDO.setCntUsageTotalSum(pmRefCntUsageTotalSum);
		pmRefDO.setCreated(pmRefCreated);
		pmRefDO.setExpirationDate(pmRefExpirationDate);
		pmRefDO.setExpirationDateFinal(pmRefExpirationDateFinal);
		pmRefDO.setExpireAfterCntFail(pmRefExpireAfterCntFail);
		pmRefDO.setExpireAfterCntFailFinal(pmRefXprFtrCntFlFnl);
		pmRefDO.setExpireAfterCntTotal(pmRefExpireAfterCntTotal);
		pmRefDO.setExpireAfterCntTotalFinal(pmRefXprFtrCntTtlFnl);
		pmRefDO.setExpireCntThresholdPercent(pmRefXprCntThrshldPrcnt);
		pmRefDO.setExpireTimeThresholdHour(pmRefXprTimeThrshldHour);
		pmRefDO.setFirstUsageDate(pmRefFirstUsageDate);
		pmRefDO.setInMaintSince(pmRefInMaintSince);
		pmRefDO.setLastUsageDate(pmRefLastUsageDate);
		pmRefDO.setObjectId(pmRefObjectId);
		pmRefDO.setPmDesc(pmRefPmDesc);
		pmRefDO.setPmId(pmRefPmId);
		pmRefDO.setPmIdPrev(pmRefPmIdPrev);
		pmRefDO.setPmIndex(pmRefPmIndex);
		pmRefDO.setPmNr(pmRefPmNr);
		pmRefDO.setPmNrExt(pmRefPmNrExt);
		pmRefDO.setPmStatus(pmRefPmStatus);
		// Goes through getPmRefASource, so the PmRef object gets the decoded SOURCE enum rather
		// than the raw Integer in the source field.
		pmRefDO.setSource(getPmRefASource());
		pmRefDO.setStamp(pmRefStamp);
		pmRefDO.setUserId(pmRefUserId);
		pmRefDO.setWerkId(pmRefWerkId);
		pmRefDO.setMdaElementCount(pmRefMdaElementCount);
		// The field is spelled pmRefMdaElemetCntIndex, while the setter it feeds is
		// setMdaElementCntIndex.
		pmRefDO.setMdaElementCntIndex(pmRefMdaElemetCntIndex);
		pmRefDO.setPmType(pmRefPmType);
		// The shortened field names map here: Fnl goes to setExpireAfterTimeFin and Usa to
		// setExpireAfterTimeUsa.
		pmRefDO.setExpireAfterTimeFin(pmRefXprAftrTimeFnl);
		pmRefDO.setExpireAfterTimeUsa(pmRefXprAftrTimeUsa);
		pmRefDO.setTimeUsageSec(pmRefTimeUsageSec);
		pmRefDO.setTimeUsageSecSum(pmRefTimeUsageSecSum);
		pmRefDO.setHerstId(pmRefHerstId);
		pmRefDO.setTxtId(pmRefTxtId);
		pmRefDO.setLagerId(pmRefLagerId);
		pmRefDO.setFactor(pmRefFactor);
		pmRefDO.setDefaultFactor(pmRefDefaultFactor);
		pmRefDO.setAutoCreateMaintOrder(pmRefAutoCreateMaintOrder);
		pmRefDO.setWdupId(pmRefWdupId);
		// cavityAssigned is a boxed Boolean and is passed on as is, null included.
		pmRefDO.setCavityAssigned(cavityAssigned);
		// Decodes PM_CLASS with the same call as getPmRefPmClass, so the object's class matches
		// that getter's result.
		pmRefDO.setPmClass(GloPmTypeDO.PMCLASS.getForFlag(pmRefPmClass));
		return pmRefDO;
	}
	
	// Builds a new ADIS object from the ADIS part of the row on each call. Enum columns are
	// decoded with each enum's getForFlag. Text flags go through ValueParser.format, and Integer
	// flags are first turned into text with String.valueOf. PARTFORM_ID is widened to Long, and
	// every other value keeps its stored type.
	public GloAdisDO getGloAdisDO() {
		GloAdisDO adisDO = new GloAdisDO();
		
		// Same ABCSTATUS decoding as getAdisAbcStatus, applied to the stored text.
		adisDO.setAbcStatus(GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus));
		adisDO.setArchivStamp(adisArchivStamp);
		adisDO.setArtbez(adisArtbez);
		adisDO.setArtgrpId(adisArtgrpId);
		adisDO.setArtikel(adisArtikel);
		adisDO.setArtikelStatus(GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus));
		adisDO.setArtikelStatusComment(adisArtikelStatusComment);
		adisDO.setArtikelTyp(adisArtikelTyp);
		adisDO.setAttrib1(adisAttrib1);
		adisDO.setAttrib2(adisAttrib2);
		adisDO.setAttrib3(adisAttrib3);
		adisDO.setBeschaffungsart(GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart));
		adisDO.setBoxCheckMode(adisBoxCheckMode);
		// The BULK_GOOD text is parsed exactly as in isAdisBulk, so the getter and the built
		// object agree.
		adisDO.setBulkGood(ValueParser.format(Boolean.class, adisBulk));
		adisDO.setCalcKosten(adisCalcKosten);
		adisDO.setCalcKostenBasis(adisCalcKostenBasis);
		adisDO.setClientId(adisClientId);
		adisDO.setCompanyId(adisCompanyId);
		adisDO.setCreated(adisCreated);
		adisDO.setCustId(adisCustId);
		adisDO.setDefaultLagerId(adisDefaultLagerId);
		adisDO.setDefaultMagrpId(adisDefaultMagrpId);
		adisDO.setDispoDelayTime(adisDispoDelayTime);
		adisDO.setDispofenster(adisDispofenster);
		adisDO.setDispoMode(adisDispoMode);
		adisDO.setDisponentId(adisDisponentId);
		// DISPO_REL is stored as an Integer, so String.valueOf turns it into text before parsing.
		// For example, 0 becomes "0", and a null field becomes the text null. No third argument is
		// passed here, unlike in isPmRefHasAttributes.
		adisDO.setDispoRel(ValueParser.format(Boolean.class, String.valueOf(adisDispoRel)));
		adisDO.setDoKundenbedConsumePlanbed(adisDoKndnbdCnsmPlnbd);
		adisDO.setDoSekBedConsumePlanbed(adisDoSkBdCnsmPlnbd);
		adisDO.setDurchlaufzeit(adisDurchlaufzeit);
		adisDO.setDynamicWoQty(adisDynamicWoQty);
		adisDO.setEditUserDate(adisEditUserDate);
		adisDO.setEditUserId(adisEditUserId);
		adisDO.setElekBez(adisElekBez);
		adisDO.setErzeugnisFlag(ValueParser.format(Boolean.class, adisErzeugnisFlag));
		// Decodes EXPIRATION_LEVEL into MlMslDefinitionDO.MSLLEVEL, while getAdisExpirationLevel
		// returns the raw text, so the getter and the built object differ in type.
		adisDO.setExpirationLevel(MlMslDefinitionDO.MSLLEVEL.getForFlag(adisExpirationLevel));
		adisDO.setFrtgSteuerId(adisFrtgSteuerId);
		adisDO.setHerstFlg(adisHerstFlg);
		adisDO.setInfo(adisInfo);
		adisDO.setInvComment(adisInvComment);
		adisDO.setInvDate(adisInvDate);
		adisDO.setInvStartDate(adisInvStartDate);
		adisDO.setIsVariant(adisIsVariant);
		adisDO.setKonsiZeitraum(adisKonsiZeitraum);
		adisDO.setLastProcessId(adisLastProcessId);
		adisDO.setLieferzeit(adisLieferzeit);
		adisDO.setMatArtgrpId(adisMatArtgrpId);
		adisDO.setMaterialartCode(adisMaterialartCode);
		adisDO.setMeh(adisMeh);
		adisDO.setMehrverbrauch(adisMehrverbrauch);
		adisDO.setMehrverbrauchUnit(adisMehrverbrauchUnit);
		adisDO.setMeTe(adisMeTe);
		adisDO.setMinBestellmenge(adisMinBestellmenge);
		adisDO.setMIndex(adisMIndex);
		adisDO.setMinLosgroesse(adisMinLosgroesse);
		adisDO.setNutzen(adisNutzen);
		adisDO.setNutzenFlg(ValueParser.format(Boolean.class, adisNutzenFlg));
		adisDO.setObjectId(adisObjectId);
		adisDO.setObjectIdMaster(adisObjectIdMaster);
		adisDO.setOrderbomChangeMode(adisOrderbomChangeMode);
		// Widens the Integer PARTFORM_ID to the Long the ADIS object takes. For example, 7 becomes
		// 7L, and a null field stays null instead of throwing on longValue().
		adisDO.setPartformId(adisPartformId != null ? Long.valueOf(adisPartformId.longValue()) : null);
		adisDO.setPurdeptId(adisPurdeptId);
		adisDO.setQsPruefung(adisQsPruefung);
		adisDO.setQsPruefungTxtCode(adisQsPruefungTxtCode);
		// RETROGRAD and RICHTTEIL take the same Integer-to-text-to-Boolean path as DISPO_REL: 1
		// becomes "1" before parsing, and null becomes the text null.
		adisDO.setRetrograd(ValueParser.format(Boolean.class, String.valueOf(adisRetrograd)));
		adisDO.setRichtteil(ValueParser.format(Boolean.class, String.valueOf(adisRichtteil)));
		adisDO.setRoundfaktor(adisRoundfaktor);
		adisDO.setRuestFlag(ValueParser.format(Boolean.class, adisRuestFlag));
		adisDO.setSagArtikel(adisSagArtikel);
		adisDO.setSichBestand(adisSichBestand);
		adisDO.setSoaktime(adisSoaktime);
		adisDO.setStamp(adisStamp);
		adisDO.setStkLevel(adisStkLevel);
		adisDO.setSuborderGen(GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen));
		adisDO.setTeStand(adisTeStand);
		adisDO.setTransferStatus(adisTransferStatus);
		adisDO.setTrStand(adisTrStand);
		adisDO.setUsePlan(adisUsePlan);
		adisDO.setUsePlanFutureDays(adisUsePlanFutureDays);
		adisDO.setUsePlanPastDays(adisUsePlanPastDays);
		adisDO.setUserId(adisUserId);
		adisDO.setVerfallzeit(adisVerfallzeit);
		adisDO.setVerglTyp(adisVerglTyp);
		adisDO.setWeight(adisWeight);
		adisDO.setWerkId(adisWerkId);
		adisDO.setWfProcessId(adisWfProcessId);
		adisDO.setWfReleasedDate(adisWfReleasedDate);
		// Decodes WF_STATE through State.getForFlag from the release workflow package.
		// getAdisWfState returns the raw number instead.
		adisDO.setWfState(State.getForFlag(adisWfState));
		adisDO.setWoOverbookPerc(adisWoOverbookPerc);
		adisDO.setWoOverbookUnit(adisWoOverbookUnit);
		adisDO.setZeichnr(adisZeichnr);
		
		return adisDO;
	}
	
	// Builds a new ArtGrp object from the ARTGRP part of the row, that is, from the group reached
	// through ADIS.ARTGRP_ID rather than through PM_REF.ARTGRP_ID. Status and type are decoded
	// into enums, and MULTIPLE_LOT_ACTIVATION becomes a Boolean. The remaining values are copied
	// with their stored types.
	public GloArtgrpDO getGloArtgrpDO() {
		GloArtgrpDO artgrpDO = new GloArtgrpDO();
		artgrpDO.setArchivStamp(artgrpArchivStamp);
		artgrpDO.setArtgrp(artgrpArtgrp);
		artgrpDO.setArtgrpId(artgrpArtgrpId);
		// Decodes ARTGRP_STATUS into GloArtgrpDO.STATUS, while getArtgrpArtgrpStatus returns the
		// Integer, so the built object and the getter differ in type.
		artgrpDO.setArtgrpStatus(GloArtgrpDO.STATUS.getForFlag(artgrpArtgrpStatus));
		artgrpDO.setArtgrpStatusComment(artgrpArtgrpStatusComment);
		// Same ARTGRPTYP decoding as getArtgrpArtgrpTyp, applied to the stored text.
		artgrpDO.setArtgrpTyp(GloArtgrpDO.ARTGRPTYP.getForFlag(artgrpArtgrpTyp));
		artgrpDO.setBezeichnung(artgrpBezeichnung);
		artgrpDO.setClientId(artgrpClientId);
		artgrpDO.setCompanyId(artgrpCompanyId);
		artgrpDO.setDefArtikelTyp(artgrpDefArtikelTyp);
		artgrpDO.setDefaultWdupId(artgrpDefaultWdupId);
		// IS_DELETED is passed on as the raw Integer, without conversion.
		artgrpDO.setIsDeleted(artgrpIsDeleted);
		artgrpDO.setKosten(artgrpKosten);
		// MULTIPLE_LOT_ACTIVATION is an Integer column. Any value greater than 0 counts as active,
		// and 0 or a negative value counts as inactive; null stays null.
		artgrpDO.setMultipleLotActivation(artgrpMultipleLotActivation == null ? null : artgrpMultipleLotActivation > 0);
		artgrpDO.setStamp(artgrpStamp);
		// The WERK_ID of the ARTGRP row is passed to setWerkId_2, not to a setter named setWerkId.
		artgrpDO.setWerkId_2(artgrpWerkId);
		return artgrpDO;
	}

}
