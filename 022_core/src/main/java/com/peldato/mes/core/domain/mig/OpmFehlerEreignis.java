/*
 * Describes one OPM error event: location, error type code and number, position, repair and
 * good/bad markers, line number and a pseudo flag. It is carried inside the fehlEreignis array of
 * OpmFehlerDaten.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/** DTO zum Uebertragen der OPM-Fehlerereignisse.
*/
public final class OpmFehlerEreignis implements Serializable {

    private static final long serialVersionUID = -4547302272801221181L;

    /**
     * Leaves fields at defaults, mostly null strings and zero numbers.
     */
    public OpmFehlerEreignis() {
    }

    // *************************************************
    // constructor
    // 
    public OpmFehlerEreignis( String _fehlerOrt, long _fehlerArtCode, String _fehlArtCodeNr, int _lage, String _repariert, String _gutSchlecht, String _lineNr, String _pseudo) {
        this.fehlerOrt = _fehlerOrt;
        this.fehlerArtCode = _fehlerArtCode;
        this.fehlArtCodeNr = _fehlArtCodeNr;
        this.lage = _lage;
        this.repariert = _repariert;
        this.gutSchlecht = _gutSchlecht;
        this.lineNr = _lineNr;
        this.pseudo = _pseudo;
    }

    // *************************************************
    // members
    public String fehlerOrt = null;
    public long fehlerArtCode = 0;
    /**
     * Defaults to an empty string, while the other String fields default to null.
     */
    public String fehlArtCodeNr = "";
    /**
     * With no initializer, lage starts at 0 when the no-arg constructor is used.
     */
    public int lage;
    public String repariert = null;
    public String gutSchlecht = null;
    public String lineNr = null;
    public String pseudo = null;

}
