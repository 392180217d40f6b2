package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.Advice;

import java.io.Serializable;

/**
 * advices starts as an empty array. The 820 to 827 codes apply only when the Portal is used.
 */
public class Result_getAdvice implements Serializable {
   /************************************
   * Instance Variable Definition
   ************************************/
   /**
    * return value:
    * <ul>
    *   <li> 0 ; everything was ok
    *   <li> 1 ; advice not sent
    * </ul>
    * additional error code with Portal:
    * <ul>
    *   <li> 820 ; portal jobs could not be generated
    *   <li> 821 ; no assembly info
    *   <li> 822 ; advice data job could not be generated
    *   <li> 823 ; job could not be sent to Portal
    *   <li> 824 ; unable to get Portal info
    *   <li> 825 ; user does not exist in Portal
    *   <li> 826 ; advice could not be sent
    *   <li> 827 ; sender could not be found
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
    * array of advices when more than one are available
    */
    public Advice[] advices = new Advice[0];
	
	/************************************
   * Default Constructor
   ************************************/
	public Result_getAdvice() {}

   /**
    * The advices are not part of the string.
    */
   public String toString() {
      return Integer.toString(return_value);
   }
   
}
