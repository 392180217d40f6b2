/*
 * Renders a table cell as an icon showing whether text lines exist, and opens those lines in a
 * read-only ServiceRepTextPanel on double-click.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class ServiceRepTextCellMarker implements EasyWorksDefaultCellMarker{
	
	/**
	 * Static, so all instances share the two icons, loaded once by the first instance created.
	 */
	private static ImageIcon iconOn;
	private static ImageIcon iconOff;
	private ResourcePool resource = ResourcePool.getInstance();
	private List<String> txtList;
	
	
	public ServiceRepTextCellMarker (List<String> txtList) {
		this.txtList = txtList;
		setIcons();
	}
	
	private void setIcons() {
		
		if (iconOn == null) {
			iconOn = resource.getImageIcon(66451);									
		}
		
		if(iconOff == null) {
			iconOff =  resource.getImageIcon(66452);
		}
	}
	
	public ImageIcon getImageIcon() {
		// A null or empty list gives the off icon.
		if (txtList != null && txtList.size() > 0) {
			return iconOn;
		}
		return iconOff;		
	}
	
	public String toString() {
		// The cell shows a single space instead of text, and getPrintOutput returns the same
		// value.
		return " ";
	}

	public String getPrintOutput() {
		return toString();
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		// The event is marked consumed whether or not a dialog opens.
		mouseEvent.consume();
		
		if (txtList != null && txtList.size() > 0) {
			ServiceRepTextPanel txtPanel = new ServiceRepTextPanel(ServiceRepMainPanel.VIEW, false);
			txtPanel.setInitialMessageText(txtList);
			txtPanel.setVisible(true);
		}
	}


}
