/*
 * Base message holding only a name, fixed when constructed and read through getName; MailMessage
 * extends it.
 */
package com.peldato.mes.datainterface.messaging;

import javax.annotation.Resource;

/**
 * Message object.
 */
public class Message {

	@Resource private String name;

	public Message(String name) {
		super();
		this.name = name;
	}
	
    // ************************************************************************
    // GETTER

    public String getName() {
    		return name;
    }

}
