/*
 * Holds work order and serial number result strings, both empty by default, along with an int
 * return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trAddExternalSerialNumber implements Serializable 
{
	public String[] workOrderResultValues = new String[0];
	public String[] serialNumberResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
