/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the moisture sensitivity levels of its setup center, with the level code of the MES and the setup center's own code,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

public enum MsdLevel {
	L0_UNDEFINED("0"),
	L1("1"),
	L2("2"),
	L2A("2a"),
	L3("3"),
	L4("4"),
	L5("5"),
	L5A("5a"),
	L6("6");

	private final String itacCode;

	MsdLevel(String itacCode) {
		this.itacCode = itacCode;
	}

	public int getAsmCode() {
		return ordinal();
	}

	public static MsdLevel getByItacCode(String code) {
		for (MsdLevel level : values()) {
			if (level.itacCode.equalsIgnoreCase(code)) {
				return level;
			}
		}
		return null;
	}
}
