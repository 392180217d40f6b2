/*
 * Holds two separate string arrays and an int status; both arrays start empty rather than null,
 * and toString returns only the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configGetValues implements java.io.Serializable{

	public String[] parameterResultValues;
	public String[] resultValues;
    public int return_value;

    public Result_configGetValues() {
        super();
        parameterResultValues = new String[0];
        resultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
