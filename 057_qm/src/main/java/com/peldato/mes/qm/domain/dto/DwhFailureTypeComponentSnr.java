/*
 * Links a failure type to a component and a mounting place: two ids and a mounting-place name in
 * one record. Each field starts null and is set through setters that return this for chaining.
 * Nothing here checks that the ids refer to existing rows.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@MappedClass(name = "QmFailureTypeComponentSnr", since = "9.50.00")
public class DwhFailureTypeComponentSnr implements Serializable {

	private static final long serialVersionUID = 3375121700330945467L;

	@MappedField(since = "9.50.00", name = "failureTypeId")
    private Long failureTypeId;

	@MappedField(since = "9.50.00", name = "componentId")
    private Long componentId;

	/**
	 * Held as free text, unlike the other two fields, which are numeric ids.
	 */
	@MappedField(since = "9.50.00", name = "mountingPlace")
    private String mountingPlace;

	public Long getFailureTypeId() {
		return failureTypeId;
	}

	public DwhFailureTypeComponentSnr setFailureTypeId(Long failureTypeId) {
		this.failureTypeId = failureTypeId;
		return this;
	}

	public Long getComponentId() {
		return componentId;
	}

	public DwhFailureTypeComponentSnr setComponentId(Long componentId) {
		this.componentId = componentId;
		return this;
	}

	public String getMountingPlace() {
		return mountingPlace;
	}

	public DwhFailureTypeComponentSnr setMountingPlace(String mountingPlace) {
		this.mountingPlace = mountingPlace;
		return this;
	}

}
