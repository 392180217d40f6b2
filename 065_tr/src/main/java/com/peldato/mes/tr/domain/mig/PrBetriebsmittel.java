/*
 * Carries five public strings, mittelArt, mittelArtBez, bezeichnung, ausgabe and barcode, settable
 * through a positional constructor or directly after the default one.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Datenmodell zur Abbildung von Betriebsmittel-Feldern.
 */
public final class PrBetriebsmittel implements Serializable {
    private static final long serialVersionUID = 6283344514410300007L;
    /**
     * Nummer
     */
    public String mittelArt;
    /**
     * Bezeichnung der Mittelart
     */
    public String mittelArtBez;
    /**
     * Bezeichnung
     */
    public String bezeichnung;
    /**
     * Ausgabe
     */
    public String ausgabe;
    /**
     * Barcode
     */
    public String barcode;

    public PrBetriebsmittel() {
    }

    /**
     * The fields have no initialiser, so the default constructor leaves them null; this
     * constructor assigns all five in declaration order.
     */
    public PrBetriebsmittel(String _mittelArt, String _mittelArtBez, String _bezeichnung,
                            String _ausgabe, String _barcode) {
        mittelArt = _mittelArt;
        mittelArtBez = _mittelArtBez;
        bezeichnung = _bezeichnung;
        ausgabe = _ausgabe;
        barcode = _barcode;
    }

}
