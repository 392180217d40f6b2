package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * return_value defaults to 0 and errorString to "".
 */
public class Result_apiLogin implements Serializable{

   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * No codes are listed for this field. Only the numeric value is available to callers.
    */
   public int return_value;

   public Result_apiLogin() {}

/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // Only return_value is turned into text.
   return Integer.toString(return_value);
}

}
