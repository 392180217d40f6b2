package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.BomCompFailData;

import java.io.Serializable;

/**
 * aBomCompFailData starts as an empty array, not null, so callers can iterate over it without a
 * null check.
 */
public class Result_bomCheck implements Serializable  {

   /**
    * -1 = ERROR - BOM check was not executed. <BR>  
	  * 0  = OK - BOM check was executed and all BOM components booked correctly. <BR>
	  * 1  = BOM component booking errors occur - don't book serialnumber! Check if Container.getErrorString can provide more information. <BR>
	  * 2  = Multiple BOM alternatives exist for scan product - operator must decide <BR>
	  * 3  = BATCHPROC_NONE - no materials are booked and no BOM component data returned. Material control for all BOM components is turned off,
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
    * numberOfRecords starts at 0, matching the empty array. Keep the two in step when filling them
    * in.
    */
   public Result_bomCheck() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // The failure records are not part of the string.
      return Integer.toString(return_value);
   }

}
