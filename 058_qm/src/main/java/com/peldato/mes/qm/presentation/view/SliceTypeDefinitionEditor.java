/*
 * Form editor for a SliceTypeDefinition, with an amount combo, a unit combo and an active check
 * box in a two-by-two grid. The unit decides which amounts can be chosen: picking a unit rebuilds
 * the amount combo from that unit's restrictions. Any change in the three controls marks the
 * editor as changed and draws the changed border. setEditorValue loads a value and clears that
 * mark, and getEditorValue builds a new definition from the controls.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.qm.domain.SliceTypeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;

import javax.swing.JComponent;

public class SliceTypeDefinitionEditor extends GuiFormPanel implements ParameterEditor, ParameterEditor.Dialog, ParameterEditorValue<SliceTypeDefinition> {
	
	GuiComboBox	amount;
	GuiComboBox	unit;
	GuiCheckBox active;

	/**
	 * Set by the change listeners on any edit and reset at the end of setEditorValue. It is read
	 * through hasChanged.
	 */
	boolean hasChanged = false;
	
	public SliceTypeDefinitionEditor(){
		super(
				new GuiFormLayout()
						.addColumns(new ColumnSpec[] { ColumnSpec.decode("40dlu:grow"), ColumnSpec.decode("40dlu:grow") })
						.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC })
						.finishLayout());
		initializeComponents();
		layoutComponents();
	}
	
	final void initializeComponents()
	{
		// One listener instance is shared by all three controls.
		GuiActionListener setToChanged = new GuiActionListener() {
			public void doAction(GuiAction action){
				setChanged(true);
			}
		};
		GuiActionListener adjustAmount = new GuiActionListener() {
			public void doAction(GuiAction action){
				adjustAmountToUnit((SliceTypeUnit) unit.getSelectedValue());
				return;
			}
		};
		//Defintion groesse in ganzen Zahlen
		amount = new GuiComboBox(new MultiValueModel());
		// The amount combo starts empty and not editable until a unit is chosen.
		amount.setMandatory(true);
		amount.setEditable(false); 
		// action immer ausführen wenn irgendetwas sich verändert
		amount.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, setToChanged);
		//Defintion einheit
		unit = new GuiComboBox(new MultiValueModel( new Object[] { 
				new Value2StringPair(SliceTypeUnit.MINUTE, resPool.getString(105440)), // Minute
				new Value2StringPair(SliceTypeUnit.HOUR,   resPool.getString(105441)), // Stunde
				new Value2StringPair(SliceTypeUnit.DAY,    resPool.getString(105442)), // Tag
				new Value2StringPair(SliceTypeUnit.WEEK,   resPool.getString(105443)), // Woche
				new Value2StringPair(SliceTypeUnit.MONTH,  resPool.getString(105444)), // Monat
				new Value2StringPair(SliceTypeUnit.YEAR,   resPool.getString(105445)), // Jahr
		}));
		unit.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);
		// Both listeners hang on the same selection action. One marks the change, and the other
		// swaps the amount choices for the new unit.
		unit.createAddAction(GuiComboBox.SELECTION_ACTION, adjustAmount);
		//Defintion ist aktiv (ja/nein)
		active = new GuiCheckBox(0);
		active.createAddAction(GuiCheckBox.SELECT_ACTION, setToChanged);
	}
	
	final void layoutComponents()
	{
		// Positions are column and row counted from zero. Amount and unit sit side by side on top,
		// with the label and check box below them.
		add( amount, 	xy(0,0));
		add( unit,		xy(1,0));
		add( new GuiLabel(105446), xy(0,1));
		add( active, 	xy(1,1));
	}

	@Override
	public void setEditorValue(final SliceTypeDefinition value)
	{
		if(value == null){
			unit.setSelectedValue(null);
			adjustAmountToUnit(null);
			amount.setSelectedValue(null);
			active.setSelected(false);
		}
		else
		{
			// The unit is set first and the amount model rebuilt before the amount is selected,
			// because the amount can only be picked from the new unit's choices.
			unit.setSelectedValue(value.getUnit());
			adjustAmountToUnit(value.getUnit());
			amount.setSelectedValue(value.getAmount());
			active.setSelected(value.isActive());
		}	
		// This runs last, so the editor ends unmarked even if the set calls above fired the change
		// listeners.
		this.setChanged(false);
	}

	@Override
	public SliceTypeDefinition getEditorValue()
	{
		// A fresh object is built on each call. The amount value is cast to Integer, and the unit
		// is null when none is selected.
		final SliceTypeDefinition value = new SliceTypeDefinition()
		.setAmount((Integer)amount.getValue())
		.setUnit((SliceTypeUnit)unit.getSelectedValue())
		.setActive(active.isSelected())	;

		return value;
	}

	public void setChanged(final boolean changed)
	{
		hasChanged = changed;
		// The border shows the changed state: BORDER_CHANGED while changed, none otherwise.
		this.setBorder( changed ? BORDER_CHANGED : null );
	}
	
	public boolean hasChanged(){
		return hasChanged;
	}
	
	/**
	 * Enables the amount only while a unit is selected, keeping what adjustAmountToUnit set.
	 */
	public void setEditable(final boolean editable){
		amount.setEditable(editable && unit.getSelectedValue() != null);
		unit.setEditable(editable);
		active.setEditable(editable);
	}

	public JComponent getDialogComponent(boolean editable, final Parameter parameter)
	{
		// The editable state is applied before this panel is handed out as the dialog component.
		setEditable(editable);
		return this;
	}

	@Override
	public String toString()
	{
		return this.getClass().getName();
	}
	
	public void adjustAmountToUnit(SliceTypeUnit unit){
		if(unit != null){
			// The amount choices come from the unit's restrictions, and any earlier amount
			// selection is lost with the old model. With a null unit, the combo gets an empty
			// model and is locked.
			amount.setModel(new MultiValueModel(unit.getRestrictions()) );
			amount.setEditable(true);
		}
		else
		{
			amount.setModel(new MultiValueModel(new ArrayList()) );
			amount.setEditable(false);
		}
	}
	
}
