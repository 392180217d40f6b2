/*
 * Carries two independent string arrays, a hasMore flag and an int status, and only the status
 * appears in toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_apsGetWorkorderDetailsOptGroup implements java.io.Serializable{
	public String[] apsGetWorkorderDetailsOptGroupResultValues;
	public String[] apsWorkorderOptimizationResultDataValues;
	public boolean hasMore;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	/**
	 * Both arrays start empty, so reading either one before it is filled gives a length of zero
	 * rather than a NullPointerException.
	 */
	public Result_apsGetWorkorderDetailsOptGroup() {
		super();
		apsGetWorkorderDetailsOptGroupResultValues = new String[0];
		apsWorkorderOptimizationResultDataValues = new String[0];
	}

}
