/*
 * Carries an int return_value and six String result arrays as one serializable object. The
 * constructor sets each array to length zero, and toString shows only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetKeyPerformanceIndicators implements Serializable{
	
	public int return_value;
	public String[] performanceIndicatorResultValues;
	public String[] mdeAmountResultValues;
	public String[] mdePlannedCycleTimeResultValues;
	public String[] mdeShiftTimeResultValues;
	public String[] mdeConditionTimeResultValues;
	public String[] mdePerformanceResultValues;	
	
	public Result_mdcGetKeyPerformanceIndicators()
	{
		this.performanceIndicatorResultValues = new String[0];
		this.mdeAmountResultValues = new String[0];
		this.mdePlannedCycleTimeResultValues = new String[0];
		this.mdeShiftTimeResultValues = new String[0];
		this.mdeConditionTimeResultValues = new String[0];
		this.mdePerformanceResultValues = new String[0];
	}
	
	public String toString()
	{
		// Prints the int in decimal, so a return_value of 0 gives "0" and -3 gives "-3"; none of
		// the arrays appear in the text.
		return new Integer(this.return_value).toString();		
	}

}
