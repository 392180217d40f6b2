/*
 * Shows an active or inactive icon depending on whether the work step reports attributes. A
 * double-click on a step that has attributes opens an AttributeAssignmentDialog of type WORKSTEP
 * for it. The dialog is addressed by a branch key built from the step and titled with the step's
 * description.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepAttributeCellMarker implements EasyWorksDefaultCellMarker, Resources.Images
{
	/**
	 * Must be non-null, because every method dereferences it without a check.
	 */
	private BdeWdupPosDO workStep;
	private ImageIcon infoIcon, infoIconInactive;

	/**
	 * @param aWorkStep
	 */
	public WorkStepAttributeCellMarker(final BdeWdupPosDO aWorkStep)
	{
		workStep = aWorkStep;
		// Each instance loads its own pair of icons instead of sharing static ones.
		infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// Leaves if the work step has no attributes
		if (!workStep.isHasAttributes())
		{
			return;
		}

		AttributeAssignmentDialog dialog = null;

		// The key is built from the step's anlauf value, its id and its wdup id, in that order.
		BdeWdupPosDOBranchKey branchKey = new BdeWdupPosDOBranchKey(workStep.getAnlauf(), workStep.getId(),
				workStep.getWdupId());
		dialog = new AttributeAssignmentDialog(MesAttributeType.WORKSTEP, branchKey, workStep.getAgBeschr(), false);
		dialog.setVisible(true);
	}

	@Override
	public ImageIcon getImageIcon()
	{
		if (workStep.isHasAttributes())
		{
			return infoIcon;
		}
		else
		{
			return infoIconInactive;
		}
	}

	@Override
	public String getPrintOutput()
	{
		// Print output and display text are both the single blank returned by toString.
		return toString();
	}
	
	@Override
	public String toString()
	{
		return " ";
	}

}
