/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the sources of a setup center report (the code sent is the position in this list),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

public enum Source {
	STATION("station"),
	SETUP_CENTER_GUI("setup center GUI"),
	SETUP_CENTER_INTERNAL("setup center internal"),
	SETUP_CENTER_INTF("setup center interface"),
	SETUP_CENTER_SCANNER("setup center scanner");

	private final String description;

	Source(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public static Source getByCode(int code) {
		return code >= 0 && code < values().length ? values()[code] : null;
	}
}
