/*
 * Holds a setup name, starting as an empty string, and an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetSetupName implements Serializable 
{
	public String setupName = "";
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
