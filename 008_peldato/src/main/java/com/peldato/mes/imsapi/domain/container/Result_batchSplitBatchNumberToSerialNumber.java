/*
 * Holds two strings that the constructor sets to "" rather than null, plus an int status that is
 * the only value toString prints.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchSplitBatchNumberToSerialNumber implements java.io.Serializable{

	public String serialNumberRef;
	public String serialNumberPos;
    public int return_value;

    public Result_batchSplitBatchNumberToSerialNumber() {
        super();
        serialNumberRef = "";
        serialNumberPos = "";
    }

	public String toString(){return Integer.toString(return_value);}
}
