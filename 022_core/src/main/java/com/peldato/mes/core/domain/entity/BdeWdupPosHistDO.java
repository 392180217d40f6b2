/*
 * Maps one row of the WDUP_POS_HIST table in the BDE schema to a JPA entity whose identity is the
 * four @Id fields anlauf, id, wdupId and changeStamp, grouped by the BdeWdupPosHistDOBranchKey id
 * class. Callers fill it through chained setters that hand each value, with the column's
 * nullability, length and precision, to DataObjectUtility.testFormat before storing it. Flag
 * columns are translated between Boolean or nested enum types and stored String or Integer codes.
 * The nested COLUMN enum repeats each column's metadata, and equals and hashCode look only at the
 * four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "BDE", name = "WDUP_POS_HIST")
@IdClass(BdeWdupPosHistDOBranchKey.class)
public class BdeWdupPosHistDO implements Serializable, HistoryDataObject {
	
	@Transient
	private static final long serialVersionUID = 1132162460L;
	
	@Column(table = "WDUP_POS_HIST", name = "AG_BESCHR", nullable = true, precision = 0, length = 80)
	private String agBeschr;
	
	@Column(table = "WDUP_POS_HIST", name = "AG_NR", nullable = false, precision = 0, length = 5)
	private Integer agNr;
	
	/**
	 * First of the four key columns. It is a non-null timestamp that takes part in equals and
	 * hashCode, and its accessors copy the Date on the way in and out so outside code cannot alter
	 * the key through a shared instance.
	 */
	@Column(table = "WDUP_POS_HIST", name = "ANLAUF", nullable = false, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	@Id
	private Date anlauf;
	
	@Column(table = "WDUP_POS_HIST", name = "ANZ_SHED_START", nullable = true, precision = 0, length = 5)
	private Integer anzShedStart;
	
	@Column(table = "WDUP_POS_HIST", name = "AS_NR", nullable = false, precision = 0, length = 5)
	private Integer asNr;
	
	@Column(table = "WDUP_POS_HIST", name = "AS_TEXT", nullable = true, precision = 0, length = 255)
	private String asText;
	
	/**
	 * Non-null timestamp like anlauf, but not part of the key, so two objects that differ only
	 * here still compare equal.
	 */
	@Column(table = "WDUP_POS_HIST", name = "AUSLAUF", nullable = false, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date auslauf;
	
	@Column(table = "WDUP_POS_HIST", name = "AVO", nullable = false, precision = 0, length = 10)
	private Long avo;
	
	@Column(table = "WDUP_POS_HIST", name = "BDE_KAP_TYP", nullable = true, precision = 0, length = 1)
	private String bdeKapTyp;
	
	/**
	 * Holds the flag code of a BdeWdupPosDO.BEASTATUS value, not the enum itself; getBeaStatus and
	 * setBeaStatus are the only members here that convert between the two.
	 */
	@Column(table = "WDUP_POS_HIST", name = "BEA_STATUS", nullable = true, precision = 0, length = 1)
	private String beaStatus;
	
	@Column(table = "WDUP_POS_HIST", name = "BELEGUNG", nullable = false, precision = 0, length = 1)
	private String belegung;
	
	@Column(table = "WDUP_POS_HIST", name = "BLG_VARIANTE", nullable = false, precision = 0, length = 1)
	private String blgVariante;
	
	@Column(table = "WDUP_POS_HIST", name = "CHARGE_NR", nullable = true, precision = 0, length = 19)
	private Long chargeNr;
	
	@Column(table = "WDUP_POS_HIST", name = "CREATED", nullable = true, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(table = "WDUP_POS_HIST", name = "ERP_CHANGE_NO", nullable = true, precision = 0, length = 30)
	private String erpChangeNo;
	
	@Column(table = "WDUP_POS_HIST", name = "ERP_GRP_ID", nullable = false, precision = 0, length = 10)
	private Long erpGrpId;
	
	@Column(table = "WDUP_POS_HIST", name = "FILE_CODE", nullable = true, precision = 0, length = 19)
	private Long fileCode;
	
	/**
	 * Second key column. hashCode throws if it is still null, so it must be set before the object
	 * is hashed.
	 */
	@Column(table = "WDUP_POS_HIST", name = "ID", nullable = false, precision = 0, length = 19)
	@Id
	private Long id;
	
	@Column(table = "WDUP_POS_HIST", name = "KALK_PFLICHT", nullable = true, precision = 0, length = 1)
	private Integer kalkPflicht;
	
	@Column(table = "WDUP_POS_HIST", name = "KST_ID", nullable = true, precision = 0, length = 10)
	private Long kstId;
	
	@Column(table = "WDUP_POS_HIST", name = "LAGE_ZN_CHAR", nullable = false, precision = 0, length = 1)
	private String lageZnChar;
	
	@Column(table = "WDUP_POS_HIST", name = "LA_ID", nullable = true, precision = 0, length = 19)
	private Long laId;
	
	@Column(table = "WDUP_POS_HIST", name = "LOHN_ID", nullable = true, precision = 0, length = 10)
	private Long lohnId;
	
	@Column(table = "WDUP_POS_HIST", name = "MAX_LOOP_COUNT", nullable = true, precision = 0, length = 5)
	private Integer maxLoopCount;
	
	@Column(table = "WDUP_POS_HIST", name = "MNF", nullable = false, precision = 0, length = 10)
	private Long mnf;
	
	@Column(table = "WDUP_POS_HIST", name = "NEXT_AS_NR", nullable = false, precision = 0, length = 5)
	private Integer nextAsNr;
	
	@Column(table = "WDUP_POS_HIST", name = "NUTZEN", nullable = false, precision = 0, length = 5)
	private Integer nutzen;
	
	@Column(table = "WDUP_POS_HIST", name = "PAA_INTERVAL", nullable = true, precision = 0, length = 10)
	private Long paaInterval;
	
	@Column(table = "WDUP_POS_HIST", name = "PAA_MODEL", nullable = true, precision = 0, length = 1)
	private Integer paaModel;
	
	@Column(table = "WDUP_POS_HIST", name = "PREV_AS_NR", nullable = false, precision = 0, length = 5)
	private Integer prevAsNr;
	
	/**
	 * Boolean columns of this kind are stored as one-character text, "J" for true and "N" for
	 * false, written by the matching setter. The Integer-backed flags hasAttributes and trennFlag
	 * use 1 and 0 instead.
	 */
	@Column(table = "WDUP_POS_HIST", name = "RM_ERP", nullable = true, precision = 0, length = 1)
	private String rmErp;
	
	@Column(table = "WDUP_POS_HIST", name = "RUESTFLAG", nullable = true, precision = 0, length = 1)
	private String ruestflag;
	
	@Column(table = "WDUP_POS_HIST", name = "RUHE_ZEIT", nullable = false, precision = 0, length = 10)
	private Long ruheZeit;
	
	@Column(table = "WDUP_POS_HIST", name = "SEQUENTIELL", nullable = true, precision = 0, length = 1)
	private String sequentiell;
	
	@Column(table = "WDUP_POS_HIST", name = "SETUP_STATE", nullable = false, precision = 0, length = 10)
	private Long setupState;
	
	@Column(table = "WDUP_POS_HIST", name = "STAMP", nullable = false, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;
	
	/**
	 * Non-nullable one-character flag with the same J/N encoding as rmErp. It is the only J/N
	 * setter that passes false as testFormat's nullable argument.
	 */
	@Column(table = "WDUP_POS_HIST", name = "STEUER_KEY", nullable = false, precision = 0, length = 1)
	private String steuerKey;
	
	@Column(table = "WDUP_POS_HIST", name = "STRANG_NR", nullable = false, precision = 0, length = 5)
	private Integer strangNr;
	
	@Column(table = "WDUP_POS_HIST", name = "TE_M", nullable = true, precision = 0, length = 10)
	private Long teM;
	
	@Column(table = "WDUP_POS_HIST", name = "TE_P", nullable = true, precision = 0, length = 10)
	private Long teP;
	
	@Column(table = "WDUP_POS_HIST", name = "TRANSP_ZEIT", nullable = false, precision = 0, length = 10)
	private Long transpZeit;
	
	@Column(table = "WDUP_POS_HIST", name = "TR_M", nullable = true, precision = 0, length = 10)
	private Long trM;
	
	@Column(table = "WDUP_POS_HIST", name = "TR_P", nullable = true, precision = 0, length = 10)
	private Long trP;
	
	@Column(table = "WDUP_POS_HIST", name = "TXT_CODE", nullable = true, precision = 0, length = 10)
	private Long txtCode;
	
	@Column(table = "WDUP_POS_HIST", name = "USER_ID", nullable = true, precision = 0, length = 12)
	private String userId;
	
	@Column(table = "WDUP_POS_HIST", name = "WDUP_CATALOG_ID", nullable = true, precision = 0, length = 19)
	private Long wdupCatalogId;
	
	@Column(table = "WDUP_POS_HIST", name = "WDUP_CATALOG_LINKED", nullable = true, precision = 0, length = 1)
	private Integer wdupCatalogLinked;
	
	/**
	 * Third key column, with the same null rule for hashCode as id.
	 */
	@Column(table = "WDUP_POS_HIST", name = "WDUP_ID", nullable = false, precision = 0, length = 10)
	@Id
	private Long wdupId;
	
	@Column(table = "WDUP_POS_HIST", name = "WP_LINKED", nullable = true, precision = 0, length = 3)
	private Integer wpLinked;
	
	@Column(table = "WDUP_POS_HIST", name = "ZEITBASIS", nullable = true, precision = 0, length = 10)
	private Long zeitbasis;
	
	/**
	 * Integer flag code of a BdeWdupPosDO.WOCHGTR value; the column is non-nullable, but
	 * setWoChgTr(null) still assigns null here.
	 */
	@Column(table = "WDUP_POS_HIST", name = "WO_CHG_TR", nullable = false, precision = 0, length = 1)
	private Integer woChgTr;
	
	@Column(table = "WDUP_POS_HIST", name = "RM_ERP_SNR", nullable = true, precision = 0, length = 1)
	private String rmErpSnr;
	
	@Column(table = "WDUP_POS_HIST", name = "MSL_RELEVANT", nullable = true, precision = 0, length = 2)
	private Integer mslRelevant;
	
	@Column(table = "WDUP_POS_HIST", name = "MSL_OFFSET", nullable = true, precision = 0, length = 9)
	private Integer mslOffset;
	
	/**
	 * The three scrap cost columns are Doubles declared with precision 3 and length 15. Their
	 * setters pass the same 15 and 3 to testFormat, whereas whole-number columns pass precision 0.
	 */
	@Column(table = "WDUP_POS_HIST", name = "SCRAP_COST_MACHINE", nullable = true, precision = 3, length = 15)
	private Double scrapCostMachine;
	
	@Column(table = "WDUP_POS_HIST", name = "SCRAP_COST_PERSON", nullable = true, precision = 3, length = 15)
	private Double scrapCostPerson;
	
	@Column(table = "WDUP_POS_HIST", name = "SCRAP_COST_MATERIAL", nullable = true, precision = 3, length = 15)
	private Double scrapCostMaterial;
	
	@Column(table = "WDUP_POS_HIST", name = "SCT_TRANSFER", nullable = true, precision = 0, length = 1)
	private String sctTransfer;
	
	@Column(table = "WDUP_POS_HIST", name = "ACTIVITY_CNT", nullable = true, precision = 0, length = 9)
	private Integer activityCnt;
	
	@Column(table = "WDUP_POS_HIST", name = "HAS_ATTRIBUTES", nullable = true, precision = 0, length = 1)
	private Integer hasAttributes;
	
	@Column(table = "WDUP_POS_HIST", name = "TRENN_FLAG", nullable = true, precision = 0, length = 1)
	private Integer trennFlag;
	
	@Column(table = "WDUP_POS_HIST", name = "REQUIRED_WORKER_CNT_SETUP", nullable = true, precision = 0, length = 9)
	private Integer requiredWorkerCntSetup;
	
	@Column(table = "WDUP_POS_HIST", name = "REQUIRED_WORKER_CNT_PRODUCTION", nullable = true, precision = 0, length = 9)
	private Integer requiredWorkerCntProduction;
	
	@Column(table = "WDUP_POS_HIST", name = "APS_OVERLAP_TYPE", nullable = true, precision = 0, length = 9)
	private Integer apsOverlapType;
	
	@Column(table = "WDUP_POS_HIST", name = "APS_OVERLAP_VALUE", nullable = true, precision = 3, length = 12)
	private Double apsOverlapValue;
	
	@Column(table = "WDUP_POS_HIST", name = "APS_TIME_BUFFER_MAX", nullable = true, precision = 0, length = 9)
	private Integer apsTimeBufferMax;
	
	@Column(table = "WDUP_POS_HIST", name = "APS_TIME_BUFFER_MIN", nullable = true, precision = 0, length = 9)
	private Integer apsTimeBufferMin;
	
	@Column(table = "WDUP_POS_HIST", name = "MATERIAL_STOCK_RELEVANT", nullable = true, precision = 0, length = 1)
	private Integer materialStockRelevant;
	
	@Column(table = "WDUP_POS_HIST", name = "ERP_AS_BUILD_CONFIRMATION", nullable = true, precision = 0, length = 1)
	private Integer erpAsBuildConfirmation;
	
	@Column(table = "WDUP_POS_HIST", name = "ADD_TIME_O", nullable = true, precision = 0, length = 9)
	private Integer addTimeO;
	
	@Column(table = "WDUP_POS_HIST", name = "ADD_TIME_P", nullable = true, precision = 0, length = 9)
	private Integer addTimeP;
	
	@Column(table = "WDUP_POS_HIST", name = "ADD_TIME_O_R", nullable = true, precision = 0, length = 9)
	private Integer addTimeOR;
	
	@Column(table = "WDUP_POS_HIST", name = "ADD_TIME_P_R", nullable = true, precision = 0, length = 9)
	private Integer addTimePR;
	
	/**
	 * The two worker utilization columns are declared with length 5 and precision 2, and
	 * setWorkerUtilizationSetup and setWorkerUtilizationProduction hand exactly that pair to
	 * testFormat.
	 */
	@Column(table = "WDUP_POS_HIST", name = "WORKER_UTILIZATION_SETUP", nullable = true, precision = 2, length = 5)
	private Double workerUtilizationSetup;
	
	@Column(table = "WDUP_POS_HIST", name = "WORKER_UTILIZATION_PRODUCTION", nullable = true, precision = 2, length = 5)
	private Double workerUtilizationProduction;
	
	@Column(table = "WDUP_POS_HIST", name = "CONFIRMATION_NUMBER", nullable = true, precision = 0, length = 25)
	private String confirmationNumber;
	
	@Column(table = "WDUP_POS_HIST", name = "SPLIT_MIN", nullable = true, precision = 0, length = 9)
	private Integer splitMin;
	
	@Column(table = "WDUP_POS_HIST", name = "SPLIT_MAX", nullable = true, precision = 0, length = 9)
	private Integer splitMax;
	
	@Column(table = "WDUP_POS_HIST", name = "WDUP_POS_SKILL_ID", nullable = true, precision = 0, length = 19)
	private Long wdupPosSkillId;
	
	@Column(table = "WDUP_POS_HIST", name = "OPTIMIZATION_GROUP_ID", nullable = true, precision = 0, length = 19)
	private Long optimizationGroupId;
	
	@Column(table = "WDUP_POS_HIST", name = "ACTIVITY_ID", nullable = true, precision = 0, length = 19)
	private Long activityId;
	
	/**
	 * Fourth key column, completing the set that equals compares and hashCode requires to be
	 * non-null.
	 */
	@Column(table = "WDUP_POS_HIST", name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	@Id
	private Date changeStamp;
	
	/**
	 * Non-null Long declared with length 20, wider than the 19 used for the other Long id columns;
	 * setChangeUserId passes 20 to testFormat.
	 */
	@Column(table = "WDUP_POS_HIST", name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20)
	private Long changeUserId;
	
	@Column(table = "WDUP_POS_HIST", name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80)
	private String changeComment;
	
	/**
	 * Nullable timestamp; setDeletedStamp passes true as nullable, so clearing it with null is
	 * accepted and stored as null.
	 */
	@Column(table = "WDUP_POS_HIST", name = "DELETED_STAMP", nullable = true, precision = 3, length = 11)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
    @Transient
    private List<BdeSkillDO> bdeSkillDOs;

	/**
	 * Possible Table Columns.
	 */
	public static enum COLUMN implements ColumnInfo {
		AG_BESCHR(0, true, 80, String.class),
		AG_NR(0, false, 5, Integer.class),
		ANLAUF(0, false, 11, Date.class),
		ANZ_SHED_START(0, true, 5, Integer.class),
		AS_NR(0, false, 5, Integer.class),
		AS_TEXT(0, true, 255, String.class),
		AUSLAUF(0, false, 11, Date.class),
		AVO(0, false, 10, Long.class),
		BDE_KAP_TYP(0, true, 1, String.class),
		/**
		 * The type listed is the one the public accessors expose, not the stored field type.
		 * BEA_STATUS reports the BEASTATUS enum while the field holds a String flag code.
		 */
		BEA_STATUS(0, true, 1, BdeWdupPosDO.BEASTATUS.class),
		BELEGUNG(0, false, 1, String.class),
		BLG_VARIANTE(0, false, 1, String.class),
		CHARGE_NR(0, true, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		ERP_CHANGE_NO(0, true, 30, String.class),
		ERP_GRP_ID(0, false, 10, Long.class),
		FILE_CODE(0, true, 19, Long.class),
		ID(0, false, 19, Long.class),
		KALK_PFLICHT(0, true, 1, Integer.class),
		KST_ID(0, true, 10, Long.class),
		LAGE_ZN_CHAR(0, false, 1, String.class),
		LA_ID(0, true, 19, Long.class),
		LOHN_ID(0, true, 10, Long.class),
		MAX_LOOP_COUNT(0, true, 5, Integer.class),
		MNF(0, false, 10, Long.class),
		NEXT_AS_NR(0, false, 5, Integer.class),
		NUTZEN(0, false, 5, Integer.class),
		PAA_INTERVAL(0, true, 10, Long.class),
		PAA_MODEL(0, true, 1, Integer.class),
		PREV_AS_NR(0, false, 5, Integer.class),
		/**
		 * Reported as Boolean because isRmErp and setRmErp speak Boolean, even though the column
		 * itself holds J or N text.
		 */
		RM_ERP(0, true, 1, Boolean.class),
		RUESTFLAG(0, true, 1, Boolean.class),
		RUHE_ZEIT(0, false, 10, Long.class),
		SEQUENTIELL(0, true, 1, Boolean.class),
		SETUP_STATE(0, false, 10, Long.class),
		STAMP(0, false, 11, Date.class),
		STEUER_KEY(0, false, 1, Boolean.class),
		STRANG_NR(0, false, 5, Integer.class),
		TE_M(0, true, 10, Long.class),
		TE_P(0, true, 10, Long.class),
		TRANSP_ZEIT(0, false, 10, Long.class),
		TR_M(0, true, 10, Long.class),
		TR_P(0, true, 10, Long.class),
		TXT_CODE(0, true, 10, Long.class),
		USER_ID(0, true, 12, String.class),
		WDUP_CATALOG_ID(0, true, 19, Long.class),
		WDUP_CATALOG_LINKED(0, true, 1, Integer.class),
		WDUP_ID(0, false, 10, Long.class),
		WP_LINKED(0, true, 3, Integer.class),
		ZEITBASIS(0, true, 10, Long.class),
		/**
		 * WOCHGTR enum type for a column whose field is an Integer code; the same enum-over-code
		 * arrangement holds for MSL_RELEVANT, APS_OVERLAP_TYPE and SCT_TRANSFER.
		 */
		WO_CHG_TR(0, false, 1, BdeWdupPosDO.WOCHGTR.class),
		RM_ERP_SNR(0, true, 1, Boolean.class),
		MSL_RELEVANT(0, true, 2, BdeWdupPosDO.MSLRELEVANT.class),
		MSL_OFFSET(0, true, 9, Integer.class),
		SCRAP_COST_MACHINE(0, true, 15, Double.class),
		SCRAP_COST_PERSON(0, true, 15, Double.class),
		SCRAP_COST_MATERIAL(0, true, 15, Double.class),
		SCT_TRANSFER(0, true, 1, BdeWdupCatalogDO.SCTTRANSFER.class),
		ACTIVITY_CNT(0, true, 9, Integer.class),
		/**
		 * Boolean here although the field is an Integer storing 1 or 0, matching isHasAttributes
		 * and setHasAttributes.
		 */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class),
		TRENN_FLAG(0, true, 1, Boolean.class),
		REQUIRED_WORKER_CNT_SETUP(0, true, 9, Integer.class),
		REQUIRED_WORKER_CNT_PRODUCTION(0, true, 9, Integer.class),
		APS_OVERLAP_TYPE(0, true, 9, BdeWdupPosDO.APSOVERLAPTYPE.class),
		APS_OVERLAP_VALUE(0, true, 12, Double.class),
		APS_TIME_BUFFER_MAX(0, true, 9, Integer.class),
		APS_TIME_BUFFER_MIN(0, true, 9, Integer.class),
		/**
		 * One-digit column exposed as a plain Integer with no Boolean conversion, unlike
		 * HAS_ATTRIBUTES of the same length.
		 */
		MATERIAL_STOCK_RELEVANT(0, true, 1, Integer.class),
		ERP_AS_BUILD_CONFIRMATION(0, true, 1, Integer.class),
		ADD_TIME_O(0, true, 9, Integer.class),
		ADD_TIME_P(0, true, 9, Integer.class),
		ADD_TIME_O_R(0, true, 9, Integer.class),
		ADD_TIME_P_R(0, true, 9, Integer.class),
		WORKER_UTILIZATION_SETUP(0, true, 5, Double.class),
		WORKER_UTILIZATION_PRODUCTION(0, true, 5, Double.class),
		CONFIRMATION_NUMBER(0, true, 25, String.class),
		SPLIT_MIN(0, true, 9, Integer.class),
		SPLIT_MAX(0, true, 9, Integer.class),
		WDUP_POS_SKILL_ID(0, true, 19, Long.class),
		OPTIMIZATION_GROUP_ID(0, true, 19, Long.class),
		ACTIVITY_ID(0, true, 19, Long.class),
		/**
		 * The last four constants carry non-zero resource ids, so their toString returns text
		 * looked up in ResourcePool instead of the constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;

		/**
		 * Creates a COLUMN instance with the specified attributes.
		 * 
		 * @param aResourceId resource id of the COLUMN display name, 0 for none
		 * @param isNullable true if COLUMN is NULLABLE
		 * @param aMaxLen COLUMN max length
		 * @param aType COLUMN type
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			// Stores the four arguments unchanged and performs no validation of length or type.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Returns the accessor-level Java type, which for flag columns is Boolean or a nested enum
		 * rather than the String or Integer held in the field.
		 */
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Picks the display text. With resourceId 0, e.g. AG_NR, it returns the constant name
		 * "AG_NR". With a positive id, e.g. CHANGE_STAMP, it asks the ResourcePool singleton for
		 * the string under that id, so the result depends on what the pool holds at call time.
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	public String getAgBeschr() {
		return agBeschr;
	}

	/**
	 * Setters share one pattern. The value goes to DataObjectUtility.testFormat with the nullable
	 * flag, table and column names, length, precision and a false flag, and the field is assigned
	 * only if that call returns normally. Each setter then returns this so calls can be chained.
	 */
	public BdeWdupPosHistDO setAgBeschr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "AG_BESCHR", 80, 0, false);
		agBeschr = aValue;
		return this;
	}

	public Integer getAgNr() {
		return agNr;
	}

	/**
	 * Passes false as the nullable argument, in line with AG_NR being declared non-nullable.
	 */
	public BdeWdupPosHistDO setAgNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "AG_NR", 5, 0, false);
		agNr = aValue;
		return this;
	}

	/**
	 * Hands back a new Date built from the stored millisecond time, so mutating the result leaves
	 * the key untouched; null stays null.
	 */
	public Date getAnlauf() {
		return anlauf != null ? new Date(anlauf.getTime()) : null;
	}

	/**
	 * testFormat sees the caller's object, but the field receives a copy. A later change to the
	 * caller's Date therefore cannot shift this entity's key or its hash.
	 */
	public BdeWdupPosHistDO setAnlauf(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "ANLAUF", 11, 3, false);
		anlauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getAnzShedStart() {
		return anzShedStart;
	}

	public BdeWdupPosHistDO setAnzShedStart(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ANZ_SHED_START", 5, 0, false);
		anzShedStart = aValue;
		return this;
	}

	public Integer getAsNr() {
		return asNr;
	}

	public BdeWdupPosHistDO setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "AS_NR", 5, 0, false);
		asNr = aValue;
		return this;
	}

	public String getAsText() {
		return asText;
	}

	public BdeWdupPosHistDO setAsText(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "AS_TEXT", 255, 0, false);
		asText = aValue;
		return this;
	}

	public Date getAuslauf() {
		return auslauf != null ? new Date(auslauf.getTime()) : null;
	}

	public BdeWdupPosHistDO setAuslauf(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "AUSLAUF", 11, 3, false);
		auslauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getAvo() {
		return avo;
	}

	public BdeWdupPosHistDO setAvo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "AVO", 10, 0, false);
		avo = aValue;
		return this;
	}

	public String getBdeKapTyp() {
		return bdeKapTyp;
	}

	public BdeWdupPosHistDO setBdeKapTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "BDE_KAP_TYP", 1, 0, false);
		bdeKapTyp = aValue;
		return this;
	}

	/**
	 * Turns the stored flag code back into an enum through BEASTATUS.getForFlag; the field never
	 * holds the enum itself.
	 */
	public com.peldato.mes.core.domain.entity.BdeWdupPosDO.BEASTATUS getBeaStatus() {
		return com.peldato.mes.core.domain.entity.BdeWdupPosDO.BEASTATUS.getForFlag(beaStatus);
	}

	/**
	 * Handles three cases. Null clears the code, UNDEF leaves whatever code is already stored, and
	 * any other constant stores its getFlag() value. No testFormat call is made on this path.
	 */
	public BdeWdupPosHistDO setBeaStatus(com.peldato.mes.core.domain.entity.BdeWdupPosDO.BEASTATUS aValue) {
		if (aValue == null) {
			beaStatus = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupPosDO.BEASTATUS.UNDEF) {
			beaStatus = aValue.getFlag();
		}
		return this;
	}

	public String getBelegung() {
		return belegung;
	}

	public BdeWdupPosHistDO setBelegung(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "BELEGUNG", 1, 0, false);
		belegung = aValue;
		return this;
	}

	public String getBlgVariante() {
		return blgVariante;
	}

	public BdeWdupPosHistDO setBlgVariante(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "BLG_VARIANTE", 1, 0, false);
		blgVariante = aValue;
		return this;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public BdeWdupPosHistDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeWdupPosHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getErpChangeNo() {
		return erpChangeNo;
	}

	public BdeWdupPosHistDO setErpChangeNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ERP_CHANGE_NO", 30, 0, false);
		erpChangeNo = aValue;
		return this;
	}

	public Long getErpGrpId() {
		return erpGrpId;
	}

	public BdeWdupPosHistDO setErpGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aValue;
		return this;
	}

	public Long getFileCode() {
		return fileCode;
	}

	public BdeWdupPosHistDO setFileCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "FILE_CODE", 19, 0, false);
		fileCode = aValue;
		return this;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Changing id, like any of the four key fields, changes the equals and hashCode results. Set
	 * it before the object goes into a hash-based collection.
	 */
	public BdeWdupPosHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Integer getKalkPflicht() {
		return kalkPflicht;
	}

	public BdeWdupPosHistDO setKalkPflicht(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "KALK_PFLICHT", 1, 0, false);
		kalkPflicht = aValue;
		return this;
	}

	public Long getKstId() {
		return kstId;
	}

	public BdeWdupPosHistDO setKstId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "KST_ID", 10, 0, false);
		kstId = aValue;
		return this;
	}

	public String getLageZnChar() {
		return lageZnChar;
	}

	public BdeWdupPosHistDO setLageZnChar(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "LAGE_ZN_CHAR", 1, 0, false);
		lageZnChar = aValue;
		return this;
	}

	public Long getLaId() {
		return laId;
	}

	public BdeWdupPosHistDO setLaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "LA_ID", 19, 0, false);
		laId = aValue;
		return this;
	}

	public Long getLohnId() {
		return lohnId;
	}

	public BdeWdupPosHistDO setLohnId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "LOHN_ID", 10, 0, false);
		lohnId = aValue;
		return this;
	}

	public Integer getMaxLoopCount() {
		return maxLoopCount;
	}

	public BdeWdupPosHistDO setMaxLoopCount(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "MAX_LOOP_COUNT", 5, 0, false);
		maxLoopCount = aValue;
		return this;
	}

	public Long getMnf() {
		return mnf;
	}

	public BdeWdupPosHistDO setMnf(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "MNF", 10, 0, false);
		mnf = aValue;
		return this;
	}

	public Integer getNextAsNr() {
		return nextAsNr;
	}

	public BdeWdupPosHistDO setNextAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "NEXT_AS_NR", 5, 0, false);
		nextAsNr = aValue;
		return this;
	}

	public Integer getNutzen() {
		return nutzen;
	}

	public BdeWdupPosHistDO setNutzen(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "NUTZEN", 5, 0, false);
		nutzen = aValue;
		return this;
	}

	public Long getPaaInterval() {
		return paaInterval;
	}

	public BdeWdupPosHistDO setPaaInterval(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "PAA_INTERVAL", 10, 0, false);
		paaInterval = aValue;
		return this;
	}

	public Integer getPaaModel() {
		return paaModel;
	}

	public BdeWdupPosHistDO setPaaModel(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "PAA_MODEL", 1, 0, false);
		paaModel = aValue;
		return this;
	}

	public Integer getPrevAsNr() {
		return prevAsNr;
	}

	public BdeWdupPosHistDO setPrevAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "PREV_AS_NR", 5, 0, false);
		prevAsNr = aValue;
		return this;
	}

	/**
	 * String.valueOf turns a null field into the text "null" before it reaches ValueParser.format,
	 * so the parser sees either J, N or that text. The returned Boolean is whatever ValueParser
	 * yields for it.
	 */
	public Boolean isRmErp() {
		return ValueParser.format(Boolean.class, String.valueOf(rmErp));
	}

	/**
	 * Maps true to "J" and false to "N" and checks that one-character text with testFormat. A null
	 * argument skips the check and stores null, so setRmErp(null) clears the column.
	 */
	public BdeWdupPosHistDO setRmErp(Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "RM_ERP", 1, 0, false);
		}
		rmErp = temp;
		return this;
	}

	public Boolean isRuestflag() {
		return ValueParser.format(Boolean.class, String.valueOf(ruestflag));
	}

	public BdeWdupPosHistDO setRuestflag(Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "RUESTFLAG", 1, 0, false);
		}
		ruestflag = temp;
		return this;
	}

	public Long getRuheZeit() {
		return ruheZeit;
	}

	public BdeWdupPosHistDO setRuheZeit(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "RUHE_ZEIT", 10, 0, false);
		ruheZeit = aValue;
		return this;
	}

	public Boolean isSequentiell() {
		return ValueParser.format(Boolean.class, String.valueOf(sequentiell));
	}

	public BdeWdupPosHistDO setSequentiell(Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "SEQUENTIELL", 1, 0, false);
		}
		sequentiell = temp;
		return this;
	}

	public Long getSetupState() {
		return setupState;
	}

	public BdeWdupPosHistDO setSetupState(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "SETUP_STATE", 10, 0, false);
		setupState = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeWdupPosHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Boolean isSteuerKey() {
		return ValueParser.format(Boolean.class, String.valueOf(steuerKey));
	}

	/**
	 * Passes false as testFormat's nullable argument for the J or N text. A null argument never
	 * reaches testFormat and is assigned directly.
	 */
	public BdeWdupPosHistDO setSteuerKey(Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, false
						, "WDUP_POS_HIST", "STEUER_KEY", 1, 0, false);
		}
		steuerKey = temp;
		return this;
	}

	public Integer getStrangNr() {
		return strangNr;
	}

	public BdeWdupPosHistDO setStrangNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "STRANG_NR", 5, 0, false);
		strangNr = aValue;
		return this;
	}

	public Long getTeM() {
		return teM;
	}

	public BdeWdupPosHistDO setTeM(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "TE_M", 10, 0, false);
		teM = aValue;
		return this;
	}

	public Long getTeP() {
		return teP;
	}

	public BdeWdupPosHistDO setTeP(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "TE_P", 10, 0, false);
		teP = aValue;
		return this;
	}

	public Long getTranspZeit() {
		return transpZeit;
	}

	public BdeWdupPosHistDO setTranspZeit(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "TRANSP_ZEIT", 10, 0, false);
		transpZeit = aValue;
		return this;
	}

	public Long getTrM() {
		return trM;
	}

	public BdeWdupPosHistDO setTrM(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "TR_M", 10, 0, false);
		trM = aValue;
		return this;
	}

	public Long getTrP() {
		return trP;
	}

	public BdeWdupPosHistDO setTrP(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "TR_P", 10, 0, false);
		trP = aValue;
		return this;
	}

	public Long getTxtCode() {
		return txtCode;
	}

	public BdeWdupPosHistDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "TXT_CODE", 10, 0, false);
		txtCode = aValue;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public BdeWdupPosHistDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	public Long getWdupCatalogId() {
		return wdupCatalogId;
	}

	public BdeWdupPosHistDO setWdupCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WDUP_CATALOG_ID", 19, 0, false);
		wdupCatalogId = aValue;
		return this;
	}

	public Integer getWdupCatalogLinked() {
		return wdupCatalogLinked;
	}

	public BdeWdupPosHistDO setWdupCatalogLinked(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WDUP_CATALOG_LINKED", 1, 0, false);
		wdupCatalogLinked = aValue;
		return this;
	}

	public Long getWdupId() {
		return wdupId;
	}

	/**
	 * Third key part; the same rule as setId applies about changing it while the object sits in a
	 * hashed collection.
	 */
	public BdeWdupPosHistDO setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "WDUP_ID", 10, 0, false);
		wdupId = aValue;
		return this;
	}

	public Integer getWpLinked() {
		return wpLinked;
	}

	public BdeWdupPosHistDO setWpLinked(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WP_LINKED", 3, 0, false);
		wpLinked = aValue;
		return this;
	}

	public Long getZeitbasis() {
		return zeitbasis;
	}

	public BdeWdupPosHistDO setZeitbasis(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ZEITBASIS", 10, 0, false);
		zeitbasis = aValue;
		return this;
	}

	/**
	 * Converts the stored Integer code through WOCHGTR.getForFlag, mirroring getBeaStatus for a
	 * numeric flag.
	 */
	public com.peldato.mes.core.domain.entity.BdeWdupPosDO.WOCHGTR getWoChgTr() {
		return com.peldato.mes.core.domain.entity.BdeWdupPosDO.WOCHGTR.getForFlag(woChgTr);
	}

	/**
	 * Same three cases as setBeaStatus: null clears, UNDEF keeps the current code, and any other
	 * constant stores its Integer getFlag() value.
	 */
	public BdeWdupPosHistDO setWoChgTr(com.peldato.mes.core.domain.entity.BdeWdupPosDO.WOCHGTR aValue) {
		if (aValue == null) {
			woChgTr = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupPosDO.WOCHGTR.UNDEF) {
			woChgTr = aValue.getFlag();
		}
		return this;
	}

	public Boolean isRmErpSnr() {
		return ValueParser.format(Boolean.class, String.valueOf(rmErpSnr));
	}

	public BdeWdupPosHistDO setRmErpSnr(Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "RM_ERP_SNR", 1, 0, false);
		}
		rmErpSnr = temp;
		return this;
	}

	public com.peldato.mes.core.domain.entity.BdeWdupPosDO.MSLRELEVANT getMslRelevant() {
		return com.peldato.mes.core.domain.entity.BdeWdupPosDO.MSLRELEVANT.getForFlag(mslRelevant);
	}

	/**
	 * Follows the null/UNDEF/flag rule of setBeaStatus, storing the MSLRELEVANT code as an
	 * Integer.
	 */
	public BdeWdupPosHistDO setMslRelevant(com.peldato.mes.core.domain.entity.BdeWdupPosDO.MSLRELEVANT aValue) {
		if (aValue == null) {
			mslRelevant = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupPosDO.MSLRELEVANT.UNDEF) {
			mslRelevant = aValue.getFlag();
		}
		return this;
	}

	public Integer getMslOffset() {
		return mslOffset;
	}

	public BdeWdupPosHistDO setMslOffset(Integer aValue) {
		// Nine-digit nullable Integer checked with precision 0.
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "MSL_OFFSET", 9, 0, false);
		mslOffset = aValue;
		return this;
	}

	public Double getScrapCostMachine() {
		return scrapCostMachine;
	}

	public BdeWdupPosHistDO setScrapCostMachine(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "SCRAP_COST_MACHINE", 15, 3, false);
		scrapCostMachine = aValue;
		return this;
	}

	public Double getScrapCostPerson() {
		return scrapCostPerson;
	}

	public BdeWdupPosHistDO setScrapCostPerson(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "SCRAP_COST_PERSON", 15, 3, false);
		scrapCostPerson = aValue;
		return this;
	}

	public Double getScrapCostMaterial() {
		return scrapCostMaterial;
	}

	public BdeWdupPosHistDO setScrapCostMaterial(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "SCRAP_COST_MATERIAL", 15, 3, false);
		scrapCostMaterial = aValue;
		return this;
	}

	public com.peldato.mes.core.domain.entity.BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {
		return com.peldato.mes.core.domain.entity.BdeWdupCatalogDO.SCTTRANSFER.getForFlag(sctTransfer);
	}

	/**
	 * Uses the SCTTRANSFER enum of BdeWdupCatalogDO rather than one from BdeWdupPosDO, with the
	 * same null/UNDEF/flag handling as setBeaStatus and a String code in the field.
	 */
	public BdeWdupPosHistDO setSctTransfer(com.peldato.mes.core.domain.entity.BdeWdupCatalogDO.SCTTRANSFER aValue) {
		if (aValue == null) {
			sctTransfer = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupCatalogDO.SCTTRANSFER.UNDEF) {
			sctTransfer = aValue.getFlag();
		}
		return this;
	}

	public Integer getActivityCnt() {
		return activityCnt;
	}

	public BdeWdupPosHistDO setActivityCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ACTIVITY_CNT", 9, 0, false);
		activityCnt = aValue;
		return this;
	}

	/**
	 * String.valueOf makes "1" or "0" from the stored Integer, or "null" when it is unset, before
	 * ValueParser.format converts the text to Boolean.
	 */
	public Boolean isHasAttributes() {
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	/**
	 * Encodes true as 1 and false as 0 and checks the result as a one-digit nullable value. For
	 * example, setHasAttributes(Boolean.TRUE) stores 1, and setHasAttributes(null) stores null
	 * without a check.
	 */
	public BdeWdupPosHistDO setHasAttributes(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "HAS_ATTRIBUTES", 1, 0, false);
		}
		hasAttributes = temp;
		return this;
	}

	public Boolean isTrennFlag() {
		return ValueParser.format(Boolean.class, String.valueOf(trennFlag));
	}

	public BdeWdupPosHistDO setTrennFlag(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true
						, "WDUP_POS_HIST", "TRENN_FLAG", 1, 0, false);
		}
		trennFlag = temp;
		return this;
	}

	public Integer getRequiredWorkerCntSetup() {
		return requiredWorkerCntSetup;
	}

	public BdeWdupPosHistDO setRequiredWorkerCntSetup(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "REQUIRED_WORKER_CNT_SETUP", 9, 0, false);
		requiredWorkerCntSetup = aValue;
		return this;
	}

	public Integer getRequiredWorkerCntProduction() {
		return requiredWorkerCntProduction;
	}

	public BdeWdupPosHistDO setRequiredWorkerCntProduction(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "REQUIRED_WORKER_CNT_PRODUCTION", 9, 0, false);
		requiredWorkerCntProduction = aValue;
		return this;
	}

	public com.peldato.mes.core.domain.entity.BdeWdupPosDO.APSOVERLAPTYPE getApsOverlapType() {
		return com.peldato.mes.core.domain.entity.BdeWdupPosDO.APSOVERLAPTYPE.getForFlag(apsOverlapType);
	}

	/**
	 * Same null/UNDEF/flag handling as setBeaStatus, with an Integer code stored.
	 */
	public BdeWdupPosHistDO setApsOverlapType(com.peldato.mes.core.domain.entity.BdeWdupPosDO.APSOVERLAPTYPE aValue) {
		if (aValue == null) {
			apsOverlapType = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupPosDO.APSOVERLAPTYPE.UNDEF) {
			apsOverlapType = aValue.getFlag();
		}
		return this;
	}

	public Double getApsOverlapValue() {
		return apsOverlapValue;
	}

	public BdeWdupPosHistDO setApsOverlapValue(Double aValue) {
		// APS_OVERLAP_VALUE is checked with length 12 and precision 3, matching its @Column
		// declaration.
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "APS_OVERLAP_VALUE", 12, 3, false);
		apsOverlapValue = aValue;
		return this;
	}

	public Integer getApsTimeBufferMax() {
		return apsTimeBufferMax;
	}

	public BdeWdupPosHistDO setApsTimeBufferMax(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "APS_TIME_BUFFER_MAX", 9, 0, false);
		apsTimeBufferMax = aValue;
		return this;
	}

	public Integer getApsTimeBufferMin() {
		return apsTimeBufferMin;
	}

	public BdeWdupPosHistDO setApsTimeBufferMin(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "APS_TIME_BUFFER_MIN", 9, 0, false);
		apsTimeBufferMin = aValue;
		return this;
	}

	public Integer getMaterialStockRelevant() {
		return materialStockRelevant;
	}

	/**
	 * Stored and exposed as a plain Integer of length 1, so values outside one digit are left for
	 * testFormat to judge.
	 */
	public BdeWdupPosHistDO setMaterialStockRelevant(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "MATERIAL_STOCK_RELEVANT", 1, 0, false);
		materialStockRelevant = aValue;
		return this;
	}

	public Integer getErpAsBuildConfirmation() {
		return erpAsBuildConfirmation;
	}

	public BdeWdupPosHistDO setErpAsBuildConfirmation(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ERP_AS_BUILD_CONFIRMATION", 1, 0, false);
		erpAsBuildConfirmation = aValue;
		return this;
	}

	public Integer getAddTimeO() {
		return addTimeO;
	}

	public BdeWdupPosHistDO setAddTimeO(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ADD_TIME_O", 9, 0, false);
		addTimeO = aValue;
		return this;
	}

	public Integer getAddTimeP() {
		return addTimeP;
	}

	public BdeWdupPosHistDO setAddTimeP(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ADD_TIME_P", 9, 0, false);
		addTimeP = aValue;
		return this;
	}

	public Integer getAddTimeOR() {
		return addTimeOR;
	}

	public BdeWdupPosHistDO setAddTimeOR(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ADD_TIME_O_R", 9, 0, false);
		addTimeOR = aValue;
		return this;
	}

	public Integer getAddTimePR() {
		return addTimePR;
	}

	public BdeWdupPosHistDO setAddTimePR(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ADD_TIME_P_R", 9, 0, false);
		addTimePR = aValue;
		return this;
	}

	public Double getWorkerUtilizationSetup() {
		return workerUtilizationSetup;
	}

	public BdeWdupPosHistDO setWorkerUtilizationSetup(Double aValue) {
		// Length 5 with precision 2, the same pair declared on the column.
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WORKER_UTILIZATION_SETUP", 5, 2, false);
		workerUtilizationSetup = aValue;
		return this;
	}

	public Double getWorkerUtilizationProduction() {
		return workerUtilizationProduction;
	}

	public BdeWdupPosHistDO setWorkerUtilizationProduction(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WORKER_UTILIZATION_PRODUCTION", 5, 2, false);
		workerUtilizationProduction = aValue;
		return this;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public BdeWdupPosHistDO setConfirmationNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "CONFIRMATION_NUMBER", 25, 0, false);
		confirmationNumber = aValue;
		return this;
	}

	public Integer getSplitMin() {
		return splitMin;
	}

	public BdeWdupPosHistDO setSplitMin(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "SPLIT_MIN", 9, 0, false);
		splitMin = aValue;
		return this;
	}

	public Integer getSplitMax() {
		return splitMax;
	}

	public BdeWdupPosHistDO setSplitMax(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "SPLIT_MAX", 9, 0, false);
		splitMax = aValue;
		return this;
	}

	public Long getWdupPosSkillId() {
		return wdupPosSkillId;
	}

	public BdeWdupPosHistDO setWdupPosSkillId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "WDUP_POS_SKILL_ID", 19, 0, false);
		wdupPosSkillId = aValue;
		return this;
	}

	public Long getOptimizationGroupId() {
		return optimizationGroupId;
	}

	public BdeWdupPosHistDO setOptimizationGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "OPTIMIZATION_GROUP_ID", 19, 0, false);
		optimizationGroupId = aValue;
		return this;
	}

	public Long getActivityId() {
		return activityId;
	}

	public BdeWdupPosHistDO setActivityId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "ACTIVITY_ID", 19, 0, false);
		activityId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Fourth key part. It is copied like the other Date fields, and passing false as nullable
	 * marks it as required.
	 */
	public BdeWdupPosHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId() {
		return changeUserId;
	}

	public BdeWdupPosHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return changeComment;
	}

	public BdeWdupPosHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	public BdeWdupPosHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality rests only on the four key fields; every other column, including auslauf and the
	 * skill list, is ignored. Nulls are tolerated, so two objects with all keys null compare
	 * equal, whereas hashCode throws for such objects.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Demands an exact class match rather than instanceof, so an instance of any subclass is
		// never equal to a plain BdeWdupPosHistDO even with the same key, which keeps the relation
		// symmetric.
		if (getClass() != aObject.getClass())
			return false;
		final BdeWdupPosHistDO other = (BdeWdupPosHistDO) aObject;
			// Each key is compared null-safely: null matches only null, otherwise the field's own
			// equals decides, and the first mismatch returns false before the later keys are
			// looked at.
			if (anlauf == null) {
				if (other.anlauf != null)
					return false;
			}
			else if (!anlauf.equals(other.anlauf))
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			}
			else if (!id.equals(other.id))
				return false;
			if (wdupId == null) {
				if (other.wdupId != null)
					return false;
			}
			else if (!wdupId.equals(other.wdupId))
				return false;
			if (changeStamp == null) {
				if (other.changeStamp != null)
					return false;
			}
			else if (!changeStamp.equals(other.changeStamp))
				return false;
		return true;
	}

	/**
	 * Combines the four key hashes in the same order equals checks them, with multiplier 31, so
	 * equal objects hash alike. It throws IllegalStateException as soon as a key field is null, so
	 * an object must be fully keyed before entering a HashSet or HashMap.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		if (anlauf == null)
			throw new IllegalStateException("Identifier anlauf is null!");
		// With hashes 5, 7, 2 and 3 for anlauf, id, wdupId and changeStamp, the running value goes
		// 31*1+5=36, then 36*31+7=1123, then 1123*31+2=34815, then 34815*31+3=1079268. Larger
		// hashes wrap silently in int arithmetic.
		hashCode = PRIME * hashCode + anlauf.hashCode();
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		if (wdupId == null)
			throw new IllegalStateException("Identifier wdupId is null!");
		hashCode = PRIME * hashCode + wdupId.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Defaults to the traced form by passing true; the text itself is built by
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		// Forwards the trace flag unchanged, so any difference between the two forms comes from
		// DataObjectUtility.
		return DataObjectUtility.toString(this, trace);
	}

    /**
     * Returns the stored list reference itself, or null if setSkills was never called, so changes
     * made through it show up in this object.
     */
    public List<BdeSkillDO> getSkills() {
        return bdeSkillDOs;
    }
    
    /**
     * Keeps the caller's list as given, without copying or checking, and returns this for
     * chaining. The list stays outside the persistent state and the key.
     */
    public BdeWdupPosHistDO setSkills(List<BdeSkillDO> aSkillDOs) {
        this.bdeSkillDOs = aSkillDOs;
        return this;
    }
}
