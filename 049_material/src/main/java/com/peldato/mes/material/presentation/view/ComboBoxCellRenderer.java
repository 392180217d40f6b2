/*
 * Renders table cells as a combo box offering an empty entry, "K" and "T", with the cell's String
 * value shown as the selected item. One component instance paints every cell, and
 * getTableCellRendererComponent reconfigures it before returning it.
 */
package com.peldato.mes.material.presentation.view;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ComboBoxCellRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = -6124023827922915656L;
	protected static Border m_noFocusBorder;

    public ComboBoxCellRenderer() {
        super();
        m_noFocusBorder = new EmptyBorder(1, 2, 1, 2);
        setOpaque(true);
        setBorder(m_noFocusBorder);

        addItem("");
        addItem(String.valueOf('K'));
        addItem(String.valueOf('T'));

        enableInputMethods(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // A value that is not a String, null included, selects the empty entry, so the cell
        // does not show whatever the previously rendered cell selected.
        if (value instanceof String) {
            String val = (String) value;
            setSelectedItem(val);
        } else {
            setSelectedItem("");
        }
        return this;
    }
}
