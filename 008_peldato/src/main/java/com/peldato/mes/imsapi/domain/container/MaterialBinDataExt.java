package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MaterialBinDataExt contains all material bin data which fulfills
 * the entered search parameters.
 * 
 */
public class MaterialBinDataExt implements Serializable {

	/** The serial number of the original bin. */
	public String materialBinNumber = "";

	/** The part number. */
	public String partNumber = "";

	/** The total quantity. */
	public double totalQuantity;

	/** The quantity. */
	public double quantity;

	/** The supplier number. */
	public String supplierNumber = "";

	/** The supplier name. */
	public String supplierName = "";

	/** The charge nr. */
	public String chargeNr = "";

	/** The date code. */
	public String dateCode = "";

	/** The expiration date. */
	public long expirationDate;

	/** The material bin state. */
	public String materialBinState = "";

	/** The bin location number. */
	public String binLocationNumber = "";

	/** The bin location description. */
	public String binLocationDescr = "";

	/** The cost. */
	public double cost;

	/** The cost base. */
	public int costBase;

	/** The we number. */
	public String weNumber = "";

	/** The create date. */
	public long createDate;

	/** The stamp. */
	public long stamp;

	/** The change date. */
	public long changeDate;

	/** The classification1. */
	public String classification1 = "";

	/** The classification2. */
	public String classification2 = "";

	/** The classification3. */
	public String classification3 = "";

	/** The classification4. */
	public String classification4 = "";

	/** The classification5. */
	public String classification5 = "";

	/**
	 * Instantiates a new material bin data ext.
	 */
	public MaterialBinDataExt() {
	}

	/**
	 * Instantiates a new material bin data ext.
	 * 
	 * @param binNumber
	 *            the bin number
	 * @param partNum
	 *            the part number
	 * @param totalQuantity
	 *            the total quantity
	 * @param quantity
	 *            the quantity
	 * @param supplierNumber
	 *            the supplier number
	 * @param supplierName
	 *            the supplier name
	 * @param sChargeNr
	 *            the charge nr
	 * @param dateCode
	 *            the date code
	 * @param expirationDate
	 *            the expiration date
	 * @param state
	 *            the state
	 * @param binLocationNumber
	 *            the bin location number
	 * @param binLocationDescr
	 *            the bin location description
	 * @param cost
	 *            the cost
	 * @param costBase
	 *            the cost base
	 * @param weNumber
	 *            the we number
	 * @param createDate
	 *            the create date
	 * @param stamp
	 *            the stamp
	 * @param sChangeDate
	 *            the change date
	 * @param classification1
	 *            the classification 1
	 * @param classification2
	 *            the classification 2
	 * @param classification3
	 *            the classification 3
	 * @param classification4
	 *            the classification 4
	 * @param classification5
	 *            the classification 5
	 */
	public MaterialBinDataExt(String binNumber, String partNum, double totalQuantity, double quantity, String supplierNumber, String supplierName,
	      String sChargeNr, String dateCode, long expirationDate, String state, String binLocationNumber, String binLocationDescr, double cost, int costBase,
	      String weNumber, long createDate, long stamp, long sChangeDate, String classification1, String classification2, String classification3,
	      String classification4, String classification5) {
		// This constructor does not call super() explicitly; Java inserts the implicit call to
		// Object's constructor, so behaviour is the same as in the sibling classes.
		this.materialBinNumber = binNumber;
		this.partNumber = partNum;
		this.totalQuantity = totalQuantity;
		this.quantity = quantity;
		this.supplierNumber = supplierNumber;
		this.supplierName = supplierName;
		// sChargeNr is stored in chargeNr, and the state parameter is stored in materialBinState,
		// so parameter and field names differ.
		this.chargeNr = sChargeNr;
		this.dateCode = dateCode;
		// The date fields expirationDate, createDate, stamp and changeDate are raw longs stored
		// without conversion or checks.
		this.expirationDate = expirationDate;
		this.materialBinState = state;
		this.binLocationNumber = binLocationNumber;
		this.binLocationDescr = binLocationDescr;
		this.cost = cost;
		this.costBase = costBase;
		// weNumber and the classification strings are stored as given, so a null argument replaces
		// the empty-string default.
		this.weNumber = weNumber;
		this.createDate = createDate;
		this.stamp = stamp;
		// sChangeDate is stored in changeDate.
		this.changeDate = sChangeDate;
		this.classification1 = classification1;
		this.classification2 = classification2;
		this.classification3 = classification3;
		this.classification4 = classification4;
		this.classification5 = classification5;
	}
}
