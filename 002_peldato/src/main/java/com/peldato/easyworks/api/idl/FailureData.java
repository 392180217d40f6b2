/*
 * Serializable record of fifteen public fields: serial number and position, workorder and work
 * step, station, process layer and sequence number, component name and part number, failure type
 * and cause, book date, repair, cycle time and info text.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureData implements Serializable {

	public String serialNumber = "";

	public int serialNumberPos;

	public String workorder = "";

	public int workstepNo;

	public String stationNr = "";

	public int processLayer;

	public int seqNumber;

	public String compName = "";

	public String compPartNumber = "";

	public String failureType = "";

	public String failureCause = "";

	/**
	 * Held as a plain int; nothing here converts or checks it as a date.
	 */
	public int failureBookDate;

	public String repair = "";

	public double cycleTime;

	public String infoText = "";

	/**
	 * Parameters follow the field declaration order one for one, and null strings are stored as
	 * null rather than as the empty default.
	 */
	public FailureData(String serialNumber, int serialNumberPos,
			String workorder, int workstepNo, String stationNr,
			int processLayer, int seqNumber, String compName,
			String compPartNumber, String failureType, String failureCause,
			int failureBookDate, String repair, double cycleTime,
			String infoText) {
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.workorder = workorder;
		this.workstepNo = workstepNo;
		this.stationNr = stationNr;
		this.processLayer = processLayer;
		this.seqNumber = seqNumber;
		this.compName = compName;
		this.compPartNumber = compPartNumber;
		this.failureType = failureType;
		this.failureCause = failureCause;
		this.failureBookDate = failureBookDate;
		this.repair = repair;
		this.cycleTime = cycleTime;
		this.infoText = infoText;
	}

	public FailureData() {

	}
}
