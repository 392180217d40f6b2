package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.export.content.text.TextTable;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableRow;
import com.peldato.gui.export.content.text.TextTableSum;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.table.TableContentProducer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.util.container.TableColumnDataInterface;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/***
 * Class to transform an EasyWorksDefaultTable into a content element
 * 
 * @see TableContentProducer
 */
public class EasyWorksTableContentProducer extends TableContentProducer {
	protected EasyWorksDefaultTable originalTable;
	/**
	 * The field initializer runs after super(table) returns, so sumTable is taken from the table
	 * that initialize stored during the superclass constructor.
	 */
	protected EasyWorksDefaultTable sumTable = (EasyWorksDefaultTable) originalTable.getSumTable();
	protected TableModel sumTableModel;

	// #############################################################################
	//
	// Constructor
	//
	// #############################################################################

	/***
	 * Constructor
	 * 
	 * @param table Table
	 */

	public EasyWorksTableContentProducer(EasyWorksDefaultTable table) {
		super(table);

		// Without a sum table, sumTableModel stays null and produceTable adds no sum rows.
		if (sumTable != null) {
			sumTableModel = sumTable.getRealModel();
		}
	}

	// #############################################################################
	//
	// Methods
	//
	// #############################################################################

	/***
	 * produce table
	 *
	 * @return table text table
	 */
	@Override
	public TextTable produceTable() {
		TextTable table = super.produceTable();
		if (sumTable != null) {
			// One sum row is appended per row of the sum model, after all data rows from the
			// superclass.
			for (int r = 0; r < sumTableModel.getRowCount(); r++) {
				table.addRow(produceSumRow(r));
			}
		}

		return table;
	}

	/***
	 * Create sum row
	 *
	 * @param r Row
	 * @return TextTableRow
	 */
	protected TextTableRow produceSumRow(int r) {
		TextTableRow row = new TextTableSum();
		int cols = columnsToPrint.length;

		for (int i = 0; i < cols; i++) {
			// Entries of -1 mark columns that are not printed and produce no cell.
			if (columnsToPrint[i] != -1) {
				int modelIndex = columnsToPrint[i];

				Object value = sumTableModel.getValueAt(r, modelIndex);

				// The renderer is looked up by the sum table's view column for the model index.
				int viewIndex = sumTable.convertColumnIndexToView(modelIndex);
				TableCellRenderer renderer = viewIndex != -1 ? sumTable.getCellRenderer(r, viewIndex) : null;
				if (renderer == null) {
					// A null sum value throws here when no cell renderer is set.
					renderer = sumTable.getDefaultRenderer(value.getClass());
				}

				Component comp = renderer.getTableCellRendererComponent(sumTable, value, false, false, 0, modelIndex);

				TextTableCell cell = produceCell(value, comp, r, modelIndex);
				// set cell type to old values for TextTableElementalParser
				EasyWorksDefaultTableColumn cm = ((EasyWorksDefaultTableColumnModel) columnModel)
						.getColumnByIndex(modelIndex);

				TableColumnDataInterface cd = cm.getColumnData();
				// The type becomes for example "sum(AVERAGE)", the form TextTableElementalParser
				// expects.
				cell.setType("sum(" + cd.getSummaryType() + ")");
				row.addCell(cell);
			}
		}

		return row;
	}

	/***
	 * Produces elemental cell for the text table to print
	 *
	 * @param value The object value used as cell value (could be an icon for example)
	 * @param comp  The component used as cell renderer component
	 * @param row   The row of the cell
	 * @param col   The column of the cell.
	 * @return The cell, if it is not printable, null will be returned. Otherwise
	 *         the generated cell object but the name is empty, if the cell is no
	 *         text object.
	 */
	@Override
	protected TextTableCell produceCell(Object value, Component comp, int row, int col) {
		// Row -1 is the header: the column icon and filter icon come before the header text in the
		// cell.
		if (row == -1) {
			TextTableCell cell = new TextTableCell();
			DefaultTableHeaderRenderer renderer = (DefaultTableHeaderRenderer) ((EasyWorksDefaultTableColumnModel) columnModel)
					.getColumnByIndex(col).getHeaderRenderer();
			cell.addElement(produceImage((ImageIcon) renderer.getIcon()));
			cell.addElement(produceImage((ImageIcon) renderer.getFilterIcon()));
			return super.produceCell(cell, value, comp, row, col);
		} else {
			if (value instanceof EasyWorksDefaultCellMarker) {
				// für Druck in Text ohne Marker
				value = ((EasyWorksDefaultCellMarker) value).getPrintOutput();
				((javax.swing.JLabel) comp).setText("" + value);
			} else if (comp instanceof EasyWorksDefaultTableCellRenderer.EWJLabel) {
				ImageIcon icon = (ImageIcon) ((EasyWorksDefaultTableCellRenderer.EWJLabel) comp).getIcon();
				if (icon != null) {
					// With an icon present, only the label text is kept, so the image is not
					// emitted a second time; null text becomes "".
					value = ((EasyWorksDefaultTableCellRenderer.EWJLabel) comp).getText();
					if (value == null) {
						value = "";
					}
				}
			}
		}
		return super.produceCell(value, comp, row, col);
	}

	/**
	 * set the column names
	 *
	 * @param table The table
	 */
	protected void initialize(JTable table) {
		// Called from the superclass constructor, so subclass field initializers have not yet run.
		originalTable = (EasyWorksDefaultTable) table;
		tableModel = originalTable.getModel();
		columnModel = originalTable.getRealColumnModel();
		columnNames = originalTable.getColumnNames(false, true);

		List<EasyWorksDefaultTableColumnInterface> printableColumns = new ArrayList<EasyWorksDefaultTableColumnInterface>();
		for (int col = 0; col < columnModel.getColumnCount(); col++) {
			EasyWorksDefaultTableColumnInterface column = (EasyWorksDefaultTableColumnInterface) columnModel
					.getColumn(col);
			if (column.isPrintable()) {
				printableColumns.add(column);
			}
		}

		// Printable columns are ordered by their stored position, not by their order in the column
		// model.
		Comparator<EasyWorksDefaultTableColumnInterface> columnComparator = (firstColumnInterface,
				secondColumnInterface) -> Integer.compare(firstColumnInterface.getColumnData().getPosition(),
						secondColumnInterface.getColumnData().getPosition());
		Collections.sort(printableColumns, columnComparator);

		columnsToPrint = new int[printableColumns.size()];
		for (int i = 0; i < columnsToPrint.length; i++) {
			TableColumnDataInterface columnData = printableColumns.get(i).getColumnData();
			// columnsToPrint holds only printable model indices, so unlike the HTML transformer it
			// never contains -1.
			columnsToPrint[i] = columnData.getModelIndex();
		}
	}
}
