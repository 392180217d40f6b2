package com.peldato.mes.qm.presentation.view;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.config.presentation.model.ParametersValueModel;
import com.peldato.config.presentation.view.ConfigClientPermission;
import com.peldato.gui.GuiButton;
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
import com.peldato.mes.qm.domain.ConsolidationDefinition;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;

public class ConsolidationDefinitionEditor extends GuiFormPanel implements ParameterEditor, ParameterEditor.Dialog, ParameterEditorValue<ConsolidationDefinition> {

	GuiButton sourceRaw;

	GuiCheckBox active;

	GuiComboBox sourceSliceUnit;

	GuiComboBox sourceSliceAmount;

	GuiComboBox targetSliceUnit;

	GuiComboBox targetSliceAmount;

	GuiNumberIntegerField targetRetention;

	ParametersValueModel model;

	List<SliceTypeDefinition> sliceTypeDefinitions = new ArrayList<>();

	SliceTypeUnit maxUnit;

	public static final String SLICE_TYPES = "ApplicationServer.QM.sliceTypes";

	boolean hasChanged = false;

	private enum SliceTypeLevel {

		MINUTE (SliceTypeUnit.MINUTE, SliceTypeUnit.HOUR, SliceTypeUnit.DAY, SliceTypeUnit.WEEK, SliceTypeUnit.MONTH, SliceTypeUnit.YEAR),
		HOUR(SliceTypeUnit.HOUR, SliceTypeUnit.DAY, SliceTypeUnit.WEEK, SliceTypeUnit.MONTH, SliceTypeUnit.YEAR),
		DAY(SliceTypeUnit.DAY, SliceTypeUnit.WEEK, SliceTypeUnit.MONTH, SliceTypeUnit.YEAR),
		WEEK(SliceTypeUnit.WEEK, SliceTypeUnit.MONTH, SliceTypeUnit.YEAR),
		MONTH(SliceTypeUnit.MONTH, SliceTypeUnit.YEAR),
		YEAR(SliceTypeUnit.YEAR);

		List<SliceTypeUnit> allowedUnits = new ArrayList<>();

		SliceTypeLevel(SliceTypeUnit ...sliceTypeUnits){
			for (SliceTypeUnit unit : sliceTypeUnits) {
				this.allowedUnits.add(unit);
			}
		}

		public List<SliceTypeUnit> getAllowedUnits(){
			return this.allowedUnits;
		}

		/**
		 * YEAR is the top level and returns itself, so moving up from YEAR stays at YEAR.
		 */
		public SliceTypeLevel getNextLevel() {
			switch (this) {
			case MINUTE:
				return HOUR;
			case HOUR:
				return DAY;
			case DAY:
				return WEEK;
			case WEEK:
				return MONTH;
			case MONTH:
				return YEAR;
			default:
				return this;
			}
		}

		public static SliceTypeLevel getSliceTypeLevelForUnit(SliceTypeUnit unit) {
			switch (unit) {
			case RAW:
				return null;
			case MINUTE:
				return MINUTE;
			case HOUR:
				return HOUR;
			case DAY:
				return DAY;
			case WEEK:
				return WEEK;
			case MONTH:
				return MONTH;
			case YEAR:
				return YEAR;
			default:
				return null;
			}
		}

		public static SliceTypeUnit getSliceTypeUnitForLevel(SliceTypeLevel level) {
			switch (level) {
			case MINUTE:
				return SliceTypeUnit.MINUTE;
			case HOUR:
				return SliceTypeUnit.HOUR;
			case DAY:
				return SliceTypeUnit.DAY;
			case WEEK:
				return SliceTypeUnit.WEEK;
			case MONTH:
				return SliceTypeUnit.MONTH;
			case YEAR:
				return SliceTypeUnit.YEAR;
			default:
				return null;
			}
		}
	}

