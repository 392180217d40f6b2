package com.peldato.mes.core.equipment.domain;

import java.io.Serializable;
import java.util.Objects;

/**
 * An equipment or an equipment class assigned to an equipment group. Two assignments are equal
 * when type and id are equal.
 */
public class AssignedEquipment implements Serializable {

	private static final long serialVersionUID = -4513722958602671870L;

	/**
	 * What the id refers to: an equipment (pm id) or an equipment class (part object id).
	 */
	public enum Type {
		EQUIPMENT, EQUIPMENT_CLASS
	}

	private Type type;
	private Long id;
	private String number;
	private String index;
	private String description;
	private Integer state;

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	/**
	 * The description is kept as shown (an equipment class's part description comes already
	 * translated), so the flag for a translated text changes nothing.
	 */
	public String getDescription(Boolean aI18nTranslated) {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null || getClass() != aObject.getClass()) {
			return false;
		}
		AssignedEquipment other = (AssignedEquipment) aObject;
		return type == other.type && Objects.equals(id, other.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, id);
	}
}
