/*
 * Table cell marker for an optional AmsMessageBaseDO. It shows an on icon when a message base is
 * present and an off icon when it is not, and its text is the description, or empty when there is
 * none. A double-click opens CreateEditMessageBaseDoDialog for that message base in the stored
 * mode.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MessageBaseCellMarker implements Resources, EasyWorksDefaultCellMarker {
	
	/**
	 * Shared by all instances and loaded by the first constructor call.
	 */
	private static ImageIcon iconOn	 = null;
	private static ImageIcon iconOff = null;
	
	private ResourcePool resource = ResourcePool.getInstance();
	
	private AmsMessageBaseDO messageBaseDo;
	
	private Ams2DialogMode dialogMode;
	
	public MessageBaseCellMarker(AmsMessageBaseDO messageBaseDo, Ams2DialogMode dialogMode) {
		if (iconOn == null) {
			iconOn = resource.getImageIcon(66451);
		}
		if (iconOff == null) {
			iconOff = resource.getImageIcon(66452);
		}
		this.dialogMode = dialogMode;
		this.messageBaseDo = messageBaseDo;
	}
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (messageBaseDo == null) {
			return;
		}
		
		CreateEditMessageBaseDoDialog ceDialog = new CreateEditMessageBaseDoDialog(null, null, messageBaseDo, dialogMode);
		ceDialog.setVisible(true);
	}
	
	@Override
	public ImageIcon getImageIcon() {
		if (messageBaseDo == null) {
			return iconOff;
		} else {
			return iconOn;
		}
	}

	@Override
	public String toString() {
		if (messageBaseDo == null) {
			return "";
		} else {
			return messageBaseDo.getDescription();
		}
	}

	@Override
	public String getPrintOutput() {
		// Printing uses the same text as the display, so it is empty when no message base is set.
		return toString();
	}

}
