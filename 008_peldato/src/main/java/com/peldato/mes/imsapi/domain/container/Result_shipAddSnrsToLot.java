/*
 * Holds the snrsLotResultValues string array, empty by default, and an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_shipAddSnrsToLot implements Serializable 
{
	public String[] snrsLotResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
