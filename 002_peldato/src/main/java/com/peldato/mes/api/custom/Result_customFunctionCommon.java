package com.peldato.mes.api.custom;

import java.io.Serializable;

/**
 * Hold the result of the customFunctionCommon method
 * ------------------------------------------------------------------------------
 */
public class Result_customFunctionCommon implements Serializable{

   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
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
    * Not initialised, so outArgs is null until it is set. This differs from Result_customFunction,
    * which starts with an empty array.
    */
   public String[] outArgs;    
    
   /**
    * Leaves return_value at 0, which reads as success, until a value is assigned.
    */
   public Result_customFunctionCommon() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Gives only the numeric code. errorString and outArgs are not part of the text.
      return Integer.toString(return_value);
   }
}
