package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MergedUnitData contains all objects of a serial number.
 * 
 */
public class MergedUnitData implements Serializable {

	/** The station number. */
	public String stationNumber = "";

	/** The station desc. */
	public String stationDesc = "";

	/** The serial number. */
	public String serialNumber = "";

	/** The serial number pos. */
	public String serialNumberPos = "";

	/** The level. */
	public int level;

	/** The master serial number. */
	public String masterSerialNumber = "";

	/** The master serial number pos. */
	public String masterSerialNumberPos = "";

	/** The slave serial number. */
	public String slaveSerialNumber = "";

	/** The slave serial number pos. */
	public String slaveSerialNumberPos = "";

	/** The plant number. */
	public String plantNumber = "";

	/** The workorder number. */
	public String workorderNumber = "";

	/** The part number. */
	public String partNumber = "";

	/** The part desc. */
	public String partDesc = "";

	/** The bom version. */
	public int bomVersion;

	/** The bom index. */
	public String bomIndex = "";

	/** The bom info. */
	public String bomInfo = "";

	/** The cad part number. */
	public String cadPartNumber = "";

	/** The info1. */
	public String info1 = "";

	/** The info2. */
	public String info2 = "";

	/** The info3. */
	public String info3 = "";

	/**
	 * Instantiates a new merged unit data.
	 */
	public MergedUnitData() {
	}

	/**
	 * Instantiates a new merged unit data.
	 * 
	 * @param stationNumber
	 *            the station number
	 * @param stationDesc
	 *            the station desc
	 * @param serialNumber
	 *            the serial number
	 * @param serialNumberPos
	 *            the serial number pos
	 * @param level
	 *            the level
	 * @param masterSerialNumber
	 *            the master serial number
	 * @param masterSerialNumberPos
	 *            the master serial number pos
	 * @param slaveSerialNumber
	 *            the slave serial number
	 * @param slaveSerialNumberPos
	 *            the slave serial number pos
	 * @param plantNumber
	 *            the plant number
	 * @param workorderNumber
	 *            the workorder number
	 * @param partNumber
	 *            the part number
	 * @param partDesc
	 *            the part desc
	 * @param bomVersion
	 *            the bom version
	 * @param bomIndex
	 *            the bom index
	 * @param bomInfo
	 *            the bom info
	 * @param cadPartNumber
	 *            the cad part number
	 * @param info1
	 *            the info1
	 * @param info2
	 *            the info2
	 * @param info3
	 *            the info3
	 */
	public MergedUnitData(String stationNumber, String stationDesc, String serialNumber, String serialNumberPos, int level, String masterSerialNumber,
	      String masterSerialNumberPos, String slaveSerialNumber, String slaveSerialNumberPos, String plantNumber, String workorderNumber, String partNumber,
	      String partDesc, int bomVersion, String bomIndex, String bomInfo, String cadPartNumber, String info1, String info2, String info3) {
		// All twenty arguments are assigned in declaration order; when adding a field, keep the
		// parameter list, the assignments and the Javadoc in step.
		super();
		this.stationNumber = stationNumber;
		this.stationDesc = stationDesc;
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		// level is an int here, whereas MergePartsData holds level as a String.
		this.level = level;
		// The master and slave numbers, each with its own position field, are stored
		// independently, and nothing checks them against serialNumber.
		this.masterSerialNumber = masterSerialNumber;
		this.masterSerialNumberPos = masterSerialNumberPos;
		this.slaveSerialNumber = slaveSerialNumber;
		this.slaveSerialNumberPos = slaveSerialNumberPos;
		this.plantNumber = plantNumber;
		this.workorderNumber = workorderNumber;
		this.partNumber = partNumber;
		this.partDesc = partDesc;
		// bomVersion is not range checked and stays at 0 when the no-argument constructor is used.
		this.bomVersion = bomVersion;
		this.bomIndex = bomIndex;
		this.bomInfo = bomInfo;
		this.cadPartNumber = cadPartNumber;
		// info1 to info3 are stored as given; a null replaces the empty-string default.
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}
}
