/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the conveyor lanes of its line control, each with the lane name used in the line settings,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.linecontrol.service;

public enum ConveyorLanes {
	UNDEFINED("Undefined"),
	LEFT("Left"),
	RIGHT("Right"),
	UNKNOWN("Unknown");

	private final String value;

	ConveyorLanes(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	public static ConveyorLanes fromValue(String value) {
		for (ConveyorLanes lane : values()) {
			if (lane.value.equals(value)) {
				return lane;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
