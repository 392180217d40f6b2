/*
 * Holds only an int status, left at 0 by the constructor and printed by toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_crpCreateTransportOrder implements java.io.Serializable{

    public int return_value;

    public Result_crpCreateTransportOrder() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
