package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Dialog to create or edit a controlling wage type.
 */
public class CreateEditLohnartDialog  extends GuiDialog {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 871109245458454713L;

    /**
     * The possible view modes.
     */
    public enum ViewMode {MODE_VIEW, MODE_EDIT, MODE_NEW};
	
    /**
     * The assigned ViewMode.
     */
    private ViewMode viewMode = ViewMode.MODE_VIEW;
    
    /**
     * The edit panel to display the wage type data.
     */
    private LohnartEditPanel editPanel;
    
	/**
	 * The close button.
	 */
    private GuiButton closeButton;
	
	/**
	 * The cancel button.
	 */
    private GuiButton cancelButton;

	/**
	 * The save button.
	 */
    private GuiButton saveButton;
    
	/**
	 * The close action.
	 */
    private GuiAction closeAction;
	
	/**
	 * The cancel action.
	 */
    private GuiAction cancelAction;

	/**
	 * The save action.
	 */
    private GuiAction saveAction;

    /**
     * The standard Constructor.
	 * @param aBdeLohnart The BdeLohnartDO.
	 * @param aViewMode The ViewMode.
     */
    public CreateEditLohnartDialog(BdeLohnartDO aBdeLohnart, ViewMode aViewMode) {
		// The dialog is parented to the application frame and made modal below, so
		// setVisible(true) blocks the caller until the dialog is disposed.
		super(MesContext.instance().getFrame());
		viewMode = aViewMode;
		
		// A mode outside the three values leaves the title text unset; only the title title is
		// always applied.
		if (viewMode == ViewMode.MODE_EDIT)
			setTitleText(74334);
		else if (viewMode == ViewMode.MODE_VIEW)
			setTitleText(74335);
		else if (viewMode == ViewMode.MODE_NEW)
			setTitleText(74336);
		setTitleTitle(74333);
		setModal(true);
		// This dialog is 720 high, against 350 for the cost center dialog, to fit the larger wage
		// type panel.
		setMinimumSize(new Dimension(630, 720));
        setPreferredSize(new Dimension(630, 720));
        
        // This panel takes the view mode first and the entity second, the reverse of
        // KostenstelleEditPanel.
        editPanel = new LohnartEditPanel(viewMode, aBdeLohnart);
        add(editPanel);
		
		// Both MODE_EDIT and MODE_NEW get Save and Cancel; only MODE_VIEW gets a single Close
		// button.
		if (viewMode != ViewMode.MODE_VIEW) {
			addButton(getSaveAction());
			addButton(getCancelAction());
		} else {
			addButton(getCloseAction());
		}
	}

	/**
	 * The central action method for buttons.
	 * @param action The GuiAction.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Close and Cancel dispose at once without reading the panel, so unsaved edits are
		// discarded.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		// Save keeps the dialog open when the create or update returns -1, so the user can correct
		// the input and try again.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			if (viewMode == ViewMode.MODE_NEW) {
				int i = createLohnart();
				if (i >= 0)
					dispose();
			}
			if (viewMode == ViewMode.MODE_EDIT) {
				int i = updateLohnart();
				if (i >= 0)
					dispose();					
			}		
		}
	}

 
    /**
     * Create the edited BdeLohnart.
     */
    private int createLohnart() {
		LogHandler.debug("CreateEditLohnartDialog.createLohnart()");

		// get the new Lohnart...
		BdeLohnartDO lohnartDO = editPanel.getNewLohnart();
		List<String> aInfoTxtList = editPanel.getInfoTextList();
	
		
		// A null from the panel means nothing can be saved; -1 is returned without a server call
		// and the dialog stays open.
		if (lohnartDO != null) {

			try {
				ControllingService service = 
					ServiceLocator.getService(ControllingService.class);
				service.createBdeLohnart(MesContext.instance().getSessionContext(), lohnartDO, aInfoTxtList);
			} catch (Throwable th) {
				// Any server failure, including errors, is reported to the user here and turned
				// into -1 instead of being thrown into the GUI event handling.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return -1;
			}

			// Refresh Model...
			MesModelFactory.getRefreshedModel(1106);

			return 0;
		}

		return -1;
	}
    
    /**
     * Updates the edited BdeLohnart.
     */
    private int updateLohnart() {
		LogHandler.debug("CreateEditLohnartDialog.updateLohnart()");

		// get the edited Lohnart...
		BdeLohnartDO lohnartDO = editPanel.getEditedLohnart();
		List<String> aInfoTxtList = editPanel.getInfoTextList();
	
		
		if (lohnartDO != null) {

			try {
				ControllingService service = 
					ServiceLocator.getService(ControllingService.class);
				// Unlike create, update also passes the current person id to the service.
				service.updateBdeLohnart(MesContext.instance().getSessionContext(), lohnartDO, MesContext.instance().getPersId(), aInfoTxtList);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return -1;
			}

			// Refresh Model...
			MesModelFactory.getRefreshedModel(1106);

			return 0;
		}

		return -1;
	}

	/**
	 * Getter method.
	 * @return the GuiAction
	 */
	private GuiAction getCloseAction() {
		// Each action is created once and bound to this dialog as its handler, so later calls
		// return the same instance.
		if (closeAction == null) {
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	/**
	 * Getter method.
	 * @return the GuiAction
	 */
	private GuiAction getCancelAction() {
		if (cancelAction == null) {
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}

	/**
	 * Getter method.
	 * @return the GuiAction
	 */
	private GuiAction getSaveAction() {
		if (saveAction == null) {
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}

	/**
	 * Getter method.
	 * @return the GuiButton
	 */
	private GuiButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	/**
	 * Getter method.
	 * @return the GuiButton
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	/**
	 * Getter method.
	 * @return the GuiButton
	 */
	private GuiButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new GuiButton();
		}
		return saveButton;
	}

}
