/*
 * Carries three string arrays and an int status; toString reports only the status and leaves out
 * every array.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpGetRoute implements java.io.Serializable{

	public String[] routeResultValues;
	public String[] routeSegmentResultValues;
	public String[] routeSegmentTransportOrderResultValues;
    public int return_value;

    /**
     * Each array is set to an empty array here, so all three can be read safely straight after
     * construction.
     */
    public Result_crpGetRoute() {
        super();
        routeResultValues = new String[0];
        routeSegmentResultValues = new String[0];
        routeSegmentTransportOrderResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
