package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.MessageRecord;

/**
 * \ingroup javalib This interface is used to register for IMS event
 * notification. The function onMessage() is called, when a message from iMS has
 * to be sent to the client. It will also called by the recovery mechanism.
 * Therefore processing of the messages in the called function should be
 * implemented in an idempotent way.
 */

public interface IMSApiJavaLibEventListener {
	/**
	 * This function will be called by iMS to notify about incoming messages.
	 * 
	 * @param messageRecord
	 *            IN contains data of new message
	 */

	public void onMessage(MessageRecord messageRecord);
}
