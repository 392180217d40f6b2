/*
 * Serializable record of a bean notification: name, notification types and descriptor, carried in
 * AgentMBeanInfo.notifications.
 */
package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Notification of a monitored bean.
 */
public class AgentNotificationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;

	public String[] notifTypes;

	public AgentDescriptor descriptor;
}
