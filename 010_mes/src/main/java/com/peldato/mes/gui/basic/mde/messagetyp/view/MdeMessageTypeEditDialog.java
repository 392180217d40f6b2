/*
 * Shows one message type in a modal dialog that creates a new record, edits the description of an
 * existing one, or displays it read-only, depending on the ViewMode passed in. The constructor
 * sets the title and which fields can be edited for that mode, adds either Save and Cancel or only
 * Close, and then fills the fields from the given object. Pressing Save runs saveData to build or
 * update the object from the fields, then sends it to MdeService for insert or update. The dialog
 * closes only when that call succeeds, so after an error the user can correct the input and try
 * again.
 */
package com.peldato.mes.gui.basic.mde.messagetyp.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.util.logging.LogHandler;

public class MdeMessageTypeEditDialog extends GuiDialog {

	private static final long serialVersionUID = -1309261345658372784L;
	// PanelContent
	private GuiGridBagPanel inputControlsPanel = null;
	/**
	 * Both text fields are created lazily by getTfMessageName and getTfMessageDesc, so the
	 * constructor can lock or fill them before they are added to the panel.
	 */
	private GuiTextField txtName;
	private GuiTextField txtDesc;
	
	// Buttons
	private GuiButton closeButton = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;

	private GuiAction closeAction = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction = null;

	private ViewMode viewMode = ViewMode.MODE_VIEW;
	/**
	 * Set from the constructor argument in edit and view mode only; in new mode it stays null
	 * until saveData builds a fresh object.
	 */
	private BdeMdeMessageTypeDO messageTypeDO = null;

	/**
	 * Dialog that lets the user create, edit or view a message type.
	 * 
	 * @param aMessageTypeDO
	 * @param viewMode
	 */
	public MdeMessageTypeEditDialog(BdeMdeMessageTypeDO aMessageTypeDO, ViewMode viewMode) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MdeMessageTypeEditDialog", new Object[0]);
		this.viewMode = viewMode;

		// A null mode skips the switch, so no title text is set and messageTypeDO stays null.
		if (null != viewMode) {

			switch (viewMode) {
			case MODE_EDIT:
				messageTypeDO = aMessageTypeDO;
				// The name is locked in edit mode; saveData copies only the description back into
				// the object, so a changed name would be dropped anyway.
				getTfMessageName().setEditable(false);
				setTitleText(98982);
				break;
			// New mode ignores aMessageTypeDO and leaves both fields empty.
			case MODE_NEW:
				setTitleText(98983);
				break;
			case MODE_VIEW:
				setTitleText(98984);
				messageTypeDO = aMessageTypeDO;
				break;
			}
		}

		setTitleTitle(98989);
		setModal(true);

		// the upper input controls
		inputControlsPanel = new GuiGridBagPanel(1);

		inputControlsPanel.add(new GuiLabelComponent(58672, getTfMessageName()), 
				inputControlsPanel.weight(1.0d, 0.0d));
		inputControlsPanel.add(new GuiLabelComponent(97757, getTfMessageDesc()), 
				inputControlsPanel.weight(1.0d, 0.0d));

		add(inputControlsPanel);

		// Add appropriate buttons depending on view mode
		if (viewMode != ViewMode.MODE_VIEW) {
			addButton(getSaveAction());
			addButton(getCancelAction());
		} else {
			// View mode locks both fields and offers only Close, so doAction never reaches the
			// save path.
			getTfMessageName().setEditable(false);
			getTfMessageDesc().setEditable(false);
			addButton(getCloseAction());
		}

		pack();
		// loadData runs last; by then messageTypeDO holds the given object in edit and view mode.
		loadData();
	}

	// Getter methods for input fields

	private GuiTextField getTfMessageName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMaxLength(BdeMdeMessageTypeDO.COLUMN.NAME.getMaxLength());
			txtName.setMandatory(true);
		}
		return txtName;
	}

	private GuiTextField getTfMessageDesc() {
		if (txtDesc == null) {
			txtDesc = new GuiTextField();
			txtDesc.setMaxLength(BdeMdeMessageTypeDO.COLUMN.DESCRIPTION.getMaxLength());
		}
		return txtDesc;
	}

	// Getter methods for actions and buttons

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

	/**
	 * Load data into fields.
	 */
	private void loadData() {
		// Nothing is filled in new mode or when no object was given, so both fields stay blank.
		if ((messageTypeDO != null) && (viewMode != ViewMode.MODE_NEW)) {
			getTfMessageName().setText(messageTypeDO.getName());
			getTfMessageDesc().setText(messageTypeDO.getDescription());
		}
	}

	/**
	 * Returns false only when building or updating the object throws, after the error has been
	 * reported; view mode changes nothing and returns true. New mode takes the plant and user ids
	 * from MesContext, while edit mode sets the description on the object passed to the
	 * constructor.
	 */
	private boolean saveData() {
		try {
			if (viewMode == ViewMode.MODE_NEW) {
				messageTypeDO = new BdeMdeMessageTypeDO();
				messageTypeDO.setName(getTfMessageName().getValue());
				messageTypeDO.setDescription(getTfMessageDesc().getValue());
				messageTypeDO.setPlantId(MesContext.instance().getWerkId());
				messageTypeDO.setUserId(MesContext.instance().getPersId());
			} else if (viewMode == ViewMode.MODE_EDIT) {
				if (messageTypeDO != null) {
					messageTypeDO.setDescription(getTfMessageDesc().getValue());
				}
			}
			return true;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
	}

	/**
	 * doAction:
	 * Implements user actions.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Close and Cancel dispose the dialog without saving; their ids differ from OK, so the
		// save branch below is not entered.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// A failed saveData has already reported its error, so nothing is sent to the service.
			if (!saveData()) {
				return;
			}

			if (viewMode == ViewMode.MODE_NEW) {
				try {
					ServiceLocator.getService(MdeService.class).insertMessageType(
							MesContext.instance().getSessionContext(), messageTypeDO);
					// Disposing only after a successful insert keeps the dialog open with the
					// user's input when the service throws; the update branch below works the same
					// way.
					this.dispose();
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}

			if (viewMode == ViewMode.MODE_EDIT) {
				try {
					ServiceLocator.getService(MdeService.class).updateMessageType(
							MesContext.instance().getSessionContext(), messageTypeDO);
					this.dispose();
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
	}

	/**
	 * Used View Mode when dialog opens.
	 */
	public enum ViewMode {
		MODE_VIEW,
		MODE_EDIT,
		MODE_NEW;
	}
}
