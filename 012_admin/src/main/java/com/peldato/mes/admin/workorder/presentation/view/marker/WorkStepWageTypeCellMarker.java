/*
 * Wraps one wage-type record as a table cell value whose text comes from the record's own label
 * method. Icon, print output and double-click do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepWageTypeCellMarker implements GuiCellMarker {

	private AdmLohnartInfoStruct wageType;

	public WorkStepWageTypeCellMarker(AdmLohnartInfoStruct aWageType) {
		this.wageType = aWageType;
	}

	@Override
	public String toString() {

		// With no wage type, the cell shows a single space.
		if (wageType == null) {
			return " ";
		}

		return wageType.getLohnartBez(true);
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {

	}

	@Override
	public ImageIcon getImageIcon() {

		return null;
	}

	@Override
	public String getPrintOutput() {

		return null;
	}
}
