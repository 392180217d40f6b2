/*
 * Displays a user skill as "id - description", or a single blank when no skill is given. The cell
 * has no icon and no print output, and double-clicks do nothing.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Skill;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkStepUserSkillCellMarker implements GuiCellMarker
{
	private Skill userSkill;

	public WorkStepUserSkillCellMarker(final Skill aUserSkill)
	{
		this.userSkill = aUserSkill;
	}

	@Override
	public String toString()
	{
		// Example: skill id 3 with description Welding gives "3 - Welding".
		if (userSkill == null)
			return " ";
		else
			return userSkill.getSkillId() + " - " + userSkill.getSkillBez();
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
