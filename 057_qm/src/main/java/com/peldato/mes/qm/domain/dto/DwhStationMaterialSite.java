/*
 * Holds one site of the station-material output, mapped as QmStationMaterialSite, with an id, a
 * name, a description and its list of DwhStationMaterialCell entries. Each is set through a
 * chained setter that returns this.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "QmStationMaterialSite", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialSite extends DwhStationMaterialBase<DwhStationMaterialSite> implements Serializable {

	private static final long serialVersionUID = -119545887577033973L;
	/**
	 * Bean Validation groups tie the id to the operation. Validated with the GET group it must be
	 * present, and validated with the POST or PUT group it must be null. Because both constraints
	 * name explicit groups, validation with only the default group checks neither rule.
	 */
	@MappedField(since = "9.50.00", name = "id")
	@NotNull(groups = GET.class)
    @Null(groups = {POST.class, PUT.class})
	private Long id;
	@MappedField(since = "9.50.00", name = "name")
	private String name;
	@MappedField(since = "9.50.00", name = "description")
	private String description;
	/**
	 * Defaults to an empty list. setCells stores the passed list itself, so a null argument leaves
	 * getCells returning null.
	 */
	@MappedField(since = "9.50.00", name = "cells")
	private List<DwhStationMaterialCell> cells = new ArrayList<>();
	
	public DwhStationMaterialSite() {
	}

	public Long getId() {
		return id;
	}

	public DwhStationMaterialSite setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialSite setName(String name) {
		this.name = name;
		return this;
	}

	public List<DwhStationMaterialCell> getCells() {
		return cells;
	}

	public DwhStationMaterialSite setCells(List<DwhStationMaterialCell> cells) {
		this.cells = cells;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialSite setDescription(String description) {
		this.description = description;
		return this;
	}
	
}
