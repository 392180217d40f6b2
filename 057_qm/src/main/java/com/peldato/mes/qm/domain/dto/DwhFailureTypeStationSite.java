/*
 * Output data object for one site in a failure-type-by-station consolidation. It holds the site's
 * id, name and description and a list of DwhFailureTypeStationCell children. It is exposed under
 * the mapped name QmFailureTypeStationSite, and its generic superclass DwhFailureTypeStationBase
 * is bound to this class itself. Every setter returns this, so values can be chained while the
 * tree is built.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureTypeStationSite", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationSite extends DwhFailureTypeStationBase<DwhFailureTypeStationSite> implements Serializable {

	private static final long serialVersionUID = -1181637633464784746L;

	@MappedField(since = "9.50.00", name = "id", description = "Id of the failureType in MES")
	private Long id;

	@MappedField(since = "9.50.00", name = "name", description = "Number of the failureType in MES")
	private String name;

	@MappedField(since = "9.50.00", name = "description", description = "Description of the failure type in MES")
	private String description;

	/**
	 * Starts as an empty list, so getCells never yields null unless setCells is given null.
	 */
	@MappedField(since = "9.50.00", name = "cells")
	private List<DwhFailureTypeStationCell> cells = new ArrayList<DwhFailureTypeStationCell>();

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public List<DwhFailureTypeStationCell> getCells() {
		return this.cells;
	}

	public DwhFailureTypeStationSite setId(final Long id) {
		this.id = id;
		return this;
	}

	public DwhFailureTypeStationSite setName(final String name) {
		this.name = name;
		return this;
	}

	public DwhFailureTypeStationSite setDescription(final String description) {
		this.description = description;
		return this;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
	 * object.
	 */
	public DwhFailureTypeStationSite setCells(final List<DwhFailureTypeStationCell> cells) {
		this.cells = cells;
		return this;
	}
}
