/*
 * Holds two string arrays and an int status, and toString returns only the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpManageRoute implements java.io.Serializable{

	public String[] routeSegmentUploadResult;
	public String[] routeSegmentTransportOrderUploadResult;
    public int return_value;

    /**
     * Both arrays start empty, so a caller can read their lengths without a null check.
     */
    public Result_crpManageRoute() {
        super();
        routeSegmentUploadResult = new String[0];
        routeSegmentTransportOrderUploadResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
