/*
 * A dimension paired with a trimmed string value and an id, printed as dimension=value.
 */
package com.peldato.mes.config.domain;

public class DimensionValue {
	private long id;
	private ConfigDimension dim;
	private String value;

	public DimensionValue() {
		// empty
	}
	
	public DimensionValue(ConfigDimension dim, String value) {
		setDimension(dim);
		setValue(value);
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setDimension(ConfigDimension dim) {
		this.dim = dim;
	}

	public ConfigDimension getDimension() {
		return dim;
	}

	/**
	 * Stores " a " as "a"; null stays null.
	 */
	public void setValue(String value) {
		this.value = value == null ? null : value.trim();
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * HOST with value "a" gives "HOST=a"; a null value prints as "null".
	 */
	public String format(boolean withId) {
		StringBuilder sb = new StringBuilder();
		sb.append(dim).append("=").append(value);
		return sb.toString();
	}

	@Override
	public String toString() {
		return format(false);
	}
}
