package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MergePartsData contains all objects of a serial number.
 * 
 */
public class MergePartsData implements Serializable {

	/** The station number. */
	public String stationNumber = "";

	/** The station desc. */
	public String stationDesc = "";

	/** The serial number. */
	public String serialNumber = "";

	/** The serial number pos. */
	public String serialNumberPos = "";

	/** The parent serial number. */
	public String parentSerialNumber = "";

	/** The slave serial number. */
	public String slaveSerialNumber = "";

	/** The level. */
	public String level = "";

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

	/** The cad part number. */
	public String cadPartNumber = "";

	/**
	 * Instantiates a new MergePartsData.
	 */
	public MergePartsData() {
	}

	/**
	 * Instantiates a new MergePartsData.
	 * 
	 * @param stationNumber
	 *            the station number
	 * @param stationDesc
	 *            the station desc
	 * @param serialNumber
	 *            the serial number
	 * @param serialNumberPos
	 *            the serial number pos
	 * @param parentSerialNumber
	 *            the parent serial number
	 * @param slaveSerialNumber
	 *            the slave serial number
	 * @param level
	 *            the level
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
	 * @param cadPartNumber
	 *            the cad part number
	 */
	public MergePartsData(String stationNumber, String stationDesc, String serialNumber, String serialNumberPos, String parentSerialNumber,
	      String slaveSerialNumber, String level, String workorderNumber, String partNumber, String partDesc, int bomVersion, String bomIndex,
	      String cadPartNumber) {
		// Each argument is stored as given; null strings replace the empty-string defaults of the
		// fields.
		super();
		this.stationNumber = stationNumber;
		this.stationDesc = stationDesc;
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		// The parent and slave serial numbers are stored independently, and nothing checks that
		// they differ from serialNumber.
		this.parentSerialNumber = parentSerialNumber;
		this.slaveSerialNumber = slaveSerialNumber;
		// level is a String in this class, whereas MergedUnitData and ProductInfoData hold level
		// as an int, so values cannot be copied between them without conversion.
		this.level = level;
		this.workorderNumber = workorderNumber;
		this.partNumber = partNumber;
		this.partDesc = partDesc;
		// bomVersion is a bare int with no range check, and the no-argument constructor leaves it
		// at 0.
		this.bomVersion = bomVersion;
		// bomIndex is free text stored as passed, with no link checked against bomVersion.
		this.bomIndex = bomIndex;
		this.cadPartNumber = cadPartNumber;
	}
}
