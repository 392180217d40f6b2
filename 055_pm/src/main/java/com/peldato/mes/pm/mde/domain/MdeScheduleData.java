/*
 * Wraps either a schedule item or a schedule series, chosen by which constructor is used. The
 * other reference stays null, and neither can be changed afterward. Equality and hashing compare
 * both references in a null-safe way, and toString prints whichever one is present.
 */
package com.peldato.mes.pm.mde.domain;

import com.peldato.mes.pm.domain.entity.MdeScheduleItemJoinObject;
import com.peldato.mes.pm.domain.entity.MdeScheduleSeriesJoinObject;

import java.io.Serializable;

public class MdeScheduleData implements Serializable
{
    private static final long serialVersionUID = 6982608956501540787L;
    /**
     * Each constructor sets only one of these, and the other stays null, so code reading them must
     * check for null.
     */
    private MdeScheduleItemJoinObject scheduleItem;
    private MdeScheduleSeriesJoinObject scheduleSeries;

    public MdeScheduleData(MdeScheduleSeriesJoinObject scheduleSeries)
    {
        this.scheduleSeries = scheduleSeries;
    }

    public MdeScheduleData(MdeScheduleItemJoinObject scheduleItem)
    {
        this.scheduleItem = scheduleItem;
    }

    public MdeScheduleItemJoinObject getScheduleItem()
    {
        return scheduleItem;
    }

    public MdeScheduleSeriesJoinObject getScheduleSeries()
    {
        return scheduleSeries;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // A null reference adds 0. For example, an item-only instance with item hash h gives 31 *
        // (31 * 1 + h) + 0 = 961 + 31h.
        result = PRIME * result + ((scheduleItem == null) ? 0 : scheduleItem.hashCode());
        result = PRIME * result + ((scheduleSeries == null) ? 0 : scheduleSeries.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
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
        MdeScheduleData other = (MdeScheduleData) obj;
        // Both fields must match: null equals only null, and otherwise the field's own equals
        // decides.
        if (scheduleItem == null)
        {
            if (other.scheduleItem != null)
            {
                return false;
            }
        }
        else if (!scheduleItem.equals(other.scheduleItem))
        {
            return false;
        }
        if (scheduleSeries == null)
        {
            if (other.scheduleSeries != null)
            {
                return false;
            }
        }
        else if (!scheduleSeries.equals(other.scheduleSeries))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // A null series selects the item branch, which calls the item's getters and so needs a
        // non-null item.
        if (scheduleSeries == null)
        {
            sb.append("ScheduleItem: ");
            sb.append("itemName: " + scheduleItem.getItemItemName());
            sb.append(", startDate: " + scheduleItem.getItemStartDate());
            sb.append(", EndDate: " + scheduleItem.getItemEndDate());
        }
        else
        {
            // When a series is present it is printed, and any item is ignored.
            sb.append("ScheduleSeries: ");
            sb.append("itemName: " + scheduleSeries.getItemItemName());
            sb.append(", startDate: " + scheduleSeries.getItemStartDate());
            sb.append(", EndDate: " + scheduleSeries.getItemEndDate());
        }
        return sb.toString();
    }


}
