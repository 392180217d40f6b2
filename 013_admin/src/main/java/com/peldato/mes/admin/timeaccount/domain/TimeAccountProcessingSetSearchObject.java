/*
 * Collects the criteria for a search over time account processing sets. The plant id is fixed at
 * construction, and every other criterion is optional and set through setters.
 */
package com.peldato.mes.admin.timeaccount.domain;

import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;

import java.util.List;

public class TimeAccountProcessingSetSearchObject {
    /**
     * Final and only set by the constructor, so a search object stays bound to the plant it was
     * created with, which is null if the caller passed null.
     */
    private final Long plantId;
    private String name;
    private List<Long> timeAccountAlgorithmIdList;
    private BdeTimeAccountProcSetDO.PROCESSINGPERIOD processingperiod;
    private BdeTimeAccountProcSetDO.STATE state;
    /**
     * Defaults to false until setFillTimeAccountProcessingSets is called.
     */
    private boolean fillTimeAccountProcessingSets;

    public TimeAccountProcessingSetSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public Long getPlantId() {
        return plantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getTimeAccountAlgorithmIdList() {
        return timeAccountAlgorithmIdList;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getTimeAccountAlgorithmIdList.
     */
    public void setTimeAccountAlgorithmIdList(List<Long> timeAccountAlgorithmIdList) {
        this.timeAccountAlgorithmIdList = timeAccountAlgorithmIdList;
    }

    public BdeTimeAccountProcSetDO.PROCESSINGPERIOD getProcessingperiod() {
        return processingperiod;
    }

    public void setProcessingperiod(BdeTimeAccountProcSetDO.PROCESSINGPERIOD processingperiod) {
        this.processingperiod = processingperiod;
    }

    public BdeTimeAccountProcSetDO.STATE getState() {
        return state;
    }

    public void setState(BdeTimeAccountProcSetDO.STATE state) {
        this.state = state;
    }

    public boolean isFillTimeAccountProcessingSets() {
        return fillTimeAccountProcessingSets;
    }

    public void setFillTimeAccountProcessingSets(boolean fillTimeAccountProcessingSets) {
        this.fillTimeAccountProcessingSets = fillTimeAccountProcessingSets;
    }
}
