/*
 * Shows work orders as a read-only 26-column table that mixes fields of the order with fields of
 * its nested product data. setData sends the product data of new orders through
 * I18nTranslationCache before storing them, so the description cell, an I18nText built from
 * getArtBez, can show translated text. The constructor stores its array without that step. Row
 * accessors give callers the batch number, the first work-plan id and the object id of a selected
 * line.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrWorkOrderData;
import com.peldato.util.date.Datum;

import java.util.Arrays;
import java.util.Date;

public class OpenOrdersTableModel
	extends EasyWorksDefaultTableModel
{

	private static final long serialVersionUID = -2621312989053451987L;
	private TrWorkOrderData[] artikelStamm = null;
	private String[] columns = null;
	/**
	 * There are 27 widths for 26 captions; addColumn pairs them by index, so only the first 26 are
	 * used.
	 */
	private int[] widths = new int[] { 
			120, 40, 150, 40,
			110, 100, 100, 100,
			100, 100, 100, 50, 50, 50,
			50, 50, 100, 80,
			80, 80, 80, 80,
			80, 80, 80, 80, 80 
	};
	

	public OpenOrdersTableModel(TrWorkOrderData[] artikelStamm) {
		super("OpenOrdersTableModel");
		this.artikelStamm = artikelStamm;

		columns = new String[] {
				resPool.getString(65840), 
				resPool.getString(98820), 
				resPool.getString(65362),
				resPool.getString(65123), 
				resPool.getString(65566),
				resPool.getString(65477), 
				resPool.getString(65030),
				resPool.getString(65887), 
				resPool.getString(65979), 
				resPool.getString(65505), 
				resPool.getString(65843), 
				resPool.getString(65956), 
				resPool.getString(65417), 
				resPool.getString(65288),
				resPool.getString(65565), 
				resPool.getString(65071),
				resPool.getString(86948), 
				resPool.getString(86949), 
				resPool.getString(86947), 
				resPool.getString(86950), 
				resPool.getString(86951),
				resPool.getString(86952), 
				resPool.getString(86953), 
				resPool.getString(86954), 
				resPool.getString(86955), 
				resPool.getString(86956) 
		};

		// Runs after columns is filled, because addColumn walks that array.
		createColumnModel2();
	}
	

	public void createColumnModel2() {

		setTableId("OpenOrdersTableModel");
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
	public void setData(TrWorkOrderData[] artikelStammDaten) {
		// Null yields an empty array and skips translation; otherwise the same array that is
		// translated is the one stored.
		if (artikelStammDaten == null) {
			artikelStammDaten = new TrWorkOrderData[0];
		} else {
			// The lambda points the cache at the produktData of each order, so that nested object
			// is what gets translated.
			I18nTranslationCache.translate(Arrays.asList(artikelStammDaten), t -> t.produktData);
		}
		this.artikelStamm = artikelStammDaten;
		fireTableDataChanged();
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
	 */
	@Override
	public Object getRecord( int row )
	{
		return( artikelStamm[ row ] );
	}

	public TrWorkOrderData[] getArtikelStamm() {
		return artikelStamm;
	}

	public long getChargeNr(int row) {
		return artikelStamm[row].chargeNr;
	}

	public long getWdupId(int row) {
		// Returns -1 when the product has no work-plan entries, whether the array is null or
		// empty; otherwise it returns the id of the first entry only, even when several exist.
		if (artikelStamm[row].produktData.WdupArray != null && artikelStamm[row].produktData.WdupArray.length > 0) {
			return artikelStamm[row].produktData.WdupArray[0].wdupId;
		}
		return -1;
	}

	public long getObjectId(int row) {
		return artikelStamm[row].produktData.objectId;
	}


	/**
	 * Setzt ein Array modellrelevanter Spaltenbeschriftungen
	 * 
	 * @param columns
	 *            das benötigte Array
	 */
	public void setColumns(String[] columns) {
		// Only replaces the captions read by getColumnName and getColumnCount; the column model is
		// not rebuilt.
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

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getRowCount()
	 */
	public int getRowCount() {
		return artikelStamm.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

		switch (columnIndex)
		{ // Bei Aenderung der Tabelle hier nachziehen
		case 0: // chargeExt
			// The batch and article cells wrap trimmed values with the plant id from MesContext,
			// so renderers receive marker objects rather than strings.
			return new ChargeCellMarker(trimValue(artikelStamm[rowIndex].chargeExt), MesContext.instance().getWerkId());
		case 1:
			return artikelStamm[rowIndex].workorderSequence;
		case 2: // artikel
			return new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].produktData.artikel), MesContext.instance().getWerkId());
		case 3: // artbez
			// Passes a method reference to getArtBez instead of a fixed string, so the text comes
			// from the product data object of the row.
			return new I18nText(artikelStamm[rowIndex].produktData::getArtBez);
		case 4: // beaStatus
			return trimValue(artikelStamm[rowIndex].beaStatus);
		case 5: // startDate
			Date startDate = new Date(artikelStamm[rowIndex].startDate);
			// A start date equal to Datum.getFirstDate() is shown as an empty cell; any other
			// value is shown as a Date built from milliseconds.
			if (startDate.equals(Datum.getFirstDate()))
			{
				return "";
			}
			return startDate;
		case 6: // endDate
			// The end date and the planned start date in column 14 are converted without that
			// check.
			return new Date(artikelStamm[rowIndex].endDate);
		case 7: // me
			return artikelStamm[rowIndex].me;
		case 8: // anzSnr
			return artikelStamm[rowIndex].anzSnr;
		case 9: // sagArtikel
			return trimValue(artikelStamm[rowIndex].produktData.sagArtikel);
		case 10: // stkVers
			return artikelStamm[rowIndex].produktData.stkVers;
		case 11: // stkInfo
			return trimValue(artikelStamm[rowIndex].produktData.stkInfo);
		case 12: // fart
			return artikelStamm[rowIndex].produktData.fart;
		case 13: // stkHost
			return trimValue(artikelStamm[rowIndex].produktData.stkHost);
		case 14: // planStartDate
			return new Date(artikelStamm[rowIndex].planStartDate);
		case 15: // comment
			return trimValue(artikelStamm[rowIndex].comment);
		case 16: // sAttrib1
			return trimValue(artikelStamm[rowIndex].sAttrib1);
		case 17: // sAttrib2
			return trimValue(artikelStamm[rowIndex].sAttrib2);
		case 18: // sAttrib3
			return trimValue(artikelStamm[rowIndex].sAttrib3);
		case 19: // sAttrib4
			return trimValue(artikelStamm[rowIndex].sAttrib4);
		case 20: // sAttrib5
			return trimValue(artikelStamm[rowIndex].sAttrib5);
		case 21: // sAttrib6
			return trimValue(artikelStamm[rowIndex].sAttrib6);
		case 22: // nAttrib1
			// Columns 22 to 25 box the numeric attributes as Double.
			return new Double(artikelStamm[rowIndex].nAttrib1);
		case 23: // nAttrib2
			return new Double(artikelStamm[rowIndex].nAttrib2);
		case 24: // nAttrib3
			return new Double(artikelStamm[rowIndex].nAttrib3);
		case 25: // nAttrib4
			return new Double(artikelStamm[rowIndex].nAttrib4);
		}

		// Any column index outside 0 to 25 returns a placeholder object.
		return new Object();
	};

}
