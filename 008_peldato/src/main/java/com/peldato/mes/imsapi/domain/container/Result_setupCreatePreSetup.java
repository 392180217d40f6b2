/*
 * Holds the outcome of a setupCreatePreSetup call as three string arrays plus an int return value;
 * toString prints only that int.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupCreatePreSetup implements Serializable 
{
	public String[] presetupHeadResultValues = new String[0];
	public String[] presetupConsumerResultValues = new String[0];
	public String[] presetupSectionResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
