/*
 * Has the same shape as the non-Ref variant: one setup result array, initially empty, plus an int
 * return value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupGetSetupDataBySerialNumberRef implements Serializable 
{
	public String[] setupResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
