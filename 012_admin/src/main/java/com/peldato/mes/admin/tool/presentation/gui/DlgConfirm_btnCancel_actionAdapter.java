/*
 * Passes action events from the cancel button on to DlgConfirm.btnCancel_actionPerformed, which
 * records CANCEL and disposes the dialog.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DlgConfirm_btnCancel_actionAdapter implements ActionListener
{
	DlgConfirm adaptee;

	DlgConfirm_btnCancel_actionAdapter(DlgConfirm adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnCancel_actionPerformed(e);
	}
}
