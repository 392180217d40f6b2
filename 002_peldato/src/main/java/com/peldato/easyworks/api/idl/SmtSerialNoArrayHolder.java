/*
 * Holds a replaceable SmtSerialNo array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SmtSerialNoArrayHolder Holder
*/
public class SmtSerialNoArrayHolder
	implements java.io.Serializable
{
	public SmtSerialNo[] value;

	public SmtSerialNoArrayHolder()
	{
		value = null;
	}
}
