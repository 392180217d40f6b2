/*
 * Holds a replaceable SetupDataInf array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupDataInfArrayHolder Holder
*/
public class SetupDataInfArrayHolder
	implements java.io.Serializable
{
	public SetupDataInf[] value;

	public SetupDataInfArrayHolder() 
	{
		value = null;
	}
}
