/*
 * Builds a fresh Swing editor for a table cell, chosen by the runtime type of the cell value after
 * colour, icon and enable wrappers are unwrapped, and reads the edited result back from it.
 * getTableCellEditorComponent records the table and the new component in shared fields.
 * getCellEditorValue, stopCellEditing and cancelCellEditing then work on that recorded state, so
 * they depend on an editor having been created first. getInstance hands out one shared instance,
 * and each new edit replaces the previous component.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksEnableableCellMarker;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.util.text.Password;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

/**
 * Cell Editor to be used for table cell.
 */

public class EasyWorksDefaultTableCellEditor extends AbstractCellEditor
	implements TableCellEditor{
    /**
     * Last editor component built; getCellEditorValue picks how to read the result by its class.
     */
    JComponent comp;
    /**
     * Table of the current edit, used for its font and colours and to take focus back when editing
     * ends.
     */
    JTable table;
    static EasyWorksDefaultTableCellEditor editorInstance;

    /**
     * Lazily creates one shared editor on first call; every caller shares its comp and table
     * fields, so a new edit overwrites the previous one's state.
     */
    public static EasyWorksDefaultTableCellEditor getInstance(){
	if(editorInstance == null){
	    editorInstance = new EasyWorksDefaultTableCellEditor();
	}

	return editorInstance;
    }

    /**
     * Expects table to be set already, since most branches read its font. Wrappers are peeled in a
     * fixed order: ColorValue, then ImageIconData, then EasyWorksEnableableCellMarker. A
     * ColorValue holding an ImageIconData holding an Integer therefore ends as the Integer and
     * gets a right-aligned text field.
     */
    private Component getEditorComponent(Object inValue) {
    Object aValue;

	if(inValue instanceof ColorValue)
	    aValue = ((ColorValue)inValue).getValue();
	else
	    aValue = inValue;

	if (aValue instanceof ImageIconData){
	    aValue = ((ImageIconData)aValue).getValue();
	}

	if (aValue instanceof EasyWorksEnableableCellMarker){
	    aValue = ((EasyWorksEnableableCellMarker)aValue).getValue();
	}

	// Integer, Float, Long and Double are passed to the text field as objects and right-aligned;
	// the Character and String branches below pass text and are centred and left-aligned
	// respectively.
	if (aValue instanceof Integer){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue);

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.RIGHT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof Float){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue);

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.RIGHT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof Long){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue);

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.RIGHT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof Double){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue);

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.RIGHT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof Character){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue.toString());

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.CENTER);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof String){
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue.toString());

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.LEFT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
	else if (aValue instanceof Date){
	    // Dates are edited in a date-time picker whose chosen Date getCellEditorValue returns.
	    MesDateTimePicker dp = new MesDateTimePicker();
	    dp.setDate((Date)aValue);
	    this.comp = dp;

	    return dp;
	}
	else if(aValue instanceof Boolean) {
	    // Text is cleared and the box centred so only the checkbox shows in the cell.
	    JCheckBox checkBox = new JCheckBox();

	    checkBox.setText("");
	    checkBox.setHorizontalAlignment(JLabel.CENTER);
	    checkBox.setBackground(Color.white);
	    checkBox.setSelected(((Boolean)aValue).booleanValue());
	    checkBox.setOpaque(true);
	    this.comp = checkBox;

	    return checkBox;
	}
	else if(aValue instanceof EasyWorksDefaultComboBoxData) {
	    // Preselects getToSelect; the list variant below sets no selection. For both,
	    // getCellEditorValue returns the combo box itself, so the caller reads the selected item.
	    JComboBox comboBox = new EWComboBox(((EasyWorksDefaultComboBoxData)aValue).getData().toArray(),false);

	    comboBox.setSelectedItem(((EasyWorksDefaultComboBoxData)aValue).getToSelect());
	    comboBox.setFont(table.getFont());
	    comboBox.setOpaque(true);
	    this.comp = comboBox;
	    return comboBox;
	}else if(aValue instanceof EasyWorksDefaultComboListData) {
	    JComboBox comboBox = new EWComboBox(((EasyWorksDefaultComboListData)aValue).getData().toArray(),false);

	    comboBox.setFont(table.getFont());
	    comboBox.setOpaque(true);
	    this.comp = comboBox;
	    return comboBox;
	}
	else if(aValue instanceof DataObject) {
	    // Domain objects are edited as their toString text, not as the object.
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField(aValue.toString());
	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.LEFT);
	    txtField.setOpaque(true);
	    this.comp = txtField;
	    return txtField;
	} else if(aValue instanceof ArtikelCellMarker){
	    // Part cells show a centred label; getCellEditorValue returns null for a JLabel.
	    JLabel label = new JLabel(aValue.toString());
	    label.setHorizontalAlignment(JTextField.CENTER);
	    label.setOpaque(true);
	    this.comp = label;
	    // The permission check uses the unwrapped marker, so it also works when the marker was
	    // wrapped.
	    if(!((ArtikelCellMarker)aValue).hasArtikelPermission()){
	    	return label;
	    }

	    // Editing a part cell opens the part dialog instead of an inline editor
	    CreateEditPartDialog dialog = new CreateEditPartDialog((ArtikelCellMarker)aValue,1,null);
	    dialog.setVisible(true);
	    
	    return label;
	}
	else if(aValue instanceof ChargeCellMarker){
	    // ChargeCellMarker cells get only a centred label, so editing them yields null from
	    // getCellEditorValue.
	    JLabel label = new JLabel(aValue.toString());
	    label.setHorizontalAlignment(JTextField.CENTER);
	    label.setOpaque(true);
	    this.comp = label;
	    return label;
	}
	else if(aValue instanceof Password){
	    // The field starts with the decrypted password, and getCellEditorValue returns its plain
	    // text, not a Password object.
	    JPasswordField pwField = new JPasswordField(((Password)aValue).getDecryptedPassword());
	    pwField.setHorizontalAlignment(JTextField.LEFT);
	    pwField.setOpaque(true);
	    this.comp = pwField;

	    return pwField;
	}
	else {
	    // Any other value, including null, gets an empty left-aligned text field, so the old
	    // content is not shown.
	    EasyWorksDefaultTextField txtField = new EasyWorksDefaultTextField("");

	    txtField.setBorder(BorderFactory.createMatteBorder(1,1,1,1,UIManager.getColor( "Table.selectionBackground")));
	    txtField.setFont(table.getFont());
	    txtField.setHorizontalAlignment(JTextField.LEFT);
	    txtField.setOpaque(true);
	    this.comp = txtField;

	    return txtField;
	}
    }

    /**
     * Called by JTable to start an edit; the table is stored first because getEditorComponent
     * reads its font.
     */
    public Component getTableCellEditorComponent(JTable aTable,
    		 Object value,
    		 boolean isSelected,
    		 int row,
    		 int column) {
	this.table = aTable;

	// The JComponent cast below holds for every branch, since each result is also stored in the
	// JComponent field comp.
	Component c = getEditorComponent(value);

	// Remove the editor border
	((JComponent)c).setBorder(null);

	// Unselected cells take the table's colours; selected ones keep what the branch set, such as
	// the checkbox's white background.
	if(!isSelected) {
	    c.setForeground(table.getForeground());
	    c.setBackground(table.getBackground());
	}

	return c;
    }


    /**
     * The result type follows the component class; JPasswordField is tested before JTextField
     * because it is a subclass, and labels fall through to null.
     */
    public Object getCellEditorValue() {
	if(this.comp instanceof EasyWorksDefaultTextField)
	    return ((EasyWorksDefaultTextField)this.comp).getTextObj();
	else if(this.comp instanceof JPasswordField)
	    return ((JPasswordField)this.comp).getText();
	else if(this.comp instanceof JTextField)
	    return ((JTextField)this.comp).getText();
	else if(this.comp instanceof JCheckBox)
	    return ((JCheckBox)this.comp).isSelected();
	else if(this.comp instanceof JComboBox)
	    return (JComboBox)this.comp;
	else if(this.comp instanceof MesDateTimePicker)
	    return ((MesDateTimePicker)this.comp).getDate();
	else return null;
    }

    /**
     * A single click starts editing, as does an action event with command "startEditing"; any
     * other event, and a null event, returns false.
     */
    public boolean isCellEditable(EventObject anEvent) {
	if(anEvent instanceof MouseEvent){
	    return (((MouseEvent)anEvent).getClickCount() >= 1);
	} else if(anEvent instanceof ActionEvent){
	    ActionEvent action = (ActionEvent)anEvent;
	    return (action.getActionCommand().equals("startEditing"));
	}
	return false;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
	return true;
    }

    /**
     * Overload taking an event: returns false if no edit has started yet, otherwise gives focus
     * back to the table before notifying listeners.
     */
    public boolean stopCellEditing(EventObject anEvent) {
	if(table == null)
	    return false;

	table.requestFocus();
	fireEditingStopped();
	return true;
    }

    /**
     * No null check, so it relies on table being set by an earlier getTableCellEditorComponent
     * call.
     */
    public void cancelCellEditing() {
	table.requestFocus();
	fireEditingCanceled();
    }
}
