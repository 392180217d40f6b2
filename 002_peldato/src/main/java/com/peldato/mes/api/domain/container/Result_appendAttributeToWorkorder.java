package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_appendAttributeToWorkorder implements Serializable {

   /**
    * Error code of the API method.
    */
   public int return_value;
   
   /**
    * Starts as "". No meaning is documented beyond holding an error description.
    */
   public String errorString = "";

   /**
    * return_value stays 0 until it is set.
    */
   public Result_appendAttributeToWorkorder() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Returns only the numeric code.
      return Integer.toString(return_value);
   }

}
