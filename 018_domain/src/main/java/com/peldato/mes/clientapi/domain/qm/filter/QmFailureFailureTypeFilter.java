/*
 * Holds selection criteria for a consolidation query as a JAXB-mapped bean: station, cell, site
 * and machine group IDs, workorder IDs, types and number, a time event, failure type and failure
 * type group IDs, and a material description. Each setter stores the reference it is given and
 * returns this, so calls can be chained, and the class passes itself as the type argument of
 * QmConsolidationBaseFilter. No setter checks or copies its argument, and any field left unset
 * stays null.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmFailureFailureTypeFilter extends QmConsolidationBaseFilter<QmFailureFailureTypeFilter> {

    /**
     * An explicit serial version keeps Java serialization from deriving one from the class shape;
     * changing it makes previously serialized filters fail to deserialize.
     */
    private static final long serialVersionUID = 8376634060396686800L;
    @ApiModelProperty("IDs of QM stations")
    private Set<Long> stationIds;
    @ApiModelProperty("ID of QM cell")
    private Set<Long> cellIds;
    /**
     * When Bean Validation runs with the POST or PUT group, any non-null siteIds, even an empty
     * set, is a violation; the Default group does not check this constraint at all.
     */
    @ApiModelProperty("ID of QM site")
    @Null(groups = {POST.class, PUT.class})
    private Set<Long> siteIds;
    @ApiModelProperty("ID of QM machine group")
    private Set<Long> machineGroupIds;
    @ApiModelProperty("materialDescription QM materials")
    private String materialDescription;
    @ApiModelProperty("IDs of QM workorders")
    private Set<Long> workorderIds;
    @ApiModelProperty("types of the workorder")
    private Set<WorkorderType> workorderTypes;
    @ApiModelProperty("workorder number")
    private String workorderNumber;
    @ApiModelProperty("Id of the timeEvent in MES ")
    private Long timeEventId;
    /**
     * Set-typed fields collapse duplicate IDs, and a null set and an empty set stay distinct
     * values because the class never turns one into the other.
     */
    @ApiModelProperty("Id of the failure type in MES ")
    private Set<Long> failureTypeIds;
    @ApiModelProperty("Id of the failure type group in MES ")
    private Set<Long> failureTypeGroupIds;

    public Set<Long> getWorkorderIds() {
        return workorderIds;
    }

    /**
     * Keeps the caller's set itself, as every setter here does, so new
     * QmFailureFailureTypeFilter().setWorkorderIds(ids).setTimeEventId(7L) builds a filter in one
     * expression, and later changes to ids show through it.
     */
    public QmFailureFailureTypeFilter setWorkorderIds(Set<Long> workorderIds) {
        this.workorderIds = workorderIds;
        return this;
    }

    public Set<WorkorderType> getWorkorderTypes() {
        return workorderTypes;
    }

    public QmFailureFailureTypeFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
        this.workorderTypes = workorderTypes;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public QmFailureFailureTypeFilter setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    public Set<Long> getFailureTypeIds() {
        return failureTypeIds;
    }

    public QmFailureFailureTypeFilter setFailureTypeIds(Set<Long> failureTypeIds) {
        this.failureTypeIds = failureTypeIds;
        return this;
    }

    public Set<Long> getFailureTypeGroupIds() {
        return failureTypeGroupIds;
    }

    public QmFailureFailureTypeFilter setFailureTypeGroupIds(Set<Long> failureTypeGroupIds) {
        this.failureTypeGroupIds = failureTypeGroupIds;
        return this;
    }

    public Set<Long> getStationIds() {
        return stationIds;
    }

    public QmFailureFailureTypeFilter setStationIds(Set<Long> stationIds) {
        this.stationIds = stationIds;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public QmFailureFailureTypeFilter setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
        return this;
    }

    public Set<Long> getCellIds() {
        return cellIds;
    }

    public QmFailureFailureTypeFilter setCellIds(Set<Long> cellIds) {
        this.cellIds = cellIds;
        return this;
    }

    public Set<Long> getSiteIds() {
        return siteIds;
    }

    public QmFailureFailureTypeFilter setSiteIds(Set<Long> siteIds) {
        this.siteIds = siteIds;
        return this;
    }

    public Set<Long> getMachineGroupIds() {
        return machineGroupIds;
    }

    public QmFailureFailureTypeFilter setMachineGroupIds(Set<Long> machineGroupIds) {
        this.machineGroupIds = machineGroupIds;
        return this;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public QmFailureFailureTypeFilter setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
        return this;
    }

}
