/*
 * Holds only an int status; toString turns it into text, so 4 prints as "4".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchUnregisterBatch implements java.io.Serializable{

    public int return_value;

    public Result_batchUnregisterBatch() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
