package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_changeMaterialBinAttributes implements Serializable {
  /**
    * error code of the API method
    */
   public int return_value;
   
   /**
    * Starts as "". No error detail is documented for it.
    */
   public String errorString = "";

   /**
    * return_value stays 0 until it is set.
    */
   public Result_changeMaterialBinAttributes() {}
   	
	/**
	 * Return the return value as String
	 *
	 * @return return value as String
	 */
	public String toString() {
   // Renders only return_value.
   return Integer.toString(return_value);
}

}
