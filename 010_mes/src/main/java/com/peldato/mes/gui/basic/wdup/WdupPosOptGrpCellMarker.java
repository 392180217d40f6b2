/*
 * Table cell marker that shows one of two shared icons depending on whether an optimization group
 * id is present. On double-click it opens a dialog for that group. The icons are loaded into
 * static fields once and reused across instances, and the print text is a single blank.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Zellmarker für die Optimierungsgruppe einer DUP AP Position
 */
public class WdupPosOptGrpCellMarker implements GuiCellMarker {

	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;

	private ResourcePool resource = ResourcePool.getInstance();

	private Long wdupPosOptGrpId;

	/**
	 * Constructor
	 *
	 * @param wdupPosOptGrpId
	 */
	public WdupPosOptGrpCellMarker(Long wdupPosOptGrpId) {
		this.wdupPosOptGrpId = wdupPosOptGrpId;
		setIcons();
	}

	private void setIcons() {
		if (iconOn == null)
			iconOn = resource.getImageIcon(66451);
		if (iconOff == null)
			iconOff = resource.getImageIcon(66452);
	}

	@Override
	public ImageIcon getImageIcon() {
		// Only null counts as absent, so any non-null id, including 0, shows iconOn and also opens
		// the dialog.
		if (wdupPosOptGrpId != null)
			return iconOn;
		else
			return iconOff;
	}

	@Override
	public void onDoubleClick(MouseEvent e) {
		e.consume();

		if (wdupPosOptGrpId != null) {
			ShowWdupPosOptGrpDialog showOptGrpDialog = new ShowWdupPosOptGrpDialog(wdupPosOptGrpId);
			if (showOptGrpDialog != null) {
				showOptGrpDialog.setVisible(true);
			}
		}
	}

	@Override
	public String getPrintOutput() {
		return " "; //$NON-NLS-1$
	}

	@Override
	public String toString() {
		return getPrintOutput();
	}

}
