/*
 * Same two-field shape for switchSerialNumberBySnrRef. errorString starts non-null, and toString
 * yields just return_value.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_switchSerialNumberBySnrRef implements Serializable
{

	public int 					return_value;
	public String               errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value); 
	}

}
