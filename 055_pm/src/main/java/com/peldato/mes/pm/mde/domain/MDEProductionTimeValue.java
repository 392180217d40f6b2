/*
 * Groups counts and summed values for gut, aus and na under one fixed production time. Every
 * figure other than the production time is filled by the caller through setters.
 */
package com.peldato.mes.pm.mde.domain;

public class MDEProductionTimeValue
{
    private final double productionTime;

    /**
     * Each count and its matching sum are set separately and start at zero. Nothing here keeps a
     * sum consistent with its count, so callers must update both together.
     */
    private long gut;
    private double sumGut;
    private long aus;
    private double sumAus;
    private long na;
    private double sumNa;

    public MDEProductionTimeValue(double aProductionTime)
    {
        productionTime = aProductionTime;
    }

    public double getProductionTime()
    {
        return productionTime;
    }

    public long getGut()
    {
        return gut;
    }

    public void setGut(long aGut)
    {
        gut = aGut;
    }

    public double getSumGut()
    {
        return sumGut;
    }

    public void setSumGut(double aSumGut)
    {
        sumGut = aSumGut;
    }

    public long getAus()
    {
        return aus;
    }

    public void setAus(long aAus)
    {
        aus = aAus;
    }

    public double getSumAus()
    {
        return sumAus;
    }

    public void setSumAus(double aSumAus)
    {
        sumAus = aSumAus;
    }

    public long getNa()
    {
        return na;
    }

    public void setNa(long aNa)
    {
        na = aNa;
    }

    public double getSumNa()
    {
        return sumNa;
    }

    public void setSumNa(double aSumNa)
    {
        sumNa = aSumNa;
    }
}
