/*
 * Read-only table model over an array of TrMeasureData, one row per element, showing seven fields
 * from each element's header. Article and charge cells are marker objects carrying the werk id
 * from MesContext, and the other text fields pass through trimValue. setData replaces the array
 * and refreshes the views.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrMeasureData;

public class BgAvailMessdatTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 1002263289794492481L;

	private TrMeasureData[] artikelStamm;

	private String[] columns;

	/**
	 * One width per column by index, matching the seven headers built in the constructor.
	 */
	private int[] widths = { 100, 100, 160, 150, 160, 160, 100 };

	public BgAvailMessdatTableModel(final TrMeasureData[] artikelStamm) {
		super("AvailableMeasureDataModel");
		this.artikelStamm = artikelStamm;
		columns = new String[] { resPool.getString(65362), resPool.getString(65275), resPool.getString(65897), resPool.getString(65754), resPool.getString(66022),
				resPool.getString(65338), resPool.getString(65035) };

		for (int i = 0; i < columns.length; i++)
			addColumn(columns[i], columns[i], i, widths[i]);
	}

	public TrMeasureData[] getBgAvailMessdat() {
		return artikelStamm;
	}

	/**
	 * Changes only the names and count this model reports, not the columns added in the
	 * constructor.
	 */
	public void setColumns(final String[] columns) {
		this.columns = columns;
	}

	@Override
	public Object getRecord(final int row) {
		return artikelStamm[row];
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return artikelStamm.length;
	}

	@Override
	public String getColumnName(final int columnIndex) {
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	public void setData(TrMeasureData[] artikelStammDaten) {
		// A null array becomes an empty one, so the table shows no rows instead of failing in
		// getRowCount.
		if (artikelStammDaten == null)
			artikelStammDaten = new TrMeasureData[0];
		this.artikelStamm = artikelStammDaten;
		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		switch (columnIndex) {
		case 0:
			return new ArtikelCellMarker(artikelStamm[rowIndex].header.artikel, MesContext.instance().getWerkId());
		case 1:
			return trimValue(artikelStamm[rowIndex].header.rcRev);
		case 2:
			// Appending an empty string turns chargeExt into the text form passed to
			// ChargeCellMarker.
			return new ChargeCellMarker(artikelStamm[rowIndex].header.chargeExt + "", MesContext.instance().getWerkId());
		case 3:
			return trimValue(artikelStamm[rowIndex].header.chargeBez);
		case 4:
			return trimValue(artikelStamm[rowIndex].header.kapNr);
		case 5:
			return trimValue(artikelStamm[rowIndex].header.kapBez);
		case 6:
			return trimValue(artikelStamm[rowIndex].header.rcComment);
		default:
			// Any column past 6 returns a fresh placeholder object.
			return new Object();
		}
	}
}
