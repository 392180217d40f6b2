package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Dimension;
import java.util.List;

/**
 * Modal dialog for viewing, creating or editing one TPA data value; the title and buttons depend
 * on the view mode.
 */
public class TpaDataValueEditDialog extends GuiDialog {

    /**
     * Button which closes a TPA dataValue dialog.
     */
    private GuiButton closeButton;

    /**
     * Button which cancels editing/creating a TPA dataValue .
     */
    private GuiButton cancelButton;

    /**
     * Button which saves the edited/created TPA dataValue.
     */
    private GuiButton saveButton;
    private GuiAction closeAction;
    private GuiAction cancelAction;
    private GuiAction saveAction;

    /** View mode of the TPA dataValue dialog */
    private ViewMode mode;

    private TpaDataValueEditPanel dataValueEditPanel;
    private GloTpaDataValueBaseDO baseDO;
    private GloTpaDataBaseDO dataBaseDO;

    // Constructors
    /**
     * Konstruktor
     * 
     * @param aMode
     */
    public TpaDataValueEditDialog(ViewMode aMode, GloTpaDataValueBaseDO aBaseDO, GloTpaDataBaseDO aDataBaseDO) {
        mode = aMode;
        baseDO = aBaseDO;
        dataBaseDO = aDataBaseDO;
        // A mode other than EDIT, VIEW or NEW sets no title text, and a null mode fails here.
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(81886);
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(81887);
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(81888);
        }
        setTitleTitle(81885);

        setModal(true);

        // Only VIEW mode gets a single close button; every other mode gets save and cancel.
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        } else {
            addButton(getCloseAction());
        }
        // The edit panel is created here with the mode and both objects captured above, so these
        // fields must be set before this call.
        add(getParamValueEditPanel());
        setSize(new Dimension(574, 200));
    }

    /**
     * implemented for invoking close on action.
     */
    @Override
    public void doAction(GuiAction action) {
        // close on every action.
        dispose();
        // The dialog is disposed before the action goes to the superclass, so every button, save
        // included, closes it; the caller checks the action and then reads the panel's values.
        super.doAction(action);
    }

    /**
     * Valid only after a NEW edit; the cast fails if the panel returns a different value type.
     */
    public GloTpaDataValueEditDO createDataValue() {
        GloTpaDataValueEditDO aDO = (GloTpaDataValueEditDO) getParamValueEditPanel().getNewTpaParamValueDO();
        return aDO;
    }

    /**
     * Returns the panel's edited object for EDIT mode; it can still be called after the dialog is
     * disposed because the panel is kept.
     */
    public GloTpaDataValueBaseDO updateDataValue() {
        GloTpaDataValueBaseDO aDO = getParamValueEditPanel().getEditedParamValueDO();
        return aDO;
    }

    public List<String> getInfoTextList() {
        return getParamValueEditPanel().getInfoTextList();
    }

    public String getDescription() {
        return getParamValueEditPanel().getTxtDesc().getText();
    }

    // Getter/Setter--------------------------------------------------------------------------
    private TpaDataValueEditPanel getParamValueEditPanel() {
        if (dataValueEditPanel == null) {
            dataValueEditPanel = new TpaDataValueEditPanel(mode, baseDO, dataBaseDO);
        }
        return dataValueEditPanel;
    }

    /**
     * Returns the action for closing the dialog.
     */
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    /**
     * Returns the action for canceling the operation.
     */
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    /**
     * Returns the action which starts the saving process.
     */
    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

    /**
     * Returns the button for closing the dialog.
     * 
     * @return Close button.
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Returns the button for canceling the operation.
     * 
     * @return Cancel button.
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * Returns the button which starts the saving process.
     * 
     * @return Save button.
     */
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
}
