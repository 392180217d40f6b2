/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its traceability
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.data;

import java.util.Date;

public class TraceabilityData {
	public int accuracy;
	public String boardID;
	public ComponentType[] componentTypes;
	public Consumption[] consumptions;
	public Date dateBegin;
	public Date dateComplete;
	public int errorLabel;
	public Job[] jobs;
	public String lane;
	public String line;
	public Location[] locations;
	public Panel[] panels;
	public String station;
}
