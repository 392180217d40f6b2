/*
 * Modal dialog that hosts a SkillMapPanel for one person and saves its skill assignments on OK.
 * The title text carries the person's user id. When OK is pressed and the panel reports a change,
 * the table's whole list of user-skill records is sent to PersonService.assignSkillToUser. If that
 * fails, the error is reported and the dialog stays open.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeUserSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

/**
 * Dialog dienet um Skill zu einem Pers zu map.d.h. zu assoziieren.
 */
public class SkillMapDialog extends GuiDialog {

    private static final long serialVersionUID = -7443749539687860676L;

    private SkillMapPanel mapPanel;

    private BdePersStammDO persStamm;

    /**
     * Dialog dienet um Skill zu einem Pers zu mappen.
     */
    public SkillMapDialog(Component aComp, BdePersStammDO aPersStamm) {
        super(aComp);
        persStamm = aPersStamm;
        setTitleTitle(85953);
        setTitleText(new ResourceMessage(85957, new Object[] { persStamm.getBdeUserid() }));
        setModal(true);
        setMinimumSize(new Dimension(650, 330));
        setPreferredSize(new Dimension(650, 330));

        // The panel loads its lists and table for this person as soon as it is built.
        mapPanel = new SkillMapPanel(persStamm.getPersId());
        add(mapPanel);
        addButton(GuiButton.CANCEL_ACTION_ID);
        addButton(GuiButton.OK_ACTION_ID);
    }

    @Override
    public void doAction(GuiAction action) {
        /*
         * Beim OK_ACTION_ID bei Aenderungen alle zugewiesenen Skills speichern
         */
        if (GuiButton.OK_ACTION_ID.equals(action.getActionId())
                        && (mapPanel.updated || mapPanel.getTableModel().dataChanged)) {
            @SuppressWarnings("unchecked")
            List<BdeUserSkillDO> userSkills = (List<BdeUserSkillDO>)mapPanel.getAssignedSkillsTable()
                            .getModel().getValueList();
            try {
                ServiceLocator.getService(PersonService.class)
                                .assignSkillToUser(MesContext.instance().getSessionContext(),
                                                persStamm.getPersId(), userSkills, MesContext
                                                                .instance().getPersId());
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th,
                                ExceptionSource.SERVER);
                // Skipping super keeps the dialog open after a failed save.
                return;
            }
        }
        if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
            // Cancel disposes the dialog itself before GuiDialog's own handling runs.
            dispose();
        }
        super.doAction(action);
    }

}
