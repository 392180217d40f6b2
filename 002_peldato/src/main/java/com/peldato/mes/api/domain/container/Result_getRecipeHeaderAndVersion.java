/*
 * Serializable result with an int return_value, RecipeHeaderAndVersion rows, a record count and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.RecipeHeaderAndVersion;

import java.io.Serializable;

public class Result_getRecipeHeaderAndVersion implements Serializable {
    public int return_value;
    public RecipeHeaderAndVersion[] recipeHeaders = new RecipeHeaderAndVersion[0];
    public int numberOfRecords;
    public String errorString = "";

    public Result_getRecipeHeaderAndVersion() {
    }
    
    /**
     * Returns only return_value, e.g. 0 gives "0"; headers and count are left out.
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
