/*
 * Sends one javax.mail message on its own thread through Transport.send. It records the queue time
 * at construction and marks itself sent only after a successful send.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import javax.mail.Transport;

class MailSendThread extends Thread {

	private long queueDate;
	private javax.mail.Message message;
	private boolean sent = false;

	public MailSendThread(javax.mail.Message message) {
		queueDate = System.currentTimeMillis();
		this.message = message;
	}

	public long getQueueDate() {
		return queueDate;
	}

	public boolean isSent() {
		return sent;
	}

	public void setSent(boolean isSent) {
		this.sent = isSent;
	}

	@Override
	public void run() {
		// The placeholder stays in log lines when no TO recipient can be read, for example when
		// getRecipients returns null.
		String to = "...";
		try {
			to = message.getRecipients(javax.mail.Message.RecipientType.TO)[0].toString();
		}
		catch (Exception ex) {
			LogHandler.log("Messaging", LogLevel.WARN, "cannot get sendTo from message!");
			to = "...";
		}
		try {
			LogHandler.log("Messaging", LogLevel.INFO, "before sending E-Mail to: " + to);

			Transport.send(message);

			LogHandler.log("Messaging", LogLevel.INFO, "E-Mail sent to: " + to);
			// Stays false when sending throws, unless setSent changes it.
			sent = true;
		}
		catch (Exception ex) {
			LogHandler.log("Messaging", LogLevel.ERROR, "Unable to send mail to " + to, ex);
		}
	}

}
