/*
 * Modal dialog that edits which skills are assigned to one catalog entry, through a
 * WdupCatalogSkillMapPanel. On OK, if the panel or its table model reports a change, the skill ids
 * of all table rows go to AdminService in one call. The id that call returns is stored on the
 * catalog object. Cancel disposes the dialog.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogSkillDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WdupCatalogSkillMapDialog extends GuiDialog {

	private static final long serialVersionUID = 4210180098042053255L;
	private final WdupCatalogSkillMapPanel mapPanel;
	private final WdupCatalog wdupCatalogData;

    public WdupCatalogSkillMapDialog(Component aComp, WdupCatalog wdupCatalogData) {
        super(aComp);
        this.wdupCatalogData = wdupCatalogData;
        // title
        setTitleTitle(85953);
        // The first message argument is left empty; the catalog's name and its getAgBeschr value
        // fill the other two.
        setTitleText(new ResourceMessage(99677, new Object[] { "", wdupCatalogData.getName(), wdupCatalogData.getAgBeschr() }));
        setModal(true);
        setMinimumSize(new Dimension(650, 330));
        setPreferredSize(new Dimension(650, 330));
        mapPanel = new WdupCatalogSkillMapPanel(wdupCatalogData);
        this.add(mapPanel);
        // buttons
        addButton(GuiButton.CANCEL_ACTION_ID);
        addButton(GuiButton.OK_ACTION_ID);
    }

    @Override
    public void doAction(GuiAction action) {

        if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
            // only put data if either the manual updated or the table updated 
            if (mapPanel.updated || mapPanel.getTableModel().dataChanged) {
                List<BdeWdupCatalogSkillDO> wdupPosSkills = mapPanel.getAssignedSkillsTable().getModel().getValueList();
                // A set, so a skill listed in several rows is sent once.
                Set<Long> skillIds = new HashSet<>();
                for(BdeWdupCatalogSkillDO wdupPosSkill : wdupPosSkills) {
                	skillIds.add(wdupPosSkill.getSkillId());
                }
                Long newId;
				try {
					newId = ServiceLocator.getService(AdminService.class)
							.assignSkillsToWdupCatalog(
									MesContext.instance().getSessionContext(), 
									this.wdupCatalogData.getId(),
									skillIds, MesContext.instance().getPersId());
					// The returned id is written onto the catalog object the caller passed in, so
					// the caller sees the new assignment.
					this.wdupCatalogData.setWdupCatalogSkillId(newId);
				} catch (Throwable th) {
            		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            		// Returning here skips super.doAction, so the base handling of OK does not run
            		// after a failed save.
            		return;
				}
            }
        }
        if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
            this.dispose();
        }

        // Reached for OK after a successful or skipped save, for Cancel after dispose, and for any
        // other action.
        super.doAction(action);
    }
}
