package com.peldato.mes.datainterface.data.panacim;

/**
 * Allows sending result of message ejection
 *
 */
public class PanaCimHeaderResult {
	/**
	 * Zero means OK; any other value reports an error.
	 */
	public int errorCode;  // 1 on error on eqipment, i.e. equipement accepts status, 0 for OK
	public String errorText = "";
	public int actionCode = 0;
	
}
