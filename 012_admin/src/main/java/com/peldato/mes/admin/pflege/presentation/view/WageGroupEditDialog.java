/*
 * Modal dialog that wraps a WageGroupEditPanel to create, edit or view a wage group, with the mode
 * given by the caller. New and edit modes get save and cancel buttons, and view mode gets a close
 * button. Each button action is routed to this dialog's doAction. On save it asks the panel for
 * the new or edited object and hands it, together with the panel's info texts, to
 * LohnartPflegePanel. The dialog closes only if the panel returned a non-null object.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * WageGroupEdit Dialog.
 */
public class WageGroupEditDialog extends GuiDialog {
    
	private static final long serialVersionUID = -2586051763820400833L;
	private GuiButton closeButton = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;
    private GuiAction closeAction = null;
    private GuiAction cancelAction = null;
    private GuiAction saveAction = null;
	/**
	 * Stays -1 until the constructor stores the caller's mode, which is then compared against the
	 * LohnartPflegePanel mode constants.
	 */
	private int viewMode = -1;
	private WageGroupEditPanel wep = null;
	private LohnartPflegePanel mainDialog = null;
	
    /**
     * Constructor.
     * @param mainDialog the panel that creates or updates the wage group
     * @param viewMode the view mode (0 creates, 1 updates, 2 is read only)
     */
    public WageGroupEditDialog(LohnartPflegePanel mainDialog, int viewMode) {
        // The application frame becomes the owner of this modal dialog.
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling WageGroupEditDialog", new Object[0]);
        
        this.viewMode = viewMode;
        this.mainDialog = mainDialog;      
        // A mode that matches none of the three constants leaves the title text unset, yet still
        // builds the panel and, because it is not view mode, adds save and cancel.
        if(viewMode == LohnartPflegePanel.MODE_EDIT){
        	this.setTitleText(74270);
        }else if(viewMode == LohnartPflegePanel.MODE_VIEW){
        	this.setTitleText(74271);
        }else if(viewMode == LohnartPflegePanel.MODE_NEW){
        	this.setTitleText(74269);
        }
        
        this.setTitleTitle(74272);
        this.setModal(true);
        this.setMinimumSize(new Dimension(600, 200));
        this.setPreferredSize(new Dimension(600, 200));

        // The panel gets the same mode and parent panel, and the dialog reads from it only when
        // saving.
        wep = new WageGroupEditPanel(viewMode, mainDialog);
        add(wep);
        
        // Only non-view modes get a save button, so doAction can receive OK only outside view
        // mode.
        if(viewMode != LohnartPflegePanel.MODE_VIEW){
	        addButton(getSaveAction());
	        addButton(getCancelAction());
        }
        else{
            addButton(getCloseAction());
        }
    }

    /**
     * Each lazy getter creates its action once, on its own button, with this dialog as the
     * handler, which is how doAction receives the action id.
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
   
	@Override
	public void doAction(GuiAction action) {
	       // Close and cancel only dispose; nothing is passed back to the parent panel.
	       if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) ||
	           action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
	    	   dispose();
	       }
	       if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
	    	   // In read-only mode OK is never wired, and a mode other than new or edit ignores it.
	    	   if(viewMode == LohnartPflegePanel.MODE_NEW){
	    		   createWageGroup();
	    	   }
	    	   if(viewMode == LohnartPflegePanel.MODE_EDIT){
	    		   updateWageGroup();
	    	   }
	       }	
	}



   
    private void createWageGroup() {
		LogHandler.debug("WageGroupEditDialog.createWageGroup()");
		BdeLohngruppeDO wageGroupDO = wep.getNewWageGroup();
		List<String> infoTxtList = wep.getInfoTextList();
		
		// we have a correct object to add
		if(wageGroupDO != null){
			mainDialog.createWageGroup(wageGroupDO, infoTxtList);
    	    // Dispose runs only after the parent call returns, so an exception thrown there leaves
    	    // the dialog open.
    	    dispose();
		}
	}
    
    private void updateWageGroup() {
		LogHandler.debug("WageGroupEditDialog.updateWageGroup()");
		BdeLohngruppeDO wageGroupDO = wep.getEditedWageGroup();
		List<String> infoTxtList = wep.getInfoTextList();
		
		// we have a correct object to update
		if(wageGroupDO != null){
			// The edited object and the info texts go to the parent panel, and the dialog closes
			// only after that call returns.
			mainDialog.updateWageGroup(wageGroupDO, infoTxtList);
			
	   	    dispose();
	    }
	
    }

    
}
