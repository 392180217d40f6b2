/*
 * Holds a replaceable SmtEvent array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SmtEventArrayHolder Holder
*/
public class SmtEventArrayHolder
	implements java.io.Serializable
{
	public SmtEvent[] value;

	public SmtEventArrayHolder() 
	{
		value = null;
	}
}
