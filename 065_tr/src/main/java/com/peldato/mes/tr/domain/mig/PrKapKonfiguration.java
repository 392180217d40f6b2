/*
 * One configuration entry as a serializable triple: a long codeNr, its text codeBez and its value
 * codeWert. PrKapazitaet lists these in konfigDaten.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrKapKonfiguration implements Serializable
{
    /** Membervariable für die serialVersionUID im PrKapKonfiguration */
    private static final long serialVersionUID = 3030827958569755374L;
    public long codeNr = 0; // Code-Nummer aus Liste der Konfig.D
    public String codeBez = null; // Text aus sprachvhrs. Liste
    /**
     * Always held as a String, whatever the setting, so callers must parse numbers or flags
     * themselves.
     */
    public String codeWert = null; // entspr. Konf.D-Wert

    public PrKapKonfiguration()
    {
    }

    public PrKapKonfiguration(final long _codeNr, final String _codeBez, final String _codeWert)
    {
        codeNr = _codeNr;
        codeBez = _codeBez;
        codeWert = _codeWert;
    }
}
