/*
 * Holds setup header, serial number and event results as flat string arrays rather than typed
 * objects, plus an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_smtSetupData implements Serializable 
{
	public String[] smtSetupHeaderResultValues = new String[0];
	public String[] smtSerialNumberResultValues = new String[0];
	public String[] smtEventResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
