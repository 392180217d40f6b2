/*
 * Summarizes one component defect as a serializable record. It holds the component name and
 * Bauteilart text, the Fehlerart code and text, sachnr, the machine group name, the count anz, and
 * one test-step group id with an array of test-step ids.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrIctFehlerHistorie implements Serializable
{
    /** Membervariable für die serialVersionUID im PrIctFehlerHistorie */
    private static final long serialVersionUID = -6825758461777176583L;
    public String kompName = null; // eindeutige Bezeichung eines elektr. Bauteils
    public String kompArtBez = null; // Bezeichung der Bauteilart des elektr. Bauteils
    /**
     * This is a long, the same type as PrFehlerArt.code.
     */
    public long fehlArtCode = 0; // Code der Fehlerart laut Typensatz FEHL.ART.*
    public String fehlArtBez = null; // der Fehlerart dazugehoerige CS_TEXT
    public String sachnr = null; // Sachnummer des Bauteils
    public String maGrpBez = null; // Bezeichnung der Maschinengruppe
    public int anz = 0; // Anzahl der bereits auf anderen Testerprogrammen gefundenen Fehler
    /**
     * teststep_grp_id holds a single id while teststep_id holds several. Nothing here checks that
     * anz or the group id agrees with that array.
     */
    public long teststep_grp_id = 0;
    public long[] teststep_id = null;

    public PrIctFehlerHistorie()
    {
    }

    /**
     * Stores every value without checks and keeps the teststep_id array by reference.
     */
    public PrIctFehlerHistorie(final String _kompName, final String _kompArtBez, final long _fehlArtCode,
                               final String _fehlArtBez, final String _sachnr, final String _maGrpBez, final int _anz,
                               final long _teststep_grp_id, final long[] _teststep_id)
    {
        kompName = _kompName;
        kompArtBez = _kompArtBez;
        fehlArtCode = _fehlArtCode;
        fehlArtBez = _fehlArtBez;
        sachnr = _sachnr;
        maGrpBez = _maGrpBez;
        anz = _anz;
        teststep_grp_id = _teststep_grp_id;
        teststep_id = _teststep_id;
    }
}
