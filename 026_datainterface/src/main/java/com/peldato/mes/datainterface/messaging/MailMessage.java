/*
 * Mail message that adds a sender, To, Cc and Bcc recipients, subject, body and attachment to the
 * name kept by Message. Every value is set once through the full constructor and read through
 * getters, since the class has no setters.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.mes.datainterface.gui.MailMessageEditor;

import javax.annotation.Resource;

/**
 * Mail object.
 */
@Resource(type=MailMessageEditor.class)
public class MailMessage extends Message {

	@Resource private String sender;
	@Resource private String recipientTo;
	@Resource private String recipientCc;
	@Resource private String recipientBcc;
	@Resource private String subject;
	@Resource private String attachment;
	@Resource private String body;

    /**
     * Passes a null name and leaves every mail field null, so toString prints "null" for both name
     * and recipient.
     */
    public MailMessage() {
		super(null);
	}

	public MailMessage(String name, String sender, String recipientTo, String recipientCc, String recipientBcc, 
			String subject, String body, String attachment) {
		super(name);
		this.sender = sender;
		this.recipientTo = recipientTo;
		this.recipientCc = recipientCc;
		this.recipientBcc = recipientBcc;
		this.subject = subject;
		this.body = body;
		this.attachment = attachment;
	}
	
	/**
	 * Shows only the name and the To recipient; Cc, Bcc and subject are left out.
	 */
	public String toString() {
		return "onEvent " + this.getName() + " send email to " + this.recipientTo; 
	}

	public String getSubject() {
		return subject;
	}

	public String getSender() {
		return sender;
	}

	public String getRecipientTo() {
		return recipientTo;
	}

	public String getRecipientCc() {
		return recipientCc;
	}

	public String getRecipientBcc() {
		return recipientBcc;
	}

	public String getBody() {
		return body;
	}
	
	/**
	 * In the constructor the body argument comes before the attachment argument.
	 */
	public String getAttachmentTemplate() {
		return attachment;
	}

}
