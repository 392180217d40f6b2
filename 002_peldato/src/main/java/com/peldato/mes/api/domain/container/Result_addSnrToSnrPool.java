package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Result from general API calls ( easyworks.APIService... )
 *
 */
public class Result_addSnrToSnrPool implements Serializable {
   /**
    * The error code from the method call:
    */
   public int return_value;
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   /**
    * Serial number state
    */
   public int state;
   /**
    * Part number
    */
   public String partNumber = "";	
   /**
    * Workorder referenced to this serial number
    */
   public String workorder = "";	
   /**
    * Starts with return_value 0, state 0 and empty partNumber and workorder.
    */
   public Result_addSnrToSnrPool() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // state, partNumber and workorder are left out of the string. Only return_value is shown.
      return Integer.toString(return_value);
   }
}
