/*
 * Displays an ERP group as its number, a dash and its description, or a single blank when no group
 * is given. The marker supplies only text: the icon and the print output are null, and
 * double-clicks are ignored.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepErpGroupCellMarker implements GuiCellMarker
{
	private AdmErpGrpRefData erpGroup;

	/**
	 * @param aErpGroup
	 */
	public WorkStepErpGroupCellMarker(final AdmErpGrpRefData aErpGroup)
	{
		this.erpGroup = aErpGroup;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Example: group number 7 with description Welding gives "7 - Welding". The description
		// comes from getERP_GRP_BEZ(true).
		if (erpGroup == null)
			return " ";
		else
			return erpGroup.ERP_GRP_NR + " - " + erpGroup.getERP_GRP_BEZ(true);
	}

	/**
	 * @see com.peldato.gui.table.GuiCellMarker#onDoubleClick(java.awt.event.MouseEvent)
	 */
	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// Nothing to do
	}

	/**
	 * @see com.peldato.gui.table.GuiCellMarker#getImageIcon()
	 */
	@Override
	public ImageIcon getImageIcon()
	{
		// No icon is supplied for this column.
		return null;
	}

	/**
	 * @see com.peldato.gui.table.GuiCellMarker#getPrintOutput()
	 */
	@Override
	public String getPrintOutput()
	{
		// Print output is null, unlike toString, which never returns null for a missing group.
		return null;
	}
}
