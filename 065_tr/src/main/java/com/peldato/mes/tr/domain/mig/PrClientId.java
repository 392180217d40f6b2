/*
 * Holds three Strings, name, iNetAddress and kapNr, as a serializable value. All stay null until
 * set directly or through the constructor, which stores them without checks.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrClientId implements Serializable
{
    /** Membervariable für die serialVersionUID im PrClientId */
    private static final long serialVersionUID = 4030165812841265803L;
    public String name = null;
    public String iNetAddress = null;
    public String kapNr = null;

    public PrClientId()
    {
    }

    public PrClientId(final String _name, final String _iNetAddress, final String _kapNr)
    {
        name = _name;
        iNetAddress = _iNetAddress;
        kapNr = _kapNr;
    }
}
