/*
 * Holds one string array, initialised empty, and an int status that is the only value toString
 * returns.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customGetDbObjectData implements java.io.Serializable{

	public String[] dbColumnResultValues;
    public int return_value;

    public Result_customGetDbObjectData() {
        super();
        dbColumnResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
