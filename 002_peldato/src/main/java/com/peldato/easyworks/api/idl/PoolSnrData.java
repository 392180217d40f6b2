/*
 * Serializable record of a serial number with a String state and a separate int processingState;
 * the two are independent fields.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolSnrData implements Serializable {
	public String serialNumber = "";
	public String state = "";
	public int processingState;

	public PoolSnrData() {
	}

	public PoolSnrData(String serialNumber, String state, int processingState) {
		this.serialNumber = serialNumber;
		this.state = state;
		this.processingState = processingState;
	}
}
