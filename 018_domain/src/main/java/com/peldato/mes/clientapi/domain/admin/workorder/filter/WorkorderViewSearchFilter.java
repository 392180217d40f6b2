/*
 * Carries the criteria for a work order view search, filled by JAX-RS from request query
 * parameters through the @QueryParam bindings, or built in code through setters that each return
 * this so calls can be chained. The criteria are four date ranges, each split into a From and a To
 * bound, text patterns for part and work order numbers and descriptions, two sets of part group
 * ids and states, and a single work order type. Paging state comes from PagingFilter, whose type
 * argument is this class itself, and toString folds that inherited state into its own output.
 */
package com.peldato.mes.clientapi.domain.admin.workorder.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderState;
import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.util.Set;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WorkorderViewSearchFilter extends PagingFilter<WorkorderViewSearchFilter> {
  /**
   * Dates come in From/To pairs, one pair per kind of date; each bound is stored on its own and
   * nothing here checks that From precedes To, so any ordering rule is left to the code that
   * evaluates the filter.
   */
  @QueryParam("plannedStartDateFrom")
  @ApiParam("earliest planned start date")
  private ClientApiDateTime plannedStartDateFrom;
  @QueryParam("plannedStartDateTo")
  @ApiParam("last planned start date")
  private ClientApiDateTime plannedStartDateTo;
  @QueryParam("startDateFrom")
  @ApiParam("earliest start date")
  private ClientApiDateTime startDateFrom;
  @QueryParam("startDateTo")
  @ApiParam("last start date")
  private ClientApiDateTime startDateTo;
  @QueryParam("endDateFrom")
  @ApiParam("earliest end date")
  private ClientApiDateTime endDateFrom;
  @QueryParam("endDateTo")
  @ApiParam("last end date")
  private ClientApiDateTime endDateTo;
  @QueryParam("plannedDeliveryDateFrom")
  @ApiParam("earliest delivery date")
  private ClientApiDateTime plannedDeliveryDateFrom;
  @QueryParam("plannedDeliveryDateTo")
  @ApiParam("last end date")
  private ClientApiDateTime plannedDeliveryDateTo;
  /**
   * Text criteria are stored exactly as received, with no trimming or wildcard translation in this
   * class, so pattern handling lies with whatever reads the getter.
   */
  @QueryParam("partNumber")
  @ApiParam("partNumber (supports wildcards)")
  private String partNumber;
  @QueryParam("partDescription")
  @ApiParam("partDescription (supports wildcards)")
  private String partDescription;
  /**
   * For a Set-typed query parameter JAX-RS gathers every repeated occurrence, so
   * ?partGroupIds=3&partGroupIds=7&partGroupIds=3 binds {3, 7} because the set drops the
   * duplicate; an absent parameter binds an empty set, while a filter built in code keeps null
   * until setPartGroupIds is called.
   */
  @QueryParam("partGroupIds")
  @ApiParam("Id's of partgroups")
  private Set<Long> partGroupIds;
  @QueryParam("workorderNumber")
  @ApiParam("Number of the workorder (supports wildcards)")
  private String workorderNumber;
  @QueryParam("workorderDescription")
  @ApiParam("Description of the workorder (supports wildcards)")
  private String workorderDescription;
  /**
   * Bound the same way as partGroupIds, so a search can ask for several states by repeating the
   * parameter.
   */
  @QueryParam("workorderStates")
  @ApiParam("states of the workorder")
  private Set<WorkorderState> workorderStates;
  @QueryParam("planningWorkorderNumber")
  @ApiParam("Number of the planning workorder (supports wildcards)")
  private String planningWorkorderNumber;
  /**
   * Unlike workorderStates this is a single value, so one search can ask for at most one type.
   */
  @QueryParam("workorderType")
  @ApiParam("type of the workorder")
  private WorkorderType workorderType;
  
  public ClientApiDateTime getPlannedStartDateFrom() {
    return plannedStartDateFrom;
  }
  /**
   * Returning this allows chains such as new
   * WorkorderViewSearchFilter().setStartDateFrom(a).setStartDateTo(b); the same pattern holds for
   * every setter in the class.
   */
  public WorkorderViewSearchFilter setPlannedStartDateFrom(ClientApiDateTime aPlannedStartDateFrom) {
    plannedStartDateFrom = aPlannedStartDateFrom;
    return this;
  }
  public ClientApiDateTime getPlannedStartDateTo() {
    return plannedStartDateTo;
  }
  public WorkorderViewSearchFilter setPlannedStartDateTo(ClientApiDateTime aPlannedStartDateTo) {
    plannedStartDateTo = aPlannedStartDateTo;
    return this;
  }
  public ClientApiDateTime getStartDateFrom() {
    return startDateFrom;
  }
  public WorkorderViewSearchFilter setStartDateFrom(ClientApiDateTime aStartDateFrom) {
    startDateFrom = aStartDateFrom;
    return this;
  }
  public ClientApiDateTime getStartDateTo() {
    return startDateTo;
  }
  public WorkorderViewSearchFilter setStartDateTo(ClientApiDateTime aStartDateTo) {
    startDateTo = aStartDateTo;
    return this;
  }
  public ClientApiDateTime getEndDateFrom() {
    return endDateFrom;
  }
  public WorkorderViewSearchFilter setEndDateFrom(ClientApiDateTime aEndDateFrom) {
    endDateFrom = aEndDateFrom;
    return this;
  }
  public ClientApiDateTime getEndDateTo() {
    return endDateTo;
  }
  public WorkorderViewSearchFilter setEndDateTo(ClientApiDateTime aEndDateTo) {
    endDateTo = aEndDateTo;
    return this;
  }
  public ClientApiDateTime getPlannedDeliveryDateFrom() {
    return plannedDeliveryDateFrom;
  }
  public WorkorderViewSearchFilter setPlannedDeliveryDateFrom(ClientApiDateTime aPlannedDeliveryDateFrom) {
    plannedDeliveryDateFrom = aPlannedDeliveryDateFrom;
    return this;
  }
  public ClientApiDateTime getPlannedDeliveryDateTo() {
    return plannedDeliveryDateTo;
  }
  public WorkorderViewSearchFilter setPlannedDeliveryDateTo(ClientApiDateTime aPlannedDeliveryDateTo) {
    plannedDeliveryDateTo = aPlannedDeliveryDateTo;
    return this;
    }
  public String getPartNumber() {
    return partNumber;
  }
  public WorkorderViewSearchFilter setPartNumber(String aPartNumber) {
    partNumber = aPartNumber;
    return this;
  }
  public String getPartDescription() {
    return partDescription;
  }
  public WorkorderViewSearchFilter setPartDescription(String aPartDescription) {
    partDescription = aPartDescription;
    return this;
  }
  public Set<Long> getPartGroupIds() {
    return partGroupIds;
  }
  /**
   * The set is stored by reference, not copied, so later changes to the caller's set also show up
   * in this filter.
   */
  public WorkorderViewSearchFilter setPartGroupIds(Set<Long> aPartGroupIds) {
    partGroupIds = aPartGroupIds;
    return this;
  }
  public String getWorkorderNumber() {
    return workorderNumber;
  }
  public WorkorderViewSearchFilter setWorkorderNumber(String aWorkorderNumber) {
    workorderNumber = aWorkorderNumber;
    return this;
  }
  public String getWorkorderDescription() {
    return workorderDescription;
  }
  public WorkorderViewSearchFilter setWorkorderDescription(String aWorkorderDescription) {
    workorderDescription = aWorkorderDescription;
    return this;
  }
  public Set<WorkorderState> getWorkorderStates() {
    return workorderStates;
  }
  public WorkorderViewSearchFilter setWorkorderStates(Set<WorkorderState> aWorkorderStates) {
    workorderStates = aWorkorderStates;
    return this;
  }
  public String getPlanningWorkorderNumber() {
    return planningWorkorderNumber;
  }
  public WorkorderViewSearchFilter setPlanningWorkorderNumber(String aPlanningWorkorderNumber) {
    planningWorkorderNumber = aPlanningWorkorderNumber;
    return this;
  }
  public WorkorderType getWorkorderType() {
    return workorderType;
  }
  public WorkorderViewSearchFilter setWorkorderType(WorkorderType aWorkorderType) {
    workorderType = aWorkorderType;
    return this;
  }
  @Override
  public String toString() {
    // Lists all sixteen criteria in declaration order, printing null ones as null, then appends
    // the inherited PagingFilter text right after the workorderType value inside the same braces.
    return "WorkorderViewSearchFilter{" +
      "plannedStartDateFrom=" + plannedStartDateFrom +
      ", plannedStartDateTo=" + plannedStartDateTo +
      ", startDateFrom=" + startDateFrom +
      ", startDateTo=" + startDateTo +
      ", endDateFrom=" + endDateFrom +
      ", endDateTo=" + endDateTo +
      ", plannedDeliveryDateFrom=" + plannedDeliveryDateFrom +
      ", plannedDeliveryDateTo=" + plannedDeliveryDateTo +
      ", partNumber=" + partNumber +
      ", partDescription=" + partDescription +
      ", partGroupIds=" + partGroupIds +
      ", workorderNumber=" + workorderNumber +
      ", workorderDescription=" + workorderDescription +
      ", workorderStates=" + workorderStates +
      ", planningWorkorderNumber=" + planningWorkorderNumber +
      ", workorderType=" + workorderType +
      super.toString() +
      "}";
  }
  
}
