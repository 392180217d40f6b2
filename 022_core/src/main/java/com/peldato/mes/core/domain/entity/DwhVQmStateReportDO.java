/*
 * Holds one read-only row of the V_QM_STATE_REPORT view in the DWH schema. The row is spread over
 * typed fields, each bound to a view column by @Column and marked as neither insertable nor
 * updatable. The class shows no setters or constructors and its fields are exposed only through
 * getters, so it declares no way of its own to fill them. The nested COLUMN enum describes the
 * same columns again as ColumnInfo metadata: Java type, maximum length, nullability and an
 * optional resource id for the display label. equals and hashCode both use every mapped field, and
 * toString hands formatting to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@View(name = "V_QM_STATE_REPORT", schema="DWH")
public class DwhVQmStateReportDO implements DO{

	/**
	 * An explicit serialVersionUID keeps the serialized form stable when the class is recompiled.
	 * Changing the number makes instances serialized under the old value fail to deserialize if
	 * instances are ever serialized.
	 */
	private static final long serialVersionUID = 192649053L;

	/**
	 * QM_REPORT_ID is the only column declared with nullable = false, and its COLUMN constant is
	 * the only one built with isNullable false. Any other column that becomes mandatory must be
	 * changed in both places.
	 */
	@Column(name = "QM_REPORT_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = false, insertable=false, updatable=false)
	private Long qmReportId;

	@Column(name = "WERK_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long werkId;

	@Column(name = "WERK_NUMMER", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String werkNummer;

	@Column(name = "WERK", table = "V_QM_STATE_REPORT", length = 40, precision = 0, nullable = true, insertable=false, updatable=false)
	private String werk;

	@Column(name = "LINE_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long lineId;

	@Column(name = "LINIEN_NUMMER", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String linienNummer;

	@Column(name = "LINIE", table = "V_QM_STATE_REPORT", length = 40, precision = 0, nullable = true, insertable=false, updatable=false)
	private String linie;

	@Column(name = "MA_GRP_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long maGrpId;

	@Column(name = "MASCHINEN_GRUPPEN_NUMMER", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String maschinenGruppenNummer;

	@Column(name = "MASCHINEN_GRUPPE", table = "V_QM_STATE_REPORT", length = 40, precision = 0, nullable = true, insertable=false, updatable=false)
	private String maschinenGruppe;

	@Column(name = "KAP_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long kapId;

	@Column(name = "KAPAZITAETS_NUMMER", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String kapazitaetsNummer;

	@Column(name = "KAPAZITAET", table = "V_QM_STATE_REPORT", length = 40, precision = 0, nullable = true, insertable=false, updatable=false)
	private String kapazitaet;

	/**
	 * CHARGE_NR has a declared length of 10 but is held in a Long like the length-20 id columns,
	 * so values of that width still fit.
	 */
	@Column(name = "CHARGE_NR", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long chargeNr;

	@Column(name = "CHARGE_EXT", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String chargeExt;

	@Column(name = "CHARGE_BEZ", table = "V_QM_STATE_REPORT", length = 80, precision = 0, nullable = true, insertable=false, updatable=false)
	private String chargeBez;

	@Column(name = "ARTGRP_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long artgrpId;

	@Column(name = "ARTIKEL_GRUPPEN_NUMMER", table = "V_QM_STATE_REPORT", length = 25, precision = 0, nullable = true, insertable=false, updatable=false)
	private String artikelGruppenNummer;

	@Column(name = "ARTIKEL_GRUPPE", table = "V_QM_STATE_REPORT", length = 80, precision = 0, nullable = true, insertable=false, updatable=false)
	private String artikelGruppe;

	@Column(name = "OBJECT_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long objectId;

	@Column(name = "ARTIKEL_NUMMER", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private String artikelNummer;

	@Column(name = "ARTIKEL", table = "V_QM_STATE_REPORT", length = 80, precision = 0, nullable = true, insertable=false, updatable=false)
	private String artikel;

	@Column(name = "SAG_ARTIKEL", table = "V_QM_STATE_REPORT", length = 25, precision = 0, nullable = true, insertable=false, updatable=false)
	private String sagArtikel;

	@Column(name = "WDUP_ID", table = "V_QM_STATE_REPORT", length = 20, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long wdupId;

	@Column(name = "ARBEITSPLAN_BEZEICHNUNG", table = "V_QM_STATE_REPORT", length = 80, precision = 0, nullable = true, insertable=false, updatable=false)
	private String arbeitsplanBezeichnung;

	@Column(name = "ARBEITSSCHRITT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long arbeitsschritt;

	@Column(name = "MAX_ARBEITSSCHRITT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long maxArbeitsschritt;

	@Column(name = "ARBEITSSCHRITT_BESCHREIBUNG", table = "V_QM_STATE_REPORT", length = 80, precision = 0, nullable = true, insertable=false, updatable=false)
	private String arbeitsschrittBeschreibung;

	/**
	 * TAG, UHRZEIT_VON, UHRZEIT_BIS and STAMP all use TemporalType.TIMESTAMP with length 11 and
	 * precision 3, so each holds a full java.util.Date with date and time, not just a date or a
	 * time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TAG", table = "V_QM_STATE_REPORT", length = 11, precision = 3, nullable = true, insertable=false, updatable=false)
	private Date tag;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UHRZEIT_VON", table = "V_QM_STATE_REPORT", length = 11, precision = 3, nullable = true, insertable=false, updatable=false)
	private Date uhrzeitVon;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UHRZEIT_BIS", table = "V_QM_STATE_REPORT", length = 11, precision = 3, nullable = true, insertable=false, updatable=false)
	private Date uhrzeitBis;

	@Column(name = "GESAMT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long gesamt;

	@Column(name = "GEBUCHTE_ERZEUGNISSE", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long gebuchteErzeugnisse;

	@Column(name = "GUT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long gut;

	@Column(name = "GUT_FIRST_TEST", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long gutFirstTest;

	@Column(name = "GUT_FIRST_TEST_KAP", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long gutFirstTestKap;

	@Column(name = "NACHARBEIT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long nacharbeit;

	@Column(name = "FEHLERHAFT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long fehlerhaft;

	@Column(name = "FEHLER", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long fehler;

	@Column(name = "PSEUDOFEHLER", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long pseudofehler;

	@Column(name = "AUSSCHUSS", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long ausschuss;

	/**
	 * The two yield percentages are the only Double columns and the only non-temporal ones with a
	 * non-zero precision (2). The COLUMN metadata carries only their length of 5, not this
	 * precision.
	 */
	@Column(name = "YIELD_PROZENT", table = "V_QM_STATE_REPORT", length = 5, precision = 2, nullable = true, insertable=false, updatable=false)
	private Double yieldProzent;

	@Column(name = "YIELD_FIRST_TEST_PROZENT", table = "V_QM_STATE_REPORT", length = 5, precision = 2, nullable = true, insertable=false, updatable=false)
	private Double yieldFirstTestProzent;

	@Column(name = "PPM_ABSOLUT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long ppmAbsolut;

	/**
	 * The ANZAHL_BAUTEILE counts (length 5) and UNIQUE_ORDERED (length 1) are mapped to Integer,
	 * while the other numeric columns use Long.
	 */
	@Column(name = "ANZAHL_BAUTEILE", table = "V_QM_STATE_REPORT", length = 5, precision = 0, nullable = true, insertable=false, updatable=false)
	private Integer anzahlBauteile;

	@Column(name = "DPM_ABSOLUT", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long dpmAbsolut;

	/**
	 * LAGE is a String despite length 10 and precision 0, the same length and precision as the
	 * Long count columns around it.
	 */
	@Column(name = "LAGE", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private String lage;

	@Column(name = "ANZAHL_BAUTEILE_BS", table = "V_QM_STATE_REPORT", length = 5, precision = 0, nullable = true, insertable=false, updatable=false)
	private Integer anzahlBauteileBs;

	@Column(name = "ANZAHL_BAUTEILE_LS", table = "V_QM_STATE_REPORT", length = 5, precision = 0, nullable = true, insertable=false, updatable=false)
	private Integer anzahlBauteileLs;

	@Column(name = "FEHLERHAFT_PSEUDO", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long fehlerhaftPseudo;

	@Column(name = "FIRST_UNIQUES", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long firstUniques;

	@Column(name = "MEHRFACH_TEST", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long mehrfachTest;

	@Column(name = "YIELD_FIRST_TEST_PER_MILLION", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long yieldFirstTestPerMillion;

	@Column(name = "AUFTRAGS_MENGE", table = "V_QM_STATE_REPORT", length = 10, precision = 0, nullable = true, insertable=false, updatable=false)
	private Long auftragsMenge;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", table = "V_QM_STATE_REPORT", length = 11, precision = 3, nullable = true, insertable=false, updatable=false)
	private Date stamp;

	/**
	 * UNIQUE_ORDERED is an Integer of length 1, the shortest column in the view. The code does not
	 * restrict which values it may hold.
	 */
	@Column(name = "UNIQUE_ORDERED", table = "V_QM_STATE_REPORT", length = 1, precision = 0, nullable = true, insertable=false, updatable=false)
	private Integer uniqueOrdered;

	public static enum COLUMN implements ColumnInfo{
		QM_REPORT_ID(0, false, 20, Long.class),
		WERK_ID(0, true, 20, Long.class),
		WERK_NUMMER(0, true, 20, String.class),
		WERK(0, true, 40, String.class),
		LINE_ID(0, true, 20, Long.class),
		LINIEN_NUMMER(0, true, 20, String.class),
		LINIE(0, true, 40, String.class),
		MA_GRP_ID(0, true, 20, Long.class),
		MASCHINEN_GRUPPEN_NUMMER(0, true, 20, String.class),
		MASCHINEN_GRUPPE(0, true, 40, String.class),
		KAP_ID(0, true, 20, Long.class),
		KAPAZITAETS_NUMMER(0, true, 20, String.class),
		KAPAZITAET(0, true, 40, String.class),
		CHARGE_NR(0, true, 10, Long.class),
		CHARGE_EXT(0, true, 20, String.class),
		CHARGE_BEZ(0, true, 80, String.class),
		ARTGRP_ID(0, true, 20, Long.class),
		ARTIKEL_GRUPPEN_NUMMER(0, true, 25, String.class),
		ARTIKEL_GRUPPE(0, true, 80, String.class),
		OBJECT_ID(0, true, 20, Long.class),
		ARTIKEL_NUMMER(0, true, 20, String.class),
		ARTIKEL(0, true, 80, String.class),
		SAG_ARTIKEL(0, true, 25, String.class),
		WDUP_ID(0, true, 20, Long.class),
		ARBEITSPLAN_BEZEICHNUNG(0, true, 80, String.class),
		ARBEITSSCHRITT(0, true, 10, Long.class),
		MAX_ARBEITSSCHRITT(0, true, 10, Long.class),
		ARBEITSSCHRITT_BESCHREIBUNG(0, true, 80, String.class),
		TAG(0, true, 11, Date.class),
		UHRZEIT_VON(0, true, 11, Date.class),
		UHRZEIT_BIS(0, true, 11, Date.class),
		GESAMT(0, true, 10, Long.class),
		GEBUCHTE_ERZEUGNISSE(0, true, 10, Long.class),
		GUT(0, true, 10, Long.class),
		GUT_FIRST_TEST(0, true, 10, Long.class),
		GUT_FIRST_TEST_KAP(0, true, 10, Long.class),
		NACHARBEIT(0, true, 10, Long.class),
		FEHLERHAFT(0, true, 10, Long.class),
		FEHLER(0, true, 10, Long.class),
		PSEUDOFEHLER(0, true, 10, Long.class),
		AUSSCHUSS(0, true, 10, Long.class),
		YIELD_PROZENT(0, true, 5, Double.class),
		YIELD_FIRST_TEST_PROZENT(0, true, 5, Double.class),
		PPM_ABSOLUT(0, true, 10, Long.class),
		ANZAHL_BAUTEILE(0, true, 5, Integer.class),
		DPM_ABSOLUT(0, true, 10, Long.class),
		LAGE(0, true, 10, String.class),
		ANZAHL_BAUTEILE_BS(0, true, 5, Integer.class),
		ANZAHL_BAUTEILE_LS(0, true, 5, Integer.class),
		FEHLERHAFT_PSEUDO(0, true, 10, Long.class),
		FIRST_UNIQUES(0, true, 10, Long.class),
		MEHRFACH_TEST(0, true, 10, Long.class),
		YIELD_FIRST_TEST_PER_MILLION(0, true, 10, Long.class),
		AUFTRAGS_MENGE(0, true, 10, Long.class),
		STAMP(0, true, 11, Date.class),
		UNIQUE_ORDERED(0, true, 1, Integer.class);

		/**
		 * These four fields are assigned only by the constructor, and the enum declares no other
		 * place that writes them.
		 */
		private int maxLen;
		private boolean nullable;
		private int resourceId;
		@SuppressWarnings("rawtypes")
		private Class type;

		@SuppressWarnings({ "rawtypes", "unchecked" })
		private COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			String result = null;

			// Only ids above zero reach ResourcePool, which is why 0 works as the "no resource"
			// marker for every constant.
			if (resourceId > 0) {
				result = ResourcePool.getInstance().getString(resourceId);
			} else {
				result = this.name();
			}

			return result;
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Each getter returns its field exactly as held. Any of them may return null, including this
	 * one, because nothing shown assigns a value to any field.
	 */
	public Long getQmReportId() {
		return this.qmReportId;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public String getWerkNummer() {
		return this.werkNummer;
	}

	public String getWerk() {
		return this.werk;
	}

	public Long getLineId() {
		return this.lineId;
	}

	public String getLinienNummer() {
		return this.linienNummer;
	}

	public String getLinie() {
		return this.linie;
	}

	public Long getMaGrpId() {
		return this.maGrpId;
	}

	public String getMaschinenGruppenNummer() {
		return this.maschinenGruppenNummer;
	}

	public String getMaschinenGruppe() {
		return this.maschinenGruppe;
	}

	public Long getKapId() {
		return this.kapId;
	}

	public String getKapazitaetsNummer() {
		return this.kapazitaetsNummer;
	}

	public String getKapazitaet() {
		return this.kapazitaet;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	public String getChargeExt() {
		return this.chargeExt;
	}

	public String getChargeBez() {
		return this.chargeBez;
	}

	public Long getArtgrpId() {
		return this.artgrpId;
	}

	public String getArtikelGruppenNummer() {
		return this.artikelGruppenNummer;
	}

	public String getArtikelGruppe() {
		return this.artikelGruppe;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public String getArtikelNummer() {
		return this.artikelNummer;
	}

	public String getArtikel() {
		return this.artikel;
	}

	public String getSagArtikel() {
		return this.sagArtikel;
	}

	public Long getWdupId() {
		return this.wdupId;
	}

	public String getArbeitsplanBezeichnung() {
		return this.arbeitsplanBezeichnung;
	}

	public Long getArbeitsschritt() {
		return this.arbeitsschritt;
	}

	public Long getMaxArbeitsschritt() {
		return this.maxArbeitsschritt;
	}

	public String getArbeitsschrittBeschreibung() {
		return this.arbeitsschrittBeschreibung;
	}

	/**
	 * Returns the held Date instance itself. java.util.Date is mutable, so a caller that modifies
	 * the returned object changes this row's value and therefore its equals and hashCode results.
	 * The same applies to getUhrzeitVon, getUhrzeitBis and getStamp.
	 */
	public Date getTag() {
		return this.tag;
	}

	public Date getUhrzeitVon() {
		return this.uhrzeitVon;
	}

	public Date getUhrzeitBis() {
		return this.uhrzeitBis;
	}

	public Long getGesamt() {
		return this.gesamt;
	}

	public Long getGebuchteErzeugnisse() {
		return this.gebuchteErzeugnisse;
	}

	public Long getGut() {
		return this.gut;
	}

	public Long getGutFirstTest() {
		return this.gutFirstTest;
	}

	public Long getGutFirstTestKap() {
		return this.gutFirstTestKap;
	}

	public Long getNacharbeit() {
		return this.nacharbeit;
	}

	public Long getFehlerhaft() {
		return this.fehlerhaft;
	}

	public Long getFehler() {
		return this.fehler;
	}

	public Long getPseudofehler() {
		return this.pseudofehler;
	}

	public Long getAusschuss() {
		return this.ausschuss;
	}

	/**
	 * Returns the boxed Double; callers that unbox it must handle null for rows where the view
	 * column is empty.
	 */
	public Double getYieldProzent() {
		return this.yieldProzent;
	}

	public Double getYieldFirstTestProzent() {
		return this.yieldFirstTestProzent;
	}

	public Long getPpmAbsolut() {
		return this.ppmAbsolut;
	}

	public Integer getAnzahlBauteile() {
		return this.anzahlBauteile;
	}

	public Long getDpmAbsolut() {
		return this.dpmAbsolut;
	}

	public String getLage() {
		return this.lage;
	}

	public Integer getAnzahlBauteileBs() {
		return this.anzahlBauteileBs;
	}

	public Integer getAnzahlBauteileLs() {
		return this.anzahlBauteileLs;
	}

	public Long getFehlerhaftPseudo() {
		return this.fehlerhaftPseudo;
	}

	public Long getFirstUniques() {
		return this.firstUniques;
	}

	public Long getMehrfachTest() {
		return this.mehrfachTest;
	}

	public Long getYieldFirstTestPerMillion() {
		return this.yieldFirstTestPerMillion;
	}

	public Long getAuftragsMenge() {
		return this.auftragsMenge;
	}

	public Date getStamp() {
		return this.stamp;
	}

	public Integer getUniqueOrdered() {
		return this.uniqueOrdered;
	}

	@Override
	public boolean equals(Object aObject) {
		// The identity shortcut returns true before any field comparison, so an object always
		// equals itself.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// getClass() is used instead of instanceof, so an instance of any subclass is never equal
		// to an instance of this class, which keeps the comparison symmetric.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final DwhVQmStateReportDO other = (DwhVQmStateReportDO) aObject;
		// Each block follows the same null-safe pattern: two nulls count as equal, null against
		// non-null is unequal, and otherwise the field's own equals decides. The first mismatch
		// returns false, so fields are checked in declaration order.
		if (this.qmReportId == null) {
			if (other.qmReportId != null) {
				return false;
			}
		} else if (!this.qmReportId.equals(other.qmReportId)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}
		if (this.werkNummer == null) {
			if (other.werkNummer != null) {
				return false;
			}
		} else if (!this.werkNummer.equals(other.werkNummer)) {
			return false;
		}
		if (this.werk == null) {
			if (other.werk != null) {
				return false;
			}
		} else if (!this.werk.equals(other.werk)) {
			return false;
		}
		if (this.lineId == null) {
			if (other.lineId != null) {
				return false;
			}
		} else if (!this.lineId.equals(other.lineId)) {
			return false;
		}
		if (this.linienNummer == null) {
			if (other.linienNummer != null) {
				return false;
			}
		} else if (!this.linienNummer.equals(other.linienNummer)) {
			return false;
		}
		if (this.linie == null) {
			if (other.linie != null) {
				return false;
			}
		} else if (!this.linie.equals(other.linie)) {
			return false;
		}
		if (this.maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!this.maGrpId.equals(other.maGrpId)) {
			return false;
		}
		if (this.maschinenGruppenNummer == null) {
			if (other.maschinenGruppenNummer != null) {
				return false;
			}
		} else if (!this.maschinenGruppenNummer
				.equals(other.maschinenGruppenNummer)) {
			return false;
		}
		if (this.maschinenGruppe == null) {
			if (other.maschinenGruppe != null) {
				return false;
			}
		} else if (!this.maschinenGruppe.equals(other.maschinenGruppe)) {
			return false;
		}
		if (this.kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!this.kapId.equals(other.kapId)) {
			return false;
		}
		if (this.kapazitaetsNummer == null) {
			if (other.kapazitaetsNummer != null) {
				return false;
			}
		} else if (!this.kapazitaetsNummer.equals(other.kapazitaetsNummer)) {
			return false;
		}
		if (this.kapazitaet == null) {
			if (other.kapazitaet != null) {
				return false;
			}
		} else if (!this.kapazitaet.equals(other.kapazitaet)) {
			return false;
		}
		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}
		if (this.chargeExt == null) {
			if (other.chargeExt != null) {
				return false;
			}
		} else if (!this.chargeExt.equals(other.chargeExt)) {
			return false;
		}
		if (this.chargeBez == null) {
			if (other.chargeBez != null) {
				return false;
			}
		} else if (!this.chargeBez.equals(other.chargeBez)) {
			return false;
		}
		if (this.artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		} else if (!this.artgrpId.equals(other.artgrpId)) {
			return false;
		}
		if (this.artikelGruppenNummer == null) {
			if (other.artikelGruppenNummer != null) {
				return false;
			}
		} else if (!this.artikelGruppenNummer
				.equals(other.artikelGruppenNummer)) {
			return false;
		}
		if (this.artikelGruppe == null) {
			if (other.artikelGruppe != null) {
				return false;
			}
		} else if (!this.artikelGruppe.equals(other.artikelGruppe)) {
			return false;
		}
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		if (this.artikelNummer == null) {
			if (other.artikelNummer != null) {
				return false;
			}
		} else if (!this.artikelNummer.equals(other.artikelNummer)) {
			return false;
		}
		if (this.artikel == null) {
			if (other.artikel != null) {
				return false;
			}
		} else if (!this.artikel.equals(other.artikel)) {
			return false;
		}
		if (this.sagArtikel == null) {
			if (other.sagArtikel != null) {
				return false;
			}
		} else if (!this.sagArtikel.equals(other.sagArtikel)) {
			return false;
		}
		if (this.wdupId == null) {
			if (other.wdupId != null) {
				return false;
			}
		} else if (!this.wdupId.equals(other.wdupId)) {
			return false;
		}
		if (this.arbeitsplanBezeichnung == null) {
			if (other.arbeitsplanBezeichnung != null) {
				return false;
			}
		} else if (!this.arbeitsplanBezeichnung
				.equals(other.arbeitsplanBezeichnung)) {
			return false;
		}
		if (this.arbeitsschritt == null) {
			if (other.arbeitsschritt != null) {
				return false;
			}
		} else if (!this.arbeitsschritt.equals(other.arbeitsschritt)) {
			return false;
		}
		if (this.maxArbeitsschritt == null) {
			if (other.maxArbeitsschritt != null) {
				return false;
			}
		} else if (!this.maxArbeitsschritt.equals(other.maxArbeitsschritt)) {
			return false;
		}
		if (this.arbeitsschrittBeschreibung == null) {
			if (other.arbeitsschrittBeschreibung != null) {
				return false;
			}
		} else if (!this.arbeitsschrittBeschreibung
				.equals(other.arbeitsschrittBeschreibung)) {
			return false;
		}
		// Date.equals compares the millisecond values from getTime(), so two Date objects for the
		// same instant are equal even if they are different instances.
		if (this.tag == null) {
			if (other.tag != null) {
				return false;
			}
		} else if (!this.tag.equals(other.tag)) {
			return false;
		}
		if (this.uhrzeitVon == null) {
			if (other.uhrzeitVon != null) {
				return false;
			}
		} else if (!this.uhrzeitVon.equals(other.uhrzeitVon)) {
			return false;
		}
		if (this.uhrzeitBis == null) {
			if (other.uhrzeitBis != null) {
				return false;
			}
		} else if (!this.uhrzeitBis.equals(other.uhrzeitBis)) {
			return false;
		}
		if (this.gesamt == null) {
			if (other.gesamt != null) {
				return false;
			}
		} else if (!this.gesamt.equals(other.gesamt)) {
			return false;
		}
		if (this.gebuchteErzeugnisse == null) {
			if (other.gebuchteErzeugnisse != null) {
				return false;
			}
		} else if (!this.gebuchteErzeugnisse.equals(other.gebuchteErzeugnisse)) {
			return false;
		}
		if (this.gut == null) {
			if (other.gut != null) {
				return false;
			}
		} else if (!this.gut.equals(other.gut)) {
			return false;
		}
		if (this.gutFirstTest == null) {
			if (other.gutFirstTest != null) {
				return false;
			}
		} else if (!this.gutFirstTest.equals(other.gutFirstTest)) {
			return false;
		}
		if (this.gutFirstTestKap == null) {
			if (other.gutFirstTestKap != null) {
				return false;
			}
		} else if (!this.gutFirstTestKap.equals(other.gutFirstTestKap)) {
			return false;
		}
		if (this.nacharbeit == null) {
			if (other.nacharbeit != null) {
				return false;
			}
		} else if (!this.nacharbeit.equals(other.nacharbeit)) {
			return false;
		}
		if (this.fehlerhaft == null) {
			if (other.fehlerhaft != null) {
				return false;
			}
		} else if (!this.fehlerhaft.equals(other.fehlerhaft)) {
			return false;
		}
		if (this.fehler == null) {
			if (other.fehler != null) {
				return false;
			}
		} else if (!this.fehler.equals(other.fehler)) {
			return false;
		}
		if (this.pseudofehler == null) {
			if (other.pseudofehler != null) {
				return false;
			}
		} else if (!this.pseudofehler.equals(other.pseudofehler)) {
			return false;
		}
		if (this.ausschuss == null) {
			if (other.ausschuss != null) {
				return false;
			}
		} else if (!this.ausschuss.equals(other.ausschuss)) {
			return false;
		}
		// Double.equals compares bit patterns. NaN therefore equals NaN here, while 0.0 and -0.0
		// are unequal, which differs from the == operator on primitives.
		if (this.yieldProzent == null) {
			if (other.yieldProzent != null) {
				return false;
			}
		} else if (!this.yieldProzent.equals(other.yieldProzent)) {
			return false;
		}
		if (this.yieldFirstTestProzent == null) {
			if (other.yieldFirstTestProzent != null) {
				return false;
			}
		} else if (!this.yieldFirstTestProzent
				.equals(other.yieldFirstTestProzent)) {
			return false;
		}
		if (this.ppmAbsolut == null) {
			if (other.ppmAbsolut != null) {
				return false;
			}
		} else if (!this.ppmAbsolut.equals(other.ppmAbsolut)) {
			return false;
		}
		if (this.anzahlBauteile == null) {
			if (other.anzahlBauteile != null) {
				return false;
			}
		} else if (!this.anzahlBauteile.equals(other.anzahlBauteile)) {
			return false;
		}
		if (this.dpmAbsolut == null) {
			if (other.dpmAbsolut != null) {
				return false;
			}
		} else if (!this.dpmAbsolut.equals(other.dpmAbsolut)) {
			return false;
		}
		if (this.lage == null) {
			if (other.lage != null) {
				return false;
			}
		} else if (!this.lage.equals(other.lage)) {
			return false;
		}
		if (this.anzahlBauteileBs == null) {
			if (other.anzahlBauteileBs != null) {
				return false;
			}
		} else if (!this.anzahlBauteileBs.equals(other.anzahlBauteileBs)) {
			return false;
		}
		if (this.anzahlBauteileLs == null) {
			if (other.anzahlBauteileLs != null) {
				return false;
			}
		} else if (!this.anzahlBauteileLs.equals(other.anzahlBauteileLs)) {
			return false;
		}
		if (this.fehlerhaftPseudo == null) {
			if (other.fehlerhaftPseudo != null) {
				return false;
			}
		} else if (!this.fehlerhaftPseudo.equals(other.fehlerhaftPseudo)) {
			return false;
		}
		if (this.firstUniques == null) {
			if (other.firstUniques != null) {
				return false;
			}
		} else if (!this.firstUniques.equals(other.firstUniques)) {
			return false;
		}
		if (this.mehrfachTest == null) {
			if (other.mehrfachTest != null) {
				return false;
			}
		} else if (!this.mehrfachTest.equals(other.mehrfachTest)) {
			return false;
		}
		if (this.yieldFirstTestPerMillion == null) {
			if (other.yieldFirstTestPerMillion != null) {
				return false;
			}
		} else if (!this.yieldFirstTestPerMillion
				.equals(other.yieldFirstTestPerMillion)) {
			return false;
		}
		if (this.auftragsMenge == null) {
			if (other.auftragsMenge != null) {
				return false;
			}
		} else if (!this.auftragsMenge.equals(other.auftragsMenge)) {
			return false;
		}
		if (this.stamp == null) {
			if (other.stamp != null) {
				return false;
			}
		} else if (!this.stamp.equals(other.stamp)) {
			return false;
		}
		if (this.uniqueOrdered == null) {
			if (other.uniqueOrdered != null) {
				return false;
			}
		} else if (!this.uniqueOrdered.equals(other.uniqueOrdered)) {
			return false;
		}
		// Reached only when every field pair has matched, including pairs where both values are
		// null.
		return true;
	}

	@Override
	public int hashCode() {
		// The seed of 1 is what an all-null row returns, because the loop-free chain below skips
		// every null field.
		int hashCode = 1;

		// 31 is the usual odd prime multiplier; int arithmetic wraps on overflow without error, so
		// large intermediate values simply wrap.
		final int PRIME = 31;
		// A null field is skipped rather than contributing 0, so it does not advance the
		// multiplier. For example, a row with only qmReportId = 5 and a row with only werkId = 5
		// both hash to 31 * 1 + 5 = 36, because Long.hashCode of 5 is 5. They are still unequal
		// under equals.
		if (this.qmReportId != null) {
			hashCode = PRIME * hashCode + this.qmReportId.hashCode();
		}
		if (this.werkId != null) {
			hashCode = PRIME * hashCode + this.werkId.hashCode();
		}
		if (this.werkNummer != null) {
			hashCode = PRIME * hashCode + this.werkNummer.hashCode();
		}
		if (this.werk != null) {
			hashCode = PRIME * hashCode + this.werk.hashCode();
		}
		if (this.lineId != null) {
			hashCode = PRIME * hashCode + this.lineId.hashCode();
		}
		if (this.linienNummer != null) {
			hashCode = PRIME * hashCode + this.linienNummer.hashCode();
		}
		if (this.linie != null) {
			hashCode = PRIME * hashCode + this.linie.hashCode();
		}
		if (this.maGrpId != null) {
			hashCode = PRIME * hashCode + this.maGrpId.hashCode();
		}
		if (this.maschinenGruppenNummer != null) {
			hashCode = PRIME * hashCode
					+ this.maschinenGruppenNummer.hashCode();
		}
		if (this.maschinenGruppe != null) {
			hashCode = PRIME * hashCode + this.maschinenGruppe.hashCode();
		}
		if (this.kapId != null) {
			hashCode = PRIME * hashCode + this.kapId.hashCode();
		}
		if (this.kapazitaetsNummer != null) {
			hashCode = PRIME * hashCode + this.kapazitaetsNummer.hashCode();
		}
		if (this.kapazitaet != null) {
			hashCode = PRIME * hashCode + this.kapazitaet.hashCode();
		}
		if (this.chargeNr != null) {
			hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		}
		if (this.chargeExt != null) {
			hashCode = PRIME * hashCode + this.chargeExt.hashCode();
		}
		if (this.chargeBez != null) {
			hashCode = PRIME * hashCode + this.chargeBez.hashCode();
		}
		if (this.artgrpId != null) {
			hashCode = PRIME * hashCode + this.artgrpId.hashCode();
		}
		if (this.artikelGruppenNummer != null) {
			hashCode = PRIME * hashCode + this.artikelGruppenNummer.hashCode();
		}
		if (this.artikelGruppe != null) {
			hashCode = PRIME * hashCode + this.artikelGruppe.hashCode();
		}
		if (this.objectId != null) {
			hashCode = PRIME * hashCode + this.objectId.hashCode();
		}
		if (this.artikelNummer != null) {
			hashCode = PRIME * hashCode + this.artikelNummer.hashCode();
		}
		if (this.artikel != null) {
			hashCode = PRIME * hashCode + this.artikel.hashCode();
		}
		if (this.sagArtikel != null) {
			hashCode = PRIME * hashCode + this.sagArtikel.hashCode();
		}
		if (this.wdupId != null) {
			hashCode = PRIME * hashCode + this.wdupId.hashCode();
		}
		if (this.arbeitsplanBezeichnung != null) {
			hashCode = PRIME * hashCode
					+ this.arbeitsplanBezeichnung.hashCode();
		}
		if (this.arbeitsschritt != null) {
			hashCode = PRIME * hashCode + this.arbeitsschritt.hashCode();
		}
		if (this.maxArbeitsschritt != null) {
			hashCode = PRIME * hashCode + this.maxArbeitsschritt.hashCode();
		}
		if (this.arbeitsschrittBeschreibung != null) {
			hashCode = PRIME * hashCode
					+ this.arbeitsschrittBeschreibung.hashCode();
		}
		// Date.hashCode is derived from the millisecond value, which is consistent with
		// Date.equals above.
		if (this.tag != null) {
			hashCode = PRIME * hashCode + this.tag.hashCode();
		}
		if (this.uhrzeitVon != null) {
			hashCode = PRIME * hashCode + this.uhrzeitVon.hashCode();
		}
		if (this.uhrzeitBis != null) {
			hashCode = PRIME * hashCode + this.uhrzeitBis.hashCode();
		}
		if (this.gesamt != null) {
			hashCode = PRIME * hashCode + this.gesamt.hashCode();
		}
		if (this.gebuchteErzeugnisse != null) {
			hashCode = PRIME * hashCode + this.gebuchteErzeugnisse.hashCode();
		}
		if (this.gut != null) {
			hashCode = PRIME * hashCode + this.gut.hashCode();
		}
		if (this.gutFirstTest != null) {
			hashCode = PRIME * hashCode + this.gutFirstTest.hashCode();
		}
		if (this.gutFirstTestKap != null) {
			hashCode = PRIME * hashCode + this.gutFirstTestKap.hashCode();
		}
		if (this.nacharbeit != null) {
			hashCode = PRIME * hashCode + this.nacharbeit.hashCode();
		}
		if (this.fehlerhaft != null) {
			hashCode = PRIME * hashCode + this.fehlerhaft.hashCode();
		}
		if (this.fehler != null) {
			hashCode = PRIME * hashCode + this.fehler.hashCode();
		}
		if (this.pseudofehler != null) {
			hashCode = PRIME * hashCode + this.pseudofehler.hashCode();
		}
		if (this.ausschuss != null) {
			hashCode = PRIME * hashCode + this.ausschuss.hashCode();
		}
		// Double.hashCode is derived from the same bits Double.equals compares, so NaN and -0.0
		// hash in step with how equals treats them.
		if (this.yieldProzent != null) {
			hashCode = PRIME * hashCode + this.yieldProzent.hashCode();
		}
		if (this.yieldFirstTestProzent != null) {
			hashCode = PRIME * hashCode + this.yieldFirstTestProzent.hashCode();
		}
		if (this.ppmAbsolut != null) {
			hashCode = PRIME * hashCode + this.ppmAbsolut.hashCode();
		}
		if (this.anzahlBauteile != null) {
			hashCode = PRIME * hashCode + this.anzahlBauteile.hashCode();
		}
		if (this.dpmAbsolut != null) {
			hashCode = PRIME * hashCode + this.dpmAbsolut.hashCode();
		}
		if (this.lage != null) {
			hashCode = PRIME * hashCode + this.lage.hashCode();
		}
		if (this.anzahlBauteileBs != null) {
			hashCode = PRIME * hashCode + this.anzahlBauteileBs.hashCode();
		}
		if (this.anzahlBauteileLs != null) {
			hashCode = PRIME * hashCode + this.anzahlBauteileLs.hashCode();
		}
		if (this.fehlerhaftPseudo != null) {
			hashCode = PRIME * hashCode + this.fehlerhaftPseudo.hashCode();
		}
		if (this.firstUniques != null) {
			hashCode = PRIME * hashCode + this.firstUniques.hashCode();
		}
		if (this.mehrfachTest != null) {
			hashCode = PRIME * hashCode + this.mehrfachTest.hashCode();
		}
		if (this.yieldFirstTestPerMillion != null) {
			hashCode = PRIME * hashCode
					+ this.yieldFirstTestPerMillion.hashCode();
		}
		if (this.auftragsMenge != null) {
			hashCode = PRIME * hashCode + this.auftragsMenge.hashCode();
		}
		if (this.stamp != null) {
			hashCode = PRIME * hashCode + this.stamp.hashCode();
		}
		if (this.uniqueOrdered != null) {
			hashCode = PRIME * hashCode + this.uniqueOrdered.hashCode();
		}

		// The result depends on every field, so changing any field value, for example through a
		// returned Date, changes the hash of an object already stored in a hash-based collection.
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		// The layout of the text, and what the trace flag changes in it, are decided entirely by
		// DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}
}
