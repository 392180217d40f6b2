/*
 * Modal dialog for viewing, creating or editing a BdeLohnartTypeDO. The mode passed to the
 * constructor picks the title, which fields are enabled and whether Save and Cancel or only Close
 * appear, and loadData then fills the form from an existing type. Save goes through doAction to
 * saveData, which checks the field values and copies them into the entity, and then to
 * ControllingService to create or update the type. The dialog is disposed only when that call
 * succeeds, otherwise it stays open with the entered values.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class WagetypeTypeEditDialog extends GuiDialog {

	private static final long serialVersionUID = -1309261345658372784L;

	public enum ViewMode {
		MODE_VIEW,
		MODE_EDIT,
		MODE_NEW
	}
	
	private GuiGridBagPanel inputControlsPanel = null;

	private GuiTextField gtfCode = null;
	private GuiTextField gtfDescription = null;
	
    private GuiButton closeButton = null;
    private GuiButton cancelButton = null;
    private GuiButton saveButton = null;

    private GuiAction closeAction = null;
    private GuiAction cancelAction = null;
    private GuiAction saveAction = null;

    /**
     * Assigned in the constructor before the field getters run; each getter reads it once, when it
     * creates its field.
     */
    private ViewMode viewMode = ViewMode.MODE_VIEW;
    
    /**
     * Set from the argument in MODE_VIEW and MODE_EDIT; in MODE_NEW it is null until saveData
     * creates one.
     */
    private BdeLohnartTypeDO bdeLohnartType = null;
    
	public WagetypeTypeEditDialog(BdeLohnartTypeDO aBdeLohnartType, ViewMode viewMode) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling WageGroupEditDialog");
		
		this.viewMode = viewMode;
		
		// In MODE_NEW the argument is dropped, so the form starts empty.
		if (viewMode == ViewMode.MODE_EDIT) {
			setTitleText(94458);
			this.bdeLohnartType = aBdeLohnartType;
		} else if (viewMode == ViewMode.MODE_NEW) {
			setTitleText(94459);
		} else if (viewMode == ViewMode.MODE_VIEW) {
			setTitleText(94457);
			this.bdeLohnartType = aBdeLohnartType;
		}
		
		setTitleTitle(70322);
		setModal(true);
        setMinimumSize(new Dimension(300, 200));
        setPreferredSize(new Dimension(300, 200));

        inputControlsPanel = new GuiGridBagPanel(1);

        // code and description
        inputControlsPanel.add(new GuiLabelComponent(57859, getGtfCode()), inputControlsPanel.weight(1, 0));
        inputControlsPanel.add(new GuiLabelComponent(57245, getGtfDescription()), inputControlsPanel.weight(1, 0));
        
        add(inputControlsPanel);

        // MODE_VIEW gets only Close, so OK actions reach doAction only in MODE_NEW or MODE_EDIT.
        if (viewMode != ViewMode.MODE_VIEW) {
        	addButton(getSaveAction());
        	addButton(getCancelAction());
        } else {
        	addButton(getCloseAction());
        }
        
        pack();
        loadData();
	}

	private GuiTextField getGtfCode() {
		if (gtfCode == null) {
			gtfCode = new GuiTextField();
			// The code holds at most one character and can be typed only in MODE_NEW; edits keep
			// the loaded code, which the update call passes on unchanged.
			gtfCode.setMaxLength(1);
			gtfCode.setMandatory(true);
			gtfCode.setName("txtCode");
			gtfCode.setEnabled(viewMode == ViewMode.MODE_NEW);
		}
		
		return gtfCode;
	}
	
	private GuiTextField getGtfDescription() {
		if (gtfDescription == null) {
			gtfDescription = new GuiTextField();
			gtfDescription.setMaxLength(200);
			gtfDescription.setMandatory(false);
			gtfDescription.setName("txtDescription");
			// The description is optional and editable in every mode except MODE_VIEW.
			gtfDescription.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		
		return gtfDescription;
	}
	
	/**
	 * Each action is created once and bound to its button with this dialog as handler, so clicks
	 * arrive in doAction by action id.
	 */
	private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }        
        return closeAction;
    }

    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }        
        return cancelAction;
    }

    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

	private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }
    
	private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }
    
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
	
    private void loadData() {
    	
    	// Copies code and description from the existing type; skipped in MODE_NEW and when no type
    	// was given.
    	if (bdeLohnartType != null 
    			&& (viewMode != ViewMode.MODE_NEW)) {
    		
    		getGtfCode().setText(bdeLohnartType.getCode());
    		getGtfDescription().setText(bdeLohnartType.getDescription());
    	}
    }
    
    /**
     * Returns false after reporting a failure as a client-side error, which makes doAction stop
     * before any service call.
     */
    private boolean saveData() {
    	
    	try {
	    	if (viewMode == ViewMode.MODE_NEW) {
	    		
	    		// A new entity is built on every Save in MODE_NEW, so a retry after a failed
	    		// create uses the current field values.
	    		bdeLohnartType = new BdeLohnartTypeDO();

	    		getGtfCode().checkString(getGtfCode().getText());
	    		bdeLohnartType.setCode(getGtfCode().getText());
	    		getGtfDescription().checkString(getGtfDescription().getText());
	    		bdeLohnartType.setDescription(getGtfDescription().getText());
	    		// Plant and user ids come from MesContext, not from the form.
	    		bdeLohnartType.setPlantId(MesContext.instance().getWerkId());
	    		bdeLohnartType.setUserId(MesContext.instance().getPersId());
	    		
	    	} else if (viewMode == ViewMode.MODE_EDIT
	    			&& bdeLohnartType != null) {

	    		// In MODE_EDIT only the description of the loaded type is changed.
	    		getGtfDescription().checkString(getGtfDescription().getText());
	    		bdeLohnartType.setDescription(getGtfDescription().getText());
	    	}
    	
    	} catch (Throwable th) {
    		// Anything thrown while checking or copying the fields is reported as a client error.
    		MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    		return false;
    	}
    	
    	return true;
    }

	@Override
	public void doAction(GuiAction action) {
		
        // Close and Cancel dispose the dialog without calling the service.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
                || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {

            this.dispose();
        }
        
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
        	
        	if (!saveData())
        		return;
        	
        	// The dialog is disposed only after the create call and the model refresh succeed; a
        	// server failure is reported and the dialog stays open.
        	if (viewMode == ViewMode.MODE_NEW) {
        		
        		try {
        			ControllingService service = ServiceLocator.getService(ControllingService.class);
        			
        			service.createLohnartType(MesContext.instance().getSessionContext(), bdeLohnartType);
        			
        			// Requests model 208 from MesModelFactory after the change; the returned model
        			// is not used here.
        			MesModelFactory.getRefreshedModel(208);
        			
        			this.dispose();

        		} catch (Throwable th) {
        			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        		}
        	}
        	
        	if (viewMode == ViewMode.MODE_EDIT) {
        		
        		try {
        			ControllingService service = ServiceLocator.getService(ControllingService.class);
        			
        			// The edited description is sent with the code and plant id of the loaded
        			// type, neither of which this dialog changes in MODE_EDIT.
        			service.updateLohnartType(MesContext.instance().getSessionContext(), bdeLohnartType.getDescription(), bdeLohnartType.getCode(), bdeLohnartType.getPlantId());
        			
        			MesModelFactory.getRefreshedModel(208);

        			this.dispose();

        		} catch (Throwable th) {
        			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        		}
            }
        }		
	}
}
