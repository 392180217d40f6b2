/*
 * Has the same shape as the non-Complete check: a mergePartsResultValues array and an int return
 * value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trCheckMergedPartsForSerialNumberComplete implements Serializable 
{
	public String[] mergePartsResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
