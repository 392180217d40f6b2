/*
 * Serializable record of one material bin: bin and product numbers, quantity and totalQuantity,
 * charge, bin location number and description, state, expiration date, date code, and cost with
 * costBase.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinData implements Serializable {

	public String materialBinNr = "";

	public String productNr = "";

	public double quantity;

	public String chargeNr = "";

	public String binLocationNr = "";

	public String binLocationDescr = "";

	public String state = "";

	public int expirationDate;

	public String dateCode = "";

	/**
	 * quantity and totalQuantity are separate doubles, and nothing here keeps one within the
	 * other.
	 */
	public double totalQuantity;

	public double cost;

	public int costBase;

	public MaterialBinData(String materialBinNr, String productNr,
			double quantity, String chargeNr, String binLocationNr,
			String binLocationDescr, String state, int expirationDate,
			String dateCode, double totalQuantity, double cost, int costBase) {
		this.materialBinNr = materialBinNr;
		this.productNr = productNr;
		this.quantity = quantity;
		this.chargeNr = chargeNr;
		this.binLocationNr = binLocationNr;
		this.binLocationDescr = binLocationDescr;
		this.state = state;
		this.expirationDate = expirationDate;
		this.dateCode = dateCode;
		this.totalQuantity = totalQuantity;
		this.cost = cost;
		this.costBase = costBase;
	}

	public MaterialBinData() {

	}
}
