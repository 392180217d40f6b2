/*
 * Holds an int return_value and three String fields, userName, name and firstname, each set to ""
 * so none is null when built. toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_regGetRegisteredUser implements Serializable{
	
	public int return_value;
	public String userName;
	public String name;
	public String firstname;
	
	public Result_regGetRegisteredUser()
    {
        this.userName = "";
        this.name = "";
        this.firstname = "";
    }
	
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
