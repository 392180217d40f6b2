/*
 * Holds an int status and one string array that starts empty rather than null; toString shows only
 * the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configDeleteParameters implements java.io.Serializable{

	public String[] parameterResultValues;

    public int return_value;

    public Result_configDeleteParameters() {
        super();
        parameterResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
