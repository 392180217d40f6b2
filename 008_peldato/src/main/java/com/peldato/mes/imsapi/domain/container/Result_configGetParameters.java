/*
 * Holds one string array that the constructor sets to empty and an int status that toString
 * converts to text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_configGetParameters implements java.io.Serializable{

	public String[] parameterResultValues;
    public int return_value;

    public Result_configGetParameters() {
        super();
        parameterResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
