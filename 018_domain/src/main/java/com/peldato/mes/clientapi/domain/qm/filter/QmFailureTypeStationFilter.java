/*
 * Holds selection criteria for a per-station failure type query: site, cell, machine group and
 * station IDs, failure type and failure type group IDs, workorder IDs, types and number, a time
 * event, and free-text component and mounting place. All getters come first and return the stored
 * references. All setters follow; each stores its argument unchanged and returns this for
 * chaining. toString appends these fields after the base class's own text, so log output shows
 * both the inherited and the local criteria.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The class supplies itself as the type argument of QmConsolidationBaseFilter, matching the return
 * type of its own setters.
 */
public class QmFailureTypeStationFilter extends QmConsolidationBaseFilter<QmFailureTypeStationFilter> {


    /**
     * An explicit serial version keeps Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = -837940200930784898L;
    @ApiModelProperty("IDs of QM site")
    @Null(groups = {POST.class, PUT.class})
    private Set<Long> siteIds;

    @ApiModelProperty("IDs of QM cell")
    private Set<Long> cellIds;

    @ApiModelProperty("IDs of QM machine group")
    private Set<Long> machineGroupIds;

    @ApiModelProperty("IDs of QM stations")
    private Set<Long> stationIds;

    @ApiModelProperty("IDs of the failure type in MES")
    private Set<Long> failureTypeIds;

    @ApiModelProperty("IDs of the failure type group in MES")
    private Set<Long> failureTypeGroupIds;

    @ApiModelProperty("IDs of QM workorders")
    private Set<Long> workorderIds;

    @ApiModelProperty("types of the workorder")
    private Set<WorkorderType> workorderTypes;

    @ApiModelProperty("workorder number")
    private String workorderNumber;

    @ApiModelProperty("Id of the timeEvent in MES")
    private Long timeEventId;

    /**
     * Component and mounting place are kept exactly as given, with no trimming or checking, so
     * null and empty text remain distinct.
     */
    @ApiModelProperty("the component in MES")
    private String component;

    @ApiModelProperty("the mounting place in MES")
    private String mountingPlace;

    public Set<Long> getSiteIds() {
        return siteIds;
    }

    public Set<Long> getCellIds() {
        return cellIds;
    }

    public Set<Long> getMachineGroupIds() {
        return machineGroupIds;
    }

    public Set<Long> getStationIds() {
        return stationIds;
    }

    public Set<Long> getFailureTypeIds() {
        return failureTypeIds;
    }

    public Set<Long> getFailureTypeGroupIds() {
        return failureTypeGroupIds;
    }

    public Set<Long> getWorkorderIds() {
        return workorderIds;
    }

    public Set<WorkorderType> getWorkorderTypes() {
        return workorderTypes;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public String getComponent() {
        return component;
    }

    public String getMountingPlace() {
        return mountingPlace;
    }

    /**
     * Like each setter below, keeps the caller's set itself rather than a copy and returns this,
     * so later changes to that set show through the filter.
     */
    public QmFailureTypeStationFilter setSiteIds(Set<Long> siteIds) {
        this.siteIds = siteIds;
        return this;
    }

    public QmFailureTypeStationFilter setCellIds(Set<Long> cellIds) {
        this.cellIds = cellIds;
        return this;
    }

    public QmFailureTypeStationFilter setMachineGroupIds(Set<Long> machineGroupIds) {
        this.machineGroupIds = machineGroupIds;
        return this;
    }

    public QmFailureTypeStationFilter setStationIds(Set<Long> stationIds) {
        this.stationIds = stationIds;
        return this;
    }

    public QmFailureTypeStationFilter setFailureTypeIds(Set<Long> failureTypeIds) {
        this.failureTypeIds = failureTypeIds;
        return this;
    }

    public QmFailureTypeStationFilter setFailureTypeGroupIds(Set<Long> failureTypeGroupIds) {
        this.failureTypeGroupIds = failureTypeGroupIds;
        return this;
    }

    public QmFailureTypeStationFilter setWorkorderIds(Set<Long> workorderIds) {
        this.workorderIds = workorderIds;
        return this;
    }

    public QmFailureTypeStationFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
        this.workorderTypes = workorderTypes;
        return this;
    }

    public QmFailureTypeStationFilter setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
        return this;
    }

    public QmFailureTypeStationFilter setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    public QmFailureTypeStationFilter setComponent(String component) {
        this.component = component;
        return this;
    }

    public QmFailureTypeStationFilter setMountingPlace(String mountingPlace) {
        this.mountingPlace = mountingPlace;
        return this;
    }

    /**
     * Starts with super.toString(), then the runtime simple class name, then every local field in
     * brackets. Collections print through their own toString and unset fields print as null, so
     * with only cellIds {3} set the tail reads QmFailureTypeStationFilter [cellIds=[3],
     * siteIds=null, ...]. Because getClass() is used, a subclass would print its own name here.
     */
    @Override
    public String toString() {
        return super.toString() + " " + getClass().getSimpleName() + " [cellIds=" + cellIds + ", siteIds=" + siteIds + ", machineGroupIds=" + machineGroupIds
                + ", stationIds=" + stationIds + ", failureTypeIds=" + failureTypeIds + ", failureTypeGroupIds=" + failureTypeGroupIds + ", workorderIds=" + workorderIds
                + ", workorderTypes=" + workorderTypes + ", workorderNumber=" + workorderNumber + ", timeEventId=" + timeEventId + ", component=" + component + ", mountingPlace=" + mountingPlace + "]";
    }

}
