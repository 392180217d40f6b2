/*
 * Holds return_value and recipeHeaderResultValues, initialized to an empty array so readers see no
 * null; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaGetRecipeHeaderAndVersion implements Serializable {
    public int return_value;
    public String[] recipeHeaderResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
