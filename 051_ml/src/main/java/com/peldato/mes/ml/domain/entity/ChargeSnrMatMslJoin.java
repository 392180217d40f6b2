/*
 * Holds one result row of a three-table join: part master data from GLO.ADIS (alias A), the
 * material bins in ML.CHARGE_SNR_MAT (alias CSM) that share the part's OBJECT_ID, and the
 * moisture-sensitivity (MSL) row in ML.SNR_MAT_MSL (alias SMM) matched on SNR_MAT_ID. Every column
 * field carries an @Column naming the prefixed select alias, the owning join alias and the raw
 * column, and the nested COLUMN enum mirrors those fields by handing each question about type,
 * length, nullability or label to the source table's own column metadata. Getters either return
 * the stored value or turn stored flags into enums or Booleans. A second group of fields is not
 * read from the join at all: storage number and description, the offset expiration date, part
 * form, the two MSL groups and the setup flag start empty and must be filled by the caller after
 * loading. isNeverOpened reads that setup flag, so it gives a reliable answer only once setSetup
 * has been called.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * SMM is a left outer join, so a bin with no SNR_MAT_MSL row still yields a row, with every SMM
 * field null. No join type is given for CSM, so it uses the annotation's default. If SNR_MAT_MSL
 * holds several rows for one SNR_MAT_ID, the same bin appears once per such row, and each row
 * carries its own SMM values, SMM_SEQ_NO among them.
 */
