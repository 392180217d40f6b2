package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventObject;

/**
 * Event of the capacity choice: 1 means save, -1 means cancel.
 */
public class ChooseKapazitaetenEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final int action;

	public ChooseKapazitaetenEvent(Object source, int action)
	{
		super(source);
		this.action = action;
	}

	public int getAction()
	{
		return action;
	}
}
