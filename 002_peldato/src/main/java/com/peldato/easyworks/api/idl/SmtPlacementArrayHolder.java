/*
 * Holds a replaceable SmtPlacement array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* SmtPlacementArrayHolder Holder
*/
public class SmtPlacementArrayHolder
	implements java.io.Serializable
{
	public SmtPlacement[] value;

	public SmtPlacementArrayHolder()
	{
		value = null;
	}
}
