package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.BomCompFailData;

import java.io.Serializable;

/**
 * Same layout as Result_bomCheck, but only the codes -1, 0 and 1 are documented.
 */
public class Result_bomCheckForWorkorder implements Serializable {

   /**
	 * -1 = ERROR - BOM check was not executed. <BR>  
	 * 0  = OK - BOM check was executed and all BOM components booked correctly. <BR>
	 * 1  = BOM component booking errors occur - don't book serialnumber! Check if Container.getErrorString can provide more information. <BR>
	 */
   public int return_value;
   
  /**
    * less or equal zero  list of all BomCompFailData objects
    */
   public BomCompFailData[] aBomCompFailData = new BomCompFailData[0];
   
   /**
    * number of records
    */
   public int numberOfRecords;
	
	
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * Starts with an empty failure array and numberOfRecords set to 0.
    */
   public Result_bomCheckForWorkorder() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only return_value is turned into text.
      return Integer.toString(return_value);
   }

}
