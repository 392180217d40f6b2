/*
 * Holds a set of messdatCodes with a messStepBez, a sum, its snrIds and a per-capacity breakdown
 * in TrABCKapDaten. It mirrors TrABCFehlerDaten but is keyed by an array of codes instead of a
 * single number.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrABCMessDaten implements Serializable
{
    private static final long serialVersionUID = -4227764662582987547L;

    public long[] messdatCodes = null;
    public String messStepBez = null;
    public long sum = 0L;
    public long[] snrIds = null;
    public TrABCKapDaten[] kapDaten = null;

    public TrABCMessDaten()
    {
    }

    public TrABCMessDaten(long[] _messdatCodes, String _messStepBez,
                          long _sum, long[] _snrIds, TrABCKapDaten[] _kapDaten)
    {
        messdatCodes = _messdatCodes;
        messStepBez = _messStepBez;
        sum = _sum;
        snrIds = _snrIds;
        kapDaten = _kapDaten;
    }
}
