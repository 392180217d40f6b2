/*
 * Output node for one material in the material-by-workstep result, exposed as
 * QmMaterialWorkstepMaterial. It adds an id, name and description, a list of workorders and a list
 * of worksteps to the inherited counters. Its hasWorksteps combines the material's own worksteps
 * with those of its workorders by calling DwhMaterialWorkstepWorkorder.hasWorksteps on each one.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmMaterialWorkstepMaterial", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMaterialWorkstepMaterial extends DwhMaterialWorkstepBase<DwhMaterialWorkstepMaterial> implements Serializable {

	private static final long serialVersionUID = -1495843482723487013L;

	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	@MappedField(since = "9.50.00", name = "name")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	@MappedField(since = "9.50.00", name = "workorders")
	private List<DwhMaterialWorkstepWorkorder> workorders = new ArrayList<DwhMaterialWorkstepWorkorder>();

	@MappedField(since = "9.50.00", name = "worksteps")
	private List<DwhMaterialWorkstepWorkstep> worksteps = new ArrayList<DwhMaterialWorkstepWorkstep>();

	public Long getId() {
		return this.id;
	}

	public DwhMaterialWorkstepMaterial setId(final Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DwhMaterialWorkstepMaterial setName(final String name) {
		this.name = name;
		return this;
	}
	
	public List<DwhMaterialWorkstepWorkorder> getWorkorders() {
		return workorders;
	}

	/**
	 * Accepts only an ArrayList, while the field and the getter use List; the given instance is
	 * stored as is.
	 */
	public DwhMaterialWorkstepMaterial setWorkorders(final ArrayList<DwhMaterialWorkstepWorkorder> workorders) {
		this.workorders = workorders;
		return this;
	}


	public List<DwhMaterialWorkstepWorkstep> getWorksteps() {
		return this.worksteps;
	}

	public DwhMaterialWorkstepMaterial setWorksteps(final List<DwhMaterialWorkstepWorkstep> worksteps) {
		this.worksteps = worksteps;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public DwhMaterialWorkstepMaterial setDescription(final String description) {
		this.description = description;
		return this;
	}

	/**
	 * Combines its own check with every workorder's hasWorksteps using |=, which does not
	 * short-circuit, so every workorder is visited. Example: with no own worksteps, workorder A
	 * having none and workorder B having one, the result goes false, then false, then true. With
	 * both lists empty it returns false.
	 */
	public boolean hasWorksteps() {
		boolean result = !worksteps.isEmpty(); // will be true, if the original material has worksteps
		for (final DwhMaterialWorkstepWorkorder workorder : workorders) {
			result |= workorder.hasWorksteps();
		}
		return result;
	}
}
