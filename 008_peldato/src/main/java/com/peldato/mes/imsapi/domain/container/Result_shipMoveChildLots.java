/*
 * Holds a ResultData array, empty at start, and an int return value printed by toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_shipMoveChildLots implements Serializable 
{
	public ResultData[] resultDataArray = new ResultData[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
