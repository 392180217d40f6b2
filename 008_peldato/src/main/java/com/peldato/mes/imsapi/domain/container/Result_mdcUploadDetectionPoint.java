/*
 * Holds an int return_value and a String result array, initialised to length zero so a fresh
 * object has no null; toString prints the int.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcUploadDetectionPoint implements Serializable{
	
	public int return_value;
	public String[] detectionPointResultValues;
	
	public Result_mdcUploadDetectionPoint()
	{
		this.detectionPointResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	
}
