/*
 * Shows how many time accounts a group holds, as a count with an on or off icon, in a table cell.
 * Double-clicking a group that has accounts opens the assign dialog in view mode, which lists them
 * read-only. Every method relies on groupHasItems for its null checks.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class TimeAccountGroupAssignedItemsCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

	private static final ImageIcon ICON_ON    = ResourcePool.getInstance().getImageIcon(66451);
	private static final ImageIcon ICON_OFF = ResourcePool.getInstance().getImageIcon(67038);

	private BdeTimeAccountGroupDO timeAccountGroup			= null;

	public TimeAccountGroupAssignedItemsCellMarker(BdeTimeAccountGroupDO aTimeAccountGroup){
		this.timeAccountGroup		= aTimeAccountGroup;
	}
	/**
	 * Groups with no accounts, or a null group or list, open nothing.
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (groupHasItems()) {
			TimeAccountGroupAssignDialog assignDialog = new TimeAccountGroupAssignDialog(this.timeAccountGroup, TimeAccountGroupAssignDialog.ViewMode.MODE_VIEW);
			assignDialog.setVisible(true);
		}
	}

	@Override
	public String toString() {
		// Example: a group with three accounts shows "3"; a null group or null list shows "0".
		if ( groupHasItems() ){
			return String.valueOf(timeAccountGroup.getTimeAccountList().size());
		}
		return "0";
	}
	@Override
	public ImageIcon getImageIcon() {
		// The on icon marks groups with at least one account.
		if ( groupHasItems() ){
			return ICON_ON;
		}
		return ICON_OFF;
	}
	@Override
	public String getPrintOutput() {
	    return toString();
	}

	/**
	 * Null-safe test shared by text, icon and double-click.
	 */
	private boolean groupHasItems() {
		return  (   timeAccountGroup       != null
		        	&& timeAccountGroup.getTimeAccountList() != null
		        	&& timeAccountGroup.getTimeAccountList().size() > 0 );
	}
}
