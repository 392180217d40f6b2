/*
 * Holds a replaceable ShippingLotStruct array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* ShippingLotArrayHolder Holder
*/
public class ShippingLotArrayHolder
	implements java.io.Serializable
{
	public ShippingLotStruct[] value;

	public ShippingLotArrayHolder() 
	{
		value = null;
	}
}
