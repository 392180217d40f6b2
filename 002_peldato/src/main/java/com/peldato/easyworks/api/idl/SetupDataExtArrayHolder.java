/*
 * Holds a replaceable SetupDataExt array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupDataExtArrayHolder Holder
*/
public class SetupDataExtArrayHolder
	implements java.io.Serializable
{
	public SetupDataExt[] value;

	public SetupDataExtArrayHolder() 
	{
		value = null;
	}
}
