package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Codes 1 to 4 are local failures. 830 is reported only when the Portal is used.
 */
public class Result_confirmAdvice implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li> 0 ; everything was ok
    *   <li> 1 ; an error occurred whilst setting the ConfirmedSendState in the container attributes,
    *   		attributes are filled after a successful confirmation and will not be overwritten
    *        	even if ConfirmAdvice is called again together with an unsuccessful confirmation try.
    *   <li> 2 ; no advice to confirm in a try instance
    *   <li> 3 ; more than one advice for container -> deconstruct container
    *   <li> 4 ; no advices and no confirm advices cofigured
    * </ul>
    * additional error code with Portal:
    * <ul>
    *   <li> 830 ; an error occurred with the ConfirmAdvice of the PtlInterfaceService
    * </ul>
    */
   public int return_value;

	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
	
	/************************************
   * Default Constructor
   ************************************/
  public Result_confirmAdvice() {}

  /**
   * Only the numeric code is returned, for example "830".
   */
  public String toString() {
      return Integer.toString(return_value);
   }
}
