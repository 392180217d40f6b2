/*
 * Maps one row of the ML.CHARGE_MAT_LOT table to a JPA entity keyed by SNR_MAT_ID, with a COLUMN
 * enum that repeats each column's length, nullability and Java type for code that works by column
 * rather than by field. Each plain setter hands its value, table and column name, length and
 * precision to DataObjectUtility.testFormat before storing it and returns this, so calls can be
 * chained. Date values are copied on the way in and on the way out. The two one-character codes
 * SCT_STATE and TYP are kept as strings but exposed as flagged enums. Equality and hashing rest on
 * snrMatId alone, so it must be set before the object is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CHARGE_MAT_LOT", schema = "ML")
public class MlChargeMatLotDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -811014937L;

	public static enum COLUMN
			implements ColumnInfo {

		CREATED(0, true, 11, java.util.Date.class),
		CUST_ID_SHIP(0, true, 19, java.lang.Long.class),
		INFO(0, true, 255, java.lang.String.class),
		KAP_ID_COMPLETE(0, true, 19, java.lang.Long.class),
		KOMPLETT_DATE(0, true, 11, java.util.Date.class),
		LIEFER_DATE(0, true, 11, java.util.Date.class),
		LIEFERSCHEIN_NR(0, true, 40, java.lang.String.class),
		LOT_BEZ(0, true, 80, java.lang.String.class),
		ME_LOT_ACT(0, true, 15, java.lang.Double.class),
		ME_LOT_TOTAL(0, true, 15, java.lang.Double.class),
		ME_SNR_ACT(0, true, 15, java.lang.Double.class),
		ME_SNR_TOTAL(0, true, 15, java.lang.Double.class),
		PACK_DATE(0, true, 11, java.util.Date.class),
		PACK_KAP_ID(0, true, 19, java.lang.Long.class),
		PACK_NR(0, true, 40, java.lang.String.class),
		PALLET_WEIGHT(0, true, 19, java.lang.Long.class),
		PARENT_SNR_MAT_ID(0, true, 19, java.lang.Long.class),
		SNR_MAT_ID(0, false, 19, java.lang.Long.class),
		STAMP(0, true, 11, java.util.Date.class),
		UNIT_WEIGHT(0, true, 19, java.lang.Long.class),
		USER_ID(0, true, 19, java.lang.Long.class),
		WEIGHT(0, true, 19, java.lang.Long.class),
		/**
		 * Constants from here on follow WEIGHT rather than the alphabetical order above, so
		 * anything relying on ordinal() or values() order sees them last; append new ones rather
		 * than reorder.
		 */
		ARCHIV_DATE(0, true, 14, java.util.Date.class),
		ME_SNR_MAX(0, false, 15, java.lang.Double.class),
		DESTINATION_ID(0, true, 19, java.lang.Long.class),
		/**
		 * The type given here is the enum, matching the getter and setter signatures, while the
		 * backing fields sctState and typ hold the one-character flag as a String.
		 */
		SCT_STATE(0, true, 1, GloChargeSnrDO.SCTSTATE.class),
		PACK_RULE(0, true, 512, java.lang.String.class),
		TYP(0, true, 1, MlChargeMatLotDO.TYP.class),;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;

		}

		public int getMaxLength() {
			return this.maxLen;

		}

		@Override
		public String toString() {
			// Every constant above passes 0 as resource id, so each prints as its constant name,
			// e.g. CUST_ID_SHIP; a positive id would switch it to a ResourcePool lookup.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return this.nullable;

		}

		public int getResourceId() {
			return this.resourceId;
		}

	}

	/**
	 * Das Datum der Anlage des Eintrags.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Die Kundennummer (zur Adressierung).
	 */
	@Column(name = "CUST_ID_SHIP", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long custIdShip = 0L;

	/**
	 * Freitext.
	 */
	@Column(name = "INFO", precision = 0, length = 255, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String info;

	/**
	 * Die numerische Bezeichnung des Kapazit&auml;ten, an der das Packmittel
	 * vollst&auml;ndig bearbeitet wurde.
	 */
	@Column(name = "KAP_ID_COMPLETE", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long kapIdComplete = 0L;

	/**
	 * Zeitpunkt der vollst&auml;ndigen Bearbeitung des Packmittels.
	 */
	@Column(name = "KOMPLETT_DATE", precision = 3, length = 11, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date komplettDate;

	/**
	 * Lieferdatum.
	 */
	@Column(name = "LIEFER_DATE", precision = 3, length = 11, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lieferDate;

	/**
	 * Lieferscheinnummer.
	 */
	@Column(name = "LIEFERSCHEIN_NR", precision = 0, length = 40, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String lieferscheinNr;

	/**
	 * Hilfsfeld.
	 */
	@Column(name = "LOT_BEZ", precision = 0, length = 80, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String lotBez;

	/**
	 * Prognosewert der Menge einer Charge an diesem Lagerplatz mit allen
	 * Packmitteln.
	 */
	@Column(name = "ME_LOT_ACT", precision = 3, length = 15, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Double meLotAct = 0.0;

	/**
	 * Like meLotAct this starts at 0.0, so a new entity carries zero rather than null for this
	 * nullable column until a setter changes it.
	 */
	@Column(name = "ME_LOT_TOTAL", precision = 3, length = 15, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Double meLotTotal = 0.0;

	/**
	 * Prognosewert der Menge einer Charge an diesem Lagerplatz nur mit den
	 * Packmitteln, auf denen gerade Artikel nach dieser Charge gepackt
	 * werden.
	 */
	@Column(name = "ME_SNR_ACT", precision = 3, length = 15, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Double meSnrAct = 0.0;

	/**
	 * Anzahl aller Standardmengen einer Charge auf einem Packmittel.
	 */
	@Column(name = "ME_SNR_TOTAL", precision = 3, length = 15, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Double meSnrTotal = 0.0;

	/**
	 * Zeitpunkt des Verpackens.
	 */
	@Column(name = "PACK_DATE", precision = 3, length = 11, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date packDate;

	/**
	 * Die numerische Bezeichnung der Kapazit&auml;t, an der das Packmittel
	 * bearbeitet wird oder wurde.
	 */
	@Column(name = "PACK_KAP_ID", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long packKapId = 0L;

	/**
	 * F&uuml;r den Picklistendruck ist eine miteindeutige Identifikation der
	 * Picklisten notwendig. Hierzu dient der entsprechende Eintrag.
	 */
	@Column(name = "PACK_NR", precision = 0, length = 40, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String packNr;

	/**
	 * Das Eigengewicht des Palettenmaterials.
	 */
	@Column(name = "PALLET_WEIGHT", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long palletWeight = 0L;

	/**
	 * Zu erzeugen bei Auftr&auml;gen destinaion &lt;&gt; 'B': dazu muss ein
	 * Eintrag in ML.CHARGE_SNR_HIST mit derselben PARENT_SNR_MAT_ID in einem
	 * Packmittel an der Destination 'B' existieren.
	 */
	@Column(name = "PARENT_SNR_MAT_ID", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long parentSnrMatId = 0L;

	/**
	 * Fortlaufende Nummer zur Identifikation der Materialien bzw.
	 * Packmittelnummern.
	 */
	@Id
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = false)
	private Long snrMatId;

	/**
	 * Marker-Feld aus SW-technischen Gr&uuml;nden. Hier ist immer das aktuelle
	 * Datum bei Anlegen oder &Auml;nderung eines Datensatzes einzutragen.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Eigengewicht des anderen Packmittelmaterials (z.B. Trennlagen).
	 */
	@Column(name = "UNIT_WEIGHT", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long unitWeight = 0L;

	/**
	 * Die numerische Bezeichnung des Benutzers, der das Packmittel angelegt
	 * hat.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long userId = 0L;

	/**
	 * Komplettgewicht des Packmittels.
	 */
	@Column(name = "WEIGHT", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long weight = 0L;

	/**
	 * Zeitpunkt der Archivierung.
	 */
	@Column(name = "ARCHIV_DATE", precision = 3, length = 14, table =
			"CHARGE_MAT_LOT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivDate;

	/**
	 * Die maximal eingelagerte Menge (f&uuml;r B-Packmittel): wird vom
	 * Wareneingang gef&uuml;llt. Beim Packen wird dieser Wert nur ver&auml;ndert,
	 * wenn mit einem Packmittel so viel von diesem Artikel gepackt wurde, dass
	 * insgesamt noch nicht so viel eingelagert worden war.
	 */
	@Column(name = "ME_SNR_MAX", precision = 5, length = 15, table =
			"CHARGE_MAT_LOT", nullable = false)
	private Double meSnrMax;

	/**
	 * Adressierung (im SCT-Lager) f&uuml;r Packmittelnummer, an der ein
	 * Artikel nach dem Kommissionieren weiterbearbeitet werden muss. Eingabe
	 * &uuml;ber Kundennummer, ggf. auch Mandantennummer.
	 */
	@Column(name = "DESTINATION_ID", precision = 0, length = 19, table =
			"CHARGE_MAT_LOT", nullable = true)
	private Long destinationId;

	/**
	 * Charge wurde am SCT im LES live angelegt.
	 */
	@Column(name = "SCT_STATE", precision = 0, length = 1, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String sctState;

	/**
	 * Pack- &amp; Lager-Regeln f&uuml;r die Packmittel, die Eintr&auml;ge
	 * m&uuml;ssen durch ',' getrennt werden.
	 */
	@Column(name = "PACK_RULE", precision = 0, length = 512, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String packRule;

	/**
	 * Type of MatLot: S = Lot on SCT.
	 */
	@Column(name = "TYP", precision = 0, length = 1, table =
			"CHARGE_MAT_LOT", nullable = true)
	private String typ;

	/**
	 * Returns a fresh copy, so a caller changing the returned Date leaves the field untouched;
	 * created starts as the construction time, not null.
	 */
	public Date getCreated() {
		return this.created == null ? null : new java.util.Date(this.created.
				getTime());
	}

	/**
	 * The check runs before the field is written, so if testFormat throws, the old value stays;
	 * the argument is copied rather than kept, and null clears the column.
	 */
	public MlChargeMatLotDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "CREATED",
				11, 3, false);
		this.created = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	public Long getCustIdShip() {
		return this.custIdShip;
	}

	/**
	 * Numeric id setters pass precision 0 and length 19 from the annotation; the Long is stored as
	 * given since it is immutable.
	 */
	public MlChargeMatLotDO setCustIdShip(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"CUST_ID_SHIP", 19, 0, false);
		this.custIdShip = aValue;
		return this;
	}

	public String getInfo() {
		return this.info;
	}

	/**
	 * 255 is both the INFO column length and COLUMN.INFO's maxLen; the three places must agree.
	 */
	public MlChargeMatLotDO setInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "INFO",
				255, 0, false);
		this.info = aValue;
		return this;
	}

	public Long getKapIdComplete() {
		return this.kapIdComplete;
	}

	public MlChargeMatLotDO setKapIdComplete(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"KAP_ID_COMPLETE", 19, 0, false);
		this.kapIdComplete = aValue;
		return this;
	}

	public Date getKomplettDate() {
		return this.komplettDate == null ? null : new java.util.Date(this.
				komplettDate.getTime());
	}

	public MlChargeMatLotDO setKomplettDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"KOMPLETT_DATE", 11, 3, false);
		this.komplettDate = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	public Date getLieferDate() {
		return this.lieferDate == null ? null : new java.util.Date(this.
				lieferDate.getTime());
	}

	public MlChargeMatLotDO setLieferDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"LIEFER_DATE", 11, 3, false);
		this.lieferDate = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	public String getLieferscheinNr() {
		return this.lieferscheinNr;
	}

	public MlChargeMatLotDO setLieferscheinNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"LIEFERSCHEIN_NR", 40, 0, false);
		this.lieferscheinNr = aValue;
		return this;
	}

	public String getLotBez() {
		return this.lotBez;
	}

	public MlChargeMatLotDO setLotBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "LOT_BEZ",
				80, 0, false);
		this.lotBez = aValue;
		return this;
	}

	/**
	 * All four ME_ quantities start at 0.0 on a new entity, and their setters check length 15 with
	 * precision 3.
	 */
	public Double getMeLotAct() {
		return this.meLotAct;
	}

	public MlChargeMatLotDO setMeLotAct(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"ME_LOT_ACT", 15, 3, false);
		this.meLotAct = aValue;
		return this;
	}

	public Double getMeLotTotal() {
		return this.meLotTotal;
	}

	public MlChargeMatLotDO setMeLotTotal(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"ME_LOT_TOTAL", 15, 3, false);
		this.meLotTotal = aValue;
		return this;
	}

	public Double getMeSnrAct() {
		return this.meSnrAct;
	}

	public MlChargeMatLotDO setMeSnrAct(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"ME_SNR_ACT", 15, 3, false);
		this.meSnrAct = aValue;
		return this;
	}

	public Double getMeSnrTotal() {
		return this.meSnrTotal;
	}

	public MlChargeMatLotDO setMeSnrTotal(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"ME_SNR_TOTAL", 15, 3, false);
		this.meSnrTotal = aValue;
		return this;
	}

	public Date getPackDate() {
		return this.packDate == null ? null : new java.util.Date(this.packDate.
				getTime());
	}

	/**
	 * packDate, komplettDate, lieferDate and archivDate start null, unlike created and stamp,
	 * which hold the construction time.
	 */
	public MlChargeMatLotDO setPackDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"PACK_DATE", 11, 3, false);
		this.packDate = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	public Long getPackKapId() {
		return this.packKapId;
	}

	public MlChargeMatLotDO setPackKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"PACK_KAP_ID", 19, 0, false);
		this.packKapId = aValue;
		return this;
	}

	public String getPackNr() {
		return this.packNr;
	}

	public MlChargeMatLotDO setPackNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "PACK_NR",
				40, 0, false);
		this.packNr = aValue;
		return this;
	}

	public Long getPalletWeight() {
		return this.palletWeight;
	}

	public MlChargeMatLotDO setPalletWeight(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"PALLET_WEIGHT", 19, 0, false);
		this.palletWeight = aValue;
		return this;
	}

	/**
	 * A new entity reports 0 here, not null, because the field defaults to 0L.
	 */
	public Long getParentSnrMatId() {
		return this.parentSnrMatId;
	}

	public MlChargeMatLotDO setParentSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"PARENT_SNR_MAT_ID", 19, 0, false);
		this.parentSnrMatId = aValue;
		return this;
	}

	/**
	 * Null until set; equals and hashCode depend on this value.
	 */
	public Long getSnrMatId() {
		return this.snrMatId;
	}

	public MlChargeMatLotDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_MAT_LOT",
				"SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}

	/**
	 * stamp, like created, defaults to the moment the object was constructed; no method of this
	 * class refreshes it on change, so callers set it themselves.
	 */
	public Date getStamp() {
		return this.stamp == null ? null : new java.util.Date(this.stamp.
				getTime());
	}

	public MlChargeMatLotDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "STAMP",
				11, 3, false);
		this.stamp = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	public Long getUnitWeight() {
		return this.unitWeight;
	}

	public MlChargeMatLotDO setUnitWeight(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"UNIT_WEIGHT", 19, 0, false);
		this.unitWeight = aValue;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlChargeMatLotDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "USER_ID",
				19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getWeight() {
		return this.weight;
	}

	public MlChargeMatLotDO setWeight(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT", "WEIGHT",
				19, 0, false);
		this.weight = aValue;
		return this;
	}

	public Date getArchivDate() {
		return this.archivDate == null ? null : new java.util.Date(this.
				archivDate.getTime());
	}

	/**
	 * Checked against length 14, unlike the other date columns at 11, in line with the ARCHIV_DATE
	 * annotation and COLUMN constant.
	 */
	public MlChargeMatLotDO setArchivDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"ARCHIV_DATE", 14, 3, false);
		this.archivDate = aValue == null ? null : new java.util.Date(aValue.
				getTime());
		return this;
	}

	/**
	 * A new entity holds null here until setMeSnrMax is called, even though the column is not
	 * nullable; the setter checks precision 5, finer than the other quantity columns at 3.
	 */
	public Double getMeSnrMax() {
		return this.meSnrMax;
	}

	public MlChargeMatLotDO setMeSnrMax(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_MAT_LOT",
				"ME_SNR_MAX", 15, 5, false);
		this.meSnrMax = aValue;
		return this;
	}

	/**
	 * Starts null, unlike the other Long ids in this class, which default to 0L.
	 */
	public Long getDestinationId() {
		return this.destinationId;
	}

	public MlChargeMatLotDO setDestinationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"DESTINATION_ID", 19, 0, false);
		this.destinationId = aValue;
		return this;
	}

	/**
	 * Converts the stored flag through GloChargeSnrDO.SCTSTATE.getForFlag; what a null or
	 * unrecognised flag yields is decided there.
	 */
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return GloChargeSnrDO.SCTSTATE.getForFlag(sctState);

	}

	/**
	 * Three cases: null clears the column, UNDEF leaves the stored flag as it was, and any other
	 * constant stores its flag. No testFormat call is made here, so the length-1 limit depends on
	 * the enum's flags.
	 */
	public MlChargeMatLotDO setSctState(GloChargeSnrDO.SCTSTATE aValue) {
		if (aValue == null) {
			sctState = null;

		} else if (aValue != GloChargeSnrDO.SCTSTATE.UNDEF) {
			sctState = aValue.getFlag();

		}

		return this;

	}

	public String getPackRule() {
		return this.packRule;
	}

	/**
	 * The field comment asks for comma-separated entries, but this setter checks only the 512
	 * length and neither splits nor checks the entries.
	 */
	public MlChargeMatLotDO setPackRule(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_MAT_LOT",
				"PACK_RULE", 512, 0, false);
		this.packRule = aValue;
		return this;
	}

	/**
	 * Maps the one-character TYP column to constants. UNDEF has no flag and catches any
	 * value without a match.
	 */
	public static enum TYP
			implements
			FlaggedEnum<MlChargeMatLotDO.TYP, String> {

		/**
		 * UNDEF's flag is null, and setTyp skips UNDEF, so only "S" or null is ever written to the
		 * column through this class.
		 */
		SCT_LOT("S", null), @Deprecated
		UNDEF(null, 75008);

		private final String flag;
		private final Integer resourceId;

		private TYP(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;

		}

		public String getFlag() {
			return this.flag;

		}

		@Override
		public String toString() {
			// SCT_LOT has no resource id and prints as "SCT_LOT"; UNDEF, the one constant with a
			// resource id, is looked up in ResourcePool.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			} else {
				return name();
			}
		}

		public static TYP getForFlag(String aFlag) {
			// unknown flags map to UNDEF
			return FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
		}

	}

	/**
	 * For a null column, the result depends on FlaggedEnumUtility.
	 */
	public TYP getTyp() {
		return TYP.getForFlag(typ);
	}

	/**
	 * Stores aValue.getFlag(); passing UNDEF keeps the flag already stored.
	 */
	public MlChargeMatLotDO setTyp(TYP aValue) {
		if (aValue == null) {
			typ = null;

		} else if (aValue != TYP.UNDEF) {
			typ = aValue.getFlag();

		}

		return this;

	}

	/**
	 * Equality rests on snrMatId alone: two instances with the same id are equal whatever their
	 * other columns hold, and two with null ids are equal too, though hashCode throws for them.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;

		}

		if (aObject == null) {
			return false;

		}

		// Exact class comparison, so an instance of a subclass never equals an instance of this
		// class, even with the same id.
		if (getClass() != aObject.getClass()) {
			return false;

		}

		MlChargeMatLotDO other = (MlChargeMatLotDO) aObject;
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;

			}

		} else {
			if (!snrMatId.equals(other.snrMatId)) {
				return false;

			}

		}

		return true;

	}

	/**
	 * Throws IllegalStateException while snrMatId is null, so a new instance cannot be put in a
	 * HashSet or used as a HashMap key before setSnrMatId. For snrMatId 5, Long.hashCode gives 5
	 * and the result is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;

		if (snrMatId == null) {
			throw new IllegalStateException(
					"Identifier snrMatId is null!");

		} else {
			hashCode = PRIME * hashCode + snrMatId.hashCode();

		}

		return hashCode;

	}

	@Override
	public String toString() {
		return toString(true);

	}

	/**
	 * trace is passed through to DataObjectUtility.toString; the no-argument toString passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);

	}

}
