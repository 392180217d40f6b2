/*
 * Holds return_value, three Strings set to "", an int setupActive left at 0, and a CheckSetupData
 * array that starts empty. toString prints only return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupCheck implements Serializable{
	
	public int return_value;
	public String workorderNumber;
	public String productNumber;
	public String placementName;
	public int setupActive;
	public CheckSetupData[] checkSetupDataArray;
	
	public Result_setupCheck()
    {
		this.checkSetupDataArray = new CheckSetupData[0];        
		this.workorderNumber = "";
		this.productNumber = "";
		this.placementName = "";
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
	

}
