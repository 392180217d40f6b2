package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Do class of table {@link BDE.WDUP_CATALOG_HIST}
 * 
 */
@Entity
@Table(schema = "BDE", name = "WDUP_CATALOG_HIST")
@IdClass(BdeWdupCatalogHistDOBranchKey.class)
public class BdeWdupCatalogHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1692922324L;

	@Column(name = "AG_BESCHR", nullable = true, precision = 0, length = 80, table = "WDUP_CATALOG_HIST")
	private String agBeschr;

	@Column(name = "ANZ_SHED_START", nullable = true, precision = 0, length = 5, table = "WDUP_CATALOG_HIST")
	private Integer anzShedStart;

	@Column(name = "AVO", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long avo;

	@Column(name = "BDE_KAP_TYP", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String bdeKapTyp;

	@Column(name = "BEA_STATUS", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String beaStatus;

	@Column(name = "BELEGUNG", nullable = false, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String belegung;

	@Column(name = "BLG_VARIANTE", nullable = false, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String blgVariante;

	@Column(name = "CREATED", nullable = true, precision = 3, length = 11, table = "WDUP_CATALOG_HIST")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "EDIT_USER_ID", nullable = false, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long editUserId;

	@Column(name = "ERP_GRP_ID", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long erpGrpId;

	@Column(name = "FILE_CODE", nullable = true, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long fileCode;

	@Column(name = "ID", nullable = false, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	@Id
	private Long id;

	@Column(name = "KALK_PFLICHT", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private Integer kalkPflicht;

	@Column(name = "KST_ID", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long kstId;

	@Column(name = "LAGE_ZN_CHAR", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String lageZnChar;

	@Column(name = "LA_ID", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long laId;

	@Column(name = "LOHN_ID", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long lohnId;

	@Column(name = "MAX_LOOP_COUNT", nullable = true, precision = 0, length = 5, table = "WDUP_CATALOG_HIST")
	private Integer maxLoopCount;

	@Column(name = "MNF", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long mnf;

	@Column(name = "NAME", nullable = false, precision = 0, length = 120, table = "WDUP_CATALOG_HIST")
	private String name;

	@Column(name = "NUTZEN", nullable = false, precision = 0, length = 5, table = "WDUP_CATALOG_HIST")
	private Integer nutzen;

	@Column(name = "PAA_INTERVAL", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long paaInterval;

	@Column(name = "RM_ERP", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String rmErp;

	@Column(name = "RUESTFLAG", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String ruestflag;

	@Column(name = "RUHE_ZEIT", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long ruheZeit;

	@Column(name = "SEQUENTIELL", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String sequentiell;

	@Column(name = "SETUP_STATE", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long setupState;

	@Column(name = "STAMP", nullable = true, precision = 3, length = 11, table = "WDUP_CATALOG_HIST")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "STEUER_KEY", nullable = false, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String steuerKey;

	@Column(name = "STRANG_NR", nullable = false, precision = 0, length = 5, table = "WDUP_CATALOG_HIST")
	private Integer strangNr;

	@Column(name = "TE_M", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long teM;

	@Column(name = "TE_P", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long teP;

	@Column(name = "TRANSP_ZEIT", nullable = false, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long transpZeit;

	@Column(name = "TR_M", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long trM;

	@Column(name = "TR_P", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long trP;

	@Column(name = "TXT_CODE", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long txtCode;

	@Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long userId;

	@Column(name = "WERK_ID", nullable = false, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long werkId;

	@Column(name = "ZEITBASIS", nullable = true, precision = 0, length = 10, table = "WDUP_CATALOG_HIST")
	private Long zeitbasis;

	@Column(name = "RM_ERP_SNR", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String rmErpSnr;

	@Column(name = "MSL_RELEVANT", nullable = true, precision = 0, length = 2, table = "WDUP_CATALOG_HIST")
	private Integer mslRelevant;

	@Column(name = "MSL_OFFSET", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer mslOffset;

	@Column(name = "SCRAP_COST_MACHINE", nullable = true, precision = 3, length = 15, table = "WDUP_CATALOG_HIST")
	private Double scrapCostMachine;

	@Column(name = "SCRAP_COST_PERSON", nullable = true, precision = 3, length = 15, table = "WDUP_CATALOG_HIST")
	private Double scrapCostPerson;

	@Column(name = "SCRAP_COST_MATERIAL", nullable = true, precision = 3, length = 15, table = "WDUP_CATALOG_HIST")
	private Double scrapCostMaterial;

	@Column(name = "SCT_TRANSFER", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private String sctTransfer;

	@Column(name = "ACTIVITY_CNT", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer activityCnt;

	@Column(name = "ERP_AS_BUILD_CONFIRMATION", nullable = true, precision = 0, length = 1, table = "WDUP_CATALOG_HIST")
	private Integer erpAsBuildConfirmation;

	@Column(name = "ADD_TIME_O", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer addTimeO;

	@Column(name = "ADD_TIME_P", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer addTimeP;

	@Column(name = "ADD_TIME_O_R", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer addTimeOR;

	@Column(name = "ADD_TIME_P_R", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer addTimePR;

	@Column(name = "REQUIRED_WORKER_CNT_SETUP", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer requiredWorkerCntSetup;

	@Column(name = "REQUIRED_WORKER_CNT_PRODUCTION", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer requiredWorkerCntProduction;

	@Column(name = "APS_OVERLAP_TYPE", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer apsOverlapType;

	@Column(name = "APS_OVERLAP_VALUE", nullable = true, precision = 3, length = 12, table = "WDUP_CATALOG_HIST")
	private Double apsOverlapValue;

	@Column(name = "APS_TIME_BUFFER_MIN", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer apsTimeBufferMin;

	@Column(name = "APS_TIME_BUFFER_MAX", nullable = true, precision = 0, length = 9, table = "WDUP_CATALOG_HIST")
	private Integer apsTimeBufferMax;

	@Column(name = "WORKER_UTILIZATION_PRODUCTION", nullable = true, precision = 2, length = 5, table = "WDUP_CATALOG_HIST")
	private Double workerUtilizationProduction;

	@Column(name = "WORKER_UTILIZATION_SETUP", nullable = true, precision = 2, length = 5, table = "WDUP_CATALOG_HIST")
	private Double workerUtilizationSetup;

	@Column(name = "OPTIMIZATION_GROUP_ID", nullable = true, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long optimizationGroupId;

	@Column(name = "WDUP_CATALOG_SKILL_ID", nullable = true, precision = 0, length = 19, table = "WDUP_CATALOG_HIST")
	private Long wdupCatalogSkillId;

	@Column(name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11, table = "WDUP_CATALOG_HIST")
	@Id
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20, table = "WDUP_CATALOG_HIST")
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80, table = "WDUP_CATALOG_HIST")
	private String changeComment;

	@Column(name = "DELETED_STAMP", nullable = true, precision = 3, length = 11, table = "WDUP_CATALOG_HIST")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/** Enum for columns of {@link BDE.WDUP_CATALOG_HIST}. */
	public static enum COLUMN implements ColumnInfo {
		/** Do property <i>agBeschr</i> (column AG_BESCHR)*/
		AG_BESCHR(0, true, 80, String.class),

		/** Do property <i>anzShedStart</i> (column ANZ_SHED_START)*/
		ANZ_SHED_START(0, true, 5, Integer.class),

		/** Do property <i>avo</i> (column AVO)*/
		AVO(0, false, 10, Long.class),

		/** Do property <i>bdeKapTyp</i> (column BDE_KAP_TYP)*/
		BDE_KAP_TYP(0, true, 1, String.class),

		/** Do property <i>beaStatus</i> (column BEA_STATUS)*/
		BEA_STATUS(0, true, 1, String.class),

		/** Do property <i>belegung</i> (column BELEGUNG)*/
		BELEGUNG(0, false, 1, String.class),

		/** Do property <i>blgVariante</i> (column BLG_VARIANTE)*/
		BLG_VARIANTE(0, false, 1, String.class),

		/** Do property <i>created</i> (column CREATED)*/
		CREATED(0, true, 11, java.util.Date.class),

		/** Do property <i>editUserId</i> (column EDIT_USER_ID)*/
		EDIT_USER_ID(0, false, 19, Long.class),

		/** Do property <i>erpGrpId</i> (column ERP_GRP_ID)*/
		ERP_GRP_ID(0, false, 10, Long.class),

		/** Do property <i>fileCode</i> (column FILE_CODE)*/
		FILE_CODE(0, true, 19, Long.class),

		/** Do property <i>id</i> (column ID)*/
		ID(0, false, 19, Long.class),

		/** Do property <i>kalkPflicht</i> (column KALK_PFLICHT)*/
		KALK_PFLICHT(0, true, 1, Integer.class),

		/** Do property <i>kstId</i> (column KST_ID)*/
		KST_ID(0, true, 10, Long.class),

		/** Do property <i>lageZnChar</i> (column LAGE_ZN_CHAR)*/
		LAGE_ZN_CHAR(0, true, 1, String.class),

		/** Do property <i>laId</i> (column LA_ID)*/
		LA_ID(0, true, 10, Long.class),

		/** Do property <i>lohnId</i> (column LOHN_ID)*/
		LOHN_ID(0, true, 10, Long.class),

		/** Do property <i>maxLoopCount</i> (column MAX_LOOP_COUNT)*/
		MAX_LOOP_COUNT(0, true, 5, Integer.class),

		/** Do property <i>mnf</i> (column MNF)*/
		MNF(0, false, 10, Long.class),

		/** Do property <i>name</i> (column NAME)*/
		NAME(0, false, 120, String.class),

		/** Do property <i>nutzen</i> (column NUTZEN)*/
		NUTZEN(0, false, 5, Integer.class),

		/** Do property <i>paaInterval</i> (column PAA_INTERVAL)*/
		PAA_INTERVAL(0, true, 10, Long.class),

		/** Do property <i>rmErp</i> (column RM_ERP)*/
		RM_ERP(0, true, 1, String.class),

		/** Do property <i>ruestflag</i> (column RUESTFLAG)*/
		RUESTFLAG(0, true, 1, String.class),

		/** Do property <i>ruheZeit</i> (column RUHE_ZEIT)*/
		RUHE_ZEIT(0, false, 10, Long.class),

		/** Do property <i>sequentiell</i> (column SEQUENTIELL)*/
		SEQUENTIELL(0, true, 1, String.class),

		/** Do property <i>setupState</i> (column SETUP_STATE)*/
		SETUP_STATE(0, false, 10, Long.class),

		/** Do property <i>stamp</i> (column STAMP)*/
		STAMP(0, true, 11, java.util.Date.class),

		/** Do property <i>steuerKey</i> (column STEUER_KEY)*/
		STEUER_KEY(0, false, 1, String.class),

		/** Do property <i>strangNr</i> (column STRANG_NR)*/
		STRANG_NR(0, false, 5, Integer.class),

		/** Do property <i>teM</i> (column TE_M)*/
		TE_M(0, true, 10, Long.class),

		/** Do property <i>teP</i> (column TE_P)*/
		TE_P(0, true, 10, Long.class),

		/** Do property <i>transpZeit</i> (column TRANSP_ZEIT)*/
		TRANSP_ZEIT(0, false, 10, Long.class),

		/** Do property <i>trM</i> (column TR_M)*/
		TR_M(0, true, 10, Long.class),

		/** Do property <i>trP</i> (column TR_P)*/
		TR_P(0, true, 10, Long.class),

		/** Do property <i>txtCode</i> (column TXT_CODE)*/
		TXT_CODE(0, true, 10, Long.class),

		/** Do property <i>userId</i> (column USER_ID)*/
		USER_ID(0, false, 19, Long.class),

		/** Do property <i>werkId</i> (column WERK_ID)*/
		WERK_ID(0, false, 19, Long.class),

		/** Do property <i>zeitbasis</i> (column ZEITBASIS)*/
		ZEITBASIS(0, true, 10, Long.class),

		/** Do property <i>rmErpSnr</i> (column RM_ERP_SNR)*/
		RM_ERP_SNR(0, true, 1, String.class),

		/** Do property <i>mslRelevant</i> (column MSL_RELEVANT)*/
		MSL_RELEVANT(0, true, 2, BdeWdupPosDO.MSLRELEVANT.class),

		/** Do property <i>mslOffset</i> (column MSL_OFFSET)*/
		MSL_OFFSET(0, true, 9, Integer.class),

		/** Do property <i>scrapCostMachine</i> (column SCRAP_COST_MACHINE)*/
		SCRAP_COST_MACHINE(0, true, 15, Double.class),

		/** Do property <i>scrapCostPerson</i> (column SCRAP_COST_PERSON)*/
		SCRAP_COST_PERSON(0, true, 15, Double.class),

		/** Do property <i>scrapCostMaterial</i> (column SCRAP_COST_MATERIAL)*/
		SCRAP_COST_MATERIAL(0, true, 15, Double.class),

		/** Do property <i>sctTransfer</i> (column SCT_TRANSFER)*/
		SCT_TRANSFER(0, true, 1, BdeWdupCatalogDO.SCTTRANSFER.class),

		/** Do property <i>activityCnt</i> (column ACTIVITY_CNT)*/
		ACTIVITY_CNT(0, true, 9, Integer.class),

		/** Do property <i>erpAsBuildConfirmation</i> (column ERP_AS_BUILD_CONFIRMATION)*/
		ERP_AS_BUILD_CONFIRMATION(0, true, 1, Integer.class),

		/** Do property <i>addTimeO</i> (column ADD_TIME_O)*/
		ADD_TIME_O(0, true, 9, Integer.class),

		/** Do property <i>addTimeP</i> (column ADD_TIME_P)*/
		ADD_TIME_P(0, true, 9, Integer.class),

		/** Do property <i>addTimeOR</i> (column ADD_TIME_O_R)*/
		ADD_TIME_O_R(0, true, 9, Integer.class),

		/** Do property <i>addTimePR</i> (column ADD_TIME_P_R)*/
		ADD_TIME_P_R(0, true, 9, Integer.class),

		/** Do property <i>requiredWorkerCntSetup</i> (column REQUIRED_WORKER_CNT_SETUP)*/
		REQUIRED_WORKER_CNT_SETUP(0, true, 9, Integer.class),

		/** Do property <i>requiredWorkerCntProduction</i> (column REQUIRED_WORKER_CNT_PRODUCTION)*/
		REQUIRED_WORKER_CNT_PRODUCTION(0, true, 9, Integer.class),

		/** Do property <i>apsOverlapType</i> (column APS_OVERLAP_TYPE)*/
		APS_OVERLAP_TYPE(0, true, 9, BdeWdupCatalogDO.APSOVERLAPTYPE.class),

		/** Do property <i>apsOverlapValue</i> (column APS_OVERLAP_VALUE)*/
		APS_OVERLAP_VALUE(0, true, 12, Double.class),

		/** Do property <i>apsTimeBufferMin</i> (column APS_TIME_BUFFER_MIN)*/
		APS_TIME_BUFFER_MIN(0, true, 9, Integer.class),

		/** Do property <i>apsTimeBufferMax</i> (column APS_TIME_BUFFER_MAX)*/
		APS_TIME_BUFFER_MAX(0, true, 9, Integer.class),

		/** Do property <i>workerUtilizationProduction</i> (column WORKER_UTILIZATION_PRODUCTION)*/
		WORKER_UTILIZATION_PRODUCTION(0, true, 5, Double.class),

		/** Do property <i>workerUtilizationSetup</i> (column WORKER_UTILIZATION_SETUP)*/
		WORKER_UTILIZATION_SETUP(0, true, 5, Double.class),

		/** Do property <i>optimizationGroupId</i> (column OPTIMIZATION_GROUP_ID)*/
		OPTIMIZATION_GROUP_ID(0, true, 19, Long.class),

		/** Do property <i>wdupCatalogSkillId</i> (column WDUP_CATALOG_SKILL_ID)*/
		WDUP_CATALOG_SKILL_ID(0, true, 19, Long.class),

		/** Do property <i>changeStamp</i> (column CHANGE_STAMP)*/
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),

		/** Do property <i>changeUserId</i> (column CHANGE_USER_ID)*/
		CHANGE_USER_ID(81537, false, 20, Long.class),

		/** Do property <i>changeComment</i> (column CHANGE_COMMENT)*/
		CHANGE_COMMENT(93008, true, 80, String.class),

		/** Do property <i>deletedStamp</i> (column DELETED_STAMP)*/
		DELETED_STAMP(93009, true, 11, java.util.Date.class)
		;

		/**
		 * These four values are fixed per constant and are read by the ColumnInfo methods below.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int resourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = resourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A positive resourceId means the column has a localized label in ResourcePool. Only
			// the four change-tracking columns have one. Every other column has id 0 and falls
			// back to the enum constant name, such as "AG_BESCHR".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}
		
		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	};
	
	public String getAgBeschr() {
		return this.agBeschr;
	}

	/**
	 * Set property agBeschr
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAgBeschr(final String aValue) {
		// The checks are passed in this order: value, nullable flag, table name, column name,
		// maximum length, decimal digits, and a trailing flag. The values mirror the @Column on
		// agBeschr, here at most 80 characters with null allowed. The check runs before the
		// assignment, so a value it rejects leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "AG_BESCHR", 80, 0, false);
		this.agBeschr = aValue;

		 
		return this;
	}

	public Integer getAnzShedStart() {
		return this.anzShedStart;
	}

	/**
	 * Set property anzShedStart
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAnzShedStart(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ANZ_SHED_START", 5, 0, false);
		this.anzShedStart = aValue;

		 
		return this;
	}

	public Long getAvo() {
		return this.avo;
	}

	/**
	 * Set property avo
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAvo(final Long aValue) {
		// With nullable set to false, null is rejected for this column. Numbers are limited to 10
		// digits.
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "AVO", 10, 0, false);
		this.avo = aValue;

		 
		return this;
	}

	public String getBdeKapTyp() {
		return this.bdeKapTyp;
	}

	/**
	 * Set property bdeKapTyp
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setBdeKapTyp(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "BDE_KAP_TYP", 1, 0, false);
		this.bdeKapTyp = aValue;

		 
		return this;
	}

	public String getBeaStatus() {
		return this.beaStatus;
	}

	/**
	 * Set property beaStatus
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setBeaStatus(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "BEA_STATUS", 1, 0, false);
		this.beaStatus = aValue;

		 
		return this;
	}

	public String getBelegung() {
		return this.belegung;
	}

	/**
	 * Set property belegung
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setBelegung(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "BELEGUNG", 1, 0, false);
		this.belegung = aValue;

		 
		return this;
	}

	public String getBlgVariante() {
		return this.blgVariante;
	}

	/**
	 * Set property blgVariante
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setBlgVariante(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "BLG_VARIANTE", 1, 0, false);
		this.blgVariante = aValue;

		 
		return this;
	}

	/**
	 * Date is mutable, so the getter returns a copy. A caller changing the returned object cannot
	 * change this entity's state. The same holds for stamp, changeStamp and deletedStamp.
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Set property created
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setCreated(final Date aValue) {
		// The value must be a timestamp that fits length 11 with 3 fraction digits, meaning
		// millisecond precision. A null value is allowed because the nullable argument is true.
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "CREATED", 11, 3, false);
		// The setter stores a copy, so a later change to the caller's Date does not reach this
		// entity. A null argument stores null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		 
		return this;
	}

	public Long getEditUserId() {
		return this.editUserId;
	}

	/**
	 * Set property editUserId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setEditUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "EDIT_USER_ID", 19, 0, false);
		this.editUserId = aValue;

		 
		return this;
	}

	public Long getErpGrpId() {
		return this.erpGrpId;
	}

	/**
	 * Set property erpGrpId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setErpGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aValue;

		 
		return this;
	}

	public Long getFileCode() {
		return this.fileCode;
	}

	/**
	 * Set property fileCode
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setFileCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "FILE_CODE", 19, 0, false);
		this.fileCode = aValue;

		 
		return this;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Set property id
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setId(final Long aValue) {
		// id is the other half of the key and must not be null. Changing it while the object is
		// hashed has the same effect as changing changeStamp.
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "ID", 19, 0, false);
		this.id = aValue;

		 
		return this;
	}

	public Integer getKalkPflicht() {
		return this.kalkPflicht;
	}

	/**
	 * Set property kalkPflicht
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setKalkPflicht(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "KALK_PFLICHT", 1, 0, false);
		this.kalkPflicht = aValue;

		 
		return this;
	}

	public Long getKstId() {
		return this.kstId;
	}

	/**
	 * Set property kstId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setKstId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "KST_ID", 10, 0, false);
		this.kstId = aValue;

		 
		return this;
	}

	public String getLageZnChar() {
		return this.lageZnChar;
	}

	/**
	 * Set property lageZnChar
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setLageZnChar(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "LAGE_ZN_CHAR", 1, 0, false);
		this.lageZnChar = aValue;

		 
		return this;
	}

	public Long getLaId() {
		return this.laId;
	}

	/**
	 * Set property laId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setLaId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "LA_ID", 10, 0, false);
		this.laId = aValue;

		 
		return this;
	}

	public Long getLohnId() {
		return this.lohnId;
	}

	/**
	 * Set property lohnId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setLohnId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "LOHN_ID", 10, 0, false);
		this.lohnId = aValue;

		 
		return this;
	}

	public Integer getMaxLoopCount() {
		return this.maxLoopCount;
	}

	/**
	 * Set property maxLoopCount
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setMaxLoopCount(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "MAX_LOOP_COUNT", 5, 0, false);
		this.maxLoopCount = aValue;

		 
		return this;
	}

	public Long getMnf() {
		return this.mnf;
	}

	/**
	 * Set property mnf
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setMnf(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "MNF", 10, 0, false);
		this.mnf = aValue;

		 
		return this;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Set property name
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "NAME", 120, 0, false);
		this.name = aValue;

		 
		return this;
	}

	public Integer getNutzen() {
		return this.nutzen;
	}

	/**
	 * Set property nutzen
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setNutzen(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "NUTZEN", 5, 0, false);
		this.nutzen = aValue;

		 
		return this;
	}

	public Long getPaaInterval() {
		return this.paaInterval;
	}

	/**
	 * Set property paaInterval
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setPaaInterval(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "PAA_INTERVAL", 10, 0, false);
		this.paaInterval = aValue;

		 
		return this;
	}

	public String getRmErp() {
		return this.rmErp;
	}

	/**
	 * Set property rmErp
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRmErp(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "RM_ERP", 1, 0, false);
		this.rmErp = aValue;

		 
		return this;
	}

	public String getRuestflag() {
		return this.ruestflag;
	}

	/**
	 * Set property ruestflag
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRuestflag(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "RUESTFLAG", 1, 0, false);
		this.ruestflag = aValue;

		 
		return this;
	}

	public Long getRuheZeit() {
		return this.ruheZeit;
	}

	/**
	 * Set property ruheZeit
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRuheZeit(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "RUHE_ZEIT", 10, 0, false);
		this.ruheZeit = aValue;

		 
		return this;
	}

	public String getSequentiell() {
		return this.sequentiell;
	}

	/**
	 * Set property sequentiell
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setSequentiell(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "SEQUENTIELL", 1, 0, false);
		this.sequentiell = aValue;

		 
		return this;
	}

	public Long getSetupState() {
		return this.setupState;
	}

	/**
	 * Set property setupState
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setSetupState(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "SETUP_STATE", 10, 0, false);
		this.setupState = aValue;

		 
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Set property stamp
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		 
		return this;
	}

	public String getSteuerKey() {
		return this.steuerKey;
	}

	/**
	 * Set property steuerKey
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setSteuerKey(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "STEUER_KEY", 1, 0, false);
		this.steuerKey = aValue;

		 
		return this;
	}

	public Integer getStrangNr() {
		return this.strangNr;
	}

	/**
	 * Set property strangNr
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setStrangNr(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "STRANG_NR", 5, 0, false);
		this.strangNr = aValue;

		 
		return this;
	}

	public Long getTeM() {
		return this.teM;
	}

	/**
	 * Set property teM
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTeM(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "TE_M", 10, 0, false);
		this.teM = aValue;

		 
		return this;
	}

	public Long getTeP() {
		return this.teP;
	}

	/**
	 * Set property teP
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTeP(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "TE_P", 10, 0, false);
		this.teP = aValue;

		 
		return this;
	}

	public Long getTranspZeit() {
		return this.transpZeit;
	}

	/**
	 * Set property transpZeit
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTranspZeit(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "TRANSP_ZEIT", 10, 0, false);
		this.transpZeit = aValue;

		 
		return this;
	}

	public Long getTrM() {
		return this.trM;
	}

	/**
	 * Set property trM
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTrM(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "TR_M", 10, 0, false);
		this.trM = aValue;

		 
		return this;
	}

	public Long getTrP() {
		return this.trP;
	}

	/**
	 * Set property trP
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTrP(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "TR_P", 10, 0, false);
		this.trP = aValue;

		 
		return this;
	}

	public Long getTxtCode() {
		return this.txtCode;
	}

	/**
	 * Set property txtCode
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setTxtCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;

		 
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Set property userId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;

		 
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Set property werkId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;

		 
		return this;
	}

	public Long getZeitbasis() {
		return this.zeitbasis;
	}

	/**
	 * Set property zeitbasis
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setZeitbasis(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ZEITBASIS", 10, 0, false);
		this.zeitbasis = aValue;

		 
		return this;
	}

	public String getRmErpSnr() {
		return this.rmErpSnr;
	}

	/**
	 * Set property rmErpSnr
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRmErpSnr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "RM_ERP_SNR", 1, 0, false);
		this.rmErpSnr = aValue;

		 
		return this;
	}

	/**
	 * The column holds an Integer flag and the accessor converts it to and from
	 * BdeWdupPosDO.MSLRELEVANT. The enum entry declares that type, not Integer, so generic code
	 * sees the enum.
	 */
	public BdeWdupPosDO.MSLRELEVANT getMslRelevant() {
	 return BdeWdupPosDO.MSLRELEVANT.getForFlag(this.mslRelevant);
	}

	/**
	 * Set property mslRelevant
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setMslRelevant(final BdeWdupPosDO.MSLRELEVANT aValue) {
	 // A null argument clears the stored flag. This setter does not call testFormat, so the
	 // width-2 limit is not checked here and the enum's flag value is stored as is.
	 if (aValue == null) {
	  this.mslRelevant = null;
	 } else if (aValue != BdeWdupPosDO.MSLRELEVANT.UNDEF) {
	  this.mslRelevant = aValue.getFlag();
	 }
	 
		return this;
	}

	public Integer getMslOffset() {
		return this.mslOffset;
	}

	/**
	 * Set property mslOffset
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setMslOffset(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "MSL_OFFSET", 9, 0, false);
		this.mslOffset = aValue;

		 
		return this;
	}

	public Double getScrapCostMachine() {
		return this.scrapCostMachine;
	}

		/**
	 * Set property scrapCostMachine
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setScrapCostMachine(final Double aValue) {
		// Numeric column with length 15 and 3 decimals. For example, 123.456 fits within this,
		// while a value with more integer digits than the column allows is rejected.
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "SCRAP_COST_MACHINE", 15, 3, false);
		this.scrapCostMachine = aValue;

		 
		return this;
	}

	public Double getScrapCostPerson() {
		return this.scrapCostPerson;
	}

		/**
	 * Set property scrapCostPerson
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setScrapCostPerson(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "SCRAP_COST_PERSON", 15, 3, false);
		this.scrapCostPerson = aValue;

		 
		return this;
	}

	public Double getScrapCostMaterial() {
		return this.scrapCostMaterial;
	}

		/**
	 * Set property scrapCostMaterial
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setScrapCostMaterial(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "SCRAP_COST_MATERIAL", 15, 3, false);
		this.scrapCostMaterial = aValue;

		 
		return this;
	}

	/**
	 * Same flag mapping as mslRelevant, but the stored value is a String of length 1 behind
	 * BdeWdupCatalogDO.SCTTRANSFER.
	 */
	public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {
	 return BdeWdupCatalogDO.SCTTRANSFER.getForFlag(this.sctTransfer);
	}

	/**
	 * Set property sctTransfer
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setSctTransfer(final BdeWdupCatalogDO.SCTTRANSFER aValue) {
	 // A null argument clears the flag. There is no testFormat check, so the value returned by
	 // getFlag is stored without a length test.
	 if (aValue == null) {
	  this.sctTransfer = null;
	 } else if (aValue != BdeWdupCatalogDO.SCTTRANSFER.UNDEF) {
	  this.sctTransfer = aValue.getFlag();
	 }
	 
		return this;
	}

	public Integer getActivityCnt() {
		return this.activityCnt;
	}

	/**
	 * Set property activityCnt
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setActivityCnt(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ACTIVITY_CNT", 9, 0, false);
		this.activityCnt = aValue;

		 
		return this;
	}

	public Integer getErpAsBuildConfirmation() {
		return this.erpAsBuildConfirmation;
	}

		/**
	 * Set property erpAsBuildConfirmation
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setErpAsBuildConfirmation(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ERP_AS_BUILD_CONFIRMATION", 1, 0, false);
		this.erpAsBuildConfirmation = aValue;

		 
		return this;
	}

	public Integer getAddTimeO() {
		return this.addTimeO;
	}

	/**
	 * Set property addTimeO
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAddTimeO(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ADD_TIME_O", 9, 0, false);
		this.addTimeO = aValue;

		 
		return this;
	}

	public Integer getAddTimeP() {
		return this.addTimeP;
	}

	/**
	 * Set property addTimeP
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAddTimeP(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ADD_TIME_P", 9, 0, false);
		this.addTimeP = aValue;

		 
		return this;
	}

	public Integer getAddTimeOR() {
		return this.addTimeOR;
	}

	/**
	 * Set property addTimeOR
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAddTimeOR(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ADD_TIME_O_R", 9, 0, false);
		this.addTimeOR = aValue;

		 
		return this;
	}

	public Integer getAddTimePR() {
		return this.addTimePR;
	}

	/**
	 * Set property addTimePR
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setAddTimePR(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "ADD_TIME_P_R", 9, 0, false);
		this.addTimePR = aValue;

		 
		return this;
	}

	public Integer getRequiredWorkerCntSetup() {
		return this.requiredWorkerCntSetup;
	}

	/**
	 * Set property requiredWorkerCntSetup
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRequiredWorkerCntSetup(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "REQUIRED_WORKER_CNT_SETUP", 9, 0, false);
		this.requiredWorkerCntSetup = aValue;

		 
		return this;
	}

	public Integer getRequiredWorkerCntProduction() {
		return this.requiredWorkerCntProduction;
	}

	/**
	 * Set property requiredWorkerCntProduction
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setRequiredWorkerCntProduction(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "REQUIRED_WORKER_CNT_PRODUCTION", 9, 0, false);
		this.requiredWorkerCntProduction = aValue;

		 
		return this;
	}

	/**
	 * The stored value is an Integer flag, converted through BdeWdupCatalogDO.APSOVERLAPTYPE. The
	 * column enum declares this type rather than Integer.
	 */
	public BdeWdupCatalogDO.APSOVERLAPTYPE getApsOverlapType() {
	 return BdeWdupCatalogDO.APSOVERLAPTYPE.getForFlag(this.apsOverlapType);
	}

	/**
	 * Set property apsOverlapType
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setApsOverlapType(final BdeWdupCatalogDO.APSOVERLAPTYPE aValue) {
	 // A null argument clears the flag. No format check is made before it is stored.
	 if (aValue == null) {
	  this.apsOverlapType = null;
	 } else if (aValue != BdeWdupCatalogDO.APSOVERLAPTYPE.UNDEF) {
	  this.apsOverlapType = aValue.getFlag();
	 }
	 
		return this;
	}

	public Double getApsOverlapValue() {
		return this.apsOverlapValue;
	}

		/**
	 * Set property apsOverlapValue
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setApsOverlapValue(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "APS_OVERLAP_VALUE", 12, 3, false);
		this.apsOverlapValue = aValue;

		 
		return this;
	}

	public Integer getApsTimeBufferMin() {
		return this.apsTimeBufferMin;
	}

	/**
	 * Set property apsTimeBufferMin
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setApsTimeBufferMin(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "APS_TIME_BUFFER_MIN", 9, 0, false);
		this.apsTimeBufferMin = aValue;

		 
		return this;
	}

	public Integer getApsTimeBufferMax() {
		return this.apsTimeBufferMax;
	}

	/**
	 * Set property apsTimeBufferMax
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setApsTimeBufferMax(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "APS_TIME_BUFFER_MAX", 9, 0, false);
		this.apsTimeBufferMax = aValue;

		 
		return this;
	}

	public Double getWorkerUtilizationProduction() {
		return this.workerUtilizationProduction;
	}

	/**
	 * Set property workerUtilizationProduction
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setWorkerUtilizationProduction(final Double aValue) {
		// The length is 5 with 2 decimals, which gives at most three integer digits, for example
		// 100.25.
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "WORKER_UTILIZATION_PRODUCTION", 5, 2, false);
		this.workerUtilizationProduction = aValue;

		 
		return this;
	}

	public Double getWorkerUtilizationSetup() {
		return this.workerUtilizationSetup;
	}

	/**
	 * Set property workerUtilizationSetup
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setWorkerUtilizationSetup(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "WORKER_UTILIZATION_SETUP", 5, 2, false);
		this.workerUtilizationSetup = aValue;

		 
		return this;
	}

	public Long getOptimizationGroupId() {
		return this.optimizationGroupId;
	}

	/**
	 * Set property optimizationGroupId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setOptimizationGroupId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "OPTIMIZATION_GROUP_ID", 19, 0, false);
		this.optimizationGroupId = aValue;

		 
		return this;
	}

	public Long getWdupCatalogSkillId() {
		return this.wdupCatalogSkillId;
	}

	/**
	 * Set property wdupCatalogSkillId
	 * 
	 * @param aValue The new value
	 */
	public BdeWdupCatalogHistDO setWdupCatalogSkillId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "WDUP_CATALOG_SKILL_ID", 19, 0, false);
		this.wdupCatalogSkillId = aValue;

		 
		return this;
	}

	@Override
	public Date getChangeStamp() {
		// This returns a copy of a key field. Changing the copy leaves equals and hashCode
		// unaffected.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

		/**
	 * Set property changeStamp
	 * 
	 * @param aValue The new value
	 */
	@Override
	public BdeWdupCatalogHistDO setChangeStamp(final Date aValue) {
		// changeStamp is part of the key and must not be null, because nullable is false. Calling
		// this while the object sits in a hash collection breaks lookups, since hashCode depends
		// on it.
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
		// A defensive copy is stored, so changes to the caller's Date cannot silently change this
		// row's identity.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

		 
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

		/**
	 * Set property changeUserId
	 * 
	 * @param aValue The new value
	 */
	@Override
	public BdeWdupCatalogHistDO setChangeUserId(final Long aValue) {
		// changeUserId allows 20 digits, one more than the 19 used by the other user id columns.
		// This matches the @Column length of 20.
		DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;

		 
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

		/**
	 * Set property changeComment
	 * 
	 * @param aValue The new value
	 */
	@Override
	public BdeWdupCatalogHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;

		 
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

		/**
	 * Set property deletedStamp
	 * 
	 * @param aValue The new value
	 */
	@Override
	public BdeWdupCatalogHistDO setDeletedStamp(final Date aValue) {
		// A deletion stamp is optional. Null stores null and means no deletion time is recorded.
		DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

		 
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) { 
			return true;
		}
		
		if (aObject == null) {
			return false;
		}
		
		if (this.getClass() != aObject.getClass()) { 
			return false;
		}
		
		final BdeWdupCatalogHistDO other = (BdeWdupCatalogHistDO) aObject;
		
		// Both key fields are compared with null counting as equal to null. That lets two unsaved
		// rows with no key match each other here, even though hashCode throws for the same rows.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * hashCode throws IllegalStateException when either key field is null. An object must have id
	 * and changeStamp set before it goes into a HashSet or HashMap, and neither may change while
	 * it is there, or lookups will miss it.
	 */
	@Override
	public int hashCode() {
		int resultHashCode = 1;
		final int PRIME = 31;
		
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// This is the usual 31-based combination: with an id hash h1 and a stamp hash h2, the
		// result is 31 * (31 * 1 + h1) + h2.
		resultHashCode = PRIME * resultHashCode + this.id.hashCode(); 

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Date.hashCode depends only on the millisecond value. Two stamps that differ only below
		// one millisecond cannot occur in a Date, so keys that equal each other always hash the
		// same.
		resultHashCode = PRIME * resultHashCode + this.changeStamp.hashCode(); 

		return resultHashCode;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * The trace flag is passed straight to DataObjectUtility.toString. The no-argument toString
	 * always passes true.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
