/*
 * Passes action events from the second button on to DlgConfirm.btnNo_actionPerformed, which
 * records NO and disposes the dialog.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DlgConfirm_btnNo_actionAdapter implements ActionListener
{
	DlgConfirm adaptee;

	DlgConfirm_btnNo_actionAdapter(DlgConfirm adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnNo_actionPerformed(e);
	}
}
