/*
 * Holds an array of RmAusfallZeitDaten for one schichtBez and tag, with gesAusfallZeit stored
 * alongside.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class RmPeriodAfZeitDaten implements Serializable
{
    private static final long serialVersionUID = 4328485121782247564L;

    public RmAusfallZeitDaten[] ausfallZeitDaten = null;
    public String schichtBez = null;
    public long tag = 0L;
    /**
     * Set only from outside; nothing here derives it from the ausfallZeit values in the array.
     */
    public long gesAusfallZeit = 0L;

    public RmPeriodAfZeitDaten()
    {
    }

    public RmPeriodAfZeitDaten(RmAusfallZeitDaten[] _ausfallZeitDaten,
                               String _schichtBez, long _tag, long _gesAusfallZeit)
    {
        ausfallZeitDaten = _ausfallZeitDaten;
        schichtBez = _schichtBez;
        tag = _tag;
        gesAusfallZeit = _gesAusfallZeit;
    }
}
