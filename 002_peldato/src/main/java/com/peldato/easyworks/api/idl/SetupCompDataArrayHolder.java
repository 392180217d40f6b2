/*
 * Holds a replaceable SetupCompData array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupCompDataArrayHolder Holder
*/
public class SetupCompDataArrayHolder
	implements java.io.Serializable
{
	public SetupCompData[] value;

	public SetupCompDataArrayHolder() 
	{
		value = null;
	}
}
