package com.peldato.notification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A notification to be sent, with the users (by user id) who are to receive it.
 */
public class NotificationConsignment implements Serializable {

	private static final long serialVersionUID = 1L;

	private Notification notification;

	private final List<String> receipients = new ArrayList<String>();

	public Notification getNotification() {
		return notification;
	}

	public void setNotification(Notification aNotification) {
		notification = aNotification;
	}

	public List<String> getReceipients() {
		return receipients;
	}

	public void addReceipient(String aUserId) {
		receipients.add(aUserId);
	}
}
