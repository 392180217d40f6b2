/*
 * Holds a day label next to one shift's setting-performance data and forwards every figure getter
 * to that object when called. This gives a table one row object per day and shift.
 */
package com.peldato.mes.tr.info.presentation.model;

public class KWSetzlstgDaten {
    private SchichtSetzlstgDaten setzDaten;
    private String tag;
   
    /**
     * Leaves the wrapped object null, so every getter other than getTag throws a
     * NullPointerException until setSetzDaten has been called.
     */
    public KWSetzlstgDaten(){
        //Leerer Standardkonstruktor
    }
    
    public KWSetzlstgDaten(String tag, SchichtSetzlstgDaten setzDaten){
        this.tag=tag;
        this.setzDaten=setzDaten;
    }
    public void setTag(String tag){
        this.tag=tag;
    }
    /**
     * Nothing is copied or cached here, so swapping the wrapped object changes all forwarded
     * values at once.
     */
    public void setSetzDaten(SchichtSetzlstgDaten setz){
        this.setzDaten=setz;
    }
    public String getTag(){
        return tag;
    }
    public String getSchichtBez(){
        return this.setzDaten.getSchichtBez();
    }
    public String getLineBez() {
        return this.setzDaten.getLineBez();
    }
    public int getFbgSumme() {
        return this.setzDaten.getFbgSumme();
    }
    public long getBeSumme() {
        return this.setzDaten.getBeSumme();
    }
    public double getFbgSetzlstg() {
        return this.setzDaten.getFbgSetzlstg();
    }
    public double getBeSetzlstg() {
        return this.setzDaten.getBeSetzlstg();
    }
    public double getStunden() {
        return this.setzDaten.getStunden();
    }
    public double getNomBeStd() {
        return this.setzDaten.getNomBeStd();
    }
    public double getNomBeProz() {
        return this.setzDaten.getNomBeProz();
    }
    public double getNomErzStd() {
        return this.setzDaten.getNomErzStd();
    }
    public double getNomErzProz() {
        return this.setzDaten.getNomErzProz();
    }
    public double getBeNutzgrad() {
        return this.setzDaten.getBeNutzgrad();
    }
    public double getErzNutzgrad() {
        return this.setzDaten.getErzNutzgrad();
    }
}
