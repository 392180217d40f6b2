/*
 * Filters failure component quality data. It binds the base class's T to itself, so inherited
 * setters such as setStartDate return QmFailureComponentFilter and chain into the setters declared
 * here. It adds id sets for sites, cells, machine groups, stations, failure types, failure type
 * groups and workorders, a set of workorder types, and single values for workorder number, time
 * event id, component and mounting place. Like the base class, its fields carry only Swagger model
 * documentation and no query parameter binding.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

public class QmFailureComponentFilter extends QmConsolidationBaseFilter<QmFailureComponentFilter> {

  private static final long serialVersionUID = -837940200930784898L;
  /**
   * When validation runs with the POST or PUT group, siteIds must be null, so a create or update
   * request cannot carry sites. Validation in the default group does not check this field.
   */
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

  @ApiModelProperty("workorder number")
  private String workorderNumber;
  
  
  /**
   * A single id, while most other criteria here are sets.
   */
  @ApiModelProperty("Id of the timeEvent in MES")
  private Long timeEventId;
  
  @ApiModelProperty("the component in MES")
  private String component;
  
  @ApiModelProperty("the mounting place in MES")
  private String mountingPlace;
  
  @ApiModelProperty("types of the workorder")
  private Set<WorkorderType> workorderTypes;

  /**
   * Every criterion starts null, including those inherited from the base class, because neither
   * class initializes its fields.
   */
  public QmFailureComponentFilter() {
    super();
  }
  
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
   * Stores the caller's set itself rather than a copy, so later changes to that set show up in the
   * filter.
   */
  public QmFailureComponentFilter setSiteIds(Set<Long> siteIds) {
    this.siteIds = siteIds;
    return this;
  }


  public QmFailureComponentFilter setCellIds(Set<Long> cellId) {
    this.cellIds = cellId;
    return this;
  }


  public QmFailureComponentFilter setMachineGroupIds(Set<Long> machineGroupIds) {
    this.machineGroupIds = machineGroupIds;
    return this;
  }


  public QmFailureComponentFilter setStationIds(Set<Long> stationId) {
    this.stationIds = stationId;
    return this;
  }


  public QmFailureComponentFilter setFailureTypeIds(Set<Long> failureTypeId) {
    this.failureTypeIds = failureTypeId;
    return this;
  }


  public QmFailureComponentFilter setFailureTypeGroupIds(Set<Long> failureTypeGroupId) {
    this.failureTypeGroupIds = failureTypeGroupId;
    return this;
  }


  public QmFailureComponentFilter setWorkorderIds(Set<Long> workorderId) {
    this.workorderIds = workorderId;
    return this;
  }


  public QmFailureComponentFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
    this.workorderTypes = workorderTypes;
    return this;
  }
  
  public QmFailureComponentFilter setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
    return this;
  }
  
  public QmFailureComponentFilter setTimeEventId(Long timeEventId) {
    this.timeEventId = timeEventId;
    return this;
  }
  
  public QmFailureComponentFilter setComponent(String component) {
    this.component = component;
    return this;
  }
  
  public QmFailureComponentFilter setMountingPlace(String mountingPlace) {
    this.mountingPlace = mountingPlace;
    return this;
  }

  @Override
  public String toString() {
    // Starts with the base toString(), which calls toString("") and so ends at its closing brace,
    // then adds these fields in a second bracketed block, for example "QmFailureComponentFilter{,
    // startDate=...} QmFailureComponentFilter [cellIds=...]".
    return super.toString() + " " + this.getClass().getSimpleName() + " ["
                  + "cellIds=" + cellIds
                  + ", siteIds=" + siteIds
                  + ", machineGroupIds=" + machineGroupIds
                  + ", stationIds=" + stationIds
                  + ", failureTypeIds=" + failureTypeIds
                  + ", failureTypeGroupIds=" + failureTypeGroupIds
                  + ", workorderIds=" + workorderIds
                  + ", workorderTypes=" + workorderTypes
                  + ", workorderNumber=" + workorderNumber
                  + ", timeEventId=" + timeEventId
                  + ", component=" + component
                  + ", mountingPlace=" + mountingPlace
                  + "]";
  }
  
}
