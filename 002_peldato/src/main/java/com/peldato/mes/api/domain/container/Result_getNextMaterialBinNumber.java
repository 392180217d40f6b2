/*
 * Serializable result with an int return_value, the next material bin number as a string, and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getNextMaterialBinNumber implements Serializable {
    public int return_value;
    /**
     * Kept as text, empty by default.
     */
    public String materialBinNr = "";
    public String errorString = "";

    public Result_getNextMaterialBinNumber() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
