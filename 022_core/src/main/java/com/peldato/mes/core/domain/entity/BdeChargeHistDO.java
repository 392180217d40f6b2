/*
 * JPA entity for rows of the BDE.CHARGE_HIST history table, identified by the pair chargeNr and
 * changeStamp through the id class BdeChargeHistDOBranchKey. The nested COLUMN enum describes each
 * column's label resource id, nullability, maximum length and Java type for code that works on
 * columns generically. Each mapped setter passes the value to DataObjectUtility.testFormat with
 * the same nullability and length as its @Column before storing it, and returns this so calls can
 * be chained. Date values are copied on the way in and out. equals and hashCode look only at the
 * two id fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CHARGE_HIST", schema = "BDE")
@IdClass(value = BdeChargeHistDOBranchKey.class)
public class BdeChargeHistDO implements Serializable, HistoryDataObject {

	/**
	 * The field is static, so JPA never maps it whatever the annotation says; keeping the value
	 * unchanged keeps serialized instances readable across builds.
	 */
	@Transient
	private static final long serialVersionUID = -1721693351L;

	/**
	 * Columns of entity object CHARGE_HIST.
	 */
	public enum COLUMN implements ColumnInfo {

		// Definitions:
		// ID(RessourceId,Nullable,MaxLength,Type)

		/** Column AP_TYP */
		AP_TYP(74801, false, 1, BdeWdupRefDO.APTYP.class),
		/** Column ARTIKEL */
		ARTIKEL(74802, false, 80, String.class),
		/** Column BEA_STATUS */
		BEA_STATUS(74803, false, 1, BdeChargeDO.BEASTATUS.class),
		/** Column BEST */
		BEST(0, false, 126, Double.class),
		/** Column CHARGE_BEZ */
		CHARGE_BEZ(74804, false, 80, String.class),
		/** Column CHARGE_EXT */
		CHARGE_EXT(74805, false, 80, String.class),
		/** Column CHARGE_NR */
		CHARGE_NR(0, false, 10, Long.class),
		/** Column CLIENT_ID */
		CLIENT_ID(0, false, 19, Long.class),
		/** Column COMPANY_ID */
		COMPANY_ID(0, false, 19, Long.class),
		/** Column CREATED */
		CREATED(74817, false, 11, Date.class),
		/** Column DYNAMIC_WO_QTY */
		DYNAMIC_WO_QTY(74814, true, 1, Integer.class),
		/** Column END_DATE */
		END_DATE(74820, true, 11, Date.class),
		/** Column ERSTELLT */
		ERSTELLT(0, true, 11, Date.class),
		/** Column FART */
		FART(74843, false, 3, String.class),
		/** Column HAS_SERVICE_MESSAGE */
		HAS_SERVICE_MESSAGE(74822, true, 1, Integer.class),
		/** Column LAST_AS_NR */
		LAST_AS_NR(0, false, 5, Integer.class),
		/** Column LIEF_ID */
		LIEF_ID(0, false, 10, Long.class),
		/** Column MAGDRUCK_DATE */
		MAGDRUCK_DATE(74821, true, 11, Date.class),
		/** Column ME */
		ME(74808, false, 10, Long.class),
		/** Column ME_TE */
		ME_TE(74812, false, 15, Double.class),
		/** Column ME_VOR_BEG */
		ME_VOR_BEG(0, false, 10, Long.class),
		/** Column NUTZEN */
		NUTZEN(74815, false, 5, Integer.class),
		/** Column NUTZEN_FLG */
		NUTZEN_FLG(74816, false, 1, String.class),
		/** Column OBJECT_ID */
		OBJECT_ID(0, false, 10, Long.class),
		/** Column PARENT_CHARGE_ID */
		PARENT_CHARGE_ID(0, true, 10, Long.class),
		/** Column RES */
		RES(0, false, 126, Double.class),
		/** Column SNR_BIS */
		SNR_BIS(74807, true, 40, String.class),
		/** Column SNRFREMD_BIS */
		SNRFREMD_BIS(0, true, 30, String.class),
		/** Column SNRFREMD_VON */
		SNRFREMD_VON(0, true, 30, String.class),
		/** Column SNR_VON */
		SNR_VON(74806, true, 40, String.class),
		/** Column STAMP */
		STAMP(74823, false, 11, Date.class),
		/** Column STAND */
		STAND(0, true, 14, String.class),
		/** Column START_DATE */
		START_DATE(74819, true, 11, Date.class),
		/** Column UPDATE_DATE */
		UPDATE_DATE(0, true, 11, Date.class),
		/** Column USER_ID */
		USER_ID(74892, false, 12, String.class),
		/** Column WA_NR */
		WA_NR(0, false, 19, Long.class),
		/** Column WDUP_ID */
		WDUP_ID(0, true, 10, Long.class),
		/** Column WERK_ID */
		WERK_ID(0, false, 19, Long.class),
		/** Column WP_CHANGE_STAMP */
		WP_CHANGE_STAMP(0, true, 11, Date.class),
		/** Column SNR_VERGABE */
		SNR_VERGABE(0, false, 9, Integer.class),
		/** Column MAX_WO_QTY */
		MAX_WO_QTY(0, false, 19, Long.class),
		/** Column ARCHIV_STAMP */
		ARCHIV_STAMP(0, true, 14, Date.class),
		/** Column ARCHIV_DONE_STAMP */
		ARCHIV_DONE_STAMP(0, true, 14, Date.class),
		/** Column TP_HEAD_ID */
		TP_HEAD_ID(0, true, 19, Long.class),
		/** Column MANUFACTOR_ID */
		MANUFACTOR_ID(0, true, 19, Long.class),
		/** Column SUPPLIER_ID */
		SUPPLIER_ID(0, true, 19, Long.class),
		/** Column HAS_ATTRIBUTES */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class),
		/** Column ERP_SPLIT_RM */
		ERP_SPLIT_RM(0, true, 1, Integer.class),
		/** Column SPLIT_PARENT_WORKORDER_ID */
		SPLIT_PARENT_WORKORDER_ID(0, true, 19, Long.class),
		/** Column QTY_SPLIT */
		QTY_SPLIT(0, true, 10, Long.class),
		/** Column SNR_MAT_ID_STOCK */
		SNR_MAT_ID_STOCK(0, true, 19, Long.class),
		/** Column WORKORDER_SEQUENCE */
		WORKORDER_SEQUENCE(0, true, 19, Long.class),
		/** Column APS_START_DATE */
		APS_START_DATE(0, true, 14, Date.class),
		/** Column APS_END_DATE */
		APS_END_DATE(0, true, 14, Date.class),
		/** Column CHANGE_STAMP */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/** Column CHANGE_USER_ID */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/** Column CHANGE_COMMENT */
		CHANGE_COMMENT(93008, true, 80, String.class),
		/** Column DELETED_STAMP */
		DELETED_STAMP(93009, true, 11, Date.class);

		/**
		 * The four values come straight from each constant's constructor arguments. A resourceId
		 * of 0 means the column has no localized label. For AP_TYP and BEA_STATUS the type is an
		 * enum class, while the entity field behind them holds the flag String.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Initialize the column description.
		 * 
		 * @param aResourceId int
		 * @param isNullable boolean
		 * @param aMaxLen int
		 * @param aType Class
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			// Values are stored unchanged; nothing checks that maxLen is positive or that type is
			// non-null.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A column with a resource id gets its label from the shared ResourcePool, so the text
			// depends on the pool's loaded strings. Otherwise the enum constant name is used: BEST
			// has id 0 and prints "BEST", while ARTIKEL has id 74802 and prints whatever the pool
			// holds for 74802.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}

			return this.name();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId() {
			// Returns the raw id, including 0 for the many columns that have no label.
			return this.resourceId;
		}
	}

	/** Column with type APTYP */
	@Column(name = "AP_TYP", precision = 0, length = 1, table = "CHARGE_HIST", nullable = false)
	private String apTyp;
	/** Column with type String */
	@Column(name = "ARTIKEL", precision = 0, length = 80, table = "CHARGE_HIST", nullable = false)
	private String artikel;
	/** Column with type BEASTATUS */
	@Column(name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE_HIST", nullable = false)
	private String beaStatus;
	/** Column with type Double */
	@Column(name = "BEST", precision = 126, length = 126, table = "CHARGE_HIST", nullable = false)
	private Double best;
	/** Column with type String */
	@Column(name = "CHARGE_BEZ", precision = 0, length = 80, table = "CHARGE_HIST", nullable = false)
	private String chargeBez;
	/** Column with type String */
	@Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "CHARGE_HIST", nullable = false)
	private String chargeExt;
	/** Column with type Long */
	@Column(name = "CHARGE_NR", precision = 0, length = 10, table = "CHARGE_HIST", nullable = false)
	@Id
	private Long chargeNr;
	/** Column with type Long */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = false)
	private Long clientId;
	/** Column with type Long */
	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = false)
	private Long companyId;
	/** Column with type Date */
	@Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	/** Column with type Integer */
	@Column(name = "DYNAMIC_WO_QTY", precision = 0, length = 1, table = "CHARGE_HIST", nullable = true)
	private Integer dynamicWoQty;
	/** Column with type Date */
	@Column(name = "END_DATE", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date endDate;
	/** Column with type Date */
	@Column(name = "ERSTELLT", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date erstellt;
	/** Column with type String */
	@Column(name = "FART", precision = 0, length = 3, table = "CHARGE_HIST", nullable = false)
	private String fart;
	/** Column with type Integer */
	@Column(name = "HAS_SERVICE_MESSAGE", precision = 0, length = 1, table = "CHARGE_HIST", nullable = true)
	private Integer hasServiceMessage;
	/** Column with type Integer */
	@Column(name = "LAST_AS_NR", precision = 0, length = 5, table = "CHARGE_HIST", nullable = false)
	private Integer lastAsNr;
	/** Column with type Long */
	@Column(name = "LIEF_ID", precision = 0, length = 10, table = "CHARGE_HIST", nullable = false)
	private Long liefId;
	/** Column with type Date */
	@Column(name = "MAGDRUCK_DATE", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date magdruckDate;
	/** Column with type Long */
	@Column(name = "ME", precision = 0, length = 10, table = "CHARGE_HIST", nullable = false)
	private Long me;
	/** Column with type Double */
	@Column(name = "ME_TE", precision = 3, length = 15, table = "CHARGE_HIST", nullable = false)
	private Double meTe;
	/** Column with type Long */
	@Column(name = "ME_VOR_BEG", precision = 0, length = 10, table = "CHARGE_HIST", nullable = false)
	private Long meVorBeg;
	/** Column with type Integer */
	@Column(name = "NUTZEN", precision = 0, length = 5, table = "CHARGE_HIST", nullable = false)
	private Integer nutzen;
	/** Column with type String */
	@Column(name = "NUTZEN_FLG", precision = 0, length = 1, table = "CHARGE_HIST", nullable = false)
	private String nutzenFlg;
	/** Column with type Long */
	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "CHARGE_HIST", nullable = false)
	private Long objectId;
	/** Column with type Long */
	@Column(name = "PARENT_CHARGE_ID", precision = 0, length = 10, table = "CHARGE_HIST", nullable = true)
	private Long parentChargeId;
	/** Column with type Double */
	@Column(name = "RES", precision = 126, length = 126, table = "CHARGE_HIST", nullable = false)
	private Double res;
	/** Column with type String */
	@Column(name = "SNR_BIS", precision = 0, length = 40, table = "CHARGE_HIST", nullable = true)
	private String snrBis;
	/** Column with type String */
	@Column(name = "SNRFREMD_BIS", precision = 0, length = 30, table = "CHARGE_HIST", nullable = true)
	private String snrfremdBis;
	/** Column with type String */
	@Column(name = "SNRFREMD_VON", precision = 0, length = 30, table = "CHARGE_HIST", nullable = true)
	private String snrfremdVon;
	/** Column with type String */
	@Column(name = "SNR_VON", precision = 0, length = 40, table = "CHARGE_HIST", nullable = true)
	private String snrVon;
	/** Column with type Date */
	@Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/** Column with type String */
	@Column(name = "STAND", precision = 0, length = 14, table = "CHARGE_HIST", nullable = true)
	private String stand;
	/** Column with type Date */
	@Column(name = "START_DATE", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date startDate;
	/** Column with type Date */
	@Column(name = "UPDATE_DATE", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDate;
	/** Column with type String */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "CHARGE_HIST", nullable = false)
	private String userId;
	/** Column with type Long */
	@Column(name = "WA_NR", precision = 0, length = 19, table = "CHARGE_HIST", nullable = false)
	private Long waNr;
	/** Column with type Long */
	@Column(name = "WDUP_ID", precision = 0, length = 10, table = "CHARGE_HIST", nullable = true)
	private Long wdupId;
	/** Column with type Long */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = false)
	private Long werkId;
	/** Column with type Date */
	@Column(name = "WP_CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date wpChangeStamp;
	/** Column with type Integer */
	@Column(name = "SNR_VERGABE", precision = 0, length = 9, table = "CHARGE_HIST", nullable = false)
	private Integer snrVergabe;
	/** Column with type Long */
	@Column(name = "MAX_WO_QTY", precision = 0, length = 19, table = "CHARGE_HIST", nullable = false)
	private Long maxWoQty;
	/** Column with type Date */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	/** Column with type Date */
	@Column(name = "ARCHIV_DONE_STAMP", precision = 3, length = 14, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivDoneStamp;
	/** Column with type Long */
	@Column(name = "TP_HEAD_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long tpHeadId;
	/** Column with type Long */
	@Column(name = "MANUFACTOR_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long manufactorId;
	/** Column with type Long */
	@Column(name = "SUPPLIER_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long supplierId;
	/** Column with type Integer */
	@Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "CHARGE_HIST", nullable = true)
	private Integer hasAttributes;
	/** Column with type Integer */
	@Column(name = "ERP_SPLIT_RM", precision = 0, length = 1, table = "CHARGE_HIST", nullable = true)
	private Integer erpSplitRm;
	/** Column with type Long */
	@Column(name = "SPLIT_PARENT_WORKORDER_ID", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long splitParentWorkorderId;
	/** Column with type Long */
	@Column(name = "QTY_SPLIT", precision = 0, length = 10, table = "CHARGE_HIST", nullable = true)
	private Long qtySplit;
	/** Column with type Long */
	@Column(name = "SNR_MAT_ID_STOCK", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long snrMatIdStock;
	/** Column with type Long */
	@Column(name = "WORKORDER_SEQUENCE", precision = 0, length = 19, table = "CHARGE_HIST", nullable = true)
	private Long workorderSequence;
	/** Column with type Date */
	@Column(name = "APS_START_DATE", precision = 3, length = 14, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date apsStartDate;
	/** Column with type Date */
	@Column(name = "APS_END_DATE", precision = 3, length = 14, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date apsEndDate;
	/** Column with type Date */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/** Column with type Long */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CHARGE_HIST", nullable = false)
	private Long changeUserId;
	/** Column with type String */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CHARGE_HIST", nullable = true)
	private String changeComment;
	/** Column with type Date */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CHARGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Transient, so it is never read from or written to CHARGE_HIST. It only carries a value set
	 * in memory through setTestplanName, and equals and hashCode ignore it.
	 */
	@Transient
	 @SuppressWarnings("PMD.UnusedPrivateField")
	private String testplanName;

	/**
	 * Transient and in memory only, like testplanName. Its accessors copy the Date, matching the
	 * persisted date fields.
	 */
	@Transient
	 @SuppressWarnings("PMD.UnusedPrivateField")
	private Date changeStampFrom;

	/**
	 * The column holds the one-character flag String. Each read converts it again through
	 * APTYP.getForFlag, so the result for a null or unknown flag is whatever getForFlag returns.
	 */
	public BdeWdupRefDO.APTYP getApTyp() {
		return BdeWdupRefDO.APTYP.getForFlag(this.apTyp);
	}

	public BdeChargeHistDO setApTyp(BdeWdupRefDO.APTYP aValue) {
		// A null argument clears the flag, and any other value except UNDEF stores its getFlag().
		// UNDEF matches neither branch, so the previous flag is kept. Unlike the plain setters,
		// this one does not call testFormat.
		if (aValue == null) {
			this.apTyp = null;
		} else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
			this.apTyp = aValue.getFlag();
		}
		return this;
	}

	public String getArtikel() {
		return this.artikel;
	}

	public BdeChargeHistDO setArtikel(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "ARTIKEL", 80, 0, false);
		this.artikel = aValue;
		return this;
	}

	public BdeChargeDO.BEASTATUS getBeaStatus() {
		// Converts the stored BEA_STATUS flag on every call, in the same way as getApTyp.
		return BdeChargeDO.BEASTATUS.getForFlag(this.beaStatus);
	}

	public BdeChargeHistDO setBeaStatus(BdeChargeDO.BEASTATUS aValue) {
		// Same rule as setApTyp: null clears, UNDEF leaves the current flag, and any other status
		// stores its flag. No testFormat check is made.
		if (aValue == null) {
			this.beaStatus = null;
		} else if (aValue != BdeChargeDO.BEASTATUS.UNDEF) {
			this.beaStatus = aValue.getFlag();
		}
		return this;
	}

	public Double getBest() {
		return this.best;
	}

	public BdeChargeHistDO setBest(Double aValue) {
		// Both length and precision are passed as 126, mirroring @Column(precision = 126, length =
		// 126) for BEST; RES is handled the same way.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "BEST", 126, 126, false);
		this.best = aValue;
		return this;
	}

	public String getChargeBez() {
		return this.chargeBez;
	}

	public BdeChargeHistDO setChargeBez(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHARGE_BEZ", 80, 0, false);
		this.chargeBez = aValue;
		return this;
	}

	public String getChargeExt() {
		return this.chargeExt;
	}

	public BdeChargeHistDO setChargeExt(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHARGE_EXT", 80, 0, false);
		this.chargeExt = aValue;
		return this;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * chargeNr is half of the identity. Changing it on an instance that sits in a hash-based
	 * collection moves its hashCode and equals result, so the collection can no longer find it.
	 */
	public BdeChargeHistDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHARGE_NR", 10, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Long getClientId() {
		return this.clientId;
	}

	public BdeChargeHistDO setClientId(Long aValue) {
		// CLIENT_ID, COMPANY_ID, WERK_ID and WA_NR are checked with length 19, while CHARGE_NR,
		// LIEF_ID, ME and OBJECT_ID use 10, each matching its @Column length.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	public Long getCompanyId() {
		return this.companyId;
	}

	public BdeChargeHistDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a fresh Date with the same millisecond value, so a caller that mutates the
		// result does not change the entity; null stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeChargeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CREATED", 11, 3, false);
		// The caller's Date is copied after the check, so later changes to the argument do not
		// reach the entity. The nullable argument is false here, as for COLUMN.CREATED.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getDynamicWoQty() {
		return this.dynamicWoQty;
	}

	public BdeChargeHistDO setDynamicWoQty(Integer aValue) {
		// Passes nullable true, so a null clears the optional DYNAMIC_WO_QTY column instead of
		// being checked as a missing required value.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "DYNAMIC_WO_QTY", 1, 0, false);
		this.dynamicWoQty = aValue;
		return this;
	}

	public Date getEndDate() {
		return this.endDate != null ? new Date(this.endDate.getTime()) : null;
	}

	public BdeChargeHistDO setEndDate(Date aValue) {
		// Date setters pass length 11 and precision 3, the same as their @Column, except
		// ARCHIV_STAMP, ARCHIV_DONE_STAMP, APS_START_DATE and APS_END_DATE, which use length 14.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "END_DATE", 11, 3, false);
		this.endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getErstellt() {
		return this.erstellt != null ? new Date(this.erstellt.getTime()) : null;
	}

	public BdeChargeHistDO setErstellt(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "ERSTELLT", 11, 3, false);
		this.erstellt = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getFart() {
		return this.fart;
	}

	public BdeChargeHistDO setFart(String aValue) {
		// FART is limited to length 3 in the check, as in COLUMN.FART.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "FART", 3, 0, false);
		this.fart = aValue;
		return this;
	}

	public Integer getHasServiceMessage() {
		return this.hasServiceMessage;
	}

	public BdeChargeHistDO setHasServiceMessage(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "HAS_SERVICE_MESSAGE", 1, 0, false);
		this.hasServiceMessage = aValue;
		return this;
	}

	public Integer getLastAsNr() {
		return this.lastAsNr;
	}

	public BdeChargeHistDO setLastAsNr(Integer aValue) {
		// LAST_AS_NR is a required Integer with length 5; the check receives nullable false.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "LAST_AS_NR", 5, 0, false);
		this.lastAsNr = aValue;
		return this;
	}

	public Long getLiefId() {
		return this.liefId;
	}

	public BdeChargeHistDO setLiefId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "LIEF_ID", 10, 0, false);
		this.liefId = aValue;
		return this;
	}

	public Date getMagdruckDate() {
		return this.magdruckDate != null ? new Date(this.magdruckDate.getTime()) : null;
	}

	public BdeChargeHistDO setMagdruckDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "MAGDRUCK_DATE", 11, 3, false);
		this.magdruckDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getMe() {
		return this.me;
	}

	public BdeChargeHistDO setMe(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "ME", 10, 0, false);
		this.me = aValue;
		return this;
	}

	public Double getMeTe() {
		return this.meTe;
	}

	public BdeChargeHistDO setMeTe(Double aValue) {
		// ME_TE is the only Double with precision 3; it is passed with length 15, as in its
		// @Column.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "ME_TE", 15, 3, false);
		this.meTe = aValue;
		return this;
	}

	public Long getMeVorBeg() {
		return this.meVorBeg;
	}

	public BdeChargeHistDO setMeVorBeg(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "ME_VOR_BEG", 10, 0, false);
		this.meVorBeg = aValue;
		return this;
	}

	public Integer getNutzen() {
		return this.nutzen;
	}

	public BdeChargeHistDO setNutzen(Integer aValue) {
		// NUTZEN is stored as given after the check. The related NUTZEN_FLG column is set only
		// through setNutzenFlag near the end of the class.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "NUTZEN", 5, 0, false);
		this.nutzen = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public BdeChargeHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getParentChargeId() {
		return this.parentChargeId;
	}

	public BdeChargeHistDO setParentChargeId(Long aValue) {
		// The parent charge reference is optional, so null is accepted here and simply stored.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "PARENT_CHARGE_ID", 10, 0, false);
		this.parentChargeId = aValue;
		return this;
	}

	public Double getRes() {
		return this.res;
	}

	public BdeChargeHistDO setRes(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "RES", 126, 126, false);
		this.res = aValue;
		return this;
	}

	public String getSnrBis() {
		return this.snrBis;
	}

	public BdeChargeHistDO setSnrBis(String aValue) {
		// The serial-number range strings SNR_VON and SNR_BIS are checked with length 40, while
		// SNRFREMD_VON and SNRFREMD_BIS use 30.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SNR_BIS", 40, 0, false);
		this.snrBis = aValue;
		return this;
	}

	public String getSnrfremdBis() {
		return this.snrfremdBis;
	}

	public BdeChargeHistDO setSnrfremdBis(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SNRFREMD_BIS", 30, 0, false);
		this.snrfremdBis = aValue;
		return this;
	}

	public String getSnrfremdVon() {
		return this.snrfremdVon;
	}

	public BdeChargeHistDO setSnrfremdVon(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SNRFREMD_VON", 30, 0, false);
		this.snrfremdVon = aValue;
		return this;
	}

	public String getSnrVon() {
		return this.snrVon;
	}

	public BdeChargeHistDO setSnrVon(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SNR_VON", 40, 0, false);
		this.snrVon = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeChargeHistDO setStamp(Date aValue) {
		// STAMP is a required timestamp, but the null-safe copy still stores null if testFormat
		// lets a null through.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getStand() {
		return this.stand;
	}

	public BdeChargeHistDO setStand(String aValue) {
		// STAND is held as a String of length 14, not as a Date.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "STAND", 14, 0, false);
		this.stand = aValue;
		return this;
	}

	public Date getStartDate() {
		return this.startDate != null ? new Date(this.startDate.getTime()) : null;
	}

	public BdeChargeHistDO setStartDate(Date aValue) {
		// Stores any Date, including one at millisecond 0. getStartDateD treats that value as
		// unset, while getStartDate returns it as is.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "START_DATE", 11, 3, false);
		this.startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getUpdateDate() {
		return this.updateDate != null ? new Date(this.updateDate.getTime()) : null;
	}

	public BdeChargeHistDO setUpdateDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "UPDATE_DATE", 11, 3, false);
		this.updateDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getUserId() {
		return this.userId;
	}

	public BdeChargeHistDO setUserId(String aValue) {
		// USER_ID is a String of length 12, unlike CHANGE_USER_ID, which is a Long of length 20.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getWaNr() {
		return this.waNr;
	}

	public BdeChargeHistDO setWaNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "WA_NR", 19, 0, false);
		this.waNr = aValue;
		return this;
	}

	public Long getWdupId() {
		return this.wdupId;
	}

	public BdeChargeHistDO setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "WDUP_ID", 10, 0, false);
		this.wdupId = aValue;
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public BdeChargeHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public Date getWpChangeStamp() {
		return this.wpChangeStamp != null ? new Date(this.wpChangeStamp.getTime()) : null;
	}

	public BdeChargeHistDO setWpChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "WP_CHANGE_STAMP", 11, 3, false);
		this.wpChangeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getSnrVergabe() {
		return this.snrVergabe;
	}

	public BdeChargeHistDO setSnrVergabe(Integer aValue) {
		// SNR_VERGABE is a required Integer checked with length 9.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "SNR_VERGABE", 9, 0, false);
		this.snrVergabe = aValue;
		return this;
	}

	public Long getMaxWoQty() {
		return this.maxWoQty;
	}

	public BdeChargeHistDO setMaxWoQty(Long aValue) {
		// MAX_WO_QTY is required and checked with length 19.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "MAX_WO_QTY", 19, 0, false);
		this.maxWoQty = aValue;
		return this;
	}

	public Date getArchivStamp() {
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	public BdeChargeHistDO setArchivStamp(Date aValue) {
		// The archive stamps use length 14 in the check, matching their @Column definitions.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getArchivDoneStamp() {
		return this.archivDoneStamp != null ? new Date(this.archivDoneStamp.getTime()) : null;
	}

	public BdeChargeHistDO setArchivDoneStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "ARCHIV_DONE_STAMP", 14, 3, false);
		this.archivDoneStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getTpHeadId() {
		return this.tpHeadId;
	}

	public BdeChargeHistDO setTpHeadId(Long aValue) {
		// TP_HEAD_ID, MANUFACTOR_ID and SUPPLIER_ID are optional Long references with length 19,
		// so null clears them.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "TP_HEAD_ID", 19, 0, false);
		this.tpHeadId = aValue;
		return this;
	}

	public Long getManufactorId() {
		return this.manufactorId;
	}

	public BdeChargeHistDO setManufactorId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "MANUFACTOR_ID", 19, 0, false);
		this.manufactorId = aValue;
		return this;
	}

	public Long getSupplierId() {
		return this.supplierId;
	}

	public BdeChargeHistDO setSupplierId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SUPPLIER_ID", 19, 0, false);
		this.supplierId = aValue;
		return this;
	}

	public Boolean isHasAttributes() {
		// The stored Integer becomes its decimal text, and a null field becomes the text "null".
		// That text goes to ValueParser.format, which decides how "1", "0" and "null" become a
		// Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
	}

	public BdeChargeHistDO setHasAttributes(Boolean aValue) {
		// Maps true to 1 and false to 0 before the check, so the Integer column only receives
		// those two values through this setter. A null argument skips the check and clears the
		// field. COLUMN.HAS_ATTRIBUTES declares Boolean.class even though the stored field is an
		// Integer.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CHARGE_HIST", "HAS_ATTRIBUTES", 1, 0, false);
		}

		this.hasAttributes = temp;
		return this;
	}

	public Integer getErpSplitRm() {
		return this.erpSplitRm;
	}

	public BdeChargeHistDO setErpSplitRm(Integer aValue) {
		// ERP_SPLIT_RM is a nullable Integer of length 1 and is stored without conversion.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "ERP_SPLIT_RM", 1, 0, false);
		this.erpSplitRm = aValue;
		return this;
	}

	public Long getSplitParentWorkorderId() {
		return this.splitParentWorkorderId;
	}

	public BdeChargeHistDO setSplitParentWorkorderId(Long aValue) {
		// The split-related columns SPLIT_PARENT_WORKORDER_ID and QTY_SPLIT are optional, so null
		// passes the nullable check and clears them.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SPLIT_PARENT_WORKORDER_ID", 19, 0, false);
		this.splitParentWorkorderId = aValue;
		return this;
	}

	public Long getQtySplit() {
		return this.qtySplit;
	}

	public BdeChargeHistDO setQtySplit(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "QTY_SPLIT", 10, 0, false);
		this.qtySplit = aValue;
		return this;
	}

	public Long getSnrMatIdStock() {
		return this.snrMatIdStock;
	}

	public BdeChargeHistDO setSnrMatIdStock(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "SNR_MAT_ID_STOCK", 19, 0, false);
		this.snrMatIdStock = aValue;
		return this;
	}

	public Long getWorkorderSequence() {
		return this.workorderSequence;
	}

	public BdeChargeHistDO setWorkorderSequence(Long aValue) {
		// WORKORDER_SEQUENCE is an optional Long of length 19.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "WORKORDER_SEQUENCE", 19, 0, false);
		this.workorderSequence = aValue;
		return this;
	}

	public Date getApsStartDate() {
		return this.apsStartDate != null ? new Date(this.apsStartDate.getTime()) : null;
	}

	public BdeChargeHistDO setApsStartDate(Date aValue) {
		// The APS dates follow the same copy-on-set rule as the other Date columns, with length
		// 14.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "APS_START_DATE", 14, 3, false);
		this.apsStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getApsEndDate() {
		return this.apsEndDate != null ? new Date(this.apsEndDate.getTime()) : null;
	}

	public BdeChargeHistDO setApsEndDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "APS_END_DATE", 14, 3, false);
		this.apsEndDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		// changeStamp is the second id field. The returned copy keeps callers from changing the
		// key of a stored instance through the getter.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public BdeChargeHistDO setChangeStamp(Date aValue) {
		// The check receives nullable false because changeStamp is part of the key. The Date is
		// copied, so mutating the argument afterwards cannot change this entity's hashCode.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeChargeHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is a required Long checked with length 20, the longest numeric length in
		// this table.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeChargeHistDO setChangeComment(String aValue) {
		// CHANGE_COMMENT is optional and limited to 80 characters in the check.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		// Returns a copy, like the other Date getters. A null here is what an unset DELETED_STAMP
		// looks like.
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public BdeChargeHistDO setDeletedStamp(Date aValue) {
		// Passes nullable true, so a null clears the deletion timestamp.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	@SuppressWarnings({ "PMD.AvoidDeeplyNestedIfStmts", "PMD.AvoidBranchingStatementAsLastInLoop" })
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// Comparing exact classes means an instance of a subclass is never equal to a
		// BdeChargeHistDO, which keeps equals symmetric.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final BdeChargeHistDO other = (BdeChargeHistDO) aObject;

		// Two null chargeNr values count as equal, so two instances without ids can compare equal
		// even though hashCode throws for both.
		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}

		// Date.equals compares millisecond values. Two rows with chargeNr 5 and the same change
		// millisecond are therefore equal even if every other column differs.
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
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts from 1 and folds each id with the multiplier 31. For chargeNr 5L, Long.hashCode
		// gives 5, so the first step yields 31 * 1 + 5 = 36, and the result is 36 * 31 +
		// changeStamp.hashCode(), that is 1116 plus the stamp's hash.
		int hashCode = 1;
		final int PRIME = 31;

		// Both ids must be set before the object is hashed, for example before adding it to a
		// HashSet or using it as a HashMap key; otherwise an IllegalStateException is thrown.
		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		} else {
			hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		}
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		}

		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The plain toString passes trace true, so all members are handed to
		// DataObjectUtility.toString.
		return toString(true);
	}

	/**
	 * Returns a string representation of the object. Non primary members can be switch on or off.
	 * For trace messages it is recommend to switch off.
	 * 
	 * @param trace switch for the non primary members
	 * @return string representation of the object
	 */
	public String toString(boolean trace) {
		// All formatting is left to DataObjectUtility; this class only passes itself and the trace
		// switch along.
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * provides testplanname
	 * @return testplanname
	 */
	public String getTestplanName() {
		// Returns only what setTestplanName last stored, since the field is never loaded from the
		// table.
		return testplanName;
	}

	/**
	 * set testplanname
	 */
	public void setTestplanName(String TestplanName) {
		this.testplanName = TestplanName;
	}

	/**
	 * provides changeStampFrom
	 * @return changeStampFrom
	 */
	public Date getChangeStampFrom() {
		// Copies the Date, so the caller's object and the stored one stay independent.
		return this.changeStampFrom != null ? new Date(this.changeStampFrom.getTime()) : null;
	}

	/**
	 * set changeStampFrom
	 */
	public void setChangeStampFrom(Date changeStampFrom) {
		// Copies the argument as the persisted date setters do, but it runs no format check
		// because the field is not a column.
		this.changeStampFrom = changeStampFrom != null ? new Date(changeStampFrom.getTime()) : null;
	}
	
	    /**
     * Get workorder uses flag
     * @return true if the flag is "J" (case insensitive)
     */
    public boolean getNutzenFlagBoolean()
    {
        // Only "J" or "j" gives true. A null flag, "N" or any other text gives false, because
        // "J".equalsIgnoreCase(null) returns false.
        return  "J".equalsIgnoreCase(nutzenFlg);
    }
    
    
    /**
     * Set workorder uses flag
     * @param aFlag if null or false the flag is set to "N"
     */
    public void setNutzenFlag(Boolean aFlag)
    {
    		// A null argument is treated like false and stores "N", unlike setApTyp, where null
    		// clears the field. The flag is written without a testFormat check.
    		if(aFlag != null && aFlag) {
    			nutzenFlg = "J";
    		}else {
    			nutzenFlg = "N";
    		}
    }
    
    /**
     * Start date, or null if it is not set or zero
     */
    public Date getStartDateD(){
    	// A millisecond value of 0, the epoch instant, is treated as no start date and gives null.
    	// Any other value is returned as a copy, so getStartDateD and getStartDate differ only in
    	// that case.
    	return this.startDate != null  && this.startDate.getTime() != 0  ? new Date(this.startDate.getTime()) : null;
    }

}
