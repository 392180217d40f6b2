/*
 * Describes one machine group under a cell in the station output, as listed in
 * DwhFailureTypeStationCell's machineGroups. It carries the group's id, name, description and
 * stations, plus the four shared figures from DwhFailureTypeStationBase. The getters come before
 * the chained setters, each of which returns this.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of the dwh consolidation for machineGroup
 *
 * For each dimension below, the following data is provided for the required timeslice
 * <b>The schema of the classes and the properties are structured in the same way!!!</b>
 *
 */
@MappedClass(name = "QmFailureTypeStationMachineGroup", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationMachineGroup extends DwhFailureTypeStationBase<DwhFailureTypeStationMachineGroup> implements Serializable {

	private static final long serialVersionUID = 6556251195649351062L;


	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	@MappedField(since = "9.50.00", name = "name")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Empty by default, so a group with no stations serializes as an empty list, and stations can
	 * be appended through getStations().
	 */
	@MappedField(since = "9.50.00", name = "stations")
	private List<DwhFailureTypeStationStation> stations = new ArrayList<>();


	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<DwhFailureTypeStationStation> getStations() {
		return stations;
	}

	public DwhFailureTypeStationMachineGroup setId(Long id) {
		this.id = id;
		return this;
	}

	public DwhFailureTypeStationMachineGroup setName(String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationMachineGroup setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Takes the list by reference without copying. Null is stored and then returned by
	 * getStations.
	 */
	public DwhFailureTypeStationMachineGroup setStations(List<DwhFailureTypeStationStation> stations) {
		this.stations = stations;
		return this;
	}

}
