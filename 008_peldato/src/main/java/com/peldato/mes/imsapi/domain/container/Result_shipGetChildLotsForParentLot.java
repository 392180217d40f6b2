/*
 * Holds child lot result strings, starting as an empty array, together with an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_shipGetChildLotsForParentLot implements Serializable 
{
	public String[] childLotResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
