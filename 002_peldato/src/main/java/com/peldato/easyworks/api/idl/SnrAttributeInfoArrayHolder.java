/*
 * Holds a replaceable SnrAttributeInfo array whose reference starts as null.
 */
package com.peldato.easyworks.api.idl;

/** 
* SnrAttributeInfoArrayHolder Holder
*/
public class SnrAttributeInfoArrayHolder
	implements java.io.Serializable
{
	public SnrAttributeInfo[] value;

	public SnrAttributeInfoArrayHolder() 
	{
		value = null;
	}
}
