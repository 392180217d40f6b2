/*
 * Serializable record of a work order, a part number and an int amount of serial numbers, which is
 * zero when built empty.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolInfoData implements Serializable {
	public String workorder = "";
	public String partNumber = "";
	public int amountSerialNumbers;

	public PoolInfoData() {
	}

	public PoolInfoData(String workorder, String partNumber, int amountSerialNumbers) {
		this.workorder = workorder;
		this.partNumber = partNumber;
		this.amountSerialNumbers = amountSerialNumbers;
	}
}
