package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class MessageRecordArrayHolder holds the actual object of the
 * class MessageRecord. The holder class allows the members of the struct to be
 * assigned by reference.
 * 
 */
public class MessageRecordArrayHolder implements Serializable {

	/** The value. */
	public MessageRecord[] value = null;

	/**
	 * Instantiates a new message record array holder.
	 */
	public MessageRecordArrayHolder() {
	}
}