@Join(
		baseTable = @JoinBaseTable(name = "ADIS", schema = "GLO", alias = "A"),
		joinTables = {
				@JoinTableInfo(name = "CHARGE_SNR_MAT",
				               schema = "ML",
				               alias = "CSM",
				               condition = "A.OBJECT_ID = CSM.OBJECT_ID"),
				@JoinTableInfo(name = "SNR_MAT_MSL",
				               schema = "ML",
				               alias = "SMM",
				               condition = "CSM.SNR_MAT_ID = SMM.SNR_MAT_ID",
				               joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
				}
		)
public class ChargeSnrMatMslJoin implements ImsApiKeyMapper, Serializable, DO {

	// Fixed serialization id; changing it makes instances serialized under the old value fail to
	// deserialize.
	private static final long serialVersionUID = -632967992L;

	// Column descriptors for the join. Each constant name is the join alias, an underscore and the
	// source column, for example CSM_ME_REST, which matches the @Column name of the field below.
	// Each constant wraps the ColumnInfo of the table the column comes from, so type, maximum
	// length, nullability and resource id always equal those of the single-table DO and need no
	// upkeep here when the source column changes.
	public enum COLUMN implements ColumnInfo {
		// GloAdisDO
		A_ABC_STATUS(GloAdisDO.COLUMN.ABC_STATUS),
		/**
		 * ADIS columns keep the A_ prefix, so a column present in two tables, such as CREATED or
		 * CLIENT_ID, gets a distinct constant per table.
		 */
		A_ARCHIV_STAMP(GloAdisDO.COLUMN.ARCHIV_STAMP),
		A_ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		A_ARTGRP_ID(GloAdisDO.COLUMN.ARTGRP_ID),
		A_ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		A_ARTIKEL_STATUS(GloAdisDO.COLUMN.ARTIKEL_STATUS),
		A_ARTIKEL_STATUS_COMMENT(GloAdisDO.COLUMN.ARTIKEL_STATUS_COMMENT),
		A_ARTIKEL_TYP(GloAdisDO.COLUMN.ARTIKEL_TYP),
		A_ATTRIB1(GloAdisDO.COLUMN.ATTRIB1),
		A_ATTRIB2(GloAdisDO.COLUMN.ATTRIB2),
		A_ATTRIB3(GloAdisDO.COLUMN.ATTRIB3),
		A_BESCHAFFUNGSART(GloAdisDO.COLUMN.BESCHAFFUNGSART),
		A_BOX_CHECK_MODE(GloAdisDO.COLUMN.BOX_CHECK_MODE),
		A_BULK_GOOD(GloAdisDO.COLUMN.BULK_GOOD),
		A_CALC_KOSTEN(GloAdisDO.COLUMN.CALC_KOSTEN),
		A_CALC_KOSTEN_BASIS(GloAdisDO.COLUMN.CALC_KOSTEN_BASIS),
		A_CLIENT_ID(GloAdisDO.COLUMN.CLIENT_ID),
		A_COMPANY_ID(GloAdisDO.COLUMN.COMPANY_ID),
		A_CREATED(GloAdisDO.COLUMN.CREATED),
		A_CUST_ID(GloAdisDO.COLUMN.CUST_ID),
		A_DEFAULT_LAGER_ID(GloAdisDO.COLUMN.DEFAULT_LAGER_ID),
		A_DEFAULT_MAGRP_ID(GloAdisDO.COLUMN.DEFAULT_MAGRP_ID),
		A_DISPO_DELAY_TIME(GloAdisDO.COLUMN.DISPO_DELAY_TIME),
		A_DISPOFENSTER(GloAdisDO.COLUMN.DISPOFENSTER),
		A_DISPO_MODE(GloAdisDO.COLUMN.DISPO_MODE),
		A_DISPONENT_ID(GloAdisDO.COLUMN.DISPONENT_ID),
		A_DISPO_REL(GloAdisDO.COLUMN.DISPO_REL),
		A_DO_KUNDENBED_CONSUME_PLANBED(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED),
		A_DO_SEK_BED_CONSUME_PLANBED(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED),
		A_DURCHLAUFZEIT(GloAdisDO.COLUMN.DURCHLAUFZEIT),
		A_DYNAMIC_WO_QTY(GloAdisDO.COLUMN.DYNAMIC_WO_QTY),
		A_EDIT_USER_DATE(GloAdisDO.COLUMN.EDIT_USER_DATE),
		A_EDIT_USER_ID(GloAdisDO.COLUMN.EDIT_USER_ID),
		A_ELEK_BEZ(GloAdisDO.COLUMN.ELEK_BEZ),
		A_ERZEUGNIS_FLAG(GloAdisDO.COLUMN.ERZEUGNIS_FLAG),
		A_EXPIRATION_LEVEL(GloAdisDO.COLUMN.EXPIRATION_LEVEL),
		A_FRTG_STEUER_ID(GloAdisDO.COLUMN.FRTG_STEUER_ID),
		A_HERST_FLG(GloAdisDO.COLUMN.HERST_FLG),
		A_INFO(GloAdisDO.COLUMN.INFO),
		A_INV_COMMENT(GloAdisDO.COLUMN.INV_COMMENT),
		A_INV_DATE(GloAdisDO.COLUMN.INV_DATE),
		A_INV_START_DATE(GloAdisDO.COLUMN.INV_START_DATE),
		A_IS_VARIANT(GloAdisDO.COLUMN.IS_VARIANT),
		A_KONSI_ZEITRAUM(GloAdisDO.COLUMN.KONSI_ZEITRAUM),
		A_LAST_PROCESS_ID(GloAdisDO.COLUMN.LAST_PROCESS_ID),
		A_LIEFERZEIT(GloAdisDO.COLUMN.LIEFERZEIT),
		A_MAT_ARTGRP_ID(GloAdisDO.COLUMN.MAT_ARTGRP_ID),
		A_MATERIALART_CODE(GloAdisDO.COLUMN.MATERIALART_CODE),
		A_MEH(GloAdisDO.COLUMN.MEH),
		A_MEHRVERBRAUCH(GloAdisDO.COLUMN.MEHRVERBRAUCH),
		A_MEHRVERBRAUCH_UNIT(GloAdisDO.COLUMN.MEHRVERBRAUCH_UNIT),
		A_ME_TE(GloAdisDO.COLUMN.ME_TE),
		A_MIN_BESTELLMENGE(GloAdisDO.COLUMN.MIN_BESTELLMENGE),
		A_M_INDEX(GloAdisDO.COLUMN.M_INDEX),
		A_MIN_LOSGROESSE(GloAdisDO.COLUMN.MIN_LOSGROESSE),
		A_MSL_GROUP_ID(GloAdisDO.COLUMN.MSL_GROUP_ID),
		A_NUTZEN(GloAdisDO.COLUMN.NUTZEN),
		A_NUTZEN_FLG(GloAdisDO.COLUMN.NUTZEN_FLG),
		A_OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
		A_OBJECT_ID_MASTER(GloAdisDO.COLUMN.OBJECT_ID_MASTER),
		A_ORDERBOM_CHANGE_MODE(GloAdisDO.COLUMN.ORDERBOM_CHANGE_MODE),
		A_PARTFORM_ID(GloAdisDO.COLUMN.PARTFORM_ID),
		A_PURDEPT_ID(GloAdisDO.COLUMN.PURDEPT_ID),
		A_QS_PRUEFUNG(GloAdisDO.COLUMN.QS_PRUEFUNG),
		A_QS_PRUEFUNG_TXT_CODE(GloAdisDO.COLUMN.QS_PRUEFUNG_TXT_CODE),
		A_RETROGRAD(GloAdisDO.COLUMN.RETROGRAD),
		A_RICHTTEIL(GloAdisDO.COLUMN.RICHTTEIL),
		A_ROUNDFAKTOR(GloAdisDO.COLUMN.ROUNDFAKTOR),
		A_RUEST_FLAG(GloAdisDO.COLUMN.RUEST_FLAG),
		A_SAG_ARTIKEL(GloAdisDO.COLUMN.SAG_ARTIKEL),
		A_SICH_BESTAND(GloAdisDO.COLUMN.SICH_BESTAND),
		A_SOAKTIME(GloAdisDO.COLUMN.SOAKTIME),
		A_STAMP(GloAdisDO.COLUMN.STAMP),
		A_STK_LEVEL(GloAdisDO.COLUMN.STK_LEVEL),
		A_SUBORDER_GEN(GloAdisDO.COLUMN.SUBORDER_GEN),
		A_TE_STAND(GloAdisDO.COLUMN.TE_STAND),
		A_TRANSFER_STATUS(GloAdisDO.COLUMN.TRANSFER_STATUS),
		A_TR_STAND(GloAdisDO.COLUMN.TR_STAND),
		A_USE_PLAN(GloAdisDO.COLUMN.USE_PLAN),
		A_USE_PLAN_FUTURE_DAYS(GloAdisDO.COLUMN.USE_PLAN_FUTURE_DAYS),
		A_USE_PLAN_PAST_DAYS(GloAdisDO.COLUMN.USE_PLAN_PAST_DAYS),
		A_USER_ID(GloAdisDO.COLUMN.USER_ID),
		A_VERFALLZEIT(GloAdisDO.COLUMN.VERFALLZEIT),
		A_VERGL_TYP(GloAdisDO.COLUMN.VERGL_TYP),
		A_WEIGHT(GloAdisDO.COLUMN.WEIGHT),
		A_WERK_ID(GloAdisDO.COLUMN.WERK_ID),
		A_WF_PROCESS_ID(GloAdisDO.COLUMN.WF_PROCESS_ID),
		A_WF_RELEASED_DATE(GloAdisDO.COLUMN.WF_RELEASED_DATE),
		A_WF_STATE(GloAdisDO.COLUMN.WF_STATE),
		A_WO_OVERBOOK_PERC(GloAdisDO.COLUMN.WO_OVERBOOK_PERC),
		A_WO_OVERBOOK_UNIT(GloAdisDO.COLUMN.WO_OVERBOOK_UNIT),
		A_ZEICHNR(GloAdisDO.COLUMN.ZEICHNR),

		// MlChargeSnrMatDO
		CSM_AG_NR(MlChargeSnrMatDO.COLUMN.AG_NR),
		/**
		 * CSM columns are prefixed CSM_ and delegate to MlChargeSnrMatDO.COLUMN.
		 */
		CSM_AKT_AS_NR_MBTM(MlChargeSnrMatDO.COLUMN.AKT_AS_NR_MBTM),
		CSM_AKT_KAP_ID_MBTM(MlChargeSnrMatDO.COLUMN.AKT_KAP_ID_MBTM),
		CSM_ARCHIV_DATE(MlChargeSnrMatDO.COLUMN.ARCHIV_DATE),
		CSM_ARCHIV_STAMP(MlChargeSnrMatDO.COLUMN.ARCHIV_STAMP),
		CSM_AS_NR(MlChargeSnrMatDO.COLUMN.AS_NR),
		CSM_BEA_STATUS(MlChargeSnrMatDO.COLUMN.BEA_STATUS),
		CSM_BULK_GOOD(MlChargeSnrMatDO.COLUMN.BULK_GOOD),
		CSM_CALC_KOSTEN(MlChargeSnrMatDO.COLUMN.CALC_KOSTEN),
		CSM_CALC_KOSTEN_BASIS(MlChargeSnrMatDO.COLUMN.CALC_KOSTEN_BASIS),
		CSM_CHANGE_DATE(MlChargeSnrMatDO.COLUMN.CHANGE_DATE),
		CSM_CHARGE_NR(MlChargeSnrMatDO.COLUMN.CHARGE_NR),
		CSM_CHARGE_NR_FRT(MlChargeSnrMatDO.COLUMN.CHARGE_NR_FRT),
		CSM_CHARGE_NR_RSV(MlChargeSnrMatDO.COLUMN.CHARGE_NR_RSV),
		CSM_CLASSIFICATION(MlChargeSnrMatDO.COLUMN.CLASSIFICATION),
		CSM_CLIENT_ID(MlChargeSnrMatDO.COLUMN.CLIENT_ID),
		CSM_COMPANY_ID(MlChargeSnrMatDO.COLUMN.COMPANY_ID),
		CSM_CREATED(MlChargeSnrMatDO.COLUMN.CREATED),
		CSM_CS_CHARGE_ID(MlChargeSnrMatDO.COLUMN.CS_CHARGE_ID),
		CSM_CUST_ID(MlChargeSnrMatDO.COLUMN.CUST_ID),
		CSM_EIGNER_ID(MlChargeSnrMatDO.COLUMN.EIGNER_ID),
		CSM_END_DATE(MlChargeSnrMatDO.COLUMN.END_DATE),
		CSM_EXPIRATION_DATE(MlChargeSnrMatDO.COLUMN.EXPIRATION_DATE),
		CSM_EXPIRATION_DATE_FINAL(MlChargeSnrMatDO.COLUMN.EXPIRATION_DATE_FINAL),
		CSM_EXPIRATION_LEVEL(MlChargeSnrMatDO.COLUMN.EXPIRATION_LEVEL),
		CSM_GESPERRT(MlChargeSnrMatDO.COLUMN.GESPERRT),
		CSM_HAS_ATTRIB(MlChargeSnrMatDO.COLUMN.HAS_ATTRIB),
		CSM_HAS_MSL(MlChargeSnrMatDO.COLUMN.HAS_MSL),
		CSM_HERST_ID(MlChargeSnrMatDO.COLUMN.HERST_ID),
		CSM_INV_COMMENT(MlChargeSnrMatDO.COLUMN.INV_COMMENT),
		CSM_INV_DATE(MlChargeSnrMatDO.COLUMN.INV_DATE),
		CSM_INV_START_DATE(MlChargeSnrMatDO.COLUMN.INV_START_DATE),
		CSM_KAP_ID(MlChargeSnrMatDO.COLUMN.KAP_ID),
		CSM_LAGER_ID(MlChargeSnrMatDO.COLUMN.LAGER_ID),
		CSM_LAST_BEA_STATUS(MlChargeSnrMatDO.COLUMN.LAST_BEA_STATUS),
		CSM_MA_GRP_ID(MlChargeSnrMatDO.COLUMN.MA_GRP_ID),
		CSM_MDA_ELEMENT_COUNT(MlChargeSnrMatDO.COLUMN.MDA_ELEMENT_COUNT),
		CSM_ME_AUS(MlChargeSnrMatDO.COLUMN.ME_AUS),
		CSM_ME_GUT(MlChargeSnrMatDO.COLUMN.ME_GUT),
		CSM_MEH(MlChargeSnrMatDO.COLUMN.MEH),
		CSM_ME_LAST_MRP_RUN(MlChargeSnrMatDO.COLUMN.ME_LAST_MRP_RUN),
		CSM_ME_REST(MlChargeSnrMatDO.COLUMN.ME_REST),
		CSM_ME_TOTAL(MlChargeSnrMatDO.COLUMN.ME_TOTAL),
		CSM_MISSPICKS_ACTUAL(MlChargeSnrMatDO.COLUMN.MISSPICKS_ACTUAL),
		CSM_MISSPICKS_TOTAL(MlChargeSnrMatDO.COLUMN.MISSPICKS_TOTAL),
		CSM_MISSPICKS_TOTAL_SUM(MlChargeSnrMatDO.COLUMN.MISSPICKS_TOTAL_SUM),
		CSM_OBJECT_ID(MlChargeSnrMatDO.COLUMN.OBJECT_ID),
		CSM_PARENT_CHARGE_NR_NETZ(MlChargeSnrMatDO.COLUMN.PARENT_CHARGE_NR_NETZ),
		CSM_PARENT_SNR_MAT_ID(MlChargeSnrMatDO.COLUMN.PARENT_SNR_MAT_ID),
		CSM_PICKS_ACTUAL(MlChargeSnrMatDO.COLUMN.PICKS_ACTUAL),
		CSM_PICKS_TOTAL(MlChargeSnrMatDO.COLUMN.PICKS_TOTAL),
		CSM_PICKS_TOTAL_SUM(MlChargeSnrMatDO.COLUMN.PICKS_TOTAL_SUM),
		CSM_PREPARED_DATE(MlChargeSnrMatDO.COLUMN.PREPARED_DATE),
		CSM_PROD_OBJECT_ID(MlChargeSnrMatDO.COLUMN.PROD_OBJECT_ID),
		CSM_PROD_STK_VERS(MlChargeSnrMatDO.COLUMN.PROD_STK_VERS),
		CSM_READYFORUSE_DATE(MlChargeSnrMatDO.COLUMN.READYFORUSE_DATE),
		CSM_SNR_ID(MlChargeSnrMatDO.COLUMN.SNR_ID),
		CSM_SNR_MAT_BEZ(MlChargeSnrMatDO.COLUMN.SNR_MAT_BEZ),
		CSM_SNR_MAT_EXT(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT),
		CSM_SNR_MAT_EXT2(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT2),
		CSM_SNR_MAT_ID(MlChargeSnrMatDO.COLUMN.SNR_MAT_ID),
		CSM_SNR_MAT_TYP(MlChargeSnrMatDO.COLUMN.SNR_MAT_TYP),
		CSM_SPUR(MlChargeSnrMatDO.COLUMN.SPUR),
		CSM_SPUR_LOCKED(MlChargeSnrMatDO.COLUMN.SPUR_LOCKED),
		CSM_STAMP(MlChargeSnrMatDO.COLUMN.STAMP),
		CSM_START_DATE(MlChargeSnrMatDO.COLUMN.START_DATE),
		CSM_STK_VERS(MlChargeSnrMatDO.COLUMN.STK_VERS),
		CSM_USER_ID(MlChargeSnrMatDO.COLUMN.USER_ID),
		CSM_WAIT_TIME(MlChargeSnrMatDO.COLUMN.WAIT_TIME),
		CSM_WE_ID(MlChargeSnrMatDO.COLUMN.WE_ID),
		CSM_WE_POS(MlChargeSnrMatDO.COLUMN.WE_POS),
		CSM_WERK_ID(MlChargeSnrMatDO.COLUMN.WERK_ID),
		CSM_WO_POS_ID(MlChargeSnrMatDO.COLUMN.WO_POS_ID),

		// MlSnrMatMslDO
		SMM_CREATED(MlSnrMatMslDO.COLUMN.CREATED),
		/**
		 * SMM columns are prefixed SMM_ and delegate to MlSnrMatMslDO.COLUMN; they describe
		 * columns that may be null at run time because of the outer join, whatever the source
		 * column's own nullability says.
		 */
		SMM_DRYPACK_EXPIREDATE(MlSnrMatMslDO.COLUMN.DRYPACK_EXPIREDATE),
		SMM_DRYPACK_OPENDATE(MlSnrMatMslDO.COLUMN.DRYPACK_OPENDATE),
		SMM_FLOOR_LIFETIME_REMAIN(MlSnrMatMslDO.COLUMN.FLOOR_LIFETIME_REMAIN),
		SMM_FLOOR_LIFETIME_TOTAL(MlSnrMatMslDO.COLUMN.FLOOR_LIFETIME_TOTAL),
		SMM_LAGER_ID(MlSnrMatMslDO.COLUMN.LAGER_ID),
		SMM_MAX_EXPIRE_DATE(MlSnrMatMslDO.COLUMN.MAX_EXPIRE_DATE),
		SMM_MSL_DEFINITION_ID(MlSnrMatMslDO.COLUMN.MSL_DEFINITION_ID),
		SMM_MSL_LEVEL(MlSnrMatMslDO.COLUMN.MSL_LEVEL),
		SMM_MSL_STATE(MlSnrMatMslDO.COLUMN.MSL_STATE),
		SMM_SNR_MAT_ID(MlSnrMatMslDO.COLUMN.SNR_MAT_ID),
		SMM_SOAK_ENDDATE(MlSnrMatMslDO.COLUMN.SOAK_ENDDATE),
		SMM_SOAK_ID(MlSnrMatMslDO.COLUMN.SOAK_ID),
		SMM_STAMP(MlSnrMatMslDO.COLUMN.STAMP),
		SMM_THICKNESS(MlSnrMatMslDO.COLUMN.THICKNESS),
		SMM_USER_ID(MlSnrMatMslDO.COLUMN.USER_ID);

		/**
		 * The wrapped source-table column, assigned once by the constructor; every override below
		 * reads from it.
		 */
		ColumnInfo ci;

		/**
		 * Enum constructors are implicitly private; each constant passes the source DO's column
		 * descriptor here.
		 */
		private COLUMN(ColumnInfo e) {
			ci = e;
		}

		/**
		 * Reports the Java type of the source column, so callers parsing or formatting values
		 * treat the joined column exactly like the original one.
		 */
		@Override
		public Class getType() {
			return ci.getType();
		}

		/**
		 * Maximum length of the source column, passed through unchanged.
		 */
		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		/**
		 * Gives a display label: a positive resource id is looked up in the ResourcePool
		 * singleton, and anything zero or below falls back to the constant name. With id 0,
		 * CSM_ME_REST prints as "CSM_ME_REST"; with a positive id it prints the string stored
		 * under that id.
		 */
		@Override
		public String toString() {
			// Only positive ids are treated as valid resource keys.
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			// Fallback label is the enum name including the alias prefix, not the raw column name.
			return name();
		}

		/**
		 * Nullability of the source column, not of the joined result; outer-joined SMM columns can
		 * still arrive as null.
		 */
		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		/**
		 * Resource id of the source column, which also drives toString above.
		 */
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	// ADIS fields follow. For each, name is the column alias in the select, table is the join
	// alias and columnDefinition is the raw column in its table. Fields that also carry
	// @KeyParameter are declared protected; the rest are private.
	@Column(name = "A_ABC_STATUS", table = "A", columnDefinition = "ABC_STATUS")
	private String aAbcStatus;

	// Stored as Date, so its precision is whatever the loader fills in for that column.
	@Column(name = "A_ARCHIV_STAMP", table = "A", columnDefinition = "ARCHIV_STAMP")
	private Date aArchivStamp;

	// Part description, tagged with the PART_DESC key.
	@Column(name = "A_ARTBEZ", table = "A", columnDefinition = "ARTBEZ")
	@KeyParameter(key = ImsApiKey.PART_DESC)
	protected String aArtbez;

	@Column(name = "A_ARTGRP_ID", table = "A", columnDefinition = "ARTGRP_ID")
	private Long aArtgrpId;

	// Part number, tagged with the PART_NUMBER key.
	@Column(name = "A_ARTIKEL", table = "A", columnDefinition = "ARTIKEL")
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	protected String aArtikel;

	// Stored as an Integer flag; getArtikelStatus turns it into a GloAdisDO.ARTIKELSTATUS.
	@Column(name = "A_ARTIKEL_STATUS", table = "A", columnDefinition = "ARTIKEL_STATUS")
	private Integer aArtikelStatus;

	@Column(name = "A_ARTIKEL_STATUS_COMMENT", table = "A", columnDefinition = "ARTIKEL_STATUS_COMMENT")
	private String aArtikelStatusComment;

	@Column(name = "A_ARTIKEL_TYP", table = "A", columnDefinition = "ARTIKEL_TYP")
	private Long aArtikelTyp;

	@Column(name = "A_ATTRIB1", table = "A", columnDefinition = "ATTRIB1")
	private String aAttrib1;

	@Column(name = "A_ATTRIB2", table = "A", columnDefinition = "ATTRIB2")
	private String aAttrib2;

	@Column(name = "A_ATTRIB3", table = "A", columnDefinition = "ATTRIB3")
	private String aAttrib3;

	@Column(name = "A_BESCHAFFUNGSART", table = "A", columnDefinition = "BESCHAFFUNGSART")
	private Integer aBeschaffungsart;

	@Column(name = "A_BOX_CHECK_MODE", table = "A", columnDefinition = "BOX_CHECK_MODE")
	private Integer aBoxCheckMode;

	// Stored as text; isBulkGood parses it into a Boolean.
	@Column(name = "A_BULK_GOOD", table = "A", columnDefinition = "BULK_GOOD")
	private String aBulkGood;

	@Column(name = "A_CALC_KOSTEN", table = "A", columnDefinition = "CALC_KOSTEN")
	private Double aCalcKosten;

	@Column(name = "A_CALC_KOSTEN_BASIS", table = "A", columnDefinition = "CALC_KOSTEN_BASIS")
	private Long aCalcKostenBasis;

	@Column(name = "A_CLIENT_ID", table = "A", columnDefinition = "CLIENT_ID")
	private Long aClientId;

	@Column(name = "A_COMPANY_ID", table = "A", columnDefinition = "COMPANY_ID")
	private Long aCompanyId;

	@Column(name = "A_CREATED", table = "A", columnDefinition = "CREATED")
	private Date aCreated;

	@Column(name = "A_CUST_ID", table = "A", columnDefinition = "CUST_ID")
	private Long aCustId;

	@Column(name = "A_DEFAULT_LAGER_ID", table = "A", columnDefinition = "DEFAULT_LAGER_ID")
	private Long aDefaultLagerId;

	@Column(name = "A_DEFAULT_MAGRP_ID", table = "A", columnDefinition = "DEFAULT_MAGRP_ID")
	private Long aDefaultMagrpId;

	@Column(name = "A_DISPO_DELAY_TIME", table = "A", columnDefinition = "DISPO_DELAY_TIME")
	private Integer aDispoDelayTime;

	@Column(name = "A_DISPOFENSTER", table = "A", columnDefinition = "DISPOFENSTER")
	private Long aDispofenster;

	@Column(name = "A_DISPO_MODE", table = "A", columnDefinition = "DISPO_MODE")
	private Integer aDispoMode;

	@Column(name = "A_DISPONENT_ID", table = "A", columnDefinition = "DISPONENT_ID")
	private Long aDisponentId;

	@Column(name = "A_DISPO_REL", table = "A", columnDefinition = "DISPO_REL")
	private Integer aDispoRel;

	@Column(name = "A_DO_KUNDENBED_CONSUME_PLANBED", table = "A", columnDefinition = "DO_KUNDENBED_CONSUME_PLANBED")
	private Integer aDoKundenbedConsumePlanbed;

	@Column(name = "A_DO_SEK_BED_CONSUME_PLANBED", table = "A", columnDefinition = "DO_SEK_BED_CONSUME_PLANBED")
	private Integer aDoSekBedConsumePlanbed;

	@Column(name = "A_DURCHLAUFZEIT", table = "A", columnDefinition = "DURCHLAUFZEIT")
	private Double aDurchlaufzeit;

	@Column(name = "A_DYNAMIC_WO_QTY", table = "A", columnDefinition = "DYNAMIC_WO_QTY")
	private Integer aDynamicWoQty;

	@Column(name = "A_EDIT_USER_DATE", table = "A", columnDefinition = "EDIT_USER_DATE")
	private Date aEditUserDate;

	@Column(name = "A_EDIT_USER_ID", table = "A", columnDefinition = "EDIT_USER_ID")
	private Long aEditUserId;

	@Column(name = "A_ELEK_BEZ", table = "A", columnDefinition = "ELEK_BEZ")
	private Long aElekBez;

	// Stored as text; isErzeugnisFlag parses it into a Boolean.
	@Column(name = "A_ERZEUGNIS_FLAG", table = "A", columnDefinition = "ERZEUGNIS_FLAG")
	private String aErzeugnisFlag;

	// Stored as text; getExpirationLevel converts it with MlMslDefinitionDO.MSLLEVEL.getForFlag.
	@Column(name = "A_EXPIRATION_LEVEL", table = "A", columnDefinition = "EXPIRATION_LEVEL")
	private String aExpirationLevel;

	@Column(name = "A_FRTG_STEUER_ID", table = "A", columnDefinition = "FRTG_STEUER_ID")
	private Long aFrtgSteuerId;

	@Column(name = "A_HERST_FLG", table = "A", columnDefinition = "HERST_FLG")
	private String aHerstFlg;

	@Column(name = "A_INFO", table = "A", columnDefinition = "INFO")
	private String aInfo;

	@Column(name = "A_INV_COMMENT", table = "A", columnDefinition = "INV_COMMENT")
	private String aInvComment;

	@Column(name = "A_INV_DATE", table = "A", columnDefinition = "INV_DATE")
	private Date aInvDate;

	@Column(name = "A_INV_START_DATE", table = "A", columnDefinition = "INV_START_DATE")
	private Date aInvStartDate;

	@Column(name = "A_IS_VARIANT", table = "A", columnDefinition = "IS_VARIANT")
	private Integer aIsVariant;

	@Column(name = "A_KONSI_ZEITRAUM", table = "A", columnDefinition = "KONSI_ZEITRAUM")
	private Integer aKonsiZeitraum;

	@Column(name = "A_LAST_PROCESS_ID", table = "A", columnDefinition = "LAST_PROCESS_ID")
	private Long aLastProcessId;

	@Column(name = "A_LIEFERZEIT", table = "A", columnDefinition = "LIEFERZEIT")
	private Long aLieferzeit;

	@Column(name = "A_MAT_ARTGRP_ID", table = "A", columnDefinition = "MAT_ARTGRP_ID")
	private Long aMatArtgrpId;

	@Column(name = "A_MATERIALART_CODE", table = "A", columnDefinition = "MATERIALART_CODE")
	private Long aMaterialartCode;

	@Column(name = "A_MEH", table = "A", columnDefinition = "MEH")
	private Long aMeh;

	@Column(name = "A_MEHRVERBRAUCH", table = "A", columnDefinition = "MEHRVERBRAUCH")
	private Double aMehrverbrauch;

	@Column(name = "A_MEHRVERBRAUCH_UNIT", table = "A", columnDefinition = "MEHRVERBRAUCH_UNIT")
	private Double aMehrverbrauchUnit;

	@Column(name = "A_ME_TE", table = "A", columnDefinition = "ME_TE")
	private Double aMeTe;

	@Column(name = "A_MIN_BESTELLMENGE", table = "A", columnDefinition = "MIN_BESTELLMENGE")
	private Double aMinBestellmenge;

	@Column(name = "A_M_INDEX", table = "A", columnDefinition = "M_INDEX")
	private String aMIndex;

	@Column(name = "A_MIN_LOSGROESSE", table = "A", columnDefinition = "MIN_LOSGROESSE")
	private Double aMinLosgroesse;

	// Part-level MSL group id; the matching group object is not loaded by the join and is held
	// separately in partMslGroup once a caller sets it.
	@Column(name = "A_MSL_GROUP_ID", table = "A", columnDefinition = "MSL_GROUP_ID")
	private Long aMslGroupId;

	@Column(name = "A_NUTZEN", table = "A", columnDefinition = "NUTZEN")
	private Integer aNutzen;

	// Stored as text; isNutzenFlg parses it into a Boolean.
	@Column(name = "A_NUTZEN_FLG", table = "A", columnDefinition = "NUTZEN_FLG")
	private String aNutzenFlg;

	@Column(name = "A_OBJECT_ID", table = "A", columnDefinition = "OBJECT_ID")
	private Long aObjectId;

	@Column(name = "A_OBJECT_ID_MASTER", table = "A", columnDefinition = "OBJECT_ID_MASTER")
	private Long aObjectIdMaster;

	@Column(name = "A_ORDERBOM_CHANGE_MODE", table = "A", columnDefinition = "ORDERBOM_CHANGE_MODE")
	private Integer aOrderbomChangeMode;

	// Part form id only; the GloPartformDO itself is held in the transient partForm field once
	// set.
	@Column(name = "A_PARTFORM_ID", table = "A", columnDefinition = "PARTFORM_ID")
	private Integer aPartformId;

	@Column(name = "A_PURDEPT_ID", table = "A", columnDefinition = "PURDEPT_ID")
	private Long aPurdeptId;

	@Column(name = "A_QS_PRUEFUNG", table = "A", columnDefinition = "QS_PRUEFUNG")
	private Integer aQsPruefung;

	@Column(name = "A_QS_PRUEFUNG_TXT_CODE", table = "A", columnDefinition = "QS_PRUEFUNG_TXT_CODE")
	private Long aQsPruefungTxtCode;

	@Column(name = "A_RETROGRAD", table = "A", columnDefinition = "RETROGRAD")
	private Integer aRetrograd;

	@Column(name = "A_RICHTTEIL", table = "A", columnDefinition = "RICHTTEIL")
	private Integer aRichtteil;

	@Column(name = "A_ROUNDFAKTOR", table = "A", columnDefinition = "ROUNDFAKTOR")
	private Double aRoundfaktor;

	// Stored as text; isRuestFlag parses it into a Boolean.
	@Column(name = "A_RUEST_FLAG", table = "A", columnDefinition = "RUEST_FLAG")
	private String aRuestFlag;

	@Column(name = "A_SAG_ARTIKEL", table = "A", columnDefinition = "SAG_ARTIKEL")
	private String aSagArtikel;

	@Column(name = "A_SICH_BESTAND", table = "A", columnDefinition = "SICH_BESTAND")
	private Double aSichBestand;

	@Column(name = "A_SOAKTIME", table = "A", columnDefinition = "SOAKTIME")
	private Long aSoaktime;

	@Column(name = "A_STAMP", table = "A", columnDefinition = "STAMP")
	private Date aStamp;

	@Column(name = "A_STK_LEVEL", table = "A", columnDefinition = "STK_LEVEL")
	private Integer aStkLevel;

	// Stored as an Integer flag; getSuborderGen converts it to GloAdisDO.SUBORDERGEN.
	@Column(name = "A_SUBORDER_GEN", table = "A", columnDefinition = "SUBORDER_GEN")
	private Integer aSuborderGen;

	@Column(name = "A_TE_STAND", table = "A", columnDefinition = "TE_STAND")
	private Long aTeStand;

	@Column(name = "A_TRANSFER_STATUS", table = "A", columnDefinition = "TRANSFER_STATUS")
	private Integer aTransferStatus;

	@Column(name = "A_TR_STAND", table = "A", columnDefinition = "TR_STAND")
	private Long aTrStand;

	@Column(name = "A_USE_PLAN", table = "A", columnDefinition = "USE_PLAN")
	private Integer aUsePlan;

	@Column(name = "A_USE_PLAN_FUTURE_DAYS", table = "A", columnDefinition = "USE_PLAN_FUTURE_DAYS")
	private Integer aUsePlanFutureDays;

	@Column(name = "A_USE_PLAN_PAST_DAYS", table = "A", columnDefinition = "USE_PLAN_PAST_DAYS")
	private Integer aUsePlanPastDays;

	@Column(name = "A_USER_ID", table = "A", columnDefinition = "USER_ID")
	private String aUserId;

	@Column(name = "A_VERFALLZEIT", table = "A", columnDefinition = "VERFALLZEIT")
	private Long aVerfallzeit;

	@Column(name = "A_VERGL_TYP", table = "A", columnDefinition = "VERGL_TYP")
	private Long aVerglTyp;

	@Column(name = "A_WEIGHT", table = "A", columnDefinition = "WEIGHT")
	private Double aWeight;

	@Column(name = "A_WERK_ID", table = "A", columnDefinition = "WERK_ID")
	private Long aWerkId;

	@Column(name = "A_WF_PROCESS_ID", table = "A", columnDefinition = "WF_PROCESS_ID")
	private Long aWfProcessId;

	@Column(name = "A_WF_RELEASED_DATE", table = "A", columnDefinition = "WF_RELEASED_DATE")
	private Date aWfReleasedDate;

	@Column(name = "A_WF_STATE", table = "A", columnDefinition = "WF_STATE")
	private Integer aWfState;

	@Column(name = "A_WO_OVERBOOK_PERC", table = "A", columnDefinition = "WO_OVERBOOK_PERC")
	private Double aWoOverbookPerc;

	@Column(name = "A_WO_OVERBOOK_UNIT", table = "A", columnDefinition = "WO_OVERBOOK_UNIT")
	private Integer aWoOverbookUnit;

	@Column(name = "A_ZEICHNR", table = "A", columnDefinition = "ZEICHNR")
	private String aZeichnr;

	// CSM fields follow; each holds the value of the material bin row joined to the part via
	// OBJECT_ID.
	@Column(name = "CSM_AG_NR", table = "CSM", columnDefinition = "AG_NR")
	private Integer csmAgNr;

	@Column(name = "CSM_AKT_AS_NR_MBTM", table = "CSM", columnDefinition = "AKT_AS_NR_MBTM")
	private Long csmAktAsNrMbtm;

	@Column(name = "CSM_AKT_KAP_ID_MBTM", table = "CSM", columnDefinition = "AKT_KAP_ID_MBTM")
	private Long csmAktKapIdMbtm;

	@Column(name = "CSM_ARCHIV_DATE", table = "CSM", columnDefinition = "ARCHIV_DATE")
	private Date csmArchivDate;

	@Column(name = "CSM_ARCHIV_STAMP", table = "CSM", columnDefinition = "ARCHIV_STAMP")
	private Date csmArchivStamp;

	@Column(name = "CSM_AS_NR", table = "CSM", columnDefinition = "AS_NR")
	private Integer csmAsNr;

	// Bin state, tagged with MATERIAL_BIN_STATE and returned as raw text by getCsmBeaStatus.
	@Column(name = "CSM_BEA_STATUS", table = "CSM", columnDefinition = "BEA_STATUS")
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	protected String csmBeaStatus;

	@Column(name = "CSM_BULK_GOOD", table = "CSM", columnDefinition = "BULK_GOOD")
	private String csmBulkGood;

	@Column(name = "CSM_CALC_KOSTEN", table = "CSM", columnDefinition = "CALC_KOSTEN")
	private Double csmCalcKosten;

	@Column(name = "CSM_CALC_KOSTEN_BASIS", table = "CSM", columnDefinition = "CALC_KOSTEN_BASIS")
	private Long csmCalcKostenBasis;

	@Column(name = "CSM_CHANGE_DATE", table = "CSM", columnDefinition = "CHANGE_DATE")
	private Date csmChangeDate;

	@Column(name = "CSM_CHARGE_NR", table = "CSM", columnDefinition = "CHARGE_NR")
	private Long csmChargeNr;

	@Column(name = "CSM_CHARGE_NR_FRT", table = "CSM", columnDefinition = "CHARGE_NR_FRT")
	private Long csmChargeNrFrt;

	@Column(name = "CSM_CHARGE_NR_RSV", table = "CSM", columnDefinition = "CHARGE_NR_RSV")
	private Long csmChargeNrRsv;

	// Classification text, tagged with CLASSIFICATION.
	@Column(name = "CSM_CLASSIFICATION", table = "CSM", columnDefinition = "CLASSIFICATION")
	@KeyParameter(key = ImsApiKey.CLASSIFICATION)
	protected String csmClassification;

	@Column(name = "CSM_CLIENT_ID", table = "CSM", columnDefinition = "CLIENT_ID")
	private Long csmClientId;

	@Column(name = "CSM_COMPANY_ID", table = "CSM", columnDefinition = "COMPANY_ID")
	private Long csmCompanyId;

	@Column(name = "CSM_CREATED", table = "CSM", columnDefinition = "CREATED")
	private Date csmCreated;

	@Column(name = "CSM_CS_CHARGE_ID", table = "CSM", columnDefinition = "CS_CHARGE_ID")
	private Long csmCsChargeId;

	@Column(name = "CSM_CUST_ID", table = "CSM", columnDefinition = "CUST_ID")
	private Long csmCustId;

	@Column(name = "CSM_EIGNER_ID", table = "CSM", columnDefinition = "EIGNER_ID")
	private Long csmEignerId;

	@Column(name = "CSM_END_DATE", table = "CSM", columnDefinition = "END_DATE")
	private Date csmEndDate;

	@Column(name = "CSM_EXPIRATION_DATE", table = "CSM", columnDefinition = "EXPIRATION_DATE")
	private Date csmExpirationDate;

	@Column(name = "CSM_EXPIRATION_DATE_FINAL", table = "CSM", columnDefinition = "EXPIRATION_DATE_FINAL")
	private Date csmExpirationDateFinal;

	@Column(name = "CSM_EXPIRATION_LEVEL", table = "CSM", columnDefinition = "EXPIRATION_LEVEL")
	private String csmExpirationLevel;

	// Lock state, tagged with LOCK_STATE, kept as an Integer and returned unconverted by
	// getCsmGesperrt.
	@Column(name = "CSM_GESPERRT", table = "CSM", columnDefinition = "GESPERRT")
	@KeyParameter(key = ImsApiKey.LOCK_STATE)
	protected Integer csmGesperrt;

	// Integer flag; isCsmHasAttrib turns its decimal text into a Boolean.
	@Column(name = "CSM_HAS_ATTRIB", table = "CSM", columnDefinition = "HAS_ATTRIB")
	private Integer csmHasAttrib;

	// Integer flag; isCsmHasMsl turns its decimal text into a Boolean. It comes from CSM, so it is
	// filled even when the outer-joined SMM columns are null.
	@Column(name = "CSM_HAS_MSL", table = "CSM", columnDefinition = "HAS_MSL")
	private Integer csmHasMsl;

	@Column(name = "CSM_HERST_ID", table = "CSM", columnDefinition = "HERST_ID")
	private Long csmHerstId;

	@Column(name = "CSM_INV_COMMENT", table = "CSM", columnDefinition = "INV_COMMENT")
	private String csmInvComment;

	@Column(name = "CSM_INV_DATE", table = "CSM", columnDefinition = "INV_DATE")
	private Date csmInvDate;

	@Column(name = "CSM_INV_START_DATE", table = "CSM", columnDefinition = "INV_START_DATE")
	private Date csmInvStartDate;

	@Column(name = "CSM_KAP_ID", table = "CSM", columnDefinition = "KAP_ID")
	private Long csmKapId;

	@Column(name = "CSM_LAGER_ID", table = "CSM", columnDefinition = "LAGER_ID")
	private Long csmLagerId;

	@Column(name = "CSM_LAST_BEA_STATUS", table = "CSM", columnDefinition = "LAST_BEA_STATUS")
	private String csmLastBeaStatus;

	@Column(name = "CSM_MA_GRP_ID", table = "CSM", columnDefinition = "MA_GRP_ID")
	private Long csmMaGrpId;

	@Column(name = "CSM_MDA_ELEMENT_COUNT", table = "CSM", columnDefinition = "MDA_ELEMENT_COUNT")
	private Integer csmMdaElementCount;

	@Column(name = "CSM_ME_AUS", table = "CSM", columnDefinition = "ME_AUS")
	private Double csmMeAus;

	@Column(name = "CSM_ME_GUT", table = "CSM", columnDefinition = "ME_GUT")
	private Double csmMeGut;

	@Column(name = "CSM_MEH", table = "CSM", columnDefinition = "MEH")
	private Long csmMeh;

	@Column(name = "CSM_ME_LAST_MRP_RUN", table = "CSM", columnDefinition = "ME_LAST_MRP_RUN")
	private Double csmMeLastMrpRun;

	// Current quantity in the bin, tagged MATERIAL_BIN_QTY_ACTUAL; isNeverOpened compares it with
	// csmMeTotal.
	@Column(name = "CSM_ME_REST", table = "CSM", columnDefinition = "ME_REST")
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
	protected Double csmMeRest;

	// Total bin quantity, tagged MATERIAL_BIN_QTY_TOTAL; the other operand of the fullness test in
	// isNeverOpened.
	@Column(name = "CSM_ME_TOTAL", table = "CSM", columnDefinition = "ME_TOTAL")
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
	protected Double csmMeTotal;

	@Column(name = "CSM_MISSPICKS_ACTUAL", table = "CSM", columnDefinition = "MISSPICKS_ACTUAL")
	private Long csmMisspicksActual;

	@Column(name = "CSM_MISSPICKS_TOTAL", table = "CSM", columnDefinition = "MISSPICKS_TOTAL")
	private Long csmMisspicksTotal;

	@Column(name = "CSM_MISSPICKS_TOTAL_SUM", table = "CSM", columnDefinition = "MISSPICKS_TOTAL_SUM")
	private Long csmMisspicksTotalSum;

	@Column(name = "CSM_OBJECT_ID", table = "CSM", columnDefinition = "OBJECT_ID")
	private Long csmObjectId;

	@Column(name = "CSM_PARENT_CHARGE_NR_NETZ", table = "CSM", columnDefinition = "PARENT_CHARGE_NR_NETZ")
	private Long csmParentChargeNrNetz;

	@Column(name = "CSM_PARENT_SNR_MAT_ID", table = "CSM", columnDefinition = "PARENT_SNR_MAT_ID")
	private Long csmParentSnrMatId;

	@Column(name = "CSM_PICKS_ACTUAL", table = "CSM", columnDefinition = "PICKS_ACTUAL")
	private Long csmPicksActual;

	@Column(name = "CSM_PICKS_TOTAL", table = "CSM", columnDefinition = "PICKS_TOTAL")
	private Long csmPicksTotal;

	@Column(name = "CSM_PICKS_TOTAL_SUM", table = "CSM", columnDefinition = "PICKS_TOTAL_SUM")
	private Long csmPicksTotalSum;

	@Column(name = "CSM_PREPARED_DATE", table = "CSM", columnDefinition = "PREPARED_DATE")
	private Date csmPreparedDate;

	@Column(name = "CSM_PROD_OBJECT_ID", table = "CSM", columnDefinition = "PROD_OBJECT_ID")
	private Long csmProdObjectId;

	@Column(name = "CSM_PROD_STK_VERS", table = "CSM", columnDefinition = "PROD_STK_VERS")
	private Integer csmProdStkVers;

	@Column(name = "CSM_READYFORUSE_DATE", table = "CSM", columnDefinition = "READYFORUSE_DATE")
	private Date csmReadyforuseDate;

	@Column(name = "CSM_SNR_ID", table = "CSM", columnDefinition = "SNR_ID")
	private Long csmSnrId;

	@Column(name = "CSM_SNR_MAT_BEZ", table = "CSM", columnDefinition = "SNR_MAT_BEZ")
	private String csmSnrMatBez;

	// External bin number, tagged MATERIAL_BIN_NUMBER.
	@Column(name = "CSM_SNR_MAT_EXT", table = "CSM", columnDefinition = "SNR_MAT_EXT")
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	protected String csmSnrMatExt;

	// Second external bin number, tagged MATERIAL_BIN_NUMBER2.
	@Column(name = "CSM_SNR_MAT_EXT2", table = "CSM", columnDefinition = "SNR_MAT_EXT2")
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER2)
	protected String csmSnrMatExt2;

	// Bin id; it is the CSM side of the join condition with SNR_MAT_MSL.
	@Column(name = "CSM_SNR_MAT_ID", table = "CSM", columnDefinition = "SNR_MAT_ID")
	private Long csmSnrMatId;

	@Column(name = "CSM_SNR_MAT_TYP", table = "CSM", columnDefinition = "SNR_MAT_TYP")
	private String csmSnrMatTyp;

	@Column(name = "CSM_SPUR", table = "CSM", columnDefinition = "SPUR")
	private String csmSpur;

	@Column(name = "CSM_SPUR_LOCKED", table = "CSM", columnDefinition = "SPUR_LOCKED")
	private String csmSpurLocked;

	@Column(name = "CSM_STAMP", table = "CSM", columnDefinition = "STAMP")
	private Date csmStamp;

	@Column(name = "CSM_START_DATE", table = "CSM", columnDefinition = "START_DATE")
	private Date csmStartDate;

	@Column(name = "CSM_STK_VERS", table = "CSM", columnDefinition = "STK_VERS")
	private Long csmStkVers;

	@Column(name = "CSM_USER_ID", table = "CSM", columnDefinition = "USER_ID")
	private String csmUserId;

	@Column(name = "CSM_WAIT_TIME", table = "CSM", columnDefinition = "WAIT_TIME")
	private Long csmWaitTime;

	@Column(name = "CSM_WE_ID", table = "CSM", columnDefinition = "WE_ID")
	private Long csmWeId;

	@Column(name = "CSM_WE_POS", table = "CSM", columnDefinition = "WE_POS")
	private Integer csmWePos;

	@Column(name = "CSM_WERK_ID", table = "CSM", columnDefinition = "WERK_ID")
	private Long csmWerkId;

	@Column(name = "CSM_WO_POS_ID", table = "CSM", columnDefinition = "WO_POS_ID")
	private Long csmWoPosId;

	// SMM fields follow. Because of the left outer join all of them are null for a bin that has no
	// SNR_MAT_MSL row, so callers must handle null from every Smm getter.
	@Column(name = "SMM_CREATED", table = "SMM", columnDefinition = "CREATED")
	private Date smmCreated;

	// Dry-pack expiry exactly as stored, tagged MSL_EXPIRATION_DATE_WITHOUT_OFFSET; the offset
	// variant is not a column and lives in mslExpirationDateWithOffset.
	@Column(name = "SMM_DRYPACK_EXPIREDATE", table = "SMM", columnDefinition = "DRYPACK_EXPIREDATE")
	@KeyParameter(key = ImsApiKey.MSL_EXPIRATION_DATE_WITHOUT_OFFSET)
	protected Date smmDrypackExpiredate;

	// Dry-pack open date, tagged MSL_OPEN_DATE.
	@Column(name = "SMM_DRYPACK_OPENDATE", table = "SMM", columnDefinition = "DRYPACK_OPENDATE")
	@KeyParameter(key = ImsApiKey.MSL_OPEN_DATE)
	protected Date smmDrypackOpendate;

	// Remaining floor lifetime, tagged MSL_FLOOR_LIFETIME_REMAIN; stored as an Integer in whatever
	// unit the column uses.
	@Column(name = "SMM_FLOOR_LIFETIME_REMAIN", table = "SMM", columnDefinition = "FLOOR_LIFETIME_REMAIN")
	@KeyParameter(key = ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN)
	protected Integer smmFloorLifetimeRemain;

	// Total floor lifetime, tagged MSL_FLOOR_LIFETIME_TOTAL, in the same unit as the remaining
	// value.
	@Column(name = "SMM_FLOOR_LIFETIME_TOTAL", table = "SMM", columnDefinition = "FLOOR_LIFETIME_TOTAL")
	@KeyParameter(key = ImsApiKey.MSL_FLOOR_LIFETIME_TOTAL)
	protected Integer smmFloorLifetimeTotal;

	@Column(name = "SMM_LAGER_ID", table = "SMM", columnDefinition = "LAGER_ID")
	private Long smmLagerId;

	// Tagged EXPIRATION_DATE_FINAL, so that key is fed from the SMM column, while
	// CSM_EXPIRATION_DATE_FINAL above carries no key.
	@Column(name = "SMM_MAX_EXPIRE_DATE", table = "SMM", columnDefinition = "MAX_EXPIRE_DATE")
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
	protected Date smmMaxExpireDate;

	@Column(name = "SMM_MSL_DEFINITION_ID", table = "SMM", columnDefinition = "MSL_DEFINITION_ID")
	private Long smmMslDefinitionId;

	// Stored as the raw level flag; getSmmMslLevel converts it to MlMslDefinitionDO.MSLLEVEL.
	@Column(name = "SMM_MSL_LEVEL", table = "SMM", columnDefinition = "MSL_LEVEL")
	@KeyParameter(key = ImsApiKey.MSL_LEVEL)
	protected String smmMslLevel;

	// Stored as the raw state flag, tagged MSL_STATE. isNeverOpened compares this raw text with
	// the CLOSED flag; getSmmMslState returns the enum form.
	@Column(name = "SMM_MSL_STATE", table = "SMM", columnDefinition = "MSL_STATE")
	@KeyParameter(key = ImsApiKey.MSL_STATE)
	protected String smmMslState;

	// Bin id as seen from SNR_MAT_MSL; null when no MSL row matched, and otherwise equal to
	// csmSnrMatId by the join condition.
	@Column(name = "SMM_SNR_MAT_ID", table = "SMM", columnDefinition = "SNR_MAT_ID")
	private Long smmSnrMatId;

	// Soak end date, tagged MSL_DRY_END_DATE.
	@Column(name = "SMM_SOAK_ENDDATE", table = "SMM", columnDefinition = "SOAK_ENDDATE")
	@KeyParameter(key = ImsApiKey.MSL_DRY_END_DATE)
	protected Date smmSoakEnddate;

	@Column(name = "SMM_SOAK_ID", table = "SMM", columnDefinition = "SOAK_ID")
	private Long smmSoakId;

	@Column(name = "SMM_STAMP", table = "SMM", columnDefinition = "STAMP")
	private Date smmStamp;

	@Column(name = "SMM_THICKNESS", table = "SMM", columnDefinition = "THICKNESS")
	private Double smmThickness;

	@Column(name = "SMM_USER_ID", table = "SMM", columnDefinition = "USER_ID")
	private Integer smmUserId;
	
	// Sequence number of the SNR_MAT_MSL row; with several MSL rows per bin it tells the
	// duplicated bin rows apart. It has no constant in COLUMN.
	@Column(name = "SMM_SEQ_NO", table = "SMM", columnDefinition = "SEQ_NO")
	private Integer smmSeqNo;

	// Leaves every column field null, setup false and the two storage strings empty until the row
	// is populated and the caller fills the derived fields.
	public ChargeSnrMatMslJoin() {
		super();
	}

	// Converts the stored ABC flag through GloAdisDO.ABCSTATUS.getForFlag, so callers get an enum
	// rather than the raw text.
	public GloAdisDO.ABCSTATUS getAbcStatus() {
		return GloAdisDO.ABCSTATUS.getForFlag(aAbcStatus);
	}

	// Getters without a Csm or Smm prefix read ADIS columns: getCreated, getStamp or getUserId
	// return the part's values, not the bin's; the bin's values come from the Csm-prefixed
	// getters.
	public Date getArchivStamp() {
		return aArchivStamp;
	}

	public String getArtbez() {
		return aArtbez;
	}

	public Long getArtgrpId() {
		return aArtgrpId;
	}

	public String getArtikel() {
		return aArtikel;
	}

	// Converts the Integer status through GloAdisDO.ARTIKELSTATUS.getForFlag.
	public GloAdisDO.ARTIKELSTATUS getArtikelStatus() {
		return GloAdisDO.ARTIKELSTATUS.getForFlag(aArtikelStatus);
	}

	public String getArtikelStatusComment() {
		return aArtikelStatusComment;
	}

	public Long getArtikelTyp() {
		return aArtikelTyp;
	}

	public String getAttrib1() {
		return aAttrib1;
	}

	public String getAttrib2() {
		return aAttrib2;
	}

	public String getAttrib3() {
		return aAttrib3;
	}

	// Converts the Integer procurement flag through GloAdisDO.BESCHAFFUNGSART.getForFlag.
	public GloAdisDO.BESCHAFFUNGSART getBeschaffungsart() {
		return GloAdisDO.BESCHAFFUNGSART.getForFlag(aBeschaffungsart);
	}

	public Integer getBoxCheckMode() {
		return aBoxCheckMode;
	}

	// String.valueOf turns a null field into the four-letter text "null", so the parser always
	// receives a string, never null; the Boolean returned for that text is up to
	// ValueParser.format.
	public Boolean isBulkGood() {
		return ValueParser.format(Boolean.class, String.valueOf(aBulkGood));
	}

	public Double getCalcKosten() {
		return aCalcKosten;
	}

	public Long getCalcKostenBasis() {
		return aCalcKostenBasis;
	}

	public Long getClientId() {
		return aClientId;
	}

	public Long getCompanyId() {
		return aCompanyId;
	}

	public Date getCreated() {
		return aCreated;
	}

	public Long getCustId() {
		return aCustId;
	}

	public Long getDefaultLagerId() {
		return aDefaultLagerId;
	}

	public Long getDefaultMagrpId() {
		return aDefaultMagrpId;
	}

	public Integer getDispoDelayTime() {
		return aDispoDelayTime;
	}

	public Long getDispofenster() {
		return aDispofenster;
	}

	public Integer getDispoMode() {
		return aDispoMode;
	}

	public Long getDisponentId() {
		return aDisponentId;
	}

	public Integer getDispoRel() {
		return aDispoRel;
	}

	public Integer getDoKundenbedConsumePlanbed() {
		return aDoKundenbedConsumePlanbed;
	}

	public Integer getDoSekBedConsumePlanbed() {
		return aDoSekBedConsumePlanbed;
	}

	public Double getDurchlaufzeit() {
		return aDurchlaufzeit;
	}

	public Integer getDynamicWoQty() {
		return aDynamicWoQty;
	}

	public Date getEditUserDate() {
		return aEditUserDate;
	}

	public Long getEditUserId() {
		return aEditUserId;
	}

	public Long getElekBez() {
		return aElekBez;
	}

	// Same text-to-Boolean conversion as isBulkGood, including a null field reaching the parser as
	// the text "null".
	public Boolean isErzeugnisFlag() {
		return ValueParser.format(Boolean.class, String.valueOf(aErzeugnisFlag));
	}

	// Converts the ADIS expiration level with MlMslDefinitionDO.MSLLEVEL.getForFlag, so this value
	// and getSmmMslLevel share one enum type.
	public MlMslDefinitionDO.MSLLEVEL getExpirationLevel() {
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(aExpirationLevel);
	}

	public Long getFrtgSteuerId() {
		return aFrtgSteuerId;
	}

	public String getHerstFlg() {
		return aHerstFlg;
	}

	public String getInfo() {
		return aInfo;
	}

	public String getInvComment() {
		return aInvComment;
	}

	public Date getInvDate() {
		return aInvDate;
	}

	public Date getInvStartDate() {
		return aInvStartDate;
	}

	public Integer getIsVariant() {
		return aIsVariant;
	}

	public Integer getKonsiZeitraum() {
		return aKonsiZeitraum;
	}

	public Long getLastProcessId() {
		return aLastProcessId;
	}

	public Long getLieferzeit() {
		return aLieferzeit;
	}

	public Long getMatArtgrpId() {
		return aMatArtgrpId;
	}

	public Long getMaterialartCode() {
		return aMaterialartCode;
	}

	public Long getMeh() {
		return aMeh;
	}

	public Double getMehrverbrauch() {
		return aMehrverbrauch;
	}

	public Double getMehrverbrauchUnit() {
		return aMehrverbrauchUnit;
	}

	public Double getMeTe() {
		return aMeTe;
	}

	public Double getMinBestellmenge() {
		return aMinBestellmenge;
	}

	public String getMIndex() {
		return aMIndex;
	}

	public Double getMinLosgroesse() {
		return aMinLosgroesse;
	}

	public Long getMslGroupId() {
		return aMslGroupId;
	}

	public Integer getNutzen() {
		return aNutzen;
	}

	// Same text-to-Boolean parsing as the other is-getters over String fields.
	public Boolean isNutzenFlg() {
		return ValueParser.format(Boolean.class, String.valueOf(aNutzenFlg));
	}

	public Long getObjectId() {
		return aObjectId;
	}

	public Long getObjectIdMaster() {
		return aObjectIdMaster;
	}

	public Integer getOrderbomChangeMode() {
		return aOrderbomChangeMode;
	}

	public Integer getPartformId() {
		return aPartformId;
	}

	public Long getPurdeptId() {
		return aPurdeptId;
	}

	public Integer getQsPruefung() {
		return aQsPruefung;
	}

	public Long getQsPruefungTxtCode() {
		return aQsPruefungTxtCode;
	}

	public Integer getRetrograd() {
		return aRetrograd;
	}

	public Integer getRichtteil() {
		return aRichtteil;
	}

	public Double getRoundfaktor() {
		return aRoundfaktor;
	}

	// Same text-to-Boolean parsing as the other is-getters over String fields.
	public Boolean isRuestFlag() {
		return ValueParser.format(Boolean.class, String.valueOf(aRuestFlag));
	}

	public String getSagArtikel() {
		return aSagArtikel;
	}

	public Double getSichBestand() {
		return aSichBestand;
	}

	public Long getSoaktime() {
		return aSoaktime;
	}

	public Date getStamp() {
		return aStamp;
	}

	public Integer getStkLevel() {
		return aStkLevel;
	}

	// Converts the Integer flag through GloAdisDO.SUBORDERGEN.getForFlag.
	public GloAdisDO.SUBORDERGEN getSuborderGen() {
		return GloAdisDO.SUBORDERGEN.getForFlag(aSuborderGen);
	}

	public Long getTeStand() {
		return aTeStand;
	}

	public Integer getTransferStatus() {
		return aTransferStatus;
	}

	public Long getTrStand() {
		return aTrStand;
	}

	public Integer getUsePlan() {
		return aUsePlan;
	}

	public Integer getUsePlanFutureDays() {
		return aUsePlanFutureDays;
	}

	public Integer getUsePlanPastDays() {
		return aUsePlanPastDays;
	}

	public String getUserId() {
		return aUserId;
	}

	public Long getVerfallzeit() {
		return aVerfallzeit;
	}

	public Long getVerglTyp() {
		return aVerglTyp;
	}

	public Double getWeight() {
		return aWeight;
	}

	public Long getWerkId() {
		return aWerkId;
	}

	public Long getWfProcessId() {
		return aWfProcessId;
	}

	public Date getWfReleasedDate() {
		return aWfReleasedDate;
	}

	public Integer getWfState() {
		return aWfState;
	}

	public Double getWoOverbookPerc() {
		return aWoOverbookPerc;
	}

	public Integer getWoOverbookUnit() {
		return aWoOverbookUnit;
	}

	public String getZeichnr() {
		return aZeichnr;
	}

	// Csm-prefixed getters read the material bin columns.
	public Integer getCsmAgNr() {
		return csmAgNr;
	}

	public Long getCsmAktAsNrMbtm() {
		return csmAktAsNrMbtm;
	}

	public Long getCsmAktKapIdMbtm() {
		return csmAktKapIdMbtm;
	}

	public Date getCsmArchivDate() {
		return csmArchivDate;
	}

	public Date getCsmArchivStamp() {
		return csmArchivStamp;
	}

	public Integer getCsmAsNr() {
		return csmAsNr;
	}

	public String getCsmBeaStatus() {
		return csmBeaStatus;
	}

	// Returns the raw CSM text, unlike isBulkGood, which parses the ADIS column of the same name
	// into a Boolean.
	public String getCsmBulkGood() {
		return csmBulkGood;
	}

	public Double getCsmCalcKosten() {
		return csmCalcKosten;
	}

	public Long getCsmCalcKostenBasis() {
		return csmCalcKostenBasis;
	}

	public Date getCsmChangeDate() {
		return csmChangeDate;
	}

	public Long getCsmChargeNr() {
		return csmChargeNr;
	}

	public Long getCsmChargeNrFrt() {
		return csmChargeNrFrt;
	}

	public Long getCsmChargeNrRsv() {
		return csmChargeNrRsv;
	}

	public String getCsmClassification() {
		return csmClassification;
	}

	public Long getCsmClientId() {
		return csmClientId;
	}

	public Long getCsmCompanyId() {
		return csmCompanyId;
	}

	public Date getCsmCreated() {
		return csmCreated;
	}

	public Long getCsmCsChargeId() {
		return csmCsChargeId;
	}

	public Long getCsmCustId() {
		return csmCustId;
	}

	public Long getCsmEignerId() {
		return csmEignerId;
	}

	public Date getCsmEndDate() {
		return csmEndDate;
	}

	public Date getCsmExpirationDate() {
		return csmExpirationDate;
	}

	public Date getCsmExpirationDateFinal() {
		return csmExpirationDateFinal;
	}

	// Returns the raw CSM text, whereas getExpirationLevel converts the ADIS column into an enum.
	public String getCsmExpirationLevel() {
		return csmExpirationLevel;
	}

	public Integer getCsmGesperrt() {
		return csmGesperrt;
	}

	// The Integer flag becomes its decimal text before parsing, so 1 is passed as "1" and 0 as
	// "0", while null is passed as "null".
	public Boolean isCsmHasAttrib() {
		return ValueParser.format(Boolean.class, String.valueOf(csmHasAttrib));
	}

	// Same Integer-to-text-to-Boolean path as isCsmHasAttrib.
	public Boolean isCsmHasMsl() {
		return ValueParser.format(Boolean.class, String.valueOf(csmHasMsl));
	}

	public Long getCsmHerstId() {
		return csmHerstId;
	}

	public String getCsmInvComment() {
		return csmInvComment;
	}

	public Date getCsmInvDate() {
		return csmInvDate;
	}

	public Date getCsmInvStartDate() {
		return csmInvStartDate;
	}

	public Long getCsmKapId() {
		return csmKapId;
	}

	public Long getCsmLagerId() {
		return csmLagerId;
	}

	public String getCsmLastBeaStatus() {
		return csmLastBeaStatus;
	}

	public Long getCsmMaGrpId() {
		return csmMaGrpId;
	}

	public Integer getCsmMdaElementCount() {
		return csmMdaElementCount;
	}

	public Double getCsmMeAus() {
		return csmMeAus;
	}

	public Double getCsmMeGut() {
		return csmMeGut;
	}

	public Long getCsmMeh() {
		return csmMeh;
	}

	public Double getCsmMeLastMrpRun() {
		return csmMeLastMrpRun;
	}

	// May be null; isNeverOpened treats a null quantity as not full.
	public Double getCsmMeRest() {
		return csmMeRest;
	}

	public Double getCsmMeTotal() {
		return csmMeTotal;
	}

	public Long getCsmMisspicksActual() {
		return csmMisspicksActual;
	}

	public Long getCsmMisspicksTotal() {
		return csmMisspicksTotal;
	}

	public Long getCsmMisspicksTotalSum() {
		return csmMisspicksTotalSum;
	}

	public Long getCsmObjectId() {
		return csmObjectId;
	}

	public Long getCsmParentChargeNrNetz() {
		return csmParentChargeNrNetz;
	}

	public Long getCsmParentSnrMatId() {
		return csmParentSnrMatId;
	}

	public Long getCsmPicksActual() {
		return csmPicksActual;
	}

	public Long getCsmPicksTotal() {
		return csmPicksTotal;
	}

	public Long getCsmPicksTotalSum() {
		return csmPicksTotalSum;
	}

	public Date getCsmPreparedDate() {
		return csmPreparedDate;
	}

	public Long getCsmProdObjectId() {
		return csmProdObjectId;
	}

	public Integer getCsmProdStkVers() {
		return csmProdStkVers;
	}

	public Date getCsmReadyforuseDate() {
		return csmReadyforuseDate;
	}

	public Long getCsmSnrId() {
		return csmSnrId;
	}

	public String getCsmSnrMatBez() {
		return csmSnrMatBez;
	}

	public String getCsmSnrMatExt() {
		return csmSnrMatExt;
	}

	public String getCsmSnrMatExt2() {
		return csmSnrMatExt2;
	}

	public Long getCsmSnrMatId() {
		return csmSnrMatId;
	}

	public String getCsmSnrMatTyp() {
		return csmSnrMatTyp;
	}

	public String getCsmSpur() {
		return csmSpur;
	}

	public String getCsmSpurLocked() {
		return csmSpurLocked;
	}

	public Date getCsmStamp() {
		return csmStamp;
	}

	public Date getCsmStartDate() {
		return csmStartDate;
	}

	public Long getCsmStkVers() {
		return csmStkVers;
	}

	public String getCsmUserId() {
		return csmUserId;
	}

	public Long getCsmWaitTime() {
		return csmWaitTime;
	}

	public Long getCsmWeId() {
		return csmWeId;
	}

	public Integer getCsmWePos() {
		return csmWePos;
	}

	public Long getCsmWerkId() {
		return csmWerkId;
	}

	public Long getCsmWoPosId() {
		return csmWoPosId;
	}

	// Smm-prefixed getters return null whenever the bin had no SNR_MAT_MSL row.
	public Date getSmmCreated() {
		return smmCreated;
	}

	public Date getSmmDrypackExpiredate() {
		return smmDrypackExpiredate;
	}

	public Date getSmmDrypackOpendate() {
		return smmDrypackOpendate;
	}

	public Integer getSmmFloorLifetimeRemain() {
		return smmFloorLifetimeRemain;
	}

	public Integer getSmmFloorLifetimeTotal() {
		return smmFloorLifetimeTotal;
	}

	public Long getSmmLagerId() {
		return smmLagerId;
	}

	public Date getSmmMaxExpireDate() {
		return smmMaxExpireDate;
	}

	public Long getSmmMslDefinitionId() {
		return smmMslDefinitionId;
	}

	// Converts the raw level flag through MlMslDefinitionDO.MSLLEVEL.getForFlag.
	public MlMslDefinitionDO.MSLLEVEL getSmmMslLevel() {
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(smmMslLevel);
	}

	// Converts the raw state flag through MlSnrMatMslDO.MSLSTATE.getForFlag; isNeverOpened uses
	// the raw field instead.
	public MlSnrMatMslDO.MSLSTATE getSmmMslState() {
		return MlSnrMatMslDO.MSLSTATE.getForFlag(smmMslState);
	}

	public Long getSmmSnrMatId() {
		return smmSnrMatId;
	}

	public Date getSmmSoakEnddate() {
		return smmSoakEnddate;
	}

	public Long getSmmSoakId() {
		return smmSoakId;
	}

	public Date getSmmStamp() {
		return smmStamp;
	}

	public Double getSmmThickness() {
		return smmThickness;
	}

	public Integer getSmmUserId() {
		return smmUserId;
	}

	public Integer getSmmSeqNo() {
		return smmSeqNo;
	}

	// Not a column, so the join never fills it; it starts as an empty string rather than null and
	// keeps that value until setStorageNumber is called. It is tagged STORAGE_NUMBER.
	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String storageNumber = "";

	public String getStorageNumber() {
		return storageNumber;
	}

	public void setStorageNumber(String storageNumber) {
		this.storageNumber = storageNumber;
	}


	// Like storageNumber, it is filled only by its setter and starts as an empty string; it is
	// tagged STORAGE_DESC.
	@KeyParameter(key = ImsApiKey.STORAGE_DESC)
	private String storageDesc = "";

	public String getStorageDesc() {
		return storageDesc;
	}

	public void setStorageDesc(String storageDesc) {
		this.storageDesc = storageDesc;
	}

	// Expiration date with offset, tagged EXPIRATION_DATE. It has neither @Column nor @Transient,
	// is never read from the join and stays null until setMslExpirationDateWithOffset is called.
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private Date mslExpirationDateWithOffset;

	// @Transient marks these fields as outside the column mapping; they are not Java-transient, so
	// they are still written when the object is serialized.
	@Transient
	private GloPartformDO partForm;
	@Transient
	private MlMslGroupDO mslGroup;
	// Caller-set flag, false by default; isNeverOpened returns false whenever it is true.
	@Transient
	private boolean setup;
	// Group for the part's own MSL group id (aMslGroupId), kept apart from mslGroup.
	@Transient
	private MlMslGroupDO partMslGroup;

	public Date getMslExpirationDateWithOffset() {
		return mslExpirationDateWithOffset;
	}

	public void setMslExpirationDateWithOffset(Date expirationDateWithOffset) {
		this.mslExpirationDateWithOffset = expirationDateWithOffset;
	}

	// A bin counts as never opened only if three conditions all hold: its current quantity equals
	// its total, it has no MSL state other than closed, and the caller has not marked it as set
	// up. For example, total 500.0, rest 500.0, state null and setup false gives true; rest 499.0
	// gives false; setting setup true gives false whatever the quantities.
	public boolean isNeverOpened() {
		// Both quantities must be present; a null total or rest makes the bin count as not full.
		// Double.equals compares exact values, so 500.0 against 499.999 is not full.
		boolean isFull = csmMeTotal != null && csmMeRest != null && csmMeTotal.equals(csmMeRest);
		// A null state, which the outer join yields for bins without an MSL row, counts the same
		// as an explicit CLOSED flag.
		boolean noMslActions = smmMslState == null || smmMslState.equals(MlSnrMatMslDO.MSLSTATE.CLOSED.getFlag());
		// Reads the transient setup flag, so the answer depends on setSetup having been called
		// before this.
		return isFull && noMslActions && !isSetup();
	}

	public GloPartformDO getPartForm() {
		return partForm;
	}

	public void setPartForm(GloPartformDO partForm) {
		this.partForm = partForm;
	}

	public MlMslGroupDO getMslGroup() {
		return mslGroup;
	}

	public void setMslGroup(MlMslGroupDO mslGroup) {
		this.mslGroup = mslGroup;
	}

	// Returns only what setSetup last stored; the join itself never changes it.
	public boolean isSetup() {
		return setup;
	}

	public void setSetup(boolean setup) {
		this.setup = setup;
	}

	public MlMslGroupDO getPartMslGroup() {
		return partMslGroup;
	}

	public void setPartMslGroup(MlMslGroupDO partMslGroup) {
		this.partMslGroup = partMslGroup;
	}
}
