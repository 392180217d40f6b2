/*
 * Holds an int return_value and one String array of failure upload results, set to length zero at
 * construction; toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmUploadQuantityAndFailureData implements Serializable{
	
	public int return_value;
	public String[] failureDataUploadResultValues;
	
	public Result_pmUploadQuantityAndFailureData()
    {
		this.failureDataUploadResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
