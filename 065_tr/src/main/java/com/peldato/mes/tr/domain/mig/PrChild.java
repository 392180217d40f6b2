/*
 * Describes one child entry as a serializable flat record that PrChargeInfo keeps in childArray.
 * childId, parentId, snrId, lpId and chargeNr are plain long keys, so a child is linked to other
 * records by matching numbers, not by object references. 0 is the unset default for every key.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrChild implements Serializable
{
    /** Membervariable für die serialVersionUID im PrChild */
    private static final long serialVersionUID = -389248768695157666L;
    public long childId = 0;
    public int childStkVers = 0;
    public int childFart = 0;
    public int childAlternativ = 0;
    public int childPosition = 0;
    public long skslChildStg = 0;
    public long fartChildStg = 0;
    public long chargeNr = 0;
    public String chargeExt = null;
    public long snrId = 0;
    public String snr = null;
    public int nutzen = 0;
    public long parentId = 0;
    public int childstkLevel = 0;
    public long lpId = 0;

    public PrChild()
    {
    }

    /**
     * Takes all 15 fields in declaration order without checks. The two Strings, chargeExt and snr,
     * may be null.
     */
    public PrChild(final long _childId, final int _childStkVers, final int _childFart, final int _childAlternativ,
                   final int _childPosition, final long _skslChildStg, final long _fartChildStg, final long _chargeNr,
                   final String _chargeExt, final long _snrId, final String _snr, final int _nutzen, final long _parentId,
                   final int _childstkLevel, final long _lpId)
    {
        childId = _childId;
        childStkVers = _childStkVers;
        childFart = _childFart;
        childAlternativ = _childAlternativ;
        childPosition = _childPosition;
        skslChildStg = _skslChildStg;
        fartChildStg = _fartChildStg;
        chargeNr = _chargeNr;
        chargeExt = _chargeExt;
        snrId = _snrId;
        snr = _snr;
        nutzen = _nutzen;
        parentId = _parentId;
        childstkLevel = _childstkLevel;
        lpId = _lpId;
    }
}
