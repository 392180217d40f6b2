/*
 * Holds one string array that is empty after construction and an int status that toString returns
 * as text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configCreateParameters implements java.io.Serializable{

	public String[] parameterResultValues;
    public int return_value;

    public Result_configCreateParameters() {
        super();
        parameterResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
