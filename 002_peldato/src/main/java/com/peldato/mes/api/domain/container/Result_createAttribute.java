package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * 2 means the attribute already exists. Callers that just need the attribute to exist may treat 2
 * differently from 1 or 3.
 */
public class Result_createAttribute implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
	/**
    * return value:
    * <ul>
    *   <li> 0 ; everything was ok 
    *   <li> 1 ; attribute is not created, because parameter are missing
    *   <li> 2 ; Attribute already exist
    *   <li> 3 ; undefined error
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
	public Result_createAttribute() {}

  /**
   * Only the code becomes text.
   */
  public String toString() {
		return Integer.toString(return_value);
  }
  
}
