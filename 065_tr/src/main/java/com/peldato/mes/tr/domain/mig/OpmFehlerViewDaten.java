/*
 * Carries one row of display data as fourteen public strings, including created and buchDate,
 * which are text here rather than numbers. The full constructor copies each argument into the
 * field of the same name with no checks, and the default constructor leaves every field null.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Struktur OpmFehlerViewDaten
 **/

public final class OpmFehlerViewDaten implements Serializable {
    private static final long serialVersionUID = 2829682551596557960L;

    public String kompName = null;

    public String sachNr = null;

    public String sachNrBez = null;

    public String kapNr = null;

    public String kapBez = null;

    public String snr = null;

    public String nutzen = null;

    public String chargeNr = null;

    public String artikel = null;

    public String artBez = null;

    public String fehlartNr = null;

    public String fehlartBez = null;

    /**
     * created
     */
    public String created = null;

    /**
     * buchDate
     */
    public String buchDate = null;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _created    created
     * @param _buchDate   buchDate
     */
    public OpmFehlerViewDaten(String _kompName, String _sachNr, String _sachNrBez,
                              String _kapNr, String _kapBez, String _snr, String _nutzen, String _chargeNr,
                              String _artikel, String _artBez, String _fehlartNr, String _fehlartBez,
                              String _created, String _buchDate) {
        // Every parameter is a String, so arguments passed in the wrong order still compile;
        // callers must follow the declared order exactly, for example kapNr before kapBez and snr
        // before nutzen.
        this.kompName = _kompName;
        this.sachNr = _sachNr;
        this.sachNrBez = _sachNrBez;
        this.kapNr = _kapNr;
        this.kapBez = _kapBez;
        this.snr = _snr;
        this.nutzen = _nutzen;
        this.chargeNr = _chargeNr;
        this.artikel = _artikel;
        this.artBez = _artBez;
        this.fehlartNr = _fehlartNr;
        this.fehlartBez = _fehlartBez;
        this.created = _created;
        this.buchDate = _buchDate;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public OpmFehlerViewDaten() {
    }

}
