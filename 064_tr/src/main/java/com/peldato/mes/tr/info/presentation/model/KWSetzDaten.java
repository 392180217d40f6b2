/*
 * Pairs a day label with one shift's set-data object so that a table row can show both. Apart from
 * the day label, every getter hands the read straight to the wrapped object at call time, so the
 * wrapper holds no figures of its own. Either constructor, or the two setters, fills the two
 * fields.
 */
package com.peldato.mes.tr.info.presentation.model;

/**
 * Wrapperklasse, die einem Tag die zugehoerigen Schicht-Setzdaten zuordnet
 * und deren Werte fuer die Tabellendarstellung weiterreicht.
 */
public class KWSetzDaten {
    private String tag;
    private SchichtSetzDaten setzDaten;

    /**
     * Leaves both fields null. setSetzDaten must be called before any getter except getTag, since
     * each of the others dereferences the wrapped object and would throw a NullPointerException.
     */
    public KWSetzDaten(){
        //Leerer Standardkonstruktor
    }
    
    public KWSetzDaten(String tag, SchichtSetzDaten setzDaten){
        this.tag=tag;
        this.setzDaten=setzDaten;
    }
    
    public void setTag(String tag){
        this.tag=tag;
    }
    /**
     * Replaces the wrapped object, so from the next call on every delegating getter reports the
     * new shift's values.
     */
    public void setSetzDaten(SchichtSetzDaten setz){
        this.setzDaten=setz;
    }
    public String getTag(){
        return tag;
    }
    public String getSchichtBez(){
        return this.setzDaten.getSchichtBez();
    }
    public String getArtikel(){
        return this.setzDaten.getArtikel();
    }
    public String getSagArtikel() {
        return this.setzDaten.getSagArtikel() ;
    }
    /**
     * The flag is passed through unchanged; the wrapped object decides which text it selects.
     */
    public String getArtBez(boolean i18nTranslated) {
        return this.setzDaten.getArtBez(i18nTranslated);
    }
    public String getLineBez() {
        return this.setzDaten.getLineBez();
    }
    public int getAnzBeFbg() {
        return this.setzDaten.getAnzBeFbg();
    }
    public int getFbgGutSumme() {
        return this.setzDaten.getFbgGutSumme();
    }
    public int getFbgNaSumme() {
        return this.setzDaten.getFbgNaSumme();
    }
    public int getFbgAusSumme() {
        return this.setzDaten.getFbgAusSumme();
    }
    public int getFbgSumme() {
        return this.setzDaten.getFbgSumme();
    }
    public long getBeSumme() {
        return this.setzDaten.getBeSumme();
    }
    /**
     * Ratio getters such as this one return whatever the wrapped object computes; no rounding or
     * scaling happens here.
     */
    public double getFry() {
        return this.setzDaten.getFry();
    }
    public double getFpy() {
        return this.setzDaten.getFpy();
    }
    public int getSetzFbgGutSumme() {
        return this.setzDaten.getSetzFbgGutSumme();
    }
    public int getSetzFbgNaSumme() {
        return this.setzDaten.getSetzFbgNaSumme();
    }
    public int getSetzFbgAusSumme() {
        return this.setzDaten.getSetzFbgAusSumme();
    }
    public int getSetzFbgSumme() {
        return this.setzDaten.getSetzFbgSumme();
    }
    public long getSetzBeSumme() {
        return this.setzDaten.getSetzBeSumme();
    }
    public double getBeNutzgrad() {
        return this.setzDaten.getBeNutzgrad();
    }
    public double getBeSetzlstg() {
        return this.setzDaten.getBeSetzlstg();
    }
    public double getErzNutzgrad() {
        return this.setzDaten.getErzNutzgrad();
    }
    public double getFbgSetzlstg() {
        return this.setzDaten.getFbgSetzlstg();
    }
}
