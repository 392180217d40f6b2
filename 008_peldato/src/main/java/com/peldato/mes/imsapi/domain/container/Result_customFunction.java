/*
 * Holds a string array and an error string, both empty rather than null after construction, plus
 * an int status that is all toString returns.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customFunction implements java.io.Serializable{

	public String[] outArgs;
	public String customErrorString;
    public int return_value;

    public Result_customFunction() {
        super();
        outArgs = new String[0];
        customErrorString = "";
    }

	public String toString(){return Integer.toString(return_value);}
}
