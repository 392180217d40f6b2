/*
 * Holds an int status and one string array that starts with length zero; only the status appears
 * in toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchGetBatchInfo implements java.io.Serializable{

    public String[] batchInfoResultValues;
    public int return_value;

    public Result_batchGetBatchInfo() {
        super();
        batchInfoResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
