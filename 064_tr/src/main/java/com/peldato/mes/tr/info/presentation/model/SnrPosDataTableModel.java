/*
 * Read-only table of serial-number position records in six resource-named columns. The constructor
 * registers the columns first and then hands its array to setData, which turns null into an empty
 * array and fires a change event. getValueAt returns most fields as stored. It maps a null status
 * to a blank through getState and wraps the order cluster id in a marker for its renderer.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.SnrPosInfoData;
import com.peldato.resource.Resources;

/**
 * Tabellendaten fuer Seriennummern-Positionen
 */
public class SnrPosDataTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
	private static final long serialVersionUID = 5579991721289792865L;

	/**
	 * Java runs field initializers only after super(...) returns, so data is still null while the
	 * superclass constructor executes.
	 */
	private SnrPosInfoData[] data = new SnrPosInfoData[0];
	private String[] columns;
	private int[] widths = {140, 100, 100, 100, 100, 80};

	public SnrPosDataTableModel(SnrPosInfoData[] data) {
		super("SnrPosDataTableModel");

		columns = new String[] {
				resPool.getString(65431),
				resPool.getString(65302),
				resPool.getString(65882),
				resPool.getString(65571),
				resPool.getString(65558),
				resPool.getString(95698)
		};

		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}

		// Called after the columns exist, so the fired change event describes the full column set.
		// A null argument is turned into an empty array here.
		setData(data);
	}

	// überschrieben weil, nach dem initialisieren undefined ist
	@Override
	public int getRowCount() {
		// This guard covers the window before the field initializer and setData have run.
		if (data == null) {
			return 0;
		}
		else {
			return data.length;
		}
	}

	@Override
	public Object getRecord(int row) {
		return this.data[row];
	}

	public void setData(SnrPosInfoData[] data) {
		if (data == null) {
			data = new SnrPosInfoData[0];
		}
		this.data = data;
		fireTableDataChanged();
	}

	public SnrPosInfoData[] getData() {
		return this.data;
	}

	@Override
	public int getColumnCount() {
		// The column count is fixed at the six headings built in the constructor. No method here
		// replaces them.
		return columns.length;
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public Object getValueAt(int r, int c) {

		switch (c) {
			case 0:
				return data[r].serialNumber;
			case 1:
				return data[r].nutzenPos;
			case 2:
				// Status is turned into display text through getState, not returned as the enum.
				return getState(data[r].status);
			case 3:
				return data[r].seqNr;
			case 4:
				return data[r].asNr;
			case 5:
				return new OrderClusterCellMarker(data[r].orderClusterId);
		}
		return new Object();
	}
	
	
    /**
     * Returns a single space for a null status, so the cell shows blank, and otherwise the enum's
     * toString.
     */
    private String getState(GloQsHauptDO.GUTNA status) {
        if (status == null) {
            return " ";
        } else {
            return status.toString();
        }
    }	
}
