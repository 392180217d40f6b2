/*
 * Serializable record of one Fehlerart with a long code, codeNr, text, txtCode and the int values
 * ppm, maxFF and typ. PrKapazitaet lists these in its fehlerarten array.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrFehlerArt implements Serializable
{
    /** Membervariable für die serialVersionUID im PrFehlerArt */
    private static final long serialVersionUID = 4411224754846673905L;
    public long code = 0;
    public String codeNr = null;
    public String text = null;
    public long txtCode = 0;
    public int ppm = 0;
    public int maxFF = 0;
    public int typ = 0;

    public PrFehlerArt()
    {
    }

    /**
     * There is no codeNr parameter, so codeNr stays null unless assigned directly.
     */
    public PrFehlerArt(final long _code, final String _text, final long _txtCode, final int _ppm, final int _maxFF,
                       final int _typ)
    {
        code = _code;
        text = _text;
        txtCode = _txtCode;
        ppm = _ppm;
        maxFF = _maxFF;
        typ = _typ;
    }
}
