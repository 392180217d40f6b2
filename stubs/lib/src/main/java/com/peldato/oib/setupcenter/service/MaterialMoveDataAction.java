/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the actions of a material movement in its setup center (the code sent is the position in this list),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

public enum MaterialMoveDataAction {
	UNSET,
	SET_PACKAGING_UNIT,
	TEAR_DOWN_PACKAGING_UNIT,
	HARDWARE_INSERTED,
	HARDWARE_REMOVED,
	EXTERNAL_CONTROL_CREATE;

	public static MaterialMoveDataAction getByCode(int code) {
		return code > 0 && code < values().length ? values()[code] : UNSET;
	}

	/**
	 * A movement without an action carries no material change.
	 */
	public boolean isSkipOnMaterialMove() {
		return this == UNSET;
	}
}
