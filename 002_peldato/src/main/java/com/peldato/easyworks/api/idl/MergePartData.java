/*
 * Serializable record linking a serial number and int position to a component part, with two
 * double quantities and three info strings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergePartData implements Serializable {
	public String serialNumber = "";
	public int serialNumberPos;
	public String compPartNo = "";
	public String compName = "";
	public double compBomQty;
	public double mergedInSnrQty;
	public String info1 = "";
	public String info2 = "";
	public String info3 = "";

	public MergePartData() {
	}

	/**
	 * compBomQty and mergedInSnrQty are adjacent doubles, and info1 to info3 are adjacent Strings,
	 * so misordering them still compiles.
	 */
	public MergePartData(String serialNumber, int serialNumberPos, String compPartNo, String compName,
			double compBomQty, double mergedInSnrQty, String info1, String info2, String info3) {
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.compPartNo = compPartNo;
		this.compName = compName;
		this.compBomQty = compBomQty;
		this.mergedInSnrQty = mergedInSnrQty;
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}
}
