package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;

/**
 * This class brings all elements for a {@link BdeWeekScheduleIntervalDO} together to be available on tree cell
 * renderers.
 *
 */
public class WeekScheduleIntervalTreeWrapper {

    private BdeWeekScheduleIntervalDO weekScheduleInterval;

    public WeekScheduleIntervalTreeWrapper(BdeWeekScheduleIntervalDO weekScheduleInterval) {
        this.weekScheduleInterval = weekScheduleInterval;
    }

    public BdeWeekScheduleIntervalDO getWeekScheduleInterval() {
        return weekScheduleInterval;
    }

    /**
     * Returns the {@link BdeWeekScheduleIntervalDO} assigned {@link BdeTimeEventDO} name.
     * 
     * @return the {@link BdeTimeEventDO} name of the {@link BdeWeekScheduleIntervalDO} for tree nodes.
     */
    @Override
    public String toString() {
        // Every link in the chain is checked, so a missing interval, event or name yields an empty
        // label instead of an exception.
        if (weekScheduleInterval != null && weekScheduleInterval.getTimeEventDO() != null
                && weekScheduleInterval.getTimeEventDO().getName() != null) {
            return weekScheduleInterval.getTimeEventDO().getName();
        }
        return "";
    }

}
