/*
 * Wraps a SerialNumberData array in a mutable public field that starts null, so readers must check
 * for null.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumberArrayHolder Holder
*/
public class SerialNumberArrayHolder
	implements java.io.Serializable
{
	public SerialNumberData[] value;

	public SerialNumberArrayHolder() 	
	{
		value = null;
	}
}
