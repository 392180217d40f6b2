/*
 * Serializable holder of an int return_value, an errorString and a ShippingLotStruct that is
 * instantiated at construction rather than left null; toString renders only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ShippingLotStruct;

import java.io.Serializable;

public class Result_shipGetShippingLotForLotNo implements Serializable
{
public int return_value;
public ShippingLotStruct shippingLot = new ShippingLotStruct();
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
