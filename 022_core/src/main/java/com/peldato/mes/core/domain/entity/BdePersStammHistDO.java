/*
 * Holds one row of the BDE.PERS_STAMM_HIST table as a JPA entity. The row is identified by the
 * pair persId and changeStamp and also carries a change user, a change comment and a deletion
 * stamp. Each setter passes the value, its nullability, length and precision to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Dates are
 * copied on the way in and out, and flag columns are converted to and from the BdePersStammDO
 * enums or Boolean. The nested COLUMN enum repeats each column's type, length, nullability and
 * resource id for code that handles columns generically, while equals and hashCode look only at
 * the two key fields.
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

/**
 * Ein Eintrag in den HISTORY-Daten <br/>Table: PERS_STAMM_HIST
 * 
 */
@Entity
@Table(name = "PERS_STAMM_HIST", schema = "BDE")
@IdClass(BdePersStammHistDOBranchKey.class)
public class BdePersStammHistDO implements Serializable, HistoryDataObject {

	@Transient
	/** The serial version UID */
	private static final long serialVersionUID = -1262803095;

	/**
	 * Non-null numeric columns like this one are held as Long. The length 19 and precision 0 here
	 * are the same numbers setAdmBerechtigung passes to testFormat and COLUMN.ADM_BERECHTIGUNG
	 * reports, so a change to one belongs in all three places.
	 */
	@Column(name = "ADM_BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long admBerechtigung;

	/**
	 * TemporalType.TIMESTAMP keeps the time of day as well as the date. Precision 3 is the
	 * fractional-second scale that setAnlauf also hands to the check.
	 */
	@Column(name = "ANLAUF", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date anlauf;

	/**
	 * Holds the one-character flag of BdePersStammDO.ARBANG, not the enum itself. getArbAng and
	 * setArbAng do the conversion, and COLUMN.ARB_ANG reports the enum class as the column type.
	 */
	@Column(name = "ARB_ANG", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private String arbAng;

	@Column(name = "AUSDAT", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date ausdat;

	@Column(name = "AUSLAUF", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date auslauf;

	@Column(name = "BDE_PASSWORD", precision = 0, length = 40, table = "PERS_STAMM_HIST", nullable = true)
	private String bdePassword;

	@Column(name = "BDE_USERID", precision = 0, length = 50, table = "PERS_STAMM_HIST", nullable = false)
	private String bdeUserid;

	@Column(name = "BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long berechtigung;

	@Column(name = "BERECHTIGUNG_4", precision = 0, length = 32, table = "PERS_STAMM_HIST", nullable = false)
	private Long berechtigung4;

	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long clientId;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long companyId;

	@Column(name = "CREATED", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "DIREKT", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private String direkt;

	@Column(name = "EINDAT", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date eindat;

	@Column(name = "FREMD_PERSNR", precision = 0, length = 120, table = "PERS_STAMM_HIST", nullable = true)
	private String fremdPersnr;

	@Column(name = "GESCHLECHT", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = true)
	private String geschlecht;

	@Column(name = "KST_ID", precision = 0, length = 10, table = "PERS_STAMM_HIST", nullable = false)
	private Long kstId;

	@Column(name = "LA_ID_GEMKO_VERBUCH", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = true)
	private Long laIdGemkoVerbuch;

	@Column(name = "LOB_ID_MODCONF", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = true)
	private Long lobIdModconf;

	@Column(name = "LOB_ID_PROPS", precision = 0, length = 10, table = "PERS_STAMM_HIST", nullable = true)
	private Long lobIdProps;

	/**
	 * Unlike arbAng and direkt, this flag is an Integer, so BdePersStammDO.LOCKED.getFlag must
	 * yield an Integer or int for setLocked to compile.
	 */
	@Column(name = "LOCKED", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private Integer locked;

	@Column(name = "LOHN_ID", precision = 0, length = 10, table = "PERS_STAMM_HIST", nullable = false)
	private Long lohnId;

	@Column(name = "ML_BERECHTIGUNG", precision = 0, length = 32, table = "PERS_STAMM_HIST", nullable = false)
	private Long mlBerechtigung;

	@Column(name = "MSG_FLAG", precision = 0, length = 2, table = "PERS_STAMM_HIST", nullable = true)
	private Integer msgFlag;

	@Column(name = "NAME", precision = 0, length = 40, table = "PERS_STAMM_HIST", nullable = false)
	private String name;

	/**
	 * Only this id is persisted. The related BdePermissionGrpDO object lives in the transient
	 * permissionGrp field further down.
	 */
	@Column(name = "PERMISSION_GRP_ID", precision = 0, length = 10, table = "PERS_STAMM_HIST", nullable = true)
	private Long permissionGrpId;

	@Column(name = "PERS_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	@Id
	private Long persId;

	@Column(name = "PERS_KENNZ", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = true)
	private String persKennz;

	@Column(name = "PRUEFER_NR", precision = 0, length = 80, table = "PERS_STAMM_HIST", nullable = true)
	private String prueferNr;

	@Column(name = "PWD_CHANGE_DATE", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date pwdChangeDate;

	@Column(name = "RB_PERSNR", precision = 0, length = 20, table = "PERS_STAMM_HIST", nullable = true)
	private String rbPersnr;

	@Column(name = "TEAM_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long teamId;

	@Column(name = "TR_BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long trBerechtigung;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long userId;

	@Column(name = "VORNAME", precision = 0, length = 40, table = "PERS_STAMM_HIST", nullable = false)
	private String vorname;

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long werkId;

	@Column(name = "ZEITMODELL", precision = 0, length = 5, table = "PERS_STAMM_HIST", nullable = true)
	private String zeitmodell;

	@Column(name = "ZEITSYSTEM_NR", precision = 0, length = 10, table = "PERS_STAMM_HIST", nullable = true)
	private Long zeitsystemNr;

	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;

	@Column(name = "ARCHIV_PERMISSION", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long archivPermission;

	/**
	 * This Integer column holds 1 or 0, as do technical, apsTransfer and hasAttributes. Only their
	 * is- and set-accessors expose the value as Boolean.
	 */
	@Column(name = "HAS_SKILL", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private Integer hasSkill;

	/**
	 * Declared with length 14 where most date columns here use 11. setStamp passes the same 14 to
	 * testFormat.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "PERS_STAMM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "INFO", precision = 0, length = 512, table = "PERS_STAMM_HIST", nullable = true)
	private String info;

	@Column(name = "EXTERNAL_ID", precision = 0, length = 250, table = "PERS_STAMM_HIST", nullable = true)
	private String externalId;

	@Column(name = "TECHNICAL", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private Integer technical;

	@Column(name = "PWD_HASH", precision = 0, length = 250, table = "PERS_STAMM_HIST", nullable = true)
	private String pwdHash;

	@Column(name = "APS_PERMISSION", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = true)
	private Long apsPermission;

	@Column(name = "USER_TOKEN", precision = 0, length = 250, table = "PERS_STAMM_HIST", nullable = true)
	private String userToken;

	@Column(name = "PERMISSION_7", precision = 0, length = 19, table = "PERS_STAMM_HIST", nullable = false)
	private Long permission7;

	@Column(name = "USER_TOKEN_HASH", precision = 0, length = 250, table = "PERS_STAMM_HIST", nullable = true)
	private String userTokenHash;

	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = false)
	private Integer apsTransfer;

	@Column(name = "LOGIN_ATTEMPTS_CNT", precision = 0, length = 9, table = "PERS_STAMM_HIST", nullable = true)
	private Long loginAttemptsCnt;

	@Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "PERS_STAMM_HIST", nullable = true)
	private Integer hasAttributes;

	/**
	 * Second half of the key. Several history rows can share a persId and are told apart by this
	 * change time.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private Date changeStamp;

	/**
	 * Together with changeStamp, changeComment and deletedStamp, this field is reached through
	 * accessors marked as overrides of HistoryDataObject.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PERS_STAMM_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PERS_STAMM_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PERS_STAMM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Enumerator for all columns of entity BdePersStammHistDO
	 */
	public static enum COLUMN implements ColumnInfo {
		/** die ID der Berechtigungstabelle */
		ADM_BERECHTIGUNG(0, false, 19, Long.class),

		/** Tag vor Beginn der Schicht */
		ANLAUF(0, false, 11, Date.class),

		/** Bezeichnet ob Mitarbeiter Angesetzter oder Arbeiter ist */
		ARB_ANG(0, false, 1, BdePersStammDO.ARBANG.class),

		/** Austrittsdatum des Mitarbeiters im Unternehmen */
		AUSDAT(0, true, 11, Date.class),

		/** Tag nach dem Ende der Schicht */
		AUSLAUF(0, false, 11, Date.class),

		/** BDE_PASSWORD */
		BDE_PASSWORD(0, true, 40, String.class),

		/** BDE_USERID */
		BDE_USERID(0, false, 50, String.class),

		/** die normale Berechtigung */
		BERECHTIGUNG(0, false, 19, Long.class),

		/**
		 * Spalte fuer Personalberechtigungen (bit-codiert)
		 */
		BERECHTIGUNG_4(0, false, 32, Long.class),

		/** Referenz auf den Client */
		CLIENT_ID(0, false, 19, Long.class),

		/** Referenz auf die Company */
		COMPANY_ID(0, false, 19, Long.class),

		/** gibt an, wann der zugehoerige Datensatz angelegt wurde */
		CREATED(0, true, 11, Date.class),

		/** Bezeichnet ob Mitarbeiter Direkter oder Indirekter ist */
		DIREKT(0, false, 1, BdePersStammDO.DIREKT.class),

		/** Eintrittsdatum des Mitarbeiters im Unternehmen */
		EINDAT(0, true, 11, Date.class),

		/** zur Zuordnung von Persoenlichen Stammdaten zu einem Mitarbeiter */
		FREMD_PERSNR(0, true, 120, String.class),

		/** Geschlecht des Mitarbeiters */
		GESCHLECHT(0, true, 1, BdePersStammDO.GESCHLECHT.class),

		/** Referenz auf die Kostenstelle */
		KST_ID(0, false, 10, Long.class),

		/** Referenz auf den Liveclient LA */
		LA_ID_GEMKO_VERBUCH(0, true, 19, Long.class),

		/** Referenz auf den modconf_properties */
		LOB_ID_MODCONF(0, true, 19, Long.class),

		/** Referenz auf den BDE properties */
		LOB_ID_PROPS(0, true, 10, Long.class),

		/** LOCKED */
		LOCKED(0, false, 1, BdePersStammDO.LOCKED.class),

		/** Referenz auf die Standard-Lohngruppe */
		LOHN_ID(0, false, 10, Long.class),

		/** Modulspezifische Rechte */
		ML_BERECHTIGUNG(0, false, 32, Long.class),

		/** Kennzeichen fuer Mitarbeiter ohne Meldeverpflichtung */
		MSG_FLAG(0, true, 2, Integer.class),

		/** Name des Mitarbeiters */
		NAME(77641, false, 40, String.class),

		/** Referenz auf die Permission Gruppe des XLS Cache */
		PERMISSION_GRP_ID(0, true, 10, Long.class),

		/** Kennung der persoenlichen Stammdaten im AS */
		PERS_ID(0, false, 19, Long.class),

		/** Art des Mitarbeiters U=Unter, M= MIG, Leer=Normal */
		PERS_KENNZ(0, true, 1, String.class),

		/** PRUEFER_NR */
		PRUEFER_NR(0, true, 80, String.class),

		/** Feld fuer das Datum der letzten Aenderung des Passworts */
		PWD_CHANGE_DATE(0, true, 11, Date.class),

		/** RB_PERSNR */
		RB_PERSNR(0, true, 20, String.class),

		/** Referenz auf die Team */
		TEAM_ID(0, false, 19, Long.class),

		/** TR_BERECHTIGUNG */
		TR_BERECHTIGUNG(0, false, 19, Long.class),

		/** USER_ID */
		USER_ID(0, false, 19, Long.class),

		/** Vorname des Mitarbeiters */
		VORNAME(77642, false, 40, String.class),

		/** Referenz auf den Standort */
		WERK_ID(0, false, 19, Long.class),

		/** Zeitmodell des Mitarbeiters (aus BDE) */
		ZEITMODELL(0, true, 5, String.class),

		/** Referenz auf die laufende Nummer des Zeitsystems */
		ZEITSYSTEM_NR(0, true, 10, Long.class),

		/** Stempel des Archivierungslaufs */
		ARCHIV_STAMP(0, true, 14, Date.class),

		/** ARCHIV_PERMISSION */
		ARCHIV_PERMISSION(0, false, 19, Long.class),

		/** HAS_SKILL */
		HAS_SKILL(0, false, 1, Boolean.class),

		/** STAMP */
		STAMP(0, false, 14, Date.class),

		/** INFO */
		INFO(0, true, 512, String.class),

		/** EXTERNAL_ID */
		EXTERNAL_ID(0, true, 250, String.class),

		/** legt fest ob es sich um ein technischen User handelt oder nicht, 1 = technischer User, 0 = kein technischer User */
		TECHNICAL(0, false, 1, Boolean.class),

		/** PWD_HASH */
		PWD_HASH(0, true, 250, String.class),

		/** APS_PERMISSION */
		APS_PERMISSION(0, true, 19, Long.class),

		/** USER_TOKEN */
		USER_TOKEN(0, true, 250, String.class),

		/** PERMISSION_7 */
		PERMISSION_7(0, false, 19, Long.class),

		/** USER_TOKEN_HASH */
		USER_TOKEN_HASH(0, true, 250, String.class),

		/** APS_TRANSFER */
		APS_TRANSFER(0, false, 1, Boolean.class),

		/** Anzahl der Login-Versuche */
		LOGIN_ATTEMPTS_CNT(0, true, 9, Long.class),

		/** zeigt, an ob fuer diesen User Custom-Attributes gesetzt wurden */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class),

		/** CHANGE_STAMP */
		CHANGE_STAMP(93007, false, 11, Date.class),

		/** CHANGE_USER_ID */
		CHANGE_USER_ID(81537, false, 20, Long.class),

		/** CHANGE_COMMENT */
		CHANGE_COMMENT(93008, true, 80, String.class),

		/** DELETED_STAMP */
		DELETED_STAMP(93009, true, 11, Date.class);

		/** maximum length of the column */
		private final int maxLen;
		/** null allowed flag */
		private final boolean nullable;
		/** the java type of the column */
		private final Class type;
		/** the id of the resource */
		private final int resourceId;

		/** Constructor */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			// The constructor arguments arrive in the order resource id, nullable, length, type,
			// which differs from the field order. For example, NAME(77641, false, 40,
			// String.class) yields resourceId 77641, nullable false and maxLen 40.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			// For flag columns this returns the enum or Boolean class rather than the class of the
			// backing field. ARB_ANG reports BdePersStammDO.ARBANG while arbAng is a String, and
			// HAS_SKILL reports Boolean while hasSkill is an Integer.
			return type;
		}

		@Override
		public int getMaxLength() {
			// This is the length also given in @Column and in the setter's testFormat call, such
			// as 32 for BERECHTIGUNG_4 and 512 for INFO.
			return maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id is looked up in ResourcePool, which only NAME, VORNAME,
			// CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP have. Every other
			// constant has id 0 and falls through to name(), so ADM_BERECHTIGUNG prints as
			// "ADM_BERECHTIGUNG".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}

		@Override
		public boolean isNullable() {
			// Mirrors the @Column nullable flag; for example, AUSDAT gives true and ANLAUF gives
			// false.
			return nullable;
		}

		@Override
		public int getResourceId() {
			// A value of 0 means no resource, which is the case toString uses to fall back to the
			// constant's name.
			return resourceId;
		}
	}

	/**
	 * @see #admBerechtigung
	 */
	public Long getAdmBerechtigung() {
		// Long is immutable, so the stored object can be handed out as it is, unlike the Date
		// fields, which are copied.
		return admBerechtigung;
	}

	/**
	 * @see #admBerechtigung
	 * @param aValue
	 */
	public BdePersStammHistDO setAdmBerechtigung(Long aValue) {
		// The check runs before the assignment, so if testFormat raises an error the field keeps
		// its old value. The arguments are the value, the nullable flag (false here), table,
		// column, length 19, precision 0 and a trailing false.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "ADM_BERECHTIGUNG", 19, 0, false);
		this.admBerechtigung = aValue;
		// Returning this allows chains such as new
		// BdePersStammHistDO().setPersId(1L).setChangeStamp(d).
		return this;
	}

	/**
	 * @see #anlauf
	 */
	public Date getAnlauf() {
		// Returns a fresh Date so that changing the result cannot alter the stored field. A null
		// field gives null.
		return anlauf == null ? null : new Date(anlauf.getTime());
	}

	/**
	 * @see #anlauf
	 * @param aValue
	 */
	public BdePersStammHistDO setAnlauf(Date aValue) {
		// The check is told the column is not nullable. The null branch of the copy below only
		// matters if testFormat lets a null through.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "ANLAUF", 11, 3, false);
		// The caller's Date is copied before it is stored, so later changes to that object do not
		// reach this entity.
		this.anlauf = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #arbAng
	 */
	public BdePersStammDO.ARBANG getArbAng() {
		// Converts the stored flag string through BdePersStammDO.ARBANG.getForFlag. What comes
		// back for null or an unknown flag is decided by that enum.
		return BdePersStammDO.ARBANG.getForFlag(arbAng);
	}

	/**
	 * @see #arbAng
	 * @param aValue
	 */
	public BdePersStammHistDO setArbAng(BdePersStammDO.ARBANG aValue) {
		// There are three cases. Null clears the field, UNDEF matches neither branch and leaves
		// the current flag as it was, and any other constant stores its getFlag() value. No
		// testFormat call is made for this column.
		if (aValue == null)
			arbAng = null;
		else if (aValue != BdePersStammDO.ARBANG.UNDEF)
			arbAng = aValue.getFlag();
		return this;
	}

	/**
	 * @see #ausdat
	 */
	public Date getAusdat() {
		return ausdat == null ? null : new Date(ausdat.getTime());
	}

	/**
	 * @see #ausdat
	 * @param aValue
	 */
	public BdePersStammHistDO setAusdat(Date aValue) {
		// Here nullable true is passed, in line with @Column and COLUMN.AUSDAT, so a missing value
		// is accepted.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "AUSDAT", 11, 3, false);
		this.ausdat = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #auslauf
	 */
	public Date getAuslauf() {
		return auslauf == null ? null : new Date(auslauf.getTime());
	}

	/**
	 * @see #auslauf
	 * @param aValue
	 */
	public BdePersStammHistDO setAuslauf(Date aValue) {
		// Same copy-in pattern as setAnlauf, with the column declared not nullable.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "AUSLAUF", 11, 3, false);
		this.auslauf = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #bdePassword
	 */
	public String getBdePassword() {
		return bdePassword;
	}

	/**
	 * @see #bdePassword
	 * @param aValue
	 */
	public BdePersStammHistDO setBdePassword(String aValue) {
		// Nullable text column checked against length 40.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "BDE_PASSWORD", 40, 0, false);
		this.bdePassword = aValue;
		return this;
	}

	/**
	 * @see #bdeUserid
	 */
	public String getBdeUserid() {
		return bdeUserid;
	}

	/**
	 * @see #bdeUserid
	 * @param aValue
	 */
	public BdePersStammHistDO setBdeUserid(String aValue) {
		// Non-nullable text column checked against length 50.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "BDE_USERID", 50, 0, false);
		this.bdeUserid = aValue;
		return this;
	}

	/**
	 * @see #berechtigung
	 */
	public Long getBerechtigung() {
		return berechtigung;
	}

	/**
	 * @see #berechtigung
	 * @param aValue
	 */
	public BdePersStammHistDO setBerechtigung(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "BERECHTIGUNG", 19, 0, false);
		this.berechtigung = aValue;
		return this;
	}

	/**
	 * @see #berechtigung4
	 */
	public Long getBerechtigung4() {
		return berechtigung4;
	}

	/**
	 * @see #berechtigung4
	 * @param aValue
	 */
	public BdePersStammHistDO setBerechtigung4(Long aValue) {
		// Length 32 is passed for a Long column, where most Long columns here use 19.
		// COLUMN.BERECHTIGUNG_4 carries the same 32.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "BERECHTIGUNG_4", 32, 0, false);
		this.berechtigung4 = aValue;
		return this;
	}

	/**
	 * @see #clientId
	 */
	public Long getClientId() {
		return clientId;
	}

	/**
	 * @see #clientId
	 * @param aValue
	 */
	public BdePersStammHistDO setClientId(Long aValue) {
		// Non-nullable Long column with length 19. setCompanyId, setTeamId, setWerkId and
		// setUserId follow the same pattern.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	/**
	 * @see #companyId
	 */
	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * @see #companyId
	 * @param aValue
	 */
	public BdePersStammHistDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	/**
	 * @see #created
	 */
	public Date getCreated() {
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * @see #created
	 * @param aValue
	 */
	public BdePersStammHistDO setCreated(Date aValue) {
		// Nullable date column, checked with length 11 and precision 3 before it is copied.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "CREATED", 11, 3, false);
		this.created = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #direkt
	 */
	public BdePersStammDO.DIREKT getDirekt() {
		// Uses the same flag lookup as getArbAng, but through BdePersStammDO.DIREKT.
		return BdePersStammDO.DIREKT.getForFlag(direkt);
	}

	/**
	 * @see #direkt
	 * @param aValue
	 */
	public BdePersStammHistDO setDirekt(BdePersStammDO.DIREKT aValue) {
		// Follows the same rules as setArbAng: null clears, UNDEF is ignored and any other
		// constant stores its flag.
		if (aValue == null)
			direkt = null;
		else if (aValue != BdePersStammDO.DIREKT.UNDEF)
			direkt = aValue.getFlag();
		return this;
	}

	/**
	 * @see #eindat
	 */
	public Date getEindat() {
		return eindat == null ? null : new Date(eindat.getTime());
	}

	/**
	 * @see #eindat
	 * @param aValue
	 */
	public BdePersStammHistDO setEindat(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "EINDAT", 11, 3, false);
		this.eindat = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #fremdPersnr
	 */
	public String getFremdPersnr() {
		return fremdPersnr;
	}

	/**
	 * @see #fremdPersnr
	 * @param aValue
	 */
	public BdePersStammHistDO setFremdPersnr(String aValue) {
		// Nullable text column with length 120, the longest here apart from INFO, EXTERNAL_ID and
		// the 250-character hash and token columns.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "FREMD_PERSNR", 120, 0, false);
		this.fremdPersnr = aValue;
		return this;
	}

	/**
	 * @see #geschlecht
	 */
	public BdePersStammDO.GESCHLECHT getGeschlecht() {
		return BdePersStammDO.GESCHLECHT.getForFlag(geschlecht);
	}

	/**
	 * @see #geschlecht
	 * @param aValue
	 */
	public BdePersStammHistDO setGeschlecht(BdePersStammDO.GESCHLECHT aValue) {
		// Null clears the flag, which fits the nullable GESCHLECHT column. UNDEF still leaves the
		// old flag in place.
		if (aValue == null)
			geschlecht = null;
		else if (aValue != BdePersStammDO.GESCHLECHT.UNDEF)
			geschlecht = aValue.getFlag();
		return this;
	}

	/**
	 * @see #kstId
	 */
	public Long getKstId() {
		return kstId;
	}

	/**
	 * @see #kstId
	 * @param aValue
	 */
	public BdePersStammHistDO setKstId(Long aValue) {
		// Length 10 is passed here, as for lohnId, lobIdProps, permissionGrpId and zeitsystemNr,
		// instead of the usual 19.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "KST_ID", 10, 0, false);
		this.kstId = aValue;
		return this;
	}

	/**
	 * @see #laIdGemkoVerbuch
	 */
	public Long getLaIdGemkoVerbuch() {
		return laIdGemkoVerbuch;
	}

	/**
	 * @see #laIdGemkoVerbuch
	 * @param aValue
	 */
	public BdePersStammHistDO setLaIdGemkoVerbuch(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "LA_ID_GEMKO_VERBUCH", 19, 0, false);
		this.laIdGemkoVerbuch = aValue;
		return this;
	}

	/**
	 * @see #lobIdModconf
	 */
	public Long getLobIdModconf() {
		return lobIdModconf;
	}

	/**
	 * @see #lobIdModconf
	 * @param aValue
	 */
	public BdePersStammHistDO setLobIdModconf(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "LOB_ID_MODCONF", 19, 0, false);
		this.lobIdModconf = aValue;
		return this;
	}

	/**
	 * @see #lobIdProps
	 */
	public Long getLobIdProps() {
		return lobIdProps;
	}

	/**
	 * @see #lobIdProps
	 * @param aValue
	 */
	public BdePersStammHistDO setLobIdProps(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "LOB_ID_PROPS", 10, 0, false);
		this.lobIdProps = aValue;
		return this;
	}

	/**
	 * @see #locked
	 */
	public BdePersStammDO.LOCKED getLocked() {
		// getForFlag receives the Integer field, so LOCKED's lookup takes a numeric flag where the
		// ARBANG and DIREKT lookups take a string.
		return BdePersStammDO.LOCKED.getForFlag(locked);
	}

	/**
	 * @see #locked
	 * @param aValue
	 */
	public BdePersStammHistDO setLocked(BdePersStammDO.LOCKED aValue) {
		// No testFormat call runs here, so a null argument is stored directly even though @Column
		// marks LOCKED as not nullable.
		if (aValue == null)
			locked = null;
		else if (aValue != BdePersStammDO.LOCKED.UNDEF)
			locked = aValue.getFlag();
		return this;
	}

	/**
	 * @see #lohnId
	 */
	public Long getLohnId() {
		return lohnId;
	}

	/**
	 * @see #lohnId
	 * @param aValue
	 */
	public BdePersStammHistDO setLohnId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "LOHN_ID", 10, 0, false);
		this.lohnId = aValue;
		return this;
	}

	/**
	 * @see #mlBerechtigung
	 */
	public Long getMlBerechtigung() {
		return mlBerechtigung;
	}

	/**
	 * @see #mlBerechtigung
	 * @param aValue
	 */
	public BdePersStammHistDO setMlBerechtigung(Long aValue) {
		// Same length 32 as berechtigung4.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "ML_BERECHTIGUNG", 32, 0, false);
		this.mlBerechtigung = aValue;
		return this;
	}

	/**
	 * @see #msgFlag
	 */
	public Integer getMsgFlag() {
		return msgFlag;
	}

	/**
	 * @see #msgFlag
	 * @param aValue
	 */
	public BdePersStammHistDO setMsgFlag(Integer aValue) {
		// One of the few Integer columns set without a Boolean conversion, checked with length 2
		// and allowed to be null.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "MSG_FLAG", 2, 0, false);
		this.msgFlag = aValue;
		return this;
	}

	/**
	 * @see #name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see #name
	 * @param aValue
	 */
	public BdePersStammHistDO setName(String aValue) {
		// Non-nullable text column checked against length 40, the same as vorname.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "NAME", 40, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * @see #permissionGrpId
	 */
	public Long getPermissionGrpId() {
		return permissionGrpId;
	}

	/**
	 * @see #permissionGrpId
	 * @param aValue
	 */
	public BdePersStammHistDO setPermissionGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "PERMISSION_GRP_ID", 10, 0, false);
		this.permissionGrpId = aValue;
		return this;
	}

	/**
	 * @see #persId
	 */
	public Long getPersId() {
		return persId;
	}

	/**
	 * @see #persId
	 * @param aValue
	 */
	public BdePersStammHistDO setPersId(Long aValue) {
		// persId feeds equals and hashCode. Changing it on an instance already held in a HashSet
		// or used as a HashMap key means that collection can no longer find the instance.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	/**
	 * @see #persKennz
	 */
	public String getPersKennz() {
		return persKennz;
	}

	/**
	 * @see #persKennz
	 * @param aValue
	 */
	public BdePersStammHistDO setPersKennz(String aValue) {
		// Checked against length 1, so the column holds a single character.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "PERS_KENNZ", 1, 0, false);
		this.persKennz = aValue;
		return this;
	}

	/**
	 * @see #prueferNr
	 */
	public String getPrueferNr() {
		return prueferNr;
	}

	/**
	 * @see #prueferNr
	 * @param aValue
	 */
	public BdePersStammHistDO setPrueferNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "PRUEFER_NR", 80, 0, false);
		this.prueferNr = aValue;
		return this;
	}

	/**
	 * @see #pwdChangeDate
	 */
	public Date getPwdChangeDate() {
		return pwdChangeDate == null ? null : new Date(pwdChangeDate.getTime());
	}

	/**
	 * @see #pwdChangeDate
	 * @param aValue
	 */
	public BdePersStammHistDO setPwdChangeDate(Date aValue) {
		// Nullable date column, copied in the same way as the other Date setters.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "PWD_CHANGE_DATE", 11, 3, false);
		this.pwdChangeDate = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #rbPersnr
	 */
	public String getRbPersnr() {
		return rbPersnr;
	}

	/**
	 * @see #rbPersnr
	 * @param aValue
	 */
	public BdePersStammHistDO setRbPersnr(String aValue) {
		// Nullable text column checked against length 20.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "RB_PERSNR", 20, 0, false);
		this.rbPersnr = aValue;
		return this;
	}

	/**
	 * @see #teamId
	 */
	public Long getTeamId() {
		return teamId;
	}

	/**
	 * @see #teamId
	 * @param aValue
	 */
	public BdePersStammHistDO setTeamId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "TEAM_ID", 19, 0, false);
		this.teamId = aValue;
		return this;
	}

	/**
	 * @see #trBerechtigung
	 */
	public Long getTrBerechtigung() {
		return trBerechtigung;
	}

	/**
	 * @see #trBerechtigung
	 * @param aValue
	 */
	public BdePersStammHistDO setTrBerechtigung(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "TR_BERECHTIGUNG", 19, 0, false);
		this.trBerechtigung = aValue;
		return this;
	}

	/**
	 * @see #userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @see #userId
	 * @param aValue
	 */
	public BdePersStammHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * @see #vorname
	 */
	public String getVorname() {
		return vorname;
	}

	/**
	 * @see #vorname
	 * @param aValue
	 */
	public BdePersStammHistDO setVorname(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "VORNAME", 40, 0, false);
		this.vorname = aValue;
		return this;
	}

	/**
	 * @see #werkId
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * @see #werkId
	 * @param aValue
	 */
	public BdePersStammHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * @see #zeitmodell
	 */
	public String getZeitmodell() {
		return zeitmodell;
	}

	/**
	 * @see #zeitmodell
	 * @param aValue
	 */
	public BdePersStammHistDO setZeitmodell(String aValue) {
		// Nullable text column with length 5.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "ZEITMODELL", 5, 0, false);
		this.zeitmodell = aValue;
		return this;
	}

	/**
	 * @see #zeitsystemNr
	 */
	public Long getZeitsystemNr() {
		return zeitsystemNr;
	}

	/**
	 * @see #zeitsystemNr
	 * @param aValue
	 */
	public BdePersStammHistDO setZeitsystemNr(Long aValue) {
		// Nullable Long column with length 10.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "ZEITSYSTEM_NR", 10, 0, false);
		this.zeitsystemNr = aValue;
		return this;
	}

	/**
	 * @see #archivStamp
	 */
	public Date getArchivStamp() {
		return archivStamp == null ? null : new Date(archivStamp.getTime());
	}

	/**
	 * @see #archivStamp
	 * @param aValue
	 */
	public BdePersStammHistDO setArchivStamp(Date aValue) {
		// Uses the date length 14, like stamp, and accepts null.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #archivPermission
	 */
	public Long getArchivPermission() {
		return archivPermission;
	}

	/**
	 * @see #archivPermission
	 * @param aValue
	 */
	public BdePersStammHistDO setArchivPermission(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "ARCHIV_PERMISSION", 19, 0, false);
		this.archivPermission = aValue;
		return this;
	}

	/**
	 * @see #hasSkill
	 */
	public Boolean isHasSkill() {
		// String.valueOf turns the Integer into "1" or "0", or into "null" when the field is null.
		// ValueParser.format then parses that text into the Boolean that is returned.
		return ValueParser.format(Boolean.class, String.valueOf(hasSkill));
	}

	/**
	 * @see #hasSkill
	 * @param aValue
	 */
	public BdePersStammHistDO setHasSkill(Boolean aValue) {
		// True becomes 1 and false becomes 0, which is then checked. A null argument skips the
		// check and clears the field, so setHasSkill(Boolean.TRUE) stores 1 and setHasSkill(null)
		// stores null.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "PERS_STAMM_HIST", "HAS_SKILL", 1, 0, false);
		}
		this.hasSkill = temp;
		return this;
	}

	/**
	 * @see #stamp
	 */
	public Date getStamp() {
		return stamp == null ? null : new Date(stamp.getTime());
	}

	/**
	 * @see #stamp
	 * @param aValue
	 */
	public BdePersStammHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see #info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * @see #info
	 * @param aValue
	 */
	public BdePersStammHistDO setInfo(String aValue) {
		// Widest text column, checked against length 512.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "INFO", 512, 0, false);
		this.info = aValue;
		return this;
	}

	/**
	 * @see #externalId
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * @see #externalId
	 * @param aValue
	 */
	public BdePersStammHistDO setExternalId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "EXTERNAL_ID", 250, 0, false);
		this.externalId = aValue;
		return this;
	}

	/**
	 * @see #technical
	 */
	public Boolean isTechnical() {
		// Converts the stored Integer the same way as isHasSkill.
		return ValueParser.format(Boolean.class, String.valueOf(technical));
	}

	/**
	 * @see #technical
	 * @param aValue
	 */
	public BdePersStammHistDO setTechnical(Boolean aValue) {
		// Applies the same 1/0 mapping as setHasSkill, with the check told the column is not
		// nullable.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "PERS_STAMM_HIST", "TECHNICAL", 1, 0, false);
		}
		this.technical = temp;
		return this;
	}

	/**
	 * @see #pwdHash
	 */
	public String getPwdHash() {
		return pwdHash;
	}

	/**
	 * @see #pwdHash
	 * @param aValue
	 */
	public BdePersStammHistDO setPwdHash(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "PWD_HASH", 250, 0, false);
		this.pwdHash = aValue;
		return this;
	}

	/**
	 * @see #apsPermission
	 */
	public Long getApsPermission() {
		return apsPermission;
	}

	/**
	 * @see #apsPermission
	 * @param aValue
	 */
	public BdePersStammHistDO setApsPermission(Long aValue) {
		// Unlike most Long permission columns here, this one is passed as nullable.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "APS_PERMISSION", 19, 0, false);
		this.apsPermission = aValue;
		return this;
	}

	/**
	 * @see #permission7
	 */
	public Long getPermission7() {
		return permission7;
	}

	/**
	 * @see #permission7
	 * @param aValue
	 */
	public BdePersStammHistDO setPermission7(Long aValue) {
		// Non-nullable Long column checked against length 19.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "PERMISSION_7", 19, 0, false);
		this.permission7 = aValue;
		return this;
	}

	/**
	 * @see #userTokenHash
	 */
	public String getUserTokenHash() {
		return userTokenHash;
	}

	/**
	 * @see #userTokenHash
	 * @param aValue
	 */
	public BdePersStammHistDO setUserTokenHash(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "USER_TOKEN_HASH", 250, 0, false);
		this.userTokenHash = aValue;
		return this;
	}

	/**
	 * @see #apsTransfer
	 */
	public Boolean isApsTransfer() {
		// Reads the stored 1/0 through String.valueOf and ValueParser, as isHasSkill does.
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	/**
	 * @see #apsTransfer
	 * @param aValue
	 */
	public BdePersStammHistDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			// Only a non-null argument reaches the check. A null argument simply clears
			// apsTransfer.
			DataObjectUtility.testFormat(temp, false, "PERS_STAMM_HIST", "APS_TRANSFER", 1, 0, false);
		}
		this.apsTransfer = temp;
		return this;
	}

	/**
	 * @see #loginAttemptsCnt
	 */
	public Long getLoginAttemptsCnt() {
		return loginAttemptsCnt;
	}

	/**
	 * @see #loginAttemptsCnt
	 * @param aValue
	 */
	public BdePersStammHistDO setLoginAttemptsCnt(Long aValue) {
		// Nullable Long column checked against length 9.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "LOGIN_ATTEMPTS_CNT", 9, 0, false);
		this.loginAttemptsCnt = aValue;
		return this;
	}

	/**
	 * @see #hasAttributes
	 */
	public Boolean isHasAttributes() {
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	/**
	 * @see #hasAttributes
	 * @param aValue
	 */
	public BdePersStammHistDO setHasAttributes(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			// Unlike the other three Boolean setters, this one tells the check the column is
			// nullable, matching COLUMN.HAS_ATTRIBUTES.
			DataObjectUtility.testFormat(temp, true, "PERS_STAMM_HIST", "HAS_ATTRIBUTES", 1, 0, false);
		}
		this.hasAttributes = temp;
		return this;
	}

	@Override
	/**
	 * @see #changeStamp
	 */
	public Date getChangeStamp() {
		// Returns a copy, so the key's Date cannot be changed from outside and the hash of an
		// entity held in a set stays stable.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	@Override
	/**
	 * @see #changeStamp
	 * @param aValue
	 */
	public BdePersStammHistDO setChangeStamp(Date aValue) {
		// Part of the key, so the same caution as setPersId applies to instances already inside
		// hash-based collections.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	@Override
	/**
	 * @see #changeUserId
	 */
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	/**
	 * @see #changeUserId
	 * @param aValue
	 */
	public BdePersStammHistDO setChangeUserId(Long aValue) {
		// Checked against length 20, the only Long column here with that length.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	/**
	 * @see #changeComment
	 */
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	/**
	 * @see #changeComment
	 * @param aValue
	 */
	public BdePersStammHistDO setChangeComment(String aValue) {
		// Nullable text column checked against length 80.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * @see #deletedStamp
	 */
	public Date getDeletedStamp() {
		return deletedStamp == null ? null : new Date(deletedStamp.getTime());
	}

	@Override
	/**
	 * @see #deletedStamp
	 * @param aValue
	 */
	public BdePersStammHistDO setDeletedStamp(Date aValue) {
		// Nullable date column, copied like the other dates.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	@Override
	/**
	 * @see Object#equals(java.lang.Object)
	 */
	public boolean equals(Object aObject) {
		// Same-reference shortcut before any field comparison.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Because exact classes are compared, an instance of a subclass never equals a
		// BdePersStammHistDO, even when both keys match.
		if (getClass() != aObject.getClass())
			return false;
		final BdePersStammHistDO other = (BdePersStammHistDO) aObject;
		// This comparison tolerates null, so two instances that both lack a persId count as
		// matching on this field.
		if (persId == null) {
			if (other.persId != null)
				return false;
		} else if (!persId.equals(other.persId))
			return false;

		// Date.equals compares getTime, so two separate Date objects holding the same millisecond
		// count as the same change time.
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		// No other column is compared, so two rows that differ only in, say, name are still equal.
		return true;
	}

	@Override
	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		// The hash combines the two keys in order. With persId 5L (Long hash 5) and a changeStamp
		// at 1000 ms (Date hash 1000), it is 31 * (31 * 1 + 5) + 1000 = 2116.
		int hashCode = 1;
		int PRIME = 31;

		// Unlike equals, hashCode refuses null keys, so adding a new instance to a HashSet before
		// setting persId and changeStamp throws IllegalStateException.
		if (persId == null)
			throw new IllegalStateException("Identifier persId is null!");
		hashCode = PRIME * hashCode + persId.hashCode();

		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Constructor
	 */
	public BdePersStammHistDO() {
		// No action!
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The plain toString always asks for the trace form.
		return toString(true);
	}

	/**
	 * @param trace
	 *            flag for debug using
	 * @see java.lang.Object#toString()
	 * @see #toString()
	 */
	public String toString(boolean trace) {
		// Formatting is left entirely to DataObjectUtility.toString, which receives the trace flag
		// unchanged.
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Referenz auf die Permission Gruppe des XLS Cache
	 */
	@Transient
	private BdePermissionGrpDO permissionGrp;

	/**
	 * @return permissionGrp Referenz auf die Permission Gruppe des XLS Cache
	 * @see #permissionGrp
	 */
	public BdePermissionGrpDO getPermissionGrp() {
		// permissionGrp is a transient field. It is held next to permissionGrpId and is not
		// derived from it here.
		return this.permissionGrp;
	}

	/**
	 * @param permissionGrp
	 *            Referenz auf die Permission Gruppe des XLS Cache
	 * @see #permissionGrp
	 */
	public void setPermissionGrp(BdePermissionGrpDO permissionGrp) {
		// Only the object reference is stored. permissionGrpId is not updated, and being
		// @Transient, this field is not written to PERS_STAMM_HIST.
		this.permissionGrp = permissionGrp;
	}

}
