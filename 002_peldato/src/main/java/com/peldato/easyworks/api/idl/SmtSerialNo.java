/*
 * Holds a serial number with its int position and state, plus validation and process flags.
 */
package com.peldato.easyworks.api.idl;

/** 
* SMT SerialNo
*/
public class SmtSerialNo
	implements java.io.Serializable
{
	public String serialNumber;
	public int serialNumberPosition;
	public int serialNumberState;
	public int validationFlag;
	public int processFlag;

	public SmtSerialNo()
	{
		serialNumber = "";
		// These explicit zeros match Java's defaults. validationFlag and processFlag also end up 0
		// without being set.
		serialNumberPosition = 0;
		serialNumberState = 0;
	}

	public SmtSerialNo(
		String serialNumber,
		int serialNumberPosition,
		int serialNumberState,
		int validationFlag,
		int processFlag)
	{
		this.serialNumber = serialNumber;
		this.serialNumberPosition = serialNumberPosition;
		this.serialNumberState = serialNumberState;
		this.validationFlag = validationFlag;
		this.processFlag = processFlag;
	}

}
