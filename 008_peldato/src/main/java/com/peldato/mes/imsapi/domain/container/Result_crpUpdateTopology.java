/*
 * Holds an int status and one string array that is empty after construction; toString prints the
 * status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpUpdateTopology implements java.io.Serializable{

	public String[] topologyUpdateResult;
    public int return_value;

    public Result_crpUpdateTopology() {
        super();
        topologyUpdateResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
