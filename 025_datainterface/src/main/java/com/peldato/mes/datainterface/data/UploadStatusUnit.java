/*
 * Plain holder for serial number status values, such as station, layer, state, duplicate count and
 * the active work order check, with a short text form. Unlike the other upload units, its string
 * getters return null when a value was never set, and its ints default to 0.
 */
package com.peldato.mes.datainterface.data;

public class UploadStatusUnit extends BasicUploadUnit {
	private int duplicate;
	private String serialNumber;
	private String serialNumberPos;
	private int state;    
	private int processLayer;
	private String station;
	private int checkActiveWorkorder;
	
	public String getStation() {
		return station;
	}
	public int getState() {
		return state;
	}
	public int getDuplicate() {
		return duplicate;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public int getCheckActiveWorkorder() {
		return checkActiveWorkorder;
	}
	public int getProcessLayer(){
		return processLayer;
	}

	public void setProcessLayer(int processLayer){
		this.processLayer = processLayer;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setCheckActiveWorkorder(int checkActiveWorkorder) {
		this.checkActiveWorkorder = checkActiveWorkorder;
	}

	public void setDuplicate(int duplicate) {
		this.duplicate = duplicate;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds two lines, for example "SerialNo: A1, SerialNoPos: 1" followed by "Station: S1,
		// Layer: 0, State: 0"; unset strings print as "null".
		StringBuffer ret = new StringBuffer();
		ret.append("SerialNo: ").append(getSerialNumber()).append(", SerialNoPos: ").append(getSerialNumberPos());
		ret.append("\nStation: ").append(getStation()).append(", Layer: ").append(getProcessLayer());
		ret.append(", State: ").append(getState());
		return ret.toString();
	}
}
