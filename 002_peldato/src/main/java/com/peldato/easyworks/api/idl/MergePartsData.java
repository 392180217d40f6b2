/*
 * Serializable record of a station, serial numbers, work order and part data. Every field is a
 * String except the int bomVersion, so the defaults are empty text and zero.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergePartsData implements Serializable {
	public String stationNr = "";
	public String stationDesc = "";
	public String serialNumber = "";
	/**
	 * serialNumberPos is a String here but an int in MergePartData, and level is a String here but
	 * an int in MergedUnitsData, so copying between these types needs conversion.
	 */
	public String serialNumberPos = "";
	public String parentSerialNumber = "";
	public String slaveSerialNumber = "";
	public String level = "";
	public String workOrder = "";
	public String partNr = "";
	public String partDesc = "";
	public int bomVersion;
	public String bomIndex = "";
	public String cadPartNr = "";

	public MergePartsData() {
	}

	public MergePartsData(String stationNr, String stationDesc, String serialNumber, String serialNumberPos,
			String parentSerialNumber, String slaveSerialNumber, String level, String workOrder, String partNr,
			String partDesc, int bomVersion, String bomIndex, String cadPartNr) {
		this.stationNr = stationNr;
		this.stationDesc = stationDesc;
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.parentSerialNumber = parentSerialNumber;
		this.slaveSerialNumber = slaveSerialNumber;
		this.level = level;
		this.workOrder = workOrder;
		this.partNr = partNr;
		this.partDesc = partDesc;
		this.bomVersion = bomVersion;
		this.bomIndex = bomIndex;
		this.cadPartNr = cadPartNr;
	}
}
