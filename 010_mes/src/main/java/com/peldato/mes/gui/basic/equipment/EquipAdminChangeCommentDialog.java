/*
 * Collects one mandatory comment in a small dialog owned by an EquipAdminDialog and hands it back
 * through getChangeComment. The constructor builds the layout in initialize, and the text field,
 * buttons and actions are created lazily on first access. OK reads the field into stateComment and
 * closes the dialog only if that read succeeded. Cancel closes without reading, so
 * getChangeComment returns null unless OK succeeded.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class EquipAdminChangeCommentDialog extends GuiDialog {



	private static final long serialVersionUID = -1275287953274371067L;

	private GuiTextField txtStateComment;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	
	private String stateComment;


	/**
     * The constructor method
     *
     * @param adminDialog
     */
	public EquipAdminChangeCommentDialog (EquipAdminDialog adminDialog) {

		super(adminDialog);

		LogHandler.debug("Calling EquipAdminChangeCommentDialog");
		initialize();

	}

	protected void initialize() {
		LogHandler.debug("EquipAdminChangeCommentDialog.initialize()");

		// Any failure while building the layout is logged and passed to the client exception
		// handler instead of escaping the constructor, so the dialog may be only partly built.
		try {

			setTitleTitle(73811);
			setTitleText(73812);

			final GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);

			mainPanel.add(new GuiLabelComponent(73198,
	                getTxtStateComment()));

			// Save is added before Cancel, which fixes the button order; both actions are bound to
			// this dialog, so their clicks arrive in doAction.
			addButton(getSaveAction());
			addButton(getCancelAction());

			add(mainPanel);
			setSize(new Dimension(350, 200));

		} catch (Throwable th) {
			LogHandler.error("Error creating EquipAdminChangeCommentDialog dialog!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private GuiTextField getTxtStateComment() {

		if (txtStateComment == null) {
			txtStateComment = new GuiTextField();
			// The field is mandatory; setStateComment treats any exception from getValue as an
			// unfilled mandatory field.
			txtStateComment.setMandatory(true);
		}
		return (txtStateComment);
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

	//
	// description: set new entered state comment
	//
	private void setStateComment() {

		try {

			// If getValue throws, the error is reported and stateComment is reset to null, which
			// doAction takes as the signal to keep the dialog open.
			stateComment = getTxtStateComment().getValue();

		} catch (Throwable th) {
			LogHandler.error("Mandatory fields not filled!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			stateComment = null;
		}

	}
	
	/**
	 * Null after a cancel or a failed OK; otherwise the text captured by the successful OK.
	 */
	public String getChangeComment() {

		return stateComment;

	}

	@Override
	public void doAction(GuiAction action) {

		// Both ids are checked independently; an action matching neither is ignored.
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			
			this.setStateComment();
			
			// Reading failed, so the dialog stays open and the user can correct the input.
			if(stateComment == null){
				return;
			}
			dispose();
		}
	}
}
