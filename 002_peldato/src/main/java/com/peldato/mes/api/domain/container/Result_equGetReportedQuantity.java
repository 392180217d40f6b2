package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ReportQuantity;

import java.io.Serializable;

/**
 * Both 0 and 1 are OK outcomes. Failures are negative, from -1 to -7.
 */
public class Result_equGetReportedQuantity implements Serializable {

   /**
    * result value:
    * <ul>
    *   <li>  0 = OK once</li>
    *   <li>  1 = OK </li>
    *   <li> -1 = small error</li>
    *   <li> -2 = station number not found</li>
    *   <li> -3 = workorder number not found</li>
    *   <li> -4 = error in parameter ChargeNr</li>
    *   <li> -5 = error in parameter ChargeState</li>
    *   <li> -6 = error in parameter ReportedFrom</li>
    *   <li> -7 = error in parameter ReportedTo</li>
    * </ul>
    */
   public int return_value;	
 
  /**
   * array of reported quantities
   */  
	public ReportQuantity[] reportQuantityArray = new ReportQuantity[0];

	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   
   /**
    * reportQuantityArray starts as an empty array, not null.
    */
   public Result_equGetReportedQuantity() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only the code is returned.
      return Integer.toString(return_value);
   }

}
