/*
 * Presents production-status records as a read-only table of batch, article, dates, operation,
 * quantities and capacity. The records are held as an array set by the constructor or by setData.
 * getValueAt reads public fields of the record by column index: it turns zero timestamps into "-",
 * wraps quantities as Long and binds the article number to the current plant from MesContext. The
 * open quantity is not stored; it is worked out per cell from the quantity fields of the record.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmFstandInhalt;

import java.util.Date;

public class FisFstandTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 7255726440156222592L;
	private RmFstandInhalt[] fertigungsstand;
	private String[] columns = null;
	/**
	 * Fifteen widths match the fifteen captions and the fifteen cases in getValueAt, so adding a
	 * column means extending all three in step.
	 */
	private int[] widths = new int[] { 60, 110, 160,
			80, 80, 80, 80,
			120, 40, 40, 40, 40, 40, 40, 70 };

	public FisFstandTableModel(RmFstandInhalt[] aFfertigungsstand) {
		this.fertigungsstand = aFfertigungsstand;
		columns = new String[] { resPool.getString(65907), resPool.getString(65139), resPool.getString(65029),
				resPool.getString(65132), resPool.getString(65455), resPool.getString(65996),
				resPool.getString(65313), resPool.getString(91265), resPool.getString(65179),
				resPool.getString(65879), resPool.getString(65639), resPool.getString(65645), resPool.getString(84492),
				resPool.getString(65390), resPool.getString(65201) };
		// Runs after columns is set, because addColumn walks that array.
		createColumnModel2();
	}

	public void createColumnModel2() {
		setTableId("FisFstandTableModel");
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	/**
	 * Setzt die anzuzeigende Daten
	 * 
	 * @param artikelStammDaten
	 *            die anzuzeigenden Daten
	 */
	public void setData(RmFstandInhalt[] artikelStammDaten) {
		// Null becomes an empty array, so getRowCount returns zero instead of failing.
		if (artikelStammDaten == null) {
			artikelStammDaten = new RmFstandInhalt[0];
		}
		this.fertigungsstand = artikelStammDaten;
		fireTableDataChanged();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord
	 * (int)
	 */
	@Override
	public Object getRecord(int row) {
		return fertigungsstand[row];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The open quantity is the total minus good minus meNa minus overall scrap; for example,
		// 100 - 80 - 5 - 10 = 5. meAus, shown in column 11, is not subtracted. The value is
		// computed for every cell but returned only for column 13.
		long offen = 0;
		offen = fertigungsstand[rowIndex].meGesamt - fertigungsstand[rowIndex].meGut - fertigungsstand[rowIndex].meNa
				- fertigungsstand[rowIndex].meAusGes;

		switch (columnIndex) { // Bei Aenderung der Tabelle hier nachziehen
		case 0:
			return (fertigungsstand[rowIndex].charge);
		case 1:
			// The article cell is a marker that carries the article number together with the plant
			// id from MesContext, not a plain string.
			return new ArtikelCellMarker(fertigungsstand[rowIndex].artikel, MesContext.instance().getWerkId());
		case 2:
			return (fertigungsstand[rowIndex].artBez);
		case 3:
			// A timestamp of 0 counts as unset and is shown as "-". Any other value is read as
			// milliseconds since the epoch, and columns 4 to 6 are handled the same way.
			if (fertigungsstand[rowIndex].createdDatum == 0)
				return "-";
			return new Date(fertigungsstand[rowIndex].createdDatum);
		case 4:
			if (fertigungsstand[rowIndex].planStartDatum == 0)
				return "-";
			return new Date(fertigungsstand[rowIndex].planStartDatum);
		case 5:
			if (fertigungsstand[rowIndex].startDatum == 0)
				return "-";
			return new Date(fertigungsstand[rowIndex].startDatum);
		case 6:
			if (fertigungsstand[rowIndex].endeDatum == 0)
				return "-";
			return new Date(fertigungsstand[rowIndex].endeDatum);
		case 7:
			return fertigungsstand[rowIndex].agBez;
		case 8:
			return Long.valueOf(fertigungsstand[rowIndex].meGesamt);
		case 9:
			return Long.valueOf(fertigungsstand[rowIndex].meGut);
		case 10:
			return Long.valueOf(fertigungsstand[rowIndex].meNa);
		case 11:
			return Long.valueOf(fertigungsstand[rowIndex].meAus);
		case 12:
			return Long.valueOf(fertigungsstand[rowIndex].meAusGes);
		case 13:
			return Long.valueOf(offen);
		case 14:
			return fertigungsstand[rowIndex].kapNr;
		}

		// Any column index outside 0 to 14 returns a placeholder object.
		return new Object();
	}

	public void setColumns(String[] columns) {
		// Only replaces the captions used by getColumnName and getColumnCount; the column model
		// built in the constructor stays as it was.
		this.columns = columns;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return columns.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#getRowCount()
	 */
	public int getRowCount() {
		return fertigungsstand.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
}
