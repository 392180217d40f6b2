package com.peldato.artes.imon.domain;

/**
 * Thrown by the monitor service when it refuses a call of the agent, e.g. a bean it does not
 * accept or a service that is shut down.
 */
public class AgentException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgentException(String message) {
		super(message);
	}
}
