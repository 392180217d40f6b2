package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Description of a monitored bean as it is registered at the monitor service.
 */
public class AgentMBeanInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String className;

	public AgentAttributeInfo[] attributes;

	public AgentOperationInfo[] operations;

	public AgentConstructorInfo[] constructors;

	public AgentNotificationInfo[] notifications;

	public AgentDescriptor descriptor;
}
