/*
 * Holds filter values for a week schedule search within one plant, whose id is fixed at
 * construction; the name, active state, id and row limit are optional and every setter returns
 * void.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;

public class WeekScheduleSearchObject{
    private final long plantId;
    private String name;
    private BdeWeekScheduleDO.ACTIVE active;
    private Long weekScheduleId;
    /**
     * Stays -1 unless setMaxRows sets another value or null.
     */
    private Integer maxRows = -1;

    public WeekScheduleSearchObject(long plantId) {
        this.plantId = plantId;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BdeWeekScheduleDO.ACTIVE getActive() {
        return active;
    }

    public void setActive(BdeWeekScheduleDO.ACTIVE active) {
        this.active = active;
    }
    
    public long getPlantId() {
        return plantId;
    }

    public Long getWeekScheduleId() {
        return weekScheduleId;
    }

    public void setWeekScheduleId(Long weekScheduleId) {
        this.weekScheduleId = weekScheduleId;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
    }
}
