/*
 * Holds chargeNr, kapNr, kapBez, nutzen, status and a numeric datum as public fields, set in one
 * positional call or left at their defaults.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Struktur PrArbeitsPlatzDaten
 **/

public final class PrArbeitsPlatzDaten implements Serializable {
    private static final long serialVersionUID = 6710531079618829949L;

    public String chargeNr = null;

    public String kapNr = null;

    public String kapBez = null;

    public String nutzen = null;

    public String status = null;

    /**
     * A long whose unit is not fixed by this class; 0 is also the value left by the default
     * constructor.
     */
    public long datum = 0;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _nutzen   nutzen
     * @param _datum    datum
     */
    public PrArbeitsPlatzDaten(String _chargeNr, String _kapNr, String _kapBez, String _nutzen,
                               String _status, long _datum) {
        this.chargeNr = _chargeNr;
        this.kapNr = _kapNr;
        this.kapBez = _kapBez;
        this.nutzen = _nutzen;
        this.status = _status;
        this.datum = _datum;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public PrArbeitsPlatzDaten() {
    }

}
