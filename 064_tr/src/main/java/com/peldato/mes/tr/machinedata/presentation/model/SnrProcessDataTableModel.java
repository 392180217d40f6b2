/*
 * Table model for SnrProcessData rows with seven fixed columns, each case in getValueAt reading
 * one field of the row and wrapping charge and article in cell markers.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.processdata.domain.SnrProcessData;
import com.peldato.resource.ResourceString;

public class SnrProcessDataTableModel extends MesDefaultTableModel<SnrProcessData> {

	public SnrProcessDataTableModel() {
		super(SnrProcessDataTableModel.class.getSimpleName());
	}

	/**
	 * Columns are appended after the base initialization, index text as identifier and width 100,
	 * in the order of the getValueAt cases.
	 */
	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		addColumn(i + "", new ResourceString(72299), i++, 100);
		addColumn(i + "", new ResourceString(58647), i++, 100);
		addColumn(i + "", new ResourceString(65805), i++, 100);
		addColumn(i + "", new ResourceString(62488), i++, 100);
		addColumn(i + "", new ResourceString(73964), i++, 100);
		addColumn(i + "", new ResourceString(81479), i++, 100);
		addColumn(i + "", new ResourceString(57929), i++, 100);

	}

	@Override
	public Object getValueAt(SnrProcessData rowObject, int columnIndex) {

		switch (columnIndex) {
		case 0:
			return rowObject.getSnrExt();

		case 1:
			return rowObject.isAktiv();

		case 2:
			return rowObject.getCreated();
		case 3:
			return rowObject.getBooked();

		case 4:
			// Charge and article markers are built for every row, whatever their values, using the
			// werk id from MesContext.
			return new ChargeCellMarker(rowObject.getChargeExt(), MesContext.instance().getWerkId());
		case 5:
			return rowObject.getChargeBez();
		case 6:
			return new ArtikelCellMarker(rowObject.getArtikel(), MesContext.instance().getWerkId());
		// Any other index returns the row object itself.
		default:
			return rowObject;
		}

	}

}
