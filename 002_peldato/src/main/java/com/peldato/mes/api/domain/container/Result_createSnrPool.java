package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * -1 means the pool must exist before a serial number can be created in it.
 */
public class Result_createSnrPool implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li>  0 ; Everything is ok.</li>
    *   <li> -1 ; Before create a serial number snrpool have to be exist.</li>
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
	public Result_createSnrPool() {}

   /**
    * Outputs only the code.
    */
   public String toString() {
     return Integer.toString(return_value);
   }
   
}
