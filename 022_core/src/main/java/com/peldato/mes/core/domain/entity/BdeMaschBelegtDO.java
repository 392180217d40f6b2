package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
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
@IdClass(BdeMaschBelegtDOBranchKey.class)
@Table(schema = "BDE", name = "MASCH_BELEGT")
public class BdeMaschBelegtDO implements Serializable, DO {

	/**
	 * Enumeratoren für die Tabelle "MASCH_BELEGT".
	 */
	public enum COLUMN implements ColumnInfo {

		/** Typ: numeric / PREC=10 SCALE=0 */
		ACTIVE(0, true, 10, Long.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		AG_NR(0, false, 5, Integer.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		ANFANG(0, false, 11, Date.class),

		/** Typ: numeric / PREC=2 SCALE=0 */
		AS_DYNAMIC(0, true, 2, Integer.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		AS_NR(0, false, 5, Integer.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		AUS(0, false, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		AVO(0, true, 10, Long.class),

		/** Typ: char / PREC=1 SCALE=0 */
		BAUT_LOET(0, true, 1, String.class),

		/** Typ: numeric / PREC=15 SCALE=0 */
		BELEGNR(0, true, 15, Long.class),

		/** Typ: char / PREC=1 SCALE=0 */
		BLG_VARIANTE(0, false, 1, String.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		CHARGE_NR(0, false, 10, Long.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		CREATED(0, true, 11, Date.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		ENDE(0, false, 11, Date.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		ERP_GRP_ID(0, false, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		GUT(0, false, 10, Long.class),

		/** Typ: nvarchar / PREC=40 SCALE=0 */
		INFO_TXT(0, true, 40, String.class),

		/** Typ: numeric / PREC=19 SCALE=0 */
		KAP_ID(0, false, 19, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		KAP_ID_QM(0, true, 10, Long.class),
		
		/** Typ: numeric / PREC=5 SCALE=0 */
		LAGE_ZN_CHAR(0, true, 5, Integer.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		ME(0, false, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		NA(0, false, 10, Long.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		NEXT_AS(0, false, 5, Integer.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		NEXT_AS_RM(0, false, 5, Integer.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		NUTZEN(0, false, 5, Integer.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		PREV_AS(0, false, 5, Integer.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		PREV_AS_RM(0, false, 5, Integer.class),

		/** Typ: char / PREC=1 SCALE=0 */
		RM(0, true, 1, String.class),

		/** Typ: char / PREC=1 SCALE=0 */
		RM_KEN(0, true, 1, String.class),

		/** Typ: char / PREC=1 SCALE=0 */
		RM_100(0, true, 1, String.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		SCHED_RUN_END(0, false, 11, Date.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		SCHED_RUN_START(0, false, 11, Date.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		SCHED_SETUP_START(0, false, 11, Date.class),

		/** Typ: char / PREC=1 SCALE=0 */
		SCHEDULED(0, false, 1, String.class),

		/** Typ: datetime / PREC=3 SCALE=11 */
		SETUP_ANFANG(0, false, 11, Date.class),

		/** Typ: datetime / PREC=3 SCALE=11 Zeitstempel der letzten Änderung */
		STAMP(0, false, 11, Date.class),

		/** Typ: numeric / PREC=10 SCALE=0 Strang-Nummer; zz Lage der Strangmarkierung in % */
		STRANG_NR(0, true, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		TE_M(0, true, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		TE_M_A(0, true, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		TE_P(0, true, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		TE_P_A(0, true, 10, Long.class),

		/** Typ: numeric / PREC=1 SCALE=0 */
		TRENNFLAG(0, true, 1, Boolean.class),

		/** Typ: numeric / PREC=10 SCALE=0 FERTIG ? Verarbeitung auf der Maschine geht weiter, obwohl die Maschine erledigt ist
		 *  Ende Dann und Bis Tupel überspringen, Übertrieb an nächste Dispo Zeile[i] */
		TR_M(0, true, 10, Long.class),

		/** Typ: numeric / PREC=10 SCALE=0 */
		TR_P(0, true, 10, Long.class),

		/** Typ: char / PREC=12 SCALE=0 */
		USER_ID(0, false, 12, String.class),

		/** Typ: numeric / PREC=5 SCALE=0 */
		WDUP_AG_NR(0, true, 5, Integer.class),

		/** Typ: numeric / PREC=19 SCALE=0 */
		WDUP_ID(0, true, 19, Long.class),

		/** Typ: numeric / PREC=19 SCALE=0 */
		WDUP_POS_ID(0, false, 19, Long.class),
		
		/** Typ: numeric / PREC=9 SCALE=0 */
		ME_FIRST_PASS(0, true, 9, Integer.class),
		
		/** Typ: numeric / PREC=9 SCALE=0 */
		ME_FIRST_FAIL(0, true, 9, Integer.class),
		
		/** Typ: numeric / PREC=9 SCALE=0 */
		ME_FIRST_SCRAP(0, true, 9, Integer.class),
		
		/** Typ: numeric / PREC=9 SCALE=0 */
		ME_IN_PROCESS(0, true, 9, Integer.class),
		
		/** Typ: numeric / PREC=9 SCALE=0 */
		ME_INVALID(0, true, 9, Integer.class),;

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * Standardkonstruktor.
		 * 
		 * @param aResId resID
		 * @param isNullable true wenn nullable
		 * @param aMaxLen max Laenge
		 * @param aType Datentyp
		 */
		private COLUMN(final int aResId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResId;
		}

		/** @return the type */
		@Override
		public Class getType() {
			return type;
		}

		/** @return the maxLen */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/** @return the resource text, or the column name if there is no resource */
		@Override
		public String toString() {
			// A resource id of 0 or less falls back to the enum constant name; every column here
			// is declared with resource id 0, so toString returns the column name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		/** @return the nullable */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * @return the resId
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 1659120429L;
	@Column(name = "ACTIVE", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long active = 0L;
	@Column(name = "AG_NR", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer agNr;
	@Column(name = "ANFANG", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date anfang = new Date(0);
	@Column(name = "AS_DYNAMIC", length = 2, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer asDynamic = 0;
	/** Arbeitsstation */
	@Column(name = "AS_NR", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	@Id
	private Integer asNr;
	/** Menge (in AS zu) Ausschuss */
	@Column(name = "AUS", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long aus = 0L;
	/** durchschnittliche Aufwandsminuten pro OU */
	@Column(name = "AVO", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long avo;
	@Column(name = "BAUT_LOET", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private String bautLoet = "B";
	@Column(name = "BELEGNR", length = 15, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long belegnr;
	/** Kennzeichen OU oder lfm Variante */
	@Column(name = "BLG_VARIANTE", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private String blgVariante = "0";
	@Column(name = "CHARGE_NR", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	@Id
	private Long chargeNr;
	@Column(name = "CREATED", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "ENDE", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date ende = new Date(0);
	/** ERP Gruppen Id des Auftrags \ Termine Global */
	@Column(name = "ERP_GRP_ID", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long erpGrpId = 0L;
	@Column(name = "GUT", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long gut = 0L;
	@Column(name = "INFO_TXT", length = 40, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private String infoTxt;
	/** Verweis auf Kapazitaet */
	@Column(name = "KAP_ID", length = 19, precision = 0, table = "MASCH_BELEGT", nullable = false)
	@Id
	private Long kapId;
	/** Verweis auf Kapazitaet für Q-Reduktion */
	@Column(name = "KAP_ID_QM", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long kapIdQm = 0L;
	/** Legemuster Zent. nach Schaltplan, Zent. nach Kontaktlagen Multi-Zentrier-Bauteile */
	@Column(name = "LAGE_ZN_CHAR", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer lageZnChar;
	@Column(name = "ME", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long me;
	/** NA: was in ruecksprung Spalte 'Schlecht' eingetragen wurde */
	@Column(name = "NA", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long na = 0L;
	/** Nachfolge-Arbeitsstation */
	@Column(name = "NEXT_AS", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer nextAs;
	/** nächste passende Rückmeldebare AS (gleiche Ag-Nr und Rm) fuer den OU als Umsetzung der "wichtigen" Pruefstellenbit Information */
	@Column(name = "NEXT_AS_RM", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer nextAsRm;
	/** Anzahl Leiterplatten pro OU: Faktor für die Verrechnung der Maschinenzeit (Nutzen oder CP lt Arbeitsgang) */
	@Column(name = "NUTZEN", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer nutzen = 1;
	/** Vorgaenger-Arbeitsstation */
	@Column(name = "PREV_AS", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer prevAs;
	/** vorherige passende Rückmeldebare AS (gleiche Ag-Nr und Rm) fuer den OU als Umsetzung der "wichtigen" Pruefstellenbit Information */
	@Column(name = "PREV_AS_RM", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Integer prevAsRm;
	@Column(name = "RM", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private String rm = "J";
	@Column(name = "RM_KEN", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private String rmKen = "N";
	@Column(name = "RM_100", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private String rm100 = "N";
	@Column(name = "SCHED_RUN_END", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date schedRunEnd = new Date(0);
	@Column(name = "SCHED_RUN_START", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date schedRunStart = new Date(0);
	@Column(name = "SCHED_SETUP_START", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date schedSetupStart = new Date(0);
	@Column(name = "SCHEDULED", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private String scheduled = "N";
	@Column(name = "SETUP_ANFANG", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date setupAnfang = new Date(0);
	/** Zeitstempel der letzten Änderung */
	@Column(name = "STAMP", length = 11, precision = 3, table = "MASCH_BELEGT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/** Strang-Nummer; zz Lage der Strangmarkierung in % */
	@Column(name = "STRANG_NR", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long strangNr;
	@Column(name = "TE_M", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long teM = 0L;
	@Column(name = "TE_M_A", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long teMA = 0L;
	@Column(name = "TE_P", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long teP = 0L;
	@Column(name = "TE_P_A", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long tePA = 0L;
	@Column(name = "TRENNFLAG", length = 1, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer trennflag;
	/** FERTIG ? Verarbeitung auf der Maschine geht weiter, obwohl die Maschine erledigt ist Ende Dann und Bis Tupel ueberspringen, Übertrieb an nächste Dispo Zeile[i] */
	@Column(name = "TR_M", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long trM = 0L;
	@Column(name = "TR_P", length = 10, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long trP = 0L;
	@Column(name = "USER_ID", length = 12, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private String userId = "0";
	@Column(name = "WDUP_AG_NR", length = 5, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer wdupAgNr = 1;
	@Column(name = "WDUP_ID", length = 19, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Long wdupId = 0L;
	/** Wenn wdup Zeile festgeschrieben wurde */
	@Column(name = "WDUP_POS_ID", length = 19, precision = 0, table = "MASCH_BELEGT", nullable = false)
	private Long wdupPosId;
	/** First pass ok units */
	@Column(name = "ME_FIRST_PASS", length = 9, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer meFirstPass;
	/** First pass failed units */
	@Column(name = "ME_FIRST_FAIL", length = 9, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer meFirstFail;
	/** First pass scrap units */
	@Column(name = "ME_FIRST_SCRAP", length = 9, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer meFirstScrap;
	/** Units in process */
	@Column(name = "ME_IN_PROCESS", length = 9, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer meInProcess;
	/** Invalid units */
	@Column(name = "ME_INVALID", length = 9, precision = 0, table = "MASCH_BELEGT", nullable = true)
	private Integer meInvalid;
	/** Attributes not mapped */
	@Transient
	private BdeChargeDO chargeDO;
	@Transient
	private GloAdisDO adisDO;
	@Transient
	private BdeKastDO kastDO;
	
	@Transient
	private BdeWdupPosApsDO wdupPosApsDO;

	@Transient
	private List<BdeFailureTallyCardDO> failureTallyCardList;

	@Transient
	private List<BdePmFailureDO> failuresWithoutFailureTallyCardList;

	/**
	 * Konstruktor.
	 */
	public BdeMaschBelegtDO() {}

	/** @return the active */
	public Long getActive() {
		return active;
	}

	/** @param aValue the acvtive to set */
	public BdeMaschBelegtDO setActive(final Long aValue) {
		// Every setter checks the value against table, column, nullability, length and scale
		// through testFormat before assigning, so a value the check rejects leaves the field
		// unchanged.
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ACTIVE", 10, 0, false);
		active = aValue;
		return this;
	}

	/** @return the agNr */
	public Integer getAgNr() {
		return agNr;
	}

	/** @param aValue the agNr to set */
	public BdeMaschBelegtDO setAgNr(final Integer aValue) {
		// Passing false as the nullable flag marks AG_NR as a non-null column; the same flag
		// order, nullable then length then scale, is used by every setter.
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "AG_NR", 5, 0, false);
		agNr = aValue;
		return this;
	}

	/** @return the anfang */
	public Date getAnfang() {
		// Dates are copied on the way out so callers cannot change the stored timestamp through
		// the returned object; the same applies to every Date getter in this class.
		return anfang != null ? new Date(anfang.getTime()) : null;
	}

	/** @param aValue the anfang to set */
	public BdeMaschBelegtDO setAnfang(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "ANFANG", 11, 3, false);
		// The incoming Date is copied so later changes to the caller's object do not reach this
		// entity; a null argument is stored as null after testFormat has seen it.
		anfang = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the asDynamic */
	public Integer getAsDynamic() {
		return asDynamic;
	}

	/** @param aValue the asDynamic to set */
	public BdeMaschBelegtDO setAsDynamic(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "AS_DYNAMIC", 2, 0, false);
		asDynamic = aValue;
		return this;
	}

	/** @return the asNr */
	public Integer getAsNr() {
		return asNr;
	}

	/** @param aValue the asNr to set */
	public BdeMaschBelegtDO setAsNr(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "AS_NR", 5, 0, false);
		asNr = aValue;
		return this;
	}

	/** @return the aus */
	public Long getAus() {
		return aus;
	}

	/** @param aValue the aus to set */
	public BdeMaschBelegtDO setAus(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "AUS", 10, 0, false);
		aus = aValue;
		return this;
	}

	/** @return the avo */
	public Long getAvo() {
		return avo;
	}

	/** @param aValue the avo to set */
	public BdeMaschBelegtDO setAvo(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "AVO", 10, 0, false);
		avo = aValue;
		return this;
	}

	/** @return the bautLoet */
	public String getBautLoet() {
		return bautLoet;
	}

	/** @param aValue the bautLoet to set */
	public BdeMaschBelegtDO setBautLoet(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "BAUT_LOET", 1, 0, false);
		bautLoet = aValue;
		return this;
	}

	/** @return the belegnr */
	public Long getBelegnr() {
		return belegnr;
	}

	/** @param aValue the belegnr to set */
	public BdeMaschBelegtDO setBelegnr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "BELEGNR", 15, 0, false);
		belegnr = aValue;
		return this;
	}

	/** @return the blgVariante */
	public String getBlgVariante() {
		return blgVariante;
	}

	/** @param aValue the blgVariante to set */
	public BdeMaschBelegtDO setBlgVariante(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "BLG_VARIANTE", 1, 0, false);
		blgVariante = aValue;
		return this;
	}

	/** @return the chargeNr */
	public Long getChargeNr() {
		return chargeNr;
	}

	/** @param aValue the chargeNr to set */
	public BdeMaschBelegtDO setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "CHARGE_NR", 10, 0, false);
		chargeNr = aValue;
		return this;
	}

	/** @return the created */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/** @param aValue the created to set */
	public BdeMaschBelegtDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the ende */
	public Date getEnde() {
		return ende != null ? new Date(ende.getTime()) : null;
	}

	/** @param aValue the ende to set */
	public BdeMaschBelegtDO setEnde(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "ENDE", 11, 3, false);
		ende = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the erpGrpId */
	public Long getErpGrpId() {
		return erpGrpId;
	}

	/** @param aValue the erpGrpId to set */
	public BdeMaschBelegtDO setErpGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aValue;
		return this;
	}

	/** @return the gut */
	public Long getGut() {
		return gut;
	}

	/** @param aValue the gut to set */
	public BdeMaschBelegtDO setGut(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "GUT", 10, 0, false);
		gut = aValue;
		return this;
	}

	/** @return the infoTxt */
	public String getInfoTxt() {
		return infoTxt;
	}

	/** @param aValue the infoTxt to set */
	public BdeMaschBelegtDO setInfoTxt(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "INFO_TXT", 40, 0, false);
		infoTxt = aValue;
		return this;
	}

	/** @return the kapId */
	public Long getKapId() {
		return kapId;
	}

	/** @param aValue the kapId to set */
	public BdeMaschBelegtDO setKapId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/** @return the kapIdQm */
	public Long getKapIdQm() {
		return kapIdQm;
	}

	/** @param aValue the kapIdQm to set */
	public BdeMaschBelegtDO setKapIdQm(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "KAP_ID_QM", 10, 0, false);
		kapIdQm = aValue;
		return this;
	}

	/**
	 * @return the lageZnChar
	 */
	public Integer getLageZnChar() {
		return lageZnChar;
	}

	/**
	 * @param aValue the lageZnChar to set
	 */
	public BdeMaschBelegtDO setLageZnChar(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "LAGE_ZN_CHAR", 5, 0, false);
		this.lageZnChar = aValue;
		return this;
	}
	
	/** @return the me */
	public Long getMe() {
		return me;
	}

	/** @param aValue the me to set */
	public BdeMaschBelegtDO setMe(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "ME", 10, 0, false);
		me = aValue;
		return this;
	}

	/** @return the na */
	public Long getNa() {
		return na;
	}

	/** @param aValue the na to set */
	public BdeMaschBelegtDO setNa(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "NA", 10, 0, false);
		na = aValue;
		return this;
	}

	/** @return the nextAs */
	public Integer getNextAs() {
		return nextAs;
	}

	/** @param aValue the nextAs to set */
	public BdeMaschBelegtDO setNextAs(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "NEXT_AS", 5, 0, false);
		nextAs = aValue;
		return this;
	}

	/** @return the nextAsRm */
	public Integer getNextAsRm() {
		return nextAsRm;
	}

	/** @param aValue the nextAsRm to set */
	public BdeMaschBelegtDO setNextAsRm(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "NEXT_AS_RM", 5, 0, false);
		nextAsRm = aValue;
		return this;
	}

	/** @return the nutzen */
	public Integer getNutzen() {
		return nutzen;
	}

	/** @param aValue the nutzen to set */
	public BdeMaschBelegtDO setNutzen(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "NUTZEN", 5, 0, false);
		nutzen = aValue;
		return this;
	}

	/** @return the prevAs */
	public Integer getPrevAs() {
		return prevAs;
	}

	/** @param aValue the prevAs to set */
	public BdeMaschBelegtDO setPrevAs(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "PREV_AS", 5, 0, false);
		prevAs = aValue;
		return this;
	}

	/** @return the prevAsRm */
	public Integer getPrevAsRm() {
		return prevAsRm;
	}

	/** @param aValue the prevAsRm to set */
	public BdeMaschBelegtDO setPrevAsRm(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "PREV_AS_RM", 5, 0, false);
		prevAsRm = aValue;
		return this;
	}

	/** @return the rm */
	public String getRm() {
		return rm;
	}

	/** @param aValue the rm to set */
	public BdeMaschBelegtDO setRm(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "RM", 1, 0, false);
		rm = aValue;
		return this;
	}

	/** @return the rmKen */
	public String getRmKen() {
		return rmKen;
	}

	/** @param aValue the rmKen to set */
	public BdeMaschBelegtDO setRmKen(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "RM_KEN", 1, 0, false);
		rmKen = aValue;
		return this;
	}

	/** @return the rm100 */
	public String getRm100() {
		return rm100;
	}

	/** @param aValue the rm100 to set */
	public BdeMaschBelegtDO setRm100(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "RM_100", 1, 0, false);
		rm100 = aValue;
		return this;
	}

	/** @return the schedRunEnd */
	public Date getSchedRunEnd() {
		return schedRunEnd != null ? new Date(schedRunEnd.getTime()) : null;
	}

	/** @param aValue the schedRunEnd to set */
	public BdeMaschBelegtDO setSchedRunEnd(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "SCHED_RUN_END", 11, 3, false);
		schedRunEnd = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the schedRunStart */
	public Date getSchedRunStart() {
		return schedRunStart != null ? new Date(schedRunStart.getTime()) : null;
	}

	/** @param aValue the schedRunStart to set */
	public BdeMaschBelegtDO setSchedRunStart(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "SCHED_RUN_START", 11, 3, false);
		schedRunStart = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the schedSetupStart */
	public Date getSchedSetupStart() {
		return schedSetupStart != null ? new Date(schedSetupStart.getTime()) : null;
	}

	/** @param aValue the schedSetupStart to set */
	public BdeMaschBelegtDO setSchedSetupStart(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "SCHED_SETUP_START", 11, 3, false);
		schedSetupStart = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the scheduled */
	public String getScheduled() {
		return scheduled;
	}

	/** @param aValue the scheduled to set */
	public BdeMaschBelegtDO setScheduled(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "SCHEDULED", 1, 0, false);
		scheduled = aValue;
		return this;
	}

	/** @return the setupAnfang */
	public Date getSetupAnfang() {
		return setupAnfang != null ? new Date(setupAnfang.getTime()) : null;
	}

	/** @param aValue the setupAnfang to set */
	public BdeMaschBelegtDO setSetupAnfang(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "SETUP_ANFANG", 11, 3, false);
		setupAnfang = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the stamp */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** @param aValue the stamp to set */
	public BdeMaschBelegtDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @return the strangNr */
	public Long getStrangNr() {
		return strangNr;
	}

	/** @param aValue the strangNr to set */
	public BdeMaschBelegtDO setStrangNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "STRANG_NR", 10, 0, false);
		strangNr = aValue;
		return this;
	}

	/** @return the teM */
	public Long getTeM() {
		return teM;
	}

	/** @param aValue the teM to set */
	public BdeMaschBelegtDO setTeM(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TE_M", 10, 0, false);
		teM = aValue;
		return this;
	}

	/** @return the teMA */
	public Long getTeMA() {
		return teMA;
	}

	/** @param aValue the teMA to set */
	public BdeMaschBelegtDO setTeMA(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TE_M_A", 10, 0, false);
		teMA = aValue;
		return this;
	}

	/** @return the teP */
	public Long getTeP() {
		return teP;
	}

	/** @param aValue the teP to set */
	public BdeMaschBelegtDO setTeP(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TE_P", 10, 0, false);
		teP = aValue;
		return this;
	}

	/** @return the tePA */
	public Long getTePA() {
		return tePA;
	}

	/** @param aValue the tePA to set */
	public BdeMaschBelegtDO setTePA(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TE_P_A", 10, 0, false);
		tePA = aValue;
		return this;
	}

	/** @return the trennflag */
	public Boolean isTrennflag() {
		// trennflag is stored as an Integer 1 or 0 but exposed as Boolean; the stored number is
		// turned into text and parsed by ValueParser, so a null field is passed on as the string
		// "null".
		return ValueParser.format(Boolean.class, String.valueOf(trennflag));
	}

	/** @param aValue the trennflag to set */
	public BdeMaschBelegtDO setTrennflag(final Boolean aValue) {
		// A null argument clears the flag without calling testFormat, so null is accepted here
		// without the nullable check the other setters make.
		Integer temp = null;
		if (aValue != null) {
			// true maps to 1 and false to 0, which fits the one-digit column checked on the next
			// line.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "MASCH_BELEGT", "TRENNFLAG", 1, 0, false);
		}
		trennflag = temp;
		return this;
	}

	/** @return the trM */
	public Long getTrM() {
		return trM;
	}

	/** @param aValue the trM to set */
	public BdeMaschBelegtDO setTrM(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TR_M", 10, 0, false);
		trM = aValue;
		return this;
	}

	/** @return the trP */
	public Long getTrP() {
		return trP;
	}

	/** @param aValue the trP to set */
	public BdeMaschBelegtDO setTrP(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "TR_P", 10, 0, false);
		trP = aValue;
		return this;
	}

	/** @return the userId */
	public String getUserId() {
		return userId;
	}

	/** @param aValue the userId to set */
	public BdeMaschBelegtDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	/** @return the wdupAgNr */
	public Integer getWdupAgNr() {
		return wdupAgNr;
	}

	/** @param aValue the wdupAgNr to set */
	public BdeMaschBelegtDO setWdupAgNr(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "WDUP_AG_NR", 5, 0, false);
		wdupAgNr = aValue;
		return this;
	}

	/** @return the wdupId */
	public Long getWdupId() {
		return wdupId;
	}

	/** @param aValue the wdupId to set */
	public BdeMaschBelegtDO setWdupId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "WDUP_ID", 19, 0, false);
		wdupId = aValue;
		return this;
	}

	/** @return the wdupPosId */
	public Long getWdupPosId() {
		return wdupPosId;
	}

	/** @param aValue the wdupPosId to set */
	public BdeMaschBelegtDO setWdupPosId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;
		return this;
	}
	
	/**
	 * @return the meFirstPass
	 */
	public Integer getMeFirstPass() {
		return meFirstPass;
	}

	/**
	 * @param aValue the meFirstPass to set
	 */
	public BdeMaschBelegtDO setMeFirstPass(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ME_FIRST_PASS", 9, 0, false);
		this.meFirstPass = aValue;
		
		return this;
	}
	
	/**
	 * @return the meFirstFail
	 */
	public Integer getMeFirstFail() {
		return meFirstFail;
	}

	/**
	 * @param aValue the meFirstFail to set
	 */
	public BdeMaschBelegtDO setMeFirstFail(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ME_FIRST_FAIL", 9, 0, false);
		this.meFirstFail = aValue;
		
		return this;
	}
	
	/**
	 * @return the meFirstScrap
	 */
	public Integer getMeFirstScrap() {
		return meFirstScrap;
	}

	/**
	 * @param aValue the meFirstScrap to set
	 */
	public BdeMaschBelegtDO setMeFirstScrap(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ME_FIRST_SCRAP", 9, 0, false);
		this.meFirstScrap = aValue;

		return this;
	}
	
	/**
	 * @return the meInProcess
	 */
	public Integer getMeInProcess() {
		return meInProcess;
	}

	/**
	 * @param aValue the meInProcess to set
	 */
	public BdeMaschBelegtDO setMeInProcess(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ME_IN_PROCESS", 9, 0, false);
		this.meInProcess = aValue;

		return this;
	}
	
	/**
	 * @return the meInvalid
	 */
	public Integer getMeInvalid() {
		return meInvalid;
	}
	
	/**
	 * @param aValue the meInvalid to set
	 */
	public BdeMaschBelegtDO setMeInvalid(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT", "ME_INVALID", 9, 0, false);
		this.meInvalid = aValue;

		return this;
	}

	/**
	 * geerbte Methode.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @param aObject anderes Obj.
	 * @return true wenn gleich
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final BdeMaschBelegtDO other = (BdeMaschBelegtDO) aObject;
		
		// Equality uses only the three @Id fields asNr, chargeNr and kapId, matching the composite
		// key class, so two rows with the same key but different quantities or dates compare
		// equal.
		if (asNr == null) {
			if (other.asNr != null) { return false; }
		} else if (!asNr.equals(other.asNr)) { return false; }
		
		if (chargeNr == null) {
			if (other.chargeNr != null) { return false; }
		} else if (!chargeNr.equals(other.chargeNr)) { return false; }
		
		if (kapId == null) {
			if (other.kapId != null) { return false; }
		} else if (!kapId.equals(other.kapId)) { return false; }
		return true;
	}

	/** @return hashcode */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// identifyId asNr
		if (asNr == null) {
			// hashCode throws IllegalStateException when any key field is null, while equals
			// accepts nulls; a freshly built object must have asNr, chargeNr and kapId set before
			// it is put into a HashSet or used as a HashMap key.
			throw new IllegalStateException("Identifier asNr is null!");
		}
		// Standard 31-multiplier combination in fixed order asNr, chargeNr, kapId; for asNr 1,
		// chargeNr 2, kapId 3 the result is ((31 + 1) * 31 + 2) * 31 + 3, using the wrapper hash
		// codes.
		hashCode = PRIME * hashCode + asNr.hashCode();

		// identifyId chargeNr
		if (chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + chargeNr.hashCode();

		// identifyId kapId
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();
		return hashCode;
	}

	/** @see java.lang.Object#toString() */
	@Override
	public String toString() {
		// Delegates to the variant that includes the primary key fields.
		return toString(true);
	}

	/**
	 * @return Infos zu diesem obj.
	 * @param withPrimKeyInfo showPK
	 */
	public String toString(final boolean withPrimKeyInfo) {
		// Text building is left to DataObjectUtility; the flag decides whether key fields are
		// included.
		return DataObjectUtility.toString(this, withPrimKeyInfo);
	}

	/**
	 * @return the chargeDO
	 */
	public BdeChargeDO getChargeDO() {
		return chargeDO;
	}

	/**
	 * @param chargeDO the chargeDO to set
	 */
	public void setChargeDO(final BdeChargeDO chargeDO) {
		// Stores the reference as given; nothing here checks that the charge matches chargeNr.
		this.chargeDO = chargeDO;
	}

	/**
	 * @return the adisDO
	 */
	public GloAdisDO getAdisDO() {
		return adisDO;
	}

	/**
	 * @param adisDO the adisDO to set
	 */
	public void setAdisDO(final GloAdisDO adisDO) {
		this.adisDO = adisDO;
	}

	/**
	 * @return the kastDO
	 */
	public BdeKastDO getKastDO() {
		return kastDO;
	}

	/**
	 * @param kastDO the kastDO to set
	 */
	public void setKastDO(final BdeKastDO kastDO) {
		this.kastDO = kastDO;
	}

	/** @return the failureTallyCardList */
	public List<BdeFailureTallyCardDO> getFailureTallyCardList() {
		return failureTallyCardList;
	}

	/**
	 * Fuegt der Liste von Fehlerzetteln einen neuen Fehlerzettel hinzu.
	 * 
	 * @param aFailureTallyCardDO Fehlerzettel
	 */
	public void addFailureTallyCard(final BdeFailureTallyCardDO aFailureTallyCardDO) {
		// The list is created on first add, so the getter returns null until something has been
		// added.
		if (failureTallyCardList == null) {
			failureTallyCardList = new ArrayList<BdeFailureTallyCardDO>();
		}
		failureTallyCardList.add(aFailureTallyCardDO);
	}

	/** @return the failuresWithoutFailureTallyCardList */
	public List<BdePmFailureDO> getFailuresWithoutFailureTallyCardList() {
		return failuresWithoutFailureTallyCardList;
	}

	/**
	 * Fuegt der Liste der Fehlerbuchungen ohne Fehlerzettel eine neue Fehlerbuchung hinzu.
	 * 
	 * @param failureWithoutFailureTallyCard Fehlerbuchung
	 */
	public void addFailureWithoutFaultRecordList(final BdePmFailureDO failureWithoutFailureTallyCard) {
		// Created lazily like the tally card list; the getter returns null before the first add.
		if (failuresWithoutFailureTallyCardList == null) {
			failuresWithoutFailureTallyCardList = new ArrayList<BdePmFailureDO>();
		}
		failuresWithoutFailureTallyCardList.add(failureWithoutFailureTallyCard);
	}

	/**
	 * Fuegt der Liste der Fehlerbuchungen ohne Fehlerzettel neue Fehlerbuchungen hinzu.
	 * 
	 * @param failuresWithoutFailureTallyCard neue Fehlerbuchungen
	 */
	public void addAllFailuresWithoutFaultRecordList(final List<BdePmFailureDO> failuresWithoutFailureTallyCard) {
		if (failuresWithoutFailureTallyCardList == null) {
			failuresWithoutFailureTallyCardList = new ArrayList<BdePmFailureDO>();
		}
		// addAll throws NullPointerException for a null argument, and when that happens the empty
		// list created just above stays in place.
		failuresWithoutFailureTallyCardList.addAll(failuresWithoutFailureTallyCard);
	}

	/**
	 * Returns all booked failures for this arcType. Booked means that the failure are
	 * added to the failuretallycards or directly to the arctype-record undepending
	 * if the failuretallycards are booked at the moment or not.
	 * 
	 * @return failures count
	 */
	public long getFailureBookingsCount() {
		// Sums the failures in each tally card plus the failures booked without a card; for two
		// cards holding 3 and 4 failures and 2 direct failures the count is 9.
		long result = 0L;

		if (getFailureTallyCardList() != null) {

			for (final BdeFailureTallyCardDO ftc : getFailureTallyCardList()) {
				// Each card's getPmFailureList must not return null, or this loop throws
				// NullPointerException.
				result += ftc.getPmFailureList().size();
			}
		}

		if (getFailuresWithoutFailureTallyCardList() != null) {
			result += getFailuresWithoutFailureTallyCardList().size();
		}

		return result;
	}

	/**
	 * Plain accessor for a transient link that is not persisted with this row.
	 */
	public BdeWdupPosApsDO getWdupPosApsDO() {
		return wdupPosApsDO;
	}

	public void setWdupPosApsDO(BdeWdupPosApsDO wdupPosApsDO) {
		this.wdupPosApsDO = wdupPosApsDO;
	}
}
