package com.peldato.gui.apptoolkit.gui;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Edits a flag with a check box and gives back a {@link Boolean}. A cell counts as set when its
 * value is one of the given true values, else as {@link FlagPropCellRenderer} reads it.
 */
public class FlagPropCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	private final List<String> trueValues;

	public FlagPropCellEditor() {
		this(new String[0]);
	}

	public FlagPropCellEditor(String[] trueValues) {
		super(new JCheckBox());
		((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
		this.trueValues = Arrays.asList(trueValues == null ? new String[0] : trueValues);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JCheckBox checkBox = (JCheckBox) super.getTableCellEditorComponent(table, value, isSelected, row, column);
		boolean set = value != null && trueValues.contains(value.toString()) || FlagPropCellRenderer.isSet(value);
		checkBox.setSelected(set);
		return checkBox;
	}

	@Override
	public Object getCellEditorValue() {
		return Boolean.valueOf(((JCheckBox) getComponent()).isSelected());
	}
}
