package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Negative means failure. A non-negative value is the method's own return value, not a fixed
 * success code.
 */
public class Result_customFunction implements Serializable {

   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * </ul>
    */
   public int return_value;
   
   /**
    * array of out parameters
    */
   public String[] outArgs = new String[0];	
	
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * outArgs starts as an empty array, so it can be iterated without a null check.
    */
   public Result_customFunction() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only return_value is turned into text. outArgs is not included.
      return Integer.toString(return_value);
   }

}
