/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its traceability
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.data;

public class Position {
	public int div;
	public int level;
	public com.peldato.oib.traceability.data.PackagingUnit[] packagingUnits;
	public int tower;
	public int track;
}
