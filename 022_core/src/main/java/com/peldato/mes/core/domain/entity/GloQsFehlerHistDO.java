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
 * Mapping for table: QS_FEHLER_HIST
 *
 */
@Entity
@Table(name = "QS_FEHLER_HIST", schema = "GLO")
@IdClass(GloQsFehlerHistDOBranchKey.class)
public class GloQsFehlerHistDO implements Serializable, HistoryDataObject {

	/**
	 * The field is static, so it is not persisted either way. The value must remain stable for
	 * serialized instances to stay readable.
	 */
	@Transient
	private static final long serialVersionUID = -968628677L;

	/**
	 * Naming of the columns for attribute identification.
	 */
	public enum COLUMN implements ColumnInfo {
		AS_NR(0, false, 10, Long.class),
		BEARBEITET(0, true, 1, String.class),
		CHARGE_NR(0, false, 10, Long.class),
		CREATED(0, true, 11, Date.class),
		CS_CHANGE_ID(0, true, 19, Long.class),
		FEHLART(0, true, 10, Long.class),
		FEHLER_LFD(0, false, 10, Long.class),
		FEHLURS(0, true, 10, Long.class),
		FIRST_CREATED(0, false, 11, Date.class),
		HERSTELL(0, true, 10, Long.class),
		KAP_ID(0, false, 10, Long.class),
		KAP_ID_BEARB(0, true, 19, Long.class),
		KAP_ID_DIAG(0, false, 19, Long.class),
		KOMP_ART(0, true, 10, Long.class),
		KOMP_NAME(0, true, 85, String.class),
		KOMPONENTE_ID(0, true, 10, Long.class),
		POS(0, false, 10, Long.class),
		PSEUDO_FLAG(0, true, 10, Long.class),
		QS_FEHLER_CODE_ID(0, false, 19, Long.class),
		QS_HAUPT_ID(0, false, 19, Long.class),
		SEQ_NR(0, false, 10, Long.class),
		SERIEN_FEHL(0, true, 10, Long.class),
		SNR_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		TESTSTEP_GRP_ID(0, true, 19, Long.class),
		TXT_CODE(0, true, 10, Long.class),
		TXT_CODE_BEARB(0, true, 19, Long.class),
		TXT_LFD(0, true, 10, Long.class),
		USER_ID(0, false, 12, String.class),
		MAJOR_FAILURE(0, true, 1, Integer.class),
		QS_TPA_ID(0, true, 19, Long.class),
		FAILURE_CLASS(0, true, 19, Long.class),
		CREATED_SYSTEM(0, true, 14, Date.class),
		QTY_SOLDERING_POINT_FAILURE(0, false, 9, Integer.class),
		LOCK_GRP_ID(0, true, 19, Long.class),
		ADIS_IMAGE_ID(0, true, 19, Long.class),
		GRID_X(0, true, 9, Integer.class),
		GRID_Y(0, true, 9, Integer.class),
		/**
		 * The enum declares Boolean here, while the field and the format check work with an
		 * Integer 0/1. That matches how isScrapCause and setScrapCause convert between the two.
		 */
		SCRAP_CAUSE(0, true, 1, Boolean.class),
		/**
		 * The last four constants are the change-tracking columns required by HistoryDataObject.
		 * CHANGE_STAMP and CHANGE_USER_ID are non-nullable, and CHANGE_STAMP is also part of the
		 * key.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		/** The maximum length of the column. */
		private final int maxLen;
		/** The resourceId for the description String. */
		private final int resourceId;
		/** True if column may have null. */
		private final boolean nullable;
		/** The type of this attribute. */
		private final Class type;

