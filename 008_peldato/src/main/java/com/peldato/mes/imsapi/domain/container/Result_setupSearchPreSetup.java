/*
 * Mirrors the create result's layout: head, consumer and section string arrays, each empty at
 * start, plus an int return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupSearchPreSetup implements Serializable 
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
