/*
 * Result holder for smtEventSetup carrying serial numbers, events and placements. All three arrays
 * default to length zero, and toString ignores everything but return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;

import java.io.Serializable;

/**
 * Result for smtEventSetup
 */
public class Result_smtEventSetup implements Serializable {
	public int return_value;
	/**
	 * An array left unassigned stays at length 0, so loops over it run zero times.
	 */
	public SmtSerialNo[] serialNumbers = new SmtSerialNo[0];
	public SmtEvent[] events = new SmtEvent[0];
	public SmtPlacement[] placements = new SmtPlacement[0];
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
