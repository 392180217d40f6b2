/*
 * Pairs an int return_value with a String failure upload result array that starts empty, so a
 * fresh object reports length 0 rather than null; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmUploadQuantityFailureTallyCardAndFailureData implements Serializable{
	
	public int return_value;
	public String[] failureDataUploadResultValues;

    public Result_pmUploadQuantityFailureTallyCardAndFailureData()
    {
        this.failureDataUploadResultValues = new String[0];
    }
    
    public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
    

}
