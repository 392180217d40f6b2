package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * All failures are negative. -2 means the bin already exists.
 */
public class Result_createNewMaterialBin implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li>  0 ; everything was ok
    *   <li> -1 ; station not found in database
    *   <li> -2 ; material bin already exist
    *   <li> -3 ; required attributes are missing
    * </ul>
    */
  public int return_value;
	
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
	public String errorString = "";

	/************************************
   * Default Constructor
   ************************************/
	public Result_createNewMaterialBin() {}

   /**
    * Returns the numeric code only.
    */
   public String toString() {
      return Integer.toString(return_value);
   }
   
}
