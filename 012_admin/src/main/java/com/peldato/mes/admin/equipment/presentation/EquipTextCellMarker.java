/*
 * Table cell marker for a pm text reference. It shows an "on" icon when the id is positive and an
 * "off" icon otherwise. On double-click it fetches the text lines from the admin service for the
 * current session and opens a view-mode info panel with them. Its string and print form is a
 * single space.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class EquipTextCellMarker implements EasyWorksDefaultCellMarker {
	private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
	private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

	private long pmTxtId;
	final static int MODE_VIEW = 2;
	
	/**
	 * @param aPmTxtId ID of the pmTxt
	 */
	public EquipTextCellMarker(long aPmTxtId) {
		this.pmTxtId = aPmTxtId;
	}
	
	public ImageIcon getImageIcon() {
		if (pmTxtId > 0) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	/**
	 * Gets the printable representation
	 */
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// Ids of zero or below mean no text, so a double-click does nothing.
		if (pmTxtId > 0) {
			
			final InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
			
			List<String> ret = null;
			try {
				ret = ServiceLocator.getService(AdminService.class).getPmTxt(MesContext.instance().getSessionContext(), pmTxtId);

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			infoPanel.setInitialMessageText(ret);
			infoPanel.setVisible(true);
		}
	}
	
	@Override
	public String toString() {
		return " ";
	}

}
