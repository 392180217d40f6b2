/*
 * Holds one string array that is empty after construction and an int status that toString returns
 * as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpCreateTopology implements java.io.Serializable{

	public String[] topologyCreateResult;
    public int return_value;

    public Result_crpCreateTopology() {
        super();
        topologyCreateResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
