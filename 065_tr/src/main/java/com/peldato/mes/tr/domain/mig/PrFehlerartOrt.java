/*
 * Ties a text and a long code to a polygon given as a PrKoordinate array, and is used by both
 * arrays of PrFehlerSchablone.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.tr.domain.mig.PrKoordinate;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and any field
 * change alters it.
 */
public final class PrFehlerartOrt implements Serializable
{
    public String text = null;
    public long code = 0;
    public PrKoordinate[] poly = null;

    public PrFehlerartOrt()
    {
    }

    public PrFehlerartOrt(final String _text, final long _code, final PrKoordinate[] _poly)
    {
        text = _text;
        code = _code;
        poly = _poly;
    }
}
