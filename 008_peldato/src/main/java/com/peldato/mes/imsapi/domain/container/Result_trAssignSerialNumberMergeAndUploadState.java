/*
 * Carries only an int return value, which defaults to zero before assignment.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trAssignSerialNumberMergeAndUploadState implements Serializable 
{
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
