/*
 * Maps one row of a query that starts at GLO.PM_LOG, joins the GLO.PM_REF and BDE.KAST rows
 * matched by PM_ID and KAP_ID, and left-outer-joins the storage location chain LAGERORT,
 * LAGER_GRP, STORAGE_CELL. The nested COLUMN enum names each selectable result column and reuses
 * the column metadata of the single-table DO that column comes from. Each field's @Column gives
 * the prefixed result name, the source table and the physical column. Getters return the value as
 * read, a copy of a Date, or a Boolean or enum decoded from a stored flag. getGloPmLogDO and
 * getbdeKastDO rebuild the PM_LOG and KAST parts as their own DO types, and the KAST one is built
 * once and then cached.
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
 * Join layout: PM_LOG is the base table, and PM_REF and KAST are joined on their key without a
 * join type given. The three storage tables are LEFT OUTER joins, so a log row is kept even when
 * it has no matching location, and their columns then come back null. The joins form a chain in
 * which each condition refers to a table listed before it: LAGER_GRP is reached through LAGERORT
 * and STORAGE_CELL through LAGER_GRP. Reordering them would break that chain.
 */
@SuppressWarnings("nls")
@Join(baseTable = @JoinBaseTable(name = "PM_LOG", schema = "GLO"), 
		joinTables = {@JoinTableInfo(name = "PM_REF", schema = "GLO", condition = "PM_LOG.PM_ID = PM_REF.PM_ID"),
					  @JoinTableInfo(name = "KAST", schema = "BDE", condition = "PM_LOG.KAP_ID = KAST.KAP_ID"),
					  @JoinTableInfo(name = "LAGERORT", schema = "ML", condition = "LAGERORT.LAGER_ID = PM_LOG.LAGER_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
					  @JoinTableInfo(name = "LAGER_GRP", schema = "ML", condition = "LAGER_GRP.LAGER_GRP_ID = LAGERORT.LAGER_GRP_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
					  @JoinTableInfo(name = "STORAGE_CELL", schema = "ML", condition = "STORAGE_CELL.ID = LAGER_GRP.STORAGE_CELL_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN)})				  				
public class GloPmLogWithGloPmRefAndBdeKastJoinObject implements Serializable, DO
{
	// Fixed serialization id. Changing it makes serialized instances written with the old value
	// fail to deserialize.
	@SuppressWarnings("nls")
	private static final long	serialVersionUID	= 4192226L;

	// Result columns of the join. Each constant wraps the ColumnInfo of the matching column in
	// BdeKastDO, GloPmLogDO, GloPmRefDO or an Ml*DO. Type, length, nullability and resource id
	// therefore come from that source column, and only the constant name differs. Constant names
	// carry a table prefix and match the name attribute of the field annotations below.
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * KAST columns, each mapped one to one onto the BdeKastDO column of the same base name.
		 */
		KAST_AKTIV(BdeKastDO.COLUMN.AKTIV),
		KAST_ANLAUF(BdeKastDO.COLUMN.ANLAUF),
		KAST_ARCHIV_STAMP(BdeKastDO.COLUMN.ARCHIV_STAMP),
		KAST_AUFT_CODE(BdeKastDO.COLUMN.AUFT_CODE),
		KAST_AUSLAUF(BdeKastDO.COLUMN.AUSLAUF),
		KAST_BARCODE(BdeKastDO.COLUMN.BARCODE),
		KAST_BAUT_LOET(BdeKastDO.COLUMN.BAUT_LOET),
		KAST_BDE_KAP_TYP(BdeKastDO.COLUMN.BDE_KAP_TYP),
		KAST_BT_LEIST_VISIBLE(BdeKastDO.COLUMN.BT_LEIST_VISIBLE),
		KAST_BT_MIN_PROZ(BdeKastDO.COLUMN.BT_MIN_PROZ),
		KAST_BT_NOM_H(BdeKastDO.COLUMN.BT_NOM_H),
		KAST_CLIENT_ID(BdeKastDO.COLUMN.CLIENT_ID),
		KAST_COMPANY_ID(BdeKastDO.COLUMN.COMPANY_ID),
		KAST_CREATED(BdeKastDO.COLUMN.CREATED),
		KAST_ERZ_LEIST_VISIBLE(BdeKastDO.COLUMN.ERZ_LEIST_VISIBLE),
		KAST_ERZ_MIN_PROZ(BdeKastDO.COLUMN.ERZ_MIN_PROZ),
		KAST_ERZ_NOM_H(BdeKastDO.COLUMN.ERZ_NOM_H),
		KAST_E_VON_I(BdeKastDO.COLUMN.E_VON_I),
		KAST_FILE_ID_ESK(BdeKastDO.COLUMN.FILE_ID_ESK),
		KAST_FILE_ID_KON(BdeKastDO.COLUMN.FILE_ID_KON),
		KAST_GAB_VISIBLE(BdeKastDO.COLUMN.GAB_VISIBLE),
		KAST_GESAMT_FEHLART_CODE(BdeKastDO.COLUMN.GESAMT_FEHLART_CODE),
		KAST_KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
		KAST_KAP_ID(BdeKastDO.COLUMN.KAP_ID),
		KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR),
		KAST_KAP_TYP(BdeKastDO.COLUMN.KAP_TYP),
		KAST_KAP_USER_ID(BdeKastDO.COLUMN.KAP_USER_ID),
		KAST_KST_ID(BdeKastDO.COLUMN.KST_ID),
		KAST_MAX_SEQ(BdeKastDO.COLUMN.MAX_SEQ),
		KAST_MA_GRP_ID(BdeKastDO.COLUMN.MA_GRP_ID),
		KAST_MESSTOOPM(BdeKastDO.COLUMN.MESSTOOPM),
		KAST_MESS_ANZ(BdeKastDO.COLUMN.MESS_ANZ),
		KAST_MESS_MAX_ERR(BdeKastDO.COLUMN.MESS_MAX_ERR),
		KAST_MESS_VISIBLE(BdeKastDO.COLUMN.MESS_VISIBLE),
		KAST_ON_LINE(BdeKastDO.COLUMN.ON_LINE),
		KAST_OPM_LAST_LPID(BdeKastDO.COLUMN.OPM_LAST_LPID),
		KAST_OPM_STATUS(BdeKastDO.COLUMN.OPM_STATUS),
		KAST_PASSWORD(BdeKastDO.COLUMN.PASSWORD),
		KAST_PPM_WERT(BdeKastDO.COLUMN.PPM_WERT),
		KAST_QM(BdeKastDO.COLUMN.QM),
		KAST_QZIEL_E_VON_I(BdeKastDO.COLUMN.QZIEL_E_VON_I),
		KAST_QZIEL_FRY(BdeKastDO.COLUMN.QZIEL_FRY),
		KAST_QZIEL_GAB(BdeKastDO.COLUMN.QZIEL_GAB),
		KAST_Q_ZIEL(BdeKastDO.COLUMN.Q_ZIEL),
		KAST_REKURSION(BdeKastDO.COLUMN.REKURSION),
		KAST_RM(BdeKastDO.COLUMN.RM),
		KAST_RM_100(BdeKastDO.COLUMN.RM_100),
		KAST_SEQUENTIELL(BdeKastDO.COLUMN.SEQUENTIELL),
		KAST_STAMP(BdeKastDO.COLUMN.STAMP),
		KAST_STATUS_RELEVANT(BdeKastDO.COLUMN.STATUS_RELEVANT),
		KAST_TR(BdeKastDO.COLUMN.TR),
		KAST_UPLOAD_CHECK(BdeKastDO.COLUMN.UPLOAD_CHECK),
		KAST_UPLOAD_SAG_ARTIKEL(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL),
		KAST_USER_ID(BdeKastDO.COLUMN.USER_ID),
		KAST_WERK_ID(BdeKastDO.COLUMN.WERK_ID),
		KAST_X_REF(BdeKastDO.COLUMN.X_REF),
		KAST_Y_REF(BdeKastDO.COLUMN.Y_REF),
		
		/**
		 * PM_LOG columns from the base table of the join, 13 in all, one for each PM_LOG field
		 * below.
		 */
		PM_LOG_ANLAUF(GloPmLogDO.COLUMN.ANLAUF),
		PM_LOG_AUSLAUF(GloPmLogDO.COLUMN.AUSLAUF),
		PM_LOG_CNT_START_FAIL_SUM(GloPmLogDO.COLUMN.CNT_START_FAIL_SUM),
		PM_LOG_CNT_START_TOTAL_SUM(GloPmLogDO.COLUMN.CNT_START_TOTAL_SUM),
		PM_LOG_CNT_USAGE_FAIL(GloPmLogDO.COLUMN.CNT_USAGE_FAIL),
		PM_LOG_CNT_USAGE_TOTAL(GloPmLogDO.COLUMN.CNT_USAGE_TOTAL),
		PM_LOG_CREATED(GloPmLogDO.COLUMN.CREATED),
		PM_LOG_KAP_ID(GloPmLogDO.COLUMN.KAP_ID),
		PM_LOG_PM_ID(GloPmLogDO.COLUMN.PM_ID),
		PM_LOG_STAMP(GloPmLogDO.COLUMN.STAMP),
		PM_LOG_USED_STAMP(GloPmLogDO.COLUMN.USED_STAMP),
		PM_LOG_USER_ID(GloPmLogDO.COLUMN.USER_ID),
		PM_LOG_SETUP_POSITION(GloPmLogDO.COLUMN.SETUP_POSITION),

		/**
		 * PM_REF columns. The constant names mostly repeat the GloPmRefDO name after the PM_REF_
		 * prefix, but a few below are shortened.
		 */
		PM_REF_ANLAUF(GloPmRefDO.COLUMN.ANLAUF),
		PM_REF_ARTGRP_ID(GloPmRefDO.COLUMN.ARTGRP_ID),
		PM_REF_AUSLAUF(GloPmRefDO.COLUMN.AUSLAUF),
		PM_REF_A_SOURCE(GloPmRefDO.COLUMN.A_SOURCE),
		PM_REF_CAL_COMMENT(GloPmRefDO.COLUMN.CAL_COMMENT),
		PM_REF_CAL_DATE(GloPmRefDO.COLUMN.CAL_DATE),
		PM_REF_CAL_INTERVAL(GloPmRefDO.COLUMN.CAL_INTERVAL),
		PM_REF_CAVITY_ASSIGNED(GloPmRefDO.COLUMN.CAVITY_ASSIGNED),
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
		PM_REF_PM_TYPE(GloPmRefDO.COLUMN.PM_TYPE),
		PM_REF_STAMP(GloPmRefDO.COLUMN.STAMP),
		PM_REF_USER_ID(GloPmRefDO.COLUMN.USER_ID),
		PM_REF_WERK_ID(GloPmRefDO.COLUMN.WERK_ID),
		/**
		 * From here the constant names are abbreviated forms of longer GloPmRefDO column names.
		 * For example, PM_REF_XPR_CNT_THRSHLD_PRCNT wraps EXPIRE_CNT_THRESHOLD_PERCENT, and the
		 * field annotations use the same abbreviated names.
		 */
		PM_REF_XPR_CNT_THRSHLD_PRCNT(GloPmRefDO.COLUMN.EXPIRE_CNT_THRESHOLD_PERCENT),
		PM_REF_XPR_FTR_CNT_FL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL_FINAL),
		PM_REF_XPR_FTR_CNT_TTL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL_FINAL),
		PM_REF_XPR_TM_THRSHLD_HR(GloPmRefDO.COLUMN.EXPIRE_TIME_THRESHOLD_HOUR),
		/**
		 * These two keep the full GloPmRefDO names, unlike the abbreviated constants just above.
		 */
		PM_REF_EXPIRE_AFTER_TIME_USA(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_USA),
		PM_REF_EXPIRE_AFTER_TIME_FIN(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_FIN),
		PM_REF_TIME_USAGE_SEC(GloPmRefDO.COLUMN.TIME_USAGE_SEC),
		PM_REF_TIME_USAGE_SEC_SUM(GloPmRefDO.COLUMN.TIME_USAGE_SEC_SUM),
		
		/**
		 * Storage location columns. They come through LEFT OUTER joins, so any of them can be null
		 * in a row even when the source column is declared not nullable.
		 */
		LAGERORT_LAGER_ID(MlLagerortDO.COLUMN.LAGER_ID),
		LAGERORT_LAGER_NR(MlLagerortDO.COLUMN.LAGER_NR),
		LAGERORT_LAGER_BEZ(MlLagerortDO.COLUMN.LAGER_BEZ),

		LAGER_GRP_LAGER_GRP_ID(MlLagerGrpDO.COLUMN.LAGER_GRP_ID),
		LAGER_GRP_LAGER_GRP_NR(MlLagerGrpDO.COLUMN.LAGER_GRP_NR),
		LAGER_GRP_LAGER_GRP_BEZ(MlLagerGrpDO.COLUMN.LAGER_GRP_BEZ),
		
		STORAGE_CELL_ID(MlStorageCellDO.COLUMN.ID),
		STORAGE_CELL_NR(MlStorageCellDO.COLUMN.CELL_NUMBER),
		STORAGE_CELL_DESC(MlStorageCellDO.COLUMN.DESCRIPTION),
		
		/**
		 * This semicolon ends the constant list, so the field and methods that follow belong to
		 * every constant.
		 */
		;
		
		/**
		 * Source column metadata that every ColumnInfo method delegates to. It is set once by the
		 * constructor, and each delegating method dereferences it without a null check.
		 */
		ColumnInfo	ci	= null;

		/**
		 * Receives the source table's column. Each constant above passes exactly one.
		 */
		COLUMN(ColumnInfo column)
		{
			this.ci = column;
		}

		/**
		 * The Java type comes from the source DO column, so it matches the type that column
		 * reports.
		 */
		@Override
		public Class getType()
		{
			return this.ci.getType();
		}

		/**
		 * Length limit of the source column, passed through unchanged.
		 */
		@Override
		public int getMaxLength()
		{
			return this.ci.getMaxLength();
		}

		/**
		 * Display text for the column. A positive resource id is looked up in the shared
		 * ResourcePool. Otherwise the enum constant name is returned, so a column whose id is 0
		 * shows as its constant name, for example "KAST_AKTIV".
		 */
		@Override
		public String toString()
		{
			// Only ids above zero count as a resource, so zero and negative ids both fall back to
			// name().
			if (getResourceId() > 0)
			{
				return ResourcePool.getInstance().getString(this.getResourceId());
			}

			return name();
		}

		/**
		 * Reports the source column's own nullability. It does not reflect the outer joins, which
		 * can still yield nulls for the storage columns.
		 */
		@Override
		public boolean isNullable()
		{
			return this.ci.isNullable();
		}

		/**
		 * Resource id of the source column. toString uses it to choose between a localized label
		 * and the constant name.
		 */
		@Override
		public int getResourceId()
		{
			return this.ci.getResourceId();
		}
	}

	// KAST fields. Each annotation pairs the prefixed result name with table KAST and the physical
	// column name in columnDefinition. The field type must fit what the query returns for that
	// column.
	@Column(name = "KAST_AKTIV", table = "KAST", columnDefinition = "AKTIV")
	private Long kastAktiv;
	
	@Column(name = "KAST_ANLAUF", table = "KAST", columnDefinition = "ANLAUF")
	private Date kastAnlauf;
	
	@Column(name = "KAST_ARCHIV_STAMP", table = "KAST", columnDefinition = "ARCHIV_STAMP")
	private Date kastArchivStamp;
	
	@Column(name = "KAST_AUFT_CODE", table = "KAST", columnDefinition = "AUFT_CODE")
	private Long kastAuftCode;
	
	@Column(name = "KAST_AUSLAUF", table = "KAST", columnDefinition = "AUSLAUF")
	private Date kastAuslauf;
	
	@Column(name = "KAST_BARCODE", table = "KAST", columnDefinition = "BARCODE")
	private Long kastBarcode;
	
	@Column(name = "KAST_BAUT_LOET", table = "KAST", columnDefinition = "BAUT_LOET")
	private String kastBautLoet;
	
	@Column(name = "KAST_BDE_KAP_TYP", table = "KAST", columnDefinition = "BDE_KAP_TYP")
	private String kastBdeKapTyp;
	
	// Yes/no columns such as this one are kept as String. The is-getters turn them into Boolean
	// through ValueParser.
	@Column(name = "KAST_BT_LEIST_VISIBLE", table = "KAST", columnDefinition = "BT_LEIST_VISIBLE")
	private String kastBtLeistVisible;
	
	@Column(name = "KAST_BT_MIN_PROZ", table = "KAST", columnDefinition = "BT_MIN_PROZ")
	private Double kastBtMinProz;
	
	@Column(name = "KAST_BT_NOM_H", table = "KAST", columnDefinition = "BT_NOM_H")
	private Double kastBtNomH;
	
	@Column(name = "KAST_CLIENT_ID", table = "KAST", columnDefinition = "CLIENT_ID")
	private Long kastClientId;
	
	@Column(name = "KAST_COMPANY_ID", table = "KAST", columnDefinition = "COMPANY_ID")
	private Long kastCompanyId;
	
	@Column(name = "KAST_CREATED", table = "KAST", columnDefinition = "CREATED")
	private Date kastCreated;
	
	@Column(name = "KAST_ERZ_LEIST_VISIBLE", table = "KAST", columnDefinition = "ERZ_LEIST_VISIBLE")
	private String kastErzLeistVisible;
	
	@Column(name = "KAST_ERZ_MIN_PROZ", table = "KAST", columnDefinition = "ERZ_MIN_PROZ")
	private Double kastErzMinProz;
	
	@Column(name = "KAST_ERZ_NOM_H", table = "KAST", columnDefinition = "ERZ_NOM_H")
	private Double kastErzNomH;
	
	@Column(name = "KAST_E_VON_I", table = "KAST", columnDefinition = "E_VON_I")
	private Double kastEVonI;
	
	@Column(name = "KAST_FILE_ID_ESK", table = "KAST", columnDefinition = "FILE_ID_ESK")
	private Long kastFileIdEsk;
	
	@Column(name = "KAST_FILE_ID_KON", table = "KAST", columnDefinition = "FILE_ID_KON")
	private Long kastFileIdKon;
	
	@Column(name = "KAST_GAB_VISIBLE", table = "KAST", columnDefinition = "GAB_VISIBLE")
	private String kastGabVisible;
	
	@Column(name = "KAST_GESAMT_FEHLART_CODE", table = "KAST", columnDefinition = "GESAMT_FEHLART_CODE")
	private Long kastGesamtFehlartCode;
	
	// Descriptive and key values of the KAST row. KAP_ID here is the same value used in the join
	// condition against PM_LOG.KAP_ID.
	@Column(name = "KAST_KAP_BEZ", table = "KAST", columnDefinition = "KAP_BEZ")
	private String kastKapBez;
	
	@Column(name = "KAST_KAP_ID", table = "KAST", columnDefinition = "KAP_ID")
	private Long kastKapId;

	@Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
	private String kastKapNr;

	@Column(name = "KAST_KAP_TYP", table = "KAST", columnDefinition = "KAP_TYP")
	private String kastKapTyp;

	@Column(name = "KAST_KAP_USER_ID", table = "KAST", columnDefinition = "KAP_USER_ID")
	private Long kastKapUserId;
	
	@Column(name = "KAST_KST_ID", table = "KAST", columnDefinition = "KST_ID")
	private Long kastKstId;
	
	@Column(name = "KAST_MAX_SEQ", table = "KAST", columnDefinition = "MAX_SEQ")
	private Long kastMaxSeq;
	
	@Column(name = "KAST_MA_GRP_ID", table = "KAST", columnDefinition = "MA_GRP_ID")
	private Long kastMaGrpId;

	// This flag is stored as Integer, not String. isKastMesstoopm passes its decimal text, such as
	// "1", to ValueParser.
	@Column(name = "KAST_MESSTOOPM", table = "KAST", columnDefinition = "MESSTOOPM")
	private Integer kastMesstoopm;

	@Column(name = "KAST_MESS_ANZ", table = "KAST", columnDefinition = "MESS_ANZ")
	private Integer kastMessAnz;
	
	@Column(name = "KAST_MESS_MAX_ERR", table = "KAST", columnDefinition = "MESS_MAX_ERR")
	private Integer kastMessMaxErr;

	@Column(name = "KAST_MESS_VISIBLE", table = "KAST", columnDefinition = "MESS_VISIBLE")
	private String kastMessVisible;
	
	@Column(name = "KAST_ON_LINE", table = "KAST", columnDefinition = "ON_LINE")
	private String kastOnLine;
	
	@Column(name = "KAST_OPM_LAST_LPID", table = "KAST", columnDefinition = "OPM_LAST_LPID")
	private Long kastOpmLastLpid;
	
	// OPM_STATUS is held as Integer but exposed as Boolean by getKastOpmStatus. getbdeKastDO
	// passes on that Boolean as well.
	@Column(name = "KAST_OPM_STATUS", table = "KAST", columnDefinition = "OPM_STATUS")
	private Integer kastOpmStatus;
	
	@Column(name = "KAST_PASSWORD", table = "KAST", columnDefinition = "PASSWORD")
	private String kastPassword;
	
	@Column(name = "KAST_PPM_WERT", table = "KAST", columnDefinition = "PPM_WERT")
	private Long kastPpmWert;
	
	@Column(name = "KAST_QM", table = "KAST", columnDefinition = "QM")
	private String kastQm;
	
	@Column(name = "KAST_QZIEL_E_VON_I", table = "KAST", columnDefinition = "QZIEL_E_VON_I")
	private Double kastQzielEVonI;
	
	@Column(name = "KAST_QZIEL_FRY", table = "KAST", columnDefinition = "QZIEL_FRY")
	private Double kastQzielFry;
	
	@Column(name = "KAST_QZIEL_GAB", table = "KAST", columnDefinition = "QZIEL_GAB")
	private Double kastQzielGab;	
	
	@Column(name = "KAST_Q_ZIEL", table = "KAST", columnDefinition = "Q_ZIEL")
	private Double kastQZiel;

	@Column(name = "KAST_REKURSION", table = "KAST", columnDefinition = "REKURSION")
	private String kastRekursion;
	
	@Column(name = "KAST_RM", table = "KAST", columnDefinition = "RM")
	private String kastRm;
	
	@Column(name = "KAST_RM_100", table = "KAST", columnDefinition = "RM_100")
	private String kastRm100;

	@Column(name = "KAST_SEQUENTIELL", table = "KAST", columnDefinition = "SEQUENTIELL")
	private String kastSequentiell;
	
	@Column(name = "KAST_STAMP", table = "KAST", columnDefinition = "STAMP")
	private Date kastStamp;
	
	// STATUS_RELEVANT is kept as raw text. Only getbdeKastDO decodes it, into
	// BdeKastDO.StatusCalculation.
	@Column(name = "KAST_STATUS_RELEVANT", table = "KAST", columnDefinition = "STATUS_RELEVANT")
	private String kastStatusRelevant;
	
	@Column(name = "KAST_TR", table = "KAST", columnDefinition = "TR")
	private String kastTr;
	
	// UPLOAD_CHECK stays an Integer here. The public getter returns it raw, and getbdeKastDO
	// decodes it with BdeKastDO.UploadCheck.getForFlag.
	@Column(name = "KAST_UPLOAD_CHECK", table = "KAST", columnDefinition = "UPLOAD_CHECK")
	private Integer kastUploadCheck;
	
	@Column(name = "KAST_UPLOAD_SAG_ARTIKEL", table = "KAST", columnDefinition = "UPLOAD_SAG_ARTIKEL")
	private String kastUploadSagArtikel;
	
	@Column(name = "KAST_USER_ID", table = "KAST", columnDefinition = "USER_ID")
	private Long kastUserId;
	
	@Column(name = "KAST_WERK_ID", table = "KAST", columnDefinition = "WERK_ID")
	private Long kastWerkId;
	
	@Column(name = "KAST_X_REF", table = "KAST", columnDefinition = "X_REF")
	private Double kastXRef;
	
	@Column(name = "KAST_Y_REF", table = "KAST", columnDefinition = "Y_REF")
	private Double kastYRef;
	
	
	
	// PM_LOG fields from the base table. These 13 fields are exactly what getGloPmLogDO copies
	// into a new GloPmLogDO.
	@Column(name = "PM_LOG_ANLAUF", table = "PM_LOG", columnDefinition = "ANLAUF")
	private Date pmLogAnlauf;
	
	@Column(name = "PM_LOG_AUSLAUF", table = "PM_LOG", columnDefinition = "AUSLAUF")
	private Date pmLogAuslauf;
	
	@Column(name = "PM_LOG_CNT_START_FAIL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_FAIL_SUM")
	private Long pmLogCntStartFailSum;
	
	@Column(name = "PM_LOG_CNT_START_TOTAL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_TOTAL_SUM")
	private Long pmLogCntStartTotalSum;
	
	@Column(name = "PM_LOG_CNT_USAGE_FAIL", table = "PM_LOG", columnDefinition = "CNT_USAGE_FAIL")
	private Long pmLogCntUsageFail;
	
	@Column(name = "PM_LOG_CNT_USAGE_TOTAL", table = "PM_LOG", columnDefinition = "CNT_USAGE_TOTAL")
	private Long pmLogCntUsageTotal;
	
	@Column(name = "PM_LOG_CREATED", table = "PM_LOG", columnDefinition = "CREATED")
	private Date pmLogCreated;
	
	// Join key against KAST.KAP_ID. For an inner-joined row it equals kastKapId.
	@Column(name = "PM_LOG_KAP_ID", table = "PM_LOG", columnDefinition = "KAP_ID")
	private Long pmLogKapId;
	
	// Join key against PM_REF.PM_ID. For a matched row it equals pmRefPmId.
	@Column(name = "PM_LOG_PM_ID", table = "PM_LOG", columnDefinition = "PM_ID")
	private Long pmLogPmId;
	
	@Column(name = "PM_LOG_STAMP", table = "PM_LOG", columnDefinition = "STAMP")
	private Date pmLogStamp;
	
	@Column(name = "PM_LOG_USED_STAMP", table = "PM_LOG", columnDefinition = "USED_STAMP")
	private Date pmLogUsedStamp;
	
	@Column(name = "PM_LOG_USER_ID", table = "PM_LOG", columnDefinition = "USER_ID")
	private Long pmLogUserId;
	
	@Column(name = "PM_LOG_SETUP_POSITION", table = "PM_LOG", columnDefinition = "SETUP_POSITION")
	private String pmLogSetupPosition;
	
	
	
	// PM_REF fields. Counters are Long, dates are Date, and CAVITY_ASSIGNED is an Integer flag
	// decoded to Boolean by isPmRefCavityAssigned.
	@Column(name = "PM_REF_ANLAUF", table = "PM_REF", columnDefinition = "ANLAUF")
	private Date pmRefAnlauf;
	
	@Column(name = "PM_REF_ARTGRP_ID", table = "PM_REF", columnDefinition = "ARTGRP_ID")
	private Long pmRefArtgrpId;
	
	@Column(name = "PM_REF_AUSLAUF", table = "PM_REF", columnDefinition = "AUSLAUF")
	private Date pmRefAuslauf;
	
	@Column(name = "PM_REF_A_SOURCE", table = "PM_REF", columnDefinition = "A_SOURCE")
	private Integer pmRefASource;
	
	@Column(name = "PM_REF_CAL_COMMENT", table = "PM_REF", columnDefinition = "CAL_COMMENT")
	private String pmRefCalComment;
	
	@Column(name = "PM_REF_CAL_DATE", table = "PM_REF", columnDefinition = "CAL_DATE")
	private Date pmRefCalDate;
	
	@Column(name = "PM_REF_CAL_INTERVAL", table = "PM_REF", columnDefinition = "CAL_INTERVAL")
	private Integer pmRefCalInterval;
	
	@Column(name = "PM_REF_CAVITY_ASSIGNED", table = "PM_REF", columnDefinition = "CAVITY_ASSIGNED")
	private Integer pmRefCavityAssigned;
	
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
	
	@Column(name = "PM_REF_PM_TYPE", table = "PM_REF", columnDefinition = "PM_TYPE")
	private String pmRefPmType;
	
	@Column(name = "PM_REF_STAMP", table = "PM_REF", columnDefinition = "STAMP")
	private Date pmRefStamp;
	
	@Column(name = "PM_REF_USER_ID", table = "PM_REF", columnDefinition = "USER_ID")
	private Long pmRefUserId;
	
	@Column(name = "PM_REF_WERK_ID", table = "PM_REF", columnDefinition = "WERK_ID")
	private Long pmRefWerkId;
	
	// The result name is abbreviated while columnDefinition holds the full physical column
	// EXPIRE_CNT_THRESHOLD_PERCENT. Renaming either side breaks the link between the alias and the
	// physical column.
	@Column(name = "PM_REF_XPR_CNT_THRSHLD_PRCNT", table = "PM_REF", columnDefinition = "EXPIRE_CNT_THRESHOLD_PERCENT")
	private Double pmRefXprCntThrshldPrcnt;
	
	@Column(name = "PM_REF_XPR_FTR_CNT_FL_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_FAIL_FINAL")
	private Long pmRefXprFtrCntFlFnl;
	
	@Column(name = "PM_REF_XPR_FTR_CNT_TTL_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL_FINAL")
	private Long pmRefXprFtrCntTtlFnl;
	
	// The field name abbreviates differently from its result name, so search by the annotation
	// rather than the field name when tracing this column.
	@Column(name = "PM_REF_EXPIRE_AFTER_TIME_USA", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_USA")
	private Long pmRefXprFtrTmUsa;
	
	@Column(name = "PM_REF_EXPIRE_AFTER_TIME_FIN", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_FIN")
	private Long pmRefXprFtrTmFin;
	
	@Column(name = "PM_REF_TIME_USAGE_SEC", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC")
	private Long pmRefTmUsageSec;
	
	@Column(name = "PM_REF_TIME_USAGE_SEC_SUM", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC_SUM")
	private Long pmRefTmUsageSecSum;
	
	

	// Location fields from the LEFT OUTER join on PM_LOG.LAGER_ID. All three are null when the log
	// row has no storage location. The ids here are Integer, not Long as in the KAST and PM_REF
	// parts.
	@Column(name = "LAGERORT_LAGER_ID", table = "LAGERORT", columnDefinition = "LAGER_ID")
	private Integer lagerId;

	@Column(name = "LAGERORT_LAGER_NR", table = "LAGERORT", columnDefinition = "LAGER_NR")
	private String lagerNr;
	
	@Column(name = "LAGERORT_LAGER_BEZ", table = "LAGERORT", columnDefinition = "LAGER_BEZ")
	private String lagerBez;

	
	

	// Group fields, reached through LAGERORT.LAGER_GRP_ID. They are null when either the location
	// or its group is missing.
	@Column(name = "LAGER_GRP_LAGER_GRP_ID", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_ID")
	private Integer lagerGrpId;

	@Column(name = "LAGER_GRP_LAGER_GRP_NR", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_NR")
	private String lagerGrpNr;
	
	@Column(name = "LAGER_GRP_LAGER_GRP_BEZ", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_BEZ")
	private String lagerGrpBez;

	
	

	// Cell fields, the last link of the chain, so any missing link before them leaves all three
	// null.
	@Column(name = "STORAGE_CELL_ID", table = "STORAGE_CELL", columnDefinition = "ID")
	private Integer storageCellId;

	// Physical column CELL_NUMBER under the shorter result name STORAGE_CELL_NR, which matches the
	// COLUMN constant of that name.
	@Column(name = "STORAGE_CELL_NR", table = "STORAGE_CELL", columnDefinition = "CELL_NUMBER")
	private String storageCellNr;
	
	@Column(name = "STORAGE_CELL_DESC", table = "STORAGE_CELL", columnDefinition = "DESCRIPTION")
	private String storageCellDesc;

	
	// Declared apart from the other PM_REF fields but mapped the same way. Its physical column is
	// EXPIRE_TIME_THRESHOLD_HOUR and its result name is the abbreviated PM_REF_XPR_TM_THRSHLD_HR.
	@Column(name = "PM_REF_XPR_TM_THRSHLD_HR", table = "PM_REF", columnDefinition = "EXPIRE_TIME_THRESHOLD_HOUR")
	private Long pmRefXprTmThrshldHr;

	// Leaves every field null. The class has no setters, so values reach the fields only through
	// the annotated field mappings.
	public GloPmLogWithGloPmRefAndBdeKastJoinObject()
	{
	}
	
	// Builds a fresh GloPmLogDO on every call by copying all 13 PM_LOG fields. Unlike getbdeKastDO
	// nothing is cached, so two calls give two distinct objects. The Date fields are passed as the
	// fields themselves, not as the copies the Date getters return.
	public GloPmLogDO getGloPmLogDO()
	{
		GloPmLogDO gloPmLogDO = new GloPmLogDO();
		gloPmLogDO.setAnlauf(pmLogAnlauf);
		gloPmLogDO.setAuslauf(pmLogAuslauf);
		gloPmLogDO.setCntStartFailSum(pmLogCntStartFailSum);
		gloPmLogDO.setCntStartTotalSum(pmLogCntStartTotalSum);
		gloPmLogDO.setCntUsageFail(pmLogCntUsageFail);
		gloPmLogDO.setCntUsageTotal(pmLogCntUsageTotal);
		gloPmLogDO.setCreated(pmLogCreated);
		gloPmLogDO.setKapId(pmLogKapId);
		gloPmLogDO.setPmId(pmLogPmId);
		gloPmLogDO.setStamp(pmLogStamp);
		gloPmLogDO.setUsedStamp(pmLogUsedStamp);
		gloPmLogDO.setUserId(pmLogUserId);
		gloPmLogDO.setSetupPosition(pmLogSetupPosition);
		
		return gloPmLogDO;
	}
	
	public Long getKastAktiv() 
	{
		return kastAktiv;
	}
	
	public Date getKastAnlauf() 
	{
		// Returns a new Date with the same millisecond value, so a caller changing the result
		// leaves the stored field untouched. A null column stays null.
		return (kastAnlauf != null) ? new Date(kastAnlauf.getTime()) : null;
	}
	
	public Date getKastArchivStamp() 
	{
		return (kastArchivStamp != null) ? new Date(kastArchivStamp.getTime()) : null;
	}
	
	public Long getKastAuftCode() 
	{
		return kastAuftCode;
	}

	public Date getKastAuslauf() 
	{
		return (kastAuslauf != null) ? new Date(kastAuslauf.getTime()) : null;
	}
	
	public Long getKastBarcode() 
	{
		return kastBarcode;
	}
	
	public String getKastBautLoet() 
	{
		return kastBautLoet;
	}
	
	public String getKastBdeKapTyp()
	{
		return kastBdeKapTyp;
	}
	
	// String.valueOf turns a null column into the text "null" before parsing, so ValueParser
	// always receives a non-null String. The Boolean returned is whatever ValueParser yields for
	// that text.
	public Boolean isKastBtLeistVisible() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastBtLeistVisible)); 
	}
	
	public Double getKastBtMinProz() 
	{
		return kastBtMinProz;
	}
	
	public Double getKastBtNomH() 
	{
		return kastBtNomH;
	}
	
	public Long getKastClientId() 
	{
		return kastClientId;
	}
	
	public Long getKastCompanyId() 
	{
		return kastCompanyId;
	}
	
	public Date getKastCreated() 
	{
		return (kastCreated != null) ? new Date(kastCreated.getTime()) : null;
	}
	
	public Boolean isKastErzLeistVisible() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastErzLeistVisible)); 
	}
	
	public Double getKastErzMinProz() 
	{
		return kastErzMinProz;
	}
	
	public Double getKastErzNomH() 
	{
		return kastErzNomH;
	}
	
	public Double getKastEVonI() 
	{
		return kastEVonI;
	}
	
	public Long getKastFileIdEsk() 
	{
		return kastFileIdEsk;
	}
	
	public Long getKastFileIdKon() 
	{
		return kastFileIdKon;
	}
	
	public Boolean isKastGabVisible() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastGabVisible)); 
	}
	
	public Long getKastGesamtFehlartCode() 
	{
		return kastGesamtFehlartCode;
	}
	
	public String getKastKapBez()
	{
		return kastKapBez;
	}

	public Long getKastKapId()
	{
		return kastKapId;
	}

	public String getKastKapNr()
	{
		return kastKapNr;
	}

	// Decodes the stored KAP_TYP text into the BdeKastDO.KAPTYP enum through getForFlag.
	// getbdeKastDO uses the same decoding.
	public BdeKastDO.KAPTYP getKastKapTyp()
	{
		return BdeKastDO.KAPTYP.getForFlag(kastKapTyp);
	}
	
	public Long getKastKapUserId()
	{
		return kastKapUserId;
	}
	
	public Long getKastKstId()
	{
		return kastKstId;
	}
	
	public Long getKastMaxSeq()
	{
		return kastMaxSeq;
	}
	
	public Long getKastMaGrpId()
	{
		return kastMaGrpId;
	}
	
	// The Integer column goes through String.valueOf first. A stored 1 reaches ValueParser as "1",
	// and a null as "null".
	public Boolean isKastMesstoopm()
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastMesstoopm)); 
	}

	public Integer getKastMessAnz() 
	{
		return kastMessAnz;
	}

	public Integer getKastMessMaxErr() 
	{
		return kastMessMaxErr;
	}
	
	public Boolean isKastMessVisible() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastMessVisible)); 
	}
	
	// ON_LINE is returned as raw text, and getbdeKastDO also passes it on undecoded.
	public String getKastOnLine() 
	{
		return kastOnLine;
	}
	
	public Long getKastOpmLastLpid() 
	{
		return kastOpmLastLpid;
	}
	
	// Named get but returns a Boolean parsed from the Integer OPM_STATUS column. getbdeKastDO
	// feeds this same value into setOpmStatus.
	public Boolean getKastOpmStatus() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastOpmStatus));
	}
	
	public String getKastPassword() 
	{
		return kastPassword;
	}
	
	public Long getKastPpmWert() 
	{
		return kastPpmWert;
	}
	
	public String getKastQm() 
	{
		return kastQm;
	}
	
	public Double getKastQzielEVonI() 
	{
		return kastQzielEVonI;
	}
	
	public Double getKastQzielFry() 
	{
		return kastQzielFry;
	}
	
	public Double getKastQzielGab() 
	{
		return kastQzielGab;
	}
	
	public Double getKastQZiel() 
	{
		return kastQZiel;
	}
	
	public Boolean isKastRekursion() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastRekursion)); 
	}
	
	public String getKastRm() 
	{
		return kastRm;
	}
	
	public String getKastRm100() 
	{
		return kastRm100;
	}
	
	public Boolean isKastSequentiell() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastSequentiell)); 
	}
	
	public Date getKastStamp() 
	{
		return (kastStamp != null) ? new Date(kastStamp.getTime()) : null;
	}
	
	public String getKastStatusRelevant() 
	{
		return kastStatusRelevant;
	}
	
	public String getKastTr() 
	{
		return kastTr;
	}
	
	// Named is but returns the raw Integer. Decoding into BdeKastDO.UploadCheck happens only in
	// getbdeKastDO.
	public Integer isKastUploadCheck() 
	{
		return kastUploadCheck;  
	}
	
	public Boolean isKastUploadSagArtikel() 
	{
		return ValueParser.format(Boolean.class, String.valueOf(kastUploadSagArtikel)); 
	}
	
	public Long getKastUserId() 
	{
		return kastUserId;
	}
	
	public Long getKastWerkId() 
	{
		return kastWerkId;
	}
	
	public Double getKastXRef() 
	{
		return kastXRef;
	}
	
	public Double getKastYRef() 
	{
		return kastYRef;
	}
	
	// PM_LOG dates are copied on read the same way as the KAST dates, so a null column gives null.
	public Date getPmLogAnlauf()
	{
		return (pmLogAnlauf != null) ? new Date(pmLogAnlauf.getTime()) : null;
	}

	public Date getPmLogAuslauf()
	{
		return (pmLogAuslauf != null) ? new Date(pmLogAuslauf.getTime()) : null;
	}

	public Long getPmLogCntStartFailSum()
	{
		return pmLogCntStartFailSum;
	}

	public Long getPmLogCntStartTotalSum()
	{
		return pmLogCntStartTotalSum;
	}

	public Long getPmLogCntUsageFail()
	{
		return pmLogCntUsageFail;
	}

	public Long getPmLogCntUsageTotal()
	{
		return pmLogCntUsageTotal;
	}

	public Date getPmLogCreated()
	{
		return (pmLogCreated != null) ? new Date(pmLogCreated.getTime()) : null;
	}

	public Long getPmLogKapId()
	{
		return pmLogKapId;
	}

	public Long getPmLogPmId()
	{
		return pmLogPmId;
	}
	
	public Date getPmLogStamp()
	{
		return (pmLogStamp != null) ? new Date(pmLogStamp.getTime()) : null;
	}
	
	public Date getPmLogUsedStamp()
	{
		return (pmLogUsedStamp != null) ? new Date(pmLogUsedStamp.getTime()) : null;
	}
	
	public Long getPmLogUserId()
	{
		return pmLogUserId;
	}
	
	public String getPmLogSetupPosition() 
	{
		return pmLogSetupPosition;
	}

	public Date getPmRefAnlauf()
	{
		return (pmRefAnlauf != null) ? new Date(pmRefAnlauf.getTime()) : null;
	}

	public Long getPmRefArtgrpId()
	{
		return pmRefArtgrpId;
	}
	
	public Date getPmRefAuslauf()
	{
		return (pmRefAuslauf != null) ? new Date(pmRefAuslauf.getTime()) : null;
	}
	// Raw Integer value of A_SOURCE, not decoded here.
	public Integer getPmRefASource()
	{
		return pmRefASource;
	}
	
	public String getPmRefCalComment()
	{
		return pmRefCalComment;
	}

	public Date getPmRefCalDate()
	{
		return (pmRefCalDate != null) ? new Date(pmRefCalDate.getTime()) : null;
	}

	public Integer getPmRefCalInterval()
	{
		return pmRefCalInterval;
	}

	// CAVITY_ASSIGNED is an Integer column. Its decimal text, or "null" when missing, is parsed to
	// Boolean by ValueParser.
	public Boolean isPmRefCavityAssigned()
	{
		return ValueParser.format(Boolean.class, String.valueOf(pmRefCavityAssigned)); 
	}

	public Long getPmRefCntUsageFail()
	{
		return pmRefCntUsageFail;
	}

	public Long getPmRefCntUsageFailSum()
	{
		return pmRefCntUsageFailSum;
	}

	public Long getPmRefCntUsageTotal()
	{
		return pmRefCntUsageTotal;
	}

	public Long getPmRefCntUsageTotalSum()
	{
		return pmRefCntUsageTotalSum;
	}

	public Date getPmRefCreated()
	{
		return (pmRefCreated != null) ? new Date(pmRefCreated.getTime()) : null;
	}

	public Date getPmRefExpirationDate()
	{
		return (pmRefExpirationDate != null) ? new Date(pmRefExpirationDate.getTime()) : null;
	}

	public Date getPmRefExpirationDateFinal()
	{
		return (pmRefExpirationDateFinal != null) ? new Date(pmRefExpirationDateFinal.getTime()) : null;
	}

	public Long getPmRefExpireAfterCntFail()
	{
		return pmRefExpireAfterCntFail;
	}

	public Long getPmRefExpireAfterCntTotal()
	{
		return pmRefExpireAfterCntTotal;
	}

	public Date getPmRefFirstUsageDate()
	{
		return (pmRefFirstUsageDate != null) ? new Date(pmRefFirstUsageDate.getTime()) : null;
	}

	public Date getPmRefInMaintSince()
	{
		return (pmRefInMaintSince != null) ? new Date(pmRefInMaintSince.getTime()) : null;
	}

	public Date getPmRefLastUsageDate()
	{
		return (pmRefLastUsageDate != null) ? new Date(pmRefLastUsageDate.getTime()) : null;
	}

	public Long getPmRefObjectId()
	{
		return pmRefObjectId;
	}

	public String getPmRefPmDesc()
	{
		return pmRefPmDesc;
	}

	public Long getPmRefPmId()
	{
		return pmRefPmId;
	}

	public Long getPmRefPmIdPrev()
	{
		return pmRefPmIdPrev;
	}

	public String getPmRefPmIndex()
	{
		return pmRefPmIndex;
	}

	public String getPmRefPmNr()
	{
		return pmRefPmNr;
	}

	public String getPmRefPmNrExt()
	{
		return pmRefPmNrExt;
	}

	public Integer getPmRefPmStatus()
	{
		return pmRefPmStatus;
	}

	public String getPmRefPmType()
	{
		return pmRefPmType;
	}

	public Date getPmRefStamp()
	{
		return (pmRefStamp != null) ? new Date(pmRefStamp.getTime()) : null;
	}

	public Long getPmRefUserId()
	{
		return pmRefUserId;
	}

	public Long getPmRefWerkId()
	{
		return pmRefWerkId;
	}

	// Value of the physical EXPIRE_CNT_THRESHOLD_PERCENT column, returned as the Double it was
	// read as.
	public Double getPmRefXprCntThrshldPrcnt()
	{
		return pmRefXprCntThrshldPrcnt;
	}

	public Long getPmRefXprFtrCntFlFnl()
	{
		return pmRefXprFtrCntFlFnl;
	}

	public Long getPmRefXprFtrCntTtlFnl()
	{
		return pmRefXprFtrCntTtlFnl;
	}

	// Value of the EXPIRE_AFTER_TIME_USA column, returned unchanged.
	public Long getPmRefXprFtrTmUsa()
	{
		return pmRefXprFtrTmUsa;
	}

	public Long getPmRefXprFtrTmFin()
	{
		return pmRefXprFtrTmFin;
	}

	public Long getPmRefTmUsageSec()
	{
		return pmRefTmUsageSec;
	}

	public Long getPmRefTmUsageSecSum()
	{
		return pmRefTmUsageSecSum;
	}

	// Null whenever the outer join found no LAGERORT row for PM_LOG.LAGER_ID. Callers must handle
	// that case.
	public Integer getLagerId()
	{
		return lagerId;
	}

	public String getLagerNr()
	{
		return lagerNr;
	}

	public String getLagerBez()
	{
		return lagerBez;
	}

	// Null when there is no location or the location has no group, because both links are outer
	// joins.
	public Integer getLagerGrpId()
	{
		return lagerGrpId;
	}

	public String getLagerGrpNr()
	{
		return lagerGrpNr;
	}

	public String getLagerGrpBez()
	{
		return lagerGrpBez;
	}

	// Null when any link from PM_LOG to STORAGE_CELL is missing.
	public Integer getStorageCellId()
	{
		return storageCellId;
	}

	public String getStorageCellNr()
	{
		return storageCellNr;
	}
	
	public String getStorageCellDesc()
	{
		return storageCellDesc;
	}

	// Value of EXPIRE_TIME_THRESHOLD_HOUR, returned as the Long it was read as.
	public Long getPmRefXprTmThrshldHr()
	{
		return pmRefXprTmThrshldHr;
	}
	
	// Cache for getbdeKastDO. It is transient, so it is not serialized, and after deserialization
	// it starts null and is rebuilt on the next call.
	transient BdeKastDO kastDo;
	// Builds a BdeKastDO from the KAST fields on first use, then returns the same instance on
	// every later call. A caller that changes the returned object therefore changes what later
	// callers see. Flags and codes are decoded here, partly through the public is- and get-
	// methods above, so the public getters and this object agree on each converted value.
	public BdeKastDO getbdeKastDO() 
	{
		// Building happens only while the cache is empty. The fields have no setters, so the
		// cached copy cannot drift from them.
		if(kastDo == null) 
		{
			kastDo = new BdeKastDO();
			// Any nonzero AKTIV counts as active: 1 gives true and 0 gives false. kastAktiv is a
			// Long that is unboxed here, so a null AKTIV throws NullPointerException when the
			// object is built.
			kastDo.setAktiv(kastAktiv != 0);
			kastDo.setAnlauf(kastAnlauf);
			kastDo.setArchivStamp(kastArchivStamp);
			// The numeric AUFT_CODE is decoded into BdeKastDO.OrderGenerationMode. The public
			// getter, by contrast, returns the raw Long.
			kastDo.setAuftCode(BdeKastDO.OrderGenerationMode.getForFlag(kastAuftCode));
			kastDo.setAuslauf(kastAuslauf);
			kastDo.setBarcode(kastBarcode);
			// BAUT_LOET is decoded with BdeMaGrpDO.TYPE_DEPENDENCY, an enum owned by a different
			// DO than BdeKastDO.
			kastDo.setBautLoet(BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(kastBautLoet));
			kastDo.setBdeKapTyp(kastBdeKapTyp);
			// Reuses the public parser method, so a null column goes to ValueParser as the text
			// "null" here too.
			kastDo.setBtLeistVisible(isKastBtLeistVisible());
			kastDo.setBtMinProz(kastBtMinProz);
			kastDo.setBtNomH(kastBtNomH);
			kastDo.setClientId(kastClientId);
			kastDo.setCompanyId(kastCompanyId);
			kastDo.setCreated(kastCreated);
			kastDo.setErzLeistVisible(isKastErzLeistVisible());
			kastDo.setErzMinProz(kastErzMinProz);
			kastDo.setErzNomH(kastErzNomH);
			kastDo.setEVonI(kastEVonI);
			kastDo.setFileIdEsk(kastFileIdEsk);
			kastDo.setFileIdKon(kastFileIdKon);
			kastDo.setGabVisible(isKastGabVisible());
			kastDo.setGesamtFehlartCode(kastGesamtFehlartCode);
			kastDo.setKapBez(kastKapBez);
			kastDo.setKapId(kastKapId);
			kastDo.setKapNr(kastKapNr);
			// Same decoding as getKastKapTyp, applied again rather than calling that getter.
			kastDo.setKapTyp(BdeKastDO.KAPTYP.getForFlag(kastKapTyp));
			kastDo.setKapUserId(kastKapUserId);
			kastDo.setKstId(kastKstId);
			kastDo.setMaGrpId(kastMaGrpId);
			kastDo.setMaxSeq(kastMaxSeq);
			kastDo.setMessAnz(kastMessAnz);
			kastDo.setMessMaxErr(kastMessMaxErr);
			kastDo.setMesstoopm(isKastMesstoopm());
			kastDo.setMessVisible(isKastMessVisible());
			kastDo.setOnLine(kastOnLine);
			kastDo.setOpmLastLpid(kastOpmLastLpid);
			// Passes on the Boolean that getKastOpmStatus parsed from the Integer column.
			kastDo.setOpmStatus(getKastOpmStatus());
			kastDo.setPassword(kastPassword);
			kastDo.setPpmWert(kastPpmWert);
			kastDo.setQm(kastQm);
			kastDo.setQZiel(kastQZiel);
			kastDo.setQzielEVonI(kastQzielEVonI);
			kastDo.setQzielFry(kastQzielFry);
			kastDo.setQzielGab(kastQzielGab);
			kastDo.setRekursion(isKastRekursion());
			kastDo.setRm(kastRm);
			kastDo.setRm100(kastRm100);
			kastDo.setSequentiell(isKastSequentiell());
			kastDo.setStamp(kastStamp);
			// STATUS_RELEVANT is decoded only here. The public getter returns the raw text.
			kastDo.setStatusRelevant(BdeKastDO.StatusCalculation.getForFlag(kastStatusRelevant));
			kastDo.setTr(kastTr);
			// The Integer UPLOAD_CHECK is decoded only here. isKastUploadCheck returns the raw
			// number.
			kastDo.setUploadCheck(BdeKastDO.UploadCheck.getForFlag(kastUploadCheck));
			kastDo.setUploadSagArtikel(isKastUploadSagArtikel());
			kastDo.setUserId(kastUserId);
			// WERK_ID is written through setWerkId_2, not a setter named after the column.
			kastDo.setWerkId_2(kastWerkId);
			kastDo.setXRef(kastXRef);
			kastDo.setYRef(kastYRef);
		}
		// Returns the cached instance, which is the same object for every call on this row until
		// it is serialized and read back.
		return kastDo;
	}
}
