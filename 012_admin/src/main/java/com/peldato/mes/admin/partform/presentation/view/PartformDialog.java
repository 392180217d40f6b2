/*
 * Modal dialog for creating, editing or viewing one part form, driven by the ViewMode passed to
 * the constructor. The constructor creates the fields and copies any values from the given
 * GloPartformDO into them; buildComponent then lays the fields out, decides which of them can be
 * edited and which buttons appear, and returns the GuiDialog, so it has to run before the dialog
 * is shown. doAction receives button and field actions: OK copies the field values onto the part
 * form object and saves it through PartformController, and every other action goes straight to the
 * dialog.
 */
package com.peldato.mes.admin.partform.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.partform.presentation.control.PartformController;
import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Dimension;

public class PartformDialog implements GuiActionListener {

	public enum ViewMode {
		NEW, EDIT, OPEN
	}

	private ViewMode viewMode;

	private GuiGridBagPanel mainPanel;

	private Component comp;

	/**
	 * In EDIT and OPEN this is the object handed in and is changed in place; in NEW a new object
	 * replaces it when OK is pressed, so a given object only prefills the fields.
	 */
	private GloPartformDO partformDO;

	// components
	private GuiDialog dialog;

	private GuiTextField formTypeTextField;
	private GuiTextField shortDescTextField;
	private GuiNumberDoubleField thicknessTextField;
	private GuiNumberIntegerField pinCntTextField;
	private GuiButton btnOk, btnCancel, btnClose;

	// panel size
	private Dimension DIM = new Dimension(312, 253);

	public PartformDialog(final Component aComponent, final GloPartformDO aPartformDO, final ViewMode aViewMode) {
		this.partformDO = aPartformDO;
		this.comp = aComponent;
		this.viewMode = aViewMode;

		initComponent();
		fillComponent();
	}

	/**
	 * Initialize components
	 */
	private void initComponent() {
		this.dialog = new GuiDialog(this.comp);
		this.dialog.setModal(true);
		this.dialog.setSize(DIM);
		if (this.viewMode.equals(ViewMode.NEW)) {
			this.dialog.setTitleTitle(61789);
		} else if (this.viewMode.equals(ViewMode.EDIT)) {
			this.dialog.setTitleTitle(61831);
		} else if (this.viewMode.equals(ViewMode.OPEN)) {
			this.dialog.setTitleTitle(78460);
		}
		this.dialog.setTitleText(85186);

		this.mainPanel = new GuiGridBagPanel(1);

		this.formTypeTextField = new GuiTextField();
		this.formTypeTextField.setMaxLength(80);
		this.formTypeTextField.setMandatory(true);
		// Each field registers this dialog for its select action, so those events also arrive in
		// doAction and are passed on to the dialog by its else branch.
		this.formTypeTextField.createAddAction(GuiTextField.SELECT_ACTION, this);

		this.shortDescTextField = new GuiTextField();
		this.shortDescTextField.setMaxLength(80);
		this.shortDescTextField.createAddAction(GuiTextField.SELECT_ACTION, this);

		this.thicknessTextField = new GuiNumberDoubleField();
		this.thicknessTextField.createAddAction(GuiTextField.SELECT_ACTION, this);
		this.thicknessTextField.setMandatory(false);
		this.thicknessTextField.setValue(null);

		this.pinCntTextField = new GuiNumberIntegerField();
		this.pinCntTextField.setMaxLength(5);
		this.pinCntTextField.createAddAction(GuiTextField.SELECT_ACTION, this);
		this.pinCntTextField.setMandatory(false);
		this.pinCntTextField.setValue(null);

		this.btnOk = new GuiButton(new GuiAction(GuiButton.OK_ACTION_ID, this));
		this.btnCancel = new GuiButton(new GuiAction(GuiButton.CANCEL_ACTION_ID, this));
		this.btnClose = new GuiButton(new GuiAction(GuiButton.CLOSE_ACTION_ID, this));
	}

