/*
 * Carries one mounting place under a failure type in the consolidation output: the place name and
 * whether it is flagged as a pseudo failure, plus the figures inherited from
 * DwhFailureFailureTypeBase.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmFailureFailureTypeMountingPlace", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureFailureTypeMountingPlace extends DwhFailureFailureTypeBase<DwhFailureFailureTypeMountingPlace> implements Serializable {

	private static final long serialVersionUID = 7683175779453927118L;

	@MappedField(since = "9.50.00", name = "name",
	description = "Mounting place of the component-material (DE: 'Einbauort')")
	private String name;


	@MappedField(since = "9.50.00", name = "pseudo", type = boolean.class,
	description = "Boolean that indicates whether the failure type was declared as a pseudo failure")
	private boolean pseudo = false;

	public String getName() {
		return name;
	}

	public DwhFailureFailureTypeMountingPlace setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Boxes the primitive field, so this never returns null; an unset flag reads false.
	 */
	public Boolean isPseudo() {
		return pseudo;
	}

	/**
	 * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
	 */
	public DwhFailureFailureTypeMountingPlace setPseudo(Boolean pseudo) {
		this.pseudo = pseudo;
		return this;
	}

}