		/**
		 * Constructor.
		 *
		 * @param aResourceId The resourceId for the description String.
		 * @param isNullable True if column may have null, false otherwise.
		 * @param aMaxLen The attributes longest length, 0 if unknown or not a String.
		 * @param aType The type of the attribute.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// if we have a resourceId, give the best we have
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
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
	}



	/** Attribute: asNr
	 *
	 */
	@Column(name = "AS_NR", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long asNr;

	/** Attribute: bearbeitet
	 *
	 */
	@Column(name = "BEARBEITET", precision = 0, length = 1, table = "QS_FEHLER_HIST", nullable = true)
	private String bearbeitet;

	/** Attribute: chargeNr
	 *
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long chargeNr;

	/** Attribute: created
	 *
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_FEHLER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/** Attribute: csChangeId
	 *
	 */
	@Column(name = "CS_CHANGE_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long csChangeId;

	/** Attribute: fehlart
	 *
	 */
	@Column(name = "FEHLART", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long fehlart;

	/** Attribute: fehlerLfd
	 *
	 */
	@Column(name = "FEHLER_LFD", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long fehlerLfd;

	/** Attribute: fehlurs
	 *
	 */
	@Column(name = "FEHLURS", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long fehlurs;

	/** Attribute: firstCreated
	 *
	 */
	@Column(name = "FIRST_CREATED", precision = 3, length = 11, table = "QS_FEHLER_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstCreated;

	/** Attribute: herstell
	 *
	 */
	@Column(name = "HERSTELL", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long herstell;

	/** Attribute: kapId
	 *
	 */
	@Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long kapId;

	/** Attribute: kapIdBearb
	 *
	 */
	@Column(name = "KAP_ID_BEARB", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long kapIdBearb;

	/** Attribute: kapIdDiag
	 *
	 */
	@Column(name = "KAP_ID_DIAG", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = false)
	private Long kapIdDiag;

	/** Attribute: kompArt
	 *
	 */
	@Column(name = "KOMP_ART", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long kompArt;

	/** Attribute: kompName
	 *
	 */
	@Column(name = "KOMP_NAME", precision = 0, length = 85, table = "QS_FEHLER_HIST", nullable = true)
	private String kompName;

	/** Attribute: komponenteId
	 *
	 */
	@Column(name = "KOMPONENTE_ID", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long komponenteId;

	/** Attribute: pos
	 *
	 */
	@Column(name = "POS", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long pos;

	/** Attribute: pseudoFlag
	 *
	 */
	@Column(name = "PSEUDO_FLAG", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long pseudoFlag;

	/** Attribute: qsFehlerCodeId
	 *
	 */
	@Column(name = "QS_FEHLER_CODE_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = false)
	private Long qsFehlerCodeId;

	/** Attribute: qsHauptId
	 *
	 */
	@Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = false)
	private Long qsHauptId;

	/** Attribute: seqNr
	 *
	 */
	@Column(name = "SEQ_NR", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long seqNr;

	/** Attribute: serienFehl
	 *
	 */
	@Column(name = "SERIEN_FEHL", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long serienFehl;

	/** Attribute: snrId
	 *
	 */
	@Column(name = "SNR_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	private Long snrId;

	/** Attribute: stamp
	 *
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_FEHLER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/** Attribute: teststepGrpId
	 *
	 */
	@Column(name = "TESTSTEP_GRP_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long teststepGrpId;

	/** Attribute: txtCode
	 *
	 */
	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long txtCode;

	/** Attribute: txtCodeBearb
	 *
	 */
	@Column(name = "TXT_CODE_BEARB", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long txtCodeBearb;

	/** Attribute: txtLfd
	 *
	 */
	@Column(name = "TXT_LFD", precision = 0, length = 10, table = "QS_FEHLER_HIST", nullable = true)
	private Long txtLfd;

	/** Attribute: userId
	 *
	 */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "QS_FEHLER_HIST", nullable = false)
	private String userId;

	/** Attribute: majorFailure
	 *
	 */
	@Column(name = "MAJOR_FAILURE", precision = 0, length = 1, table = "QS_FEHLER_HIST", nullable = true)
	private Integer majorFailure;

	/** Attribute: qsTpaId
	 *
	 */
	@Column(name = "QS_TPA_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long qsTpaId;

	/** Attribute: failureClass
	 *
	 */
	@Column(name = "FAILURE_CLASS", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long failureClass;

	/** Attribute: createdSystem
	 *
	 */
	@Column(name = "CREATED_SYSTEM", precision = 3, length = 14, table = "QS_FEHLER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdSystem;

	/** Attribute: qtySolderingPointFailure
	 *
	 */
	@Column(name = "QTY_SOLDERING_POINT_FAILURE", precision = 0, length = 9, table = "QS_FEHLER_HIST", nullable = false)
	private Integer qtySolderingPointFailure;

	/** Attribute: lockGrpId
	 *
	 */
	@Column(name = "LOCK_GRP_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long lockGrpId;

	/** Attribute: adisImageId
	 *
	 */
	@Column(name = "ADIS_IMAGE_ID", precision = 0, length = 19, table = "QS_FEHLER_HIST", nullable = true)
	private Long adisImageId;

	/** Attribute: gridX
	 *
	 */
	@Column(name = "GRID_X", precision = 0, length = 9, table = "QS_FEHLER_HIST", nullable = true)
	private Integer gridX;

	/** Attribute: gridY
	 *
	 */
	@Column(name = "GRID_Y", precision = 0, length = 9, table = "QS_FEHLER_HIST", nullable = true)
	private Integer gridY;

	/** Attribute: scrapCause
	 *
	 */
	@Column(name = "SCRAP_CAUSE", precision = 0, length = 1, table = "QS_FEHLER_HIST", nullable = true)
	private Integer scrapCause;
	/** Attribute: changeStamp
	 *
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "QS_FEHLER_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Attribute: changeUserId
	 *
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "QS_FEHLER_HIST", nullable = false)
	private Long changeUserId;

	/** Attribute: changeComment
	 *
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "QS_FEHLER_HIST", nullable = true)
	private String changeComment;

	/** Attribute: deletedStamp
	 *
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "QS_FEHLER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;



	/**
	 * Get the asNr.
	 *
	 * Fehler listenschlüssel
	 *
	 * @return The asNr attribute
	 */
	public Long getAsNr() {
		return asNr;
	}

	/**
	 * Set the asNr.
	 *
	 * Fehler listenschlüssel
	 *
	 * @param aValue The new asNr attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setAsNr(Long aValue) {
		// Every setter validates before assigning. The arguments are the value, whether null is
		// allowed, table, column, maximum length, precision and a final flag. If the check rejects
		// the value, the field keeps its old value.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "AS_NR", 10, 0, false);
		asNr = aValue;
		return this;
	}

	/**
	 * Get the bearbeitet.
	 *
	 * Kennzeichen für bearbeitbarkeit
	 *
	 * @return The bearbeitet attribute
	 */
	public String getBearbeitet() {
		return bearbeitet;
	}

	/**
	 * Set the bearbeitet.
	 *
	 * Kennzeichen für bearbeitbarkeit
	 *
	 * @param aValue The new bearbeitet attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setBearbeitet(String aValue) {
		// The flag is a single-character String and may be null.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "BEARBEITET", 1, 0, false);
		bearbeitet = aValue;
		return this;
	}

	/**
	 * Get the chargeNr.
	 *
	 * Foreignkey to GloChargeDO
	 *
	 * @return The chargeNr attribute
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * Set the chargeNr.
	 *
	 * Foreignkey to GloChargeDO
	 *
	 * @param aValue The new chargeNr attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setChargeNr(Long aValue) {
		// chargeNr is one of the key fields compared in equals, so changing it after the object is
		// hashed has the same effect as changing changeStamp.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "CHARGE_NR", 10, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Get the created.
	 *
	 * Zeitpunkt der Erzeugung des Datensatzes
	 *
	 * @return The created attribute
	 */
	public Date getCreated() {
		// A copy is returned because java.util.Date is mutable. A caller changing the returned
		// object must not alter this entity's state.
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * Set the created.
	 *
	 * Zeitpunkt der Erzeugung des Datensatzes
	 *
	 * @param aValue The new created attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setCreated(Date aValue) {
		// A precision of 3 is passed for timestamp columns, matching the millisecond precision
		// declared on the @Column annotation.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "CREATED", 11, 3, false);
		// The argument is copied for the same reason, so that later changes to the caller's Date
		// do not reach this entity. A null argument is stored as null only if the check above
		// allowed it.
		created = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Get the csChangeId.
	 *
	 * Change ID (die Fehlerhisdaten werden im Datensatz der ersten Meldeauslösung abgelegt)
	 *
	 * @return The csChangeId attribute
	 */
	public Long getCsChangeId() {
		return csChangeId;
	}

	/**
	 * Set the csChangeId.
	 *
	 * Change ID (die Fehlerhisdaten werden im Datensatz der ersten Meldeauslösung abgelegt)
	 *
	 * @param aValue The new csChangeId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setCsChangeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "CS_CHANGE_ID", 19, 0, false);
		csChangeId = aValue;
		return this;
	}

	/**
	 * Get the fehlart.
	 *
	 * foreigenkey to csFehlArtDO, 1=Fehler;2=Warnung;3=Hinweis
	 *
	 * @return The fehlart attribute
	 */
	public Long getFehlart() {
		return fehlart;
	}

	/**
	 * Set the fehlart.
	 *
	 * foreigenkey to csFehlArtDO, 1=Fehler;2=Warnung;3=Hinweis
	 *
	 * @param aValue The new fehlart attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setFehlart(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "FEHLART", 10, 0, false);
		fehlart = aValue;
		return this;
	}

	/**
	 * Get the fehlerLfd.
	 *
	 * laufende Nr vergeben durch IApp
	 *
	 * @return The fehlerLfd attribute
	 */
	public Long getFehlerLfd() {
		return fehlerLfd;
	}

	/**
	 * Set the fehlerLfd.
	 *
	 * laufende Nr vergeben durch IApp
	 *
	 * @param aValue The new fehlerLfd attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setFehlerLfd(Long aValue) {
		// fehlerLfd is a non-nullable key column, checked with false for nullability.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "FEHLER_LFD", 10, 0, false);
		fehlerLfd = aValue;
		return this;
	}

	/**
	 * Get the fehlurs.
	 *
	 * foreignkey to csFehlUrsachenDO
	 *
	 * @return The fehlurs attribute
	 */
	public Long getFehlurs() {
		return fehlurs;
	}

	/**
	 * Set the fehlurs.
	 *
	 * foreignkey to csFehlUrsachenDO
	 *
	 * @param aValue The new fehlurs attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setFehlurs(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "FEHLURS", 10, 0, false);
		fehlurs = aValue;
		return this;
	}

	/**
	 * Get the firstCreated.
	 *
	 * Zeitpunkt der ersten Erzeugung des Datensatzes
	 *
	 * @return The firstCreated attribute
	 */
	public Date getFirstCreated() {
		return firstCreated == null ? null : new Date(firstCreated.getTime());
	}

	/**
	 * Set the firstCreated.
	 *
	 * Zeitpunkt der ersten Erzeugung des Datensatzes
	 *
	 * @param aValue The new firstCreated attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setFirstCreated(Date aValue) {
		// firstCreated is non-nullable, unlike created, so this check is given false for
		// nullability.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "FIRST_CREATED", 11, 3, false);
		firstCreated = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Get the herstell.
	 *
	 * foreignkey to FaKappenintermDO, Wert = maID in faKappenintermDO
	 *
	 * @return The herstell attribute
	 */
	public Long getHerstell() {
		return herstell;
	}

	/**
	 * Set the herstell.
	 *
	 * foreignkey to FaKappenintermDO, Wert = maID in faKappenintermDO
	 *
	 * @param aValue The new herstell attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setHerstell(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "HERSTELL", 10, 0, false);
		herstell = aValue;
		return this;
	}

	/**
	 * Get the kapId.
	 *
	 * Foreignkey to faProDO
	 *
	 * @return The kapId attribute
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * Set the kapId.
	 *
	 * Foreignkey to faProDO
	 *
	 * @param aValue The new kapId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKapId(Long aValue) {
		// kapId is a key column, while kapIdDiag and kapIdBearb below are ordinary attributes.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "KAP_ID", 10, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * Get the kapIdBearb.
	 *
	 * Foreignkey to FaprosfcbearbDO, wird befüllt wenn als gutgesehen gekennzeichnet wird
	 *
	 * @return The kapIdBearb attribute
	 */
	public Long getKapIdBearb() {
		return kapIdBearb;
	}

	/**
	 * Set the kapIdBearb.
	 *
	 * Foreignkey to FaprosfcbearbDO, wird befüllt wenn als gutgesehen gekennzeichnet wird
	 *
	 * @param aValue The new kapIdBearb attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKapIdBearb(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "KAP_ID_BEARB", 19, 0, false);
		kapIdBearb = aValue;
		return this;
	}

	/**
	 * Get the kapIdDiag.
	 *
	 * foreignkey to faprosfcdiagDO
	 *
	 * @return The kapIdDiag attribute
	 */
	public Long getKapIdDiag() {
		return kapIdDiag;
	}

	/**
	 * Set the kapIdDiag.
	 *
	 * foreignkey to faprosfcdiagDO
	 *
	 * @param aValue The new kapIdDiag attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKapIdDiag(Long aValue) {
		// kapIdDiag is non-nullable but not part of the key, so it is never compared in equals.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "KAP_ID_DIAG", 19, 0, false);
		kapIdDiag = aValue;
		return this;
	}

	/**
	 * Get the kompArt.
	 *
	 * Komponentenart bei eindeutigem Fehlerbild muss die Komponentenart mit der des Fehlermelders übereinstimmen, 1=PCB;2=Baugruppe
	 *
	 * @return The kompArt attribute
	 */
	public Long getKompArt() {
		return kompArt;
	}

	/**
	 * Set the kompArt.
	 *
	 * Komponentenart bei eindeutigem Fehlerbild muss die Komponentenart mit der des Fehlermelders übereinstimmen, 1=PCB;2=Baugruppe
	 *
	 * @param aValue The new kompArt attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "KOMP_ART", 10, 0, false);
		kompArt = aValue;
		return this;
	}

	/**
	 * Get the kompName.
	 *
	 * Komponentenname bei eindeutigem Fehlerbild muss die Komponentenart mit der des Fehlermelders übereinstimmen
	 *
	 * @return The kompName attribute
	 */
	public String getKompName() {
		return kompName;
	}

	/**
	 * Set the kompName.
	 *
	 * Komponentenname bei eindeutigem Fehlerbild muss die Komponentenart mit der des Fehlermelders übereinstimmen
	 *
	 * @param aValue The new kompName attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKompName(String aValue) {
		// The component name may hold at most 85 characters.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "KOMP_NAME", 85, 0, false);
		kompName = aValue;
		return this;
	}

	/**
	 * Get the komponenteId.
	 *
	 * Foreignkey to csSpkomponenteDO
	 *
	 * @return The komponenteId attribute
	 */
	public Long getKomponenteId() {
		return komponenteId;
	}

	/**
	 * Set the komponenteId.
	 *
	 * Foreignkey to csSpkomponenteDO
	 *
	 * @param aValue The new komponenteId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "KOMPONENTE_ID", 10, 0, false);
		komponenteId = aValue;
		return this;
	}

	/**
	 * Get the pos.
	 *
	 * Position
	 *
	 * @return The pos attribute
	 */
	public Long getPos() {
		return pos;
	}

	/**
	 * Set the pos.
	 *
	 * Position
	 *
	 * @param aValue The new pos attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setPos(Long aValue) {
		// pos is a key column and required.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "POS", 10, 0, false);
		pos = aValue;
		return this;
	}

	/**
	 * Get the pseudoFlag.
	 *
	 * Kennzeichen (Y,N) ob es ein Pseudo-Fehler ist
	 *
	 * @return The pseudoFlag attribute
	 */
	public Long getPseudoFlag() {
		return pseudoFlag;
	}

	/**
	 * Set the pseudoFlag.
	 *
	 * Kennzeichen (Y,N) ob es ein Pseudo-Fehler ist
	 *
	 * @param aValue The new pseudoFlag attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setPseudoFlag(Long aValue) {
		// The flag is held as a Long checked against 10 digits, whatever textual values the
		// description mentions.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "PSEUDO_FLAG", 10, 0, false);
		pseudoFlag = aValue;
		return this;
	}

	/**
	 * Get the qsFehlerCodeId.
	 *
	 * foreignkey to GloQsFehlercodeDO
	 *
	 * @return The qsFehlerCodeId attribute
	 */
	public Long getQsFehlerCodeId() {
		return qsFehlerCodeId;
	}

	/**
	 * Set the qsFehlerCodeId.
	 *
	 * foreignkey to GloQsFehlercodeDO
	 *
	 * @param aValue The new qsFehlerCodeId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setQsFehlerCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "QS_FEHLER_CODE_ID", 19, 0, false);
		qsFehlerCodeId = aValue;
		return this;
	}

	/**
	 * Get the qsHauptId.
	 *
	 * foreignkey to GloQsQshauptDO
	 *
	 * @return The qsHauptId attribute
	 */
	public Long getQsHauptId() {
		return qsHauptId;
	}

	/**
	 * Set the qsHauptId.
	 *
	 * foreignkey to GloQsQshauptDO
	 *
	 * @param aValue The new qsHauptId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setQsHauptId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "QS_HAUPT_ID", 19, 0, false);
		qsHauptId = aValue;
		return this;
	}

	/**
	 * Get the seqNr.
	 *
	 * SequenzNr
	 *
	 * @return The seqNr attribute
	 */
	public Long getSeqNr() {
		return seqNr;
	}

	/**
	 * Set the seqNr.
	 *
	 * SequenzNr
	 *
	 * @param aValue The new seqNr attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setSeqNr(Long aValue) {
		// seqNr is a key column and required.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "SEQ_NR", 10, 0, false);
		seqNr = aValue;
		return this;
	}

	/**
	 * Get the serienFehl.
	 *
	 * Serienfehler
	 *
	 * @return The serienFehl attribute
	 */
	public Long getSerienFehl() {
		return serienFehl;
	}

	/**
	 * Set the serienFehl.
	 *
	 * Serienfehler
	 *
	 * @param aValue The new serienFehl attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setSerienFehl(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "SERIEN_FEHL", 10, 0, false);
		serienFehl = aValue;
		return this;
	}

	/**
	 * Get the snrId.
	 *
	 * Foreignkey to FaserialnrDO
	 *
	 * @return The snrId attribute
	 */
	public Long getSnrId() {
		return snrId;
	}

	/**
	 * Set the snrId.
	 *
	 * Foreignkey to FaserialnrDO
	 *
	 * @param aValue The new snrId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setSnrId(Long aValue) {
		// snrId is a key column and required, with length 19 where the other integer keys use 10.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}

	/**
	 * Get the stamp.
	 *
	 * Änderungszeitpunkt des Datensatzes
	 *
	 * @return The stamp attribute
	 */
	public Date getStamp() {
		return stamp == null ? null : new Date(stamp.getTime());
	}

	/**
	 * Set the stamp.
	 *
	 * Änderungszeitpunkt des Datensatzes
	 *
	 * @param aValue The new stamp attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "STAMP", 11, 3, false);
		stamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Get the teststepGrpId.
	 *
	 * foreignkey to csTeststepDO
	 *
	 * @return The teststepGrpId attribute
	 */
	public Long getTeststepGrpId() {
		return teststepGrpId;
	}

	/**
	 * Set the teststepGrpId.
	 *
	 * foreignkey to csTeststepDO
	 *
	 * @param aValue The new teststepGrpId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setTeststepGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "TESTSTEP_GRP_ID", 19, 0, false);
		teststepGrpId = aValue;
		return this;
	}

	/**
	 * Get the txtCode.
	 *
	 * foreignkey to Glotextid
	 *
	 * @return The txtCode attribute
	 */
	public Long getTxtCode() {
		return txtCode;
	}

	/**
	 * Set the txtCode.
	 *
	 * foreignkey to Glotextid
	 *
	 * @param aValue The new txtCode attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "TXT_CODE", 10, 0, false);
		txtCode = aValue;
		return this;
	}

	/**
	 * Get the txtCodeBearb.
	 *
	 * Code, wenn Text in der Bearbeitung erfasst wurde
	 *
	 * @return The txtCodeBearb attribute
	 */
	public Long getTxtCodeBearb() {
		return txtCodeBearb;
	}

	/**
	 * Set the txtCodeBearb.
	 *
	 * Code, wenn Text in der Bearbeitung erfasst wurde
	 *
	 * @param aValue The new txtCodeBearb attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setTxtCodeBearb(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "TXT_CODE_BEARB", 19, 0, false);
		txtCodeBearb = aValue;
		return this;
	}

	/**
	 * Get the txtLfd.
	 *
	 * laufende Nr, wenn Text in der Bearbeitung erfasst wurde
	 *
	 * @return The txtLfd attribute
	 */
	public Long getTxtLfd() {
		return txtLfd;
	}

	/**
	 * Set the txtLfd.
	 *
	 * laufende Nr, wenn Text in der Bearbeitung erfasst wurde
	 *
	 * @param aValue The new txtLfd attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setTxtLfd(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "TXT_LFD", 10, 0, false);
		txtLfd = aValue;
		return this;
	}

	/**
	 * Get the userId.
	 *
	 * Foreignkey to UserDO, Userkennung
	 *
	 * @return The userId attribute
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Set the userId.
	 *
	 * Foreignkey to UserDO, Userkennung
	 *
	 * @param aValue The new userId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setUserId(String aValue) {
		// userId is required and limited to 12 characters.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Get the majorFailure.
	 *
	 * Kennzeichen (Y,N) für MajorFailure, 0=No;1=Major Failure
	 *
	 * @return The majorFailure attribute
	 */
	public Integer getMajorFailure() {
		return majorFailure;
	}

	/**
	 * Set the majorFailure.
	 *
	 * Kennzeichen (Y,N) für MajorFailure, 0=No;1=Major Failure
	 *
	 * @param aValue The new majorFailure attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setMajorFailure(Integer aValue) {
		// The length of 1 limits the value to a single digit.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "MAJOR_FAILURE", 1, 0, false);
		majorFailure = aValue;
		return this;
	}

	/**
	 * Get the qsTpaId.
	 *
	 * foreigenkey to QS_TPA(defekte Beinchen ausschalten)
	 *
	 * @return The qsTpaId attribute
	 */
	public Long getQsTpaId() {
		return qsTpaId;
	}

	/**
	 * Set the qsTpaId.
	 *
	 * foreigenkey to QS_TPA(defekte Beinchen ausschalten)
	 *
	 * @param aValue The new qsTpaId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setQsTpaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "QS_TPA_ID", 19, 0, false);
		qsTpaId = aValue;
		return this;
	}

	/**
	 * Get the failureClass.
	 *
	 * Failure class
	 *
	 * @return The failureClass attribute
	 */
	public Long getFailureClass() {
		return failureClass;
	}

	/**
	 * Set the failureClass.
	 *
	 * Failure class
	 *
	 * @param aValue The new failureClass attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setFailureClass(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "FAILURE_CLASS", 19, 0, false);
		failureClass = aValue;
		return this;
	}

	/**
	 * Get the createdSystem.
	 *
	 * Zeitpunkt der Erzeugung des Datensatzes im System(Lotes-IApp)
	 *
	 * @return The createdSystem attribute
	 */
	public Date getCreatedSystem() {
		return createdSystem == null ? null : new Date(createdSystem.getTime());
	}

	/**
	 * Set the createdSystem.
	 *
	 * Zeitpunkt der Erzeugung des Datensatzes im System(Lotes-IApp)
	 *
	 * @param aValue The new createdSystem attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setCreatedSystem(Date aValue) {
		// CREATED_SYSTEM is declared with length 14, while the other timestamp columns use 11. The
		// value passed here follows the column definition.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "CREATED_SYSTEM", 14, 3, false);
		createdSystem = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Get the qtySolderingPointFailure.
	 *
	 * Quantity for soldering point failure
	 *
	 * @return The qtySolderingPointFailure attribute
	 */
	public Integer getQtySolderingPointFailure() {
		return qtySolderingPointFailure;
	}

	/**
	 * Set the qtySolderingPointFailure.
	 *
	 * Quantity for soldering point failure
	 *
	 * @param aValue The new qtySolderingPointFailure attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setQtySolderingPointFailure(Integer aValue) {
		// The quantity is required and may not be null, with up to 9 digits.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "QTY_SOLDERING_POINT_FAILURE", 9, 0, false);
		qtySolderingPointFailure = aValue;
		return this;
	}

	/**
	 * Get the lockGrpId.
	 *
	 * foreignkey to GLOLOCKGRP
	 *
	 * @return The lockGrpId attribute
	 */
	public Long getLockGrpId() {
		return lockGrpId;
	}

	/**
	 * Set the lockGrpId.
	 *
	 * foreignkey to GLOLOCKGRP
	 *
	 * @param aValue The new lockGrpId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setLockGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "LOCK_GRP_ID", 19, 0, false);
		lockGrpId = aValue;
		return this;
	}

	/**
	 * Get the adisImageId.
	 *
	 * foreignkey to GLOINTADISDB_KOMPFORAUSW, 1 To 1
	 *
	 * @return The adisImageId attribute
	 */
	public Long getAdisImageId() {
		return adisImageId;
	}

	/**
	 * Set the adisImageId.
	 *
	 * foreignkey to GLOINTADISDB_KOMPFORAUSW, 1 To 1
	 *
	 * @param aValue The new adisImageId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setAdisImageId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "ADIS_IMAGE_ID", 19, 0, false);
		adisImageId = aValue;
		return this;
	}

	/**
	 * Get the gridX.
	 *
	 * X-Position für Grid
	 *
	 * @return The gridX attribute
	 */
	public Integer getGridX() {
		return gridX;
	}

	/**
	 * Set the gridX.
	 *
	 * X-Position für Grid
	 *
	 * @param aValue The new gridX attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setGridX(Integer aValue) {
		// Grid positions are optional Integers of up to 9 digits.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "GRID_X", 9, 0, false);
		gridX = aValue;
		return this;
	}

	/**
	 * Get the gridY.
	 *
	 * Y-Position für Grid
	 *
	 * @return The gridY attribute
	 */
	public Integer getGridY() {
		return gridY;
	}

	/**
	 * Set the gridY.
	 *
	 * Y-Position für Grid
	 *
	 * @param aValue The new gridY attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setGridY(Integer aValue) {
		// The same limits apply as for gridX.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "GRID_Y", 9, 0, false);
		gridY = aValue;
		return this;
	}

	/**
	 * Get the scrapCause.
	 *
	 * Flag, if the fault was a cause of scrap
	 *
	 * @return The scrapCause attribute
	 */
	public Boolean isScrapCause() {
		// The column holds the flag as an Integer, 1 or 0, and the Boolean is rebuilt from its
		// text. When the column is unset, String.valueOf(null Integer) passes the literal text
		// "null" to the parser, not a null reference.
		return ValueParser.format(Boolean.class, String.valueOf(scrapCause));
	}

	/**
	 * Set the scrapCause.
	 *
	 * Flag, if the fault was a cause of scrap
	 *
	 * @param aValue The new scrapCause attribute
	 * @return this DataObject to allow setting multiple values
	 */
	public GloQsFehlerHistDO setScrapCause(Boolean aValue) {
		// A null Boolean stores null and skips the format check. true is stored as 1 and false as
		// 0, which fits the single-digit column length.
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue ? 1 : 0);
			// Only the converted 0/1 value is checked, because the check works on the stored
			// column type, not on the Boolean argument.
			DataObjectUtility.testFormat(temp, true, "QS_FEHLER_HIST", "SCRAP_CAUSE", 1, 0, false);
		}
		// The assignment runs for null as well, so passing null clears a previously stored flag.
		scrapCause = temp;
		return this;
	}
	/**
	 * Get the changeStamp.
	 *
	 * Defines at which timestamp a change was applied to the dataset
	 *
	 * @return The changeStamp attribute
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Set the changeStamp.
	 *
	 * Defines at which timestamp a change was applied to the dataset
	 *
	 * @param aValue The new changeStamp attribute
	 * @return this DataObject to allow setting multiple values
	 */
	@Override
	public GloQsFehlerHistDO setChangeStamp(Date aValue) {
		// changeStamp is a key column. Changing it on an object already held in a hashed
		// collection changes its hash and strands the entry.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "CHANGE_STAMP", 11, 3, false);
		// The copy also protects the key: without it, a caller mutating its Date would silently
		// change this object's identity.
		changeStamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Get the changeUserId.
	 *
	 * Defines the user who changed the dataset
	 *
	 * @return The changeUserId attribute
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Set the changeUserId.
	 *
	 * Defines the user who changed the dataset
	 *
	 * @param aValue The new changeUserId attribute
	 * @return this DataObject to allow setting multiple values
	 */
	@Override
	public GloQsFehlerHistDO setChangeUserId(Long aValue) {
		// The change user is stored as a Long of up to 20 digits, while userId above is a String
		// of at most 12 characters. The two identify users in different forms.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Get the changeComment.
	 *
	 * Defines a comment for the reason of the change of the dataset
	 *
	 * @return The changeComment attribute
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Set the changeComment.
	 *
	 * Defines a comment for the reason of the change of the dataset
	 *
	 * @param aValue The new changeComment attribute
	 * @return this DataObject to allow setting multiple values
	 */
	@Override
	public GloQsFehlerHistDO setChangeComment(String aValue) {
		// The change comment is optional and limited to 80 characters by the check.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	/**
	 * Get the deletedStamp.
	 *
	 * Defines at which timestamp the delete flag was applied to
	 *
	 * @return The deletedStamp attribute
	 */
	public Date getDeletedStamp() {
		return deletedStamp == null ? null : new Date(deletedStamp.getTime());
	}

	/**
	 * Set the deletedStamp.
	 *
	 * Defines at which timestamp the delete flag was applied to
	 *
	 * @param aValue The new deletedStamp attribute
	 * @return this DataObject to allow setting multiple values
	 */
	@Override
	public GloQsFehlerHistDO setDeletedStamp(Date aValue) {
		// deletedStamp may be null, meaning no delete flag has been applied to the row.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// This is an exact class check rather than instanceof, so a subclass instance never equals
		// a plain instance even with the same key values.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		GloQsFehlerHistDO other = (GloQsFehlerHistDO) aObject;

		// Identity is exactly the eight columns marked @Id, which form the key class
		// GloQsFehlerHistDOBranchKey. Non-key attributes such as userId or stamp are ignored, so
		// two history rows differing only in payload count as equal. Any field added to or removed
		// from the key must be changed here, in hashCode and in the key class together.
		if (asNr == null) {
			if (other.asNr != null) {
				return false;
			}
		} else if (!asNr.equals(other.asNr)) {
			return false;
		}

		if (chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!chargeNr.equals(other.chargeNr)) {
			return false;
		}

		if (fehlerLfd == null) {
			if (other.fehlerLfd != null) {
				return false;
			}
		} else if (!fehlerLfd.equals(other.fehlerLfd)) {
			return false;
		}

		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}

		if (pos == null) {
			if (other.pos != null) {
				return false;
			}
		} else if (!pos.equals(other.pos)) {
			return false;
		}

		if (seqNr == null) {
			if (other.seqNr != null) {
				return false;
			}
		} else if (!seqNr.equals(other.seqNr)) {
			return false;
		}

		if (snrId == null) {
			if (other.snrId != null) {
				return false;
			}
		} else if (!snrId.equals(other.snrId)) {
			return false;
		}

		// changeStamp is part of the key, so each change applied to the same error row gives a
		// distinct history entry. Date.equals compares the millisecond value, which makes
		// precision loss on the way to or from the database matter for matching.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is built with the usual 31-multiplier fold over the key fields, in the same
		// order equals checks them. Long.hashCode of a small non-negative value is the value
		// itself, so asNr=5 gives 31*1+5=36, and chargeNr=2 then gives 31*36+2=1118, and so on.
		// Reordering the steps changes every hash, but it still agrees with equals.
		int hashCode = 1;
	    final int PRIME = 31;

	    // hashCode refuses a partial key and throws IllegalStateException when any of the eight
	    // @Id fields is null. equals accepts nulls and treats two nulls as equal. So an object
	    // whose key is still being filled in can be compared, but it must not go into a HashSet or
	    // HashMap key until asNr, chargeNr, fehlerLfd, kapId, pos, seqNr, snrId and changeStamp
	    // are all set.
	    if (asNr == null) {
			throw new IllegalStateException("Identifier asNr is null!");
	    }
	    hashCode = PRIME * hashCode + asNr.hashCode();

	    if (chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
	    }
	    hashCode = PRIME * hashCode + chargeNr.hashCode();

	    if (fehlerLfd == null) {
			throw new IllegalStateException("Identifier fehlerLfd is null!");
	    }
	    hashCode = PRIME * hashCode + fehlerLfd.hashCode();

	    if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
	    }
	    hashCode = PRIME * hashCode + kapId.hashCode();

	    if (pos == null) {
			throw new IllegalStateException("Identifier pos is null!");
	    }
	    hashCode = PRIME * hashCode + pos.hashCode();

	    if (seqNr == null) {
			throw new IllegalStateException("Identifier seqNr is null!");
	    }
	    hashCode = PRIME * hashCode + seqNr.hashCode();

	    if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
	    }
	    hashCode = PRIME * hashCode + snrId.hashCode();

	    if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
	    }
	    hashCode = PRIME * hashCode + changeStamp.hashCode();

	    return hashCode;
	}

	@Override
	public String toString() {
		// This delegates with trace set to true, so the default text is the traced form built by
		// DataObjectUtility.
		return toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is left to DataObjectUtility, so this class holds no field list of its own
		// for display.
		return DataObjectUtility.toString(this, trace);
	}

}
