/*
 * Wraps one string, which is empty by default and otherwise stored as given.
 */
package com.peldato.easyworks.api.idl;

/** 
* StringStruct Struktur
*/
public class StringStruct
	implements java.io.Serializable
{
	public String value;

	public StringStruct() 
	{
		value = "";
	}

	public StringStruct(
		String value) 
	{

		this.value = value;
	}
}
