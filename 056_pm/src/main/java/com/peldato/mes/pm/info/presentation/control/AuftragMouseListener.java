/*
 * Routes mouse events on the order table of an InfoAuftrPanel: a popup-trigger gesture on press,
 * release or click goes to CheckBgListeTable, and a double click opens the info dialog unless the
 * session context reports usesReplica.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.info.presentation.view.InfoAuftrPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class AuftragMouseListener implements MouseListener {
	InfoAuftrPanel adaptee;

	public AuftragMouseListener(final InfoAuftrPanel adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mousePressed(final MouseEvent e) {
		if (e.isPopupTrigger())
			adaptee.CheckBgListeTable(e);
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// A click already consumed by another listener is dropped, so it starts neither the popup
		// check nor the dialog.
		if (e.isConsumed())
			return;
		if (e.isPopupTrigger())
			adaptee.CheckBgListeTable(e);
		else if (e.getClickCount() == 2 && !MesContext.instance().getSessionContext().usesReplica())
			adaptee.openInfoDialog();
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
		if (e.isPopupTrigger())
			adaptee.CheckBgListeTable(e);
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
	}

	@Override
	public void mouseExited(final MouseEvent e) {
	}

}
