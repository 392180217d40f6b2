/*
 * Displays a Code object as the cell text, or a single blank when none is given. The cell has no
 * icon and no print output, and it ignores double-clicks.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepCodeCellMarker implements GuiCellMarker
{
	private Code code;

	public WorkStepCodeCellMarker(final Code aCode)
	{
		this.code = aCode;
	}

	@Override
	public String toString()
	{
		// The null check keeps toString from dereferencing a missing code.
		if (code == null)
			return " ";
		return code.toString();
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
