/*
 * An immutable triple pairing a charge number and charge extension with a target cycle time; it
 * defines no equals or hashCode, so instances compare by identity.
 */
package com.peldato.mes.pm.mde.domain;

public class MDETargetCycleTimeValue
{
    private final long chargeNr;
    private final String chargeExt;
    private final double targetCycleTime;

    public MDETargetCycleTimeValue(long aChargeNr, String aChargeExt, double aTargetCycleTime)
    {
        chargeNr = aChargeNr;
        chargeExt = aChargeExt;
        targetCycleTime = aTargetCycleTime;
    }

    public long getChargeNr()
    {
        return chargeNr;
    }

    public String getChargeExt()
    {
        return chargeExt;
    }

    public double getTargetCycleTime()
    {
        return targetCycleTime;
    }
}
