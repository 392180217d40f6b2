/*
 * Table cell marker that shows one of two shared icons depending on whether an APS activity id is
 * set and positive. On double-click it opens a modal dialog that lists the activities for that id.
 * The icons are loaded into static fields on first construction and reused by every later
 * instance, and the print text is a single blank.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Zellmarker für die APS-Aktivität einer DUP AP Position
 */
public class WdupPosApsActivityCellMarker implements GuiCellMarker {

	/**
	 * Static, so all markers share it; setIcons fills it when the first instance is built.
	 */
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;

	private final ResourcePool resource = ResourcePool.getInstance();

	private final Long apsActivityId;

	/**
	 * Constructor
	 *
	 */
	public WdupPosApsActivityCellMarker(Long apsActivityId) {
		this.apsActivityId = apsActivityId;
		setIcons();
	}

	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	private void setIcons() {
		if (iconOn == null) {
			iconOn = resource.getImageIcon(66451);
		}
		if (iconOff == null) {
			iconOff = resource.getImageIcon(66452);
		}
	}

	@Override
	public ImageIcon getImageIcon() {
		// Null, zero and negative ids all get the off icon; for example 0 or -1 shows iconOff and
		// 42 shows iconOn.
		if (this.apsActivityId != null && this.apsActivityId > 0) {
			return iconOn;
		}
		return iconOff;
	}

	@Override
	public void onDoubleClick(MouseEvent e) {
		// Marks the event consumed before the dialog opens, so later listeners that check
		// isConsumed can skip it.
		e.consume();

		// Only null is filtered here, so a zero or negative id still opens the dialog even though
		// it shows iconOff.
		if (this.apsActivityId != null) {
			WdupPosApsActivityDialog wdupPosApsActivityDialog = new WdupPosApsActivityDialog(this.apsActivityId);
			if (wdupPosApsActivityDialog != null) {
				wdupPosApsActivityDialog.setVisible(true);
			}
		}
	}

	@Override
	public String getPrintOutput() {
		return " ";		//$NON-NLS-1$
	}

	@Override
	public String toString() {
		return getPrintOutput();
	}

}
