/*
 * Wraps a single serial-number string. The no-argument constructor sets it to empty, while the
 * other stores whatever is passed, null included.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumberStruct Struktur
*/
public class SerialNumberStruct 
	implements java.io.Serializable
{
	public String serialNumber;

	public SerialNumberStruct() 
	{
		serialNumber = "";
	}

	public SerialNumberStruct(
		String serialNumber) 
	{

		this.serialNumber = serialNumber;
	}
}
