/*
 * Holds one string array that is empty after construction and an int status that toString converts
 * to text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchGetRegisteredBatch implements java.io.Serializable{

    public String[] batchResultValues;
    public int return_value;

    public Result_batchGetRegisteredBatch() {
        super();
        batchResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
