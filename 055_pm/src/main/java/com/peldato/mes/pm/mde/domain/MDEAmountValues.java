/*
 * Holds a fixed date range, dateFrom to dateTo, with four long counters: gut, aus, na and
 * meFirstPass. Callers fill the counters through setters after construction. Only the dates are
 * fixed, and the counters have no link to each other or to the range. Equality, hashing and
 * toString read every field, so two instances match only when both dates and all four counters
 * match.
 */
package com.peldato.mes.pm.mde.domain;

import java.util.Date;
import java.util.Objects;

public class MDEAmountValues
{
    private final Date dateFrom;
    private final Date dateTo;

    /**
     * Counters are zero until a setter is called. No method here adds to them; each setter
     * replaces the value.
     */
    private long gut;
    private long aus;
    private long na;
    private long meFirstPass;

    public MDEAmountValues(Date aDateFrom, Date aDateTo)
    {
        dateFrom = aDateFrom;
        dateTo = aDateTo;
    }

    public Date getDateFrom()
    {
        return dateFrom;
    }

    public Date getDateTo()
    {
        return dateTo;
    }

    public long getGut()
    {
        return gut;
    }

    public void setGut(long aGut)
    {
        gut = aGut;
    }

    public long getAus()
    {
        return aus;
    }

    public void setAus(long aAus)
    {
        aus = aAus;
    }

    public long getNa()
    {
        return na;
    }

    public void setNa(long aNa)
    {
        na = aNa;
    }

    public long getMeFirstPass()
    {
        return meFirstPass;
    }

    public void setMeFirstPass(long aMeFirstPass)
    {
        meFirstPass = aMeFirstPass;
    }

    @Override
    public String toString()
    {
        return "MDEAmountValues{" + "dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", gut=" + gut + ", aus=" + aus + ", na=" + na + ", meFirstPass=" + meFirstPass + '}';
    }

    /**
     * The counters feed the hash and the setters can change them, so an instance must not be
     * changed while it is held in a hash-based set or map. Otherwise it can no longer be found
     * there.
     */
    @Override
    public int hashCode()
    {
        int hash = 5;
        hash = 53 * hash + Objects.hashCode(this.dateFrom);
        hash = 53 * hash + Objects.hashCode(this.dateTo);
        // Each long is folded into an int by XOR of its high and low 32 bits; for example gut = 1L
        // << 32 gives 1 ^ 0 = 1.
        hash = 53 * hash + (int) (this.gut ^ (this.gut >>> 32));
        hash = 53 * hash + (int) (this.aus ^ (this.aus >>> 32));
        hash = 53 * hash + (int) (this.na ^ (this.na >>> 32));
        hash = 53 * hash + (int) (this.meFirstPass ^ (this.meFirstPass >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final MDEAmountValues other = (MDEAmountValues) obj;
        if (!Objects.equals(this.dateFrom, other.dateFrom))
        {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo))
        {
            return false;
        }
        if (this.gut != other.gut)
        {
            return false;
        }
        if (this.aus != other.aus)
        {
            return false;
        }
        if (this.na != other.na)
        {
            return false;
        }
        if (this.meFirstPass != other.meFirstPass)
        {
            return false;
        }
        return true;
    }
}
