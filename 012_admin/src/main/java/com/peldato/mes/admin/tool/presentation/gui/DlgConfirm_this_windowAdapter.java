package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the closing of the window to DlgConfirm.
 */
class DlgConfirm_this_windowAdapter extends WindowAdapter
{
	DlgConfirm adaptee;

	DlgConfirm_this_windowAdapter(DlgConfirm adaptee)
	{
		this.adaptee = adaptee;
	}
	public void windowClosing(WindowEvent e)
	{
		adaptee.this_windowClosing(e);
	}
}
