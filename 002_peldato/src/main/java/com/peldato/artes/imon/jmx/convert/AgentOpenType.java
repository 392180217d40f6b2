package com.peldato.artes.imon.jmx.convert;

import javax.management.openmbean.OpenType;

/**
 * An array, composite or tabular open type; its type name is the class name of its values.
 */
class AgentOpenType implements AgentType {

	private final OpenType<?> openType;

	AgentOpenType(OpenType<?> openType) {
		this.openType = openType;
	}

	@Override
	public OpenType<?> getOpenType() {
		return openType;
	}

	@Override
	public String toString() {
		return openType.getClassName();
	}
}
