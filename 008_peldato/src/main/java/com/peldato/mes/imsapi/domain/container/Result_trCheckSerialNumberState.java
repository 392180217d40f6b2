/*
 * Holds serial number state result strings, initially empty, beside an int return value that
 * toString prints.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trCheckSerialNumberState implements Serializable 
{
	public String[] serialNumberStateResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
