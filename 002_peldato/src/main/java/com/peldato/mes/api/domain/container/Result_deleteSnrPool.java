package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * -2 blocks deletion because all serial numbers were taken from the Portal instance.
 */
public class Result_deleteSnrPool implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li>  0 ; ok</li>
    *   <li> -1 ; SnrPrefix not exist</li>
    *   <li> -2 ; All Serialnumbers was taken from PORTAL instance, you can not delete SerialnumberPool</li>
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
	public Result_deleteSnrPool() {}

   /**
    * Renders only the code.
    */
   public String toString() {
      return Integer.toString(return_value);
   }   
}
