package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Parameter of an operation or constructor; type is the name AgentTypeFactory parses.
 */
public class AgentParameterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;

	public String type;

	public AgentDescriptor descriptor;
}
