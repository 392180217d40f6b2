/*
 * Shows a storage type in a table cell. The icon tells whether a type is attached, printing gives
 * the type's code, toString gives code and description, and a double click opens a read-only type
 * detail dialog.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class StorageTypeCellMarker implements GuiCellMarker {
	
	private ImageIcon iconOn;
	private ImageIcon iconOff;
	
	private ResourcePool resource = ResourcePool.getInstance();
	/**
	 * May be null. Each method checks it first, giving the off icon, empty text and no dialog for
	 * an empty cell.
	 */
	private MlStorageTypeDO typeDO = null;
	
	
	public StorageTypeCellMarker(MlStorageTypeDO typeDO) {
		this.typeDO = typeDO;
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
		if (typeDO == null) {
			return;
		}
		StorageTypeDetailPanel detailPanel = new StorageTypeDetailPanel();
		// View mode makes the detail panel show the type without letting it be edited.
		detailPanel.setViewMode(DetailPanel.ViewMode.View);
		detailPanel.setContent(this.typeDO);
		DetailDialog detailDialog = new DetailDialog(detailPanel);
		detailDialog.showDialog();
	}

	@Override
	public ImageIcon getImageIcon() {
		if (typeDO != null) {
			return this.iconOn;
		} else {
			return this.iconOff;
		}
	}
	
	@Override
	public String getPrintOutput() {
		if (this.typeDO == null) {
			return "";
		}
		return this.typeDO.getCode();
	}

	@Override
	public String toString() {
		if (this.typeDO == null) {
			return "";
		}
		// A null description appears as the text "null"; for example, code "T1" shows "T1 - null".
		return this.typeDO.getCode() + " - " + this.typeDO.getDescription();
	}
}
