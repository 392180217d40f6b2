/*
 * Serializable record tying a serial number at a station to master and slave serial numbers with
 * their positions. It also holds plant, work order, part and Bom data, plus three info strings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergedUnitsData implements Serializable {
	public String stationNr = "";
	public String stationDesc = "";
	public String serialNumber = "";
	public String serialNumberPos = "";
	/**
	 * level and bomVersion are the only int fields; every other field is a String that defaults to
	 * empty.
	 */
	public int level;
	public String masterSerialNumber = "";
	public String masterSerialNumberPos = "";
	public String slaveSerialNumber = "";
	public String slaveSerialNumberPos = "";
	public String plantNr = "";
	public String workOrder = "";
	public String partNr = "";
	public String partDesc = "";
	public int bomVersion;
	public String bomIndex = "";
	public String bomInfo = "";
	public String cadPartNr = "";
	public String info1 = "";
	public String info2 = "";
	public String info3 = "";

	public MergedUnitsData() {
	}

	/**
	 * There are twenty positional parameters, eighteen of them Strings, so a swapped pair such as
	 * the master and slave serial numbers compiles and silently stores reversed links.
	 */
	public MergedUnitsData(String stationNr, String stationDesc, String serialNumber, String serialNumberPos, int level,
			String masterSerialNumber, String masterSerialNumberPos, String slaveSerialNumber,
			String slaveSerialNumberPos, String plantNr, String workOrder, String partNr, String partDesc,
			int bomVersion, String bomIndex, String bomInfo, String cadPartNr, String info1, String info2, String info3) {
		this.stationNr = stationNr;
		this.stationDesc = stationDesc;
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.level = level;
		this.masterSerialNumber = masterSerialNumber;
		this.masterSerialNumberPos = masterSerialNumberPos;
		this.slaveSerialNumber = slaveSerialNumber;
		this.slaveSerialNumberPos = slaveSerialNumberPos;
		this.plantNr = plantNr;
		this.workOrder = workOrder;
		this.partNr = partNr;
		this.partDesc = partDesc;
		this.bomVersion = bomVersion;
		this.bomIndex = bomIndex;
		this.bomInfo = bomInfo;
		this.cadPartNr = cadPartNr;
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}
}
