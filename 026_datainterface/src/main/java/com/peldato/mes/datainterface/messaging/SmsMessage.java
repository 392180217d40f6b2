package com.peldato.mes.datainterface.messaging;

/**
 * Text message (SMS) template of an event.
 */
public class SmsMessage extends Message {

	public SmsMessage(String name) {
		super(name);
	}
}
