/*
 * Holds one row of report data as plain mutable fields: id, number and name groups for several
 * hierarchy levels, batch and article references, a work-plan step, a day with a time window, and
 * long counters with two double percentages. Each value has a primitive getter and setter, and
 * most also have a boxed "Obj" getter that autoboxes the same field. Two lists of Long ids, kapIds
 * and batchSnrList, stay null until their add methods first run. clone(QmReport) copies another
 * instance's values into this one by reference, so the source and the target share the list and
 * Date objects.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;

public class QmReport implements DataObject, Cloneable {

	
	
	static final String MODUL_NAME = "QmReport";
	/**
	 * One millisecond before the epoch, held in a single static Date shared by all instances; Date
	 * is mutable, so a change made through this reference would be seen by every user of it.
	 */
	static final Date defDate = new Date(-1);
	static final long serialVersionUID = -4250989931765286284L;


	/**
	 * Returns the live raw list, not a copy, so changes a caller makes show up in this report; it
	 * is null until addKapId has run at least once, unless clone copied in a non-null list.
	 */
	public ArrayList getKapIds() {
		return kapIds;
	}
	
	/**
	 * Creates the list on first use and then appends the boxed id; repeats are kept, so calling
	 * addKapId(4) twice gives [4, 4], unlike addBatchSnr, which skips ids already present.
	 */
	public void addKapId(long kapId) {
		if (kapIds == null) {
			kapIds = new ArrayList();
		}
		kapIds.add(Long.valueOf(kapId));
	}

	
	/**
	 * Number fields default to 0 and String and Date fields to null until set; nothing in this
	 * class fills them, so each holds whatever a setter or clone last stored.
	 */
	private long qmReportId;
	private long werkId;
	private String werkNummer;
	private String werk;
	private long lineId;
	private String linienNummer;
	private String linie;
	private long maGrpId;
	private String maschinenGruppenNummer;
	private String maschinenGruppe;
	private long kapId;
	private String kapazitaetsNummer;
	private String kapazitaet;
	private long chargeNr;
	private String chargeExt;
	private String chargeBez;
	private long artgrpId;
	private String artikelGruppenNummer;
	private String artikelGruppe;
	private long objectId;
	private String artikelNummer;
	private String artikel;
	private long wdupId;
	private String arbeitsplanBezeichnung;
	private long arbeitsschritt;
	private long maxArbeitsschritt;
	private String arbeitsschrittBeschreibung;
	private Date tag;
	private Date uhrzeitVon;
	private Date uhrzeitBis;
	/**
	 * Counters and percentages are stored exactly as set; no method here derives yieldProzent,
	 * ppmAbsolut or any other figure from gut, gesamt or the other counts, so they agree only if
	 * the caller keeps them in step.
	 */
	private long gesamt;
	private long gebuchteErzeugnisse;
	private long gut;
	private long gutFirstTest;
	private long nacharbeit;
	private long fehlerhaft;
	private long fehlerhaftPseudo;
	private long fehler;
	private long pseudoFehler;
	private long ausschuss;
	private double yieldProzent;
	private double yieldFirstTestProzent;
	private long ppmAbsolut;
	private long dpmAbsolut;

	private String sagArtikel;
	private long qsHauptId;
	private long gutFirstTestKap;	
	private int anzahlBauteile;
	private String lage;
	private int anzahlBauteileBs;
	private int anzahlBauteileLs;

	
	/**
	 * Raw list that addKapId fills with Long values; null until the first addKapId call, and after
	 * clone it can be the very same list object as the source report's.
	 */
	private ArrayList kapIds;
	
	private long firstUniques; // Anzahl erzeugnisse, die hier zum ersten mal durchs KAP gegangen sind
	private long mehrfachTest; // Anzahl erzeugnisse, die hier mehrfach getestet wurden
	private long yieldFirstTestPerMillion; // Anzahl erzeugnisse, die dch 1 million hier gut waren.
	private long auftragsMenge;
	private Date stamp;
	
	
	/**
	 * Public, so it can be read or written directly as well as through getUniqueOrdered and
	 * setUniqueOrdered.
	 */
	public int uniqueOrdered; // Anzahl erzeugnisse, die im Arbeitsplan nur einmal getestet wurden
	
	private long gesamtAusschuss;
	
	


	
	
	
	/**
	 * Ids collected by addBatchSnr, held without repeats and in insertion order; null until the
	 * first add.
	 */
	private ArrayList<Long> batchSnrList;
	
	
	

	public long getQmReportId() {
		return qmReportId;
	}

	public long getWerkId() {
		return werkId;
	}

	public String getWerkNummer() {
		return werkNummer;
	}

	public String getWerk() {
		return werk;
	}

	public long getLineId() {
		return lineId;
	}

	public String getLinienNummer() {
		return linienNummer;
	}

	public String getLinie() {
		return linie;
	}

	public long getMaGrpId() {
		return maGrpId;
	}

	public String getMaschinenGruppenNummer() {
		return maschinenGruppenNummer;
	}

	public String getMaschinenGruppe() {
		return maschinenGruppe;
	}

	public long getKapId() {
		return kapId;
	}

	public String getKapazitaetsNummer() {
		return kapazitaetsNummer;
	}

	public String getKapazitaet() {
		return kapazitaet;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public String getChargeBez() {
		return chargeBez;
	}

	public long getArtgrpId() {
		return artgrpId;
	}

	public String getArtikelGruppenNummer() {
		return artikelGruppenNummer;
	}

	public String getArtikelGruppe() {
		return artikelGruppe;
	}

	public long getObjectId() {
		return objectId;
	}

	public String getArtikelNummer() {
		return artikelNummer;
	}

	public String getArtikel() {
		return artikel;
	}

	public long getWdupId() {
		return wdupId;
	}

	public String getArbeitsplanBezeichnung() {
		return arbeitsplanBezeichnung;
	}

	public long getArbeitsschritt() {
		return arbeitsschritt;
	}

	public long getMaxArbeitsschritt() {
		return maxArbeitsschritt;
	}

	public String getArbeitsschrittBeschreibung() {
		return arbeitsschrittBeschreibung;
	}

	/**
	 * Date getters return the stored reference rather than a copy, so a caller that changes the
	 * returned Date changes this report as well.
	 */
	public Date getTag() {
		return tag;
	}

	public Date getStamp() {
		return stamp;
	}
	
	
	public Date getUhrzeitVon() {
		return uhrzeitVon;
	}

	public Date getUhrzeitBis() {
		return uhrzeitBis;
	}

	public long getGesamt() {
		return gesamt;
	}

	public long getGebuchteErzeugnisse() {
		return gebuchteErzeugnisse;
	}

	public long getGut() {
		return gut;
	}

	public long getGutFirstTest() {
		return gutFirstTest;
	}

	public long getNacharbeit() {
		return nacharbeit;
	}

	public long getFehlerhaft() {
		return fehlerhaft;
	}

	public long getFehler() {
		return fehler;
	}

	public long getAusschuss() {
		return ausschuss;
	}

	public double getYieldProzent() {
		return yieldProzent;
	}

	public double getYieldFirstTestProzent() {
		return yieldFirstTestProzent;
	}

	public long getPpmAbsolut() {
		return ppmAbsolut;
	}

	public String getSagArtikel() {
		return sagArtikel;
	}

	public String getLage() {
		return lage;
	}
	
	
	/**
	 * Boxed variants autobox the primitive field, so they never return null: an unset id comes
	 * back as Long 0, not as a missing value.
	 */
	public Long getQmReportIdObj() {
		return this.qmReportId;
	}

	
	public Long getWerkIdObj() {
		return this.werkId;
	}

	
	
	
	public Long getLineIdObj() {
		return this.lineId;
	}

	
	
	
	public Long getMaGrpIdObj() {
		return this.maGrpId;
	}

	
	
	
	public Long getKapIdObj() {
		return this.kapId;
	}

	
	
	
	public Long getChargeNrObj() {
		return this.chargeNr;
	}

	
	
	
	public Long getArtgrpIdObj() {
		return this.artgrpId;
	}

	
	
	
	public Long getObjectIdObj() {
		return this.objectId;
	}

	
	
	
	public Long getWdupIdObj() {
		return this.wdupId;
	}

	
	
	public Long getArbeitsschrittObj() {
		return this.arbeitsschritt;
	}

	
	
	
	public Long getMaxArbeitsschrittObj() {
		return this.maxArbeitsschritt;
	}

	
	
	
	public Long getGesamtObj() {
		return this.gesamt;
	}

	
	
	
	public Long getGebuchteErzeugnisseObj() {
		return this.gebuchteErzeugnisse;
	}

	
	
	
	public Long getGutObj() {
		return this.gut;
	}

	
	
	
	public Long getGutFirstTestObj() {
		return this.gutFirstTest;
	}

	
	
	
	public Long getNacharbeitObj() {
		return this.nacharbeit;
	}

	
	
	
	public Long getFehlerhaftObj() {
		return this.fehlerhaft;
	}

	
	
	
	public Long getFehlerObj() {
		return this.fehler;
	}

	
	
	
	public Long getAusschussObj() {
		return this.ausschuss;
	}

	
	
	
	/**
	 * Autoboxes the double, so an unset percentage comes back as 0.0 rather than null.
	 */
	public Double getYieldProzentObj() {
		return this.yieldProzent;
	}

	
	
	
	public Double getYieldFirstTestProzentObj() {
		return this.yieldFirstTestProzent;
	}

	
	
	
	public Long getPpmAbsolutObj() {
		return this.ppmAbsolut;
	}

	
	
	/**
	 * Setters store the value as given with no range or consistency checks; negative counts or ids
	 * are accepted unchanged.
	 */
	public void setQmReportId (long a) {
		this.qmReportId = a;
	}
	
	public void setWerkId (long a) {
		this.werkId = a;
	}
	
	public void setWerkNummer (String a) {
		this.werkNummer = a;
	}
	
	public void setWerk (String a) {
		this.werk = a;
	}
	
	public void setLineId (long a) {
		this.lineId = a;
	}
	
	public void setLinienNummer (String a) {
		this.linienNummer = a;
	}
	
	public void setLinie (String a) {
		this.linie = a;
	}
	
	public void setMaGrpId (long a) {
		this.maGrpId = a;
	}
	
	public void setMaschinenGruppenNummer (String a) {
		this.maschinenGruppenNummer = a;
	}
	
	public void setMaschinenGruppe (String a) {
		this.maschinenGruppe = a;
	}
	
	public void setKapId (long a) {
		this.kapId = a;
	}
	
	public void setKapazitaetsNummer (String a) {
		this.kapazitaetsNummer = a;
	}
	
	public void setKapazitaet (String a) {
		this.kapazitaet = a;
	}
	
	public void setChargeNr (long a) {
		this.chargeNr = a;
	}
	
	public void setChargeExt (String a) {
		this.chargeExt = a;
	}
	
	public void setChargeBez (String a) {
		this.chargeBez = a;
	}
	
	public void setArtgrpId (long a) {
		this.artgrpId = a;
	}
	
	public void setArtikelGruppenNummer (String a) {
		this.artikelGruppenNummer = a;
	}
	
	public void setArtikelGruppe (String a) {
		this.artikelGruppe = a;
	}
	
	public void setObjectId (long a) {
		this.objectId = a;
	}
	
	public void setArtikelNummer (String a) {
		this.artikelNummer = a;
	}
	
	public void setArtikel (String a) {
		this.artikel = a;
	}
	
	public void setWdupId (long a) {
		this.wdupId = a;
	}
	
	public void setArbeitsplanBezeichnung (String a) {
		this.arbeitsplanBezeichnung = a;
	}
	
	public void setArbeitsschritt (long a) {
		this.arbeitsschritt = a;
	}
	
	public void setMaxArbeitsschritt (long a) {
		this.maxArbeitsschritt = a;
	}
	
	public void setArbeitsschrittBeschreibung (String a) {
		this.arbeitsschrittBeschreibung = a;
	}
	
	/**
	 * Stores the passed Date reference itself, so later changes to that Date object show up in
	 * this report.
	 */
	public void setTag (Date a) {
		this.tag = a;
	}

	public void setStamp (Date a) {
		this.stamp = a;
	}

	
	public void setUhrzeitVon (Date a) {
		this.uhrzeitVon = a;
	}
	
	public void setUhrzeitBis (Date a) {
		this.uhrzeitBis = a;
	}
	
	public void setGesamt (long a) {
		this.gesamt = a;
	}
	
	public void setGebuchteErzeugnisse (long a) {
		this.gebuchteErzeugnisse = a;
	}
	
	public void setGut (long a) {
		this.gut = a;
	}
	
	public void setGutFirstTest (long a) {
		this.gutFirstTest = a;
	}
	
	public void setNacharbeit (long a) {
		this.nacharbeit = a;
	}
	
	public void setFehlerhaft (long a) {
		this.fehlerhaft = a;
	}
	
	public void setFehler (long a) {
		this.fehler = a;
	}
	
	public void setAusschuss (long a) {
		this.ausschuss = a;
	}
	
	public void setYieldProzent (double a) {
		this.yieldProzent = a;
	}
	
	public void setYieldFirstTestProzent (double a) {
		this.yieldFirstTestProzent = a;
	}
	
	public void setPpmAbsolut (long a) {
		this.ppmAbsolut = a;
	}
	
	public void setSagArtikel (String s) {
		this.sagArtikel = s;
	}
	
	
	public void setLage (String s) {
		this.lage = s;
	}
	
	

	// Copies the values of the given report into this instance
	public void clone (QmReport clone) throws CloneNotSupportedException {
		
		// Overloads rather than overrides Object.clone: it fills this existing instance from the
		// argument instead of returning a new object. A null argument returns at once and leaves
		// every field unchanged.
		if (clone == null) {
			return;
		}
	
		// Object.clone is called on this instance and its result discarded; because the class
		// implements Cloneable, this call does not throw CloneNotSupportedException.
		super.clone ();
		
		// Copies are shallow: Strings, Dates and the kapIds list are shared with the source, so
		// mutating a Date through either report affects both. yieldFirstTestPerMillion,
		// auftragsMenge and batchSnrList are not assigned in this method and keep this instance's
		// previous values.
		this.qmReportId = clone.getQmReportId();
		this.werkId = clone.getWerkId();
		this.werkNummer = clone.getWerkNummer();
		this.werk = clone.getWerk();
		this.lineId = clone.getLineId();
		this.linienNummer = clone.getLinienNummer();
		this.linie = clone.getLinie();
		this.maGrpId = clone.getMaGrpId();
		this.maschinenGruppenNummer = clone.getMaschinenGruppenNummer();
		this.maschinenGruppe = clone.getMaschinenGruppe();
		this.kapId = clone.getKapId();
		this.kapazitaetsNummer = clone.getKapazitaetsNummer();
		this.kapazitaet = clone.getKapazitaet();
		this.chargeNr = clone.getChargeNr();
		this.chargeExt = clone.getChargeExt();
		this.chargeBez = clone.getChargeBez();
		this.artgrpId = clone.getArtgrpId();
		this.artikelGruppenNummer = clone.getArtikelGruppenNummer();
		this.artikelGruppe = clone.getArtikelGruppe();
		this.objectId = clone.getObjectId();
		this.artikelNummer = clone.getArtikelNummer();
		this.artikel = clone.getArtikel();
		this.wdupId = clone.getWdupId();
		this.arbeitsplanBezeichnung = clone.getArbeitsplanBezeichnung();
		this.arbeitsschritt = clone.getArbeitsschritt();
		this.maxArbeitsschritt = clone.getMaxArbeitsschritt();
		this.arbeitsschrittBeschreibung = clone.getArbeitsschrittBeschreibung();
		this.tag = clone.getTag();
		this.uhrzeitVon = clone.getUhrzeitVon();
		this.uhrzeitBis = clone.getUhrzeitBis();
		this.gesamt = clone.getGesamt();
		this.gebuchteErzeugnisse = clone.getGebuchteErzeugnisse();
		this.gut = clone.getGut();
		this.gutFirstTest = clone.getGutFirstTest();
		this.nacharbeit = clone.getNacharbeit();
		this.fehlerhaft = clone.getFehlerhaft();
		this.fehlerhaftPseudo = clone.getFehlerhaftPseudo();
		this.fehler = clone.getFehler();
		this.ausschuss = clone.getAusschuss();
		this.yieldProzent = clone.getYieldProzent();
		this.yieldFirstTestProzent = clone.getYieldFirstTestProzent();
		this.ppmAbsolut = clone.getPpmAbsolut();
		this.sagArtikel = clone.getSagArtikel();
		this.pseudoFehler = clone.getPseudoFehler();
		this.qsHauptId = clone.getQsHauptId();
		this.gutFirstTestKap = clone.getGutFirstTestKap();
		this.anzahlBauteile = clone.getAnzahlBauteile();
		this.dpmAbsolut = clone.getDpmAbsolut();
		this.lage = clone.getLage();
		this.anzahlBauteileBs = clone.getAnzahlBauteileBs();
		this.anzahlBauteileLs = clone.getAnzahlBauteileLs();
		// Assigns the same list object, so a later addKapId on either report appends to the shared
		// list while it is non-null; if the source list is null, this report's list becomes null
		// too and the next addKapId here creates a separate one.
		this.kapIds = clone.kapIds;
		this.firstUniques = clone.firstUniques;
		this.mehrfachTest = clone.mehrfachTest;
		this.stamp = clone.stamp;
		this.uniqueOrdered = clone.getUniqueOrdered();
		
		this.gesamtAusschuss = clone.getGesamtAusschuss();
		
	}

	
	public long getPseudoFehler() {
		return pseudoFehler;
	}
	
	
	public Long getPseudoFehlerObj() {
		return pseudoFehler;
	}

	public void setPseudoFehler(long l) {
		pseudoFehler = l;
	}


	public long getQsHauptId() {
		return qsHauptId;
	}

	public Long getQsHauptIdObj() {
		return qsHauptId;
	}

	
	public void setQsHauptId(long l) {
		qsHauptId=l;
	}

	public long getGutFirstTestKap() {
		return gutFirstTestKap;
	}

	public Long getGutFirstTestKapObj() {
		return gutFirstTestKap;
	}

	
	public void setGutFirstTestKap(long l) {
		this.gutFirstTestKap = l;
	}

	public int getAnzahlBauteile() {
		return anzahlBauteile;
	}
	
	public Integer getAnzahlBauteileObj() {
		return anzahlBauteile;
	}

	public void setAnzahlBauteile(int i) {
		this.anzahlBauteile = i;
	}


	public long getDpmAbsolut() {
		return dpmAbsolut;
	}
	
	public Long getDpmAbsolutObj() {
		return dpmAbsolut;
	}


	public void setDpmAbsolut(long l) {
		this.dpmAbsolut = l;
	}

	
	
	
	
	
	
	public int getAnzahlBauteileBs() {
		return anzahlBauteileBs;
	}

	public Integer getAnzahlBauteileBsObj() {
		return anzahlBauteileBs;
	}
	
	public void setAnzahlBauteileBs(int anzahlBauteileBs) {
		this.anzahlBauteileBs = anzahlBauteileBs;
	}

	public int getAnzahlBauteileLs() {
		return anzahlBauteileLs;
	}

	public Integer getAnzahlBauteileLsObj() {
		return anzahlBauteileLs;
	}

	
	public void setAnzahlBauteileLs(int anzahlBauteileLs) {
		this.anzahlBauteileLs = anzahlBauteileLs;
	}


	public long getFehlerhaftPseudo() {
		return fehlerhaftPseudo;
	}

	public Long getFehlerhaftPseudoObj() {
		return fehlerhaftPseudo;
	}

	public void setFehlerhaftPseudo(long fehlerhaftPseudo) {
		this.fehlerhaftPseudo = fehlerhaftPseudo;
	}


	public long getFirstUniques() {
		return firstUniques;
	}

	public Long getFirstUniquesObj() {
		return firstUniques;
	}


	public void setFirstUniques(long l) {
		this.firstUniques = l;
		
	}

	public long getMehrfachTest() {
		return mehrfachTest;
	}

	public Long getMehrfachTestObj() {
		return mehrfachTest;
	}

	
	public void setMehrfachTest(long l) {
		mehrfachTest =  l;
	}

	public long getYieldFirstTestPerMillion() {
		return yieldFirstTestPerMillion;
	}

	public Long getYieldFirstTestPerMillionObj() {
		return yieldFirstTestPerMillion;
	}

	
	public void setYieldFirstTestPerMillion(long l) {
		yieldFirstTestPerMillion =  l;
	}
	
	
	public long getAuftragsMenge() {
		return auftragsMenge;
	}
	
	public Long getAuftragsMengeObj() {
		return auftragsMenge;
	}
	
	
	public void setAuftragsMenge(long l) {
		auftragsMenge=l;
	}

	public int getUniqueOrdered() {
		return uniqueOrdered;
	}

	public Integer getUniqueOrderedObj() {
		return uniqueOrdered;
	}
	
	public void setUniqueOrdered(int uniqueOrdered) {
		this.uniqueOrdered = uniqueOrdered;
	}

	public long getGesamtAusschuss() {
		return gesamtAusschuss;
	}

	public Long getGesamtAusschussObj() {
		return gesamtAusschuss;
	}
	
	public void setGesamtAusschuss(long gesamtAusschuss) {
		this.gesamtAusschuss = gesamtAusschuss;
	}

	/**
	 * Creates the list on first use; later calls add the id only if no equal Long is already
	 * present. contains autoboxes the long and compares by value, so addBatchSnr(7),
	 * addBatchSnr(9), addBatchSnr(7) leaves [7, 9]. The check scans the whole list, so each add
	 * costs time linear in its length.
	 */
	public void addBatchSnr(long snrId) {
		if (batchSnrList == null){
			batchSnrList = new ArrayList<Long>();
			batchSnrList.add(Long.valueOf(snrId));			
		}else if (!batchSnrList.contains(snrId)){
			batchSnrList.add(Long.valueOf(snrId));
		}
	}

	/**
	 * Returns the live list rather than a copy, or null if addBatchSnr has never been called;
	 * clone does not carry it over to another report.
	 */
	public ArrayList<Long> getBatchSnrList() {
		return batchSnrList;
	}

}
