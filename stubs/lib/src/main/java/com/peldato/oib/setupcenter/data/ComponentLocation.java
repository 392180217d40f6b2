/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its setupcenter
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.data;

public class ComponentLocation extends FeederLocation {
	public int division;
	public DockingStation dockingStation;
	public int level;
	public int stationTrack;
	public int tableState;
	public int tower;
}
