/*
 * Serializable record of one material bin booking: counter, part and bin numbers, quantity,
 * transact, workorder, process layer, booking station and date, and an errorcode with errortxt.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinBookings implements Serializable {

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
	 * Parameters follow the field order, and null Strings are stored as given instead of the empty
	 * default.
	 */
	public MaterialBinBookings(int counter, String partNr,
			String materialBinNr, double quantity, int transact,
			String workorder, int processLayer, String stationNoBook,
			int bookDate, int errorcode, String errortxt) {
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
	}

	public MaterialBinBookings() {

	}
}
