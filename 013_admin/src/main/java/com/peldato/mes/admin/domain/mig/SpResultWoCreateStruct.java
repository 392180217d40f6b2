/*
 * Bundles the outcome of a work-order creation: a return code, the order's charge number, the full
 * extended charge string and a message. The no-argument constructor leaves 0 and null.
 */
package com.peldato.mes.admin.domain.mig;

public final class SpResultWoCreateStruct
{
    public int retCode = 0;
    public long chargeNr = 0;       // Chargennummer des Auftrags
    public String chargeExt = null; // ganze Chargennummer inkl. Plus des angelegten AP
    public String msg = null;

    public SpResultWoCreateStruct()
    {
    }

    public SpResultWoCreateStruct(final int _retCode, final long _chargeNr, final String _chargeExt, final String _msg)
    {
        retCode    = _retCode;
        chargeNr   = _chargeNr;
        chargeExt  = _chargeExt;
        msg        = _msg;
    }
}
