package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Same codes as Result_createNewMaterialBin plus -4, so code that handles the base result must
 * also expect -4 here.
 */
public class Result_createNewMaterialBinExt implements Serializable {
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
    *   <li> -4 ; attributes for the station not found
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
	public Result_createNewMaterialBinExt() {}

   /**
    * Only return_value is rendered.
    */
   public String toString() {
     return Integer.toString(return_value);
   }   
}
