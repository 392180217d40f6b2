package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SerialNumberData;

import java.io.Serializable;

/**
 * The code list names 0 to -3 without describing them. serialNumberArray starts empty.
 */
public class Result_duplicateSerialNumber implements Serializable {

   /**
    * result value:
    * <ul>
    *   <li>  0 =</li>
    *   <li> -1 =</li>
    *   <li> -2 =</li>
    *   <li> -3 =</li>
    * </ul>
    */
   public int return_value;
	
	
  /**
   * Number of records
   */
    public int numberOfRecords;

 /**
  * Array of SnrData extended data.
  */
   public SerialNumberData[] serialNumberArray = new SerialNumberData[0];

	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * Starts with numberOfRecords 0 and an empty serialNumberArray, which are consistent.
    */
   public Result_duplicateSerialNumber() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // The serial number data is not part of the string.
      return Integer.toString(return_value);
   }

}
