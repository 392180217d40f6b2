/*
 * Holds a replaceable StoreInfo array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* StoreInfoArrayHolder Holder
*/
public class StoreInfoArrayHolder
	implements java.io.Serializable
{
	public StoreInfo[] value;

	public StoreInfoArrayHolder() 
	{
		value = null;
	}
}
