package com.peldato.gui.table;

/**
 * Supplies the cell contents of the rows of one value type.
 *
 * @param <T> the value type of the rows
 */
public interface GuiTableRowModel<T> {

	Object getValueAt(T value, int columnIndex);
}
