/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its traceability
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.data;

public class Job {
	public String orderID;
	public String boardName;
	public String boardSide;
	public String recipe;
	public String setup;
}
