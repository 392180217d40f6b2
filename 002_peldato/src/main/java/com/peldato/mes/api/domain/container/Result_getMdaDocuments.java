/*
 * Serializable result with an int return_value, an MDAObject array and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MDAObject;

import java.io.Serializable;

public class Result_getMdaDocuments implements Serializable {
    public int return_value;
    /**
     * Starts empty, not null, on a new instance.
     */
    public MDAObject[] mdaObjects = new MDAObject[0];
    public String errorString = "";

    
    public Result_getMdaDocuments() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
