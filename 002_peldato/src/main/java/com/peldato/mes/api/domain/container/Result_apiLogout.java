package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * This class has no return_value and no toString override, so only errorString carries an outcome.
 */
public class Result_apiLogout implements Serializable {

   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * errorString stays "" until it is assigned.
    */
   public Result_apiLogout(){}


}
