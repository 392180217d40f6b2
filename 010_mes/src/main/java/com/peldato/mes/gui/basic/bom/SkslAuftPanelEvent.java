/*
 * Event object carrying only its source, passed to SkslAuftPanelListener.saved.
 */
package com.peldato.mes.gui.basic.bom;

import java.util.EventObject;

public class SkslAuftPanelEvent extends EventObject
{

	private static final long serialVersionUID = 0L;

	public SkslAuftPanelEvent(Object source)
	{
		super(source);
	}
}
