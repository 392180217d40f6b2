/*
 * Picker that shows a summary of the chosen charges in a disabled text field and holds the actual
 * selection as a list of BdeChargeDO. The drop-down button opens a MesSelectChargeDialog through
 * the lazily created GuiDummyPopup. On OK the dialog's list replaces the selection and
 * fireDoSelect notifies listeners. An optional clear button empties the selection and passes the
 * reset on to the dialog. setSelectedValues is where the list becomes the displayed text and font.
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
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.dialog.MesSelectChargeDialog;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker zum auswaehlen einer oder mehrerer Chargen
 */
public class MesChargePicker extends GuiPickerComponent<GuiTextField> implements LabelEnabled {

    /**
     * Serial UID
     */
    private static final long serialVersionUID = -6394084629972663480L;

    /**
     * Aktion zum loeschen der Selektion (vom Clear-Button)
     */
    private static final GuiActionId CLEAR_ACTION = new GuiActionId(0, 67069);
    
    /**
     * {@link GuiPickerPopup} 
     */
    private GuiDummyPopup myPopup = null;
    
    /**
     * selectierte Chargen
     */
    private List<BdeChargeDO> selectedValues = null;
    
    /**
     * erlaube mehrere Chargen auszuwaehlen
     */
    private boolean allowMultiSelection;
        
    /**
     * String fuer eine Mehrfachselektion, wird hinter die Anzahl der selektieren Chargen gesetzt
     */
    private String MULTI_SELECTION_TEMPLATE = resPool.getString(58644);
    
    /**
     * String fuer keine Selektion
     */
    private String NO_SELECTION_TEMPLATE = resPool.getString(97614);
        
    /**
     * Defaults to multi selection with a clear button.
     */
    public MesChargePicker() {
        this(true);
    }

    public MesChargePicker(boolean allowMultiSelection) {
        this(allowMultiSelection, true);
    }
    
    public MesChargePicker(boolean allowMultiSelection, boolean showWithClearButton) {
    	super(new GuiTextField(), new GuiButton(75191));
    	init(allowMultiSelection, showWithClearButton);
    }
    
    /**
     * Initialisiert den Picker
     * @param allowMultiSelection Mehrfachselektion erlauben
     * @param showWithClearButton Loeschknopf anzeigen
     */
    private void init(boolean allowMultiSelection, boolean showWithClearButton){
    	this.allowMultiSelection = allowMultiSelection;
        dropDownButton.setMargin(new Insets(0,0,0,0));
        
        // fuegt Button zum loeschen der Selektion hinzu, sofern erwuenscht
        if (showWithClearButton) {
        	// The clear button sends CLEAR_ACTION back to this picker, where doAction resets the
        	// selection including the dialog's loaded data.
        	GuiButton clearButton = new GuiButton(CLEAR_ACTION);
        	clearButton.createAddAction(CLEAR_ACTION, this);
        	clearButton.setMargin(new Insets(0,0,0,0));
        	panel2.add(clearButton, BorderLayout.EAST);
        }
        
        // The field is display only; its text is set by setSelectedValues.
        pickerField.setEnabled(false);
        // Runs before any popup exists, so it only sets the empty-selection text and leaves
        // selectedValues as an empty list rather than null.
        resetSelection(false);
    }
    
    @Override
    public void doAction(GuiAction action) {
        if (action.equals(DROP_DOWN_ACTION)) {
        	// A dialog that is already open is not opened a second time.
        	if (myPopup != null && myPopup.isVisible()) {
        		return;
        	}
            getPickerPopup().setVisible(panel);
            
            // getPickerPopup on the previous line ensures myPopup is set here; any exit value
            // other than OK_ACTION_ID, including null, leaves the selection unchanged.
            if (myPopup.getDialog().getExitValue() != null && myPopup.getDialog().getExitValue().equals(GuiButton.OK_ACTION_ID)) {
                this.setSelectedValues(myPopup.getDialog().getSelectedChargeDOList());
                fireDoSelect();
            }
            
            return;
        }
        else if (action.equals(CLEAR_ACTION)) {
        	resetSelection(true);
        	return;
        }
            
        super.doAction(action);
    }
    
    /**
     * Gibt das Label zurueck
     */
    @Override
    public ResourceString getLabel() {
        return new ResourceString(73671);
    }
    
