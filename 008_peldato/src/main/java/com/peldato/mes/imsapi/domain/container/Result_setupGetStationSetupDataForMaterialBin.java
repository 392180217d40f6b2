/*
 * Carries station setup result strings, empty by default, together with an int return value
 * printed by toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetStationSetupDataForMaterialBin implements Serializable 
{
	public String[] setupResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
