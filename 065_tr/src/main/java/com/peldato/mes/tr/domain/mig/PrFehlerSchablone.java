/*
 * Bundles the reference coordinates xRef and yRef, a long barcode, and two PrFehlerartOrt arrays,
 * fehlerArten and tastenCodes, into a serializable object. PrKapazitaet carries this object as
 * fehlerSchablone.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrFehlerSchablone implements Serializable
{
    /** Membervariable für die serialVersionUID im PrFehlerSchablone */
    private static final long serialVersionUID = 3658995356537653621L;
    public double xRef = 0.0;
    public double yRef = 0.0;
    public long barcode = 0;
    public PrFehlerartOrt[] fehlerArten = null;
    public PrFehlerartOrt[] tastenCodes = null;

    public PrFehlerSchablone()
    {
    }

    /**
     * Both arrays are kept by reference, and either may be null, which is also the no-argument
     * default.
     */
    public PrFehlerSchablone(final double _xRef, final double _yRef, final long _barcode,
                             final PrFehlerartOrt[] _fehlerArten, final PrFehlerartOrt[] _tastenCodes)
    {
        xRef = _xRef;
        yRef = _yRef;
        barcode = _barcode;
        fehlerArten = _fehlerArten;
        tastenCodes = _tastenCodes;
    }
}
