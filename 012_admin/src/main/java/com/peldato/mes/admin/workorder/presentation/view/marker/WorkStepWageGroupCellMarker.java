/*
 * Wraps one wage-group record as a table cell value. The table shows it as number and description
 * through toString; it has no icon, no print text and no double-click behaviour.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepWageGroupCellMarker implements GuiCellMarker {

	private AdmLohngruppeInfoStruct wageGroup;

	public WorkStepWageGroupCellMarker(AdmLohngruppeInfoStruct aWageGroup) {
		this.wageGroup = aWageGroup;
	}

	@Override
	public String toString() {

		// A null wage group shows as a single space rather than an empty string.
		if (wageGroup == null) {
			return " ";
		}

		return wageGroup.lohnNr + " - " + wageGroup.lohnBez;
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
