/*
 * Whether a monitored call is incoming (IN) or outgoing (OUT).
 */
package com.peldato.util.monitoring;

public enum Direction {
	IN, OUT;
}
