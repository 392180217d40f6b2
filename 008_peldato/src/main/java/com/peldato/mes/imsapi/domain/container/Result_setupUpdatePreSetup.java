/*
 * Holds consumer and section result strings, without the head array of the create result, plus an
 * int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupUpdatePreSetup implements Serializable 
{
	public String[] presetupConsumerResultValues = new String[0];
	public String[] presetupSectionResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
