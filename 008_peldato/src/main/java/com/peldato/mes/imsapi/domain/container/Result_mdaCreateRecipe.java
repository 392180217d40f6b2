/*
 * Carries return_value with recipeResultValues, a string array initialized empty; toString shows
 * return_value alone, never the array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaCreateRecipe implements Serializable {
    public int return_value;
    public String[] recipeResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
