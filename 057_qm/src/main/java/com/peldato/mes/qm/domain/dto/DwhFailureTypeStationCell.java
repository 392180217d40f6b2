/*
 * Describes one cell node in the station failure-type output: its id, name, description and the
 * machine groups beneath it, plus the four shared figures inherited from
 * DwhFailureTypeStationBase. The getters are listed first and the chained setters after them; each
 * setter returns this.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of the dwh consolidation for a cell
 *
 * For each element like machineGroup the following data is provided for the required timeslice.
 *
 */
@MappedClass(name = "QmFailureTypeStationCell", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationCell extends DwhFailureTypeStationBase<DwhFailureTypeStationCell> implements
Serializable {
	private static final long serialVersionUID = -7194557337789598609L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureType in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Number of the failureType in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description", description = "Description of the failure type in MES")
	private String description;

	/**
	 * Starts empty, so machine groups can be appended through getMachineGroups() straight away.
	 * The getter hands out the live list, not a copy.
	 */
	@MappedField(since = "9.50.00", name = "machineGroups")
	private List<DwhFailureTypeStationMachineGroup> machineGroups = new ArrayList<>();

    public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<DwhFailureTypeStationMachineGroup> getMachineGroups() {
		return machineGroups;
	}

	public DwhFailureTypeStationCell setId(Long id) {
		this.id = id;
		return this;
	}

	public DwhFailureTypeStationCell setName(String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationCell setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Replaces the list by reference, so the caller's list becomes this cell's list. Null is
	 * stored as given.
	 */
	public DwhFailureTypeStationCell setMachineGroups(List<DwhFailureTypeStationMachineGroup> machineGroups) {
		this.machineGroups = machineGroups;
		return this;
	}

}
