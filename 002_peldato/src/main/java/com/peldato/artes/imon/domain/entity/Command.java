package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Command for the monitoring agent: either an agent command (see AgentCommand) or an operation
 * to run on the bean named by objectName, with its arguments in parameter.
 */
public class Command implements Serializable {

	private static final long serialVersionUID = 1L;

	public String command = "";

	public String objectName = "";

	public AgentAttribute[] parameter = new AgentAttribute[0];

	/**
	 * Ordinal of a {@link CommandPriority}.
	 */
	public int priority = CommandPriority.NORMAL.ordinal();

	public long timestamp;
}
