package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SetupDataInf' contains data of setup for stations.
 */
public class SetupDataInf implements Serializable {

	/** Station number.  */
	public String stationNumber = "";
	/** position.  */
	public String position = "";
	/** Start date.  */
	public long   startDate   = 0;
	/** End date.  */
	public long   endDate     = 0;
	/** Material bin number (could be this field empty by mounting a material bin).  */
	public String materialBinNumber = "";
	/** part order number.  */
	public String   partOrder   = "";
	/** part number.  */
	public String partNumber  = "";
	/** part date code.  */
	public String   partDateCode   = "";

	/**
	 * Default constructor of SetupDataInf.
	 */
	public SetupDataInf() {
	}

	/**
	 * Constructor of SetupDataInf.
	 * 
	 * @param stationNumber Station number.
	 * @param position Position.
	 * @param startDate Start date.
	 * @param endDate End date.
	 * @param materialBinNumber Material bin number (could be this field empty by mounting a material bin).
	 * @param partOrder Part order number.
	 * @param partNumber Part number.
	 * @param partDateCode Part date code.
	 */
	public SetupDataInf(String stationNumber, String position, long startDate, long endDate, String materialBinNumber, String partOrder, String partNumber, String partDateCode) {
		// Every argument is stored as given, so a null passed here replaces the empty-string
		// default that the no-argument constructor leaves in place.
		this.stationNumber    = stationNumber;
		this.position         = position;
		this.startDate        = startDate;
		this.endDate          = endDate;
		// An empty material bin number is allowed here. Callers that read it should not assume
		// every setup row names a bin.
		this.materialBinNumber = materialBinNumber;
		// The part order and part date code are kept as plain strings, with no parsing or checking
		// in this class.
		this.partOrder        = partOrder;
		this.partNumber       = partNumber;
		this.partDateCode        = partDateCode;
	} /* SetupDataInf() */

} /* SetupDataInf */
