/*
 * Table cell marker that shows one of two shared icons depending on whether a skill id is set and
 * non-zero. On double-click it opens the skill dialog for that id. The icons are loaded into
 * static fields on first construction and reused by every instance, and the print text is a single
 * blank.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Zellmarker für die Skills einer DUP AP Position
 */
public class WdupPosSkillCellMarker implements GuiCellMarker {

	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;

	private final ResourcePool resource = ResourcePool.getInstance();

	private final Long wdupPosSkillId;

	private final List<BdeSkillDO> skills;

	/**
	 * Constructor
	 *
	 * @param wdupPosSkillId
	 * @param skillDO
	 */
	public WdupPosSkillCellMarker(Long wdupPosSkillId, List<BdeSkillDO> skillDO) {
		this.wdupPosSkillId = wdupPosSkillId;
		this.skills = skillDO;
		setIcons();
	}

	private void setIcons() {
		if (iconOn == null) {
			iconOn = resource.getImageIcon(66451);
		}
		if (iconOff == null) {
			iconOff = resource.getImageIcon(66452);
		}
	}

	@Override
	public ImageIcon getImageIcon() {
		// Null and 0 both count as having no skill, so 0 shows iconOff, while a negative id such
		// as -5 still shows iconOn.
		if (this.wdupPosSkillId != null && this.wdupPosSkillId != 0) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	@Override
	public void onDoubleClick(MouseEvent e) {
		e.consume();

		// Uses the same test as getImageIcon, so the dialog opens exactly when iconOn is shown.
		if (this.wdupPosSkillId != null && this.wdupPosSkillId != 0) {
			ShowWdupPosSkillDialog showSkillDialog = new ShowWdupPosSkillDialog(this.wdupPosSkillId);
            showSkillDialog.setVisible(true);
		}
	}

	@Override
	public String getPrintOutput() {
		return " ";		//$NON-NLS-1$
	}

	@Override
	public String toString() {
		return getPrintOutput();
	}

}
