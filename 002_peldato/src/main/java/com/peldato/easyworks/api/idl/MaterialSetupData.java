/*
 * Serializable record of one material setup at a station position: bin, product and part numbers,
 * supplier code and name, work order, placement name, component reference, setup and end dates, a
 * return code and comment, date code, and a removeSetup flag.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialSetupData implements Serializable {

	public String position = "";

	public String materialBinNr = "";

	public String stationNr = "";

	public String productNr = "";

	public String supplierCode = "";

	public String supplierName = "";

	public String workOrder = "";

	public String placementName = "";

	public String partNr = "";

	public int compReference;

	public int setupDate;

	public int endDate;

	public int returnCode;

	public String returnComment = "";

	public String dateCode = "";

	/**
	 * The only boolean among these records; it defaults to false when the no-arg constructor is
	 * used.
	 */
	public boolean removeSetup;

	/**
	 * Sixteen parameters in field order. Several adjacent ints and Strings are positional, so
	 * swapping compReference with a date, or two Strings, compiles unnoticed.
	 */
	public MaterialSetupData(String position, String materialBinNr,
			String stationNr, String productNr, String supplierCode,
			String supplierName, String workOrder, String placementName,
			String partNr, int compReference, int setupDate, int endDate,
			int returnCode, String returnComment, String dateCode,
			boolean removeSetup) {
		this.position = position;
		this.materialBinNr = materialBinNr;
		this.stationNr = stationNr;
		this.productNr = productNr;
		this.supplierCode = supplierCode;
		this.supplierName = supplierName;
		this.workOrder = workOrder;
		this.placementName = placementName;
		this.partNr = partNr;
		this.compReference = compReference;
		this.setupDate = setupDate;
		this.endDate = endDate;
		this.returnCode = returnCode;
		this.returnComment = returnComment;
		this.dateCode = dateCode;
		this.removeSetup = removeSetup;
	}

	public MaterialSetupData() {

	}
}
