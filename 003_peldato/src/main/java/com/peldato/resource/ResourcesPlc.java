/*
 * Declares a single int constant, PLC_CONFIGURATOR, with the value 94269.
 */
package com.peldato.resource;

public interface ResourcesPlc {
	public static final int PLC_CONFIGURATOR = 94269;
	
}
