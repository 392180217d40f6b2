package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MessageRecord contains the msg_id/topic and value in the given
 * format.
 * 
 */
public class MessageRecord implements Serializable {

	/** The msg_id. */
	public String msgId = "";

	/** The topic. */
	public String topic = "";

	/** The value. */
	public String value = "";

	/**
	 * Instantiates a new message record.
	 */
	public MessageRecord() {
	}

	/**
	 * Instantiates a new message record.
	 * 
	 * @param msgId
	 *            the msg_id
	 * @param topic
	 *            the topic
	 * @param value
	 *            the value
	 */
	public MessageRecord(String msgId, String topic, String value) {
		// msgId, topic and value are stored as given, with no check that any of them is set.
		super();
		this.msgId = msgId;
		this.topic = topic;
		this.value = value;
	}
}
