/*
 * Holds a replaceable SerialNumberBookInfo array; value is null until some code assigns it.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumberBookInfoArrayHolder Holder
*/
public class SerialNumberBookInfoArrayHolder
	implements java.io.Serializable
{
	public SerialNumberBookInfo[] value;

	public SerialNumberBookInfoArrayHolder() 
	{
		value = null;
	}
}
