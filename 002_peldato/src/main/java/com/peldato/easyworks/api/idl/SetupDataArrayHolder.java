/*
 * Holds a replaceable SetupData array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupDataArrayHolder Holder
*/
public class SetupDataArrayHolder
	implements java.io.Serializable
{
	public SetupData[] value;

	public SetupDataArrayHolder() 
	{
		value = null;
	}
}
