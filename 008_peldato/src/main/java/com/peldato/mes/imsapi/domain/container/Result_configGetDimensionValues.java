/*
 * Holds an int status and one string array of length zero at construction; toString ignores the
 * array.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configGetDimensionValues implements java.io.Serializable{

	public String[] resultValues;
    public int return_value;

    public Result_configGetDimensionValues() {
        super();
        resultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
