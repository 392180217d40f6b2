package com.peldato.notification;

import java.io.Serializable;
import java.util.Date;

/**
 * A message for the users of the mobile devices: its type (e.g. "Text"), title and message text,
 * when it was created, and the data of its type as iron text.
 */
public class Notification implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;

	private String title;

	private String message;

	private Date created = new Date();

	private String ironizedData;

	public String getType() {
		return type;
	}

	public void setType(String aType) {
		type = aType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String aTitle) {
		title = aTitle;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String aMessage) {
		message = aMessage;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date aCreated) {
		created = aCreated;
	}

	public String getIronizedData() {
		return ironizedData;
	}

	public void setIronizedData(String anIronizedData) {
		ironizedData = anIronizedData;
	}
}
