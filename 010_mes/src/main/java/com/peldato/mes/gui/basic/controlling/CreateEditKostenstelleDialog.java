package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Dialog to create or edit a controlling cost center.
 */
public class CreateEditKostenstelleDialog extends GuiDialog	{
	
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
     * The edit panel to display the cost center data.
     */
    private KostenstelleEditPanel editPanel;
    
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
	 * The standard constructor.
	 * @param aBdeKst The BdeKstDO.
	 * @param aViewMode The ViewMode.
	 */
	public CreateEditKostenstelleDialog(BdeKstDO aBdeKst, ViewMode aViewMode) {
		// The dialog is parented to the application frame and made modal below, so
		// setVisible(true) blocks the caller until the dialog is disposed.
		super(MesContext.instance().getFrame());
		viewMode = aViewMode;
		
		// A mode outside the three values leaves the title text unset; only the title title is
		// always applied.
		if (viewMode == ViewMode.MODE_EDIT)
			setTitleText(74328);
		else if (viewMode == ViewMode.MODE_VIEW)
			setTitleText(74329);
		else if (viewMode == ViewMode.MODE_NEW)
			setTitleText(74330);
		setTitleTitle(74327);
		setModal(true);
		setMinimumSize(new Dimension(630, 350));
        setPreferredSize(new Dimension(630, 350));
        
        // The panel receives the same view mode, so it must decide on its own whether its fields
        // are editable.
        editPanel = new KostenstelleEditPanel(aBdeKst, viewMode);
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
				int i = createKst();
				if (i >= 0)
					dispose();
			}
			if (viewMode == ViewMode.MODE_EDIT) {
				int i = updateKst();
				if (i >= 0)
					dispose();					
			}		
		}
	}

    /**
     * Creates the edited Kostenstelle...
     */
    private int createKst() {
		LogHandler.debug("CreateEditKostenstelleDialog.createKst()");

		// get the edited Kostenstelle...
		BdeKstDO kstDO = editPanel.getNewKst();
		List<String> aInfoTxtList = editPanel.getInfoTextList();
		
		// A null from the panel means nothing can be saved; -1 is returned without a server call
		// and the dialog stays open.
		if (kstDO != null) {

			try {
				ControllingService service = 
					ServiceLocator.getService(ControllingService.class);
				service.createBdeKst(MesContext.instance().getSessionContext(), kstDO, aInfoTxtList);
			} catch (Throwable th) {
				// Any server failure, including errors, is reported to the user here and turned
				// into -1 instead of being thrown into the GUI event handling.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return -1;
			}

			// Refresh Model...
			MesModelFactory.getRefreshedModel(1107);

			return 0;
		}

		return -1;
	}	    

    /**
     * Updates the edited Kostenstelle...
     */
    private int updateKst() {
		LogHandler.debug("CreateEditKostenstelleDialog.updateKst()");

		// get the edited Kostenstelle...
		BdeKstDO kstDO = editPanel.getEditedKst();
		List<String> aInfoTxtList = editPanel.getInfoTextList();
		
		// As in createKst, a null result from the panel returns -1 and leaves the dialog open.
		if (kstDO != null) {

			try {
				ControllingService service = 
					ServiceLocator.getService(ControllingService.class);
				// Unlike create, update also passes the current person id to the service.
				service.updateBdeKst(MesContext.instance().getSessionContext(), kstDO, MesContext.instance().getPersId(), aInfoTxtList);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return -1;
			}

			// Refresh Model...
			MesModelFactory.getRefreshedModel(1107);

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
