/*
 * Serializable result with an int return_value, RecipeDataExtendedStruct rows, a record count and
 * an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.RecipeDataExtendedStruct;

import java.io.Serializable;

public class Result_getRecipeData implements Serializable {
    public int return_value;
    public RecipeDataExtendedStruct[] recipeData = new RecipeDataExtendedStruct[0];
    /**
     * Set separately from recipeData.length, 0 by default.
     */
    public int numberOfRecords;
    public String errorString = "";

    public Result_getRecipeData() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
