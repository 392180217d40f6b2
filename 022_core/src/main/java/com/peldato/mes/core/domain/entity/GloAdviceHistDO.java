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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity bean to table ADVICE_HIST.
 */
@Entity
@Table(name = "ADVICE_HIST", schema = "GLO")
@IdClass(GloAdviceHistDOBranchKey.class)
public class GloAdviceHistDO implements Serializable, HistoryDataObject {

	/**
	* Defines the column names of the database table ADVICE_HIST
	*/
	public enum COLUMN implements ColumnInfo {

		/**
		* Applicable wrapped column type: Integer (Must be mandatory with length = 1, precision = 0)
		*/
		ACTIVE(0, false, 1, Integer.class),
		/**
		* Applicable wrapped column type: Long (Must be mandatory with length = 19, precision = 0)
		*/
		ADVICE_ID(0, false, 19, Long.class),
		/**
		* Applicable wrapped column type: String (Must be mandatory with length = 80, precision = 0)
		*/
		ADVICE_NAME(0, false, 80, String.class),
		/**
		* Applicable wrapped column type: Integer (Must be optional with length = 2, precision = 0)
		*/
		ADVICE_TYPE(0, true, 2, Integer.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		ARTGRP_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 10, precision = 0)
		*/
		CHARGE_NR(0, true, 10, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 10, precision = 0)
		*/
		ERP_GRP_ID(0, true, 10, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		KAP_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		LINE_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		MA_GRP_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		MDA_ROOT_KEY_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		OBJECT_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Integer (Must be optional with length = 2, precision = 0)
		*/
		REMINDER_TYPE(0, true, 2, Integer.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		SNR_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: java.util.Date (Must be mandatory with length = 11, precision = 3)
		*/
		STAMP(0, false, 11, Date.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 10, precision = 0)
		*/
		TXT_CODE(0, true, 10, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be mandatory with length = 19, precision = 0)
		*/
		USER_ID(0, false, 19, Long.class),
		/**
		* Applicable wrapped column type: java.util.Date (Must be mandatory with length = 11, precision = 3)
		*/
		VALID_FROM(0, false, 11, Date.class),
		/**
		* Applicable wrapped column type: java.util.Date (Must be mandatory with length = 11, precision = 3)
		*/
		VALID_TO(0, false, 11, Date.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		WDUP_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 10, precision = 0)
		*/
		WDUP_POS_ID(0, true, 10, Long.class),
		/**
		* Applicable wrapped column type: Long (Must be optional with length = 19, precision = 0)
		*/
		WERK_ID(0, true, 19, Long.class),
		/**
		* Applicable wrapped column type: java.util.Date (Must be mandatory with length = 11, precision = 3)
		*/
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		* Applicable wrapped column type: Long (Must be mandatory with length = 20, precision = 0)
		*/
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/**
		* Applicable wrapped column type: String (Must be optional with length = 80, precision = 0)
		*/
		CHANGE_COMMENT(93008, true, 80, String.class),
		/**
		* Applicable wrapped column type: java.util.Date (Must be optional with length = 11, precision = 3)
		*/
		DELETED_STAMP(93009, true, 11, Date.class);
		
		/** 
		 * Resource pool ID.
		 */
		private final int resourceId;
		
		/** 
		 * Whether the column accepts null values.
		 */
		private final boolean nullable;
		
		/**
		 * The maximum length of the respective column value.
		 */
		private final int maxLen;
		
		/**
		 * The type of the column.
		 */
		private final Class type;
		
		/**
		 * Each constant passes the resource ID, whether null is allowed, the maximum length and
		 * the Java type of its column. A resource ID of 0 means the column has no localized label,
		 * so toString falls back to the enum name.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			return type;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A positive resource ID is looked up in the ResourcePool to give a localized column
			// label. Only the four change-tracking columns carry one. Every other constant has 0
			// and yields its plain enum name, for example "ADVICE_NAME".
			String cn = null;
			if (this.resourceId > 0) {
				cn = ResourcePool.getInstance().getString(this.resourceId);
			} else {
				cn = this.name();
			}
			return cn;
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
			return resourceId;
		}
	}

	/**
	 * Transient marks this constant as outside the persistent state.
	 */
	@Transient
	private static final long serialVersionUID = -988352564;

	/**
	 * Status des Hinweises, 0: inaktiv; 1: aktiv
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "ADVICE_HIST", nullable = false)
	private java.lang.Integer active;

	/** 
	 * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
	 */
	@Id
	@Column(name = "ADVICE_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = false)
	private java.lang.Long adviceId;

	/**
	 * Text des Hinweises
	 */
	@Column(name = "ADVICE_NAME", precision = 0, length = 80, table = "ADVICE_HIST", nullable = false)
	private java.lang.String adviceName;

	/**
	 * Hinweisart
	 */
	@Column(name = "ADVICE_TYPE", precision = 0, length = 2, table = "ADVICE_HIST", nullable = true)
	private java.lang.Integer adviceType;

	/**
	 * Referenz auf KON_ARTGRP.ARTGRP_ID [FK] zur Artikelgruppe. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelgruppen. 
	 */
	@Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long artgrpId;

	/**
	 * Referenz auf KON_CHARGE.CHARGE_NR [FK] zur Artikelcharge. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelcharge. 
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 10, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long chargeNr;

	/**
	 * Gewählte Fabrik aus dem ERP
	 */
	@Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long erpGrpId;

	/**
	 * Referenz auf PDG_KAPAZITAET.KAP_ID [FK] zur Kapazitaet. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Kapazitaet. 
	 */
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long kapId;

	/**
	 * Referenz auf PDG_LINIE.LINE_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Linien. 
	 */
	@Column(name = "LINE_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long lineId;

	/**
	 * Referenz auf PDG_MA_GRP.MA_GRP_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche MA_GRP. 
	 */
	@Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long maGrpId;

	/**
	 * Referenz auf MDA_ROOTKEY.MDA_ROOT_KEY_ID [FK] zur Rootkey. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche. 
	 */
	@Column(name = "MDA_ROOT_KEY_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long mdaRootKeyId;

	/**
	 * Referenz auf RES_OBJECT.RESOBJ_ID [FK] Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Objekte(inklusive der) die in der DataGroup enthalten sind. 
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long objectId;

	/**
	 * Art der beim Login erscheinenden Hinweise, 1: permanenter Hinweis, 2: Erinnerung an eine Aufgabe, 3:Statusmeldung
	 */
	@Column(name = "REMINDER_TYPE", precision = 0, length = 2, table = "ADVICE_HIST", nullable = true)
	private java.lang.Integer reminderType;

	/**
	 * Referenz auf PDG_SNR.SNR_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche SNR. 
	 */
	@Column(name = "SNR_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long snrId;

	/**
	 * Zeitstempel des Hinweises
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "ADVICE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/**
	 * Wenn eine Hinweisnachricht mehrsprachig verfügbar sein muss, wird als alternativer Hinweistext ein Resourcen-Eintrag verwendet. Dort befindet sich der Hinweisstext in verschiedenen Sprachen. Der Text im Schlüssel "ADVICE_NAME" wird nur dann angezeigt, wenn kein Eintrag im Resourcenpool existiert. 
	 */
	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long txtCode;

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Hinweisgebers
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = false)
	private java.lang.Long userId;

	/**
	 * Gültigkeitsbeginn des Hinweises
	 */
	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "ADVICE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	/**
	 * Gültigkeitsende des Hinweises
	 */
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "ADVICE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validTo;

	/**
	 * Referenz auf KUN_WDUP.WDUP_ID [FK] zur Wiederhol Bestellung. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung. 
	 */
	@Column(name = "WDUP_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long wdupId;

	/**
	 * Referenz auf KUN_WDUP_POS.WDUP_POS_ID [FK] zur Wiederhol Bestellung Position. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung Position. 
	 */
	@Column(name = "WDUP_POS_ID", precision = 0, length = 10, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long wdupPosId;

	/**
	 * Referenz auf PDG_WERK.WERK_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Werk. 
	 */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "ADVICE_HIST", nullable = true)
	private java.lang.Long werkId;

	/**
	 * Zeitstempel der letzten Änderung
	 */
	@Id
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADVICE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Änderungsverursachers
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADVICE_HIST", nullable = false)
	private java.lang.Long changeUserId;

	/**
	 * Kommentar zur letzten Änderung
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADVICE_HIST", nullable = true)
	private java.lang.String changeComment;

	/**
	 * When the record was deleted.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADVICE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Status des Hinweises, 0: inaktiv; 1: aktiv
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getActive() {
		// ACTIVE is mandatory, so the setter rejects null. The getter can still return null on an
		// instance that has not been populated.
		return this.active;
	}

	/**
	 * Status des Hinweises, 0: inaktiv; 1: aktiv
	 * @param aValue java.lang.Integer
	 */
	public GloAdviceHistDO setActive(java.lang.Integer aValue) {
		// testFormat runs before the assignment. If it rejects the value, the field keeps its
		// previous content.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "ACTIVE", 1, 0, false);
		this.active = aValue;
		return this;		
	}

	/**
	 * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
	 * @return java.lang.Long
	 */
	public java.lang.Long getAdviceId() {
		return this.adviceId;
	}

	/**
	 * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setAdviceId(java.lang.Long aValue) {
		// adviceId is the first half of the composite key, together with changeStamp. Changing it
		// on an instance held in a hash-based collection changes its hashCode and makes it
		// unreachable there.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "ADVICE_ID", 19, 0, false);
		this.adviceId = aValue;
		return this;		
	}

	/**
	 * Text des Hinweises
	 * @return java.lang.String
	 */
	public java.lang.String getAdviceName() {
		return this.adviceName;
	}

	/**
	 * Text des Hinweises
	 * @param aValue java.lang.String
	 */
	public GloAdviceHistDO setAdviceName(java.lang.String aValue) {
		// The limit of 80 passed here must match the ADVICE_NAME length in COLUMN and in the
		// Column annotation. All three places need to change together.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "ADVICE_NAME", 80, 0, false);
		this.adviceName = aValue;
		return this;		
	}

	/**
	 * Hinweisart
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getAdviceType() {
		return this.adviceType;
	}

	/**
	 * Hinweisart
	 * @param aValue java.lang.Integer
	 */
	public GloAdviceHistDO setAdviceType(java.lang.Integer aValue) {
		// This is optional and passes true for nullable. A null advice type is accepted without a
		// format check on its length.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "ADVICE_TYPE", 2, 0, false);
		this.adviceType = aValue;
		return this;		
	}

	/**
	 * Referenz auf KON_ARTGRP.ARTGRP_ID [FK] zur Artikelgruppe. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelgruppen. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getArtgrpId() {
		return this.artgrpId;
	}

	/**
	 * Referenz auf KON_ARTGRP.ARTGRP_ID [FK] zur Artikelgruppe. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelgruppen. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setArtgrpId(java.lang.Long aValue) {
		// Null leaves the advice unrestricted by article group, per the column description. All
		// the optional reference setters below follow the same null rule.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aValue;
		return this;		
	}

	/**
	 * Referenz auf KON_CHARGE.CHARGE_NR [FK] zur Artikelcharge. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelcharge. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * Referenz auf KON_CHARGE.CHARGE_NR [FK] zur Artikelcharge. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Artikelcharge. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setChargeNr(java.lang.Long aValue) {
		// CHARGE_NR allows 10 digits, not the 19 used by most ID columns.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "CHARGE_NR", 10, 0, false);
		this.chargeNr = aValue;
		return this;		
	}

	/**
	 * Gewählte Fabrik aus dem ERP
	 * @return java.lang.Long
	 */
	public java.lang.Long getErpGrpId() {
		return this.erpGrpId;
	}

	/**
	 * Gewählte Fabrik aus dem ERP
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setErpGrpId(java.lang.Long aValue) {
		// ERP_GRP_ID is limited to 10 digits, like CHARGE_NR.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aValue;
		return this;		
	}

	/**
	 * Referenz auf PDG_KAPAZITAET.KAP_ID [FK] zur Kapazitaet. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Kapazitaet. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getKapId() {
		return this.kapId;
	}

	/**
	 * Referenz auf PDG_KAPAZITAET.KAP_ID [FK] zur Kapazitaet. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Kapazitaet. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setKapId(java.lang.Long aValue) {
		// Null is accepted because the capacity reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;		
	}

	/**
	 * Referenz auf PDG_LINIE.LINE_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Linien. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getLineId() {
		return this.lineId;
	}

	/**
	 * Referenz auf PDG_LINIE.LINE_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Linien. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setLineId(java.lang.Long aValue) {
		// Null is accepted because the line reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "LINE_ID", 19, 0, false);
		this.lineId = aValue;
		return this;		
	}

	/**
	 * Referenz auf PDG_MA_GRP.MA_GRP_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche MA_GRP. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getMaGrpId() {
		return this.maGrpId;
	}

	/**
	 * Referenz auf PDG_MA_GRP.MA_GRP_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche MA_GRP. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setMaGrpId(java.lang.Long aValue) {
		// Null is accepted because the MA_GRP reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "MA_GRP_ID", 19, 0, false);
		this.maGrpId = aValue;
		return this;		
	}

	/**
	 * Referenz auf MDA_ROOTKEY.MDA_ROOT_KEY_ID [FK] zur Rootkey. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getMdaRootKeyId() {
		return this.mdaRootKeyId;
	}

	/**
	 * Referenz auf MDA_ROOTKEY.MDA_ROOT_KEY_ID [FK] zur Rootkey. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setMdaRootKeyId(java.lang.Long aValue) {
		// Null is accepted because the root-key reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "MDA_ROOT_KEY_ID", 19, 0, false);
		this.mdaRootKeyId = aValue;
		return this;		
	}

	/**
	 * Referenz auf RES_OBJECT.RESOBJ_ID [FK] Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Objekte(inklusive der) die in der DataGroup enthalten sind. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Referenz auf RES_OBJECT.RESOBJ_ID [FK] Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Objekte(inklusive der) die in der DataGroup enthalten sind. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setObjectId(java.lang.Long aValue) {
		// Null is accepted because the object reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;		
	}

	/**
	 * Art der beim Login erscheinenden Hinweise, 1: permanenter Hinweis, 2: Erinnerung an eine Aufgabe, 3:Statusmeldung
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getReminderType() {
		return this.reminderType;
	}

	/**
	 * Art der beim Login erscheinenden Hinweise, 1: permanenter Hinweis, 2: Erinnerung an eine Aufgabe, 3:Statusmeldung
	 * @param aValue java.lang.Integer
	 */
	public GloAdviceHistDO setReminderType(java.lang.Integer aValue) {
		// The documented values are 1, 2 and 3. This call checks only nullability and the 2-digit
		// length, not membership in that set.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "REMINDER_TYPE", 2, 0, false);
		this.reminderType = aValue;
		return this;		
	}

	/**
	 * Referenz auf PDG_SNR.SNR_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche SNR. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getSnrId() {
		return this.snrId;
	}

	/**
	 * Referenz auf PDG_SNR.SNR_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche SNR. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setSnrId(java.lang.Long aValue) {
		// Null is accepted because the SNR reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;		
	}

	/**
	 * Zeitstempel des Hinweises
	 * @return java.util.Date
	 */
	public java.util.Date getStamp() {
		// A copy is returned because Date is mutable. A caller changing the result cannot alter
		// the stored timestamp. Null stays null.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	/**
	 * Zeitstempel des Hinweises
	 * @param aValue java.util.Date
	 */
	public GloAdviceHistDO setStamp(java.util.Date aValue) {
		// Precision 3 is passed for timestamp columns, which keep milliseconds. The value is
		// copied on the way in, so later changes to the argument have no effect on the stored
		// field.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * Wenn eine Hinweisnachricht mehrsprachig verfügbar sein muss, wird als alternativer Hinweistext ein Resourcen-Eintrag verwendet. Dort befindet sich der Hinweisstext in verschiedenen Sprachen. Der Text im Schlüssel "ADVICE_NAME" wird nur dann angezeigt, wenn kein Eintrag im Resourcenpool existiert. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getTxtCode() {
		return this.txtCode;
	}

	/**
	 * Wenn eine Hinweisnachricht mehrsprachig verfügbar sein muss, wird als alternativer Hinweistext ein Resourcen-Eintrag verwendet. Dort befindet sich der Hinweisstext in verschiedenen Sprachen. Der Text im Schlüssel "ADVICE_NAME" wird nur dann angezeigt, wenn kein Eintrag im Resourcenpool existiert. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setTxtCode(java.lang.Long aValue) {
		// TXT_CODE allows 10 digits. When it is set, the text from the resource pool takes
		// precedence over ADVICE_NAME.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;
		return this;		
	}

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Hinweisgebers
	 * @return java.lang.Long
	 */
	public java.lang.Long getUserId() {
		return this.userId;
	}

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Hinweisgebers
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setUserId(java.lang.Long aValue) {
		// USER_ID is mandatory, so null is rejected by testFormat.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;		
	}

	/**
	 * Gültigkeitsbeginn des Hinweises
	 * @return java.util.Date
	 */
	public java.util.Date getValidFrom() {
		return this.validFrom != null ? new java.util.Date(this.validFrom.getTime()) : null;
	}

	/**
	 * Gültigkeitsbeginn des Hinweises
	 * @param aValue java.util.Date
	 */
	public GloAdviceHistDO setValidFrom(java.util.Date aValue) {
		// The value is copied defensively, as with every Date field. No ordering between
		// VALID_FROM and VALID_TO is enforced here.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "VALID_FROM", 11, 3, false);
		this.validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * Gültigkeitsende des Hinweises
	 * @return java.util.Date
	 */
	public java.util.Date getValidTo() {
		return this.validTo != null ? new java.util.Date(this.validTo.getTime()) : null;
	}

	/**
	 * Gültigkeitsende des Hinweises
	 * @param aValue java.util.Date
	 */
	public GloAdviceHistDO setValidTo(java.util.Date aValue) {
		// VALID_TO is mandatory, and the value is copied on the way in.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * Referenz auf KUN_WDUP.WDUP_ID [FK] zur Wiederhol Bestellung. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getWdupId() {
		return this.wdupId;
	}

	/**
	 * Referenz auf KUN_WDUP.WDUP_ID [FK] zur Wiederhol Bestellung. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setWdupId(java.lang.Long aValue) {
		// Null is accepted because the WDUP reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;		
	}

	/**
	 * Referenz auf KUN_WDUP_POS.WDUP_POS_ID [FK] zur Wiederhol Bestellung Position. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung Position. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getWdupPosId() {
		return this.wdupPosId;
	}

	/**
	 * Referenz auf KUN_WDUP_POS.WDUP_POS_ID [FK] zur Wiederhol Bestellung Position. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Wiederhol Bestellung Position. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setWdupPosId(java.lang.Long aValue) {
		// WDUP_POS_ID allows 10 digits, unlike WDUP_ID with 19.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "WDUP_POS_ID", 10, 0, false);
		this.wdupPosId = aValue;
		return this;		
	}

	/**
	 * Referenz auf PDG_WERK.WERK_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Werk. 
	 * @return java.lang.Long
	 */
	public java.lang.Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Referenz auf PDG_WERK.WERK_ID [FK] zur Ressource. Sind optionale Parameter bei der Freigabe nicht gesetzt, so gilt der Hinweis für sämtliche Werk. 
	 * @param aValue java.lang.Long
	 */
	public GloAdviceHistDO setWerkId(java.lang.Long aValue) {
		// Null is accepted because the plant reference is optional.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;		
	}

	/**
	 * Zeitstempel der letzten Änderung
	 * @return java.util.Date
	 */
	@Override
	public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * Zeitstempel der letzten Änderung
	 * @param aValue java.util.Date
	 */
	@Override
	public GloAdviceHistDO setChangeStamp(java.util.Date aValue) {
		// changeStamp is the second key component. Two history rows for the same advice differ
		// only by this timestamp, at millisecond precision.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Änderungsverursachers
	 * @return java.lang.Long
	 */
	@Override
	public java.lang.Long getChangeUserId() {
		return this.changeUserId;
	}

	/**
	 * Referenz auf SYS_USERS.USER_ID [FK] des Änderungsverursachers
	 * @param aValue java.lang.Long
	 */
	@Override
	public GloAdviceHistDO setChangeUserId(java.lang.Long aValue) {
		// CHANGE_USER_ID allows 20 digits, one more than the other user reference.
		DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;		
	}

	/**
	 * Kommentar zur letzten Änderung
	 * @return java.lang.String
	 */
	@Override
	public java.lang.String getChangeComment() {
		return this.changeComment;
	}

	/**
	 * Kommentar zur letzten Änderung
	 * @param aValue java.lang.String
	 */
	@Override
	public GloAdviceHistDO setChangeComment(java.lang.String aValue) {
		// The change comment is optional and limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;		
	}

	/**
	 * When the record was deleted.
	 * @return java.util.Date
	 */
	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * When the record was deleted.
	 * @param aValue java.util.Date
	 */
	@Override
	public GloAdviceHistDO setDeletedStamp(java.util.Date aValue) {
		// DELETED_STAMP stays null unless the record is marked deleted.
		DataObjectUtility.testFormat(aValue, true, "ADVICE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAdviceHistDO other = (GloAdviceHistDO) aObject;
		// Equality uses only the two key fields, adviceId and changeStamp, matching the IdClass.
		// Rows with the same key but different payload compare equal.
		if (this.adviceId == null) {
			if (other.adviceId != null) {
				return false;
			}
		} else if (!this.adviceId.equals(other.adviceId)) {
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
	 * {@inheritDoc}
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// hashCode throws instead of hashing nulls. An entity with an unset key cannot be put into
		// a HashSet or HashMap, even though equals tolerates null keys.
		final int PRIME = 31;
		int hashCode = 1;
		
		if (this.adviceId == null) {
			throw new IllegalStateException("Identifier adviceId is null!");
		}
		
		// This is the standard 31-based combination. For example, it yields 31 * (31 +
		// adviceId.hashCode()) + changeStamp.hashCode().
		hashCode = PRIME * hashCode + adviceId.hashCode();
	
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	/**
	 * Return a string with the members stored in <code>this</code> data
	 * object. (See {@link #toString(boolean)})
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// toString is verbose by default. The formatting is delegated to DataObjectUtility.
		return toString(true);
	}

	/**
	 * Return a string with the members stored in <code>this</code> data
	 * object.
	 * @param aVerbose passed on to the data object formatter.
	 * @return String value with data.
	 */
	public String toString(boolean aVerbose) {
        return DataObjectUtility.toString(this, aVerbose);
	}
}
