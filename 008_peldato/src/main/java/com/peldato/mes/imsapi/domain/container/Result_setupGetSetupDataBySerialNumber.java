/*
 * Wraps one string array of setup results, initially empty, and an int return value that toString
 * prints.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetSetupDataBySerialNumber implements Serializable 
{
	public String[] setupResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
