package com.peldato.util.db;

import java.io.Serializable;

/**
 * A parameter of an SQL statement, bound as its value.
 */
public class DbParam implements Serializable {

	private static final long serialVersionUID = 1L;

	Object value;

	public DbParam(Object aValue) {
		value = aValue;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