	public ConsolidationDefinitionEditor() {
		super(new GuiFormLayout()
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"), ColumnSpec.decode("80dlu:grow"))
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC).finishLayout());
		initializeComponents();
		layoutComponents();
		// The order matters: each step reads the selection made in the one before it, source unit,
		// then source amount, then target unit, then target amount.
		initSourceUnits();
		initSourceAmount();
		initTargetUnit();
		initTargetAmount();

	}

	final void initializeComponents() {
		// Add action that sets this editor as changed
		GuiActionListener setToChanged = action -> setChanged(true);
		
		// Add action when sourceSliceUnit has been changed
		GuiActionListener adjustAfterSourceUnitChange = action -> adjustAfterSourceUnitChange();
		
		// Add action when sourceSliceAmount has been changed
		GuiActionListener adjustAfterSourceAmountChange = action -> adjustAfterSourceAmountChange();
		
		// Add action when targetSliceUnit has been changed
		GuiActionListener adjustAfterTargetUnitChange = action -> adjustAfterTargetUnitChange();

		// Initialize UI components
		sourceRaw = new GuiButton(105454);
		sourceRaw.createAddAction(GuiButton.SELECT_ACTION, this::onSourceRaw);

		active = new GuiCheckBox(0);
		active.createAddAction(GuiCheckBox.SELECT_ACTION, setToChanged);

		// This has to run before the source unit combo box is built, because that box is filled
		// from sliceTypeDefinitions.
		loadConfiguredSliceTypes();

		MultiValueModel<SliceTypeUnit> sourceUnits = new MultiValueModel<>();
		for (SliceTypeDefinition sliceType : sliceTypeDefinitions) {
			sourceUnits.addValue(sliceType.getUnit());
		}

		sourceSliceUnit = new GuiComboBox(sourceUnits);
		sourceSliceUnit.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);
		sourceSliceUnit.createAddAction(GuiComboBox.SELECTION_ACTION, adjustAfterSourceUnitChange);

		sourceSliceAmount = new GuiComboBox();
		sourceSliceAmount.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);
		sourceSliceAmount.createAddAction(GuiComboBox.SELECTION_ACTION, adjustAfterSourceAmountChange);

		targetSliceUnit = new GuiComboBox();
		targetSliceUnit.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);
		targetSliceUnit.createAddAction(GuiComboBox.SELECTION_ACTION, adjustAfterTargetUnitChange);
	
		targetSliceAmount = new GuiComboBox();
		targetSliceAmount.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);

		targetRetention = new GuiNumberIntegerField();
		// The minimum of -1 lets the retention field accept -1 as well as zero and positive
		// values.
		targetRetention.setMinimum(-1);
		targetRetention.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, setToChanged);

	}

	final void layoutComponents() {
		add(new GuiLabel(105448), xy(0, 0));
		add(sourceRaw, xy(1, 0));
		add(sourceSliceUnit, xy(1, 1));
		add(sourceSliceAmount, xy(2, 1));

		add(new GuiLabel(105449), xy(0, 2));
		add(targetSliceUnit, xy(1, 2));
		add(targetSliceAmount, xy(2, 2));

		add(new GuiLabel(105450), xy(0, 3));
		add(targetRetention, xy(1, 3));

		add(new GuiLabel(105447), xy(0, 4));
		add(active, xy(1, 4));
	}

	final void loadConfiguredSliceTypes() {
		this.model = new ParametersValueModel(new ConfigContext().initDefaults(), ConfigClientPermission.EDIT);

		List<Parameter> sliceTypes = model.configFramework().getParametersByName(SLICE_TYPES);

		// Add RAW slice type to be available in consolidation definition source type
		sliceTypeDefinitions.add(SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION);

		// Merge into extended value
		List<ParameterValue<?>> parameterValues = model.configFramework().selectValues(model.getContext(), sliceTypes, false);
		if (parameterValues != null) {
			model.mergeExtendedValues(parameterValues);
		}

		// Load slice types, make a list of all slice type definitions
		for (Parameter p : sliceTypes) {
			// Get all dimension paths as custom dimension sets and iterate over them
			DimensionPath dimPath = p.getDimPath();
			for (DimensionSet dimSet : dimPath.getDimensionSets()) {
				// Get the corresponding extended value
				Object value = model.getValue(p, dimSet);
				if (value != null) {
					// Show all entries of the extended parameter
					for (Map.Entry<String, SliceTypeDefinition> entry : ((TreeMap<String, SliceTypeDefinition>) value).entrySet()) {
						sliceTypeDefinitions.add(entry.getValue());
						// maxUnit follows the highest unit seen across all configured definitions;
						// the RAW entry added earlier is not taken into account here.
						if (maxUnit == null || entry.getValue().getUnit().isHigherThan(maxUnit)) {
							maxUnit = entry.getValue().getUnit();
						}
					}
				}
			}
		}
	}

	@Override
	public void setEditorValue(ConsolidationDefinition value) {
		
		// Set value to new ConsolidationDefinition bean if null
		if (value == null) {
			value = new ConsolidationDefinition();
		}

		String sourceAmount = "";
		String sourceUnit = "";
		String targetAmount = "";
		String targetUnit = "";

		// Seperate source amount and unit from string
		if (value.getSourceSlice().contains(SliceTypeUnit.RAW.name())) {
			sourceAmount = "";
			sourceUnit = SliceTypeUnit.RAW.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.MINUTE.name())) {
			// The amount is everything before the unit name, e.g. "15MINUTE" splits into "15" and
			// "MINUTE"; a value holding no known unit leaves both strings empty.
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.MINUTE.name())[0];
			sourceUnit = SliceTypeUnit.MINUTE.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.HOUR.name())) {
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.HOUR.name())[0];;
			sourceUnit = SliceTypeUnit.HOUR.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.DAY.name())) {
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.DAY.name())[0];
			sourceUnit = SliceTypeUnit.DAY.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.WEEK.name())) {
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.WEEK.name())[0];
			sourceUnit = SliceTypeUnit.WEEK.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.MONTH.name())) {
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.MONTH.name())[0];
			sourceUnit = SliceTypeUnit.MONTH.name();
		}
		else if (value.getSourceSlice().contains(SliceTypeUnit.YEAR.name())) {
			sourceAmount = value.getSourceSlice().split(SliceTypeUnit.YEAR.name())[0];
			sourceUnit = SliceTypeUnit.YEAR.name();
		}

		// Seperate target amount and unit from string
		if (value.getTargetSlice().contains(SliceTypeUnit.MINUTE.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.MINUTE.name())[0];
			targetUnit = SliceTypeUnit.MINUTE.name();
		}
		else if (value.getTargetSlice().contains(SliceTypeUnit.HOUR.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.HOUR.name())[0];
			targetUnit = SliceTypeUnit.HOUR.name();
		}
		else if (value.getTargetSlice().contains(SliceTypeUnit.DAY.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.DAY.name())[0];
			targetUnit = SliceTypeUnit.DAY.name();
		}
		else if (value.getTargetSlice().contains(SliceTypeUnit.WEEK.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.WEEK.name())[0];
			targetUnit = SliceTypeUnit.WEEK.name();
		}
		else if (value.getTargetSlice().contains(SliceTypeUnit.MONTH.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.MONTH.name())[0];
			targetUnit = SliceTypeUnit.MONTH.name();
		}
		else if (value.getTargetSlice().contains(SliceTypeUnit.YEAR.name())) {
			targetAmount = value.getTargetSlice().split(SliceTypeUnit.YEAR.name())[0];
			targetUnit = SliceTypeUnit.YEAR.name();
		}

		sourceSliceUnit.setValue(sourceUnit.isEmpty() ? null : SliceTypeUnit.valueOf(sourceUnit));
		sourceSliceAmount.setValue(sourceAmount.isEmpty() ? null : Integer.valueOf(sourceAmount));
		targetSliceUnit.setValue(targetUnit.isEmpty() ? null : SliceTypeUnit.valueOf(targetUnit));
		targetSliceAmount.setValue(targetAmount.isEmpty() ? null : Integer.valueOf(targetAmount));
		targetRetention.setValue(value.getTargetRetention());
		active.setSelected(value.isActive());
		// Filling in the fields triggers the change actions, so the changed flag is reset at the
		// very end.
		setChanged(false);
	}

	@Override
	public ConsolidationDefinition getEditorValue() {
		
		// A RAW source unit is stored as the unit name only; otherwise
		// amount and unit are concatenated, e.g. 15 and MINUTE give "15MINUTE".
		boolean sourceIsRawData = sourceSliceUnit.getValue() == SliceTypeUnit.RAW;

		ConsolidationDefinition value = new ConsolidationDefinition()
				.setSourceSlice(sourceIsRawData ? SliceTypeUnit.RAW.name()
						: sourceSliceAmount.getValue().toString() + sourceSliceUnit.getValue())
				.setTargetSlice(targetSliceAmount.getValue().toString() + targetSliceUnit.getValue())
				.setTargetRetention(targetRetention.getValue())
				.setActive(active.isSelected());

		return value;
	}

	void onSourceRaw(GuiAction guiAction) {
		// Reload valid sourceSliceUnits after user was able to change it to RAW
		initSourceUnits();
		// The unit list is rebuilt before RAW is selected, and the dependent boxes are refreshed
		// afterwards so they match the new source.
		sourceSliceUnit.setValue(SliceTypeUnit.RAW);
		adjustAfterSourceUnitChange();
	}

	// ConsolidationDefinitionEditor ParameterEditor functionality

	public void setChanged(boolean changed) {
		this.hasChanged = changed;
		// A changed editor shows BORDER_CHANGED, and setting changed to false removes the border.
		setBorder(changed ? BORDER_CHANGED : null);
	}

	public boolean hasChanged() {
		return this.hasChanged;
	}

	public void setEditable(boolean editable) {
		// The source unit box and the RAW button are only enabled or disabled here, while every
		// other field is made editable or read-only.
		sourceRaw.setEnabled(editable);
		sourceSliceUnit.setEnabled(editable);
		sourceSliceAmount.setEditable(editable);
		targetSliceUnit.setEditable(editable);
		targetSliceAmount.setEditable(editable);
		targetRetention.setEditable(editable);
		active.setEditable(editable);
	}

	public JComponent getDialogComponent(boolean editable, Parameter parameter) {
		setEditable(editable);
		return this;
	}

	@Override
	public String toString() {
		return getClass().getName();
	}

	// ConsolidationDefinitionEditor specific logic

	/**
	 * This method fills the sourceSliceUnit Combo Box with possible values.
	 * Source units get filtered by the following rules:
	 * <br><br>
	 * A unit is removed if it is the highest existing unit and has only one configured amount.
	 * <br><br>
	 * Value WEEK does not exist as a source unit <br>
	 * <br>All duplicate values are removed
	 * <br>
	 */
	public void initSourceUnits() {
		
		List<SliceTypeUnit> sourceUnits = new ArrayList<SliceTypeUnit>();

		for (SliceTypeDefinition sliceType : sliceTypeDefinitions) {

			SliceTypeUnit unit = sliceType.getUnit();

			// Do not add current unit if it has the hightes unit and only one amount value
			// is available
			if (unit == maxUnit && getValidAmountsForUnit(unit).size() == 1) {
				continue;
			}

			// Do not add WEEK value possible as source units
			if (unit == SliceTypeUnit.WEEK) {
				continue;
			}

			// Do not add duplicate values
			if (sourceUnits.contains(unit)) {
				continue;
			}

			sourceUnits.add(unit);
		}

		// The model is rebuilt on every call, so units depend only on sliceTypeDefinitions and
		// maxUnit as they are now.
		sourceSliceUnit.setModel(new MultiValueModel<SliceTypeUnit>(sourceUnits));
		if (sourceUnits.isEmpty()) {
			// With no source unit the combo box is locked; it is never unlocked here if units
			// later appear.
			sourceSliceUnit.setEditable(false);
		}
	}

	/**
	 * This method fills the sourceSliceAmount Combo Box with possible values. Sorce
	 * amounts get filtered using source unit values and ConsolidationDefinition
	 * Editors source unit Combo Box.
	 *
	 */
	public void initSourceAmount() {

		// Get the selected source unit
		SliceTypeUnit unit = (SliceTypeUnit) sourceSliceUnit.getSelectedValue();
		
		if (unit != null) {

			List<Integer> allowedAmounts = new ArrayList<>();

			// Do not need amount values in case of raw unit
			if (unit != SliceTypeUnit.RAW) {
				allowedAmounts = getValidAmountsForUnit(unit);
			}

			// Add possible values to source amount combo box
			sourceSliceAmount.setModel(new MultiValueModel<Integer>(allowedAmounts));

			// If list is empty set combo box editable to false
			if (allowedAmounts.size() > 0) {
				sourceSliceAmount.setEditable(true);
			} else {
				sourceSliceAmount.setEditable(false);
			}

		} else {
			// If no valid source unit has been selected set source amount to an empty list
			sourceSliceAmount.setModel(new MultiValueModel<Integer>(new ArrayList<Integer>()));
			sourceSliceAmount.setEditable(false);
		}
	}

	/**
	 * This method fills the targetSliceUnit Combo Box with possible values. Target
	 * units get filtered using sourceSliceUnit and sourceSliceAmount.
	 * 
	 * This Method follows ConsolidationDefinitionEditor slice type hierarchy and
	 * filters out target units not available.
	 * 
	 * If the selected source amount is the highest configured amount of the source
	 * unit, the target unit will move up in SliceTypeLevel hierarchy.
	 * 
	 */
	public void initTargetUnit() {
		
		// Get current set values
		SliceTypeUnit currentUnit = (SliceTypeUnit) targetSliceUnit.getSelectedValue();
		SliceTypeUnit sourceUnit = (SliceTypeUnit) sourceSliceUnit.getSelectedValue();

		if (sourceUnit != null) {

			SliceTypeLevel level  = SliceTypeLevel.MINUTE;

			switch (sourceUnit) {
				case MINUTE: level  = SliceTypeLevel.MINUTE;
							 break;
				case HOUR:   level  = SliceTypeLevel.HOUR;
							 break;	
				case DAY:    level  = SliceTypeLevel.DAY;
							 break;					 
				case WEEK: 	 level  = SliceTypeLevel.WEEK;
							 break;
				case MONTH:  level  = SliceTypeLevel.MONTH;
							 break;
				case YEAR:   level  = SliceTypeLevel.YEAR;
							 break;
				// Units with no level of their own, such as RAW, are treated as MINUTE, so every
				// configured target unit is allowed.
				default:	 level  = SliceTypeLevel.MINUTE;
			}

			// Check if the selected source amount uses the latest possible value in the configuration table
			// if so, move target up one level
			if (sourceSliceAmount.getSelectedValue()  != null) {
				// The highest amount starts at 1, so with amounts {1, 5, 15} it becomes 15, and
				// choosing 15 shifts the target level up one step, e.g. from MINUTE to HOUR.
				int sourceAmount = (int) sourceSliceAmount.getSelectedValue();
				List<Integer> validAmounts = getValidAmountsForUnit(sourceUnit);
				int highestOption = 1;

				for (int i : validAmounts) {
					highestOption =  i > highestOption ? i : highestOption;
				}

				// Also move target up one level if only one source amount exists
				if ((sourceAmount == highestOption || getValidAmountsForUnit(sourceUnit).size() <= 1))  {
					level = level.getNextLevel();
				}
			}

			List<SliceTypeUnit> allowedTargetUnits = level.getAllowedUnits();
			List<SliceTypeUnit> configuredUnits = new ArrayList<>();

			// Make a list of current configured units to avoid repeating logic
			// Example: Value Week is possible in hierarchy but is not configured. 
			//   We do not want it to appear in the combo box so we filter it out
			for (SliceTypeDefinition definition : sliceTypeDefinitions) {
				configuredUnits.add(definition.getUnit());
			}

			List<SliceTypeUnit> possibleTargetUnits = new ArrayList<>();

			for (SliceTypeUnit unit : allowedTargetUnits) {
				if (configuredUnits.contains(unit) && possibleTargetUnits.contains(unit) == false) {
					possibleTargetUnits.add(unit);
				}
			}
			
			boolean isValueSet = targetSliceUnit.getSelectedValue() != null;
			
			targetSliceUnit.setModel(new MultiValueModel<SliceTypeUnit>(possibleTargetUnits));

			// Select the first possible value if no value has been set yet or the current one is no longer valid
			if (possibleTargetUnits.isEmpty() == false && (isValueSet == false || possibleTargetUnits.contains(currentUnit) == false)) {
				// An empty list leaves the selection untouched.
				targetSliceUnit.setSelectedValue(possibleTargetUnits.get(0));	
			}
			else if (possibleTargetUnits.contains(currentUnit)) {
				// Reset value
				targetSliceUnit.setSelectedValue(currentUnit);
			}
			
			targetSliceUnit.setEditable(true);
		}
	}

	/**
	 * This method fills the targetSliceAmount Combo Box with possible values. Target
	 * amounts get filtered using targetSliceUnit, sourceSliceAmount and
	 * sourceSliceUnit.
	 * <br>
	 * Only configured amounts of the target unit are valid. Amounts not higher than
	 * the source amount are only filtered out if source and target unit are equal.
	 * 
	 * <br>
	 * Example: source: Week 1, target: Month
	 * <ul>
	 * 	<li> All configured amounts of target Month are possible.
	 * </ul>
	 * 
	 */
	public void initTargetAmount() {
		
		// Get current value
		SliceTypeUnit sourceUnit = (SliceTypeUnit) sourceSliceUnit.getSelectedValue();
		SliceTypeUnit targetUnit = (SliceTypeUnit) targetSliceUnit.getSelectedValue();
		Integer currentAmount = (Integer) targetSliceAmount.getSelectedValue();

		if (sourceUnit != null && targetUnit != null) {

			Integer sourceAmount = (Integer) sourceSliceAmount.getSelectedValue();
			List<Integer> restrictions = targetUnit.getRestrictions();
			List<Integer> configuredAmounts = getValidAmountsForUnit(targetUnit);
			List<Integer> validAmounts = new ArrayList<>();

			for (int amount : restrictions) {
				// A restriction amount is kept only if it is configured for the target unit; with
				// equal source and target units it must also be larger than the source amount,
				// e.g. source 15 MINUTE with target MINUTE keeps only amounts above 15.
				if (!(sourceAmount != null && amount <= sourceAmount && sourceUnit == targetUnit) && configuredAmounts.contains(amount)) {
					validAmounts.add(amount);
				}
			}

			targetSliceAmount.setModel(new MultiValueModel<Integer>(validAmounts));

			// In case that old value can be reused, after value changes reset the value
			// back to the old one
			if (validAmounts.contains(currentAmount)) {
				targetSliceAmount.setSelectedValue(currentAmount);
			}

			// Reset everything after having no valid target Amount
			if (validAmounts.isEmpty()) {
				targetSliceUnit.setModel(null);
				targetSliceUnit.setSelectedValue(null);
				targetSliceAmount.setValue(null);
			}

		} else {
			targetSliceAmount.setModel(new MultiValueModel<Integer>(new ArrayList<Integer>()));
		}
	}

	/**
	 * This method calls initSourceAmount and all follow up methods in a row
	 * after a sourceSliceUnit value change.
	 */
	public void adjustAfterSourceUnitChange() {
		initSourceAmount();
		initTargetUnit();
		initTargetAmount();
	}

	/**
	 * This method calls initTargetUnit and all following methods in a row after a
	 * sourceSliceAmount value change.
	 */
	public void adjustAfterSourceAmountChange() {
		initTargetUnit();
		initTargetAmount();
	}

	/**
	 * This method calls initTargetAmount after a targetSliceUnit value change.
	 */
	public void adjustAfterTargetUnitChange() {
		initTargetAmount();
	}	

	/**
	 * This method checks if the configured target unit is compatible with the source unit in ConsolidationDefinitionEditor SliceTypeLevel hierarchy.
	 * 
	 * <li> Returns false if target unit is lower than source unit. See SliceTypeLevel hierarchy.
	 * <li> Equal source and target units are valid.
	 * 
	 * @return boolean
	 */
	public boolean checkIfTargetUnitIsValid() {
		
		// Get current value
		SliceTypeUnit sourceUnit = (SliceTypeUnit) sourceSliceUnit.getSelectedValue();
		SliceTypeUnit targetUnit = (SliceTypeUnit) targetSliceUnit.getSelectedValue();
		
		// Check if target unit has a selected value at all
		if (targetUnit == null) {
			return true;
		}
		
		List<SliceTypeUnit> allowedUnits = new ArrayList<SliceTypeUnit>();
		
		// sourceUnit is switched on before any null check, so a missing source selection throws
		// here once a target unit is set.
		switch (sourceUnit) {
			case MINUTE: allowedUnits = SliceTypeLevel.MINUTE.getAllowedUnits();
						 break;
			case HOUR: 	 allowedUnits = SliceTypeLevel.HOUR.getAllowedUnits();
						 break;
			case DAY: 	 allowedUnits = SliceTypeLevel.DAY.getAllowedUnits();
						 break;
			case WEEK: 	 allowedUnits = SliceTypeLevel.WEEK.getAllowedUnits();
						 break;
			case MONTH:  allowedUnits = SliceTypeLevel.MONTH.getAllowedUnits();
						 break;
			case YEAR:   allowedUnits = SliceTypeLevel.YEAR.getAllowedUnits();
						 break;
			default:	 allowedUnits = SliceTypeLevel.MINUTE.getAllowedUnits();
		}

		if (allowedUnits.contains(targetUnit)) {
			return true;
		}

		return false;
	}

	/**
	 * This method checks if the configured target amount is compatible with the source amount.
	 * 
	 * <li> Returns false if the target unit is invalid.
	 * <li> Returns false if source and target unit are equal and the target amount is not higher than the source amount.
	 * 
	 * Example:
	 * "Day 30"  -> "Day 50"   = valid
	 * "Day 30"  -> "Day 30"   = invalid
	 * "Hour 50" -> "Day 00" 	 = valid
	 * "Day 30"  -> "Month 00" = valid
	 * 
	 * @return boolean
	 */
	public boolean checkIfTargetAmountIsValid() {
		
		// Get current selected values
		SliceTypeUnit sourceUnit = (SliceTypeUnit) sourceSliceUnit.getSelectedValue();
		SliceTypeUnit targetUnit = (SliceTypeUnit) targetSliceUnit.getSelectedValue();
		Integer sourceAmount = (Integer) sourceSliceAmount.getSelectedValue();
		Integer targetAmount = (Integer) targetSliceAmount.getSelectedValue();
		
		// If target unit is valid
		if (checkIfTargetUnitIsValid() == false) {
			return false;
		}	
		
		// With equal units the target amount has to be higher than the source amount
		if (sourceUnit == targetUnit && targetAmount != null && sourceAmount != null && targetAmount <= sourceAmount) {
			return false;
		}
		
		return true;
	}

	/**
	 * Gives back all valid amounts for the given unit from the current configuration table.
	 * 
	 * @return List<Integer> which has all valid amounts, sorted in ascending order
	 */
	private List<Integer> getValidAmountsForUnit(SliceTypeUnit sliceTypeUnit) {
		// make list of all available amounts from configuration table
		List<Integer> validAmounts = new ArrayList<>();
		for (SliceTypeDefinition definition : sliceTypeDefinitions) {
			// Duplicate amounts in the configuration are added only once.
			if (definition.getUnit().equals(sliceTypeUnit) && !validAmounts.contains(definition.getAmount())) {
				validAmounts.add(definition.getAmount());
			}
		}
		// The list is sorted ascending, so callers get amounts from smallest to largest.
		Collections.sort(validAmounts);
		return validAmounts;
	}
}
