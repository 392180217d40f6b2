package com.peldato.artes.imon.jmx.convert;

import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;

/**
 * A value that the agent sends as it stands: a simple value, an array or an open data value.
 */
public class AgentSimpleData extends AgentData {

	private static final long serialVersionUID = 1L;

	private Object value;

	public AgentSimpleData(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public Object getJmxValue(OpenType<?> openType) throws OpenDataException {
		if (value != null && !openType.isValue(value)) {
			throw new OpenDataException("Value of " + value.getClass().getName() + " is no " + openType.getTypeName());
		}
		return value;
	}
}
