package com.peldato.artes.imon.jmx.convert;

/**
 * Creates the agent data of attribute and descriptor values.
 */
public class AgentDataFactory {

	private AgentDataFactory() {
	}

	public static AgentData create(Object value) {
		return new AgentSimpleData(value);
	}
}
