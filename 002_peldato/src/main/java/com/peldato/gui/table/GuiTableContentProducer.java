package com.peldato.gui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import com.peldato.gui.export.content.text.TextTable;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableRow;
import com.peldato.gui.export.content.text.TextTableSum;
import com.peldato.gui.util.table.TableContentProducer;

/**
 * Makes the export content of a {@link GuiTable}: its printable columns in the order shown,
 * followed by the rows of its sum table when that is shown.
 */
public class GuiTableContentProducer extends TableContentProducer {

	/** The sum table of the table, or null when it is not shown. */
	protected JTable sumTable;
	protected TableModel sumTableModel;

	public GuiTableContentProducer(GuiTable table) {
		super(table.getWrappedComponent());
		if (table.getScrSUM().isVisible()) {
			sumTable = table.getSumTable();
			sumTableModel = sumTable.getModel();
		}
	}

	@Override
	protected void initialize(JTable table) {
		super.initialize(table);
		for (int col = 0; col < columnsToPrint.length; col++) {
			Object column = columnModel.getColumn(col);
			if (column instanceof GuiDefaultTableColumn && !((GuiDefaultTableColumn) column).isPrintable())
				columnsToPrint[col] = -1;
		}
	}

	@Override
	public TextTable produceTable() {
		TextTable result = super.produceTable();
		if (sumTableModel != null) {
			for (int row = 0; row < sumTableModel.getRowCount(); row++)
				result.addRow(produceSumRow(row));
		}
		return result;
	}

	/**
	 * @return the row of the sum table, its cells typed "sum(summary type)"
	 */
	protected TextTableRow produceSumRow(int row) {
		TextTableRow result = new TextTableSum();
		for (int i = 0; i < columnsToPrint.length; i++) {
			int modelIndex = columnsToPrint[i];
			if (modelIndex < 0)
				continue;
			Object value = sumTableModel.getValueAt(row, modelIndex);
			TableCellRenderer renderer = sumTable.getDefaultRenderer(value == null ? Object.class : value.getClass());
			Component comp = renderer.getTableCellRendererComponent(sumTable, value, false, false, row, modelIndex);
			TextTableCell cell = produceCell(value, comp, row, modelIndex);
			GuiDefaultTableColumn column = ((GuiDefaultColumnModel) columnModel).getColumnWithIndex(modelIndex);
			if (column != null)
				cell.setType("sum(" + column.getSummaryType() + ")");
			result.addCell(cell);
		}
		return result;
	}
}
