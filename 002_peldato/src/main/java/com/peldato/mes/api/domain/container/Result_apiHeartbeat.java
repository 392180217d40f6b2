package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * The codes in the 802 to 806 range report problems with the Portal. 0 is the only success value
 * listed.
 */
public class Result_apiHeartbeat implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li> 0   ; everything was ok
    *   <li> 802 ; job could not be sent to Portal
    *   <li> 803 ; unable to get Portal info
    *   <li> 804 ; user does not exist in Portal
    *   <li> 805 ; Not possible to add documents into DMS
    *   <li> 806 ; Templates does not exist in Portal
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
	public Result_apiHeartbeat() {}

   /**
    * Returns just the code, for example "804". The matching text stays in errorString.
    */
   public String toString() {
      return Integer.toString(return_value);
   }
}
