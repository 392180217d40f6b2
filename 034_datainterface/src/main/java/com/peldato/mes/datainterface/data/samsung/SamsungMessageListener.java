package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.samsung.message.Message;

/**
 * Interface for classes which get all messages for handling
 */
public interface SamsungMessageListener {

	/**
	 * Called for each complete message parsed from the input stream.
	 */
	public void receiveMessage(Message message);
	/**
	 * Called before the message bytes are written.
	 */
	public void onSendMessage(Message message);

}
