/*
 * Groups the three int counters gut, na and aus into a serializable holder, set directly or
 * through the three-argument constructor, with 0 as default.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrChargeMengen implements Serializable
{
    /** Membervariable für die serialVersionUID im PrChargeMengen */
    private static final long serialVersionUID = -8019462247459634173L;
    public int gut = 0;
    public int na = 0;
    public int aus = 0;

    public PrChargeMengen()
    {
    }

    public PrChargeMengen(final int _gut, final int _na, final int _aus)
    {
        gut = _gut;
        na = _na;
        aus = _aus;
    }
}
