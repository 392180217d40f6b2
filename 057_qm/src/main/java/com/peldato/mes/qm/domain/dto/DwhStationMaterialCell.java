/*
 * One cell in a station/material statistic: an id, name and description plus nested machine
 * groups, with all counts, yields and consolidation summaries inherited from the base class.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmStationMaterialCell", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialCell extends DwhStationMaterialBase<DwhStationMaterialCell> implements Serializable {

	private static final long serialVersionUID = -5452788372335535110L;

	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	@MappedField(since = "9.50.00", name = "name")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	@MappedField(since = "9.50.00", name = "machineGroups")
	private List<DwhStationMaterialMachineGroup> machineGroups = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public DwhStationMaterialCell setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialCell setName(String name) {
		this.name = name;
		return this;
	}

	public List<DwhStationMaterialMachineGroup> getMachineGroups() {
		return machineGroups;
	}

	public DwhStationMaterialCell setMachineGroups(List<DwhStationMaterialMachineGroup> capacityGroups) {
		this.machineGroups = capacityGroups;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialCell setDescription(String description) {
		this.description = description;
		return this;
	}
}
