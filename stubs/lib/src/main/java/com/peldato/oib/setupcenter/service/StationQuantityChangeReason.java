/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the reasons of a station quantity change in its setup center (the code sent is the position in this list),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

public enum StationQuantityChangeReason {
	PRODUCTION("production"),
	MANUAL_ADJUSTMENT("manual adjustment"),
	MANUAL_ADJUSTMENT2("manual adjustment at the station"),
	SETUP_CENTER_ADJUST("setup center adjustment"),
	SPLICE_DETECTION("splice detection"),
	QTY_CORRECTION_SPLICED("quantity correction of a spliced unit");

	private final String description;

	StationQuantityChangeReason(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public static StationQuantityChangeReason getByCode(int code) {
		return code >= 0 && code < values().length ? values()[code] : null;
	}
}
