/*
 * Provides the shared dialog base for the value wizards together with the closing step in which
 * the user picks how the first and last value of the list should be set. Each of the two choices
 * is a FirstLastSelectionPanel holding three grouped radio options and a text field. The step
 * constructor creates both panels and stores them in outer fields, so getFirstValue and
 * getLastValue work only after a subclass has added a FirstLastSelectionStep. The caller reads
 * them after the dialog closes.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiWizardDialog;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.resource.Resources;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.ButtonGroup;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Base class for external data and value wizards
 *
 */
public class ExternalDataValuesWizard extends GuiWizardDialog implements Resources.ExternalData {

	/**
	 * Wizard step for first and last value selection
	 */
	class FirstLastSelectionStep extends GuiWizardStep {
		/**
		 * Create the selection step
		 */
		public FirstLastSelectionStep() {
			super(new GuiFormLayout()
				.addColumns(
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("80dlu:grow"))
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,     // 1
						FormSpecs.DEFAULT_ROWSPEC,     // 2
						FormSpecs.DEFAULT_ROWSPEC,     // 3
						FormSpecs.DEFAULT_ROWSPEC)     // 4
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,     // 5
						FormSpecs.DEFAULT_ROWSPEC,     // 6
						FormSpecs.DEFAULT_ROWSPEC,     // 7
						FormSpecs.DEFAULT_ROWSPEC)     // 8
				.finishLayout());
			// The panels live in fields of the dialog rather than the step, so the public getters
			// can reach them. A dialog that never builds this step leaves both fields null.
			firstSelection = new FirstLastSelectionPanel(85841);
			lastSelection = new FirstLastSelectionPanel(85842);
			add(firstSelection.titledSeparator,"2,  2, 3, 1");
			add(firstSelection.valueKeep,      "2,  4");
			add(firstSelection.valueAuto,      "2,  6");
			add(firstSelection.valueManu,      "2,  8");
			add(firstSelection.value,          "4,  8");
			add(lastSelection.titledSeparator, "2, 10, 3, 1");
			add(lastSelection.valueKeep,       "2, 12");
			add(lastSelection.valueAuto,       "2, 14");
			add(lastSelection.valueManu,       "2, 16");
			add(lastSelection.value,           "4, 16");
		}

		@Override
		protected void stepEnter() {
			setTitleText(85894);
		}
	}

	/**
	 * Panel for the selection of the first or last value in a list of external data values
	 */
	class FirstLastSelectionPanel {
		JXTitledSeparator titledSeparator;		/** Title for first/last selection */
		GuiRadioButton     valueKeep;			/** Option to keep the unchanged value */
		GuiRadioButton     valueAuto;			/** Option to automatically select a new value */
		GuiRadioButton     valueManu;			/** Option to manually specify a new value */
		GuiTextField       value;				/** Field to specify a new value */

		/**
		 * Create the selection panel
		 *
		 * @param label 	the resource label
		 */
		public FirstLastSelectionPanel(final int label) {
			final ButtonGroup group = new ButtonGroup();
			// One handler serves all three options. Any selection change makes the text field
			// editable only while manual is selected.
			final GuiActionListener handler = new GuiActionListener() {
				@Override
				public void doAction(final GuiAction action) {
					value.setEditable(valueManu.isSelected());
				}
			};
			titledSeparator = new JXTitledSeparator(resPool.getString(label));
			valueKeep = new GuiRadioButton(85895);
			valueKeep.setGroup(group);
			valueKeep.createAddAction(GuiRadioButton.SELECT_ACTION, handler);
			valueAuto = new GuiRadioButton(85897);
			valueAuto.setGroup(group);
			valueAuto.createAddAction(GuiRadioButton.SELECT_ACTION, handler);
			// Automatic is the default, so getValue returns "-1" unless the user changes the
			// option.
			valueAuto.setSelected(true);
			valueManu = new GuiRadioButton(85896);
			valueManu.setGroup(group);
			valueManu.createAddAction(GuiRadioButton.SELECT_ACTION, handler);
			value = new GuiTextField();
			// Starts read-only to match the automatic default; the handler changes this only when
			// manual is selected.
			value.setEditable(false);
		}

		/**
		 * Get the specified value
		 *
		 * @return the specified value, "-1" for automatic selection or null to use the existing
		 */
		public String getValue() {
			// Exactly one grouped option is selected, so the checks map keep to null, automatic to
			// "-1", and manual to the field text, for example "A100" when manual is selected with
			// "A100" entered.
			if (valueKeep.isSelected()) {
				return null;
			}
			if (valueAuto.isSelected()) {
				return "-1";
			}
			return value.getValue();
		}
	}

	/** Panel for first value selection */
	FirstLastSelectionPanel firstSelection;
	/** Panel for last value selection */
	FirstLastSelectionPanel lastSelection;

	/**
	 * Get the specified first value
	 *
	 * @return the specified value or null to use the existing
	 */
	public String getFirstValue() {
		// Returns the first panel's encoding: null to keep the current value, "-1" for automatic,
		// or the text entered.
		return firstSelection.getValue();
	}

	/**
	 * Get the specified last value
	 *
	 * @return the specified value or null to use the existing
	 */
	public String getLastValue() {
		return lastSelection.getValue();
	}
}
