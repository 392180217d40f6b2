/*
 * Holds scalar results instead of arrays: part number and work order number strings, an int state,
 * and the return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trAddSerialNumberToSerialNumberPool implements Serializable 
{
	public String partNumber = "";
	public String workOrderNumber = "";
	public int state = 0;
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
