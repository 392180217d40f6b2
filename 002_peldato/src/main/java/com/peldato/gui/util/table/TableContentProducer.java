package com.peldato.gui.util.table;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextImage;
import com.peldato.gui.export.content.text.TextTable;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableHead;
import com.peldato.gui.export.content.text.TextTableRow;

/**
 * Makes the export content of a table: a head with the column names and one row per table row,
 * each cell with the icon and text its renderer shows.
 */
public class TableContentProducer {

	/** The table the content is made of. */
	protected JTable originalTable;
	protected TableModel tableModel;
	protected TableColumnModel columnModel;
	protected String[] columnNames;
	/** Model indexes of the columns printed, in print order. */
	protected int[] columnsToPrint;

	public TableContentProducer(JTable table) {
		initialize(table);
	}

	/**
	 * Takes the model, columns and printed columns of the table.
	 */
	protected void initialize(JTable table) {
		this.originalTable = table;
		tableModel = table.getModel();
		columnModel = table.getColumnModel();
		int count = columnModel.getColumnCount();
		columnNames = new String[count];
		columnsToPrint = new int[count];
		for (int col = 0; col < count; col++) {
			Object header = columnModel.getColumn(col).getHeaderValue();
			columnNames[col] = header == null ? "" : header.toString();
			columnsToPrint[col] = columnModel.getColumn(col).getModelIndex();
		}
	}

	public TextTable produceTable() {
		TextTable result = new TextTable();
		result.addRow(produceHead());
		for (int row = 0; row < tableModel.getRowCount(); row++)
			result.addRow(produceRow(row));
		return result;
	}

	protected TextTableRow produceHead() {
		TextTableRow head = new TextTableHead();
		for (int i = 0; i < columnsToPrint.length; i++) {
			if (columnsToPrint[i] >= 0)
				head.addCell(produceCell(nameOf(columnsToPrint[i]), null, -1, columnsToPrint[i]));
		}
		return head;
	}

	private String nameOf(int modelIndex) {
		for (int col = 0; col < columnModel.getColumnCount() && col < columnNames.length; col++) {
			if (columnModel.getColumn(col).getModelIndex() == modelIndex)
				return columnNames[col];
		}
		return tableModel.getColumnName(modelIndex);
	}

	protected TextTableRow produceRow(int row) {
		TextTableRow result = new TextTableRow();
		for (int i = 0; i < columnsToPrint.length; i++) {
			int modelIndex = columnsToPrint[i];
			if (modelIndex < 0)
				continue;
			Object value = tableModel.getValueAt(row, modelIndex);
			Component comp = null;
			int viewColumn = originalTable == null ? -1 : originalTable.convertColumnIndexToView(modelIndex);
			if (viewColumn >= 0 && row < originalTable.getRowCount()) {
				TableCellRenderer renderer = originalTable.getCellRenderer(row, viewColumn);
				comp = renderer.getTableCellRendererComponent(originalTable, value, false, false, row, viewColumn);
			}
			result.addCell(produceCell(value, comp, row, modelIndex));
		}
		return result;
	}

	protected TextTableCell produceCell(Object value, Component comp, int row, int col) {
		return produceCell(new TextTableCell(), value, comp, row, col);
	}

	/**
	 * Fills the cell with the icon and text the component shows, else with the value's text.
	 */
	protected TextTableCell produceCell(TextTableCell cell, Object value, Component comp, int row, int col) {
		String text;
		if (comp instanceof JLabel) {
			JLabel label = (JLabel) comp;
			Icon icon = label.getIcon();
			if (icon != null)
				cell.addElement(new TextImage(icon));
			text = label.getText();
		} else {
			text = value == null ? null : value.toString();
		}
		cell.addText(text == null ? "" : text);
		return cell;
	}

	/**
	 * @return the element showing the icon; an image without content for none
	 */
	protected CoreElement produceImage(ImageIcon icon) {
		return new TextImage(icon);
	}
}
