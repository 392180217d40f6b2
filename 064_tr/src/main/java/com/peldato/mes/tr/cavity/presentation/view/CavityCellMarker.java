/*
 * Shows a table cell icon that tells whether a top part id is set, and on double-click opens a
 * ShowCavityDialog for that id, serial number and reference date. Both icons live in static fields
 * shared by every marker and are loaded from the resource pool by the first constructor that finds
 * them null.
 */
package com.peldato.mes.tr.cavity.presentation.view;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;

public class CavityCellMarker implements GuiCellMarker {

	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	private final ResourcePool resource = ResourcePool.getInstance();
	private final Long pmIdTop;
	private final long snrId;
	/**
	 * Stays 0 when the constructor gets a null date, and that 0 is then passed on to the dialog.
	 */
	private long refDate; 
	
	public CavityCellMarker(Long aPmIdTop, long aSnrId, Date aRefDate) {
		this.pmIdTop = aPmIdTop;
		this.snrId = aSnrId;
		if(aRefDate != null) refDate = aRefDate.getTime();
		setIcons();
	}
	
	private void setIcons() {
		if (iconOn == null) {
			iconOn = resource.getImageIcon(66451);
		}
		if (iconOff == null) {
			iconOff = resource.getImageIcon(66452);
		}
	}
	
	public ImageIcon getImageIcon() {
		if (pmIdTop != null) {
			return iconOn;
		} else {
			return iconOff;
		}
	}
	
	public void onDoubleClick(MouseEvent mouseEvent) {
		// The event is consumed before the null check, so it goes no further even when no dialog
		// opens.
		mouseEvent.consume();
		if (pmIdTop != null) {
			ShowCavityDialog showSkillDialog = new ShowCavityDialog(pmIdTop, snrId, refDate);
			showSkillDialog.setVisible(true);
		}
	}
	
	public String getPrintOutput() {
		// A single blank, so printed or exported tables show no text in place of the icon.
		return " ";
	}
	
	@Override
	public String toString() {
		return getPrintOutput();
	}

}
