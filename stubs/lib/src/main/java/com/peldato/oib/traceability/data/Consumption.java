/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its traceability
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.data;

public class Consumption {
	public int accessTotal;
	public String packagingUID;
	public int rejectIdent;
	public int rejectVacuum;
}
