/*
 * Carries four separate string arrays plus an int status, and toString returns only that status as
 * text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpGetTransportOrder implements java.io.Serializable{

	public String[] transportOrderResultValues;
	public String[] productionOrderResultValues;
	public String[] pickingItemResultValues;
	public String[] commissionItemResultValues;
    public int return_value;

    /**
     * The constructor gives every array length zero, so reading any of the four before it is
     * filled never meets null.
     */
    public Result_crpGetTransportOrder() {
        super();
        transportOrderResultValues = new String[0];
        productionOrderResultValues = new String[0];
        pickingItemResultValues = new String[0];
        commissionItemResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
