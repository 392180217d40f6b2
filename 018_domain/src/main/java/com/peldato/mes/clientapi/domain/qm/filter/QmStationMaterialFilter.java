/*
 * Narrows QM consolidation data by location and material. It adds station, cell, site and
 * machine-group id sets, a material description, a time event id and a set of levels to
 * QmConsolidationBaseFilter. The fields carry only Swagger model descriptions. They are set
 * through chaining setters that store the given reference and return this.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

public class QmStationMaterialFilter extends QmConsolidationBaseFilter<QmStationMaterialFilter> {

	private static final long serialVersionUID = 8666203715443342206L;

	/**
	 * This is the one level value this class names. levels has no size or content constraint here,
	 * so other strings are not rejected by this class.
	 */
	public static final String TIME_EVENT_LEVEL  = "timeEvent";

	@ApiModelProperty(value = "IDs of QM stations")
	private Set<Long> stationIds;

	@ApiModelProperty(value = "ID of QM cell")
	private Set<Long> cellIds;

	@ApiModelProperty(value = "ID of QM site")
	@Null(groups = { POST.class, PUT.class })
	private Set<Long> siteIds;

	@ApiModelProperty(value = "ID of QM machine group")
	private Set<Long> machineGroupIds;

	@ApiModelProperty(value = "materialDescription QM materials")
	private String materialDescription;

	@ApiModelProperty(value = "Id of the timeEvent in MES ")
	private Long timeEventId;

	@ApiModelProperty(value = "show level: timeEvent")
	private Set<String> levels;

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public QmStationMaterialFilter setStationIds(Set<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}

	public String getMaterialDescription() {
		return materialDescription;
	}

	public QmStationMaterialFilter setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
		return this;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmStationMaterialFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	public Set<String> getLevels() {
		return levels;
	}

	public QmStationMaterialFilter setLevels(Set<String> levels) {
		this.levels = levels;
		return this;
	}

	public Set<Long> getCellIds() {
		return cellIds;
	}

	public QmStationMaterialFilter setCellIds(Set<Long> cellIds) {
		this.cellIds = cellIds;
		return this;
	}

	public Set<Long> getMachineGroupIds() {
		return machineGroupIds;
	}

	public QmStationMaterialFilter setMachineGroupIds(Set<Long> machineGroupIds) {
		this.machineGroupIds = machineGroupIds;
		return this;
	}

	public Set<Long> getSiteIds() {
		return siteIds;
	}

	public QmStationMaterialFilter setSiteId(Set<Long> siteIds) {
		this.siteIds = siteIds;
		return this;
	}
}
