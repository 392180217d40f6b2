/*
 * Pairs a serial number with its position, both as strings.
 */
package com.peldato.easyworks.api.idl;

/** 
* SerialNumber data structure
*/
public class SerialNumberData
	implements java.io.Serializable
{
	public String serialNumber;
	/**
	 * Unlike SerialNumberBookInfo and SmtSerialNo, the position here is a String, not an int.
	 */
	public String serialNumberPos;

	public SerialNumberData() 
	{
		serialNumber = "";
		serialNumberPos = "";
	}

	public SerialNumberData(
		String serialNumber,
		String serialNumberPos) 
	{

		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
	}
}
