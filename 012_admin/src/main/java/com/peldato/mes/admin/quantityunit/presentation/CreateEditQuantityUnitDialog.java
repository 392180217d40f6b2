/*
 * Modal dialog to create, edit or view one quantity unit, with the mode fixed by ViewMode at
 * construction. initComponent sets the title per mode, builds four input fields, fills them from
 * the given unit when one is passed and locks fields: EDIT locks the code, OPEN locks every field
 * and offers only Close. On OK, doAction copies the fields into the unit through fillQuanityUnit
 * and passes its values to QuantityUnitController create or update, closing only when that call
 * returns true so the user can correct input after a failure.
 */
package com.peldato.mes.admin.quantityunit.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.quantityunit.presentation.control.QuantityUnitController;
import com.peldato.resource.ResourcePool;

public class CreateEditQuantityUnitDialog extends GuiDialog {
	private static final long serialVersionUID = 1L;
	private GuiGridBagPanel mainPanel;
	private GuiNumberLongField txtCode;
	private GuiTextField txtUnit;
	private GuiTextField txtErpKey;
	private GuiTextField txtShortDesc;

	/**
	 * In NEW mode each OK replaces this with a fresh object; in EDIT mode the passed object itself
	 * is overwritten by fillQuanityUnit before the controller is called, even if the update then
	 * fails.
	 */
	private GloMengeneinheitDO quanityUnit;

	private ViewMode viewMode;

	private QuantityUnitPanel comp;

	public static enum ViewMode {
		NEW, EDIT, OPEN
	};

	public CreateEditQuantityUnitDialog(QuantityUnitPanel comp,
			GloMengeneinheitDO aQuanityUnit, ViewMode aViewMode) {
		super(comp);
		this.comp = comp;
		viewMode = aViewMode;
		quanityUnit = aQuanityUnit;
		// initComponent reads viewMode and quanityUnit, so both must be assigned before this call.
		initComponent();
	}

	private void initComponent() {
		setModal(true);
		if (viewMode.equals(ViewMode.NEW)) {
			setTitleTitle(61789);
		} else if (viewMode.equals(ViewMode.EDIT)) {
			setTitleTitle(61831);
		} else if (viewMode.equals(ViewMode.OPEN)) {
			setTitleTitle(78460);
		}
		setTitleText(86823, new Object[0]);

		txtCode = new GuiNumberLongField();
		txtCode.setMandatory(true);
		txtUnit = new GuiTextField();
		txtErpKey = new GuiTextField();
		txtShortDesc = new GuiTextField();

		mainPanel = new GuiGridBagPanel(1);
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance()
				.getString(74970) + ":", txtCode));
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance()
				.getString(56810) + ":", txtUnit));
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance()
				.getString(86892) + ":", txtErpKey));
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance()
				.getString(73526) + ":",
				txtShortDesc));

		// When no unit is passed, as in NEW mode, the fields start empty.
		if (quanityUnit != null) {
			txtCode.setValue(quanityUnit.getCode());
			txtUnit.setValue(quanityUnit.getEinheit());
			txtErpKey.setValue(quanityUnit.getErpKey());
			txtShortDesc.setValue(quanityUnit.getKurzbez());
		}

		if (viewMode.equals(ViewMode.EDIT)) {
			// In EDIT mode the code cannot be changed; only unit, ERP key and short description
			// are editable.
			txtCode.setEditable(false);
		}

		if (viewMode.equals(ViewMode.OPEN)) {
			txtCode.setEditable(false);
			txtUnit.setEditable(false);
			txtErpKey.setEditable(false);
			txtShortDesc.setEditable(false);

			// OPEN mode gets only a Close button, so the OK branch of doAction is not reached from
			// this dialog's buttons in that mode.
			addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		}
		add(mainPanel);
		pack();
		setResizable(false);
	}

	public GloMengeneinheitDO getQuanityUnit() {
		return quanityUnit;
	}

	private void fillQuanityUnit() {
		// Only NEW mode creates the object, stamped with the logged-in person's id from
		// MesContext; the other modes write into the object passed to the constructor.
		if (viewMode.equals(ViewMode.NEW)) {
			quanityUnit = new GloMengeneinheitDO();
			quanityUnit.setUserId(MesContext.instance().getPersId());
		}
		// Assumes the long field returns a Long; an error is caught in doAction and reported
		// there.
		quanityUnit.setCode(txtCode.getValue());
		quanityUnit.setEinheit(txtUnit.getValue());
		quanityUnit.setErpKey(txtErpKey.getValue());
		quanityUnit.setKurzbez(txtShortDesc.getValue());
	}

	/**
	 * Interface für die Behandlung von ActionEvents
	 */
	@Override
	public void doAction(final GuiAction action) {
		if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
			try {
				// A failure while reading the fields is reported through MesExceptionHandler and
				// the dialog stays open without calling the controller.
				fillQuanityUnit();
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
				return;
			}

			GloMengeneinheitDO meh = getQuanityUnit();
			if (viewMode.equals(ViewMode.NEW)) {
				if (QuantityUnitController.getInstance().createQuantityUnit(
						meh.getCode(), meh.getEinheit(), meh.getErpKey(),
						meh.getKurzbez())) {
					dispose();
				}
			} else if (viewMode.equals(ViewMode.EDIT)) {
				if (QuantityUnitController.getInstance().updateQuantityUnit(
						meh.getCode(), meh.getEinheit(), meh.getErpKey(),
						meh.getKurzbez())) {
					dispose();
				}
			} else {
				dispose();
			}
		} else if (action.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
			// Cancel and Close dispose without saving, but an EDIT unit already changed by an
			// earlier failed OK keeps those changes.
			dispose();
		} else if (action.hasActionId(new GuiActionId[]{GuiButton.CLOSE_ACTION_ID})) {
			dispose();
		}
	}

}
