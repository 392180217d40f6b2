/*
 * Carries shipping lot result strings and an int return value; the array starts with length zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_shipGetShippingLotInfo implements Serializable 
{
	public String[] shippingLotResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
