/*
 * Holds one string array, empty at first, and an int status that toString converts to text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpGetTopology implements java.io.Serializable{

	public String[] topologyResultValues;
    public int return_value;

    public Result_crpGetTopology() {
        super();
        topologyResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
