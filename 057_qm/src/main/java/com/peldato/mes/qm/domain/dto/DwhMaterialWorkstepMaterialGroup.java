/*
 * Output node that groups materials in the material-by-workstep result, exposed as
 * QmMaterialWorkstepMaterialGroup. It adds an id, name and description and a list of
 * DwhMaterialWorkstepMaterial children to the counters inherited from DwhMaterialWorkstepBase. Its
 * counters are only stored; nothing here sums them from the child materials.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmMaterialWorkstepMaterialGroup", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMaterialWorkstepMaterialGroup extends DwhMaterialWorkstepBase<DwhMaterialWorkstepMaterialGroup> implements Serializable {

	private static final long serialVersionUID = 2771590925561558071L;

	@MappedField(since = "9.50.00", name = "id")
	private Long id;

	@MappedField(since = "9.50.00", name = "name")
	private String name;

	@MappedField(since = "9.50.00", name = "description")
	private String description;

	/**
	 * Begins empty, so a group with no materials iterates as empty rather than null.
	 */
	@MappedField(since = "9.50.00", name = "materials")
	private List<DwhMaterialWorkstepMaterial> materials = new ArrayList<DwhMaterialWorkstepMaterial>();

	public Long getId() {
		return this.id;
	}

	public DwhMaterialWorkstepMaterialGroup setId(final Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DwhMaterialWorkstepMaterialGroup setName(final String name) {
		this.name = name;
		return this;
	}

	public List<DwhMaterialWorkstepMaterial> getMaterials() {
		return this.materials;
	}

	/**
	 * Stores the caller's list directly; the group neither copies it nor recomputes its own
	 * counters from it.
	 */
	public DwhMaterialWorkstepMaterialGroup setMaterials(final List<DwhMaterialWorkstepMaterial> materials) {
		this.materials = materials;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public DwhMaterialWorkstepMaterialGroup setDescription(final String description) {
		this.description = description;
		return this;
	}

}
