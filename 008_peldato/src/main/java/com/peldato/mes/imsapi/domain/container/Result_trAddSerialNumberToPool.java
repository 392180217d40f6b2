/*
 * Holds serialNumberPoolResults, a string array starting empty, plus an int return value printed
 * by toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trAddSerialNumberToPool implements Serializable 
{
	public String[] serialNumberPoolResults = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
