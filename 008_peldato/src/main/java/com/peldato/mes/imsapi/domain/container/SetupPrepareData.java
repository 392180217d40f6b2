package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SetupPrepareData' contains data for the setup prepare of a workorder.
 */
public class SetupPrepareData implements Serializable {

	/** position.  */
	public String    position = "";
	/** material bin number.  */
	public String    materialBinNumber   = "";

	/**
	 * Default constructor of SetupPrepareData.
	 */
	public SetupPrepareData() {
	}

	/**
	 * Constructor of SetupPrepareData.
	 * 
	 * @param position Position.
	 * @param materialBinNumber Material bin number.
	 */
	public SetupPrepareData(String position, String materialBinNumber) {
		// Both values are stored as passed. A null replaces the empty-string default set on the
		// field.
		this.position       = position;
		// No check links this bin to the position.
		this.materialBinNumber = materialBinNumber;
	} /* SetupPrepareData() */

} /* SetupPrepareData */
