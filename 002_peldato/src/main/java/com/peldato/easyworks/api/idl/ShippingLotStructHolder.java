/*
 * Holds one replaceable ShippingLotStruct, not an array, starting as null.
 */
package com.peldato.easyworks.api.idl;

/** 
* ShippingLotStructHolder Holder
*/
public class ShippingLotStructHolder
	implements java.io.Serializable
{
	public ShippingLotStruct value;

	public ShippingLotStructHolder() 
	{
		value = null;
	}
}
