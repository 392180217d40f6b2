/*
 * Serializable booking record with the same eleven fields as MaterialBinBookings plus qtyPlaced
 * and qtyWasted. It does not extend MaterialBinBookings, so it can't be passed where that type is
 * expected, and converting between them means copying each field.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinBookingsExt implements Serializable {

	public int counter;

	public String partNr = "";

	public String materialBinNr = "";

	public double quantity;

	public int transact;

	public String workorder = "";

	public int processLayer;

	public String stationNoBook = "";

	public int bookDate;

	public int errorcode;

	public String errortxt = "";

	/**
	 * Both extra quantities are doubles that stay 0.0 when the no-arg constructor is used.
	 */
	public double qtyPlaced;

	public double qtyWasted;

	public MaterialBinBookingsExt(int counter, String partNr,
			String materialBinNr, double quantity, int transact,
			String workorder, int processLayer, String stationNoBook,
			int bookDate, int errorcode, String errortxt, double qtyPlaced,
			double qtyWasted) {
		this.counter = counter;
		this.partNr = partNr;
		this.materialBinNr = materialBinNr;
		this.quantity = quantity;
		this.transact = transact;
		this.workorder = workorder;
		this.processLayer = processLayer;
		this.stationNoBook = stationNoBook;
		this.bookDate = bookDate;
		this.errorcode = errorcode;
		this.errortxt = errortxt;
		this.qtyPlaced = qtyPlaced;
		this.qtyWasted = qtyWasted;
	}

	public MaterialBinBookingsExt() {

	}
}
