/*
 * A table cell marker for one ADIS entry. Its text gives the failure and image counts as
 * "failures/images", its icon shows whether either list is present, and a double click opens the
 * entry in a view-mode dialog.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Cell marker showing the number of failures and images assigned to an ADIS entry.
 */
public class AdisImageFailureCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * Both icons are shared by all markers and loaded only when still null at construction.
	 */
	private static ImageIcon icon;
	private static ImageIcon iconInactive;
	private GloAdisDO adisDo;

	public AdisImageFailureCellMarker(GloAdisDO adisDo){
		if(icon == null){
			icon = ResourcePool.getInstance().getImageIcon(66451);
		}
		if(iconInactive == null){
			iconInactive = ResourcePool.getInstance().getImageIcon(66452);
		}
        this.adisDo = adisDo;
	}


	public ImageIcon getImageIcon() {
		// A present but empty list still counts, so an entry with empty lists gets the active
		// icon.
		if (adisDo != null &&
			(adisDo.getAdisImageList() != null || adisDo.getAdisFailureList() != null)) {
			return icon;
		}
		return iconInactive;

	}

	public String getPrintOutput() {
        return toString();
	}


	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// A fresh controller is created for each double click.
		AdisImageFailureAssignDialog dialog = new AdisImageFailureAssignDialog(adisDo, new AdisMaintenanceController(), AdisImageDialogMode.VIEW);
		dialog.setVisible(true);
	}



	@Override
	public String toString() {
		if (adisDo != null &&
				(adisDo.getAdisImageList() != null || adisDo.getAdisFailureList() != null)) {
			int numberOfFailures = adisDo.getAdisFailureList() == null ? 0 : adisDo.getAdisFailureList().size();
			int numberOfFailureImages = adisDo.getAdisImageList() == null ? 0 : adisDo.getAdisImageList().size();
			// For example, 3 failures and 2 images give "3/2"; a null list counts as 0.
			return String.format("%d/%d", numberOfFailures, numberOfFailureImages);
		}
		return "0/0";
	}

}
