/*
 * Holds an int status and one string array that the constructor makes empty rather than null;
 * toString shows the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpDeleteTopology implements java.io.Serializable{

	public String[] topologyDeleteResult;
    public int return_value;

    public Result_crpDeleteTopology() {
        super();
        topologyDeleteResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
