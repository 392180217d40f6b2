/*
 * Holds an int status and one string array that the constructor makes empty, so it can be read
 * without a null check.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchSplitBatchNumber implements java.io.Serializable{

	public String[] splitBatchNumberResultValues;
    public int return_value;

    public Result_batchSplitBatchNumber() {
        super();
        splitBatchNumberResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
