/*
 * Turns a tree table into a printable text table whose leading columns come from a
 * TreeContentProducer and whose remaining columns come from the ordinary table model. produceRow
 * walks columnsToPrint widened by maxTreeDepth - 1 extra slots, renders each value and passes it
 * to produceCell with a column index shifted so that indexes below maxTreeDepth reach the tree
 * producer and later ones reach the base producer. Header cells receive the header and filter
 * icons, and marker or icon label values are reduced to printable text. maxTreeDepth is fixed once
 * in the constructor and shared by produceRow and produceCell for all index mapping.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreText;
import com.peldato.gui.export.content.text.TextImage;
import com.peldato.gui.export.content.text.TextTable;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableHead;
import com.peldato.gui.export.content.text.TextTableRow;
import com.peldato.gui.export.content.text.TextTableSum;
import com.peldato.gui.tree.TreeContentProducer;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.TableContentProducer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;

/***
 * Class to transform an EasyWorksDefaultTreeTable into a content element
 * 
 * @see TableContentProducer
 */
public class EasyWorksTreeTableContentProducer extends TableContentProducer {
	TreeContentProducer treeContentProducer;
	/**
	 * Stays 1 only until the constructor replaces it with the computed tree depth.
	 */
	int maxTreeDepth = 1;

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
	public EasyWorksTreeTableContentProducer(EasyWorksDefaultTreeTable table) {
		super(table);
		treeContentProducer = new TreeContentProducer(table.getTreeRenderer());
		// Computed once, so later changes to the tree do not change how many tree columns are
		// printed.
		maxTreeDepth = treeContentProducer.calculateMaxDepth();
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
	public CoreElement produceTreeTable() {
		// Returns the base producer's table as is; no sum rows are appended for tree tables.
		TextTable table = super.produceTable();

		return table;
	}

	/***
	 * Create sum row
	 *
	 * @param r Row
	 * @return TextTableRow
	 */
	protected TextTableRow produceSumRow(int r) {
		// Always an empty sum row without cells.
		TextTableRow row = new TextTableSum();
		return row;
	}

	/***
	 * Produces the head row
	 *
	 * @return The head row
	 */
	@Override
	protected TextTableRow produceHead() {
		TextTableRow original = super.produceHead();
		// Copies the base head cells into a TextTableHead so the result is typed as a head row.
		TextTableHead head = new TextTableHead();
		Iterator iter = original.getChildren();
		while (iter.hasNext()) {
			head.addCell((TextTableCell) iter.next());
		}
		return head;
	}

	/***
	 * Produces a cell
	 *
	 * @param value Value to Check
	 * @param comp  Component
	 * @param row   Row of the value
	 * @param col   Column of the value
	 * @return TextTableCell
	 */
	@Override
	protected TextTableCell produceCell(Object value, Component comp, int row, int col) {
		// Row -1 marks a header cell: the header and filter icons go first, then the base class
		// fills the same cell.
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
				// für Druck in PDF ohne Mehrfachimages
				ImageIcon icon = (ImageIcon) ((EasyWorksDefaultTableCellRenderer.EWJLabel) comp).getIcon();
				if (icon != null) {
					value = ((EasyWorksDefaultTableCellRenderer.EWJLabel) comp).getText();
					if (value == null) {
						value = "";
					}
				}
				value = ((EasyWorksDefaultTableCellRenderer.EWJLabel) comp).getText();
			}
		}
		// HTML line breaks become bracketed parts, e.g. "<html>a<br>b</html>" turns into "[a] [b]"
		// after the three replacements in order.
		if (value != null && value instanceof ColorValue) {
			Object colorValue = ((ColorValue) value).getValue();
			if (colorValue != null && colorValue instanceof String) {
				String valueString = (String) colorValue;
				((ColorValue) value).setValue(
						valueString.replaceAll("<br>", "] [").replaceAll("<html>", "[").replaceAll("</html>", "]"));
			}

		}
		// Tree cells
		if (row >= 0 && (col + 1) <= maxTreeDepth) {
			// Tree columns satisfy col + 1 <= maxTreeDepth, and the tree producer takes the
			// 1-based depth column. Its cell is kept only if it holds text or an image wider than
			// 0; otherwise null is returned and produceRow adds no cell.
			TextTableCell cell = treeContentProducer.produceCell(row, col + 1);
			cell.getName();
			Iterator it = cell.getChildren();
			while (it.hasNext()) {
				Object ob = it.next();
				if (ob instanceof CoreText) {
					return cell;
				}
				if (ob instanceof TextImage) {
					TextImage image = (TextImage) ob;
					double with = image.getWidth(0.0);
					if (with > 0) {
						return cell;
					}
				}
			}
			return null;
		}

		// cell from table
		return super.produceCell(value, comp, row, col - maxTreeDepth);
	}

	/***
	 * Produces a row with elemental cells.
	 *
	 * @param r The row to produce. If the given value is less than 0, a
	 *          head row will be produced.
	 * @return The generated row.
	 */
	protected TextTableRow produceRow(int r) {
		TextTableRow row = r < 0 ? new TextTableHead() : new TextTableRow();

		int cols = columnsToPrint.length;
		// Runs cols + maxTreeDepth - 1 slots: the first maxTreeDepth slots test columnsToPrint[0]
		// and read model column 0, later slot i reads columnsToPrint[i - maxTreeDepth + 1].
		// Example with maxTreeDepth 3 and columnsToPrint {4, 7}: slots 0 to 2 go to produceCell as
		// columns 0 to 2, slot 3 reads column 7 and passes 9.
		for (int i = 0; i < cols + maxTreeDepth - 1; i++) {
			int valueToCheck = 0;
			if ((i + 1) > maxTreeDepth) {
				valueToCheck = columnsToPrint[i - maxTreeDepth + 1];
			} else {
				valueToCheck = columnsToPrint[0];
			}
			if (valueToCheck != -1) {
				int c = 0;
				if ((i + 1) <= maxTreeDepth) {
					c = 0;
				} else {
					c = columnsToPrint[i - maxTreeDepth + 1];
				}

				Object value;
				TableCellRenderer renderer;

				if (r < 0) {
					// For the head row, slot i equal to cols ends the row early; header values are
					// read from the column model by slot index.
					if (i == cols)
						return row;
					value = columnModel.getColumn(i).getHeaderValue();
					renderer = columnModel.getColumn(i).getHeaderRenderer();
				} else {
					value = tableModel.getValueAt(r, c);
					renderer = originalTable.getCellRenderer(r, c);
				}

				// Null becomes an empty string so the default renderer can be looked up by the
				// value's class.
				if (value == null) {
					value = "";
				}

				if (renderer == null) {
					renderer = originalTable.getDefaultRenderer(value.getClass());
				}

				Component comp;
				try {
					comp = renderer.getTableCellRendererComponent(originalTable, value, false, false, 0, c);
				} catch (Throwable th) {
					// fall back to the default renderer
					comp = originalTable.getDefaultRenderer(value.getClass()).getTableCellRendererComponent(originalTable, value, false, false, 0, c);
				}

				TextTableCell cell;
				if ((i + 1) > maxTreeDepth) {
					cell = produceCell(value, comp, r, c + maxTreeDepth - 1);
				} else {
					cell = produceCell(value, comp, r, c + i);
				}
				// Null cells from empty tree levels are skipped, so a row can hold fewer cells
				// than slots.
				if (cell != null)
					row.addCell(cell);
			}
		}
		return row;
	}
}
