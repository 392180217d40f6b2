package com.peldato.artes.imon.jmx.convert;

import java.io.Serializable;

import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;

/**
 * A value as the agent sends it to the monitor service, see {@link AgentDataFactory}.
 */
public abstract class AgentData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * @return the value as JMX value of the given open type
	 * @throws OpenDataException the value does not fit the type
	 */
	public abstract Object getJmxValue(OpenType<?> openType) throws OpenDataException;
}
