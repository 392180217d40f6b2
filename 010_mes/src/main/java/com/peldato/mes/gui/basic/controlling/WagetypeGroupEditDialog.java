/*
 * Modal dialog for viewing, creating or editing a BdeLohnartGrpDO. The mode passed to the
 * constructor decides the title, which fields are enabled and whether Save and Cancel or only
 * Close appear. The constructor builds the fields through lazy getters, packs, and then calls
 * loadData to copy an existing group into the form. Save goes through doAction to saveData, which
 * checks the field values and copies them into the entity, and then to ControllingService to
 * create or update it. The dialog is disposed only after the service call succeeds, so a failure
 * leaves it open with the user's input.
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
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class WagetypeGroupEditDialog extends GuiDialog {

	private static final long serialVersionUID = -1309261345658372784L;

	public enum ViewMode {
		MODE_VIEW,
		MODE_EDIT,
		MODE_NEW
	}
	
	private GuiGridBagPanel inputControlsPanel = null;

	private GuiTextField gtfName = null;
	private GuiTextField gtfDescription = null;
	private MesLohnArtTypComboBox typeComboBox = null;
	
    private GuiButton closeButton = null;
    private GuiButton cancelButton = null;
    private GuiButton saveButton = null;

    private GuiAction closeAction = null;
    private GuiAction cancelAction = null;
    private GuiAction saveAction = null;

    /**
     * Assigned in the constructor before any field getter runs, and read when each field is
     * created, so the enabled state of every field depends on it being set first.
     */
    private ViewMode viewMode = ViewMode.MODE_VIEW;
    
    /**
     * Holds the group passed in for MODE_VIEW and MODE_EDIT; in MODE_NEW it stays null until
     * saveData builds a new entity.
     */
    private BdeLohnartGrpDO bdeLohnartGrp = null;
    
	public WagetypeGroupEditDialog(BdeLohnartGrpDO aBdeLohnartGrp, ViewMode viewMode) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling WageGroupEditDialog");
		
		this.viewMode = viewMode;
		
		// In MODE_NEW the passed group is ignored, so loadData leaves the form empty.
		if (viewMode == ViewMode.MODE_EDIT) {
			setTitleText(94460);
			this.bdeLohnartGrp = aBdeLohnartGrp;
		} else if (viewMode == ViewMode.MODE_NEW) {
			setTitleText(94461);
		} else if (viewMode == ViewMode.MODE_VIEW) {
			setTitleText(94462);
			this.bdeLohnartGrp = aBdeLohnartGrp;
		}
		
		setTitleTitle(94407);
		setModal(true);
        setMinimumSize(new Dimension(300, 200));
        setPreferredSize(new Dimension(300, 200));

        inputControlsPanel = new GuiGridBagPanel(1);

        // type, name and description
        inputControlsPanel.add(new GuiLabelComponent(70322, getTypeComboBox()), inputControlsPanel.weight(1, 0));
        inputControlsPanel.add(new GuiLabelComponent(56801, getGtfName()), inputControlsPanel.weight(1, 0));
        inputControlsPanel.add(new GuiLabelComponent(57245, getGtfDescription()), inputControlsPanel.weight(1, 0));
        
        add(inputControlsPanel);

        // MODE_VIEW gets only Close, so the OK action handled in doAction can come only from
        // MODE_NEW or MODE_EDIT.
        if (viewMode != ViewMode.MODE_VIEW) {
        	addButton(getSaveAction());
        	addButton(getCancelAction());
        } else {
        	addButton(getCloseAction());
        }
        
        pack();
        // Runs after the mode is set and the fields are laid out; the setters reach the same field
        // instances through the lazy getters.
        loadData();
	}

	private GuiTextField getGtfName() {
		if (gtfName == null) {
			gtfName = new GuiTextField();
			gtfName.setMaxLength(80);
			gtfName.setMandatory(true);
			gtfName.setName("txtName");
			// Name and type can be entered only for a new group; in MODE_EDIT they are read-only,
			// which matches the update call sending just description and id.
			gtfName.setEnabled(viewMode == ViewMode.MODE_NEW);
		}
		
		return gtfName;
	}
	
	private GuiTextField getGtfDescription() {
		if (gtfDescription == null) {
			gtfDescription = new GuiTextField();
			gtfDescription.setMaxLength(200);
			gtfDescription.setMandatory(false);
			gtfDescription.setName("txtDescription");
			// The description is optional and editable in both MODE_NEW and MODE_EDIT.
			gtfDescription.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		
		return gtfDescription;
	}

	private MesLohnArtTypComboBox getTypeComboBox() {
		if (typeComboBox == null) {
			typeComboBox = new MesLohnArtTypComboBox();
			typeComboBox.setMandatory(true);
			typeComboBox.setName("comboType");
			typeComboBox.setEnabled(viewMode == ViewMode.MODE_NEW);
		}
		
		return typeComboBox;
	}

	/**
	 * Each action is created once and bound to its button with this dialog as handler, so clicks
	 * reach doAction keyed by the action id.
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
    	
    	// Copies name, description and type from the existing group; skipped in MODE_NEW and when
    	// no group was given.
    	if (bdeLohnartGrp != null 
    			&& (viewMode != ViewMode.MODE_NEW)) {
    		
    		getGtfName().setText(bdeLohnartGrp.getName());
    		getGtfDescription().setText(bdeLohnartGrp.getDescription());
    		getTypeComboBox().setSelectedValue(bdeLohnartGrp.getLohnartType());
    	}
    }
    
    /**
     * Returns false after reporting any failure as a client-side error, which makes doAction skip
     * the service call and keep the dialog open.
     */
    private boolean saveData() {
    	
    	try {
	    	if (viewMode == ViewMode.MODE_NEW) {
	    		
	    		// A fresh entity is built on every Save in MODE_NEW, so a retry after a failed
	    		// create starts from the current field values.
	    		bdeLohnartGrp = new BdeLohnartGrpDO();

	    		getGtfName().checkString(getGtfName().getText());
	    		bdeLohnartGrp.setName(getGtfName().getText());
	    		getGtfDescription().checkString(getGtfDescription().getText());
	    		bdeLohnartGrp.setDescription(getGtfDescription().getText());

	    		BdeLohnartTypeDO type = getTypeComboBox().getSelectedValue();
	    		
	    		// The type is stored both as object and as its code, together with the plant and
	    		// user ids taken from MesContext rather than from the form.
	    		bdeLohnartGrp.setLohnartType(type);
	    		bdeLohnartGrp.setLohnartTypeCode(type.getCode());
	    		bdeLohnartGrp.setPlantId(MesContext.instance().getWerkId());
	    		bdeLohnartGrp.setUserId(MesContext.instance().getPersId());
	    		
	    	} else if (viewMode == ViewMode.MODE_EDIT
	    			&& bdeLohnartGrp != null) {

	    		// In MODE_EDIT only the description of the loaded group is changed.
	    		getGtfDescription().checkString(getGtfDescription().getText());
	    		bdeLohnartGrp.setDescription(getGtfDescription().getText());
	    	}
    	
    	} catch (Throwable th) {
    		// Anything thrown while reading, checking or copying the fields is reported as a
    		// client error.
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
        	
        	// Create and update each dispose only after the service call and the model refresh
        	// succeed; a server failure is reported and the dialog stays open for another try.
        	if (viewMode == ViewMode.MODE_NEW) {
        		
        		try {
        			ControllingService service = ServiceLocator.getService(ControllingService.class);
        			
        			service.createLohnartGroup(MesContext.instance().getSessionContext(), bdeLohnartGrp);
        			
        			// Requests model 207 from MesModelFactory after the change; the returned model
        			// is not used here.
        			MesModelFactory.getRefreshedModel(207);
        			
        			this.dispose();

        		} catch (Throwable th) {
        			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        		}
        	}
        	
        	if (viewMode == ViewMode.MODE_EDIT) {
        		
        		try {
        			ControllingService service = ServiceLocator.getService(ControllingService.class);
        			
        			// Only description and id are sent, so name and type never change through this
        			// path.
        			service.updateLohnartGroup(MesContext.instance().getSessionContext(), bdeLohnartGrp.getDescription(), bdeLohnartGrp.getId());
        			
        			MesModelFactory.getRefreshedModel(207);

        			this.dispose();

        		} catch (Throwable th) {
        			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        		}
            }
        }		
	}
}
