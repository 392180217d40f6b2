/*
 * Table model for the skills held by a user (BdeUserSkillDO), showing level, description, comment
 * and a validity range. The constructor builds the columns through initMyColumns, with a text
 * editor for the comment and date editors for both validity columns. Comment and validity cells
 * are editable only while setTableEditable(true) is in effect. setValueAt writes each edit into
 * the row object, records in dataChanged whether the write changed anything and fires a table data
 * change when it did.
 */
package com.peldato.mes.admin.pflege.skill.presentation.model;

import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeRenderer;
import com.peldato.mes.core.domain.entity.BdeUserSkillDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Implementiert die Menge von Daten, die anzuzeigen sind und das
 * Erzeugens und Inhaltes von Tabellen - Cells.
 * 
 * @file UserSkillTableModel.java
 */
public class UserSkillTableModel extends MesDefaultTableModel<BdeUserSkillDO> {

    private static final long serialVersionUID = 4073279140199410758L;
    private ResourcePool res;
    /**
     * Off by default, so a new model stays read-only until setTableEditable(true) is called.
     */
    private boolean tableEditable = false;

    /**
     * Public flag set by setValueAt for columns 2 to 4 when the value is non-null. It is true if
     * the stored value was null or differs from the new one.
     */
    public boolean dataChanged = false;

    private DefaultCellEditor commentEditor;

    public UserSkillTableModel() {
        super("UserSkillTableModel");
        LogHandler.debug("Calling UserSkillTableModel");
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        super.initColumns();
        LogHandler.debug("UserSkillTableModel.initMyColumns()");
        // Allgemein
        JTextField comment = new JTextField();
        commentEditor = new DefaultCellEditor(comment);
        // Editing a comment needs a double click, so a single click does not start the editor.
        commentEditor.setClickCountToStart(2);
        int i = 0;
        // Titles are first resolved to text through the ResourcePool and then wrapped in a
        // ResourceString. The indexes run 0 to 4, matching the switch statements below.
        addColumn("UserSkillTableModel" + i, new ResourceString(res.getString(85953)), i++, 50);    // Skilllevel
        addColumn("UserSkillTableModel" + i, new ResourceString(res.getString(97757)), i++, 200);   // Skillbeschreibung
        addColumn("UserSkillTableModel" + i, new ResourceString(res.getString(58483)), i++, 200, new DefaultTableCellRenderer(), commentEditor);    // Kommentar
        // Both validity columns render with a TimeRenderer built from a pool string and edit with
        // a DateCellEditor that also starts on a double click.
        addColumn("UserSkillTableModel" + i, new ResourceString(res.getString(58653)), i++, 100, new TimeRenderer(res.getString(54794)),
                new DateCellEditor().setClickCountToStart(2));  // Gültigkeit von
        addColumn("UserSkillTableModel" + i, new ResourceString(res.getString(58601)), i++, 100, new TimeRenderer(res.getString(54794)),
                new DateCellEditor().setClickCountToStart(2));  // Gültigkeit bis
    }

    @Override
    public boolean isCellEditable(BdeUserSkillDO object, int col) {
        // only comment and validity columns are editable, and only when the table is editable
        switch (col) {
            case 2:
            case 3:
            case 4:
                // When the table is not editable, control falls through to default and returns
                // false. Columns 2 to 4 therefore follow the table flag, and all other columns are
                // never editable.
                if (isTableEditable()) {
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void setValueAt(Object value, BdeUserSkillDO row, int col) {
        switch (col) {
            case 2:
                // Null values are ignored and leave both the row and dataChanged untouched. For
                // example, replacing "ok" with "ok" sets the flag to false, so no event is fired.
                if (value != null) {
                    dataChanged = (row.getComment() == null || !row.getComment().equals((String) value));
                    row.setComment((String) value);
                }
                break;
            case 3:
                if (value != null) {
                    dataChanged = (row.getValidFrom() == null || !row.getValidFrom().equals((Date) value));
                    row.setValidFrom((Date) value);
                }
                break;
            case 4:
                if (value != null) {
                    dataChanged = (row.getValidTo() == null || !row.getValidTo().equals((Date) value));
                    row.setValidTo((Date) value);
                }
                break;
        }
        // Only a changed value calls fireTableDataChanged, which refreshes the whole table.
        if (dataChanged) {
            fireTableDataChanged();
        }
    }

    @Override
    public Object getValueAt(BdeUserSkillDO object, int col) {

        switch (col) {
            case 0:
                return object.getSkillLevel();
            case 1:
                return object.getSkill().getSkillBez();
            case 2:
                return object.getComment();
            case 3:
                return object.getValidFrom();
            case 4:
                return object.getValidTo();
            default:
                if (isCellEditable(object, col)) {
                    return new ResourceMessage(73533, new Object[] {new ResourceString(72898)});    //Click to edit
                } else {
                    return " ";
                }
        }
    }

    public boolean isTableEditable() {
        return tableEditable;
    }

    public void setTableEditable(boolean tableEditable) {
        this.tableEditable = tableEditable;
    }

    /**
     * Replaces the date-time picker supplied by its superclass with a date-only GuiDatePicker. The
     * new picker is filled from the cell's Date and coloured like the table's selected or
     * unselected cells.
     */
    private static class DateCellEditor extends GuiDefaultTableCellEditor {

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
            if (c instanceof GuiDateTimePicker) {
                GuiDatePicker comp = new GuiDatePicker();

                if (value instanceof Date) {
                    comp.setDate((Date) value);
                }
                if (isSelected) {
                    comp.setForeground(table.getSelectionForeground());
                    comp.setBackground(table.getSelectionBackground());
                } else {
                    comp.setForeground(table.getForeground());
                    comp.setBackground(table.getBackground());
                }
                // The picker is stored in the inherited comp field so that getCellEditorValue can
                // read the date back from it.
                this.comp = comp;
                return comp;
            } else {
                return c;
            }
        }

        @Override
        public Object getCellEditorValue() {
            // Returns the picker's date when the replacement happened, and the superclass value
            // otherwise.
            if (comp instanceof GuiDatePicker) {
                return ((GuiDatePicker) comp).getDate();
            } else {
                return super.getCellEditorValue();
            }
        }
    }

}
