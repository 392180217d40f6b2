/*
 * Output node for one workorder in the material-by-workstep result, exposed as
 * QmMaterialWorkstepWorkorder. It adds an id, number, description and its worksteps to the
 * inherited counters. DwhMaterialWorkstepMaterial.hasWorksteps calls this class's hasWorksteps for
 * each of its workorders.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmMaterialWorkstepWorkorder", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMaterialWorkstepWorkorder extends DwhMaterialWorkstepBase<DwhMaterialWorkstepWorkorder> implements Serializable {

	private static final long serialVersionUID = -5342772844148827177L;

	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	private Long workplanId;

	@MappedField(since = "9.50.00", name = "number")
	private String number;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Starts empty, so hasWorksteps returns false until worksteps are added or set.
	 */
	@MappedField(since = "9.50.00", name = "worksteps")
	private List<DwhMaterialWorkstepWorkstep> worksteps = new ArrayList<DwhMaterialWorkstepWorkstep>();

	public Long getId() {
		return this.id;
	}

	public DwhMaterialWorkstepWorkorder setId(final Long id) {
		this.id = id;
		return this;
	}

	public Long getWorkplanId() {
		return this.workplanId;
	}

	public DwhMaterialWorkstepWorkorder setWorkplanId(final Long workplanId) {
		this.workplanId = workplanId;
		return this;
	}

	public String getNumber() {
		return this.number;
	}

	public DwhMaterialWorkstepWorkorder setNumber(final String number) {
		this.number = number;
		return this;
	}

	public List<DwhMaterialWorkstepWorkstep> getWorksteps() {
		return this.worksteps;
	}

	public DwhMaterialWorkstepWorkorder setWorksteps(final List<DwhMaterialWorkstepWorkstep> worksteps) {
		this.worksteps = worksteps;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public DwhMaterialWorkstepWorkorder setDescription(final String description) {
		this.description = description;
		return this;
	}

	/**
	 * True when the list holds at least one element; if setWorksteps was passed null, this throws
	 * NullPointerException.
	 */
	public boolean hasWorksteps() {
		return !worksteps.isEmpty();
	}

}
