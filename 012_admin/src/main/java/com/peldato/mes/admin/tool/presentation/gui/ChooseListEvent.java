package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventObject;

/**
 * Event of the choose list: 1 means done, -1 means canceled.
 */
public class ChooseListEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final int status;

	public ChooseListEvent(Object source, int status)
	{
		super(source);
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}
}
