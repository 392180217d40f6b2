/*
 * Holds an int status, a hasMore flag and a value array that the constructor sets to empty so it
 * is never null.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_apsGetWorkers implements java.io.Serializable{
	public String[] apsGetWorkersResultValues;
	public boolean hasMore;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_apsGetWorkers() {
		super();
		apsGetWorkersResultValues = new String[0];
	}

}
