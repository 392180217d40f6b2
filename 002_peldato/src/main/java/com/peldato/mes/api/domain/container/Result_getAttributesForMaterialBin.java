package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinAttributeInfo;

import java.io.Serializable;

/**
 * Unlike most of these classes, the array has no field initialiser. The constructor sets it
 * instead.
 */
public class Result_getAttributesForMaterialBin implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * <li><b>0</b>: everything is correct</li>
    * <li><b>1</b>: attribute not found</li>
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
    * Array of Material bin attribute data.
    */
	public MaterialBinAttributeInfo[] matBinAttributeInfos;
		
	/**
	 * Sets matBinAttributeInfos to an empty array so callers can iterate over it without a null
	 * check.
	 */
	public Result_getAttributesForMaterialBin() {
      matBinAttributeInfos = new MaterialBinAttributeInfo[0];}

   /**
    * Only return_value is rendered.
    */
   public String toString() {
      return Integer.toString(return_value);
   }
  
}
