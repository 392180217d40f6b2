package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Same fields as Result_changeWorkOrder, but -8, -10 and -12 have different meanings here, so do
 * not share the code mapping between the two classes.
 */
public class Result_changeWorkOrderForLine implements Serializable {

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
    *   <li> -8 = Error in parameter line nr.</li>
    *   <li> -9 = The BomCheck was done for the station/workorder. Maximum quantity of Workorder must match the BOM of the current workorder.</li>
    *   <li> -10 = Line nr e.g. % and serial number not rejected for process layer.</li>
    *   <li> -11 = The BomCheck was done for the station/workorder. Mande of Workorder must match the BOM of the current workorder.</li>
    *   <li> -12 = An error occurred. Took changeWorkOrderForLine() in try-block.</li>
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
    * Default values are the same as in Result_changeWorkOrder: "" and 0.
    */
   public Result_changeWorkOrderForLine() {
   }
   
   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Renders only the numeric code.
      return Integer.toString(return_value);
   }

}
