package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'WorkorderStruct' contains information about the workorder of a container.
 */
public class WorkorderStruct implements Serializable {

	/** Workorder number.  */
	public String workorderNumber = "";
	/** Workorder state.  */
	public String workorderState   = "";
	/** Workorder quantity.  */
	public long workorderQuantity   = 0;

	/**
	 * Default constructor of WorkorderStruct.
	 */
	public WorkorderStruct() {
	}

	/**
	 * Constructor of WorkorderStruct.
	 * 
	 * @param workorderNumber Workorder number.
	 * @param workorderState Workorder state.
	 * @param workorderQuantity Workorder quantity.
	 */
	public WorkorderStruct(String workorderNumber, String workorderState, long workorderQuantity) {
		// The values are stored unchanged.
		this.workorderNumber   = workorderNumber;
		this.workorderState = workorderState;
		// The quantity is a long with no sign or range check.
		this.workorderQuantity = workorderQuantity;
	} /* WorkorderStruct() */
	
} /* WorkorderStruct */
