/*
 * Holds one string array that starts empty and an int status that toString renders as text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configUpdateValues implements java.io.Serializable{

	public String[] resultValues;
    public int return_value;

    public Result_configUpdateValues() {
        super();
        resultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
