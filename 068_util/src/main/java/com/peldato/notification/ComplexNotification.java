package com.peldato.notification;

/**
 * A notification of the given type whose data is an object of class Data (held as iron text).
 */
public abstract class ComplexNotification<Data> extends Notification {

	private static final long serialVersionUID = 1L;

	public ComplexNotification(String aType) {
		setType(aType);
	}
}
