/*
 * Carries position and position-component result arrays, both starting empty, with an int return
 * value printed by toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupUpdatePreSetupPosition implements Serializable 
{
	public String[] presetupPositionResultValues = new String[0];
	public String[] presetupPositionComponentResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
