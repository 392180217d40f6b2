package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Operation of a monitored bean; impact is one of the MBeanOperationInfo impact values.
 */
public class AgentOperationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;

	public AgentParameterInfo[] signature;

	public String returnType;

	public int impact;

	public AgentDescriptor descriptor;
}
