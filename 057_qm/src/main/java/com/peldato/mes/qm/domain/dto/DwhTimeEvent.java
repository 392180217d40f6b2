/*
 * Holds a plain time event record with an id, a name and a description, mapped for output under
 * the name QmTimeEvent2. It has no collections and no base class. Each setter assigns one field
 * and returns this so that calls can be chained, and all fields stay null until set.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(
	name = "QmTimeEvent2",
	since = "9.50.00",
	direction = MappedClass.Direction.OUT
)
public class DwhTimeEvent implements Serializable{
	private static final long serialVersionUID = -1495843482723487013L;
	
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
	
	public DwhTimeEvent() {
		
	}

	public Long getId() {
		return id;
	}

	public DwhTimeEvent setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhTimeEvent setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhTimeEvent setDescription(String description) {
		this.description = description;
		return this;
	}
}
