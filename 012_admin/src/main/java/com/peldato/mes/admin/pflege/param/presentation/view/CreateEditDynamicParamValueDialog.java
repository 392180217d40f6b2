package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;

/**
 * Modal dialog for creating, editing or viewing one value of the parameter selected in the main
 * panel's table.
 */
public class CreateEditDynamicParamValueDialog extends GuiDialog {

	private DynamicParameterPanel main;
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private ViewMode mode;
	private EditDynamicParamValuePanel paramValueEditPanel;
	private Frame frame;

    /**
     * The constructor.
     * 
     * @param aFrame The main frame.
     * @param aMain The parent class.
     * @param aMode The mode for this dialog e.g. EDIT, VIEW or NEW
     */
    public CreateEditDynamicParamValueDialog(Frame aFrame, DynamicParameterPanel aMain, ViewMode aMode) {
        super(aFrame);
        frame = aFrame;
        main = aMain;
        mode = aMode;
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(87736); // Parameterwert bearbeiten. 
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(87737); // Parameterwert ansehen
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(87735); // Parameterwert anlegen
        }
        setTitleTitle(87734); // Dynamischer Parameterwert
        setModal(true);
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        }
        else
        	addButton(getCloseAction());
        add(getParamValueEditPanel());
    }

    /**
     * The CreateEditDynamicParamValueDialog is also an ActionParticipant that handles
     * all actions that were emitted by the CreateEditDynamicParamValueDialog object.
     * 
     * @param action the emitted action
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || 
        		action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
            dispose();
        // On OK the dialog stays open when the create or update step returns null.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (mode.equals(ViewMode.NEW)) {
            	BdeMesParamValueDO res = createParamValue();
                if (res != null) {
                	// show the new value in the values table
                	main.getDynamicParameterTablePanel().getDynamicParameterValueTableModel().addValue(res);
                	
                	// also add the value to the selected parameter itself
                	main.getDynamicParameterTablePanel().getSelectedParam().addWpaParamValue(res);
                	dispose();
                }
            }
            if (mode.equals(ViewMode.EDIT)) {
            	BdeMesParamValueDO res = updateParamValue();
                if (res != null) {
                	// After an edit the whole data for the selected parameter is reloaded instead
                	// of patching the table row.
                	main.reloadData(main.getDynamicParameterTablePanel().getSelectedParam());
                    dispose();
                }
            }
        }
    }

    /**
     * Method to create a new dynamic parameter value.
     * 
     * @return a new parameter value object
     */
    private BdeMesParamValueDO createParamValue() {
    	BdeMesParamValueDO result = null;
    	BdeMesParamValueDO aDO = getParamValueEditPanel().getNewMesParamValueDO();
        if (aDO != null) {
        	// The returned object from the controller, not the panel's one, is what the caller
        	// adds to the table.
        	result = DynamicParameterController.getInstance().createOrUpdateDynamicParamValue(aDO);
        }
        return result;
	}

    /**
     * Method to update an existing dynamic parameter value.
     * 
     * @return a pre-configured parameter value object
     */
    private BdeMesParamValueDO updateParamValue() {
    	BdeMesParamValueDO result = null;
    	BdeMesParamValueDO aDO = getParamValueEditPanel().getEditedParamValueDO();
        if (aDO != null) {
        	// Only while the selected parameter is INITIALIZED may the full value be written; in
        	// any other state only the description is updated.
        	if(!main.getDynamicParameterTablePanel().getSelectedParam().getState().equals(BdeMesParamDO.STATE.INITIALIZED)) {
        		result = DynamicParameterController.getInstance().updateDynamicParamValueDescription(aDO);
        	} else {
        		result = DynamicParameterController.getInstance().createOrUpdateDynamicParamValue(aDO);
        	}
        }
        return result;
    }
    
    /**
     * Getter for the parameter value panel in which all the necessary input
     * fields are shown.
     * 
     * @return a panel.
     */
    private EditDynamicParamValuePanel getParamValueEditPanel() {
        // Built with this dialog's mode, so the panel decides which fields are editable.
        if (paramValueEditPanel == null)
        	paramValueEditPanel = new EditDynamicParamValuePanel(frame, main, mode);
        return paramValueEditPanel;
    }

    /**
     * Getter for the close button action. The close action is emitted from the
     * close button.
     * 
     * @return GuiAction close action.
     */
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(
                    GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }
    
    /**
     * Getter for the cancel button action. The cancel action is emitted from 
     * the cancel button.
     * 
     * @return GuiAction cancel action.
     */
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID,
                    this);
        }
        return cancelAction;
    }

    /**
     * Getter for the save button action. The save action is emitted from the
     * save button.
     * 
     * @return GuiAction save action.
     */
    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID,
                    this);
        }
        return saveAction;
    }

    /**
     * Getter for the close button.
     * 
     * @return GuiButton close button.
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Getter for the cancel button.
     * 
     * @return GuiButton cancel button.
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * Getter for the save button.
     * 
     * @return GuiButton save button.
     */
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
}
