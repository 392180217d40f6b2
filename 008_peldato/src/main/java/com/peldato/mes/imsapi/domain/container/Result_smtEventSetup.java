/*
 * Uses the same three arrays as the consumption result, for serial numbers, events and placements,
 * plus an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_smtEventSetup implements Serializable 
{
	public SmtSerialNo[] serialNumbers = new SmtSerialNo[0];
	public SmtEvent[] events = new SmtEvent[0];
	public SmtPlacement[] placements = new SmtPlacement[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
