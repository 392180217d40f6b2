package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * 1 is a warning, not a failure. Only negative values are errors.
 */
public class Result_equReportQuantity implements Serializable {

  /**
    * result value:
    * <ul>
    *   <li>  0 = everything is ok</li>
    *   <li>  1 = just a warning in the process</li>
    *   <li> -1 = small error</li>
    *   <li> -2 = station number not found</li>
    *   <li> -3 = workorder number not found</li>
    *   <li> -4 = error in parameter ChargeNr</li>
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
    * Defaults to 0, which is the "everything is ok" value.
    */
   public Result_equReportQuantity() {
   }

/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // Only return_value is rendered.
   return Integer.toString(return_value);
}

}
