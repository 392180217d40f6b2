package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SnrAttributeInfo;

import java.io.Serializable;

/**
 * 2 means no more data is available, which lets a caller stop paging through results.
 */
public class Result_getAttributesForSerialNumber implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * <li><b>0</b>: everything is correct</li>
    * <li><b>1</b>: attribute not found</li>
    * <li><b>2</b>: no more data available</li>
    * </ul>
    */
  public int return_value;
	
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
	public String errorString = "";
	
	/**
    * Array of serial number attribute data.
    */
	public SnrAttributeInfo[] snrAttributeInfos;
		
	/**
	 * Sets snrAttributeInfos to an empty array, because the field declaration leaves it unset.
	 */
	public Result_getAttributesForSerialNumber() {
		this.snrAttributeInfos = new SnrAttributeInfo[0];
	}

   /**
    * Returns only the numeric code.
    */
   public String toString() {
		return Integer.toString(return_value);
   }
  
}
