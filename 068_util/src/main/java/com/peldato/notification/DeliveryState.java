package com.peldato.notification;

/**
 * How far the delivery of a notification to a device has come.
 */
public enum DeliveryState {
	/** Not handed over yet; can still succeed. */
	Unsubmitted,
	/** Will not be delivered. */
	Lost,
	/** Handed over to the notification system. */
	Submitted,
	/** Forwarded towards the device. */
	Forwarded,
	/** Received by the device. */
	Delivered
}
