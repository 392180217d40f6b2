package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MaterialBinData contains all material bin data which fulfills the
 * entered search parameters.
 * 
 */
public class MaterialBinData implements Serializable {

	/** The serial number of the original bin. */
	public String materialBinNumber = "";

	/** The part number. */
	public String partNumber = "";

	/** The quantity. */
	public double quantity;

	/** The workorder number. */
	public String workorderNumber = "";

	/** The bin location number. */
	public String binLocationNr = "";

	/** The bin location description. */
	public String binLocationDescr = "";

	/** The state. */
	public String state = "";

	/** The expiration date. */
	public long expirationDate;

	/** The date code. */
	public String dateCode = "";

	/** The total quantity. */
	public double totalQuantity;

	/** The cost. */
	public double cost;

	/** The cost base. */
	public int costBase;

	/**
	 * Instantiates a new material bin data.
	 */
	public MaterialBinData() {
	}

	/**
	 * Instantiates a new material bin data.
	 * 
	 * @param binNumber
	 *            the bin number
	 * @param partNum
	 *            the part number
	 * @param quantity
	 *            the quantity
	 * @param wrkOrdNum
	 *            the workorder number
	 * @param binLocationNr
	 *            the bin location number
	 * @param binLocationDescr
	 *            the bin location description
	 * @param state
	 *            the state
	 * @param expirationDate
	 *            the expiration date
	 * @param dateCode
	 *            the date code
	 * @param totalQuantity
	 *            the total quantity
	 * @param cost
	 *            the cost
	 * @param costBase
	 *            the cost base
	 */
	public MaterialBinData(String binNumber, String partNum, double quantity, String wrkOrdNum, String binLocationNr, String binLocationDescr, String state,
	      long expirationDate, String dateCode, double totalQuantity, double cost, int costBase) {
		// Several parameters map to differently named fields: binNumber goes to materialBinNumber,
		// partNum to partNumber and wrkOrdNum to workorderNumber.
		super();
		this.materialBinNumber = binNumber;
		this.partNumber = partNum;
		// quantity and totalQuantity are doubles, so fractional amounts are kept, and sums can
		// show binary rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
		this.quantity = quantity;
		this.workorderNumber = wrkOrdNum;
		this.binLocationNr = binLocationNr;
		this.binLocationDescr = binLocationDescr;
		this.state = state;
		// expirationDate is a raw long stored as passed, and the no-argument constructor leaves it
		// at 0.
		this.expirationDate = expirationDate;
		this.dateCode = dateCode;
		this.totalQuantity = totalQuantity;
		// cost is stored next to an int costBase with no check, so either one can be zero or
		// negative.
		this.cost = cost;
		this.costBase = costBase;
	}
}
