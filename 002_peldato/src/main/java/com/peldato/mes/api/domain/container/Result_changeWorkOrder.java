package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Every failure is negative. The workorder fields are meaningful only when return_value is 0.
 */
public class Result_changeWorkOrder implements Serializable {

  /**
    * result value:
    * <ul>
    *   <li>  0 = OK</li>
    *   <li> -1 = Error in parameter Station</li>
    *   <li> -2 = Error in parameter Workorder</li>
    *   <li> -3 = Station/Workorder not found</li>
    *   <li> -4 = State must be R</li>
    *   <li> -5 = Order number already exists</li>
    *   <li> -6 = Serial numbers have been assigned to the station/workorder</li>
    *   <li> -7 = The BomCheck was done for the station/workorder. New workorder must match the BOM of the current workorder.</li>
    *   <li> -8 = Error in parameter Station for the mande of Workorder</li>
    *   <li> -9 = The BomCheck was done for the station/workorder. Maximum quantity of Workorder must match the BOM of the current workorder.</li>
    *   <li> -10 = Internal error</li>
	*   <li> -11 = The BomCheck was done for the station/workorder. Mande of Workorder must match the BOM of the current workorder.</li>
    * </ul>
    */
   public int return_value;

  /**
   * product number (SAP specific)
   */
   public String partNr = "";
 
  /**
   * workorder description 
   */
   public String partDesc = "";
   
  /**
   * BOM revision number
   */
   public int bomVersion;
   
  /**
   * BOM alternative 
   */
   public String bomIndex = "";  
   
  /**
   * CAD product number 
   */
   public String cadPartNr = "";

  /**
   * BOM process layer
   */
   public int processLayer;
   
  /**
   * workorder number 
   */
   public String workOrder = "";

  /**
   * total quantity of this workorder
   */
   public int quantity;

  /**
   * workorder state (Q)uality,(R)elease,(S)cheduled,(A)ccepting or (L)ocked 
   */
   public String state = "";
   
  /**
   * customer name
   */
   public String customerName = "";

  /**
   * customer part number
   */
   public String customerPartNr = "";

  /**
   * Information (the originator can enter any information for a workorder)
   */
   public String attribut1 = "";	
   
	/**
    * A more specific error description
    * only filled if return_value is nogative
    */
   public String errorString = "";
 
   /**
    * Leaves the String fields as "" and quantity, bomVersion and processLayer as 0.
    */
   public Result_changeWorkOrder() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // None of the workorder details appear in the string, only return_value.
      return Integer.toString(return_value);
   }

}
