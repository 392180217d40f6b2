/*
 * Carries the parameters of a serial-number drilldown over QM consolidation data. It names which
 * drill levels to show and which workorders, worksteps, stations, failure types, components and
 * mounting places to narrow to, and it holds lists of detail records. No field here is bound by
 * @QueryParam; the fields carry only Swagger model descriptions. Each setter stores the given
 * reference as is and returns this for chaining, with no checks, so a null from a getter means
 * that criterion was never set.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.QmComponentFailureTypeSnr;
import com.peldato.mes.clientapi.domain.dto.QmFailureTypeComponentSnr;
import com.peldato.mes.clientapi.domain.dto.QmWorkorderWorkstepSnr;
import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.Size;
import javax.ws.rs.DefaultValue;

public class QmSerialNumberDrilldownFilter extends QmConsolidationBaseFilter<QmSerialNumberDrilldownFilter> {

	private static final long serialVersionUID = -2684680700210817959L;

	/**
	 * These are the three values the levels description names as valid entries for levels.
	 */
	public static final String STATION_LEVEL = "station";
	public static final String MATERIAL_LEVEL = "material";
	public static final String FAILURE_LEVEL = "failure";

	@ApiModelProperty(value = "show levels: station or material or failure")
	@DefaultValue(STATION_LEVEL)
	@Size(min = 0, max = 1)
	private Set<String> levels;

	@ApiModelProperty(value = "types of the workorder")
	private Set<WorkorderType> workorderTypes;
	
	@ApiModelProperty(value = "workorder number")
	private String workorderNumber;
	
	/**
	 * These id fields and the time event id have package access, so other classes in this package
	 * can read and write them directly without going through the chaining setters.
	 */
	@ApiModelProperty(value = "workorderIds to be transfered")
	Set<Long> workorderIds;
	
	@ApiModelProperty(value = "failureTypeGroupIds to be transfered")
	Set<Long> failureTypeGroupIds;
	
	@ApiModelProperty(value = "timeEventId to be transfered")
	Long timeEventId;
	
	@ApiModelProperty(value = "failureTypeIds to be transfered")
	Set<Long> failureTypeIds;
	
	@ApiModelProperty(value = "stationIds to be transfered")
	Set<Long> stationIds;
	
	@ApiModelProperty(value = "workstepIds to be transfered")
	Set<Long> workstepIds;
	
	/**
	 * Workstep numbers are held as Long values in a set here, while the measurement filter keeps a
	 * single Integer workstep number.
	 */
	@ApiModelProperty(value = "workstepNumbers to be transfered")
	Set<Long> workstepNumbers;
	
	/**
	 * Boxed Boolean: null means not set, which is distinct from false.
	 * isOnlyObligatoryConfirmation returns that null unchanged, so unboxing it into a boolean
	 * throws NullPointerException.
	 */
	@ApiModelProperty(value = "optional filter: onlyObligatoryConfirmation")
	private Boolean onlyObligatoryConfirmation;

	@ApiModelProperty(value = "the id of component in MES")
	Set<Long> componentIds;

	@ApiModelProperty(value = "the mounting place in MES")
	private Set<String> mountingPlaces;

	/**
	 * The three detail lists are protected so subclasses can reach them. The setters keep the
	 * caller's list reference, so later changes to that list show through this filter.
	 */
	@ApiModelProperty(value = " workorders")
	protected List<QmWorkorderWorkstepSnr> workorders;

	@ApiModelProperty(value = " failureTypes")
	protected List<QmFailureTypeComponentSnr> failureTypes;

	@ApiModelProperty(value = " components")
	protected List<QmComponentFailureTypeSnr> components;

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmSerialNumberDrilldownFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	public Set<WorkorderType> getWorkorderTypes() {
		return workorderTypes;
	}

	public QmSerialNumberDrilldownFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
		this.workorderTypes = workorderTypes;
		return this;
	}

	public Set<Long> getWorkorderIds() {
		return workorderIds;
	}

	public QmSerialNumberDrilldownFilter setWorkorderIds(Set<Long> workorderIds) {
		this.workorderIds = workorderIds;
		return this;
	}

	public Set<Long> getFailureTypeGroupIds() {
		return failureTypeGroupIds;
	}

	public QmSerialNumberDrilldownFilter setFailureTypeGroupIds(Set<Long> failureTypeGroupId) {
		this.failureTypeGroupIds = failureTypeGroupId;
		return this;
	}

	public Set<Long> getFailureTypeIds() {
		return failureTypeIds;
	}

	public QmSerialNumberDrilldownFilter setFailureTypeIds(Set<Long> failureTypeIds) {
		this.failureTypeIds = failureTypeIds;
		return this;
	}

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public QmSerialNumberDrilldownFilter setStationIds(Set<Long> workStationIds) {
		this.stationIds = workStationIds;
		return this;
	}

	public Set<String> getLevels() {
		return levels;
	}

	public QmSerialNumberDrilldownFilter setLevels(Set<String> levels) {
		this.levels = levels;
		return this;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public QmSerialNumberDrilldownFilter setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

	public Boolean isOnlyObligatoryConfirmation() {
		return onlyObligatoryConfirmation;
	}

	public QmSerialNumberDrilldownFilter setOnlyObligatoryConfirmation(Boolean onlyObligatoryConfirmation) {
		this.onlyObligatoryConfirmation = onlyObligatoryConfirmation;
		return this;
	}
	
	public Set<Long> getComponentIds() {
		return componentIds;
	}
	
	public QmSerialNumberDrilldownFilter setComponentIds(Set<Long> componentIds) {
		this.componentIds = componentIds;
		return this;
	}

	public Set<String> getMountingPlaces() {
		return mountingPlaces;
	}

	public QmSerialNumberDrilldownFilter setMountingPlaces(Set<String> mountingPlaces) {
		this.mountingPlaces = mountingPlaces;
		return this;
	}

	public Set<Long> getWorkstepIds() {
		return workstepIds;
	}

	public QmSerialNumberDrilldownFilter setWorkstepIds(Set<Long> workstepIds) {
		this.workstepIds = workstepIds;
		return this;
	}

	public Set<Long> getWorkstepNumbers() {
		return workstepNumbers;
	}

	public QmSerialNumberDrilldownFilter setWorkstepNumbers(Set<Long> workstepNumbers) {
		this.workstepNumbers = workstepNumbers;
		return this;
	}

	public List<QmWorkorderWorkstepSnr> getWorkorders() {
		return workorders;
	}

	public QmSerialNumberDrilldownFilter setWorkorders(List<QmWorkorderWorkstepSnr> workorders) {
		this.workorders = workorders;
		return this;
	}

	public List<QmFailureTypeComponentSnr> getFailureTypes() {
		return failureTypes;
	}

	public QmSerialNumberDrilldownFilter setFailureTypes(List<QmFailureTypeComponentSnr> failureTypes) {
		this.failureTypes = failureTypes;
		return this;
	}

	public List<QmComponentFailureTypeSnr> getComponents() {
		return components;
	}

	public QmSerialNumberDrilldownFilter setComponents(List<QmComponentFailureTypeSnr> components) {
		this.components = components;
		return this;
	}
}
