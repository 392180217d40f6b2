/*
 * Holds one fehlart entry with a sum, the snrIds behind it and a per-capacity breakdown in
 * TrABCKapDaten entries.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrABCFehlerDaten implements Serializable
{
    private static final long serialVersionUID = 5408566976052737806L;

    public long fehlartNr = 0L;
    public String fehlartBez = null;
    public String fehlartCodeNr = null;
    /**
     * Stored as given; nothing here checks it against snrIds.length or the kapDaten sums.
     */
    public long sum = 0L;
    public long[] snrIds = null;
    public TrABCKapDaten[] kapDaten = null;

    public TrABCFehlerDaten()
    {
    }

    /**
     * Both arrays are stored by reference.
     */
    public TrABCFehlerDaten(long _fehlartNr, String _fehlartBez,
                            String _fehlartCodeNr, long _sum, long[] _snrIds,
                            TrABCKapDaten[] _kapDaten)
    {
        fehlartNr = _fehlartNr;
        fehlartBez = _fehlartBez;
        fehlartCodeNr = _fehlartCodeNr;
        sum = _sum;
        snrIds = _snrIds;
        kapDaten = _kapDaten;
    }
}
