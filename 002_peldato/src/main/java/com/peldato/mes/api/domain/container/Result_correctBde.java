package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Codes 828 and 829 come from the Portal path. 0 to 6 are local outcomes.
 */
public class Result_correctBde implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li> 0 ; everything was ok
    *   <li> 1 ; defect code not found
    *   <li> 2 ; defect code has some errors
    *   <li> 3 ; serial number is not deconstructed
    *   <li> 4 ; IndexCode not supported
    *   <li> 5 ; serialNumberBook not configured
    *   <li> 6 ; defective item, number of auditors not correct
    * </ul>
    * additional error code with Portal:
    * <ul>
    *   <li> 828 ; could not pass command to Portal
    *   <li> 829 ; no response from Portal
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
    public Result_correctBde() {}

   /**
    * Renders return_value only.
    */
   public String toString() {
      return Integer.toString(return_value);
   }

}
