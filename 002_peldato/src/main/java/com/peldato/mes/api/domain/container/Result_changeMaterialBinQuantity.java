package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Most codes are positive failures, so a value greater than or equal to zero does not mean
 * success. Only 0 is OK, and 99 is just a warning.
 */
public class Result_changeMaterialBinQuantity implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * </ul>
    * The following return values can be returned:
    * <ul>
    *  <li>0 = OK</li>
	* 	<li>1 = PARAMETER - passed parameters are incorrect</li>
	* 	<li>2 = STATION_BLOCKED - The station is blocked</li>
	* 	<li>3 = MATBIN_ERROR - material bin not found</li>
	* 	<li>4 = MATERIAL_CONSUMED - material is consumed (no changes allowed)</li>
	* 	<li>5 = MATERIAL_RESERVED - material bin is reserved (no changes allowed)</li>
	* 	<li>6 = LOT_QTY_OVERFLOW - quantity is greater than material bin lot quantity</li>
	* 	<li>7 = LOT_QTY_UNDERFLOW - quantity is less than zero</li>
	* 	<li>8 = PROCESS_ERROR - it is not possible to correct</li>
	* 	<li>9 = QTY_CHANGE_LIMIT_REACHED - quantity can't be changed anymore</li>
	* 	<li>10 = QTY_CHANGE_LIMIT_REACHED - quantity can't be changed anymore</li>
	* 	<li>99 = WARNING - materials are not removed</li>
	* 	<li>101 = OPERATOR_NOT_ALLOWED - operator is not allowed</li>
	* 	<li>-99 = Process Error - Check server log files</li>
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
    * A new instance reads as OK (0) until a code is set.
    */
   public Result_changeMaterialBinQuantity() {}
   	
	/**
	 * Return the return value as String
	 *
	 * @return return value as String
	 */
	public String toString() {
   // The string holds the code only.
   return Integer.toString(return_value);
}

}
