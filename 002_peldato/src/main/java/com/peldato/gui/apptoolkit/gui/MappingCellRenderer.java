package com.peldato.gui.apptoolkit.gui;

import com.peldato.gui.util.ColorValue;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the value a cell's code is mapped to, e.g. the description of a cost centre for its id,
 * or an icon for a state code. Codes are looked up as they are and as text. Unmapped codes are
 * shown as they are. A {@link ColorValue} cell is unwrapped and gives the colours.
 */
public class MappingCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	/** Code to mapped value. */
	protected Map<Object, Object> mappingTable = new HashMap<Object, Object>();
	/** The colours of the cell being rendered, or null. */
	protected ColorValue colorValue;

	public MappingCellRenderer() {
	}

	public MappingCellRenderer(Map<?, ?> mappings) {
		if (mappings != null) {
			mappingTable.putAll(mappings);
		}
	}

	/** Replaces the mappings by the given map of code to value. */
	public void setMappingTable(Map<?, ?> mappings) {
		mappingTable = new HashMap<Object, Object>();
		if (mappings != null) {
			mappingTable.putAll(mappings);
		}
	}

	/** Replaces the mappings by the given code/value pairs. */
	public void setMappings(Map.Entry[] mappings) {
		mappingTable = new HashMap<Object, Object>();
		if (mappings != null) {
			for (Map.Entry mapping : mappings) {
				if (mapping != null) {
					mappingTable.put(mapping.getKey(), mapping.getValue());
				}
			}
		}
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		colorValue = null;
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (colorValue != null) {
			Color background = isSelected ? colorValue.getSelectionColor() : colorValue.getColor();
			Color foreground = isSelected ? colorValue.getSelectionForeground() : colorValue.getForeground();
			if (background != null) {
				setBackground(background);
			}
			if (foreground != null) {
				setForeground(foreground);
			}
		}
		return this;
	}

	@Override
	protected void setValue(Object value) {
		if (value instanceof ColorValue) {
			colorValue = (ColorValue) value;
			value = colorValue.getValue();
		}
		Object mappedValue = getMappedValue(value);
		if (mappedValue == null && value != null && !mappingTable.containsKey(value)
				&& !mappingTable.containsKey(String.valueOf(value))) {
			setIcon(value instanceof Icon ? (Icon) value : null);
			setText(value instanceof Icon ? "" : value.toString());
			return;
		}
		setIcon(getIconForMappedValue(mappedValue));
		setText(getTextForMappedValue(mappedValue));
	}

	/** Returns the value the code is mapped to, looked up as it is and as text; null if none. */
	protected Object getMappedValue(Object code) {
		if (code == null) {
			return null;
		}
		Object mapped = mappingTable.get(code);
		return mapped != null ? mapped : mappingTable.get(String.valueOf(code));
	}

	/** Returns the text shown for a mapped value: empty for null and icons, else its text. */
	protected String getTextForMappedValue(Object mappedValue) {
		if (mappedValue == null || mappedValue instanceof Icon) {
			return "";
		}
		return mappedValue.toString();
	}

	/** Returns the icon shown for a mapped value: the value itself when it is an icon. */
	protected Icon getIconForMappedValue(Object mappedValue) {
		return mappedValue instanceof Icon ? (Icon) mappedValue : null;
	}
}
