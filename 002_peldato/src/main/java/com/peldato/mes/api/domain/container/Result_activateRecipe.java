package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Result from general API calls ( easyworks.APIService... )
 *
 */
public class Result_activateRecipe implements Serializable {
   /**
    * The error code from the method call:
    */
   public int return_value;
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * A fresh instance has return_value 0 and an empty errorString.
    */
   public Result_activateRecipe() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only the code is rendered. Log errorString separately if it is needed.
      return Integer.toString(return_value);
   }
}
