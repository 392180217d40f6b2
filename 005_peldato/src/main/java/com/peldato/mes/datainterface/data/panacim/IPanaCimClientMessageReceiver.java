package com.peldato.mes.datainterface.data.panacim;

/**
 * Interface für das Empfangen der Panacim-Message vom PanaCimClient
 * 
 *
 */

public interface IPanaCimClientMessageReceiver {
	
	/**
	 * Called with each message taken from the PanaCimClient.
	 */
	public void setMessage(PanaCimClientMessage message);

}
