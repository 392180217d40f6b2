/*
 * Describes one mounting place under a component in the station output, as listed in
 * DwhFailureTypeStationComponent's mountingPlaces. On top of the four shared figures from
 * DwhFailureTypeStationBase it carries only a name and a pseudo flag. It holds no child list, so
 * it is a leaf of the tree.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * Represents the result of the dwh consolidation for mountingPlace
 *
 * For each dimension below, the following data is provided for the required timeslice
 * <b>The schema of the classes and the properties are structured in the same way!!!</b>
 *
 */
@MappedClass(name = "QmFailureTypeStationMountingPlace", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationMountingPlace extends DwhFailureTypeStationBase<DwhFailureTypeStationMountingPlace> implements Serializable {

	private static final long serialVersionUID = -5678293262388184281L;

	@MappedField(since = "9.50.00", name = "name", description = "Name of the failureTypeGroup in MES")
	private String name;

	/**
	 * Primitive boolean in the field, getter and setter, so the flag reads false until it is set
	 * and can never be null.
	 */
	@MappedField(since = "9.50.00", name = "pseudo", type = boolean.class,
	description = "Boolean that indicates whether the failure type was declared as a pseudo failure")
	private boolean pseudo = false;

	public String getName() {
		return name;
	}

	public boolean isPseudo() {
		return pseudo;
	}

	public DwhFailureTypeStationMountingPlace setName(String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationMountingPlace setPseudo(boolean pseudo) {
		this.pseudo = pseudo;
		return this;
	}

}
