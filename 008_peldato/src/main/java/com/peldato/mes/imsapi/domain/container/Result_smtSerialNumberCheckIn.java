/*
 * Gathers four string arrays, for serial number check, log info, serial number state and recipe
 * results, with an int return value that toString prints.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_smtSerialNumberCheckIn implements Serializable 
{
	public String[] serialNoCheckResultValues = new String[0];
	public String[] logInfoResultValues = new String[0];
	public String[] serialNumberStateResultValues = new String[0];
	public String[] recipeResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
