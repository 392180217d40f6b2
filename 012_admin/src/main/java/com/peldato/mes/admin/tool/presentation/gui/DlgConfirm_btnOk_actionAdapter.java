/*
 * Passes every Ok button action unchanged to DlgConfirm.btnOk_actionPerformed, so the dialog
 * handles each press itself.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Ok button action to DlgConfirm.
 */
class DlgConfirm_btnOk_actionAdapter implements ActionListener
{
	DlgConfirm adaptee;

	DlgConfirm_btnOk_actionAdapter(DlgConfirm adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnOk_actionPerformed(e);
	}
}
