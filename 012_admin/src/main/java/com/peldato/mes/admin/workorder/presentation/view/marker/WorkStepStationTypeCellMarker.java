/*
 * Displays a station type by its CODE_BEZ text, or a single blank when no type is given. The cell
 * has no icon and no print output, and double-clicks do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepStationTypeCellMarker implements GuiCellMarker
{
	private AdmBdeKonfigData stationType;

	public WorkStepStationTypeCellMarker(final AdmBdeKonfigData aStationType)
	{
		this.stationType = aStationType;
	}

	@Override
	public String toString()
	{
		// Only the station type object is null-checked; CODE_BEZ is returned as it is.
		if (stationType == null)
			return " ";
		else
			return stationType.CODE_BEZ;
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
