/*
 * Carries three independent string arrays and an int status, with toString returning the status
 * alone.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpChangeTransportOrder implements java.io.Serializable{

	public String[] productionOrderUploadResult;
	public String[] pickingItemUploadResult;
	public String[] commissionItemUploadResult;
    public int return_value;

    /**
     * All three arrays start empty, so code that reads any one of them before it is filled sees
     * length zero instead of null.
     */
    public Result_crpChangeTransportOrder() {
        super();
        productionOrderUploadResult = new String[0];
        pickingItemUploadResult = new String[0];
        commissionItemUploadResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
