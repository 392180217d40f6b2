package com.peldato.mes.datainterface.data.panacim;

/**
 * Interface für das Empfangen der Panacim-Message
 * 
 *
 */

public interface IPanaCimMessageReceiver {
	
	/**
	 * May throw ParseException when the message cannot be processed.
	 */
	public void setMessage(PanaCimMessage message) throws ParseException;

}
