/*
 * Gives a history table a popup menu with one entry, print. Choosing it makes actionPerformed
 * export the wrapped EasyWorksDefaultTable to the browser under a title read from the resource
 * pool.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PartGroupHistTablePopupMenu implements
		EasyWorksDefaultPopupHandler, Resources {

	ResourcePool resPool = ResourcePool.getInstance();
	
	EasyWorksDefaultTable table;

	public PartGroupHistTablePopupMenu(EasyWorksDefaultTable aTable) {
		this.table = aTable;
	}

	public JPopupMenu getPopupMenu() {
		final JPopupMenu popup = new JPopupMenu("PartMaster Popmenu");
		JMenuItem menuItemPrint = new JMenuItem(resPool.getString(56743));
		menuItemPrint.setActionCommand("print");
		menuItemPrint.addActionListener(this);
		menuItemPrint.setEnabled(true);
		popup.add(menuItemPrint);

		return popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCommand = e.getActionCommand();
		// The comparison ignores case, and any other command does nothing.
		if (actionCommand.equalsIgnoreCase("print")) {
			table.exportToBrowser(resPool.getString(57736), null);
		}
	}
}
