/*
 * Serializable holder of an int return_value and a String booking result array, empty after
 * construction so its length reads 0; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUploadMaterialBinBooking implements Serializable{
	
	public int return_value;
	public String[] materialBinBookingResultValues;
	
	public Result_mlUploadMaterialBinBooking()
    {
		this.materialBinBookingResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	
}
