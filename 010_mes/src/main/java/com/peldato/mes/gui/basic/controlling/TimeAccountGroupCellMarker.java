/*
 * Shows a time account group's name with an icon in a table cell and opens the group's edit dialog
 * in view mode when the cell is double-clicked. A null group yields empty text, no icon, and no
 * dialog.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class TimeAccountGroupCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

	private static final ImageIcon ICON_ON    = ResourcePool.getInstance().getImageIcon(66451);

	private BdeTimeAccountGroupDO timeAccountGroup			= null;

	public TimeAccountGroupCellMarker(BdeTimeAccountGroupDO aTimeAccountGroup){
		this.timeAccountGroup		= aTimeAccountGroup;
	}
	/**
	 * Opens a read-only view of the group; a null group does nothing.
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (timeAccountGroup != null) {
			TimeAccountGroupEditDialog editDialog = new TimeAccountGroupEditDialog(this.timeAccountGroup, TimeAccountGroupEditDialog.ViewMode.MODE_VIEW);
			editDialog.setVisible(true);
		}
	}

	@Override
	public String toString() {
		// The group name is both the cell text and, through getPrintOutput, the printed value.
		if ( timeAccountGroup != null ){
			return timeAccountGroup.getName();
		}
		return "";
	}
	@Override
	public ImageIcon getImageIcon() {
		// Without a group the cell shows no icon at all rather than an off icon.
		if ( timeAccountGroup != null ){
			return ICON_ON;
		}
		return null;
	}

	@Override
	public String getPrintOutput() {
	    return toString();
	}
}
