/*
 * Holds one selectable entry as public fields: chargeExt, artikel, artBez, lp, a count menge,
 * produktArt and a numeric createdDatum. The full constructor assigns them by position, and the
 * default one leaves strings null and numbers 0.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/** Struktur PrChargeAuswahl **/
public final class PrChargeAuswahl implements Serializable {
    private static final long serialVersionUID = 8679643016875426999L;

    /**
     * ChargeNr
     */
    public String chargeExt = null;

    public String artikel = null;

    public String artBez = null;

    /**
     * LpKey
     */
    public String lp = null;

    /**
     * anzahl brauchbare boards
     */
    public int menge = 0;

    /**
     * createdDatum below is a long that defaults to 0, and this class does no conversion on it.
     */
    public String produktArt = null;

    /**
     * createdDatum
     */
    public long createdDatum = 0;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _chargeExt      ChargeExt
     * @param _lp             lp
     * @param _menge          anzahl brauchbare boards
     * @param _createdDatum   createdDatum
     */
    public PrChargeAuswahl(String _chargeExt, String _artikel, String _artBez,
                           String _lp, int _menge, String _produktArt, long _createdDatum) {
        // The four leading String parameters are positional, so swapping chargeExt, artikel,
        // artBez or lp compiles without error.
        this.chargeExt = _chargeExt;
        this.artikel = _artikel;
        this.artBez = _artBez;
        this.lp = _lp;
        this.menge = _menge;
        this.produktArt = _produktArt;
        this.createdDatum = _createdDatum;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public PrChargeAuswahl() {
    }
}
