package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import javax.swing.UIManager;

/**
 * Defines the TableModel for the MES-Product.
 * 
 */
public class MatSnrTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = 665271765403475021L;

	private MatBgSerialNumber[] data = new MatBgSerialNumber[0];

	private String[] columns = null;

	/**
	 * MatSnrTableModel constructor.
	 * 
	 * @param serialNumbers
	 *            the serial numbers to show
	 */
	public MatSnrTableModel(MatBgSerialNumber[] serialNumbers) {
		super("MatSnrTableModel");
		// Unlike setData, a null array is kept here, so getRowCount throws until setData is called
		// with a value.
		data = serialNumbers;

		// enable cell selection for the table
		setColumnSelectionAllowed(true);

		// The single column header text comes from the resource pool; addColumn below reads the
		// same entry for name and title.
		columns = new String[] { resPool.getString(65630) };

		addColumn(columns[0], columns[0], 0, 450);
	}

	public int getRowCount() {
		// One row per serial number; an empty array gives an empty table.
		return data.length;
	}

	public Object getRecord(int row) {
		return data[row];
	}

	/**
	 * Sets the data of this model.
	 * 
	 * @param serialNumbers
	 *            the serial numbers; null is treated as empty
	 */
	public void setData(MatBgSerialNumber[] serialNumbers) {
		if (serialNumbers == null) {
			serialNumbers = new MatBgSerialNumber[0];
		}
		data = serialNumbers;
		fireTableDataChanged();
	}

	/**
	 * @return serialNumbers
	 */
	public MatBgSerialNumber[] getData() {
		return data;
	}

	/**
	 * Returns the value of the specified cell.
	 * 
	 * @param rowIndex
	 *            row
	 * @param columnIndex
	 *            column
	 * @return cell value
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			// serial.getSnrExt has already set
			return getColorValue(data[rowIndex].getSnrExt());
		default:
			return "";
        }
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

	/**
	 * Sets the value of the specified cell.
	 */
	public void setValueAt(Object value, int row, int col) {
		super.setValueAt(value, row, col);
		switch (col) {
		case 0:
			// Only column 0 maps back to the data; the stored entry is replaced by a new object
			// built from the value's text, so value must not be null.
			data[row] = new MatBgSerialNumber(value.toString());
			return;
		default:
		}
	}

	protected ColorValue getColorValue(Object value) {
		// Cells use the table's look-and-feel background and selection colours, so they follow the
		// current theme.
		return getColorValue(value, UIManager.getColor("Table.background"), UIManager.getColor("Table.selectionBackground"), "");
	}

}
