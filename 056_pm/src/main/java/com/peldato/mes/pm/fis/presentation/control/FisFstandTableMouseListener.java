/*
 * Handles mouse input on the production-status table of FisFstandPanel. A popup trigger on press,
 * release or click opens the panel's popup menu. A double click opens the info dialog, except when
 * the selected cell holds an EasyWorksDefaultCellMarker or the session uses a replica.
 */
package com.peldato.mes.pm.fis.presentation.control;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.pm.fis.presentation.view.FisFstandPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class FisFstandTableMouseListener implements MouseListener {

	FisFstandPanel fisPanel;

	public FisFstandTableMouseListener(FisFstandPanel fisPanel) {
		super();
		this.fisPanel = fisPanel;
	}

	@Override
	public void mousePressed(MouseEvent ev) {
		// Which event is the popup trigger depends on the platform (press on some, release on
		// others), so press, release and click are all checked.
		if (ev.isPopupTrigger()) {
			fisPanel.ShowPopupMenu(ev);
		}

	}

	@Override
	public void mouseClicked(MouseEvent e) {

		// Popup
		if (e.isPopupTrigger()) {
			fisPanel.ShowPopupMenu(e);
			return;
		}

		if (e.getClickCount() == 2) {
			// Determine the clicked cell to check whether the info dialog should be opened
			int selRow = fisPanel.getFstandTable().getSelectedRowSorted();
			int selColumn = fisPanel.getFstandTable().getSelectedColumn();
			Object obj = fisPanel.getFstandTable().getModel().getValueAt(selRow, selColumn);

			if ((obj instanceof EasyWorksDefaultCellMarker)
					|| MesContext.instance().getSessionContext().usesReplica()) {
				return;
			}
			fisPanel.openInfoDialog();
		}
	}

	@Override
	public void mouseReleased(MouseEvent ev) {
		if (ev.isPopupTrigger()) {
			fisPanel.ShowPopupMenu(ev);
		}

	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

}
