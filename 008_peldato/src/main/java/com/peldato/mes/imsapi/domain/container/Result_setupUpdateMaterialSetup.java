/*
 * Pairs material setup and component position result arrays with an int return value; toString
 * ignores the arrays entirely.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupUpdateMaterialSetup implements Serializable 
{
	public String[] materialSetupResultValues = new String[0];
	public String[] compPositionsResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
