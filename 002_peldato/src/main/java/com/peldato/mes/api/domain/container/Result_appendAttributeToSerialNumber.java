package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_appendAttributeToSerialNumber implements Serializable {

	/**
	 * Error code of the API method.
	 */
   public int return_value;
   
   /**
	 * errorString of the API method.
	 */
   public String errorString = "";

   /**
    * Defaults are return_value 0 and errorString "".
    */
   public Result_appendAttributeToSerialNumber() {}


/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // errorString is not included in the string.
   return Integer.toString(return_value);
}

}
