package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Result of the activateWorkorder method
 */
public class Result_activateWorkorder implements Serializable {
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * then described here
    */
   public String errorString = "";
   /**
    * Set to 0 when the action was executed successfully, otherwise an error code is given 
    */
   public int return_value;

   /**
    * return_value starts at 0, which is the documented success value, so an instance that was
    * never filled in looks successful.
    */
   public Result_activateWorkorder() {
   }

   /**
    * Return return_value as string.
    *
    * @return return value
    */
   public String toString() {
      // Only the numeric code is rendered, for example "0" or "-3".
      return Integer.toString(return_value);
   }
}
