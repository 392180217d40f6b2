/*
 * Holds material and alternative-material result strings beside an int return value; both arrays
 * start empty, so a loop over an unfilled result runs zero times.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetRequiredMaterialForPreSetup implements Serializable 
{
	public String[] presetupMaterialResultValues = new String[0];
	public String[] presetupMaterialAlternativeResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
