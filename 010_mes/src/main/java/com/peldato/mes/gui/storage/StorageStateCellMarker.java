/*
 * Represents one storage state inside a table cell for the GUI table framework. The icon shows
 * whether a state is attached, printing yields the state's code, and a double click opens the
 * state's details read-only.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class StorageStateCellMarker implements GuiCellMarker {
	private ImageIcon iconOn;
	private ImageIcon iconOff;
	
	private ResourcePool resource = ResourcePool.getInstance();
	/**
	 * May be null. Every method checks it first, so an empty cell shows the off icon, prints and
	 * displays an empty string, and ignores double clicks.
	 */
	private MlStorageStateDO stateDO = null;
	
	public StorageStateCellMarker(MlStorageStateDO stateDO) {
		this.stateDO = stateDO;
		setIcons();
	}
	
	/**
	 * Initializes imageicons
	 */
	private void setIcons() {
		if (this.iconOn == null) {
			this.iconOn = resource.getImageIcon(66451);
		}
		if (this.iconOff == null) {
			this.iconOff = resource.getImageIcon(66452);
		}				
	}

	@Override
	public void onDoubleClick(MouseEvent eventObject) {
		if (stateDO == null) {
			return;
		}
		StorageStateDetailPanel detailPanel = new StorageStateDetailPanel();
		// View mode makes the panel's setControlsEditability disable every control, so the dialog
		// only displays the state.
		detailPanel.setViewMode(DetailPanel.ViewMode.View);
		detailPanel.setContent(stateDO);
		DetailDialog detailDialog = new DetailDialog(detailPanel);
		detailDialog.showDialog();
	}

	@Override
	public ImageIcon getImageIcon() {
		if (stateDO != null) {
			return this.iconOn;
		} else {
			return this.iconOff;
		}
	}

	@Override
	public String getPrintOutput() {
		if (stateDO == null) {
			return "";
		}
		return stateDO.getCode();
	}
	
	@Override
	public String toString() {
		if (stateDO == null) {
			return "";
		} else {
			// For example, code "BLK" with description "Blocked" gives "BLK - Blocked"; a null
			// description is concatenated as the text "null".
			return stateDO.getCode() + " - " + stateDO.getDescription(); 
		}
	}		
}
