/*
 * Holds an int status and one string array that is empty after construction; toString prints the
 * status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configUpdateParameters implements java.io.Serializable{

	public String[] parameterResultValues;
    public int return_value;

    public Result_configUpdateParameters() {
        super();
        parameterResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
