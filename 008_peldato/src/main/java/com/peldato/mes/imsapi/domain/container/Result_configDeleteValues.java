/*
 * Holds one string array, initialised empty, and an int status that is rendered by toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configDeleteValues implements java.io.Serializable{

	public String[] resultValues;
    public int return_value;

    public Result_configDeleteValues() {
        super();
        resultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
