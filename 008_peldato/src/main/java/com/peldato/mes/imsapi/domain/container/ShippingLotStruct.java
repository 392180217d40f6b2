package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'ShippingLotStruct' contains data describing the shipping lots.
 */
public class ShippingLotStruct implements Serializable {

	/** Part number.  */
	public String partNumber  = "";
	/** Part description.  */
	public String   partDesc   = "";
	/** MEH (measurement unit).  */
	public int   meh           = 0;
	/** Customer code.  */
	public String custCode     = "";
	/** Name of customer.  */
	public String customerName = "";
	/** External workorder number of customer.  */
	public String extCustCode  = "";
	/** Start date.  */
	public long startDate     = 0;
	/** End date.  */
	public long   endDate       = 0;	
	/** Part date code.  */
	public String snrMatExt       = "";	
	/** amount of total measure units.  */
	public double meTotal     = 0.0;
	/** amount of remained measure units.  */
	public double meRest       = 0.0;	
	/** BEA status.  */
	public String beaStatus       = "";	
	/** Article description of part.  */
	public String artBezPart       = "";	
	/** Article of part.  */
	public String artPart       = "";	
	
	/**
	 * Default constructor of ShippingLotStruct.
	 */
	public ShippingLotStruct() {
	}

	/**
	 * Constructor of ShippingLotStruct.
	 * 
	 * @param partNumber Part number.
	 * @param partDesc Part description.
	 * @param meh Measurement unit.
	 * @param custCode Customer code.
	 * @param customerName Customer name.
	 * @param extCustCode External customer code.
	 * @param startDate Start date.
	 * @param endDate End date.
	 * @param snrMatExt SnrMatExt (part date code).
	 * @param meTotal Total measure units (e.g. pcs.).
	 * @param meRest Remained measure units (e.g. pcs.).
	 * @param beaStatus BEA status.
	 * @param artBezPart Article description of part.
	 * @param artPart Article of part.
	 */
	public ShippingLotStruct(String partNumber, String partDesc, int meh, String custCode,
			String customerName, String extCustCode, long startDate, long endDate,
			String snrMatExt, double meTotal, double meRest, String beaStatus, String artBezPart, String artPart) {
		// Every field is copied directly from its argument. Null strings are kept rather than
		// turned into the empty-string defaults.
		this.partNumber   = partNumber;
		this.partDesc     = partDesc;
		// The measurement unit is an int code here, not text as in other containers.
		this.meh          = meh;
		this.custCode     = custCode;
		this.customerName = customerName;
		this.extCustCode  = extCustCode;
		this.startDate    = startDate;
		// startDate and endDate are raw longs with no ordering check.
		this.endDate      = endDate;
		// snrMatExt holds the part date code under a different field name.
		this.snrMatExt    = snrMatExt;
		// meTotal and meRest are doubles, so fractional quantities pass through. Nothing keeps
		// meRest at or below meTotal.
		this.meTotal      = meTotal;
		this.meRest       = meRest;
		this.beaStatus    = beaStatus;
		this.artBezPart   = artBezPart;
		this.artPart      = artPart;
	} /* ShippingLotStruct() */

} /* ShippingLotStruct */
