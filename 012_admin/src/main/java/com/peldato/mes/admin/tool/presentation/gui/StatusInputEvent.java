package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventObject;

/**
 * Event of the status input bar: 1 means input done, -1 means canceled.
 */
public class StatusInputEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final int status;

	public StatusInputEvent(Object source, int status)
	{
		super(source);
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}
}
