/*
 * Collects the fields of an assign-to-station upload: station, work order, part number, BOM
 * version, a reference serial number and its position, a process layer, an activation flag, and a
 * list of SerialNumberData. The string getters return "" for unset values, and the int fields
 * default to 0. Serial numbers are appended one at a time with add and read back together through
 * getSerialnumberArray.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.imsapi.domain.container.SerialNumberData;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates an IMS API assign to station request
 */
public class UploadAssignUnit extends BasicUploadUnit {

	private String station;
	private String workorderNumber;
	private String partNumber;
	private String bomVersion;
	private String serialnumberRef;
	private String serialnumberRefPos;
	private int    processlayer;
	private int    activateWorkorder;
	/**
	 * Created lazily by add, so it stays null until the first serial number arrives.
	 */
	private List<SerialNumberData> serialNumberDataList;

	public String getStation() {
		return (station == null ? "" : station);
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getWorkorderNumber() {
		return (workorderNumber == null ? "" : workorderNumber);
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public String getPartNumber() {
		return (partNumber == null ? "" : partNumber);
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getBomVersion() {
		return (bomVersion == null ? "" : bomVersion);
	}

	public void setBomVersion(String bomVersion) {
		this.bomVersion = bomVersion;
	}

	public String getSerialnumberRef() {
		return (serialnumberRef == null ? "" : serialnumberRef);
	}

	public void setSerialnumberRef(String serialnumberRef) {
		this.serialnumberRef = serialnumberRef;
	}

	public String getSerialnumberRefPos() {
		return (serialnumberRefPos == null ? "" : serialnumberRefPos);
	}

	public void setSerialnumberRefPos(String serialnumberRefPos) {
		this.serialnumberRefPos = serialnumberRefPos;
	}

	public int getProcesslayer() {
		return processlayer;
	}

	public void setProcesslayer(int processlayer) {
		this.processlayer = processlayer;
	}

	public int getActivateWorkorder() {
		return activateWorkorder;
	}

	public void setActivateWorkorder(int activateWorkorder) {
		this.activateWorkorder = activateWorkorder;
	}

	/**
	 * Entries are kept in call order; duplicates and null arguments are not filtered out.
	 */
	public void add(SerialNumberData snData) {
		if (serialNumberDataList == null)
			serialNumberDataList = new ArrayList<SerialNumberData>();
		serialNumberDataList.add(snData);
	}

	/**
	 * Returns an empty array when nothing was added. Otherwise it returns a new array of the
	 * list's size, so resizing or reordering the result leaves the list untouched, although the
	 * elements are the same objects.
	 */
	public SerialNumberData[] getSerialnumberArray() {
		if (serialNumberDataList == null)
			return new SerialNumberData[0];

		SerialNumberData[] ret = new SerialNumberData[serialNumberDataList.size()];
		serialNumberDataList.toArray(ret);
		return ret;
	}

}
