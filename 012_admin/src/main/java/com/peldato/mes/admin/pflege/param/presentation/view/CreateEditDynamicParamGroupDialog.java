package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;

/**
 * Modal dialog for creating, editing or viewing one dynamic parameter group of the owning group
 * dialog.
 */
public class CreateEditDynamicParamGroupDialog extends GuiDialog {

	private DynamicParamGroupDialog main;
	private GuiGridBagPanel valuePanel;
	private GuiTextField txtName;
	private GuiTextField txtDesc;
	private ViewMode mode;
	
    public CreateEditDynamicParamGroupDialog(Frame frame,
            DynamicParamGroupDialog aMain, ViewMode aMode) {
        super(frame);
        main = aMain;
        mode = aMode;
        
        setModal(true);
        // Title depends on the mode; an unknown mode leaves the title text unset.
        if (mode.equals(ViewMode.EDIT))
            setTitleText(82385);
        else if (mode.equals(ViewMode.VIEW))
            setTitleText(82386); // Dynamische Parametergruppe ansehen
        else if (mode.equals(ViewMode.NEW))
            setTitleText(82387);
        
        setTitleTitle(82388);
        setModal(true);
        if (!mode.equals(ViewMode.VIEW)) {
            // Buttons are added by id only, so doAction must compare action ids, not action
            // objects.
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        }
        else
        	addButton(GuiButton.CLOSE_ACTION_ID);
        
        add(getValuePanel());
        
        // if the mode is 'view' or 'edit'
        if (mode.equals(ViewMode.VIEW)) {
        	// VIEW and EDIT read the owner's current table selection; with no selection
        	// setFieldValues fails on null.
        	setFieldValues();
        	getTxtName().setEnabled(false);
        	getTxtDesc().setEnabled(false);
        }
        if (mode.equals(ViewMode.EDIT)) {
        	setFieldValues();
        	// The name stays read-only in EDIT because the update only sends the description.
        	getTxtDesc().setEnabled(true);
        	// only the description is editable
        	getTxtName().setEnabled(false);
        }
    }
    
    /**
     * Fills the input fields with the values of the selected parameter group.
     */
    private void setFieldValues() {
		// Precondition: a group row is selected in the owner table when called.
		BdeMesParamGroupDO gloTpaParamGroupDO = main.getSelectedParamGroup();
		getTxtName().setValue(gloTpaParamGroupDO.getName());
		getTxtDesc().setValue(gloTpaParamGroupDO.getDescription());
	}

	/**
     * Getter for the value panel.
     * 
     * @return a panel.
     */
    private GuiGridBagPanel getValuePanel() {
        if (valuePanel == null) {
            valuePanel = new GuiGridBagPanel(1);
            valuePanel.add(new GuiLabelComponent(58525, getTxtName()));
            valuePanel.add(new GuiLabelComponent(68162, getTxtDesc()));
        }
        return valuePanel;
    }
    
    /**
     * Getter for the textField for the parameter group name.
     * 
     * @return a textfield.
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Mandatory name field; the mandatory check is left to the text field itself.
            txtName.setMandatory(true);
        }
        return txtName;
    }
    
    /**
     * Getter for the textField for the parameter group description.
     * 
     * @return a textfield.
     */
    private GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }
    

    /**
     * The CreateEditDynamicParamGroupDialog is also an ActionParticipant that handles
     * all actions that were emitted by the CreateEditDynamicParamGroupDialog object.
     * 
     * @param action the emitted action
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || 
        		action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
            dispose();
        // OK in NEW or EDIT disposes only when the create or update step returned 0.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (mode.equals(ViewMode.NEW)) {
                int i = createParamGroup();
                if (i >= 0)
                    dispose();
            }
            if (mode.equals(ViewMode.EDIT)) {
                int i = updateParamGroup();
                if (i >= 0)
                    dispose();
            }
        }
    }

    /**
     * Method to create a new dynamic parameter group.
     * 
     * @return -1 if an error has occurred or 0 if the process was successful.
     */
    private int createParamGroup() {
    	// A null result means filling the fields threw; the error was already reported in fillDO.
    	BdeMesParamGroupDO aDO = getNewMesParamGroupDO();
        if (aDO != null) {
            DynamicParameterController.getInstance().createDynamicParamGroup(aDO);
            return 0;
        } else
            return -1;
    }

    /**
     * Method to update a selected dynamic parameter group.
     * 
     * @return -1 if an error has occurred or 0 if the process was successful.
     */
    private int updateParamGroup() {
    	BdeMesParamGroupDO aDO = getEditedParamGroupDO();
        if (aDO != null) {
        	DynamicParameterController.getInstance().updateDynamicParamGroupDescription(aDO);
            return 0;
        }
        else
        	return -1;
    }
    
    /**
     * Supplies a new parameter group.
     * 
     * @return the filled parameter group object.
     */
    private BdeMesParamGroupDO getNewMesParamGroupDO() {
    	BdeMesParamGroupDO o = new BdeMesParamGroupDO();
        // New groups belong to the current plant of the client context.
        o.setPlantId(MesContext.instance().getWerkId());
        return fillDO(o);
    }
    
    /**
     * @return The selected parameter group item.
     */
    public BdeMesParamGroupDO getEditedParamGroupDO() {
        // Fills the selected group object in place, so the owner table's instance is changed even
        // before the update is sent.
        BdeMesParamGroupDO o = main.getSelectedParamGroup();
        if(o != null)
        	return fillDO(o);
        else
        	LogHandler.error("Selected BdeMesParamDO object = null!", new Object[]{});
        return null;
    }

    /**
     * This method fills the BdeMesParamGroupDO object with the values
     * of the corresponding input fields. The object is passed in so that
     * new and edit mode share the same code.
     * 
     * @param o BdeMesParamGroupDO that should be filled
     * @return BdeMesParamGroupDO object, or null if an error occurred
     */
    private BdeMesParamGroupDO fillDO(BdeMesParamGroupDO o) {
        // Any throwable while reading fields is reported as a client exception and turns the
        // result into null.
        try {
        	o.setDescription(getTxtDesc().getValue());
        	o.setName(getTxtName().getValue());

            // The current person id is stamped on both new and edited groups.
            o.setUserId(MesContext.instance().getPersId());
        } catch (Throwable throwable) {
            MesExceptionHandler.processThrowable(throwable, ExceptionSource.CLIENT);
            o = null;
        }
        return o;
    }
}
