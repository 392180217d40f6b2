/*
 * Displays an APS overlap type through its toString, or a single blank when none is given. The
 * cell has no icon and no print output, and double-clicks do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepOverlapTypeCellMarker implements GuiCellMarker
{
	private ApsOverlapType overlapType;

	public WorkStepOverlapTypeCellMarker(final ApsOverlapType aOverlapType)
	{
		this.overlapType = aOverlapType;
	}

	@Override
	public String toString()
	{
		// The blank keeps empty cells from dereferencing a null overlap type.
		if (overlapType == null)
			return " ";
		return overlapType.toString();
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
