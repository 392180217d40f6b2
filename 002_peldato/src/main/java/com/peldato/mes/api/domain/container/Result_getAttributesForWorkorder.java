package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ChargeAttributeInfo;

import java.io.Serializable;

/**
 * chargeAttributeInfos is initialised to an empty array at its declaration.
 */
public class Result_getAttributesForWorkorder implements Serializable {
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
	 * array of all attributes from the workorder
	 */
	 public ChargeAttributeInfo[] chargeAttributeInfos = new ChargeAttributeInfo[0];
	 
	 /**
	    * A more specific error description, sometimes only defined in a in/out/inout parameter
	    * of a custom function - sometimes with functions called via eai the error is
	    * described in the outArgs parameter.
	    */
	   public String errorString = "";

			
	/**
	 * Nothing to set here, because the field initialisers already provide the empty array and the
	 * "" default.
	 */
	public Result_getAttributesForWorkorder() {
	}
						
	/**
	 * Only return_value is turned into text.
	 */
	public String toString() {
	   return Integer.toString(return_value);
	}
}
