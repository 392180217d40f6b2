/*
 * Wizard step that holds a single TpHeadPanel in new mode and is valid only while the panel
 * reports a valid name. Each text-change action from the panel makes the wizard check validity
 * again, then the action goes on to the base class.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

public class TpHeadWizardStepTwo extends GuiWizardStep {
    private TpHeadWizard tpHeadWizard;
    private TpHeadPanel tpHeadPanel;

    public TpHeadWizardStepTwo(final TpHeadWizard aTpHeadWizard) {
        super(new GuiGridBagLayout(1));
        this.tpHeadWizard = aTpHeadWizard;
        init();
    }

    private void init() {
        add(getTpHeadPanel());
    }

    public TpHeadPanel getTpHeadPanel() {
        if (tpHeadPanel == null) {
            tpHeadPanel = new TpHeadPanel(ViewMode.NEW);
            // Registering this step routes the panel's actions, text changes among them, into
            // doAction.
            tpHeadPanel.addActionListener(this);
        }
        return tpHeadPanel;
    }

    public boolean isValidStep() {
        return getTpHeadPanel().isNameValid();
    }

    @Override
    public void doAction(final GuiAction action) {
        if (action.hasActionId(new GuiActionId[]{GuiTextField.CHANGE_ACTION})) {
            // Validation runs before the action is handed on, so the wizard sees the new state at
            // once.
            validateStep();
        }
        super.doAction(action);
    }
}
