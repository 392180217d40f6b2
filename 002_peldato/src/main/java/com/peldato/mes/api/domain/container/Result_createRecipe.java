package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.RecipeDataExtendedStruct;

import java.io.Serializable;

/**
 * The code list names 0 to -3 without describing them. recipeData starts as an empty array.
 */
public class Result_createRecipe implements Serializable {

   /**
    * result value:
    * <ul>
    *  <li>  0 =</li>
    *  <li> -1 =</li>
    *  <li> -2 =</li>
    *  <li> -3 =</li>
    * </ul>
    */
   public int return_value;
	
	
  /**
   * Number of records
   */
    public int numberOfRecords;

 /**
  * Array of Recipe data.
  */
   public RecipeDataExtendedStruct[] recipeData = new RecipeDataExtendedStruct[0];

	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * Starts with 0 records and an empty recipeData array.
    */
   public Result_createRecipe() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Recipe data is not part of the string.
      return Integer.toString(return_value);
   }

}
