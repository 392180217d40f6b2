/*
 * Attaches one numbered attribute, with value and code strings, to a serial number that is given
 * both by snrId and by its text.
 */
package com.peldato.easyworks.api.idl;

/** 
* SnrAttributeInfo Struktur
*/
public class SnrAttributeInfo
	implements java.io.Serializable
{
	public int snrId;
	public String serialNumber;
	public int attributeNumber;
	public String attributeValue;
	public String attributeCode;

	/**
	 * snrId and attributeNumber stay 0; the three strings start empty.
	 */
	public SnrAttributeInfo() 
	{
		serialNumber = "";
		attributeValue = "";
		attributeCode = "";
	}

	public SnrAttributeInfo(
		int snrId,
		String serialNumber,
		int attributeNumber,
		String attributeValue,
		String attributeCode) 
	{

		this.snrId = snrId;
		this.serialNumber = serialNumber;
		this.attributeNumber = attributeNumber;
		this.attributeValue = attributeValue;
		this.attributeCode = attributeCode;
	}
}
