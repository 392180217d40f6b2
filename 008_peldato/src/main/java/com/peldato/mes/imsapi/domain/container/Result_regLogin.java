/*
 * Pairs return_value with a sessionContext that the field initializer fills with a new
 * IMSApiSessionContextStruct; toString prints return_value only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_regLogin implements Serializable{
	
	public int return_value;
	
	public IMSApiSessionContextStruct sessionContext = new IMSApiSessionContextStruct();
	
	public Result_regLogin() {
		
	}
	
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

}
