/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its monitoring
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.monitoring.data;

public class TrackEntry {
	public String componentName;
	public int division;
	public String feederTypeName;
	public int level;
	public int tableLocation;
	public int tower;
	public int track;
}
