/*
 * Describes one shift: its name, start and end dates, an effective time and a productive flag. All
 * fields except the flag are fixed at construction. Equality and hashing cover all five fields, so
 * toggling the flag changes both results.
 */
package com.peldato.mes.pm.mde.domain;

import java.util.Date;
import java.util.Objects;

public class MDEShiftTimeValue
{
    /**
     * The only mutable field. Changing it through setIsProductive while the instance is a key in a
     * hashed collection makes it unreachable there.
     */
    private boolean productive;
    private final String shiftName;
    private final Date shiftDateFrom;
    private final Date shiftDateTo;
    private final double shiftEffectiveTime;

    public MDEShiftTimeValue(boolean aProductive, String aShiftname, Date aShiftDateFrom, Date aShiftDateTo, double aShiftEffectiveTime)
    {
        productive = aProductive;
        shiftName = aShiftname;
        shiftDateFrom = aShiftDateFrom;
        shiftDateTo = aShiftDateTo;
        shiftEffectiveTime = aShiftEffectiveTime;
    }

    public boolean isProductive()
    {
        return productive;
    }

    public void setIsProductive(boolean isProductive)
    {
        this.productive = isProductive;
    }

    public String getShiftName()
    {
        return shiftName;
    }

    public Date getShiftDateFrom()
    {
        return shiftDateFrom;
    }

    public Date getShiftDateTo()
    {
        return shiftDateTo;
    }

    public double getShiftEffectiveTime()
    {
        return shiftEffectiveTime;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 67 * hash + (this.productive ? 1 : 0);
        hash = 67 * hash + Objects.hashCode(this.shiftName);
        hash = 67 * hash + Objects.hashCode(this.shiftDateFrom);
        hash = 67 * hash + Objects.hashCode(this.shiftDateTo);
        // The double is hashed through its raw bit pattern, matching the bit comparison in equals,
        // so equal objects always hash alike.
        hash = 67 * hash + (int) (Double.doubleToLongBits(this.shiftEffectiveTime) ^ (Double.doubleToLongBits(this.shiftEffectiveTime) >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same instance is equal to itself without reading any field.
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final MDEShiftTimeValue other = (MDEShiftTimeValue) obj;
        if (this.productive != other.productive)
        {
            return false;
        }
        // Comparing bit patterns rather than using == makes NaN equal to NaN and keeps 0.0 and
        // -0.0 apart, which == would treat the other way round.
        if (Double.doubleToLongBits(this.shiftEffectiveTime) != Double.doubleToLongBits(other.shiftEffectiveTime))
        {
            return false;
        }
        if (!Objects.equals(this.shiftName, other.shiftName))
        {
            return false;
        }
        if (!Objects.equals(this.shiftDateFrom, other.shiftDateFrom))
        {
            return false;
        }
        if (!Objects.equals(this.shiftDateTo, other.shiftDateTo))
        {
            return false;
        }
        return true;
    }
}
