package com.peldato.artes.imon.domain.entity;

import com.peldato.artes.imon.jmx.convert.AgentData;

import java.io.Serializable;

/**
 * Value of one attribute of a monitored bean, addressed by the attribute's index in the sorted
 * attribute list of the bean.
 */
public class AgentAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	public int index;

	public AgentData value;
}
