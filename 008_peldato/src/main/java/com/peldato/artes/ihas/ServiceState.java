package com.peldato.artes.ihas;

/**
 * State of a service on a node, as the node reports it. Only a REGISTERED service takes calls.
 */
public enum ServiceState {
	/** started and taking calls */
	REGISTERED,
	/** not taking calls */
	STOPPED
}
