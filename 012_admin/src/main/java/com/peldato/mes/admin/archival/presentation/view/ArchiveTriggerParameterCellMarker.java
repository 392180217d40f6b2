/*
 * A table cell marker that shows an on or off icon depending on whether the archive policy has any
 * trigger parameters, and opens a dialog listing those parameters on double click. The two icons
 * are static, so every instance shares them. The first constructor call loads each icon, and later
 * instances reuse it. The cell text is a single blank, so the icon is the only visible content.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyTrgParamDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class ArchiveTriggerParameterCellMarker implements EasyWorksDefaultCellMarker
{
	private static ImageIcon iconOn = null;

	private static ImageIcon iconOff = null;

	private List<BdeArchivPolicyTrgParamDO> triggerParams = null;

	private BdeArchivPolicyDO.ARCHIVITEM archivItem = null;

	public ArchiveTriggerParameterCellMarker(List<BdeArchivPolicyTrgParamDO> triggerParams, BdeArchivPolicyDO.ARCHIVITEM archivItem)
	{
		if (iconOn == null)
		{
			iconOn = ResourcePool.getInstance().getImageIcon(66451);
		}
		if (iconOff == null)
		{
			iconOff = ResourcePool.getInstance().getImageIcon(66452);
		}
		this.triggerParams = triggerParams;
		this.archivItem = archivItem;
	}

    public ImageIcon getImageIcon(){
            // A null list and an empty list both give the off icon. Only a list with at least one
            // entry shows the on icon.
            if (triggerParams != null && triggerParams.size() > 0)
                    return iconOn;
            return iconOff;
    }

	@Override
	public String toString()
	{
		// Returns a blank instead of an empty string, so the cell shows only the icon;
		// getPrintOutput prints this same blank.
		return " ";
	}

	public String getPrintOutput()
	{
		return toString();
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// Uses the same test as getImageIcon, so double clicking a cell that shows the off icon
		// does nothing.
		if (triggerParams != null && triggerParams.size() > 0)
		{
			ArchiveTriggerParamCellMarkerDialog paramDialog = 
				new ArchiveTriggerParamCellMarkerDialog(triggerParams, archivItem);
			paramDialog.setVisible(true);
		}
	}
}
