/*
 * Marks a work step cell with an icon showing whether any of the given work plan activities share
 * the step's operation number. The cell text is that count, and a double-click opens a
 * WpActivityDialog listing the matching activities. Each call filters the activity list again
 * against the work step taken from the dynamic work plan item, so nothing is cached between calls.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.activity.WpActivityDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

public class WorkStepActivityCellMarker implements GuiCellMarker
{
	List<BdeWpActivityDO> workPlanActivities;
	DynamicWorkplanItem dynamicWorkPlanItem;

	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
	private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);

	public WorkStepActivityCellMarker(final List<BdeWpActivityDO> aWorkPlanActivities,
			final DynamicWorkplanItem aDynamicWorkPlanItem)
	{
		this.workPlanActivities = aWorkPlanActivities;
		this.dynamicWorkPlanItem = aDynamicWorkPlanItem;
	}

	/**
	 * Counts the activities whose operation number equals the work step's. It returns 0 when the
	 * item is null or the list is null or empty, so callers only need to test against 0. Example:
	 * activities numbered 10, 20 and 10 with a step numbered 10 give 2.
	 */
	private int hasActivities()
	{
		if (dynamicWorkPlanItem != null && workPlanActivities != null && !workPlanActivities.isEmpty())
		{
			BdeWdupPosDO workStep = dynamicWorkPlanItem.getBdeWdupPosWithBdeErpGrpRefDO().getBdeWdupPosDO();
			return getActivitiesForWorkStep(workStep.getAsNr()).size();
		}
		return 0;
	}

	/**
	 * Compares with intValue(), so the step number and each activity's number must be non-null or
	 * unboxing throws. The result is a new list.
	 */
	private List<BdeWpActivityDO> getActivitiesForWorkStep(final Integer workStepNumber)
	{
		return workPlanActivities.stream()
				.filter(activity -> workStepNumber.intValue() == activity.getAsNr().intValue())
				.collect(Collectors.toList());
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// The count check comes first because a non-zero count guarantees that dynamicWorkPlanItem
		// is non-null before it is dereferenced below.
		if (hasActivities() != 0)
		{
			// The dialog takes an array of items, and here it holds only this cell's item.
			DynamicWorkplanItem[] workplanItems = new DynamicWorkplanItem[] { dynamicWorkPlanItem };
			BdeWdupPosDO workStep = dynamicWorkPlanItem.getBdeWdupPosWithBdeErpGrpRefDO().getBdeWdupPosDO();
			WpActivityDialog activityDialog = new WpActivityDialog(getActivitiesForWorkStep(workStep.getAsNr()),
					workplanItems);
			activityDialog.setVisible(true);
		}
	}

	@Override
	public ImageIcon getImageIcon()
	{
		if (hasActivities() != 0)
			return iconOn;
		else
			return iconOff;
	}

	@Override
	public String getPrintOutput()
	{
		return null;
	}

	@Override
	public String toString()
	{
		// Shows the count as text, for example "2", or a single blank when there are no matches.
		if (hasActivities() != 0)
			return Integer.toString(hasActivities());
		else
			return " ";
	}
}
