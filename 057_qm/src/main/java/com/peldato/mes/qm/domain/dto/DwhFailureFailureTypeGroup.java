/*
 * Holds one failure-type group in the failure-type consolidation output: its id, name, description
 * and the per-failure-type entries it contains, plus whatever figures DwhFailureFailureTypeBase
 * supplies. Each setter returns this, so a group can be built in one chained expression. The
 * MappedClass direction marks the type as outgoing only.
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
@MappedClass(name = "QmFailureFailureTypeGroup", since = "9.50.00",
direction = MappedClass.Direction.OUT)
public class DwhFailureFailureTypeGroup extends DwhFailureFailureTypeBase<DwhFailureFailureTypeGroup> implements
Serializable {
	private static final long serialVersionUID = 5830141121239182342L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureTypeGroup in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Name of the failureTypeGroup in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Starts as an empty list, so a new group can be filled through getFailureTypes().add(...)
	 * without a null check.
	 */
	@MappedField(since = "9.50.00", name = "failureTypes")
	private List<DwhFailureFailureType> failureTypes = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public DwhFailureFailureTypeGroup setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhFailureFailureTypeGroup setName(String name) {
		this.name = name;
		return this;
	}


	public List<DwhFailureFailureType> getFailureTypes() {
		return failureTypes;
	}

	/**
	 * Keeps the passed list itself, not a copy, so later changes to that list show up in this
	 * group. Passing null makes getFailureTypes return null.
	 */
	public DwhFailureFailureTypeGroup setFailureTypes(List<DwhFailureFailureType> failureTypes) {
		this.failureTypes = failureTypes;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhFailureFailureTypeGroup setDescription(String description) {
		this.description = description;
		return this;
	}
}
