/*
 * Serializable holder of a kapBez, an array of AbwurfMehrkosten, an int count and a float total.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class RmLinienMehrkosten implements Serializable
{
    private static final long serialVersionUID = -1009240342916774751L;

    public String kapBez = null;
    public AbwurfMehrkosten[] MehrKostenArray = null;
    public int linieAnzAbwurfBt = 0;
    /**
     * A float, so large totals lose precision beyond about seven significant digits.
     */
    public float linieMehrKosten = 0f;

    public RmLinienMehrkosten()
    {
    }

    /**
     * Stores the arguments unchanged; the totals are not computed from the array here.
     */
    public RmLinienMehrkosten(String _kapBez,
                              AbwurfMehrkosten[] _MehrKostenArray,
                              int _linieAnzAbwurfBt, float _linieMehrKosten)
    {
        kapBez = _kapBez;
        MehrKostenArray = _MehrKostenArray;
        linieAnzAbwurfBt = _linieAnzAbwurfBt;
        linieMehrKosten = _linieMehrKosten;
    }
}
