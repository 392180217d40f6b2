package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_appendAttributesToMaterialBin implements Serializable {

   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * No code list is documented for this field. Treat it as an opaque status value.
    */
   public int return_value;

   /**
    * Defaults to return_value 0 and an empty errorString.
    */
   public Result_appendAttributesToMaterialBin() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only the code is turned into text.
      return Integer.toString(return_value);
   }


}
