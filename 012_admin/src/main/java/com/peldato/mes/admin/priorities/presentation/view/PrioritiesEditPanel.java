/*
 * Form with six labelled fields for one priority record: code, name, an integer value and three
 * info texts. In view and edit mode it copies the record selected in the owning PrioritiesPanel
 * into the fields; view disables every field, while edit disables only the code. The dialog then
 * calls getNewPriorityDO or getEditedPriorityDO, and both go through fillPriorityDO. That method
 * copies the field values, plant id and current user id into a record, or returns null when the
 * input is rejected. Length and mandatory rules come from the record's column metadata.
 */
package com.peldato.mes.admin.priorities.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.priorities.presentation.view.CreateEditPrioritiesDialog.MODE;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

public class PrioritiesEditPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -2690615698569951524L;
	private PrioritiesPanel mainPanel;

	private MODE viewMode;
	private GuiTextField txtCode;
	private GuiTextField txtName;
	private GuiNumberIntegerField txtValue;
	private GuiTextField txtInfo1;
	private GuiTextField txtInfo2;
	private GuiTextField txtInfo3;
	
	
	
	
	public PrioritiesEditPanel(PrioritiesPanel prioritiesPanel, MODE mode) {
		super(1);
		mainPanel = prioritiesPanel;
		viewMode = mode;
		initialize();
		if (viewMode.equals(MODE.VIEW)) {
			setFieldValues();
			enableDisableFields(false);
		}
		
		// In edit mode the code stays fixed and only the other fields can change; new mode leaves
		// every field empty and enabled.
		if(viewMode.equals(MODE.EDIT)){
			getTxtCode().setEnabled(false);
			setFieldValues();
		}

	}
	
	/**
	 * Each field is wrapped with its label resource. A failure while building is reported as a
	 * client error and leaves the form partly built.
	 */
	private void initialize() {
		try {
			add(new GuiLabelComponent(92666, getTxtCode()), weight(1, 0.0));
			add(new GuiLabelComponent(92668, getTxtName()), weight(1, 0.0));
			add(new GuiLabelComponent(92667, getTxtValue()), weight(1, 0.0));
			add(new GuiLabelComponent(92669, getTxtInfo1()), weight(1, 0.0));
			add(new GuiLabelComponent(92670, getTxtInfo2()), weight(1, 0.0));
			add(new GuiLabelComponent(92671, getTxtInfo3()), weight(1, 0.0));
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}
	
	private void enableDisableFields(boolean enable) {
		getTxtCode().setEnabled(enable);
		getTxtName().setEnabled(enable);
		getTxtValue().setEnabled(enable);
		getTxtInfo1().setEnabled(enable);
		getTxtInfo2().setEnabled(enable);
		getTxtInfo3().setEnabled(enable);
	}
	
	/**
	 * With no selection the fields stay empty and only an error is logged, so the dialog still
	 * opens.
	 */
	private void setFieldValues() {
		BdePriorityDO priorityDO = mainPanel.getSelectedPriorityDO();
		if (priorityDO != null) {
			getTxtCode().setValue(priorityDO.getCode());
			getTxtName().setValue(priorityDO.getName());
			getTxtValue().setValue(priorityDO.getValue());
			getTxtInfo1().setValue(priorityDO.getInfo1());
			getTxtInfo2().setValue(priorityDO.getInfo2());
			getTxtInfo3().setValue(priorityDO.getInfo3());
		} else {
			LogHandler.error("Selected BdePriorityDO object = null!");
		}
	}
	
	/**
	 * A fresh record is filled from the fields. A null result means the input was rejected and a
	 * message has already been shown.
	 */
	public BdePriorityDO getNewPriorityDO() {
		try {
			BdePriorityDO priorityDO = new BdePriorityDO();
			return fillPriorityDO(priorityDO);
		} catch (Exception e) {
			LogHandler.error("Error filling new BdePriorityDO object!");
			return null;
		}
	}
	
	/**
	 * Fills the selected record itself rather than a new one, so any field the form does not show
	 * keeps the value the selected record already had. Returns null when nothing is selected or
	 * filling fails.
	 */
	public BdePriorityDO getEditedPriorityDO() {
		BdePriorityDO priorityDO = mainPanel.getSelectedPriorityDO();
		if (priorityDO != null) {
			try {
				return fillPriorityDO(priorityDO);
			} catch (Exception e) {
				LogHandler.error("Error filling edited Priority object!");
				return null;
			}
		} else {
			LogHandler.error("Selected object = null!");
			return null;
		}
	}
	
	/**
	 * The field getters may throw the format exceptions caught below. Each one becomes an info
	 * dialog and a null result, which callers treat as rejected input, so the dialog stays open.
	 * Length, range and illegal-argument failures share one message. Setters that ran before the
	 * failure stay applied to the record.
	 */
	private BdePriorityDO fillPriorityDO(BdePriorityDO priorityDO) throws Exception {
		try {
			priorityDO.setCode(getTxtCode().getValue());
			priorityDO.setName(getTxtName().getValue());
			// Relies on the integer field returning an Integer or null.
			priorityDO.setValue(getTxtValue().getValue());
			priorityDO.setInfo1(getTxtInfo1().getValue());
			priorityDO.setInfo2(getTxtInfo2().getValue());
			priorityDO.setInfo3(getTxtInfo3().getValue());
			// Plant and user come from the current session, not from the form, so each save stamps
			// the record with the editing user.
			priorityDO.setPlantId(MesContext.instance().getWerkId());
			priorityDO.setUserId(MesContext.instance().getUser().getPersStamm().getPersId());
		} catch (FieldFormatMandatoryException ffmex) {
		    GuiOptionPane.showInfoDialog(null, 73100);
		    return null;
		} catch (FieldFormatLengthException fflex) {
		    GuiOptionPane.showInfoDialog(null, 73152);
		    return null;
		} catch (FieldFormatRangeException ffrex) {
		    GuiOptionPane.showInfoDialog(null, 73152);
		    return null;
		} catch (IllegalArgumentException iaex) {
			GuiOptionPane.showInfoDialog(null, 73152);
			return null;
		} catch (Throwable ex) {
		    MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		    return null;
		}

		return priorityDO;
	}
	
	/**
	 * The maximum length comes from the column, and the field is mandatory exactly when the column
	 * is not nullable; the three info field getters below follow the same pattern.
	 */
	private GuiTextField getTxtCode() {
		if (txtCode == null) {
			txtCode = new GuiTextField();
			txtCode.setMaxLength(BdePriorityDO.COLUMN.CODE.getMaxLength());
			txtCode.setMandatory(!BdePriorityDO.COLUMN.CODE.isNullable());
		}
		return txtCode;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMaxLength(BdePriorityDO.COLUMN.NAME.getMaxLength());
			txtName.setMandatory(!BdePriorityDO.COLUMN.NAME.isNullable());
		}
		return txtName;
	}

	private GuiTextField getTxtInfo1() {
		if (txtInfo1 == null) {
			txtInfo1 = new GuiTextField();
			txtInfo1.setMaxLength(BdePriorityDO.COLUMN.INFO1.getMaxLength());
			txtInfo1.setMandatory(!BdePriorityDO.COLUMN.INFO1.isNullable());
		}
		return txtInfo1;
	}
	
	private GuiTextField getTxtInfo2() {
		if (txtInfo2 == null) {
			txtInfo2 = new GuiTextField();
			txtInfo2.setMaxLength(BdePriorityDO.COLUMN.INFO2.getMaxLength());
			txtInfo2.setMandatory(!BdePriorityDO.COLUMN.INFO2.isNullable());
		}
		return txtInfo2;
	}
	
	private GuiTextField getTxtInfo3() {
		if (txtInfo3 == null) {
			txtInfo3 = new GuiTextField();
			txtInfo3.setMaxLength(BdePriorityDO.COLUMN.INFO3.getMaxLength());
			txtInfo3.setMandatory(!BdePriorityDO.COLUMN.INFO3.isNullable());
		}
		return txtInfo3;
	}
	
	/**
	 * The integer field gets only the mandatory rule and no length limit.
	 */
	private GuiNumberIntegerField getTxtValue() {
		if (txtValue == null) {
			txtValue = new GuiNumberIntegerField();
			txtValue.setMandatory(!BdePriorityDO.COLUMN.VALUE.isNullable());
		}
		return txtValue;
	}
	
}
