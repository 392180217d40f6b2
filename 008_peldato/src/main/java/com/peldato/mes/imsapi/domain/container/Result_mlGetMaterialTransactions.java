/*
 * Holds an int return_value, a hasMore boolean that stays false until assigned, and a String array
 * that starts empty; toString shows return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetMaterialTransactions implements Serializable{
	
	public int return_value;
	public boolean hasMore;
	public String[] materialTransactionsResultValues;
	
	public Result_mlGetMaterialTransactions()
    {
        this.materialTransactionsResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
