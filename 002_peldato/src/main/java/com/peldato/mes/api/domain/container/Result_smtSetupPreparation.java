/*
 * smtSetupPreparation result holder with the same field layout as the other SMT results. toString
 * reduces the object to return_value, so none of the array contents appear in it.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;

import java.io.Serializable;

/**
 * Result for smtSetupPreparation
 */
public class Result_smtSetupPreparation implements Serializable {
	public int return_value;
	public SmtSerialNo[] serialNumbers = new SmtSerialNo[0];
	public SmtEvent[] events = new SmtEvent[0];
	public SmtPlacement[] placements = new SmtPlacement[0];
	/**
	 * Initialized non-null so readers need no null check.
	 */
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
