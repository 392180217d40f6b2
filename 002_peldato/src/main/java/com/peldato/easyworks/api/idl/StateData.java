/*
 * Records a state and a loopCounter for a serial number at a position, where the position is a
 * string.
 */
package com.peldato.easyworks.api.idl;

/** 
* StateData Struktur
*/
public class StateData
	implements java.io.Serializable
{
	public String serialNumber;
	public String serialNumberPos;
	public int loopCounter;
	public int state;

	/**
	 * loopCounter and state stay 0.
	 */
	public StateData() 
	{
		serialNumber = "";
		serialNumberPos = "";
	}

	public StateData(
		String serialNumber,
		String serialNumberPos,
		int loopCounter,
		int state) 
	{

		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.loopCounter = loopCounter;
		this.state = state;
	}
}
