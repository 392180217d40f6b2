/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the accuracy of its traceability data (the code sent is the position in this list),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.service;

public enum Accuracy {
	StationBased,
	LineBasedBoard,
	LineBasedOrder;

	public static Accuracy get(int code) {
		return code >= 0 && code < values().length ? values()[code] : null;
	}
}
