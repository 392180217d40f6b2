/*
 * Holds one string array, set to empty by the constructor rather than null, and an int status
 * returned by toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchCompleteBatch implements java.io.Serializable{

    public String[] batchFailResultValues;
    public int return_value;

    public Result_batchCompleteBatch() {
        super();
        batchFailResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
