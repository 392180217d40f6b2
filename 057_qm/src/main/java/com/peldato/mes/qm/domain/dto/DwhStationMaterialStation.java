/*
 * Holds one station of the station-material output, mapped as QmStationMaterialStation. It reaches
 * material groups in two ways: directly through materialGroups, and through timeEvents, where each
 * DwhStationMaterialTimeEvent carries its own material groups. All setters return this, so a
 * station is filled in a single chain.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmStationMaterialStation", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialStation extends DwhStationMaterialBase<DwhStationMaterialStation> implements Serializable {

	private static final long serialVersionUID = -8383645066936379789L;

	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	@MappedField(since = "9.50.00", name = "name")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Both lists start empty rather than null, so a station with no events or groups yields empty
	 * lists until a setter passes something else. The setters keep the given reference rather than
	 * copying it, so a list passed in stays shared with the caller.
	 */
	@MappedField(since = "9.50.00", name = "timeEvents")
	private List<DwhStationMaterialTimeEvent> timeEvents = new ArrayList<>();

	@MappedField(since = "9.50.00", name = "materialGroups")
	private List<DwhStationMaterialMaterialGroup> materialGroups = new ArrayList<>();

	
	public DwhStationMaterialStation() {
	}

	public Long getId() {
		return id;
	}

	public DwhStationMaterialStation setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialStation setName(String name) {
		this.name = name;
		return this;
	}

	public List<DwhStationMaterialTimeEvent> getTimeEvents() {
		return timeEvents;

	}

	public DwhStationMaterialStation setTimeEvents(List<DwhStationMaterialTimeEvent> timeEvents) {
		this.timeEvents = timeEvents;
		return this;
	}

	public List<DwhStationMaterialMaterialGroup> getMaterialGroups() {
		return materialGroups;
	}

	public DwhStationMaterialStation setMaterialGroups(List<DwhStationMaterialMaterialGroup> materialGroups) {
		this.materialGroups = materialGroups;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialStation setDescription(String description) {
		this.description = description;
		return this;
	}

}
