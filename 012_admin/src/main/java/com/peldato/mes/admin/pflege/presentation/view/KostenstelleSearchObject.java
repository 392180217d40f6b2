/*
 * Holds the search criteria of the cost-centre search panel as plain mutable fields: five String
 * criteria and a Boolean active flag, filled either at once through the full constructor or one by
 * one through setters.
 */
package com.peldato.mes.admin.pflege.presentation.view;

/**
 * at this object are the search settings of the KostenstelleSearchPanel saved
 *
 */
public class KostenstelleSearchObject {

    private String kstNr;
    private String kstTyp;
    private String fremdKst;
    private String kstOrga;
    private String kstBez;
    private Boolean active;
    
    /**
     * Leaves every criterion null.
     */
    public KostenstelleSearchObject() {
        super();
    }

    /**
     * Parameters are taken in the same order as the fields; the type criterion is a String here,
     * not the KSTTYP enum.
     */
    public KostenstelleSearchObject(String kstNr, String kstTyp, String fremdKst, String kstOrga, String kstBez, Boolean active) {
        this.kstNr = kstNr;
        this.kstTyp = kstTyp;
        this.fremdKst = fremdKst;
        this.kstOrga = kstOrga;
        this.kstBez = kstBez;
        this.active = active;
    }
    
    public String getFremdKst() {
        return fremdKst;
    }
    public void setFremdKst(String fremdKst) {
        this.fremdKst = fremdKst;
    }
    public String getKstBez() {
        return kstBez;
    }
    public void setKstBez(String kstBez) {
        this.kstBez = kstBez;
    }
    public String getKstNr() {
        return kstNr;
    }
    public void setKstNr(String kstNr) {
        this.kstNr = kstNr;
    }
    public String getKstOrga() {
        return kstOrga;
    }
    public void setKstOrga(String kstOrga) {
        this.kstOrga = kstOrga;
    }
    public String getKstTyp() {
        return kstTyp;
    }
    public void setKstTyp(String kstTyp) {
        this.kstTyp = kstTyp;
    }
    /**
     * Returns a Boolean, so the value may be null besides true and false.
     */
    public Boolean getActive() {
        return active;
    }
    public void setActive(Boolean active) {
        this.active = active;
    }
  
}
