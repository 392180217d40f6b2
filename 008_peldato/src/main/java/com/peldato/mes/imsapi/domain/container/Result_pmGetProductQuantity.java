/*
 * Pairs an int return_value with a String quantity result array that begins empty; toString
 * returns return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmGetProductQuantity implements Serializable{
	
	public int return_value;
	public String[] productQuantityResultValues;
	
	public Result_pmGetProductQuantity()
	{
		this.productQuantityResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
