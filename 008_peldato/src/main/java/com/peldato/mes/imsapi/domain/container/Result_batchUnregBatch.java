/*
 * Holds only an int status, left at 0 by the constructor and returned as text by toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchUnregBatch implements java.io.Serializable{

    public int return_value;

    public Result_batchUnregBatch() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
