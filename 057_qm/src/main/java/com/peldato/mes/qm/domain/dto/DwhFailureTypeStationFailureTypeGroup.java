/*
 * Describes one failure-type group at the top of the station output tree, as listed in
 * DwhFailureTypeStationResult's failureTypeGroups. It holds the group's id, name and description
 * and the failure types that belong to it. It inherits total, affected serial numbers, maximal
 * failures and dpm from DwhFailureTypeStationBase. Each setter returns this for chaining.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of the dwh consolidation for failureTypeGroup
 *
 * For each dimension below, the following data is provided for the required timeslice
 * <b>The schema of the classes and the properties are structured in the same way!!!</b>
 *
 */
@MappedClass(name = "QmFailureTypeStationFailureTypeGroup", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationFailureTypeGroup extends DwhFailureTypeStationBase<DwhFailureTypeStationFailureTypeGroup> implements Serializable {

	private static final long serialVersionUID = -7624058326684842298L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureTypeGroup in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Name of the failureTypeGroup in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Created empty, so failure types can be added to a new group through getFailureTypes(). The
	 * getter exposes the list itself, not a copy.
	 */
	@MappedField(since = "9.50.00", name = "failureTypes")
	private List<DwhFailureTypeStationFailureType> failureTypes = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public DwhFailureTypeStationFailureTypeGroup setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhFailureTypeStationFailureTypeGroup setName(String name) {
		this.name = name;
		return this;
	}

	public List<DwhFailureTypeStationFailureType> getFailureTypes() {
		return failureTypes;
	}

	/**
	 * Stores the argument reference as it is. If two groups are given the same list, a change made
	 * through either one shows in both.
	 */
	public DwhFailureTypeStationFailureTypeGroup setFailureTypes(List<DwhFailureTypeStationFailureType> failureTypes) {
		this.failureTypes = failureTypes;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhFailureTypeStationFailureTypeGroup setDescription(String description) {
		this.description = description;
		return this;
	}

}
