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

/**
 * Das DataObject entspricht der Tabelle "KAST_HIST" und ist eine vom Generator erzeugte Klasse. BdeKastHistDO
 */
@Entity
@Table(name = "KAST_HIST", schema = "BDE")
@IdClass(BdeKastHistDOBranchKey.class)
public class BdeKastHistDO implements Serializable, HistoryDataObject {

	/**
	 * the serial version UID
	 */
	@Transient
	private static final long serialVersionUID = 1014102204L;

	/**
	 * This enum holds each column of the database table KAST_HIST as column info type and is used to identify the database columns in the architecture. BdeKastHistDO.COLUMN
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Constructor order is resourceId, nullable, maxLen, type. The type is the Java type the
		 * getters expose, not the stored field type. For example, AKTIV is exposed as Boolean but
		 * stored as Integer 1/0, and AUFT_CODE is exposed as an enum but stored as its Long flag.
		 */
		AKTIV(0, false, 1, Boolean.class),
		ANLAUF(0, false, 11, Date.class),
		AUFT_CODE(0, true, 10, BdeKastDO.OrderGenerationMode.class),
		AUSLAUF(0, false, 11, Date.class),
		BARCODE(0, true, 10, Long.class),
		BAUT_LOET(0, false, 1, BdeMaGrpDO.TYPE_DEPENDENCY.class),
		BDE_KAP_TYP(0, true, 1, String.class),
		BT_LEIST_VISIBLE(0, true, 1, Boolean.class),
		BT_MIN_PROZ(0, true, 126, Double.class),
		BT_NOM_H(0, true, 126, Double.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		ERZ_LEIST_VISIBLE(0, true, 1, Boolean.class),
		ERZ_MIN_PROZ(0, true, 126, Double.class),
		ERZ_NOM_H(0, true, 126, Double.class),
		E_VON_I(0, true, 126, Double.class),
		FILE_ID_ESK(0, true, 12, Long.class),
		FILE_ID_KON(0, true, 10, Long.class),
		GAB_VISIBLE(0, true, 1, Boolean.class),
		GESAMT_FEHLART_CODE(0, true, 10, Long.class),
		KAP_BEZ(0, true, 100, String.class),
		KAP_ID(0, false, 19, Long.class),
		KAP_NR(0, false, 100, String.class),
		KAP_TYP(0, false, 1, BdeKastDO.KAPTYP.class),
		KAP_USER_ID(0, false, 19, Long.class),
		KST_ID(0, true, 10, Long.class),
		MA_GRP_ID(0, false, 10, Long.class),
		MAX_SEQ(0, true, 10, Long.class),
		MESS_ANZ(0, true, 5, Integer.class),
		MESS_MAX_ERR(0, true, 5, Integer.class),
		MESSTOOPM(0, true, 1, Boolean.class),
		MESS_VISIBLE(0, true, 1, Boolean.class),
		ON_LINE(0, true, 15, String.class),
		OPM_LAST_LPID(0, true, 10, Long.class),
		OPM_STATUS(0, true, 1, Boolean.class),
		PASSWORD(0, true, 8, String.class),
		PPM_WERT(0, true, 10, Long.class),
		QM(0, true, 100, String.class),
		Q_ZIEL(0, true, 126, Double.class),
		QZIEL_E_VON_I(0, true, 126, Double.class),
		QZIEL_FRY(0, true, 126, Double.class),
		QZIEL_GAB(0, true, 12, Double.class),
		REKURSION(0, true, 1, Boolean.class),
		RM(0, true, 100, String.class),
		RM_100(0, true, 1, String.class),
		SEQUENTIELL(0, true, 1, Boolean.class),
		STAMP(0, false, 11, Date.class),
		STATUS_RELEVANT(0, true, 1, BdeKastDO.StatusCalculation.class),
		TR(0, true, 100, String.class),
		UPLOAD_CHECK(0, true, 1, BdeKastDO.UploadCheck.class),
		UPLOAD_SAG_ARTIKEL(0, true, 1, Boolean.class),
		USER_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 19, Long.class),
		X_REF(0, true, 126, Double.class),
		Y_REF(0, true, 126, Double.class),
		ARCHIV_STAMP(0, true, 14, Date.class),
		FAULT_LOCKED(0, false, 1, Boolean.class),
		EMI_LICENSE(0, true, 100, String.class),
		APS_LICENSE(0, true, 100, String.class),
		PLC_LICENSE(0, true, 100, String.class),
		MESDVC_LICENSE(0, true, 100, String.class),
		RECDVC_LICENSE(0, true, 100, String.class),
		TR_PASSIVE_LICENSE(0, true, 100, String.class),
		PFDC_LICENSE(0, true, 100, String.class),
		SFAS_LICENSE(0, true, 100, String.class),
		MSL_LICENSE(0, true, 100, String.class),
		COMPONENT_ATTACHED(0, false, 1, Boolean.class),
		OBJECT_ID(0, true, 19, Long.class),
		STORAGE_ID(0, true, 19, Long.class),
		INTERFACE_LICENSE(0, true, 100, String.class),
		KAP_ID_TWIN(0, false, 19, Long.class),
		PM_ID(0, true, 19, Long.class),
		MSG_LICENSE(0, true, 100, String.class),
		MOLDING_LICENSE(0, true, 100, String.class),
		MAINTENANCE_LICENSE(0, true, 100, String.class),
		PWD_HASH(0, true, 250, String.class),
		HAS_ATTRIBUTES(0, true, 1, Boolean.class),
		/**
		 * The non-zero first argument is a resource id used by toString for a localized column
		 * label.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		/**
		 * the max length and length of the column
		 */
		private final int maxLen;
		/**
		 * the nullable information
		 */
		private final boolean nullable;
		/**
		 * the type of the column
		 */
		private final Class type;
		/**
		 * The resource id of the column
		 */
		private final int resourceId;

		/***
		 * sets the nullable, maxLen, type and resourceId values
		 * 
		 * @param isNullable nullable info
		 * 
		 * @param aMaxLen max length of the column
		 * @param aType the java type of the column
		 * @param aResourceId the resource id 
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			// The constructor parameter order differs from the field declaration order. Each value
			// is assigned by name, so reordering these lines has no effect. Reordering the
			// constructor arguments in the constants, however, would silently swap meanings.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;

		}

		/***
		 * This function returns the java type of the column
		 */
		@Override
		public Class getType() {
			return type;
		}

		
		/***
		 * {@inheritDoc}
		 */
		@Override
		/***
		 * This function returns the max length of DB column
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/***
		 * This function returns the "toString" of the column
		 */
		@Override
		public String toString() {

			// A resourceId of 0 means no localized label, so the enum constant name is used. Only
			// the four change-tracking columns carry a non-zero id, so they alone are looked up in
			// the ResourcePool.
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		}

		/***
		 * This function returns the "nullable" of the column
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/***
		 * This function returns the resource id of the column
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/** AKTIV */
	@Column(name = "AKTIV", precision = 0, length = 1, table = "KAST_HIST", nullable = false)
	private Integer aktiv;

