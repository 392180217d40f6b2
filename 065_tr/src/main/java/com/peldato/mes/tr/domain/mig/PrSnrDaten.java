/*
 * Serializable holder for one record keyed by snrId and snr. It carries numeric status codes with
 * their text forms, and arrays of PrFehlerDaten, PrIctFehlerDaten and PrTeststepGrp entries. All
 * fields are public and are filled directly or through the full constructor.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrSnrDaten implements Serializable
{
    private static final long serialVersionUID = -3896290994111924403L;

    public long snrId = 0L;
    public String snr = null;
    public int nutzen = 0;
    public int status = 0;
    public int statusBG = 0;
    public int lockState = 0;
    public String statusBez = null;
    public String statusBGBez = null;
    public int cycleTime = 0;
    /**
     * The three arrays default to null rather than empty, so readers must check for null before
     * iterating.
     */
    public PrFehlerDaten[] fehler = null;
    public PrIctFehlerDaten[] ictFehler = null;
    public PrTeststepGrp[] teststepGrpArray = null;

    public PrSnrDaten()
    {
    }

    /**
     * Stores each argument unchecked; arrays are kept by reference.
     */
    public PrSnrDaten(long _snrId, String _snr, int _nutzen,
                      int _status, int _statusBG, int _lockState,
                      String _statusBez, String _statusBGBez, int _cycleTime,
                      PrFehlerDaten[] _fehler, PrIctFehlerDaten[] _ictFehler, PrTeststepGrp[] _teststepGrpArray)
    {
        snrId = _snrId;
        snr = _snr;
        nutzen = _nutzen;
        status = _status;
        statusBG = _statusBG;
        lockState = _lockState;
        statusBez = _statusBez;
        statusBGBez = _statusBGBez;
        cycleTime = _cycleTime;
        fehler = _fehler;
        ictFehler = _ictFehler;
        teststepGrpArray = _teststepGrpArray;
    }
}
