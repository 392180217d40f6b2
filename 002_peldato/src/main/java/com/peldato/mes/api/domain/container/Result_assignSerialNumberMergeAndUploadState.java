package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_assignSerialNumberMergeAndUploadState implements Serializable {

   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   public int return_value;

   /**
    * return_value starts at 0 and errorString at "".
    */
   public Result_assignSerialNumberMergeAndUploadState() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Outputs only the numeric code.
      return Integer.toString(return_value);
   }

}
