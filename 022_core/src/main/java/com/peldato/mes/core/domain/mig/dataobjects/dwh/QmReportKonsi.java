/*
 * Holds one consolidated row of a quality report: location, machine, article and time keys, plus
 * counts of tested, booked, good, faulty and scrapped parts and the figures derived from them.
 * Rows are merged with add(QmReportKonsi), which sums the counts, keeps a count-weighted average
 * of the parts per unit and recomputes DPM, yield and PPM through Statistics. The isGesamt flag,
 * set with setGesamt(boolean), picks whether gesamt or gebucht is the base of every derived
 * figure. add never touches the key fields, so a row keeps the keys it had before its first merge.
 * clone(QmReportKonsi) copies another row's values into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.math.Statistics;

import java.util.ArrayList;
import java.util.Date;

public class QmReportKonsi implements DataObject, Cloneable {

	static final String MODUL_NAME = "QmReportKonsi";

	static final Date defDate = new Date(-1);

	private long id;
	private String werkNummer;
	private String werk;
	private String linienNummer;
	private String linie;
	private String maschinenGruppenNummer;
	private String maschinenGruppe;
	private String kapazitaetsNummer;
	private String kapazitaet;
	private char maschinenTyp;
	private String artikelGruppenNummer;
	private String artikelGruppe;
	private String artikelNummer;
	private String artikel;
	private String sagArtikel;
	private char dateTyp;
	private int dateAnz;
	private Date tag;
	private int woche;
	private int monat;
	private int jahr;
	private Date uhrzeitVon;
	private Date uhrzeitBis;
	private long gesamt;
	private long gebucht;

	/**
	 * Chooses the base count for every derived figure: true uses gesamt and false uses gebucht.
	 * The choice is re-evaluated inline in add and setGesamt(boolean) on each call.
	 */
	private boolean isGesamt = true;

	private long gutFirstTestKap;
	private long gutFirstTest;
	private long nacharbeit;
	private long fehlerhaft;
	private long fehlerhaftPseudo;
	private long fehler;
	private long pseudofehler;
	private long ausschuss;
	private int anzahlBauteile;
	/**
	 * Derived figures: add and setGesamt(boolean) overwrite them from the running totals, so a
	 * value set through a setter lasts only until the next such call.
	 */
	private long dpmAbsolut;
	private double yieldProzent; 
	private double yieldFirstTestProzent;
	private double yieldFirstTestKapProzent;
	
	private long ppmAbsolut;
	/**
	 * Merged as a maximum in add, not as a sum.
	 */
	private double qziel;
	//Flag indicating if the current object is used in an addition process
	private boolean firstAdd = true;
	//Variable containing the sum of the worked on parts for the compontent
	private long anzahlBauteileGesamt;
	//ArrayList for the Anzahlberechnung
	private ArrayList mittelwertberechnungs = new ArrayList();
	
	/** Fügt dynamisch Werte dazu
	 * 
	 * @param toAdd
	 */
	public void add(QmReportKonsi toAdd){
		// Adds only the merged row's parts-times-base product. This row's own product enters the
		// sum only through setGesamt(boolean), which overwrites the sum with it.
		anzahlBauteileGesamt += (toAdd.anzahlBauteile * (isGesamt ? toAdd.gesamt : toAdd.gebucht));
		// On the first merge, unless setGesamt(boolean) has already done it, the list is replaced
		// and seeded with this row's own product so that the average below covers both rows. The
		// flag never returns to true, so later merges only append.
		if(firstAdd){
			firstAdd = false;
			mittelwertberechnungs = new ArrayList();
			mittelwertberechnungs.add(Long.valueOf(anzahlBauteile * (isGesamt ? gesamt : gebucht)));
		}
		// One entry per merged row, each weighted by the chosen base count.
		mittelwertberechnungs.add(Long.valueOf(toAdd.anzahlBauteile * (isGesamt ? toAdd.gesamt : toAdd.gebucht)));
		
		// The totals are raised before the division below, so the divisor already includes toAdd's
		// count.
		gesamt += toAdd.getGesamt();
		gebucht += toAdd.getGebucht();
		// Mittelwertberechnung der Anzahl
		long holderAnzBtl = 0;
		try{
			// Each entry is summed as a long, so entries above Integer.MAX_VALUE are kept whole.
			for(int i = 0; i < mittelwertberechnungs.size(); i++){
				holderAnzBtl += (((Long)mittelwertberechnungs.get(i)).longValue());
			}
			// Weighted mean of parts per unit, cut to a whole number by long division. With 10
			// parts over 100 units plus 20 parts over 300 units, the list holds 1000 and 6000, the
			// base is 400, and 7000 / 400 gives 17. A zero base throws ArithmeticException, which
			// the catch swallows, leaving anzahlBauteile unchanged.
			anzahlBauteile = Long.valueOf((holderAnzBtl)/(isGesamt ? gesamt : gebucht)).intValue();
		}
		catch(Exception e){
			
		}
		
		// The good, rework, error and scrap counts are plain sums, and none of them goes into the
		// averaging list.
		gutFirstTestKap += toAdd.getGutFirstTestKap();

		gutFirstTest += toAdd.getGutFirstTest();
		nacharbeit += toAdd.getNacharbeit();
		fehlerhaft += toAdd.getFehlerhaft();
		fehlerhaftPseudo += toAdd.getFehlerhaftPseudo();
		fehler += toAdd.getFehler();
		pseudofehler += toAdd.getPseudofehler();
		ausschuss += toAdd.getAusschuss();
		// The derived figures are recomputed from the new totals rather than averaged from each
		// row's own figures, so after several merges they describe everything merged so far.
		dpmAbsolut = Statistics.getDpm((isGesamt ? gesamt : gebucht), anzahlBauteile, fehler);
		yieldProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), fehlerhaft);
		// First-test yield passes the base minus gutFirstTest in the slot where yieldProzent
		// passes fehlerhaft. The capacity variant on the next line does the same with
		// gutFirstTestKap.
		yieldFirstTestProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), ((isGesamt ? gesamt : gebucht) - gutFirstTest));
		yieldFirstTestKapProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), ((isGesamt ? gesamt : gebucht) - gutFirstTestKap));
		
		ppmAbsolut = Statistics.getPpm((isGesamt ? gesamt : gebucht), fehlerhaft);
		// Keeps the larger target of the two rows.
		if (qziel < toAdd.getQziel())
			qziel = toAdd.getQziel();
	}
	
	/**
	 * Switches the base count and recomputes the dependent figures at once. It resets
	 * anzahlBauteileGesamt to this row's own parts-times-base product, replacing any sum that add
	 * built up, and it seeds the averaging list only if no merge has happened yet. Entries already
	 * in that list keep the base they were computed with.
	 */
	public void setGesamt(boolean value){
		isGesamt = value;
		anzahlBauteileGesamt = (anzahlBauteile * (isGesamt ? gesamt : gebucht));
		if(firstAdd){
			firstAdd = false;
			mittelwertberechnungs = new ArrayList();
			mittelwertberechnungs.add(Long.valueOf(anzahlBauteile * (isGesamt ? gesamt : gebucht)));
		}
		dpmAbsolut = Statistics.getDpm((isGesamt ? gesamt : gebucht), anzahlBauteile, fehler);
		yieldProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), fehlerhaft);
		yieldFirstTestProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), ((isGesamt ? gesamt : gebucht) - gutFirstTest));
		yieldFirstTestKapProzent = Statistics.getYield((isGesamt ? gesamt : gebucht), ((isGesamt ? gesamt : gebucht) - gutFirstTestKap));
		ppmAbsolut = Statistics.getPpm((isGesamt ? gesamt : gebucht), fehlerhaft);
	}
	
	
	@Override
	public String toString(){
		// Shows only the date, machine type and count fields, one per line, separated by CRLF.
		return " dateTyp = " + dateTyp + "\r\n uhrzeitVon = " + uhrzeitVon + "\r\n dateAnz = " + dateAnz + "\r\n damaschinenTypteTyp = " + maschinenTyp + "\r\n gesamt = " 
		+ gesamt + "\r\n gebucht = " + gebucht + "\r\n fehler = " + fehler + "\r\n";
	}

	public long getId() {
		return this.id;
	}

	public String getWerkNummer() {
		return this.werkNummer;
	}

	public String getWerk() {
		return this.werk;
	}

	public String getLinienNummer() {
		return this.linienNummer;
	}

	public String getLinie() {
		return this.linie;
	}

	public String getMaschinenGruppenNummer() {
		return this.maschinenGruppenNummer;
	}

	public String getMaschinenGruppe() {
		return this.maschinenGruppe;
	}

	public String getKapazitaetsNummer() {
		return this.kapazitaetsNummer;
	}

	public String getKapazitaet() {
		return this.kapazitaet;
	}

	public char getMaschinenTyp() {
		return this.maschinenTyp;
	}

	public String getArtikelGruppenNummer() {
		return this.artikelGruppenNummer;
	}

	public String getArtikelGruppe() {
		return this.artikelGruppe;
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

	public char getDateTyp() {
		return this.dateTyp;
	}

	public Date getTag() {
		return this.tag;
	}

	public int getWoche() {
		return this.woche;
	}

	public int getMonat() {
		return this.monat;
	}

	public int getJahr() {
		return this.jahr;
	}
	
	public int getDateAnz() {
		return this.dateAnz;
	}

	public Date getUhrzeitVon() {
		return this.uhrzeitVon;
	}

	public Date getUhrzeitBis() {
		return this.uhrzeitBis;
	}

	public long getGesamt() {
		return this.gesamt;
	}
	
	/** Returns if the object is used in "Gesamt" mode
	 * 
	 * @return isGesamt
	 */
	public boolean isGesamt(){
		return this.isGesamt;
	}

	public long getGebucht() {
		return this.gebucht;
	}

	public long getGutFirstTestKap() {
		return this.gutFirstTestKap;
	}

	public long getGutFirstTest() {
		return this.gutFirstTest;
	}

	public long getNacharbeit() {
		return this.nacharbeit;
	}

	public long getFehlerhaft() {
		return this.fehlerhaft;
	}

	public long getFehlerhaftPseudo() {
		return this.fehlerhaftPseudo;
	}

	public long getFehler() {
		return this.fehler;
	}

	public long getPseudofehler() {
		return this.pseudofehler;
	}

	public long getAusschuss() {
		return this.ausschuss;
	}

	public int getAnzahlBauteile() {
		return this.anzahlBauteile;
	}
	
	/** Returns the sum of worked on parts
	 * 
	 * @return anzahlBauteileGesamt
	 */
	public long getAnzahlBauteileGesamt(){
		return this.anzahlBauteileGesamt;
	}

	public long getDpmAbsolut() {
		return this.dpmAbsolut;
	}

	public double getYieldProzent() {
		return this.yieldProzent;
	}
	
	public double getYieldFirstTestProzent(){
		return this.yieldFirstTestProzent;
	}
	
	public double getYieldFirstTestKapProzent(){
		return this.yieldFirstTestKapProzent;
	}

	public long getPpmAbsolut() {
		return this.ppmAbsolut;
	}

	public double getQziel() {
		return this.qziel;
	}

	/**
	 * The ...Obj getters box the primitive fields for callers that need objects and add no logic
	 * of their own.
	 */
	public Long getIdObj() {
		return Long.valueOf(id);
	}

	public Character getMaschinenTypObj() {
		return Character.valueOf(maschinenTyp);
	}

	public Character getDateTypObj() {
		return Character.valueOf(dateTyp);
	}

	public Integer getWocheObj() {
		return Integer.valueOf(woche);
	}

	public Integer getMonatObj() {
		return Integer.valueOf(monat);
	}

	public Integer getJahrObj() {
		return Integer.valueOf(jahr);
	}

	public Integer getDateAnzObj() {
		return Integer.valueOf(dateAnz);
	}

	public Long getGesamtObj() {
		return Long.valueOf(gesamt);
	}

	public Long getGebuchtObj() {
		return Long.valueOf(gebucht);
	}

	public Long getGutFirstTestKapObj() {
		return Long.valueOf(gutFirstTestKap);
	}

	public Long getNacharbeitObj() {
		return Long.valueOf(nacharbeit);
	}

	public Long getFehlerhaftObj() {
		return Long.valueOf(fehlerhaft);
	}

	public Long getFehlerhaftPseudoObj() {
		return Long.valueOf(fehlerhaftPseudo);
	}

	public Long getFehlerObj() {
		return Long.valueOf(fehler);
	}

	public Long getPseudofehlerObj() {
		return Long.valueOf(pseudofehler);
	}

	public Long getAusschussObj() {
		return Long.valueOf(ausschuss);
	}

	public Integer getAnzahlBauteileObj() {
		return Integer.valueOf(anzahlBauteile);
	}
	
	public Long getAnzahlBauteileGesamtObj(){
		return Long.valueOf(anzahlBauteileGesamt);
	}

	public Long getDpmAbsolutObj() {
		return Long.valueOf(dpmAbsolut);
	}

	public Double getYieldProzentObj() {
		return Double.valueOf(yieldProzent);
	}
	
	public Double getYieldFirstTestProzentObj() {
		return Double.valueOf(yieldFirstTestProzent);
	}

	public Long getPpmAbsolutObj() {
		return Long.valueOf(ppmAbsolut);
	}

	public Double getQzielObj() {
		return Double.valueOf(qziel);
	}

	public void setId(long value) {
		this.id = value;
	}
	
	public void setWerkNummer(String value){
		this.werkNummer = value;
	}
	
	public void setWerk(String value){
		this.werk = value;
	}
	
	public void setLinienNummer(String value){
		this.linienNummer = value;
	}
	
	public void setLinie(String value){
		this.linie = value;
	}
	
	public void setMaschinenGruppenNummer(String value){
		this.maschinenGruppenNummer = value;	
	}
	
	public void setMaschinenGruppe(String value){
		this.maschinenGruppe = value;	
	}
	
	public void setKapazitaetsNummer(String value){
		this.kapazitaetsNummer = value;	
	}
	
	public void setKapazitaet(String value){
		this.kapazitaet = value;		
	}
	
	public void setMaschinenTyp(char value){
		this.maschinenTyp = value;			
	}
	
	public void setArtikelGruppenNummer(String value){
		this.artikelGruppenNummer = value;			
	}
	
	public void setArtikelGruppe(String value){
		this.artikelGruppe = value;			
	}
	
	public void setArtikelNummer(String value){
		this.artikelNummer = value;			
	}
	
	public void setArtikel(String value){
		this.artikel = value;			
	}
	
	public void setSagArtikel(String value){
		this.sagArtikel = value;
	}
	
	public void setDateTyp(char value){
		this.dateTyp = value;	
	}
	
	public void setTag(Date value){
		this.tag = value;	
	}
	
	public void setWoche(int value){
		this.woche = value;		
	}
	
	public void setMonat(int value){
		this.monat = value;			
	}
	
	public void setJahr(int value){
		this.jahr = value;			
	}
	
	public void setDateAnz(int value){
		this.dateAnz = value;	
	}
	
	public void setUhrzeitVon(Date value){
		this.uhrzeitVon = value;	
	}
	
	public void setUhrzeitBis(Date value){
		this.uhrzeitBis = value;		
	}
	
	/**
	 * Stores the count only. Unlike setGesamt(boolean), it does not recompute the derived figures;
	 * they are refreshed on the next add or setGesamt(boolean) call.
	 */
	public void setGesamt(long value){
		this.gesamt = value;			
	}

	public void setGebucht(long value){
		this.gebucht = value;				
	}
	
	public void setGutFirstTestKap(long value){
		this.gutFirstTestKap = value;
	}
	
	public void setGutFirstTest(long value){
		this.gutFirstTest = value;
	}
	
	public void setNacharbeit(long value){
		this.nacharbeit = value;
	}
	
	public void setFehlerhaft(long value){
		this.fehlerhaft = value;
	}
	
	public void setFehlerhaftPseudo(long value){
		this.fehlerhaftPseudo = value;

	}
	
	public void setFehler(long value){
		this.fehler = value;					
	}
	
	public void setPseudofehler(long value){
		this.pseudofehler = value;					
	}
	
	public void setAusschuss(long value){
		this.ausschuss = value;					
	}
	
	/**
	 * Sets the per-unit part count that the first add or setGesamt(boolean) reads to seed the
	 * averaging list, so it must be set before either call to be part of that seed.
	 */
	public void setAnzahlBauteile(int value){
		this.anzahlBauteile = value;					
	}
	
	public void setAnzahlBauteileGesamt(long value){
		this.anzahlBauteileGesamt = value;					
	}
	
	public void setDpmAbsolut(long value){
		this.dpmAbsolut = value;						
	}
	
	public void setYieldProzent(double value){
		this.yieldProzent = value;							
	}
	
	public void setYieldFirstTestProzent(double value){
		this.yieldFirstTestProzent = value;							
	}
	
	public void setYieldFirstTestKapProzent(double value){
		this.yieldFirstTestKapProzent = value;							
	}
	
	public void setPpmAbsolut(long value){
		this.ppmAbsolut = value;							
	}
	
	public void setQziel(double value){
		this.qziel = value;								
	}

	/**
	 * Copies another row's values into this object in place instead of returning a new object, and
	 * a null argument leaves this object unchanged. isGesamt, firstAdd and the averaging list are
	 * not copied, so the base choice and merge state stay as they were. String and Date fields end
	 * up shared with the source, because only references are assigned.
	 */
	public void clone(QmReportKonsi clone) throws CloneNotSupportedException {
		if (clone==null) return;
		super.clone();
		
		id = clone.getId();
		werkNummer = clone.getWerkNummer();
		werk = clone.getWerk();
		linienNummer = clone.getLinienNummer();
		linie = clone.getLinie();
		maschinenGruppenNummer = clone.getMaschinenGruppenNummer();
		maschinenGruppe = clone.getMaschinenGruppe();
		kapazitaetsNummer = clone.getKapazitaetsNummer();
		kapazitaet = clone.getKapazitaet();
		maschinenTyp = clone.getMaschinenTyp();
		artikelGruppenNummer = clone.getArtikelGruppenNummer();
		artikelGruppe = clone.getArtikelGruppe();
		artikelNummer = clone.getArtikelNummer();
		artikel = clone.getArtikel();
		sagArtikel = clone.getSagArtikel();
		dateTyp = clone.getDateTyp();
		tag = clone.getTag();
		woche = clone.getWoche();
		monat = clone.getMonat();
		jahr = clone.getJahr();
		dateAnz = clone.getDateAnz();
		uhrzeitVon = clone.getUhrzeitVon();
		uhrzeitBis = clone.getUhrzeitBis();
		gesamt = clone.getGesamt();
		gebucht = clone.getGebucht();
		gutFirstTestKap = clone.getGutFirstTestKap();
		nacharbeit = clone.getNacharbeit();
		fehlerhaft = clone.getFehlerhaft();
		fehlerhaftPseudo = clone.getFehlerhaftPseudo();
		fehler = clone.getFehler();
		pseudofehler = clone.getPseudofehler();
		ausschuss = clone.getAusschuss();
		anzahlBauteile = clone.getAnzahlBauteile();
		anzahlBauteileGesamt = clone.getAnzahlBauteileGesamt();
		dpmAbsolut = clone.getDpmAbsolut();
		yieldProzent = clone.getYieldProzent();
		yieldFirstTestProzent = clone.getYieldFirstTestProzent();
		ppmAbsolut = clone.getPpmAbsolut();
		qziel = clone.getQziel();
		gutFirstTest = clone.getGutFirstTest();
		yieldFirstTestKapProzent = clone.getYieldFirstTestKapProzent();
		 
	}

}
