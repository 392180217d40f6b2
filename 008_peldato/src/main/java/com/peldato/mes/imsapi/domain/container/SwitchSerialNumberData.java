package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SwitchSerialNumberData' contains data for switching serial numbers.
 */
public class SwitchSerialNumberData implements Serializable {

	/** Index.  */
	public int   index = 0;
	/** Serial number new.  */
	public String serialNumberNew = "";
	/** Serial number of position.  */
	public String serialNumberPos  = "";
	/** Actual serial number.  */
	public String serialNumberAct  = "";
	/** Return code.  */
	public int returnCode = 0;

	/**
	 * Default constructor of SwitchSerialNumberData.
	 */
	public SwitchSerialNumberData() {
	}

	/**
	 * Constructor of SwitchSerialNumberData.
	 * 
	 * @param index Index.
	 * @param serialNumberNew Serial number new.
	 * @param serialNumberPos Serial number at position.
	 * @param serialNumberAct Actual serial number.
	 * @param returnCode Return code.
	 */
	public SwitchSerialNumberData(int index, String serialNumberNew, String serialNumberPos, String serialNumberAct, int returnCode) {
		// The index is stored unchecked. Nothing ties it to any array position.
		this.index = index;
		// The three serial numbers are separate strings with no comparison between them. A null
		// argument overrides the empty default.
		this.serialNumberNew        = serialNumberNew;
		this.serialNumberPos        = serialNumberPos;
		this.serialNumberAct        = serialNumberAct;
		// The return code is stored as given.
		this.returnCode             = returnCode;
	} /* SwitchSerialNumberData() */

} /* SwitchSerialNumberData */
