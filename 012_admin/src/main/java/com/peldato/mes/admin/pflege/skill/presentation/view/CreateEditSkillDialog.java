/*
 * Modal dialog for entering or showing one skill's level and description, whose fields and buttons
 * depend on the ViewMode passed in. The constructor builds the form and, when a skill is given,
 * fills both fields from it. On OK, doAction reads both fields and keeps the dialog open if that
 * throws. After the dialog closes, the caller gets the result from getSkillDO, which either
 * updates the given skill or builds a new one from the fields and the current MesContext.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;

public class CreateEditSkillDialog extends GuiDialog {

    private static final long serialVersionUID = -58184943522587549L;

    private GuiTextField nmbSkillLevel = new GuiTextField();

    private GuiTextField txtDesc = new GuiTextField();

    private GuiGridBagPanel panel = new GuiGridBagPanel(1);

    private BdeSkillDO skill;

    private ViewMode viewMode;

    /**
     * Eine Dialog um ein neuen Skill anlegen können.
     */
    public CreateEditSkillDialog(Component owner, BdeSkillDO aSkillDO, ViewMode aViewMode) {
        // aSkillDO may be null for a new skill; it and aViewMode must be stored before init runs,
        // because init reads both.
        super(owner);
        skill = aSkillDO;
        viewMode = aViewMode;
        setNames();
        init();
        setModal(true);
    }

    private void setNames() {
        nmbSkillLevel.setName("nmbSkillLevel");
        txtDesc.setName("txtDesc");
    }

    /**
     * Initialisiert Dialog.
     */
    private void init() {
        setSize(350, 200);
        setTitleText(85955, new Object[0]);
        setTitleTitle(85953);
        setResizable(false);
            
        nmbSkillLevel.setMandatory(true);
        nmbSkillLevel.setText(null);
        txtDesc.setMaxLength((BdeSkillDO.COLUMN.SKILL_BEZ.getMaxLength()));

        // VIEW makes both fields read-only and offers only a close button; EDIT locks just the
        // level, so an existing skill keeps its level; any other mode, such as NEW, leaves both
        // fields editable. Every mode except VIEW gets Cancel and OK.
        if (viewMode.equals(ViewMode.VIEW)) {
            nmbSkillLevel.setEditable(false);
            txtDesc.setEditable(false);
            addButton(GuiButton.CLOSE_ACTION_ID);
        } else {
            if (viewMode.equals(ViewMode.EDIT)) {
                nmbSkillLevel.setEditable(false);
            }
            addButton(GuiButton.CANCEL_ACTION_ID);
            addButton(GuiButton.OK_ACTION_ID);
        }
        
        // With no skill both fields stay empty, as for a new entry.
        if (skill != null) {
            nmbSkillLevel.setText(skill.getSkillLevel());
            txtDesc.setText(skill.getSkillBez());
        }

        panel.add(new GuiLabelComponent(68652, nmbSkillLevel));
        panel.add(new GuiLabelComponent(68162, txtDesc), panel.weight(1, 0));
        add(panel);
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
            try {
                // reading the fields validates the input
                nmbSkillLevel.getText();
                txtDesc.getValue();
            } catch (Exception ex) {
                // A failure is reported as a client error, and the return skips super.doAction, so
                // the dialog stays open for correction.
                MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
                return;
            }
        }
        super.doAction(action);
    }

    /**
     * Liefert ein Objekt vom Typ <code>BdeSkillDO</code> mit den Eigenschaften eines neuen Skills.
     * 
     * @return ein Objekt vom Typ <code>BdeSkillDO</code>.
     */
    public BdeSkillDO getSkillDO() {
        // An existing skill takes only the new description, matching the locked level field; a new
        // one also gets the level plus the user and werk ids of the current MesContext.
        if (skill != null) {
            skill.setSkillBez(txtDesc.getText());
        } else {
            skill = new BdeSkillDO();
            skill.setSkillBez(txtDesc.getText());
            skill.setSkillLevel(nmbSkillLevel.getText());
            skill.setUserId(MesContext.instance().getPersId());
            skill.setWerkId(MesContext.instance().getWerkId());
        }
        return skill;
    }

    /**
     * For Testing purpose
     * 
     * @param args Array of <code>String</code>.
     */
    public static void main(String[] args) {
        // Opens an empty dialog in NEW mode with no owner.
        CreateEditSkillDialog dialog = new CreateEditSkillDialog(null, null, ViewMode.NEW);
        dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        dialog.setVisible(true);
    }
}
