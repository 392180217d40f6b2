/*
 * Carries one period's performance figures. The start date, end date, period length, production
 * time, charge number and charge extension are read at construction, and a weightage and
 * performance time are set later. Callers compute weightage times perfTime and store it through
 * setWeightedPerfTimeProduct; nothing here multiplies or checks it. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package com.peldato.mes.pm.mde.domain;

import java.util.Date;

public class MDEPerformanceValue
{
    private final Date start; //Start date of this period
    private final Date end; //End date of this period
    /**
     * The caller passes this in and nothing derives it from start and end, so it can disagree with
     * their difference.
     */
    private final long period; //length of this period
    /**
     * Zero until setWeightage is called. The stored product is not updated when this value or
     * perfTime changes.
     */
    private double weightage;
    private double perfTime;
    private double weightedPerfTimeProduct; //auxiliary variable to store the product of [weightage]*[perfTime] for later use
    private final double prodTime; //read value of [prodTime]
    private final long chargeNr; //read value of [chargeNr]
    private final String chargeExt; //read value of [chargeExt]
    private String key;

    public MDEPerformanceValue(String aKey, long aChargeNr, String aChargeExt, double aProdTime, Date start, Date end, long period)
    {
        this.key = aKey;
        this.chargeNr = aChargeNr;
        this.chargeExt = aChargeExt;
        this.prodTime = aProdTime;
        this.start = start;
        this.end = end;
        this.period = period;
    }

    public String getKey()
    {
        return key;
    }

    public Date getStart()
    {
        return start;
    }

    public Date getEnd()
    {
        return end;
    }

    public long getPeriod()
    {
        return period;
    }

    public double getWeightage()
    {
        return weightage;
    }

    public void setWeightage(double weightage)
    {
        this.weightage = weightage;
    }

    public double getPerfTime()
    {
        return perfTime;
    }

    public void setPerfTime(double perf)
    {
        this.perfTime = perf;
    }
    
    public long getChargeNr()
    {
        return chargeNr;
    }

    public String getChargeExt()
    {
        return chargeExt;
    }

    public double getProdTime()
    {
        return prodTime;
    }

    public void setWeightedPerfTimeProduct(double aWeightedPerfTimeProduct)
    {
        weightedPerfTimeProduct = aWeightedPerfTimeProduct;
    }

    public double getWeightedPerfTimeProduct()
    {
        return weightedPerfTimeProduct;
    }
}
