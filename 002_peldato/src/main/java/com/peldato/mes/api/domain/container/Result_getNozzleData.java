/*
 * Serializable result with an int return_value, a float nozzleValue that starts at 0.0, and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getNozzleData implements Serializable {
    public int return_value;
   
    public float nozzleValue;

    public String errorString = "";
    
    public Result_getNozzleData() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
