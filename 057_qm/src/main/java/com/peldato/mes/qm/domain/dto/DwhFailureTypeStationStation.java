/*
 * Output data object for one station in a failure-type-by-station consolidation. It carries an id,
 * name and description and a list of DwhFailureTypeStationComponent children. It is exposed as
 * QmFailureTypeStationStation, and its generic superclass DwhFailureTypeStationBase is bound to
 * this class itself. Setters return this so calls can be chained while the tree is built.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureTypeStationStation", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationStation extends DwhFailureTypeStationBase<DwhFailureTypeStationStation> implements Serializable {

	private static final long serialVersionUID = 4262973616929252334L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureType in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Number of the failureType in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description", description = "Description of the failure type in MES")
	private String description;

	/**
	 * Initialised to an empty list, so getComponents can be iterated on a fresh object without a
	 * null check.
	 */
	@MappedField(since = "9.50.00", name = "components")
	private List<DwhFailureTypeStationComponent> components = new ArrayList<DwhFailureTypeStationComponent>();

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public List<DwhFailureTypeStationComponent> getComponents() {
		return this.components;
	}

	public DwhFailureTypeStationStation setId(final Long id) {
		this.id = id;
		return this;
	}

	public DwhFailureTypeStationStation setName(final String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationStation setDescription(final String description) {
		this.description = description;
		return this;
	}

	/**
	 * Stores the given list reference itself, so the caller and this object then share one list.
	 */
	public DwhFailureTypeStationStation setComponents(final List<DwhFailureTypeStationComponent> components) {
		this.components = components;
		return this;
	}

}
