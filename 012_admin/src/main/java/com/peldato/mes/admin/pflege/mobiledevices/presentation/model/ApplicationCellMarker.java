/*
 * Table cell marker that shows one of two icons, depending on whether an application id is
 * present. On double-click it hands that id to the delegate so the surrounding view can open the
 * application. Its print output is a single space, so printed tables show no icon text.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ApplicationCellMarker implements GuiCellMarker {

	private ImageIcon iconOn;
	private ImageIcon iconOff;
	private ResourcePool resource = ResourcePool.getInstance();
	private Long applicationId;
	private ApplicationCellMarkerDelegate delegate;
	
	public ApplicationCellMarker(Long applicationId, ApplicationCellMarkerDelegate delegate) {
		this.applicationId = applicationId;
		this.delegate = delegate;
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

	@Override
	public void onDoubleClick(MouseEvent e) {
		// Rows without an application id ignore double-clicks, so the delegate only ever receives
		// a non-null id.
		if (applicationId == null) {
			return;
		}
		delegate.showApplicationWithId(this, applicationId);
	}

	@Override
	public ImageIcon getImageIcon() {
		if (applicationId != null) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	@Override
	public String getPrintOutput() {
		return toString();
	}
	
	public String toString() {
		return " ";
	}
}
