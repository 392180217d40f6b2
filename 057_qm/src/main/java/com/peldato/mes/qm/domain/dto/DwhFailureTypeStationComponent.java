/*
 * Describes one component node in the station failure-type output: its id, name and description,
 * and the mounting places on it. Each mounting place is a DwhFailureTypeStationMountingPlace with
 * its own totals. The four shared figures come from DwhFailureTypeStationBase, and every setter
 * returns this for chaining.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of the dwh consolidation for component summary
 *
 * For each dimension below, the following data is provided for the required timeslice
 * <b>The schema of the classes and the properties are structured in the same way!!!</b>
 *
 */
@MappedClass(name = "QmFailureTypeStationComponent", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationComponent extends DwhFailureTypeStationBase<DwhFailureTypeStationComponent> implements
Serializable {
	private static final long serialVersionUID = -5229731670958305775L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureTypeGroup in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Name of the failureTypeGroup in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Starts as an empty list. Callers may add mounting places through the returned reference,
	 * because the getter does not copy.
	 */
	@MappedField(since = "9.50.00", name = "mountingPlaces")
	private List<DwhFailureTypeStationMountingPlace> mountingPlaces = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<DwhFailureTypeStationMountingPlace> getMountingPlaces() {
		return mountingPlaces;
	}

	public DwhFailureTypeStationComponent setId(Long id) {
		this.id = id;
		return this;
	}

	public DwhFailureTypeStationComponent setName(String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationComponent setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Keeps the passed list by reference, so later edits to that list change this component. A
	 * null argument makes getMountingPlaces return null.
	 */
	public DwhFailureTypeStationComponent setMountingPlaces(List<DwhFailureTypeStationMountingPlace> mountingPlaces) {
		this.mountingPlaces = mountingPlaces;
		return this;
	}
}
