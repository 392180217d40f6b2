/*
 * Holds return_value plus formulaResultValues and formulaParamResultValues, two separate arrays
 * both starting empty; toString prints return_value alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetFormulaCatalog implements Serializable {
    public int return_value;
    public String[] formulaResultValues = {};
    public String[] formulaParamResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