    /**
     * Returns the stored list itself; after construction it is an empty list when nothing is
     * chosen.
     */
    public List<BdeChargeDO> getSelectedValues() {
        return this.selectedValues;
    }
    
    /**
     * 
     * @param values Die Chargen, die selektiert werden sollen
     */
    private void setSelectedValues(List<BdeChargeDO> values) {
        // A null list becomes an empty one, so the size checks below and getSelectedValues never
        // see null.
        if (values == null) {
            selectedValues = new ArrayList<BdeChargeDO>();
        }
        else {
            this.selectedValues = values;
        }
        if (this.selectedValues.isEmpty()) {
        	pickerField.setText(NO_SELECTION_TEMPLATE);
        	pickerField.setFont(new Font(pickerField.getFont().getName(), Font.ITALIC, pickerField.getFont().getSize()));
        }
        else if (this.selectedValues.size() == 1) {
            // A single charge shows its external number in plain font; empty and multiple
            // selections use italics to mark the text as a summary.
            pickerField.setValue(selectedValues.get(0).getChargeExt());
            pickerField.setFont(new Font(pickerField.getFont().getName(), Font.PLAIN, pickerField.getFont().getSize()));
        }
        else {
        	// For example, three charges display as "3 " followed by the multi-selection text from
        	// resource 58644.
        	pickerField.setText(selectedValues.size() + " " + MULTI_SELECTION_TEMPLATE);
        	pickerField.setFont(new Font(pickerField.getFont().getName(), Font.ITALIC, pickerField.getFont().getSize()));
        }
    }
        
    /**
     * @see GuiTextField#setMandatory(boolean)
     */
    public void setMandatory(boolean mandatory) {
    	getPickerField().setMandatory(mandatory);
    }
    
    /**
     * @see GuiTextField#isMandatory() 
     */
    public boolean isMandatory() {
        // A disabled picker is never reported as mandatory, even if the field itself is flagged.
        return (getPickerField().isMandatory() && isEnabled());
    }
    
    public GuiPickerPopup getPickerPopup() {
        if (myPopup == null) {
            // The multi-selection flag is fixed when the popup is first created.
            myPopup = new GuiDummyPopup(allowMultiSelection);
        }
        return myPopup;
    }
        
    
    /**
     * Setzt die Selektion zurueck 
     * @param alsoClearLoadedData <code>true</code>, wenn die geladenen Daten ebenfalls entladen werden sollen, sonst <code>false</code> 
     */
    public void resetSelection(boolean alsoClearLoadedData) {
    	setSelectedValues(null);
    	// Before the first drop-down there is no dialog, so only the displayed text is reset.
    	if (myPopup != null)
    		myPopup.getDialog().resetSelection(alsoClearLoadedData);
    }
        
    /**
     * Dummy-Popup
     */
    public class GuiDummyPopup extends GuiPickerPopup<Object> {
        /**
         * Serial UID
         */
        private static final long serialVersionUID = -6903564860455394176L;
        
        /**
         * Selektionsdialog
         */
        private MesSelectChargeDialog selectDialog;
        
        
        public GuiDummyPopup() {
            this(true);
        }
        
        
        /**
         * The dialog is built here once with the picker's panel as parent and is reused for every
         * later drop-down.
         */
        public GuiDummyPopup(boolean allowMultiSelection) {
            this.selectDialog = new MesSelectChargeDialog(MesChargePicker.this.panel, allowMultiSelection);
        }
        
        /**
         * Gibt den Selektionsdialog zurueck
         * @return selectDialog
         */
        public MesSelectChargeDialog getDialog() {
            return this.selectDialog;
        }
        
        /**
         * Oeffnet den Popup-Dialog
         */
        @Override
        public void setVisible(GuiComponent invoker) {
                // The invoker is ignored and the dialog is simply made visible.
                this.selectDialog.setVisible(true);
        }
        
        @Override
        public void setVisible(boolean visible) {
            this.selectDialog.setVisible(visible);
        }
        
        public boolean isVisible() {
            return this.selectDialog.isVisible();
        }

		/**
		 * The popup holds no value of its own; the picker keeps the selection in selectedValues.
		 */
		public Object getValue() {
			return null;
		}

		public void setValue(Object value) {
		}
        
    }
}
