/*
 * Serializable holder of an int return_value, an errorString, a RecipeData array that starts
 * empty, and a separate numberOfRecords int that nothing here ties to the array length; toString
 * yields return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.RecipeData;

import java.io.Serializable;

public class Result_queryRecipeData implements Serializable
{
public int return_value;
public RecipeData[] recipeDataArray = new RecipeData[0];
public int numberOfRecords;
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
