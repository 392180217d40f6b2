/*
 * Wraps a UserGrpCreatePanel in a modal dialog whose subtitle, buttons and editability follow the
 * view mode fixed at construction: VIEW, EDIT or NEW. In VIEW mode only a close button is shown
 * and the panel is disabled; in the other modes OK and cancel buttons are added. For VIEW and
 * EDIT, setUsergroup supplies the group to show and, when editing, the object to write into. OK
 * runs saveUsergroup, which copies the panel values into a group object and hands it to
 * UserGrpServices, and the dialog passes the action on only when that succeeds.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;

/**
 * This class provides the GUI for editing or creating user group data.
 * 
 */
public class UserGrpCreateDialog extends GuiDialog {

	private static final long serialVersionUID = -4208289659785174245L;
	
	private GuiButton 					okButton;//OK
	private GuiButton					cancelButton;//CANCEL
	private GuiButton					closeButton;//CLOSE

	private GuiAction					okAction;
	private GuiAction					cancelAction;
	private GuiAction					closeAction;
	/**
	 * Holds VIEW, EDIT or NEW as given by the caller; a value outside these leaves the subtitle
	 * unset and makes saving neither create nor update.
	 */
	private int							iViewMode = -1;
	private UserGrpCreatePanel			createPanel;
	public final static int				VIEW 					= 0;
	public final static int				EDIT 					= 1;
	public final static int				NEW 					= 2;

	/**
	 * Group passed to setUsergroup; in EDIT mode saving fills and updates this same object instead
	 * of a new one.
	 */
	private BdeUserGroupDO				userGroupDO;


	public UserGrpCreateDialog(Component aComp, int viewMode) {
		super(aComp);
		iViewMode = viewMode;

		initialize();

	}

	private void initialize() {
		setTitle(ResourcePool.getInstance().getString(97747));
		if (iViewMode == VIEW) {
			setTitleText(ResourcePool.getInstance().getString(97745));
		} else if (iViewMode == EDIT) {
			setTitleText(ResourcePool.getInstance().getString(97746));
		} else if (iViewMode == NEW) {
			setTitleText(ResourcePool.getInstance().getString(97744));
		}
		add(getCreatePanel());

		// View mode is read-only: the panel is disabled so no field can change, and close is the
		// only button.
		if (iViewMode != VIEW) {
			addButton(getSaveAction());
			addButton(getCancelAction());
		} else {
			addButton(getCloseAction());
			getCreatePanel().setEnabled(false);
		}
		setModal(true);
		setSize(new Dimension(484, 202));  
	}


	private UserGrpCreatePanel getCreatePanel() {
		if (this.createPanel == null) {
			createPanel = new UserGrpCreatePanel(iViewMode);
		}
		return createPanel;
	}
	private GuiButton getOkButton() {
		if (this.okButton == null) {
			this.okButton = new GuiButton();
		}
		return this.okButton;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}
	private GuiButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new GuiButton();
		}
		return this.closeButton;
	}
	/**
	 * Abbrechen am userGroup ohne Datenübernahme
	 */
    private GuiAction getCancelAction() {
        if (this.cancelAction == null) {
            this.cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return this.cancelAction;
    }
    /**
     * Speichern
     */
    private GuiAction getSaveAction() {
        if (this.okAction == null) {
            this.okAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return this.okAction;
    }
    private GuiAction getCloseAction() {
        if (this.closeAction == null) {
            this.closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return this.closeAction;
    }

    public void doAction(GuiAction action) {
    	// Short-circuit order matters: saveUsergroup runs only for the OK action, and
    	// super.doAction is reached for OK only when saving returned true, so a failed save keeps
    	// the dialog open with the entered values.
    	if ((action == getCancelAction()) || (action == getCloseAction()) || ((action == getSaveAction()) && saveUsergroup())) {
        	super.doAction(action);
        }
    }
    
    public void setUsergroup(BdeUserGroupDO aUserGroupDO) {
    	this.userGroupDO = aUserGroupDO;
    	getCreatePanel().setUserGroup(aUserGroupDO);
    }

	private boolean saveUsergroup() {
		LogHandler.debug("UserGrpCreateDialog.saveUsergroup()");

		BdeUserGroupDO userGroup;

		// New mode starts from a fresh object, while edit mode writes into the object given to
		// setUsergroup.
		if (iViewMode == NEW) {
			userGroup = new BdeUserGroupDO();
		} else {
			userGroup = this.userGroupDO;
		}

		try {
			getCreatePanel().fillUserGroup(userGroup);

		} catch (Exception e) {
			
			// Errors from reading the fields, such as a priority that is not an Integer, are
			// reported here and the save is abandoned before any service call.
			MesExceptionHandler.processThrowable(this, e, ExceptionSource.CLIENT);
			return false;
		}
		 		
		// The service result decides whether the dialog goes on; a false return from create or
		// update keeps it open.
		if (iViewMode == NEW) {
			  if (!UserGrpServices.createUsergroup(userGroup)) {
				  return false;
			  }
		} else if (iViewMode == EDIT) {
			if (!UserGrpServices.updateUsergroup(userGroup, "update user group")) {
				return false;
			}
		}
		return true;

	}

}
