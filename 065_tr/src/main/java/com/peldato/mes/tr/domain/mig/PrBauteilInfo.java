/*
 * Holds descriptive text for one entry as public strings and a string array, plus an int menge,
 * filled by one positional constructor or left at defaults. No value is validated, trimmed or
 * derived.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/** Struktur PrBauteilInfo **/
public final class PrBauteilInfo implements Serializable {

    public String stkSachnr = null;

    public String stkAusgabe = null;

    public String kompName = null;

    public String kompNameXY = null;

    public String sachnr = null;

    public String kompArt = null;

    public String bezeichnung = null;

    public String kurzBez = null;

    public String fremdSachnr = null;

    public String verarbHinweis = null;

    public String verarbeitung = null;

    public String manuellPruef = null;

    public String maschPruef = null;

    public String pruefFlag = null;

    /**
     * Stored as text, unlike the int lage in PrBauteil.
     */
    public String lage = null;

    public String produkt = null;

    /**
     * A primitive int, so 0 is both the default and a possible real quantity.
     */
    public int menge = 0;

    /**
     * Defaults to null rather than an empty array, and the constructor keeps the caller's array
     * without copying it.
     */
    public String[] infoTxt = null;

    /**
     * Sixteen String parameters come before _menge, so reordering any of them compiles and places
     * values in the wrong fields without error.
     */
    public PrBauteilInfo(String _stkSachnr, String _stkAusgabe, String _kompName,
                         String _kompNameXY, String _sachnr, String _kompArt, String _bezeichnung,
                         String _kurzBez, String _fremdSachnr, String _verarbHinweis,
                         String _verarbeitung, String _manuellPruef, String _maschPruef,
                         String _pruefFlag, String _lage, String _produkt, int _menge, String[] _infoTxt) {
        this.stkSachnr = _stkSachnr;
        this.stkAusgabe = _stkAusgabe;
        this.kompName = _kompName;
        this.kompNameXY = _kompNameXY;
        this.sachnr = _sachnr;
        this.kompArt = _kompArt;
        this.bezeichnung = _bezeichnung;
        this.kurzBez = _kurzBez;
        this.fremdSachnr = _fremdSachnr;
        this.verarbHinweis = _verarbHinweis;
        this.verarbeitung = _verarbeitung;
        this.manuellPruef = _manuellPruef;
        this.maschPruef = _maschPruef;
        this.pruefFlag = _pruefFlag;
        this.lage = _lage;
        this.produkt = _produkt;
        this.menge = _menge;
        this.infoTxt = _infoTxt;
    }

    public PrBauteilInfo() {
        //NOP
    }

}
