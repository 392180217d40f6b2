/*
 * Maps an integer update state to a status icon from the ResourcePool. The cell text is always a
 * single blank, there is no print output, and double-clicks do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepUpdateStateCellMarker implements GuiCellMarker
{
	private int updateState;

	public WorkStepUpdateStateCellMarker(final int aUpdateState)
	{
		this.updateState = aUpdateState;
	}

	@Override
	public String toString()
	{
		return " ";
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// Nothing to do
	}

	@Override
	public ImageIcon getImageIcon()
	{
		// The icon is looked up on every call rather than stored in a field.
		ResourcePool resourcePool = ResourcePool.getInstance();

		// Icon resource id per update state
		switch (updateState)
		{
		// States -1 and 3 share one icon, and states 0, 1 and 8 share another. For example, state
		// 8 returns the same icon as state 0.
		case -1:
			return resourcePool.getImageIcon(67158);
		case 1:
			return resourcePool.getImageIcon(67040);
		case 0:
			return resourcePool.getImageIcon(67040);
		case 3:
			return resourcePool.getImageIcon(67158);
		case 4:
			return resourcePool.getImageIcon(67044);
		case 5:
			return resourcePool.getImageIcon(67045);
		case 6:
			return resourcePool.getImageIcon(67046);
		case 8:
			return resourcePool.getImageIcon(67040);
		case 7:
			return resourcePool.getImageIcon(69640);
		// Any other state, such as 2 or 9, gets no icon.
		default:
			return null;
		}
	}

	@Override
	public String getPrintOutput()
	{
		return null;
	}
}
