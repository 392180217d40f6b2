/*
 * Holds an int status, a hasMore flag and an empty-at-start value array; toString prints the
 * status, so 0 becomes "0".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_apsGetWorkorders implements java.io.Serializable{
	public String[] apsGetWorkordersResultValues;
	public boolean hasMore;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_apsGetWorkorders() {
		super();
		apsGetWorkordersResultValues = new String[0];
	}

}
