/*
 * Holds one machine group node of the station-material output, which the mapping exposes as
 * QmStationMaterialMachineGroup. The node has an id, a name, a description and the list of
 * DwhStationMaterialStation entries under it. Every setter returns this, so a group is built in
 * one chain such as new DwhStationMaterialMachineGroup().setId(7L).setName(n).setStations(list).
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(
	name = "QmStationMaterialMachineGroup",
	since = "9.50.00",
	direction = MappedClass.Direction.OUT
)
public class DwhStationMaterialMachineGroup extends DwhStationMaterialBase<DwhStationMaterialMachineGroup> 
	implements Serializable {

	private static final long serialVersionUID = -5220156683892867718L;
	
	@MappedField (
		since = "9.50.00",
		name = "id"
	)
	private Long id;
	@MappedField (
		since = "9.50.00",
		name = "name"
	)
	private String name;
	@MappedField (
		since = "9.50.00",
		name = "description"
	)
	private String description;
	/**
	 * Starts as an empty list, so getStations returns null only after setStations(null).
	 * setStations keeps the caller's list itself rather than a copy, and getStations hands out
	 * that same list, so an edit made through either side is seen by both.
	 */
	@MappedField (
		since = "9.50.00",
		name = "stations"
	)
	private List<DwhStationMaterialStation> stations = new ArrayList<>();
	
	public DwhStationMaterialMachineGroup() {
	}

	public DwhStationMaterialMachineGroup setId(Long id) {
		this.id = id;
		return this;
	}

	public DwhStationMaterialMachineGroup setName(String name) {
		this.name = name;
		return this;
	}

	public DwhStationMaterialMachineGroup setStations(List<DwhStationMaterialStation> stations) {
		this.stations = stations;
		return this;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<DwhStationMaterialStation> getStations() {
		return stations;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialMachineGroup setDescription(String description) {
		this.description = description;
		return this;
	}
	
}
