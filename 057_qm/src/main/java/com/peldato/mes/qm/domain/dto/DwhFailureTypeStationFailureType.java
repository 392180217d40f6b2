/*
 * Describes one failure type in the station output: its id, name, description, a pseudo flag and a
 * list of DwhFailureTypeStationSite entries, plus the four shared figures from
 * DwhFailureTypeStationBase. It sits in the failureTypes list of a
 * DwhFailureTypeStationFailureTypeGroup, and its sites list leads further down the tree. Each
 * setter returns this, typed as the subclass, for chaining.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of the dwh consolidation for failureType
 *
 * For each dimension below, the following data is provided for the required timeslice
 * <b>The schema of the classes and the properties are structured in the same way!!!</b>
 *
 */
@MappedClass(name = "QmFailureTypeStationFailureType", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationFailureType extends DwhFailureTypeStationBase<DwhFailureTypeStationFailureType> implements Serializable {
	private static final long serialVersionUID = -6840989000314427316L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureType in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Number of the failureType in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description", description = "Description of the failure type in MES")
	private String description;

	/**
	 * A primitive flag defaulting to false. Unlike in DwhFailureFailureTypeMountingPlace, its
	 * getter and setter also use primitive boolean, so null can never reach it.
	 */
	@MappedField(since = "9.50.00", name = "pseudo", type = boolean.class,
	description = "Boolean that indicates whether the failure type was declared as a pseudo failure")
	private boolean pseudo = false;

	/**
	 * Empty by default. The getter returns this live list, and setSites replaces it by reference
	 * without copying.
	 */
	@MappedField(since = "9.50.00", name = "sites")
	private List<DwhFailureTypeStationSite> sites = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public DwhFailureTypeStationFailureType setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhFailureTypeStationFailureType setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhFailureTypeStationFailureType setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Never null; an unset flag reads false.
	 */
	public boolean isPseudo() {
		return pseudo;
	}

	public DwhFailureTypeStationFailureType setPseudo(boolean pseudo) {
		this.pseudo = pseudo;
		return this;
	}

	public List<DwhFailureTypeStationSite> getSites() {
		return sites;
	}

	public DwhFailureTypeStationFailureType setSites(List<DwhFailureTypeStationSite> sites) {
		this.sites = sites;
		return this;
	}

}
