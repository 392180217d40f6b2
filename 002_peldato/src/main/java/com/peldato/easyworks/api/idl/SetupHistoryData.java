/*
 * Captures one setup history entry: the station, workOrder and workStep, position, material bin
 * and kompInfo, a dateFrom/dateTo range, and a returnCode with its returnComment.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupHistoryData Struktur
*/
public class SetupHistoryData
	implements java.io.Serializable
{
	public String stationNr;
	/**
	 * Spelled workOrder here, unlike workorder in the other classes of this package, so any
	 * name-based mapping must use this spelling.
	 */
	public String workOrder;
	public int workStep;
	public String position;
	public String materialBinNr;
	public String kompInfo;
	public int dateFrom;
	public int dateTo;
	public int returnCode;
	public String returnComment;

	public SetupHistoryData() 
	{
		stationNr = "";
		workOrder = "";
		position = "";
		materialBinNr = "";
		kompInfo = "";
		returnComment = "";
	}

	public SetupHistoryData(
		String stationNr,
		String workOrder,
		int workStep,
		String position,
		String materialBinNr,
		String kompInfo,
		int dateFrom,
		int dateTo,
		int returnCode,
		String returnComment) 
	{

		this.stationNr = stationNr;
		this.workOrder = workOrder;
		this.workStep = workStep;
		this.position = position;
		this.materialBinNr = materialBinNr;
		this.kompInfo = kompInfo;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.returnCode = returnCode;
		this.returnComment = returnComment;
	}
}
