/*
 * Modal dialog that wraps a PrioritiesEditPanel to show, create or edit one priority record. The
 * mode picks the title and the buttons: view gets a single close button, while new and edit get
 * save and cancel. Save asks the edit panel for a filled record and sends it to AdminService as a
 * create or an update. On success the dialog closes and the owning PrioritiesPanel reloads its
 * table.
 */
package com.peldato.mes.admin.priorities.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;

import java.awt.Dimension;

public class CreateEditPrioritiesDialog extends GuiDialog {

	private static final long serialVersionUID = 7384519067704089493L;
	
	/**
	 * View shows the selected record read only, edit changes it, and new creates one.
	 */
	public enum MODE {
		NEW,
		EDIT,
		VIEW
	}
	
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	
	/**
	 * Fixed at construction; it decides the title, the buttons and which service call save makes.
	 */
	private MODE viewMode;
	private PrioritiesPanel prioritiesPanel;
	private PrioritiesEditPanel prioritiesEditPanel;
	
	
	
	
	public CreateEditPrioritiesDialog(PrioritiesPanel prioritiesPanel, MODE mode) {
		super(MesContext.instance().getFrame());
		this.prioritiesPanel = prioritiesPanel;
		viewMode = mode;
		if (viewMode.equals(MODE.EDIT)) {
			setTitleText(92672);
		} else if (viewMode.equals(MODE.VIEW)) {
			setTitleText(92673);
		} else if (viewMode.equals(MODE.NEW)) {
			setTitleText(92674);
		}
		setTitleTitle(92675);
		setModal(true);
		
		// In view and edit mode the edit panel reads the owning panel's current selection while it
		// is being built, so the row must be selected before the dialog is created.
		prioritiesEditPanel = new PrioritiesEditPanel(this.prioritiesPanel, mode);
		add(prioritiesEditPanel);

		// The action getters create the buttons and register this dialog as their listener, so
		// doAction receives the clicks.
		if (!viewMode.equals(MODE.VIEW)) {
			addButton(getSaveAction());
			addButton(getCancelAction());
		} else {
			addButton(getCloseAction());
		}
		
		setMinimumSize(DIM);
		setPreferredSize(DIM);
		setMaximumSize(DIM);
		setResizable(false);
	}
	
	
	@Override
	public void doAction(GuiAction action) {
		// Close and cancel only dispose the dialog; nothing is saved.
		if (action.equals(GuiButton.CLOSE_ACTION_ID) || action.equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		// A negative result leaves the dialog open so the user can correct the input. Only a
		// successful save disposes the dialog and reloads the list.
		if (action.equals(GuiButton.OK_ACTION_ID)) {
			// Neue Priorität anlegen
				if (viewMode.equals(MODE.NEW)) {
					int i = createPriority();
					if (i >= 0) {
						dispose();
						prioritiesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
					}
				}

				if (viewMode.equals(MODE.EDIT)) {
					// akt. Priorität ändern
					int i = updatePriority();
					if (i >= 0) {
						dispose();
						prioritiesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
					}
				}
		}
	}
	
	
	/**
	 * Returns 0 when the server accepted the record. Returns -1 when the edit panel returned null
	 * or the server call threw; a server error is reported through the exception handler first.
	 */
	private int createPriority() {
        BdePriorityDO priorityDO = prioritiesEditPanel.getNewPriorityDO();
        if (priorityDO != null) {
            try {
                //Neuer Eintrag
                ServiceLocator.getService(AdminService.class).createPriority(MesContext.instance().getSessionContext(), priorityDO);
                return 0;
            } catch (Throwable e) {
	            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
        return -1;
	}

	/**
	 * Same contract as createPriority, but it updates the record taken from the table selection.
	 */
	private int updatePriority() {
        BdePriorityDO priorityDO = prioritiesEditPanel.getEditedPriorityDO();
        if (priorityDO != null) {
            try {
                //Eintrag updaten
                ServiceLocator.getService(AdminService.class).updatePriority(MesContext.instance().getSessionContext(), priorityDO);
                return 0;
            } catch (Throwable e) {
            	MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
        return -1;
	}
	
	/**
	 * Each action and button getter below creates its instance once and returns the same instance
	 * on later calls.
	 */
	private GuiAction getCloseAction(){
		if(closeAction == null){
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}
	
	private GuiAction getCancelAction(){
		if(cancelAction == null){
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}
	
	private GuiAction getSaveAction(){
		if(saveAction == null){
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}
	
	private GuiButton getCloseButton(){
		if(closeButton == null){
			closeButton = new GuiButton();
		}
		return closeButton;
	}
	
	private GuiButton getCancelButton(){
		if(cancelButton == null){
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	private GuiButton getSaveButton(){
		if(saveButton == null){
			saveButton = new GuiButton();
		}
		return saveButton;
	}
	
	/**
	 * This size is used as minimum, preferred and maximum, and the dialog is also set not
	 * resizable. As an instance field initializer it runs before the constructor body that reads
	 * it.
	 */
	private Dimension DIM = new Dimension(200,320);
}
