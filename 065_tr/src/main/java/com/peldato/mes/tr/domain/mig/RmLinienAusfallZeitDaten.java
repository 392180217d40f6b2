/*
 * Groups RmPeriodAfZeitDaten entries under one capacity given by kapBez and kapId; the array is
 * null until set and is kept by reference.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class RmLinienAusfallZeitDaten implements Serializable
{
    private static final long serialVersionUID = 6778284788814900073L;

    public RmPeriodAfZeitDaten[] gemeinKostenDaten = null;
    public String kapBez = null;
    public long kapId = 0L;

    public RmLinienAusfallZeitDaten()
    {
    }

    public RmLinienAusfallZeitDaten(RmPeriodAfZeitDaten[] _gemeinKostenDaten,
                                    String _kapBez, long _kapId)
    {
        gemeinKostenDaten = _gemeinKostenDaten;
        kapBez = _kapBez;
        kapId = _kapId;
    }
}
