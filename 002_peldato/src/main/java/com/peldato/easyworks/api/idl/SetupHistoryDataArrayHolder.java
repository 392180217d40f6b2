/*
 * Holds a replaceable SetupHistoryData array whose reference starts as null.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupHistoryDataArrayHolder Holder
*/
public class SetupHistoryDataArrayHolder
	implements java.io.Serializable
{
	public SetupHistoryData[] value;

	public SetupHistoryDataArrayHolder() 
	{
		value = null;
	}
}
