/*
 * Holds a replaceable String array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* StringArrayHolder Holder
*/
public class StringArrayHolder
	implements java.io.Serializable
{
	public String[] value;

	public StringArrayHolder() 	
	{
		value = null;
	}
}
