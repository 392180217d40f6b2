/*
 * Holds a material group of the station-material output, mapped as QmStationMaterialMaterialGroup,
 * with an id, a name, a description and the DwhStationMaterialMaterial entries it contains.
 * Instances are built with chained setters. The same group type is listed both by
 * DwhStationMaterialStation and by DwhStationMaterialTimeEvent.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmStationMaterialMaterialGroup", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialMaterialGroup extends DwhStationMaterialBase<DwhStationMaterialMaterialGroup> 
	implements Serializable {

	private static final long serialVersionUID = -1906312118373459946L;

	@MappedField (
		since = "9.50.00",
		name = "id"
	)
	private Long id;
	@MappedField (
		since = "9.50.00",
		name = "name"
	)
	private String name;
	@MappedField (
		since = "9.50.00",
		name = "description"
	)
	private String description;
	/**
	 * Defaults to an empty list. setMaterials stores the given list reference, not a copy, so
	 * after setMaterials(null) getMaterials returns null and toString prints materials=null.
	 */
	@MappedField (
		since = "9.50.00",
		name = "materials"
	)
	private List<DwhStationMaterialMaterial> materials = new ArrayList<>();
	
	public DwhStationMaterialMaterialGroup() {
	}
	
	public Long getId() {
		return id;
	}

	public DwhStationMaterialMaterialGroup setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialMaterialGroup setName(String name) {
		this.name = name;
		return this;
	}

	public List<DwhStationMaterialMaterial> getMaterials() {
		return materials;
	}

	public DwhStationMaterialMaterialGroup setMaterials(List<DwhStationMaterialMaterial> materials) {
		this.materials = materials;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialMaterialGroup setDescription(String description) {
		this.description = description;
		return this;
	}

	@Override
	public String toString() {
		// The materials list is printed through List.toString, which calls toString on each
		// DwhStationMaterialMaterial. A group holding one material therefore renders that
		// material's full text inside [ ] before the group's own base class text.
		return "DwhStationMaterialMaterialGroup{" + "id=" + id + ", name=" + name + ", description=" 
		+ description + ", materials=" + materials + super.toString() + '}';
	}
	
}
