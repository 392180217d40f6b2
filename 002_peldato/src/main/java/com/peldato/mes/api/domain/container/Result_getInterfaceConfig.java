/*
 * Serializable result with an int return_value, the interface configuration as one string, and an
 * error text, both strings empty by default.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getInterfaceConfig implements Serializable {
    public int return_value;
    public String interfaceConfig = "";
    public String errorString = "";


    public Result_getInterfaceConfig() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
