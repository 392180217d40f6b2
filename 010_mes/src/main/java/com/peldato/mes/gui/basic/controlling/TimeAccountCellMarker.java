package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Mit diesem Renderer werden die Zeitkonto-Zellen einer Tabelle
 * gekennzeichnet. Ist kein Zeitkonto gesetzt, wird kein Icon gesetzt.
 */
public class TimeAccountCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

	/**
	 * Loaded once for every marker; any cell that has a time account shows the same icon.
	 */
	private static final ImageIcon ICON_ON 		= ResourcePool.getInstance().getImageIcon(66451);	
	
	/**
	 * BdeTimeAccountDO-Objekt dessen Name als Text angezeigt wird.
	 */
	private BdeTimeAccountDO timeAccount = null;
	
	public TimeAccountCellMarker(BdeTimeAccountDO pTimeAccount) {
		super();
		this.timeAccount = pTimeAccount;
	}

	/**
	 * Anzeige der Dialogbox mit Informationen/Eigenschaften des Zeitkontos.
	 */	
	@Override
	public void onDoubleClick(MouseEvent pMouseEvent) {
		// A cell with no time account does nothing on double click; one that has one opens a
		// read-only dialog.
		if (this.timeAccount != null) {
			TimeAccountEditDialog dialog = new TimeAccountEditDialog(timeAccount, TimeAccountEditDialog.ViewMode.MODE_VIEW);
			dialog.setVisible(true);
		}
	}

	/**
	 * Anzeige des Namens des Zeitkontos.
	 */
	@Override
	public String toString() {
		if (timeAccount != null) {
			return this.timeAccount.getName();
		}
		// An empty string, not null, so a cell with no account shows and prints as blank.
		return "";
	}

	@Override
	public ImageIcon getImageIcon() {
		if (timeAccount != null) {
			return ICON_ON;
		}
		
		return null;
	}

	@Override
	public String getPrintOutput() {
		// Printing uses the same text as display: the account name or an empty string.
		return this.toString();
	}
}
