/*
 * Groups five string arrays, for head, consumer, section, position and position-component results,
 * with an int return value; toString reports only the int, so logging hides the array contents.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetPreSetupDetails implements Serializable 
{
	public String[] presetupHeadResultValues = new String[0];
	public String[] presetupConsumerResultValues = new String[0];
	public String[] presetupSectionResultValues = new String[0];
	public String[] presetupPositionResultValues = new String[0];
	public String[] presetupPositionComponentResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
