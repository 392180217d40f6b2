/*
 * Carries setup and component result strings with an int return value; both arrays start empty
 * rather than null.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetMaterialSetup implements Serializable 
{
	public String[] setupResultValues = new String[0];
	public String[] componentResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
