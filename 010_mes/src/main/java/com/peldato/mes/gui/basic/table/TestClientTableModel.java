/*
 * Serves a fixed two-row table of sample names and dates; cells stay read-only through the
 * AbstractTableModel default.
 */
package com.peldato.mes.gui.basic.table;

import javax.swing.table.AbstractTableModel;

public class TestClientTableModel extends AbstractTableModel
{
	
	public int getColumnCount()
	{
	    return 2;
	}
   
	public Object getValueAt(int row, int column)
	{
		// Rows or columns outside the cases fall through to the final return, so such a cell
		// yields null.
		switch (row) {
		case 0:
			switch (column) {
				case 0:
					return "Anna Beispiel";
				case 1:
					return "18.07.1974";
				case 2:
					return "XYZ";
			}
		break;
		case 1:
			switch (column) {
				case 0:
					return "Otto Muster";
				case 1:
					return "25.04.1975";
				case 2:
					return "ZYX";
			}
		break;
		}
		return null;
	}
   
	public int getRowCount()
	{
	    return 2;
	}

}
