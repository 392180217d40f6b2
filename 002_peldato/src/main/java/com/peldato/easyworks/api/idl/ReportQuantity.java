/*
 * Serializable record of equipment details, program, work order, station position and failure
 * code. It also holds two long dates, a long quantity and a long bookDate.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ReportQuantity implements Serializable {
	public String equipmentNumber = "";
	public String equipmentDesc = "";
	public String equipmentType = "";
	public String equipmentSubType = "";
	public String equipmentTrack = "";
	public String programName = "";
	public String workorderNumber = "";
	public String stationPosition = "";
	public String failureCode = "";
	public String failureDesc = "";
	/**
	 * The four numeric fields are longs that default to zero; every other field is a String that
	 * defaults to empty.
	 */
	public long dateFrom;
	public long dateTo;
	public long quantity;
	public long bookDate;

	public ReportQuantity() {
	}

	/**
	 * Ten String parameters come before four longs, and swapping dateFrom and dateTo, or quantity
	 * and bookDate, compiles silently.
	 */
	public ReportQuantity(String equipmentNumber, String equipmentDesc, String equipmentType, String equipmentSubType,
			String equipmentTrack, String programName, String workorderNumber, String stationPosition,
			String failureCode, String failureDesc, long dateFrom, long dateTo, long quantity, long bookDate) {
		this.equipmentNumber = equipmentNumber;
		this.equipmentDesc = equipmentDesc;
		this.equipmentType = equipmentType;
		this.equipmentSubType = equipmentSubType;
		this.equipmentTrack = equipmentTrack;
		this.programName = programName;
		this.workorderNumber = workorderNumber;
		this.stationPosition = stationPosition;
		this.failureCode = failureCode;
		this.failureDesc = failureDesc;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.quantity = quantity;
		this.bookDate = bookDate;
	}
}
