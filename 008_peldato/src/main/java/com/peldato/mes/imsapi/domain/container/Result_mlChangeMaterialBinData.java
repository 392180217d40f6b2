/*
 * Only field is the int return_value, 0 until set; toString turns it into decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlChangeMaterialBinData implements Serializable{

	public int return_value;
	
	public Result_mlChangeMaterialBinData()
	{
		
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
