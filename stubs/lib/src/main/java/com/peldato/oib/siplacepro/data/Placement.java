/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its siplacepro
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.siplacepro.data;

public class Placement {
	public String componentName;
	public boolean omit;
	public String refDesignator;
}
