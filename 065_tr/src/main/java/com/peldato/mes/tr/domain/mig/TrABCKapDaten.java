/*
 * Holds one capacity's kapId, kapNr and kapBez with a sum and the snrIds it covers; it is the
 * element type of the kapDaten arrays in TrABCFehlerDaten and TrABCMessDaten.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrABCKapDaten implements Serializable
{
    private static final long serialVersionUID = 7630302370545496256L;

    public long kapId = 0L;
    public String kapNr = null;
    public String kapBez = null;
    public long sum = 0L;
    public long[] snrIds = null;

    public TrABCKapDaten()
    {
    }

    public TrABCKapDaten(long _kapId, String _kapNr, String _kapBez,
                         long _sum, long[] _snrIds)
    {
        kapId = _kapId;
        kapNr = _kapNr;
        kapBez = _kapBez;
        sum = _sum;
        snrIds = _snrIds;
    }
}
