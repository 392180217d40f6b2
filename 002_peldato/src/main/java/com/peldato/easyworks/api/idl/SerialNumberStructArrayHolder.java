/*
 * Holds a replaceable SerialNumberStruct array whose reference starts as null.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumberStructArrayHolder Holder
*/
public class SerialNumberStructArrayHolder
	implements java.io.Serializable
{
	public SerialNumberStruct[] value;

	public SerialNumberStructArrayHolder() 
	{
		value = null;
	}
}
