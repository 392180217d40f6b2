/*
 * Holds one time event under a station in the station-material output, mapped as
 * QmStationMaterialTimeEvent. It has an id, a name, a description and the
 * DwhStationMaterialMaterialGroup entries that belong to that event. Setters return this for
 * chaining, and every field except the list stays null until set.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmStationMaterialTimeEvent", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialTimeEvent extends DwhStationMaterialBase<DwhStationMaterialTimeEvent> implements Serializable {


	private static final long serialVersionUID = 7583982336039023667L;
	@MappedField(since = "9.50.00", name = "id")
	private Long id;
	@MappedField(since = "9.50.00", name = "name")
	private String name;
	@MappedField(since = "9.50.00", name = "description")
	private String description;
	/**
	 * Uses the same DwhStationMaterialMaterialGroup type as
	 * DwhStationMaterialStation.materialGroups, so one group object can be placed under both a
	 * station and its event. The list starts empty, and setMaterialGroups stores the caller's
	 * list, so changes made through getMaterialGroups reach that list.
	 */
	@MappedField(since = "9.50.00", name = "materialGroups")
	private List<DwhStationMaterialMaterialGroup> materialGroups = new ArrayList<>();

	public DwhStationMaterialTimeEvent() {
	}
	
	public List<DwhStationMaterialMaterialGroup> getMaterialGroups() {
		return materialGroups;
	}

	public DwhStationMaterialTimeEvent setMaterialGroups(List<DwhStationMaterialMaterialGroup> materialGroups) {
		this.materialGroups = materialGroups;
		return this;
	}

	public Long getId() {
		return id;
	}

	public DwhStationMaterialTimeEvent setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialTimeEvent setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialTimeEvent setDescription(String description) {
		this.description = description;
		return this;
	}

}
