/*
 * Holds an int return_value and two String arrays, one for tally card values and one for tally
 * card failure values. Both are created empty, and toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmGetFailureTallyCard implements Serializable{

	public int return_value;
	public String[] failureTallyCardResultValues;
	public String[] failureTallyCardFailureResultValues;
	
	public Result_pmGetFailureTallyCard()
	{
		this.failureTallyCardResultValues = new String[0];   
		this.failureTallyCardFailureResultValues = new String[0];   
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
