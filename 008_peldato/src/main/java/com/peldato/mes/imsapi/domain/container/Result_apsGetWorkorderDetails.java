/*
 * Result holder whose value array starts empty, so callers can read its length without a null
 * check; toString returns return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_apsGetWorkorderDetails implements java.io.Serializable{
	public String[] apsGetWorkorderDetailResultValues;
	public boolean hasMore;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_apsGetWorkorderDetails() {
		super();
		apsGetWorkorderDetailResultValues = new String[0];
	}

}