	/** ANLAUF */
	@Column(name = "ANLAUF", precision = 3, length = 11, table = "KAST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date anlauf;

	/** AUFT_CODE */
	@Column(name = "AUFT_CODE", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long auftCode;

	/** AUSLAUF */
	@Column(name = "AUSLAUF", precision = 3, length = 11, table = "KAST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date auslauf;

	/** BARCODE */
	@Column(name = "BARCODE", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long barcode;

	/** BAUT_LOET */
	@Column(name = "BAUT_LOET", precision = 0, length = 1, table = "KAST_HIST", nullable = false)
	private String bautLoet;

	/** BDE_KAP_TYP */
	@Column(name = "BDE_KAP_TYP", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String bdeKapTyp;

	/** BT_LEIST_VISIBLE */
	@Column(name = "BT_LEIST_VISIBLE", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String btLeistVisible;

	/** BT_MIN_PROZ */
	@Column(name = "BT_MIN_PROZ", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double btMinProz;

	/** BT_NOM_H */
	@Column(name = "BT_NOM_H", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double btNomH;

	/** CLIENT_ID */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long clientId;

	/** MANDANT */
	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long companyId;

	/** CREATED */
	@Column(name = "CREATED", precision = 3, length = 11, table = "KAST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/** ERZ_LEIST_VISIBLE */
	@Column(name = "ERZ_LEIST_VISIBLE", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String erzLeistVisible;

	/** ERZ_MIN_PROZ */
	@Column(name = "ERZ_MIN_PROZ", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double erzMinProz;

	/** ERZ_NOM_H */
	@Column(name = "ERZ_NOM_H", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double erzNomH;

	/** E_VON_I */
	@Column(name = "E_VON_I", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double eVonI;

	/** FILE_ID_ESK */
	@Column(name = "FILE_ID_ESK", precision = 0, length = 12, table = "KAST_HIST", nullable = true)
	private Long fileIdEsk;

	/** FILE_ID_KON */
	@Column(name = "FILE_ID_KON", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long fileIdKon;

	/** GAB_VISIBLE */
	@Column(name = "GAB_VISIBLE", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String gabVisible;

	/** GESAMT_FEHLART_CODE */
	@Column(name = "GESAMT_FEHLART_CODE", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long gesamtFehlartCode;

	/** KAP_BEZ */
	@Column(name = "KAP_BEZ", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String kapBez;

	/** KAP_ID */
	@Id
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long kapId;

	/** KAP_NR */
	@Column(name = "KAP_NR", precision = 0, length = 100, table = "KAST_HIST", nullable = false)
	private String kapNr;

	/** KAP_TYP */
	@Column(name = "KAP_TYP", precision = 0, length = 1, table = "KAST_HIST", nullable = false)
	private String kapTyp;

	/** KAP_USER_ID */
	@Column(name = "KAP_USER_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long kapUserId;

	/** KST_ID */
	@Column(name = "KST_ID", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long kstId;

	/** MA_GRP_ID */
	@Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "KAST_HIST", nullable = false)
	private Long maGrpId;

	/** MAX_SEQ */
	@Column(name = "MAX_SEQ", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long maxSeq;

	/** MESS_ANZ */
	@Column(name = "MESS_ANZ", precision = 0, length = 5, table = "KAST_HIST", nullable = true)
	private Integer messAnz;

	/** MESS_MAX_ERR */
	@Column(name = "MESS_MAX_ERR", precision = 0, length = 5, table = "KAST_HIST", nullable = true)
	private Integer messMaxErr;

	/** MESSTOOPM */
	@Column(name = "MESSTOOPM", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private Integer messtoopm;

	/** MESS_VISIBLE */
	@Column(name = "MESS_VISIBLE", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String messVisible;

	/** ON_LINE */
	@Column(name = "ON_LINE", precision = 0, length = 15, table = "KAST_HIST", nullable = true)
	private String onLine;

	/** OPM_LAST_LPID */
	@Column(name = "OPM_LAST_LPID", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long opmLastLpid;

	/** OPM_STATUS */
	@Column(name = "OPM_STATUS", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private Integer opmStatus;

	/** PASSWORD */
	@Column(name = "PASSWORD", precision = 0, length = 8, table = "KAST_HIST", nullable = true)
	private String password;

	/** PPM_WERT */
	@Column(name = "PPM_WERT", precision = 0, length = 10, table = "KAST_HIST", nullable = true)
	private Long ppmWert;

	/** QM */
	@Column(name = "QM", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String qm;

	/** Q_ZIEL */
	@Column(name = "Q_ZIEL", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double qZiel;

	/** QZIEL_E_VON_I */
	@Column(name = "QZIEL_E_VON_I", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double qzielEVonI;

	/** QZIEL_FRY */
	@Column(name = "QZIEL_FRY", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double qzielFry;

	/** QZIEL_GAB */
	@Column(name = "QZIEL_GAB", precision = 2, length = 12, table = "KAST_HIST", nullable = true)
	private Double qzielGab;

	/** REKURSION */
	@Column(name = "REKURSION", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String rekursion;

	/** RM */
	@Column(name = "RM", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String rm;

	/** RM_100 */
	@Column(name = "RM_100", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String rm100;

	/** SEQUENTIELL */
	@Column(name = "SEQUENTIELL", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String sequentiell;

	/** ERSTELLT */
	@Column(name = "STAMP", precision = 3, length = 11, table = "KAST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/** STATUS_RELEVANT */
	@Column(name = "STATUS_RELEVANT", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String statusRelevant;

	/** TR */
	@Column(name = "TR", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String tr;

	/** UPLOAD_CHECK */
	@Column(name = "UPLOAD_CHECK", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private Integer uploadCheck;

	/** UPLOAD_SAG_ARTIKEL */
	@Column(name = "UPLOAD_SAG_ARTIKEL", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private String uploadSagArtikel;

	/** USER_ID */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long userId;

	/** WERK_ID */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long werkId;

	/** X_REF */
	@Column(name = "X_REF", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double xRef;

	/** Y_REF */
	@Column(name = "Y_REF", precision = 126, length = 126, table = "KAST_HIST", nullable = true)
	private Double yRef;

	/** ARCHIV_STAMP */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "KAST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;

	/** FAULT_LOCKED */
	@Column(name = "FAULT_LOCKED", precision = 0, length = 1, table = "KAST_HIST", nullable = false)
	private Integer faultLocked;

	/** EMI_LICENSE */
	@Column(name = "EMI_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String emiLicense;

	/** APS_LICENSE */
	@Column(name = "APS_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String apsLicense;

	/** PLC_LICENSE */
	@Column(name = "PLC_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String plcLicense;

	/** MESDVC_LICENSE */
	@Column(name = "MESDVC_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String mesdvcLicense;

	/** RECDVC_LICENSE */
	@Column(name = "RECDVC_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String recdvcLicense;

	/** TR_PASSIVE_LICENSE */
	@Column(name = "TR_PASSIVE_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String trPassiveLicense;

	/** PFDC_LICENSE */
	@Column(name = "PFDC_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String pfdcLicense;

	/** SFAS_LICENSE */
	@Column(name = "SFAS_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String sfasLicense;

	/** MSL_LICENSE */
	@Column(name = "MSL_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String mslLicense;

	/** COMPONENT_ATTACHED */
	@Column(name = "COMPONENT_ATTACHED", precision = 0, length = 1, table = "KAST_HIST", nullable = false)
	private Integer componentAttached;

	/** OBJECT_ID */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = true)
	private Long objectId;

	/** STORAGE_ID */
	@Column(name = "STORAGE_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = true)
	private Long storageId;

	/** INTERFACE_LICENSE */
	@Column(name = "INTERFACE_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String interfaceLicense;

	/** KAP_ID_TWIN */
	@Column(name = "KAP_ID_TWIN", precision = 0, length = 19, table = "KAST_HIST", nullable = false)
	private Long kapIdTwin;

	/** PM_ID */
	@Column(name = "PM_ID", precision = 0, length = 19, table = "KAST_HIST", nullable = true)
	private Long pmId;

	/** MSG_LICENSE */
	@Column(name = "MSG_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String msgLicense;

	/** MOLDING_LICENSE */
	@Column(name = "MOLDING_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String moldingLicense;

	/** MAINTENANCE_LICENSE */
	@Column(name = "MAINTENANCE_LICENSE", precision = 0, length = 100, table = "KAST_HIST", nullable = true)
	private String maintenanceLicense;

	/** PWD_HASH */
	@Column(name = "PWD_HASH", precision = 0, length = 250, table = "KAST_HIST", nullable = true)
	private String pwdHash;

	/** HAS_ATTRIBUTES */
	@Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "KAST_HIST", nullable = true)
	private Integer hasAttributes;

	/** CHANGE_STAMP */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "KAST_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** CHANGE_USER_ID */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "KAST_HIST", nullable = false)
	private Long changeUserId;

	/** CHANGE_COMMENT */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KAST_HIST", nullable = true)
	private String changeComment;

	/** DELETED_STAMP */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "KAST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/***
	 * Getter for the 'aktiv' -field <br>
	 * (1 characters, Not Null == true) <br>
	 * alias for aktiv is BdeKastDO.getAktiv
	 * 
	 * @return aktiv aktiv
	 */

	public Boolean isAktiv() {

		// String.valueOf turns a null field into the text "null" rather than a null reference. The
		// Boolean result for an unset column therefore depends on how ValueParser.format parses
		// "null", "1" and "0".
		return ValueParser.format(Boolean.class, String.valueOf(aktiv));
	}

	/***
	 * @see #isAktiv()
	 */

	public BdeKastHistDO setAktiv(final Boolean aValue) {
		// Boolean columns stored as Integer use 1 for true and 0 for false. A null input stays
		// null and skips testFormat, even though AKTIV is declared not nullable. A missing value
		// is caught only when the row is written.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			// The length check runs only on the converted non-null value. The 1/0 value always
			// fits the 1-character column.
			DataObjectUtility.testFormat(temp, false, "KAST_HIST", "AKTIV", 1, 0, false);
		}
		aktiv = temp;
		return this;
	}

	/***
	 * Getter for the 'anlauf' -field <br>
	 * (11 characters, Not Null == true) <br>
	 * alias for anlauf is BdeKastDO.getAnlauf
	 * 
	 * @return anlauf anlauf
	 */

	public Date getAnlauf() {

		// A defensive copy is made because Date is mutable. Callers mutating the returned Date
		// cannot change the entity's stored timestamp without going through the setter.
		return anlauf != null ? new Date(anlauf.getTime()) : null;
	}

	/***
	 * @see #getAnlauf()
	 */

	public BdeKastHistDO setAnlauf(final Date aValue) {
		// Validation runs before the copy, on the caller's Date. Precision 3 marks the column as a
		// timestamp with millisecond fraction.
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "ANLAUF", 11, 3, false);
		// The incoming Date is copied so later changes by the caller do not alter this entity.
		this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'auftCode' -field <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for auftCode is BdeKastDO.getAuftCode
	 * 
	 * @return auftCode auftCode
	 */

	public BdeKastDO.OrderGenerationMode getAuftCode() {

		// AUFT_CODE is stored as the enum's Long flag. The mapping back goes through getForFlag,
		// so a stored value with no matching flag yields whatever getForFlag returns for it.
		return BdeKastDO.OrderGenerationMode.getForFlag(auftCode);
	}

	/**
	 * @see #getAuftCode()
	 */

	public BdeKastHistDO setAuftCode(final BdeKastDO.OrderGenerationMode aValue) {

		// Enum-backed setters skip testFormat. The flag comes from the enum itself, so only the
		// enum's own values can be stored.
		if (aValue == null) {
			this.auftCode = null;
		} else if (aValue != BdeKastDO.OrderGenerationMode.UNDEF) {
			this.auftCode = aValue.getFlag();
		}
		return this;
	}

	/***
	 * Getter for the 'auslauf' -field <br>
	 * (11 characters, Not Null == true) <br>
	 * alias for auslauf is BdeKastDO.getAuslauf
	 * 
	 * @return auslauf auslauf
	 */

	public Date getAuslauf() {

		return auslauf != null ? new Date(auslauf.getTime()) : null;
	}

	/***
	 * @see #getAuslauf()
	 */

	public BdeKastHistDO setAuslauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "AUSLAUF", 11, 3, false);
		this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'barcode' -field <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for barcode is BdeKastDO.getBarcode
	 * 
	 * @return barcode barcode
	 */

	public Long getBarcode() {

		return barcode;
	}

	/**
	 * @see #getBarcode()
	 */

	public BdeKastHistDO setBarcode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "BARCODE", 10, 0, false);
		this.barcode = aValue;
		return this;
	}

	/***
	 * Getter for the 'bautLoet' -field <br>
	 * (1 characters, Not Null == true) <br>
	 * alias for bautLoet is BdeKastDO.getBautLoet
	 * 
	 * @return bautLoet bautLoet
	 */

	public BdeMaGrpDO.TYPE_DEPENDENCY getBautLoet() {

		// BAUT_LOET is stored as the enum's String flag in a 1-character column.
		return BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(bautLoet);
	}

	/**
	 * @see #getBautLoet()
	 */

	public BdeKastHistDO setBautLoet(final BdeMaGrpDO.TYPE_DEPENDENCY aValue) {

		if (aValue == null) {
			this.bautLoet = null;
		} else if (aValue != BdeMaGrpDO.TYPE_DEPENDENCY.UNDEF) {
			this.bautLoet = aValue.getFlag();
		}
		return this;
	}

	/***
	 * Getter for the 'bdeKapTyp' -field <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for bdeKapTyp is BdeKastDO.getBdeKapTyp
	 * 
	 * @return bdeKapTyp bdeKapTyp
	 */

	public String getBdeKapTyp() {

		return bdeKapTyp;
	}

	/**
	 * @see #getBdeKapTyp()
	 */

	public BdeKastHistDO setBdeKapTyp(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "BDE_KAP_TYP", 1, 0, false);
		this.bdeKapTyp = aValue;
		return this;
	}

	/***
	 * Getter for the 'btLeistVisible' -field <br>
	 * BAUTEILE LEISTUNG-LOVS <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for btLeistVisible is BdeKastDO.getBtLeistVisible
	 * 
	 * @return btLeistVisible btLeistVisible
	 */

	public Boolean isBtLeistVisible() {

		// Columns stored as "J"/"N" text are parsed via their string form, so a null field is
		// passed as "null".
		return ValueParser.format(Boolean.class, String.valueOf(btLeistVisible));
	}

	/**
	 * @see #isBtLeistVisible()
	 */

	public BdeKastHistDO setBtLeistVisible(final Boolean aValue) {
		// Text-flag Boolean columns store "J" for true and "N" for false, unlike the Integer 1/0
		// columns. Mixing the two encodings when copying values between columns would produce
		// wrong results.
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "BT_LEIST_VISIBLE", 1, 0, false);
		}
		this.btLeistVisible = temp;
		return this;
	}

	/***
	 * Getter for the 'btMinProz' -field <br>
	 * Mindestbauteileleistung in Prozent <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for btMinProz is BdeKastDO.getBtMinProz
	 * 
	 * @return btMinProz btMinProz
	 */

	public Double getBtMinProz() {

		return btMinProz;
	}

	/**
	 * @see #getBtMinProz()
	 */

	public BdeKastHistDO setBtMinProz(final Double aValue) {
		// Double columns pass 126 as both length and precision to testFormat, matching their
		// @Column annotation.
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "BT_MIN_PROZ", 126, 126, false);
		this.btMinProz = aValue;
		return this;
	}

	/***
	 * Getter for the 'btNomH' -field <br>
	 * Nominalbauteileleistung in Teile pro Stunde <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for btNomH is BdeKastDO.getBtNomH
	 * 
	 * @return btNomH btNomH
	 */

	public Double getBtNomH() {

		return btNomH;
	}

	/**
	 * @see #getBtNomH()
	 */

	public BdeKastHistDO setBtNomH(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "BT_NOM_H", 126, 126, false);
		this.btNomH = aValue;
		return this;
	}

	/***
	 * Getter for the 'clientId' -field <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for clientId is BdeKastDO.getClientId
	 * 
	 * @return clientId clientId
	 */

	public Long getClientId() {

		return clientId;
	}

	/**
	 * @see #getClientId()
	 */

	public BdeKastHistDO setClientId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	/***
	 * Getter for the 'companyId' -field <br>
	 * MANDANT <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for companyId is BdeKastDO.getCompanyId
	 * 
	 * @return companyId companyId
	 */

	public Long getCompanyId() {

		return companyId;
	}

	/**
	 * @see #getCompanyId()
	 */

	public BdeKastHistDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	/***
	 * Getter for the 'created' -field <br>
	 * Erstelldatum <br>
	 * (11 characters, Not Null == false) <br>
	 * alias for created is BdeKastDO.getCreated
	 * 
	 * @return created created
	 */

	public Date getCreated() {

		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * @see #getCreated()
	 */

	public BdeKastHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'erzLeistVisible' -field <br>
	 * ERZEUGUNG LEISTUNG-LOVS <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for erzLeistVisible is BdeKastDO.getErzLeistVisible
	 * 
	 * @return erzLeistVisible erzLeistVisible
	 */

	public Boolean isErzLeistVisible() {

		return ValueParser.format(Boolean.class, String.valueOf(erzLeistVisible));
	}

	/**
	 * @see #isErzLeistVisible()
	 */

	public BdeKastHistDO setErzLeistVisible(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "ERZ_LEIST_VISIBLE", 1, 0, false);
		}
		this.erzLeistVisible = temp;
		return this;
	}

	/***
	 * Getter for the 'erzMinProz' -field <br>
	 * Mindestleistungsgrad in Prozent <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for erzMinProz is BdeKastDO.getErzMinProz
	 * 
	 * @return erzMinProz erzMinProz
	 */

	public Double getErzMinProz() {

		return erzMinProz;
	}

	/**
	 * @see #getErzMinProz()
	 */

	public BdeKastHistDO setErzMinProz(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "ERZ_MIN_PROZ", 126, 126, false);
		this.erzMinProz = aValue;
		return this;
	}

	/***
	 * Getter for the 'erzNomH' -field <br>
	 * Nominalleistungsgrad in Stunden <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for erzNomH is BdeKastDO.getErzNomH
	 * 
	 * @return erzNomH erzNomH
	 */

	public Double getErzNomH() {

		return erzNomH;
	}

	/**
	 * @see #getErzNomH()
	 */

	public BdeKastHistDO setErzNomH(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "ERZ_NOM_H", 126, 126, false);
		this.erzNomH = aValue;
		return this;
	}

	/***
	 * Getter for the 'eVonI' -field <br>
	 * Sollgrad (BT) <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for eVonI is BdeKastDO.getEVonI
	 * 
	 * @return eVonI eVonI
	 */

	public Double getEVonI() {

		return eVonI;
	}

	/**
	 * @see #getEVonI()
	 */

	public BdeKastHistDO setEVonI(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "E_VON_I", 126, 126, false);
		this.eVonI = aValue;
		return this;
	}

	/***
	 * Getter for the 'fileIdEsk' -field <br>
	 * Esk <br>
	 * (12 characters, Not Null == false) <br>
	 * alias for fileIdEsk is BdeKastDO.getFileIdEsk
	 * 
	 * @return fileIdEsk fileIdEsk
	 */

	public Long getFileIdEsk() {

		return fileIdEsk;
	}

	/**
	 * @see #getFileIdEsk()
	 */

	public BdeKastHistDO setFileIdEsk(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "FILE_ID_ESK", 12, 0, false);
		this.fileIdEsk = aValue;
		return this;
	}

	/***
	 * Getter for the 'fileIdKon' -field <br>
	 * Feed on Demand <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for fileIdKon is BdeKastDO.getFileIdKon
	 * 
	 * @return fileIdKon fileIdKon
	 */

	public Long getFileIdKon() {

		return fileIdKon;
	}

	/**
	 * @see #getFileIdKon()
	 */

	public BdeKastHistDO setFileIdKon(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "FILE_ID_KON", 10, 0, false);
		this.fileIdKon = aValue;
		return this;
	}

	/***
	 * Getter for the 'gabVisible' -field <br>
	 * eigenes BDE... <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for gabVisible is BdeKastDO.getGabVisible
	 * 
	 * @return gabVisible gabVisible
	 */

	public Boolean isGabVisible() {

		return ValueParser.format(Boolean.class, String.valueOf(gabVisible));
	}

	/**
	 * @see #isGabVisible()
	 */

	public BdeKastHistDO setGabVisible(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "GAB_VISIBLE", 1, 0, false);
		}
		this.gabVisible = temp;
		return this;
	}

	/***
	 * Getter for the 'gesamtFehlartCode' -field <br>
	 * Format zusammengehoeriger Artikel <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for gesamtFehlartCode is BdeKastDO.getGesamtFehlartCode
	 * 
	 * @return gesamtFehlartCode gesamtFehlartCode
	 */

	public Long getGesamtFehlartCode() {

		return gesamtFehlartCode;
	}

	/**
	 * @see #getGesamtFehlartCode()
	 */

	public BdeKastHistDO setGesamtFehlartCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "GESAMT_FEHLART_CODE", 10, 0, false);
		this.gesamtFehlartCode = aValue;
		return this;
	}

	/***
	 * Getter for the 'kapBez' -field <br>
	 * Kapazitaetsbezeichnung mit Nummer <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for kapBez is BdeKastDO.getKapBez
	 * 
	 * @return kapBez kapBez
	 */

	public String getKapBez() {

		return kapBez;
	}

	/**
	 * @see #getKapBez()
	 */

	public BdeKastHistDO setKapBez(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "KAP_BEZ", 100, 0, false);
		this.kapBez = aValue;
		return this;
	}

	/***
	 * Getter for the 'kapId' -field <br>
	 * Kapaeinheitsreferenznummer <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for kapId is BdeKastDO.getKapId
	 * 
	 * @return kapId kapId
	 */

	public Long getKapId() {

		return kapId;
	}

	/**
	 * @see #getKapId()
	 */

	public BdeKastHistDO setKapId(final Long aValue) {
		// KAP_ID is half of the primary key. It is declared not nullable, and equals and hashCode
		// depend on it.
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	/***
	 * Getter for the 'kapNr' -field <br>
	 * Anzahl der Kapazitäten pro Arbeitsgang <br>
	 * (100 characters, Not Null == true) <br>
	 * alias for kapNr is BdeKastDO.getKapNr
	 * 
	 * @return kapNr kapNr
	 */

	public String getKapNr() {

		return kapNr;
	}

	/**
	 * @see #getKapNr()
	 */

	public BdeKastHistDO setKapNr(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "KAP_NR", 100, 0, false);
		this.kapNr = aValue;
		return this;
	}

	/***
	 * Getter for the 'kapTyp' -field <br>
	 * (1 characters, Not Null == true) <br>
	 * alias for kapTyp is BdeKastDO.getKapTyp
	 * 
	 * @return kapTyp kapTyp
	 */

	public BdeKastDO.KAPTYP getKapTyp() {

		return BdeKastDO.KAPTYP.getForFlag(kapTyp);
	}

	/**
	 * @see #getKapTyp()
	 */

	public BdeKastHistDO setKapTyp(final BdeKastDO.KAPTYP aValue) {

		// KAP_TYP is not nullable in the table, but a null enum still clears the field here. The
		// constraint is enforced only on persist.
		if (aValue == null)
			this.kapTyp = null;
		else if (aValue != BdeKastDO.KAPTYP.UNDEF)
			this.kapTyp = aValue.getFlag();
		return this;
	}

	/***
	 * Getter for the 'kapUserId' -field <br>
	 * Abgestimmt am <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for kapUserId is BdeKastDO.getKapUserId
	 * 
	 * @return kapUserId kapUserId
	 */

	public Long getKapUserId() {

		return kapUserId;
	}

	/**
	 * @see #getKapUserId()
	 */

	public BdeKastHistDO setKapUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "KAP_USER_ID", 19, 0, false);
		this.kapUserId = aValue;
		return this;
	}

	/***
	 * Getter for the 'kstId' -field <br>
	 * Kapaeinheitsgruppen Referenznummer <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for kstId is BdeKastDO.getKstId
	 * 
	 * @return kstId kstId
	 */

	public Long getKstId() {

		return kstId;
	}

	/**
	 * @see #getKstId()
	 */

	public BdeKastHistDO setKstId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "KST_ID", 10, 0, false);
		this.kstId = aValue;
		return this;
	}

	/***
	 * Getter for the 'maGrpId' -field <br>
	 * Maschinengruppen Referenznummer <br>
	 * (10 characters, Not Null == true) <br>
	 * alias for maGrpId is BdeKastDO.getMaGrpId
	 * 
	 * @return maGrpId maGrpId
	 */

	public Long getMaGrpId() {

		return maGrpId;
	}

	/**
	 * @see #getMaGrpId()
	 */

	public BdeKastHistDO setMaGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
		return this;
	}

	/***
	 * Getter for the 'maxSeq' -field <br>
	 * Maximale Teilenachschub Rekursionen <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for maxSeq is BdeKastDO.getMaxSeq
	 * 
	 * @return maxSeq maxSeq
	 */

	public Long getMaxSeq() {

		return maxSeq;
	}

	/**
	 * @see #getMaxSeq()
	 */

	public BdeKastHistDO setMaxSeq(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MAX_SEQ", 10, 0, false);
		this.maxSeq = aValue;
		return this;
	}

	/***
	 * Getter for the 'messAnz' -field <br>
	 * Anzahl <br>
	 * (5 characters, Not Null == false) <br>
	 * alias for messAnz is BdeKastDO.getMessAnz
	 * 
	 * @return messAnz messAnz
	 */

	public Integer getMessAnz() {

		return messAnz;
	}

	/**
	 * @see #getMessAnz()
	 */

	public BdeKastHistDO setMessAnz(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MESS_ANZ", 5, 0, false);
		this.messAnz = aValue;
		return this;
	}

	/***
	 * Getter for the 'messMaxErr' -field <br>
	 * Maximaler Fehler in % <br>
	 * (5 characters, Not Null == false) <br>
	 * alias for messMaxErr is BdeKastDO.getMessMaxErr
	 * 
	 * @return messMaxErr messMaxErr
	 */

	public Integer getMessMaxErr() {

		return messMaxErr;
	}

	/**
	 * @see #getMessMaxErr()
	 */

	public BdeKastHistDO setMessMaxErr(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MESS_MAX_ERR", 5, 0, false);
		this.messMaxErr = aValue;
		return this;
	}

	/***
	 * Getter for the 'messtoopm' -field <br>
	 * Merker Sollwechsel erkannt <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for messtoopm is BdeKastDO.getMesstoopm
	 * 
	 * @return messtoopm messtoopm
	 */

	public Boolean isMesstoopm() {

		return ValueParser.format(Boolean.class, String.valueOf(messtoopm));
	}

	/**
	 * @see #isMesstoopm()
	 */

	public BdeKastHistDO setMesstoopm(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "MESSTOOPM", 1, 0, false);
		}
		this.messtoopm = temp;
		return this;
	}

	/***
	 * Getter for the 'messVisible' -field <br>
	 * Nutzzeitgrad <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for messVisible is BdeKastDO.getMessVisible
	 * 
	 * @return messVisible messVisible
	 */

	public Boolean isMessVisible() {

		return ValueParser.format(Boolean.class, String.valueOf(messVisible));
	}

	/**
	 * @see #isMessVisible()
	 */

	public BdeKastHistDO setMessVisible(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "MESS_VISIBLE", 1, 0, false);
		}
		this.messVisible = temp;
		return this;
	}

	/***
	 * Getter for the 'onLine' -field <br>
	 * Aktueller OEE-Status der Maschine (durch OPM in BDE geschrieben) <br>
	 * (15 characters, Not Null == false) <br>
	 * alias for onLine is BdeKastDO.getOnLine
	 * 
	 * @return onLine onLine
	 */

	public String getOnLine() {

		return onLine;
	}

	/**
	 * @see #getOnLine()
	 */

	public BdeKastHistDO setOnLine(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "ON_LINE", 15, 0, false);
		this.onLine = aValue;
		return this;
	}

	/***
	 * Getter for the 'opmLastLpid' -field <br>
	 * Referenz auf den zuletzt an den OPM gesendeten Lagerplatz (falls eine Messanforderung versendet wurde, wird hier die Lagerplatz-ID eingetragen, die zur
	 * Speicherung der Messdaten verwendet werden soll) <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for opmLastLpid is BdeKastDO.getOpmLastLpid
	 * 
	 * @return opmLastLpid opmLastLpid
	 */

	public Long getOpmLastLpid() {

		return opmLastLpid;
	}

	/**
	 * @see #getOpmLastLpid()
	 */

	public BdeKastHistDO setOpmLastLpid(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "OPM_LAST_LPID", 10, 0, false);
		this.opmLastLpid = aValue;
		return this;
	}

	/***
	 * Getter for the 'opmStatus' -field <br>
	 * Gibt an ob der Online-Pr√ºfmaschinen Status empfangen wurde (VALID_BDE_PM) <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for opmStatus is BdeKastDO.getOpmStatus
	 * 
	 * @return opmStatus opmStatus
	 */

	public Boolean isOpmStatus() {

		return ValueParser.format(Boolean.class, String.valueOf(opmStatus));
	}

	/**
	 * @see #isOpmStatus()
	 */

	public BdeKastHistDO setOpmStatus(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "OPM_STATUS", 1, 0, false);
		}
		this.opmStatus = temp;
		return this;
	}

	/***
	 * Getter for the 'password' -field <br>
	 * Passwort <br>
	 * (8 characters, Not Null == false) <br>
	 * alias for password is BdeKastDO.getPassword
	 * 
	 * @return password password
	 */

	public String getPassword() {

		return password;
	}

	/**
	 * @see #getPassword()
	 */

	public BdeKastHistDO setPassword(final String aValue) {
		// PASSWORD is limited to 8 characters by the length check. PWD_HASH allows up to 250.
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PASSWORD", 8, 0, false);
		this.password = aValue;
		return this;
	}

	/***
	 * Getter for the 'ppmWert' -field <br>
	 * PPM-Wert <br>
	 * (10 characters, Not Null == false) <br>
	 * alias for ppmWert is BdeKastDO.getPpmWert
	 * 
	 * @return ppmWert ppmWert
	 */

	public Long getPpmWert() {

		return ppmWert;
	}

	/**
	 * @see #getPpmWert()
	 */

	public BdeKastHistDO setPpmWert(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PPM_WERT", 10, 0, false);
		this.ppmWert = aValue;
		return this;
	}

	/***
	 * Getter for the 'qm' -field <br>
	 * Wird bei Sollwechsel als Parameter fuer Buchung verwendet, wird nicht in die Datenbank zur√ºckgeschrieben <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for qm is BdeKastDO.getQm
	 * 
	 * @return qm qm
	 */

	public String getQm() {

		return qm;
	}

	/**
	 * @see #getQm()
	 */

	public BdeKastHistDO setQm(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "QM", 100, 0, false);
		this.qm = aValue;
		return this;
	}

	/***
	 * Getter for the 'qZiel' -field <br>
	 * Qualitaetszielwert <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for qZiel is BdeKastDO.getQZiel
	 * 
	 * @return qZiel qZiel
	 */

	public Double getQZiel() {

		return qZiel;
	}

	/**
	 * @see #getQZiel()
	 */

	public BdeKastHistDO setQZiel(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "Q_ZIEL", 126, 126, false);
		this.qZiel = aValue;
		return this;
	}

	/***
	 * Getter for the 'qzielEVonI' -field <br>
	 * Sollgrad (Q) <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for qzielEVonI is BdeKastDO.getQzielEVonI
	 * 
	 * @return qzielEVonI qzielEVonI
	 */

	public Double getQzielEVonI() {

		return qzielEVonI;
	}

	/**
	 * @see #getQzielEVonI()
	 */

	public BdeKastHistDO setQzielEVonI(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "QZIEL_E_VON_I", 126, 126, false);
		this.qzielEVonI = aValue;
		return this;
	}

	/***
	 * Getter for the 'qzielFry' -field <br>
	 * Betriebsmittelgrad bezogen auf FRY in % <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for qzielFry is BdeKastDO.getQzielFry
	 * 
	 * @return qzielFry qzielFry
	 */

	public Double getQzielFry() {

		return qzielFry;
	}

	/**
	 * @see #getQzielFry()
	 */

	public BdeKastHistDO setQzielFry(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "QZIEL_FRY", 126, 126, false);
		this.qzielFry = aValue;
		return this;
	}

	/***
	 * Getter for the 'qzielGab' -field <br>
	 * Betriebsmittelgrad bezogen auf GAB in Prozent <br>
	 * (12 characters, Not Null == false) <br>
	 * alias for qzielGab is BdeKastDO.getQzielGab
	 * 
	 * @return qzielGab qzielGab
	 */

	public Double getQzielGab() {

		return qzielGab;
	}

	/**
	 * @see #getQzielGab()
	 */

	public BdeKastHistDO setQzielGab(final Double aValue) {
		// QZIEL_GAB is the only Double column with length 12 and precision 2. Its check is
		// therefore stricter than that of the other Double columns.
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "QZIEL_GAB", 12, 2, false);
		this.qzielGab = aValue;
		return this;
	}

	/***
	 * Getter for the 'rekursion' -field <br>
	 * Aktive Rekursionsplanung <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for rekursion is BdeKastDO.getRekursion
	 * 
	 * @return rekursion rekursion
	 */

	public Boolean isRekursion() {

		return ValueParser.format(Boolean.class, String.valueOf(rekursion));
	}

	/**
	 * @see #isRekursion()
	 */

	public BdeKastHistDO setRekursion(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "REKURSION", 1, 0, false);
		}
		this.rekursion = temp;
		return this;
	}

	/***
	 * Getter for the 'rm' -field <br>
	 * Korrekturmenge <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for rm is BdeKastDO.getRm
	 * 
	 * @return rm rm
	 */

	public String getRm() {

		return rm;
	}

	/**
	 * @see #getRm()
	 */

	public BdeKastHistDO setRm(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "RM", 100, 0, false);
		this.rm = aValue;
		return this;
	}

	/***
	 * Getter for the 'rm100' -field <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for rm100 is BdeKastDO.getRm100
	 * 
	 * @return rm100 rm100
	 */

	public String getRm100() {

		return rm100;
	}

	/**
	 * @see #getRm100()
	 */

	public BdeKastHistDO setRm100(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "RM_100", 1, 0, false);
		this.rm100 = aValue;
		return this;
	}

	/***
	 * Getter for the 'sequentiell' -field <br>
	 * Sequentielles Arbeiten <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for sequentiell is BdeKastDO.getSequentiell
	 * 
	 * @return sequentiell sequentiell
	 */

	public Boolean isSequentiell() {

		return ValueParser.format(Boolean.class, String.valueOf(sequentiell));
	}

	/**
	 * @see #isSequentiell()
	 */

	public BdeKastHistDO setSequentiell(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "SEQUENTIELL", 1, 0, false);
		}
		this.sequentiell = temp;
		return this;
	}

	/***
	 * Getter for the 'stamp' -field <br>
	 * (11 characters, Not Null == true) <br>
	 * alias for stamp is BdeKastDO.getStamp
	 * 
	 * @return stamp stamp
	 */

	public Date getStamp() {

		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * @see #getStamp()
	 */

	public BdeKastHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'statusRelevant' -field <br>
	 * nicht relevant = Status wird nicht bei der Schichtberechung beruecksichtigt/ Ende der Umrueckzeit = Status wird nicht bei der Schichtberechnung
	 * beruecksichtigt, ausser kumulierte Umrueckzeiten sind eingeschaltet / ENDE-Buchung = Schichten werden voneinander abgegrenzt <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for statusRelevant is BdeKastDO.getStatusRelevant
	 * 
	 * @return statusRelevant statusRelevant
	 */

	public BdeKastDO.StatusCalculation getStatusRelevant() {

		return BdeKastDO.StatusCalculation.getForFlag(statusRelevant);
	}

	/**
	 * @see #getStatusRelevant()
	 */

	public BdeKastHistDO setStatusRelevant(final BdeKastDO.StatusCalculation aValue) {

		if (aValue == null)
			this.statusRelevant = null;
		else if (aValue != BdeKastDO.StatusCalculation.UNDEF)
			this.statusRelevant = aValue.getFlag();
		return this;
	}

	/***
	 * Getter for the 'tr' -field <br>
	 * Korrekturmenge aus PM <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for tr is BdeKastDO.getTr
	 * 
	 * @return tr tr
	 */

	public String getTr() {

		return tr;
	}

	/**
	 * @see #getTr()
	 */

	public BdeKastHistDO setTr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "TR", 100, 0, false);
		this.tr = aValue;
		return this;
	}

	/***
	 * Getter for the 'uploadCheck' -field <br>
	 * UPLOAD_CHECK <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for uploadCheck is BdeKastDO.getUploadCheck
	 * 
	 * @return uploadCheck uploadCheck
	 */

	public BdeKastDO.UploadCheck getUploadCheck() {

		return BdeKastDO.UploadCheck.getForFlag(uploadCheck);
	}

	/**
	 * @see #getUploadCheck()
	 */

	public BdeKastHistDO setUploadCheck(final BdeKastDO.UploadCheck aValue) {

		if (aValue == null)
			this.uploadCheck = null;
		else if (aValue != BdeKastDO.UploadCheck.UNDEF)
			this.uploadCheck = aValue.getFlag();
		return this;
	}

	/***
	 * Getter for the 'uploadSagArtikel' -field <br>
	 * Upload Checkbox <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for uploadSagArtikel is BdeKastDO.getUploadSagArtikel
	 * 
	 * @return uploadSagArtikel uploadSagArtikel
	 */

	public Boolean isUploadSagArtikel() {

		return ValueParser.format(Boolean.class, String.valueOf(uploadSagArtikel));
	}

	/**
	 * @see #isUploadSagArtikel()
	 */

	public BdeKastHistDO setUploadSagArtikel(final Boolean aValue) {
		String temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "UPLOAD_SAG_ARTIKEL", 1, 0, false);
		}
		this.uploadSagArtikel = temp;
		return this;
	}

	/***
	 * Getter for the 'userId' -field <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for userId is BdeKastDO.getUserId
	 * 
	 * @return userId userId
	 */

	public Long getUserId() {

		return userId;
	}

	/**
	 * @see #getUserId()
	 */

	public BdeKastHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/***
	 * Getter for the 'werkId' -field <br>
	 * Werks Referenznummer <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for werkId is BdeKastDO.getWerkId
	 * 
	 * @return werkId werkId
	 */

	public Long getWerkId() {

		return werkId;
	}

	/**
	 * @see #getWerkId()
	 */

	public BdeKastHistDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/***
	 * Getter for the 'xRef' -field <br>
	 * Grosse 4 <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for xRef is BdeKastDO.getXRef
	 * 
	 * @return xRef xRef
	 */

	public Double getXRef() {

		return xRef;
	}

	/**
	 * @see #getXRef()
	 */

	public BdeKastHistDO setXRef(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "X_REF", 126, 126, false);
		this.xRef = aValue;
		return this;
	}

