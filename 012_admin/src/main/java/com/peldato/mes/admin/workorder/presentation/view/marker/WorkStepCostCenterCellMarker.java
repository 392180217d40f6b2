/*
 * Displays a cost center as "number - description", or a single blank when none is given. The cell
 * has no icon and no print output, and double-clicks do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepCostCenterCellMarker implements GuiCellMarker
{
	private AdmKostenstelleInfoStruct costCenter;

	public WorkStepCostCenterCellMarker(final AdmKostenstelleInfoStruct aCostCenter)
	{
		this.costCenter = aCostCenter;
	}

	@Override
	public String toString()
	{
		// Example: number 100 with description Assembly gives "100 - Assembly". The description
		// comes from getKstBez(true).
		if (costCenter == null)
			return " ";
		else
			return costCenter.KST_NR + " - " + costCenter.getKstBez(true);
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// Nothing to do
	}

	@Override
	public ImageIcon getImageIcon()
	{
		return null;
	}

	@Override
	public String getPrintOutput()
	{
		return null;
	}
}
