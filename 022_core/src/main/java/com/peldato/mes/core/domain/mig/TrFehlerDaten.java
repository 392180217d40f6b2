/*
 * Holds one record of error data: identifiers, a time stamp, a cycle time and an array of
 * OpmFehlerEreignis. The fields are public and mutable, so callers read and write them directly.
 * The no-argument constructor leaves the defaults, and the other constructor assigns all ten
 * fields.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

//CHECKSTYLE:OFF
////////////////////////////////////////////////////////////////////////////////
//
// <b>Beschreibung: </b><br>
// Strukturvariable zum Zwischenspeichern von Fehlerdaten aus OPM-Meldedatei
//
////////////////////////////////////////////////////////////////////////////////
public final class TrFehlerDaten implements Serializable {
    /**
     * Serial ID for Serializable
     */
    private static final long serialVersionUID = 6956839666970154602L;

    public String snr = null;

    public String snrRef = null;

    public String chargeNr = null;

    public String nutzen = null;

    public String nutzenBez = null;

    public String artikel = null;

    public String testStep = null;

    /**
     * Defaults to 0 when built with the no-argument constructor.
     */
    public long timeStamp = 0;

    public float cycleTime = 0;

    /**
     * Serializing an instance with a non-null array requires serializable elements, or writeObject
     * throws NotSerializableException.
     */
    public OpmFehlerEreignis[] fehlEreignis = null;

    // Konstruktoren -----------------------------------------------------------------------------

    /**
     * Konstruktor ohne Parameter
     */
    public TrFehlerDaten() {}

    /**
     * Arguments are stored without checks, so any reference argument may be null.
     */
    public TrFehlerDaten(String _snr, String _snrRef, String _chargeNr, String _nutzen,
            String _nutzenBez, String _artikel, String _testStep, long _timeStamp, float _cycleTime,
            OpmFehlerEreignis[] _fehlEreignis) {
        super();
        snr = _snr;
        snrRef = _snrRef;
        chargeNr = _chargeNr;
        nutzen = _nutzen;
        nutzenBez = _nutzenBez;
        artikel = _artikel;
        testStep = _testStep;
        timeStamp = _timeStamp;
        cycleTime = _cycleTime;
        // The array is stored by reference, so later changes to it by the caller show through this
        // field.
        fehlEreignis = _fehlEreignis;

    }

} // TrFehlerDaten
//CHECKSTYLE:ON
