package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_assignBatchNoToWorkorder implements Serializable {

   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * No code values are documented for this result.
    */
   public int return_value;

   /**
    * Defaults are return_value 0 and errorString "".
    */
   public Result_assignBatchNoToWorkorder() {}


/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // Text holds only return_value.
   return Integer.toString(return_value);
}

}
