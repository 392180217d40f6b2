/*
 * Holds one material leaf of the station-material output, with an id, a name and a description
 * mapped as QmStationMaterialMaterial. It also carries a DwhStateConsolidationDO alongside those
 * fields. Setters return this for chaining, and toString prints the three mapped fields followed
 * by the base class text.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.persistence.Transient;

@MappedClass(name = "QmStationMaterialMaterial", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialMaterial extends DwhStationMaterialBase<DwhStationMaterialMaterial> implements Serializable {


	private static final long serialVersionUID = -5213944772536566012L;
	@MappedField(since = "9.50.00", name = "id")
	private Long id;
	@MappedField(since = "9.50.00", name = "name")
	private String name;
	@MappedField(since = "9.50.00", name = "description")
	private String description;
	@Transient
	private DwhStateConsolidationDO stateConsolidationDO = null;

	public DwhStationMaterialMaterial() {
	}

	public Long getId() {
		return id;
	}

	public DwhStationMaterialMaterial setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhStationMaterialMaterial setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhStationMaterialMaterial setDescription(String description) {
		this.description = description;
		return this;
	}

	public DwhStateConsolidationDO getStateConsolidationDO() {
		return stateConsolidationDO;
	}

	public DwhStationMaterialMaterial setStateConsolidationDO(DwhStateConsolidationDO stateConsolidationDO) {
		this.stateConsolidationDO = stateConsolidationDO;
		return this;
	}

	@Override
	public String toString() {
		// For id 5, name A and description B this yields DwhStationMaterialMaterial{id=5, name=A,
		// description=B, followed directly by super.toString() and a closing brace.
		return "DwhStationMaterialMaterial{" + "id=" + id + ", name=" + name + ", description=" + description
				+ super.toString() + '}';
	}
	
}
