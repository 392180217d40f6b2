/*
 * Holds a replaceable StateData array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* StateDataArrayHolder Holder
*/
public class StateDataArrayHolder
	implements java.io.Serializable
{
	public StateData[] value;

	public StateDataArrayHolder() 
	{
		value = null;
	}
}
