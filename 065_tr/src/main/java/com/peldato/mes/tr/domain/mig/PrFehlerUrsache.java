/*
 * Serializable code/text pair with a txtCode. Its long code matches the type of
 * PrFehlerDaten.fehlerUrsache, and PrKapIdentDaten holds an array of these.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrFehlerUrsache implements Serializable
{
    /** Membervariable für die serialVersionUID im PrFehlerUrsache */
    private static final long serialVersionUID = 7627944712662096498L;
    public long code = 0;
    public String text = null;
    public long txtCode = 0;

    public PrFehlerUrsache()
    {
    }

    public PrFehlerUrsache(final long _code, final String _text, final long _txtCode)
    {
        code = _code;
        text = _text;
        txtCode = _txtCode;
    }
}
