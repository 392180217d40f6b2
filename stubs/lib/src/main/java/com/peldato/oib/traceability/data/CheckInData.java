/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its traceability
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.data;

public class CheckInData {
	public String boardID;
	public com.peldato.oib.monitoring.data.Line lineInfo;
	public String lineName;
	public String recipe;
	public com.peldato.oib.monitoring.data.Recipe recipeInfo;
}
