/*
 * Serializable record of a monitored bean's constructor: name, parameters and descriptor, carried
 * in AgentMBeanInfo.constructors.
 */
package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Constructor of a monitored bean.
 */
public class AgentConstructorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;

	public AgentParameterInfo[] signature;

	public AgentDescriptor descriptor;
}
