package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Attribute of a monitored bean; type is the name AgentTypeFactory parses.
 */
public class AgentAttributeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;

	public String type;

	public boolean isReadable;

	public boolean isWriteable;

	public boolean isIs;

	public AgentDescriptor descriptor;
}
