/*
 * Renders an alert reference in a table cell: an on icon and the alert description when an alert
 * is set, an off icon and empty text when it is not. A double-click opens the alert in
 * CreateEditAlertDialog with the dialog mode given at construction.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class AlertCellMarker implements Resources, EasyWorksDefaultCellMarker{
	
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	
	private AmsAlertDO alertDo;
	private ResourcePool resource = ResourcePool.getInstance();
	private Ams2DialogMode dialogMode;
	
	public AlertCellMarker(AmsAlertDO alertDo, Ams2DialogMode dialogMode){
		// The icons are static, loaded by the first construction only, and then shared by all
		// markers.
		if(iconOn == null){
			iconOn = resource.getImageIcon(66451);
		}
		if(iconOff == null){
			iconOff = resource.getImageIcon(66452);
		}
		this.dialogMode = dialogMode;
		this.alertDo = alertDo;
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		if(alertDo == null) {
			return;
		}
		CreateEditAlertDialog ceDialog = new CreateEditAlertDialog(null, alertDo, null, dialogMode);
		ceDialog.setVisible(true);
	}
	
	public ImageIcon getImageIcon() {
		if(alertDo == null){
			return iconOff;
		}else{
			return iconOn;
		}
	}
	
	@Override
	public String toString() {
		if(alertDo == null) {
			return "";
		}
		return alertDo.getDescription();
	}
	
	/**
	 * Printing reuses toString, so printed and shown text always match.
	 */
	public String getPrintOutput() {
		return this.toString();
	}
}
