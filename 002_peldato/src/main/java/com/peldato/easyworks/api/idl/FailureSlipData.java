/*
 * Serializable record of a workorder step, station, process layer and sequence number with
 * infoText and failureBookDate. These five key fields share names and types with FailureData and
 * FailureResultData.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureSlipData implements Serializable {

	public String workorder = "";

	public int workstepNo;

	public String stationNr = "";

	public int processLayer;

	public int seqNumber;

	public String infoText = "";

	public int failureBookDate;

	public FailureSlipData(String workorder, int workstepNo, String stationNr,
			int processLayer, int seqNumber, String infoText,
			int failureBookDate) {
		this.workorder = workorder;
		this.workstepNo = workstepNo;
		this.stationNr = stationNr;
		this.processLayer = processLayer;
		this.seqNumber = seqNumber;
		this.infoText = infoText;
		this.failureBookDate = failureBookDate;
	}

	/**
	 * Leaves strings empty and ints at 0.
	 */
	public FailureSlipData() {

	}
}
