/*
 * Pairs an int return_value with an MdcLog array that starts empty; toString prints only
 * return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetLog implements Serializable{
	
	public int return_value;
	public MdcLog[] logArray;

    public Result_mdcGetLog()
    {
        this.logArray = new MdcLog[0];
    }
    
    public String toString()
	{
		return new Integer(this.return_value).toString();	
	} 

}
