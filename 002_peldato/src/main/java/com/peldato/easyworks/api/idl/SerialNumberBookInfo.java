/*
 * Describes one serial-number booking in public fields: the serial number and its position, a
 * state, the workorder and workstep, station, process layer, avo and sequence number. A second
 * serial number with its own position is held in serialNumberRef and serialNumberRefPos.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumber bookinfo structure
*/
public class SerialNumberBookInfo
	implements java.io.Serializable
{
	public String serialNumber;
	public int serialNumberPos;
	public int state;
	public String workorder;
	public int workstepNo;
	public String stationNr;
	public int processLayer;
	public String avo;
	public int seqNumber;
	public String serialNumberRef;
	public int serialNumberRefPos;

	/**
	 * Sets the five strings to empty and leaves every int at 0, so a fresh instance holds no null
	 * string until a caller assigns one.
	 */
	public SerialNumberBookInfo() 
	{
		serialNumber = "";
		workorder = "";
		stationNr = "";
		avo = "";
		serialNumberRef = "";
	}

	public SerialNumberBookInfo(
		String serialNumber,
		int serialNumberPos,
		int state,
		String workorder,
		int workstepNo,
		String stationNr,
		int processLayer,
		String avo,
		int seqNumber,
		String serialNumberRef,
		int serialNumberRefPos) 
	{

		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.state = state;
		this.workorder = workorder;
		this.workstepNo = workstepNo;
		this.stationNr = stationNr;
		this.processLayer = processLayer;
		this.avo = avo;
		this.seqNumber = seqNumber;
		this.serialNumberRef = serialNumberRef;
		this.serialNumberRefPos = serialNumberRefPos;
	}
}
