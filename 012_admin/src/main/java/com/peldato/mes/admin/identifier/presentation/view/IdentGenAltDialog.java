package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;
import java.util.Date;

/*
 * Dialog for creating or editing an IdentifierGeneratorAlternative
 */
public class IdentGenAltDialog extends GuiDialog {

	private static final long serialVersionUID = 6473345223558219973L;

	private GuiTextField nameTextField;
	private GuiTextField codeTextField;

	private GloIdentGenAltDO alternative;

	/**
	 * @param comp Parent component. 
	 */
	public IdentGenAltDialog(final Component comp) {
		super(comp);
		init();
	}

	private void init() {
		// Application modal makes setVisible block, so callers can read the exit value and data
		// right after editCode or create.
		super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		// Field Name
		nameTextField = new GuiTextField();
		nameTextField.setMandatory(true);
		nameTextField.setMaxLength(80);
		mainPanel.add(new GuiLabelComponent(58672, nameTextField), mainPanel.weight(1, 1));
		// Field Code
		codeTextField = new GuiTextField();
		// The code is a single mandatory character.
		codeTextField.setMaxLength(1);
		codeTextField.setMandatory(true);
		mainPanel.add(new GuiLabelComponent(57859, codeTextField));
		super.add(mainPanel);
		super.setTitleText(new ResourceString(84293));
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		super.pack();
	}

	/**
	 * Sets the input fields for the given alternative.
	 * {@link #nameTextField} can not be edited. On return of this
	 * method the dialog has been shown.
	 * 
	 * @param aIdentGenAlt Alternative whose code is edited.
	 */
	public void editCode(GloIdentGenAltDO aIdentGenAlt) {
		super.setTitleTitle(new ResourceString(
				new ResourceString(74607) + " - " + new ResourceString(84292)));
		alternative = aIdentGenAlt;
		// In edit mode only the code may change; the name stays read-only.
		nameTextField.setEditable(false);
		codeTextField.setEditable(true);
		setData(aIdentGenAlt);
		// This blocks until the dialog closes, because the dialog is application modal (set in
		// init).
		setVisible(true);
	}

	/**
	 * Sets the input fields for a new alternative. In dialog all input fields
	 * are editable.
	 */
	public void create() {
		super.setTitleTitle(new ResourceString(
				new ResourceString(79893) + " - " + new ResourceString(84292)));
		// A new alternative starts with the current person as its user, so getData never returns
		// null after create.
		alternative = new GloIdentGenAltDO();
		alternative.setUserId(MesContext.instance().getPersId());
		nameTextField.setEditable(true);
		codeTextField.setEditable(true);
		setData(alternative);
		setVisible(true);
	}

	private void setData(GloIdentGenAltDO aIdentAltHead) {
		nameTextField.setText(aIdentAltHead.getName());
		codeTextField.setText(aIdentAltHead.getCode());
	}

	/*
	 * Returns the edited alternative.
	 */
	public GloIdentGenAltDO getData() {
		// This returns the same object that was passed to editCode, so OK changes the caller's
		// instance directly, even before the controller stores it.
		return alternative;
	}

	@Override
	public void doAction(GuiAction action) {
		// Only OK copies the field values into the alternative; cancel and other actions go
		// straight to the default handling and leave the object untouched.
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			try {
				alternative.setName(nameTextField.getValue());
				alternative.setCode(codeTextField.getValue());
				// The stamp is the client time at which OK was pressed.
				alternative.setStamp(new Date());
			} catch (Exception any) {
				MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
				return;
			}
		}
		super.doAction(action);
		
	}

	/*
	 * Runs the dialog for test purposes. 
	 */
	public static void main(String[] args) {
		GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
		alt1.setName("ALT_1");
		alt1.setCode("A");

		final IdentGenAltDialog d = new IdentGenAltDialog(null);
		d.editCode(alt1);
		System.exit(0);
	}
}
