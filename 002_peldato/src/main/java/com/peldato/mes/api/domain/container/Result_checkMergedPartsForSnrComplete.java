package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MergePartData;

import java.io.Serializable;

/**
 * Positive codes such as 42 to 44 are failures as well. Only 0 means the merged parts are
 * complete, and 1 means there is no more data.
 */
public class Result_checkMergedPartsForSnrComplete implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li>less than zero : a problem occurred during the method execution</li>
    * <li>greater than or equal to zero : the return value of the method</li>
    * <li>0 = Everything is fine.  All merged parts are complete.</li>
    * <li>1 = No more data.</li>
    * <li>42 = Not all merged materials are available in sufficient quantities
    * Serialnumber can not be continued!</li>
    * <li>43 = Unknown other error</li>
    * <li>44 = Serialnumber doesn't exist</li>
    * <li>-7 = Not allowed to scrap merged parts. Serial number is still activeIf
    * serial number is NOK, then it must have been sent to rework and scrapped from
    * rework in order to continue.</li>
    * <li>-10 = Merged parts status in neither A nor G Materials could not be scrapped
    * Serialnumber can not be continued!</li>
    * <li>-11 = Not allowed to scrap merged parts. Parts are in different station
    * areas.</li>
    * <li>-12 = Material count not correct Number in material was not validated in
    * MergeParts()</li>
    * <li>-13 = Could not scrap the relevant parts. Don't know why.</li>
    * <li>-21 = YPR_LIFECYCLE - Not allowed to scrap extra/replacement merged parts.
    * </li>
    * <li>-30 = Not allowed to send the merged parts to trash. Serial number is still
    * active.</li>
    * <li>-31 = A material is in alternative configuration in serial number settings.
    * Color specific serial numbers and also some different options from the
    * customer base type can lead to alternative configuration. Shop-floor cannot
    * continue with the serial number, the serial number is set to NOK. If serial
    * number is NOK, then it must have been sent to rework and scrapped from rework
    * in order to continue.</li>
    * <li>-40 = No (or very many) merged material bins/parts with active status
    * found</li>
    * </ul>
    */
   public int return_value;
   /**
	 * mergPartArray of the API method.
	 */
	public MergePartData[] mergePartArray = new MergePartData[0];
	
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * mergePartArray starts empty, not null.
    */
   public Result_checkMergedPartsForSnrComplete() {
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
