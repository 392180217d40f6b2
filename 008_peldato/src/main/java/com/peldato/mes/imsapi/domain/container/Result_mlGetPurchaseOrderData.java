/*
 * Holds an int return_value, a hasMore flag defaulting to false, and a String result array created
 * at length zero; toString gives return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetPurchaseOrderData implements Serializable{
	
	public int return_value;
	public boolean hasMore;
	public String[] purchaseDataResultValues;
	
	
	public Result_mlGetPurchaseOrderData()
    {
        this.purchaseDataResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
