package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Answer of the monitor service for one bean of a sendDelta call: code 0 asks the agent to
 * register the bean again, code 1 tells that the bean is deactivated.
 */
public class SendDeltaResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public String clientObjectName;

	public int code;
}
