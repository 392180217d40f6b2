/*
 * Wraps return_value plus recipeResultValues, which defaults to a zero-length array; toString
 * reports only the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaGetRecipeData implements Serializable {
    public int return_value;
    public String[] recipeResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