	/**
	 * Fill components with data
	 */
	private void fillComponent() {
		if (this.partformDO != null) {
			if (this.partformDO.getFormTyp() != null) {
				this.formTypeTextField.setValue(this.partformDO.getFormTyp());
			}
			if (this.partformDO.getKurzbez() != null) {
				this.shortDescTextField.setValue(this.partformDO.getKurzbez());
			}
			// Only values of zero or more are shown; a null or negative value leaves the field
			// blank, so 1.5 is shown while -1 is not. The pin count below follows the same rule.
			if (this.partformDO.getThickness() != null && this.partformDO.getThickness() > -1) {
				this.thicknessTextField.setValue(this.partformDO.getThickness());
			}
			if (this.partformDO.getPinAnz() != null && this.partformDO.getPinAnz() > -1) {
				this.pinCntTextField.setValue(this.partformDO.getPinAnz());
			}

		}
	}

	public Component buildComponent() {
		this.mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85170) + ":", this.formTypeTextField),
				this.mainPanel.weight(1, 0));
		this.mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85171) + ":", this.shortDescTextField),
				this.mainPanel.weight(1, 0));
		this.mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85172) + ":", this.pinCntTextField),
				this.mainPanel.weight(1, 0));
		this.mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85120) + ":", this.thicknessTextField),
				this.mainPanel.weight(1, 0));

		this.dialog.add(this.mainPanel);

		// OPEN locks all four fields and shows only Close, EDIT locks just the form type and shows
		// OK and Cancel, and NEW leaves every field editable with OK and Cancel.
		if (this.viewMode.equals(ViewMode.OPEN)) {
			this.formTypeTextField.setEditable(false);
			this.shortDescTextField.setEditable(false);
			this.thicknessTextField.setEditable(false);
			this.pinCntTextField.setEditable(false);
			this.dialog.addButton(this.btnClose, GuiButton.CLOSE_ACTION_ID);

		} else if (this.viewMode.equals(ViewMode.EDIT)) {
			this.formTypeTextField.setEditable(false);
			this.dialog.addButton(this.btnOk, GuiButton.OK_ACTION_ID);
			this.dialog.addButton(this.btnCancel, GuiButton.CANCEL_ACTION_ID);

		} else {
			this.dialog.addButton(this.btnOk, GuiButton.OK_ACTION_ID);
			this.dialog.addButton(this.btnCancel, GuiButton.CANCEL_ACTION_ID);

		}

		return this.dialog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(final GuiAction action) {
		if (action.hasActionId(new GuiActionId[] { GuiButton.OK_ACTION_ID })) {
			if (this.viewMode.equals(ViewMode.NEW)) {
				// Only NEW builds a new object and reads the form type; EDIT keeps the existing
				// object and its form type, which the locked field cannot change.
				this.partformDO = new GloPartformDO();
				String formType = null;
				try {
					formType = this.formTypeTextField.getValue();
					this.partformDO.setFormTyp(formType);
				} catch (Throwable th) {
					// If reading the form type throws, the error is reported as a client error and
					// nothing is saved.
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
					return;
				}
			}

			// The short description is always copied, even when empty, while thickness and pin
			// count are set only when their field holds a value, so in EDIT a cleared number field
			// keeps the object's previous value.
			String shortDesc = this.shortDescTextField.getValue();
			this.partformDO.setKurzbez(shortDesc);

			Double thickness = null;
			if (this.thicknessTextField.getValue() != null) {
				thickness = this.thicknessTextField.getValue();
				this.partformDO.setThickness(thickness);
			}

			Integer pinCnt = null;
			if (this.pinCntTextField.getValue() != null) {
				pinCnt = this.pinCntTextField.getValue();
				this.partformDO.setPinAnz(pinCnt);
			}

			try {
				PartformController.getInstance().createOrUpdatePartform(this.partformDO);
			} catch (Exception ex) {
				// A failed save is reported as a server error and the method returns without
				// passing OK to the dialog; only a successful save reaches the call below.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return;
			}

			this.dialog.doAction(action);
		} else {
			this.dialog.doAction(action);
		}
	}
}
