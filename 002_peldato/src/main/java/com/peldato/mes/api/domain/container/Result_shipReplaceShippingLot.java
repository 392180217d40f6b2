/*
 * Serializable result holder whose public fields callers set directly. toString prints only
 * return_value, so 5 becomes "5".
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ShippingLotStruct;

import java.io.Serializable;

public class Result_shipReplaceShippingLot implements Serializable
{

	public int                  return_value;
	/**
	 * Preallocated so this field is non-null by default.
	 */
	public ShippingLotStruct    shippingLot    = new ShippingLotStruct();
	public String               errorString    = "";

	@Override
	public String toString() {
		return Integer.toString(return_value); 
	}
	
}
