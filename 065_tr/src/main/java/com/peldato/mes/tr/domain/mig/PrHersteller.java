/*
 * Serializable code/text pair with an int code and an int txtCode. Its code type matches
 * PrFehlerDaten.hersteller, while PrFehlerUrsache uses longs.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrHersteller implements Serializable
{
    /** Membervariable für die serialVersionUID im PrHersteller */
    private static final long serialVersionUID = -5038592096143233063L;
    public int code = 0;
    public String text = null;
    public int txtCode = 0;

    public PrHersteller()
    {
    }

    public PrHersteller(final int _code, final String _text, final int _txtCode)
    {
        code = _code;
        text = _text;
        txtCode = _txtCode;
    }
}
