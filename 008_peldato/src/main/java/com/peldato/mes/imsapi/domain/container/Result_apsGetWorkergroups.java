/*
 * Serializable result holder with an int status, a hasMore flag that stays false until set, and a
 * string array; toString returns only the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_apsGetWorkergroups implements java.io.Serializable{
	public String[] apsGetWorkergroupsResultValues;
	public boolean hasMore;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_apsGetWorkergroups() {
		super();
		apsGetWorkergroupsResultValues = new String[0];
	}

}
