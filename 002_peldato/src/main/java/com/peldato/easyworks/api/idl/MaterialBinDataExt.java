/*
 * Serializable, wider material bin record with twenty-three public fields: bin and part numbers,
 * total and current quantity, supplier number and name, charge, date code, expiration, state,
 * location, cost and costBase, weNr, the createDate, stamp and changeDate ints, and five
 * classification strings. It does not extend MaterialBinData and uses partNr for productNr and
 * materialBinState for state, so copies between the two must map those fields by hand.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinDataExt implements Serializable {

	public String materialBinNr = "";

	public String partNr = "";

	/**
	 * Unlike in MaterialBinData, totalQuantity is declared and passed before quantity, so
	 * arguments copied in that constructor's order would swap the two amounts.
	 */
	public double totalQuantity;

	public double quantity;

	public String supplierNo = "";

	public String supplierName = "";

	public String chargeNr = "";

	public String dateCode = "";

	public int expirationDate;

	public String materialBinState = "";

	public String binLocationNr = "";

	public String binLocationDescr = "";

	public double cost;

	public int costBase;

	public String weNr = "";

	public int createDate;

	public int stamp;

	public int changeDate;

	/**
	 * Five parallel classification strings, each empty by default.
	 */
	public String classification1 = "";

	public String classification2 = "";

	public String classification3 = "";

	public String classification4 = "";

	public String classification5 = "";

	public MaterialBinDataExt(String materialBinNr, String partNr,
			double totalQuantity, double quantity, String supplierNo,
			String supplierName, String chargeNr, String dateCode,
			int expirationDate, String materialBinState, String binLocationNr,
			String binLocationDescr, double cost, int costBase, String weNr,
			int createDate, int stamp, int changeDate, String classification1,
			String classification2, String classification3,
			String classification4, String classification5) {
		this.materialBinNr = materialBinNr;
		this.partNr = partNr;
		this.totalQuantity = totalQuantity;
		this.quantity = quantity;
		this.supplierNo = supplierNo;
		this.supplierName = supplierName;
		this.chargeNr = chargeNr;
		this.dateCode = dateCode;
		this.expirationDate = expirationDate;
		this.materialBinState = materialBinState;
		this.binLocationNr = binLocationNr;
		this.binLocationDescr = binLocationDescr;
		this.cost = cost;
		this.costBase = costBase;
		this.weNr = weNr;
		this.createDate = createDate;
		this.stamp = stamp;
		this.changeDate = changeDate;
		this.classification1 = classification1;
		this.classification2 = classification2;
		this.classification3 = classification3;
		this.classification4 = classification4;
		this.classification5 = classification5;
	}

	public MaterialBinDataExt() {

	}
}
