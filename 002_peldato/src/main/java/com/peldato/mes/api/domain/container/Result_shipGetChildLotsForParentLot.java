/*
 * Serializable holder of an int return_value, an errorString, a numberOfRecords int and a
 * ShippingLotStruct array that starts at length 0; the count is set independently of the array,
 * and toString yields return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ShippingLotStruct;

import java.io.Serializable;

public class Result_shipGetChildLotsForParentLot implements Serializable
{
public int return_value;
public int numberOfRecords;
public ShippingLotStruct[] shippingLots = new ShippingLotStruct[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
