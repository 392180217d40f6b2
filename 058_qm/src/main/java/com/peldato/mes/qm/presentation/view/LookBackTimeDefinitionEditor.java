/*
 * Edits a LookBackTimeDefinition as an integer amount plus a time unit chosen from a combo box.
 * The amount field is editable only while a unit is selected. Every unit selection marks the
 * editor changed and shows a changed border. setEditorValue loads a value and then clears the
 * changed flag. getEditorValue builds a new definition from the current field contents on each
 * call.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.qm.domain.LookBackTimeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JComponent;

public class LookBackTimeDefinitionEditor extends GuiFormPanel implements ParameterEditor, ParameterEditor.Dialog, ParameterEditorValue<LookBackTimeDefinition> {

	

	GuiNumberIntegerField amount;
	GuiComboBox unit;
	/**
	 * Tracks user edits since the last load; it is reset by setEditorValue and read through
	 * hasChanged.
	 */
	boolean hasChanged = false;

	public LookBackTimeDefinitionEditor() {
		super(new GuiFormLayout().addColumns(new ColumnSpec[]{ColumnSpec.decode("40dlu:grow"), ColumnSpec.decode("40dlu:grow")}).addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC}).finishLayout());
		initializeComponents();
		layoutComponents();
	}

	final void initializeComponents() {
		// Both listeners are attached to the same selection action: the first marks the editor
		// changed, the second turns the amount field's editability on or off to match the selected
		// unit.
		GuiActionListener setToChanged = (GuiActionListener) action -> setChanged(true);
		GuiActionListener adjustAmount = (GuiActionListener) action -> adjustAmountToUnit((SliceTypeUnit) unit.getSelectedValue());
		
		
		amount = new GuiNumberIntegerField();
		amount.setMandatory(true);
		amount.setEditable(false);
		// Starts at 1 and read-only until adjustAmountToUnit sees a selected unit.
		amount.setValue(1);
		// Each unit is paired with localized text from resPool; the array order sets the dropdown
		// order from minute to year.
		MultiValueModel model = new MultiValueModel(new Object[]{
			new Value2StringPair(SliceTypeUnit.MINUTE, resPool.getString(105440)),
			new Value2StringPair(SliceTypeUnit.HOUR, resPool.getString(105441)),
			new Value2StringPair(SliceTypeUnit.DAY, resPool.getString(105442)),
			new Value2StringPair(SliceTypeUnit.WEEK, resPool.getString(105443)),
			new Value2StringPair(SliceTypeUnit.MONTH, resPool.getString(105444)),
			new Value2StringPair(SliceTypeUnit.YEAR, resPool.getString(105445))});
		unit = new GuiComboBox(model);
		
		unit.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);
		unit.createAddAction(GuiComboBox.SELECTION_ACTION, adjustAmount);
	}

	final void layoutComponents() {
		
		add(amount, xy(0, 0));
		add(unit, xy(1, 0));
		
	}

	@Override
	public void setEditorValue(LookBackTimeDefinition value) {
		if (value == null) {			

			// A null value clears the unit and the amount and leaves the amount field read-only.
			unit.setSelectedValue(null);
			adjustAmountToUnit(null);
			amount.setSelectedValue(null);

		} else {			
			
			// The unit is set first so the amount field's editability matches it before the amount
			// is filled in.
			unit.setSelectedValue(value.getUnit());
			adjustAmountToUnit(value.getUnit());
			amount.setValue(value.getAmount());
			
		}
		// Runs last, so the editor reports unchanged after loading, whatever the steps above did.
		setChanged(false);
	}

	@Override
	public LookBackTimeDefinition getEditorValue() {
		// An empty amount yields a null amount in the result.
		LookBackTimeDefinition value = new LookBackTimeDefinition().setAmount(amount.getValue()).setUnit((SliceTypeUnit) unit.getSelectedValue());
		return value;
	}

	public void setChanged(boolean changed) {
		hasChanged = changed;
		// The changed state is shown as the panel's border; clearing it removes the border.
		setBorder((changed ? BORDER_CHANGED : null));
	}

	public boolean hasChanged() {
		return hasChanged;
	}

	/**
	 * Enables the amount field only while a unit is selected, keeping what adjustAmountToUnit
	 * set.
	 */
	public void setEditable(boolean editable) {
		amount.setEditable(editable && unit.getSelectedValue() != null);
		unit.setEditable(editable);
	}

	public JComponent getDialogComponent(boolean editable, Parameter parameter) {
		// Applies editability and returns this panel itself as the dialog content.
		setEditable(editable);
		return this;
	}

	@Override
	public String toString() {
		return this.getClass().getName();
	}
	
	/**
	 * The parameter shadows the unit field: editability follows the value passed in, not the combo
	 * box.
	 */
	public void adjustAmountToUnit(SliceTypeUnit unit) {
		if(unit != null) {
			amount.setEditable(true);
		} else {
			amount.setEditable(false);
		}		
	}

}
