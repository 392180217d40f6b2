/*
 * Lets the user pick one or more part numbers without typing. It shows a read-only text field, a
 * drop-down button and a clear button. The drop-down opens a multi-select part dialog through a
 * popup wrapper that is created on first use. Only when that dialog is left with OK is its list
 * stored, rendered into the field and announced through fireDoSelect. The clear action empties the
 * stored list and resets the dialog as well.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPickerComponent;
import com.peldato.gui.layout.GuiPickerPopup;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker für Artikelnummern
 * 
 */
public class MesPartPicker extends GuiPickerComponent<GuiTextField> implements LabelEnabled {

	private static final long serialVersionUID = -1011094467591180202L;
	
	/**
	 * The same id is given to the clear button and tested in doAction, so a click on the button
	 * lands in the CLEAR_ACTION branch there.
	 */
	private static final GuiActionId CLEAR_ACTION	= new GuiActionId(0, 67069);
	
	private GuiDummyPopup myPopup = null;
	private List<GloAdisDO> selectedValues = null;
	
	/**
	 * Both texts are read from resPool once per instance and reused on every re-render of the
	 * field.
	 */
	private String MULTI_SELECTION_TEMPLATE = resPool.getString(58644);
	private String NO_SELECTION_TEMPLATE 	= resPool.getString(97614);
	
	public MesPartPicker() {
		super(new GuiTextField(), new GuiButton(75191));
		dropDownButton.setMargin(new Insets(0,0,0,0));
		
		// X Button
		GuiButton clearButton = new GuiButton(CLEAR_ACTION);
		clearButton.createAddAction(CLEAR_ACTION, this);
		clearButton.setMargin(new Insets(0,0,0,0));
		// The clear button goes into panel2 at EAST, next to the drop-down button set up by the
		// base class.
		panel2.add(clearButton, BorderLayout.EAST);
		
		// die Picker-Textbox soll nicht editierbar sein (Eingabe über Dialog)
		pickerField.setEnabled(false);
		
		// myPopup is still null at this point, so this only turns selectedValues into an empty
		// list and shows the no-selection text in italics.
		resetSelection(false);
	}


	@Override
	public void doAction(GuiAction action) {

		if (action.equals(DROP_DOWN_ACTION)) {

			// Returns early while the dialog is already showing, so a second drop-down click
			// cannot open it again.
			if (myPopup != null && myPopup.isVisible()) {
				return;
			}
			// getPickerPopup creates myPopup if it is missing, so the myPopup calls below never
			// run on null. The exit value is read right after the dialog is shown. Any exit other
			// than OK, including null, keeps the old selection and fires nothing.
			getPickerPopup().setVisible(this.panel);
			if ((myPopup.getDialog().getExitValue() != null)
					&& (myPopup.getDialog().getExitValue().equals(GuiButton.OK_ACTION_ID))) {
				setSelectedValues(myPopup.getDialog().getSelectedAdisDOList());
				fireDoSelect();
			}			
		} else if (action.equals(CLEAR_ACTION)) {
			resetSelection(true);
		} else {			
			// Any action other than drop-down and clear is handled by GuiPickerComponent.
			super.doAction(action);
		}
	}


	@Override
	public ResourceString getLabel() {
		return new ResourceString(73636);
	}
	
	/**
	 * Never null after construction: the constructor already stores an empty list, and
	 * setSelectedValues is the only place that assigns the field.
	 */
	public List<GloAdisDO> getSelectedValues() {
		return selectedValues;
	}
	
	/**
	 * Null becomes a new empty list. A non-null list is kept by reference. Only the font style
	 * changes; font name and size are copied. Example: three parts show "3 " plus the
	 * multi-selection text in italics.
	 */
	private void setSelectedValues(List<GloAdisDO> values) {
		if (values == null) {
			this.selectedValues = new ArrayList<GloAdisDO>();
		} else {
			this.selectedValues = values;
		}
		
		if (selectedValues.isEmpty()) {
			this.pickerField.setText(NO_SELECTION_TEMPLATE);
			this.pickerField.setFont(new Font(this.pickerField .getFont().getName(), Font.ITALIC, this.pickerField .getFont().getSize()));
		} else if (selectedValues.size() == 1) {
			this.pickerField.setText(selectedValues.get(0).getArtikel());
			this.pickerField.setFont(new Font(this.pickerField .getFont().getName(), Font.PLAIN, this.pickerField .getFont().getSize()));
		} else {
			this.pickerField.setText("" + selectedValues.size() + " " + MULTI_SELECTION_TEMPLATE);
			this.pickerField.setFont(new Font(this.pickerField .getFont().getName(), Font.ITALIC, this.pickerField .getFont().getSize()));
		}
	}			

	public void setMandatory(boolean mandatory) {
		this.getPickerField().setMandatory(mandatory);
	}
	
	public boolean isMandatory() {
		return this.getPickerField().isMandatory() && this.isEnabled(); //kein Pflichtfeld wenn ausgeschaltet
	}
	
	
	public GuiPickerPopup getPickerPopup() {
		if (myPopup == null) {
			myPopup = new GuiDummyPopup();			
		}
		return myPopup;
	}

		
	/**
	 * Fulfils the GuiPickerPopup contract by showing and hiding the part dialog. setValue and
	 * getValue do nothing, because the selection is taken from getSelectedAdisDOList.
	 */
	public class GuiDummyPopup extends GuiPickerPopup<Object> {
		private static final long serialVersionUID = -6903564860455394176L;
		private MesSelectPartDialog selectDialog;

		public GuiDummyPopup() {
			super();
			selectDialog = new MesSelectPartDialog(MesPartPicker.this.panel, false);	// use parent to open the dialog in front of application
			selectDialog.setAllowMultiSelect(true);
		}
		
		public MesSelectPartDialog getDialog() {
			return selectDialog;
		}


		public void setValue(Object obj) {
		}
		
		public Object getValue() {
			return null;
		}

		public boolean isVisible() {
			return selectDialog.isVisible();
		}

		@Override
		public void setVisible(boolean visible) {
			selectDialog.setVisible(visible);
		}

		@Override
		public void setVisible(GuiComponent invoker) {	
			selectDialog.setVisible(true);
		}
	}

	/**
	 * Setzt die Auswahl des Pickers zurück.<br>
	 * Ist alsoClearLoadedData gesetzt, wird auch der Auswahldialog mit seinen geladenen Daten zurückgesetzt.
	 */
	public void resetSelection(boolean alsoClearLoadedData) {
		
		setSelectedValues(null);		
		if (myPopup != null) {
			myPopup.getDialog().resetSelection(alsoClearLoadedData);
		}
	}
	
}
