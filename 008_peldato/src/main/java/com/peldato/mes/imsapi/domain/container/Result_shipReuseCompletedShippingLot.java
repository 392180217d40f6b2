/*
 * Carries shipping lot result strings plus an int return value; toString omits the array contents.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_shipReuseCompletedShippingLot implements Serializable 
{
	public String[] shippingLotResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
