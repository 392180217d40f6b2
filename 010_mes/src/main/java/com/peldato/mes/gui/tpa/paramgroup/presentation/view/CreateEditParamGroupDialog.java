/*
 * Modal dialog to create, view or edit a TPA parameter group with name and description fields. The
 * mode chooses the title, the buttons and which fields are editable: VIEW gets only Close, while
 * NEW and EDIT get OK and Cancel. VIEW and EDIT first copy the group selected in the owning
 * TPAParamGroupDialog into the fields. On OK, NEW builds a new group for the current plant and
 * EDIT refills the selected group, and each is passed to TPAController. The dialog closes only if
 * a DO could be built.
 */
package com.peldato.mes.gui.tpa.paramgroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;

@SuppressWarnings("serial")
public class CreateEditParamGroupDialog extends GuiDialog {

    /**
     * Source of the selected group for VIEW and EDIT; the selection is asked for again on every
     * use.
     */
    private TPAParamGroupDialog main;

    private GuiGridBagPanel valuePanel;
    private GuiTextField txtName;
    private GuiTextField txtDesc;
    private ViewMode mode;


    /**
     * Creates the dialog for creating, viewing or editing a parameter group.
     *
     * @param frame the parent frame
     * @param aMain the parameter group dialog providing the selected group
     * @param aMode the view mode
     */
    @SuppressWarnings("WeakerAccess")
    public CreateEditParamGroupDialog(Frame frame, TPAParamGroupDialog aMain, ViewMode aMode) {
        super(frame);
        main = aMain;
        mode = aMode;

        setModal(true);
        // The title text follows the mode, while the title line set below is the same for all
        // modes.
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(82385);
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(82386);
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(82387);
        }
        setTitleTitle(82388);
        setModal(true);
        // VIEW gets only Close, so OK can never arrive in VIEW mode.
        if (!mode.equals(ViewMode.VIEW)) {
            this.addButton(GuiButton.OK_ACTION_ID);
            this.addButton(GuiButton.CANCEL_ACTION_ID);
        } else {
            this.addButton(GuiButton.CLOSE_ACTION_ID);
        }
        add(getValuePanel());
        if (mode.equals(ViewMode.VIEW)) {
            setFieldValues();
            getTxtName().setEnabled(false);
            getTxtDesc().setEnabled(false);
        }
        if (mode.equals(ViewMode.EDIT)) {
            setFieldValues();
            getTxtDesc().setEnabled(true);
            // In EDIT only the description can change and the name stays fixed, matching the
            // controller call that updates just the description.
            getTxtName().setEnabled(false);
        }
    }

    private void setFieldValues() {
        // Requires a selected group, since its getters are called on it directly.
        GloTpaParamGroupDO gloTpaParamGroupDO = main.getSelectedParamGroup();
        getTxtName().setValue(gloTpaParamGroupDO.getName());
        getTxtDesc().setValue(gloTpaParamGroupDO.getDesc());
    }

    /**
     * This method initializes valuePanel
     *
     * @return com.peldato.gui.layout.GuiGridBagPanel
     */
    private GuiGridBagPanel getValuePanel() {
        if (valuePanel == null) {
            valuePanel = new GuiGridBagPanel(1);
            valuePanel.add(new GuiLabelComponent(58525, getTxtName()));
            valuePanel.add(new GuiLabelComponent(68162, getTxtDesc()));
        }
        return valuePanel;
    }

    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.setMandatory(true);
        }
        return txtName;
    }

    private GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void doAction(GuiAction action) {
        // Close and Cancel both dispose the dialog without saving.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
                || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            this.dispose();
        }
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (mode.equals(ViewMode.NEW)) {
                int i = createParamGroup();
                // A negative result keeps the dialog open, so the user can try again after an
                // error was reported.
                if (i >= 0) {
                    this.dispose();
                }
            }
            if (mode.equals(ViewMode.EDIT)) {
                int i = updateParamGroup();
                if (i >= 0) {
                    this.dispose();
                }
            }
        }
    }

    /**
     * Returns 0 after handing the DO to the controller, or -1 when fillDO yielded null.
     */
    private int createParamGroup() {
        GloTpaParamGroupDO aDO = getNewTpaParamGroupDO();
        if (aDO != null) {
            TPAController.getInstance().createTpaParamGroup(aDO);
            return 0;
        }
        return -1;
    }

    private int updateParamGroup() {
        GloTpaParamGroupDO aDO = getEditedParamGroupDO();
        if (aDO != null) {
            TPAController.getInstance().updateTpaParamGroupDescription(aDO);
            return 0;
        }
        return -1;
    }

    private GloTpaParamGroupDO getNewTpaParamGroupDO() {
        GloTpaParamGroupDO o = new GloTpaParamGroupDO();
        // The plant id comes from the session context, so a new group belongs to the current
        // plant.
        o.setPlantId(MesContext.instance().getWerkId());
        return fillDO(o);
    }

    public GloTpaParamGroupDO getEditedParamGroupDO() {
        // The selected group is filled in place, not copied.
        GloTpaParamGroupDO o = main.getSelectedParamGroup();
        if (o != null) {
            return fillDO(o);
        }
        LogHandler.error("Selected GloTpaParamDO object = null!");
        return null;
    }

    private GloTpaParamGroupDO fillDO(GloTpaParamGroupDO o) {
        // Any Throwable while reading fields or context goes to the exception handler and makes
        // the result null, which the create and update paths turn into -1.
        try {
            o.setDesc(getTxtDesc().getValue());
            o.setName(getTxtName().getValue());
            o.setUserId(MesContext.instance().getPersId());
            return o;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }
}