	/***
	 * Getter for the 'yRef' -field <br>
	 * Grosse 5 <br>
	 * (126 characters, Not Null == false) <br>
	 * alias for yRef is BdeKastDO.getYRef
	 * 
	 * @return yRef yRef
	 */

	public Double getYRef() {

		return yRef;
	}

	/**
	 * @see #getYRef()
	 */

	public BdeKastHistDO setYRef(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "Y_REF", 126, 126, false);
		this.yRef = aValue;
		return this;
	}

	/***
	 * Getter for the 'archivStamp' -field <br>
	 * Date of Archiv <br>
	 * (14 characters, Not Null == false) <br>
	 * alias for archivStamp is BdeKastDO.getArchivStamp
	 * 
	 * @return archivStamp archivStamp
	 */

	public Date getArchivStamp() {

		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}

	/**
	 * @see #getArchivStamp()
	 */

	public BdeKastHistDO setArchivStamp(final Date aValue) {
		// ARCHIV_STAMP is checked with length 14 rather than the 11 used by the other timestamp
		// columns, matching its @Column definition.
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'faultLocked' -field <br>
	 * (1 characters, Not Null == true) <br>
	 * alias for faultLocked is BdeKastDO.getFaultLocked
	 * 
	 * @return faultLocked faultLocked
	 */

	public Boolean isFaultLocked() {

		return ValueParser.format(Boolean.class, String.valueOf(faultLocked));
	}

	/**
	 * @see #isFaultLocked()
	 */

	public BdeKastHistDO setFaultLocked(final Boolean aValue) {
		// FAULT_LOCKED and COMPONENT_ATTACHED are not nullable, yet passing null stores null
		// without a check.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, false, "KAST_HIST", "FAULT_LOCKED", 1, 0, false);
		}
		this.faultLocked = temp;
		return this;
	}

	/***
	 * Getter for the 'emiLicense' -field <br>
	 * Lizenzinformation Resource Status Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for emiLicense is BdeKastDO.getEmiLicense
	 * 
	 * @return emiLicense emiLicense
	 */

	public String getEmiLicense() {

		return emiLicense;
	}

	/**
	 * @see #getEmiLicense()
	 */

	public BdeKastHistDO setEmiLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "EMI_LICENSE", 100, 0, false);
		this.emiLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'apsLicense' -field <br>
	 * Lizenzinformation APS Integration Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for apsLicense is BdeKastDO.getApsLicense
	 * 
	 * @return apsLicense apsLicense
	 */

	public String getApsLicense() {

		return apsLicense;
	}

	/**
	 * @see #getApsLicense()
	 */

	public BdeKastHistDO setApsLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "APS_LICENSE", 100, 0, false);
		this.apsLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'plcLicense' -field <br>
	 * Lizenzinformation PLC Integration Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for plcLicense is BdeKastDO.getPlcLicense
	 * 
	 * @return plcLicense plcLicense
	 */

	public String getPlcLicense() {

		return plcLicense;
	}

	/**
	 * @see #getPlcLicense()
	 */

	public BdeKastHistDO setPlcLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PLC_LICENSE", 100, 0, false);
		this.plcLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'mesdvcLicense' -field <br>
	 * Lizenzinformation Commisioning Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for mesdvcLicense is BdeKastDO.getMesdvcLicense
	 * 
	 * @return mesdvcLicense mesdvcLicense
	 */

	public String getMesdvcLicense() {

		return mesdvcLicense;
	}

	/**
	 * @see #getMesdvcLicense()
	 */

	public BdeKastHistDO setMesdvcLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MESDVC_LICENSE", 100, 0, false);
		this.mesdvcLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'recdvcLicense' -field <br>
	 * Lizenzinformation Connect Direction Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for recdvcLicense is BdeKastDO.getRecdvcLicense
	 * 
	 * @return recdvcLicense recdvcLicense
	 */

	public String getRecdvcLicense() {

		return recdvcLicense;
	}

	/**
	 * @see #getRecdvcLicense()
	 */

	public BdeKastHistDO setRecdvcLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "RECDVC_LICENSE", 100, 0, false);
		this.recdvcLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'trPassiveLicense' -field <br>
	 * Lizenzinformation Tool Management Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for trPassiveLicense is BdeKastDO.getTrPassiveLicense
	 * 
	 * @return trPassiveLicense trPassiveLicense
	 */

	public String getTrPassiveLicense() {

		return trPassiveLicense;
	}

	/**
	 * @see #getTrPassiveLicense()
	 */

	public BdeKastHistDO setTrPassiveLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "TR_PASSIVE_LICENSE", 100, 0, false);
		this.trPassiveLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'pfdcLicense' -field <br>
	 * Lizenzinformation LOV Integration Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for pfdcLicense is BdeKastDO.getPfdcLicense
	 * 
	 * @return pfdcLicense pfdcLicense
	 */

	public String getPfdcLicense() {

		return pfdcLicense;
	}

	/**
	 * @see #getPfdcLicense()
	 */

	public BdeKastHistDO setPfdcLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PFDC_LICENSE", 100, 0, false);
		this.pfdcLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'sfasLicense' -field <br>
	 * Lizenzinformation Speed Feed Direction Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for sfasLicense is BdeKastDO.getSfasLicense
	 * 
	 * @return sfasLicense sfasLicense
	 */

	public String getSfasLicense() {

		return sfasLicense;
	}

	/**
	 * @see #getSfasLicense()
	 */

	public BdeKastHistDO setSfasLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "SFAS_LICENSE", 100, 0, false);
		this.sfasLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'mslLicense' -field <br>
	 * Lizenzinformation Loadunload Direction Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for mslLicense is BdeKastDO.getMslLicense
	 * 
	 * @return mslLicense mslLicense
	 */

	public String getMslLicense() {

		return mslLicense;
	}

	/**
	 * @see #getMslLicense()
	 */

	public BdeKastHistDO setMslLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MSL_LICENSE", 100, 0, false);
		this.mslLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'componentAttached' -field <br>
	 * (1 characters, Not Null == true) <br>
	 * alias for componentAttached is BdeKastDO.getComponentAttached
	 * 
	 * @return componentAttached componentAttached
	 */

	public Boolean isComponentAttached() {

		return ValueParser.format(Boolean.class, String.valueOf(componentAttached));
	}

	/**
	 * @see #isComponentAttached()
	 */

	public BdeKastHistDO setComponentAttached(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, false, "KAST_HIST", "COMPONENT_ATTACHED", 1, 0, false);
		}
		this.componentAttached = temp;
		return this;
	}

	/***
	 * Getter for the 'objectId' -field <br>
	 * Lizenzinformation Component Module <br>
	 * (19 characters, Not Null == false) <br>
	 * alias for objectId is BdeKastDO.getObjectId
	 * 
	 * @return objectId objectId
	 */

	public Long getObjectId() {

		return objectId;
	}

	/**
	 * @see #getObjectId()
	 */

	public BdeKastHistDO setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	/***
	 * Getter for the 'storageId' -field <br>
	 * (19 characters, Not Null == false) <br>
	 * alias for storageId is BdeKastDO.getStorageId
	 * 
	 * @return storageId storageId
	 */

	public Long getStorageId() {

		return storageId;
	}

	/**
	 * @see #getStorageId()
	 */

	public BdeKastHistDO setStorageId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "STORAGE_ID", 19, 0, false);
		this.storageId = aValue;
		return this;
	}

	/***
	 * Getter for the 'interfaceLicense' -field <br>
	 * Lizenzinformation Interface Suite <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for interfaceLicense is BdeKastDO.getInterfaceLicense
	 * 
	 * @return interfaceLicense interfaceLicense
	 */

	public String getInterfaceLicense() {

		return interfaceLicense;
	}

	/**
	 * @see #getInterfaceLicense()
	 */

	public BdeKastHistDO setInterfaceLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "INTERFACE_LICENSE", 100, 0, false);
		this.interfaceLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'kapIdTwin' -field <br>
	 * ${BdmResourceKeys.myres_CAP_RESOURCE_TWIN} <br>
	 * (19 characters, Not Null == true) <br>
	 * alias for kapIdTwin is BdeKastDO.getKapIdTwin
	 * 
	 * @return kapIdTwin kapIdTwin
	 */

	public Long getKapIdTwin() {

		return kapIdTwin;
	}

	/**
	 * @see #getKapIdTwin()
	 */

	public BdeKastHistDO setKapIdTwin(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "KAP_ID_TWIN", 19, 0, false);
		this.kapIdTwin = aValue;
		return this;
	}

	/***
	 * Getter for the 'pmId' -field <br>
	 * ${BdmResourceKeys.myres_CAP_PM} <br>
	 * (19 characters, Not Null == false) <br>
	 * alias for pmId is BdeKastDO.getPmId
	 * 
	 * @return pmId pmId
	 */

	public Long getPmId() {

		return pmId;
	}

	/**
	 * @see #getPmId()
	 */

	public BdeKastHistDO setPmId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	/***
	 * Getter for the 'msgLicense' -field <br>
	 * Lizenzinformation Message Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for msgLicense is BdeKastDO.getMsgLicense
	 * 
	 * @return msgLicense msgLicense
	 */

	public String getMsgLicense() {

		return msgLicense;
	}

	/**
	 * @see #getMsgLicense()
	 */

	public BdeKastHistDO setMsgLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MSG_LICENSE", 100, 0, false);
		this.msgLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'moldingLicense' -field <br>
	 * Lizenzinformation Master Molding Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for moldingLicense is BdeKastDO.getMoldingLicense
	 * 
	 * @return moldingLicense moldingLicense
	 */

	public String getMoldingLicense() {

		return moldingLicense;
	}

	/**
	 * @see #getMoldingLicense()
	 */

	public BdeKastHistDO setMoldingLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MOLDING_LICENSE", 100, 0, false);
		this.moldingLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'maintenanceLicense' -field <br>
	 * Lizenzinformation Master Maintenance Module <br>
	 * (100 characters, Not Null == false) <br>
	 * alias for maintenanceLicense is BdeKastDO.getMaintenanceLicense
	 * 
	 * @return maintenanceLicense maintenanceLicense
	 */

	public String getMaintenanceLicense() {

		return maintenanceLicense;
	}

	/**
	 * @see #getMaintenanceLicense()
	 */

	public BdeKastHistDO setMaintenanceLicense(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "MAINTENANCE_LICENSE", 100, 0, false);
		this.maintenanceLicense = aValue;
		return this;
	}

	/***
	 * Getter for the 'pwdHash' -field <br>
	 * Hash auf das aktuelle persönliche Login Passwort <br>
	 * (250 characters, Not Null == false) <br>
	 * alias for pwdHash is BdeKastDO.getPwdHash
	 * 
	 * @return pwdHash pwdHash
	 */

	public String getPwdHash() {

		return pwdHash;
	}

	/**
	 * @see #getPwdHash()
	 */

	public BdeKastHistDO setPwdHash(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "PWD_HASH", 250, 0, false);
		this.pwdHash = aValue;
		return this;
	}

	/***
	 * Getter for the 'hasAttributes' -field <br>
	 * liegen Attribute vor? <br>
	 * (1 characters, Not Null == false) <br>
	 * alias for hasAttributes is BdeKastDO.getHasAttributes
	 * 
	 * @return hasAttributes hasAttributes
	 */

	public Boolean isHasAttributes() {

		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	/**
	 * @see #isHasAttributes()
	 */

	public BdeKastHistDO setHasAttributes(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, true, "KAST_HIST", "HAS_ATTRIBUTES", 1, 0, false);
		}
		this.hasAttributes = temp;
		return this;
	}

	/***
	 * Getter for the 'changeStamp' -field <br>
	 * Erstellungszeitstempel des Datensatzes <br>
	 * (11 characters, Not Null == true) <br>
	 * alias for changeStamp is BdeKastDO.getChangeStamp
	 * 
	 * @return changeStamp changeStamp
	 */
	@Override
	public Date getChangeStamp() {

		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * @see #getChangeStamp()
	 */
	@Override
	public BdeKastHistDO setChangeStamp(final Date aValue) {
		// CHANGE_STAMP is the second key component, so it must be set before the object is hashed
		// or compared.
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/***
	 * Getter for the 'changeUserId' -field <br>
	 * Benutzer, der den Datensatz erstellt hat <br>
	 * (20 characters, Not Null == true) <br>
	 * alias for changeUserId is BdeKastDO.getChangeUserId
	 * 
	 * @return changeUserId changeUserId
	 */
	@Override
	public Long getChangeUserId() {

		return changeUserId;
	}

	/**
	 * @see #getChangeUserId()
	 */
	@Override
	public BdeKastHistDO setChangeUserId(final Long aValue) {
		// CHANGE_USER_ID is the only id column checked against length 20. The other id columns use
		// 19.
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/***
	 * Getter for the 'changeComment' -field <br>
	 * Aenderungskommentar, der beim Speichern hinzugefuegt werden muss <br>
	 * (80 characters, Not Null == false) <br>
	 * alias for changeComment is BdeKastDO.getChangeComment
	 * 
	 * @return changeComment changeComment
	 */
	@Override
	public String getChangeComment() {

		return changeComment;
	}

	/**
	 * @see #getChangeComment()
	 */
	@Override
	public BdeKastHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/***
	 * Getter for the 'deletedStamp' -field <br>
	 * Zeitpunkt des tatsaechlichen Loeschvorgangs, falls Datensatz loeschkennzeichenbehaftet ist, sonst NULL <br>
	 * (11 characters, Not Null == false) <br>
	 * alias for deletedStamp is BdeKastDO.getDeletedStamp
	 * 
	 * @return deletedStamp deletedStamp
	 */

	public Date getDeletedStamp() {

		// This getter has no @Override, unlike setDeletedStamp. The copy on read is nevertheless
		// the same as for the other dates.
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * @see #getDeletedStamp()
	 */
	@Override
	public BdeKastHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * The equals method to compare two BdeKastHistDO objects for equality in memory: All identifier attributes - enclosing all Id annotations - are compared.
	 * BdeKastHistDO:equals
	 * 
	 * @return BdeKastHistDO: <br>
	 *         first.equals(second) - compares initialized attributes of the underlying table record. If one of them is null and the other one not, this method
	 *         returns false, otherwise true.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// This is an exact class comparison rather than instanceof, so a subclass instance is
		// never equal to a BdeKastHistDO with the same key.
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeKastHistDO other = (BdeKastHistDO) aObject;
		// Equality uses only the composite key declared by @IdClass: kapId plus changeStamp. Two
		// history rows for the same capacity differ only by changeStamp. Other columns are
		// ignored, so rows with equal keys but different content compare equal.
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		// Two null changeStamps count as equal here. hashCode, however, throws for a null
		// changeStamp, so equal-but-unkeyed objects cannot be hashed.
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * hashCode creates the hashCode of the underlying table record. It takes all available values of the identifiers into account.
	 * 
	 * @return an int representing the hashCode.
	 */
	@Override
	public int hashCode() {
		// Hash over the two @Id fields only, matching equals. Unlike equals, it throws
		// IllegalStateException while kapId or changeStamp is null, so an unkeyed instance must
		// not go into a HashSet or HashMap key.
		final int PRIME = 31;
		int hashCode = 1;
		if (kapId != null)
			hashCode = PRIME * hashCode + kapId.hashCode();
		else
			throw new IllegalStateException("Identifier kapId is null!");
		if (changeStamp != null)
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");
		return hashCode;
	}

	/**
	 * toString as alias for the toString(true) method, means with regarding properties that overwrite the access.
	 * 
	 * @return the String representation of this object.
	 */
	@Override
	public String toString() {
		// The no-argument form always includes sensitive attributes such as PASSWORD and PWD_HASH.
		// Call toString(false) where output may be logged.
		return toString(true);
	}

	/**
	 * toString method, to print all attributes. DataObjectUtility.toString
	 * 
	 * @param traceSensitives controls whether attributes with properties that limit visibility should be returned or not.<br>
	 *            traceSensitives: <br>
	 *            true - will return all attributes <br>
	 *            false - will return only attributes, that are not annotated with {@literal @}XmlTransient <br>
	 * @return the String representation of this object.
	 */
	public String toString(final boolean traceSensitives) {
		// The attribute listing is delegated to DataObjectUtility, which applies the
		// traceSensitives filter.
		return DataObjectUtility.toString(this, traceSensitives);
	}

}
