package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventObject;

/**
 * Event of the chosen ERP group capacity panel: 1 means done, -1 means cancel, 0 means edit.
 */
public class ChoosenErpGrpKastEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final int status;

	public ChoosenErpGrpKastEvent(Object source, int status)
	{
		super(source);
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}
}
