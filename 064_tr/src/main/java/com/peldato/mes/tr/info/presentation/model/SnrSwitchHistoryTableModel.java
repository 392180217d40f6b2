/*
 * Table model showing SerialUnitSwitchData rows as a read-only eight-column table. initColumns
 * registers each column with an id, a resource-string header and an index, getColumnCount reports
 * the fixed count, and getValueAt maps each column index to one field of the row object. Some
 * cells are raw values; others are marker objects or a translatable text built from the row.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.serialunit.domain.SerialUnitSwitchData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * The Class SnrSwitchHistoryTableModel.
 */
public class SnrSwitchHistoryTableModel extends MesDefaultTableModel<SerialUnitSwitchData> implements Resources.TRClient {

	private static final long serialVersionUID = 1377756495197960496L;

	/**
	 * Instantiates a new snr switch history table model.
	 */
	public SnrSwitchHistoryTableModel() {
		super("SnrSwitchHistoryTableModel");
	}

	/**
	 * Inits the columns.
	 *
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
	 */
	@Override
	public void initColumns() {
		// The base class's column setup runs before the eight columns below are added.
		super.initColumns();

		// The counter starts at -1 so that the first increment gives index 0. Each column's id
		// suffix then equals its model index; for example, the third column gets id
		// "SnrSwitchHistoryTableModel2" and index 2.
		int columnCounter = -1;
		String columnID = "SnrSwitchHistoryTableModel%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65431), columnCounter, 150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(93801), columnCounter, 150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65873), columnCounter, 90);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65844), columnCounter, 90);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(73749), columnCounter, 80);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65568), columnCounter,
				100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65374), columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65832), columnCounter, 100);

	}

	@Override
	public int getColumnCount() {
		// This fixed 8 must match the eight addColumn calls and cases 0 to 7 in getValueAt, so
		// adding a column means changing all three places.
		return 8;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell in this table can be edited, whatever the row or column.
		return false;
	}

	@Override
	public Object getValueAt(SerialUnitSwitchData data, int columnIndex) {

		switch (columnIndex) {
		case 0:
			return data.getSnrExt();
		case 1:
			return data.getSwitchSnrExt();
		case 2:
			return data.getLfdNr();
		case 3:
			return data.getStamp();
		case 4:
			// Columns 4 to 6 return marker objects instead of raw ids. The charge and article
			// markers also take the werk id read from the MesContext singleton at the time of the
			// call.
			return new PersonCellMarker(data.getUserId());
		case 5:
			return new ChargeCellMarker(data.getChargeExt(), MesContext.instance().getWerkId());
		case 6:
			return new ArtikelCellMarker(data.getPartNo(), MesContext.instance().getWerkId());
		case 7:
			// The row is passed to the translation cache before the I18nText is built. I18nText
			// receives a method reference to data's getPartDesc rather than a string fixed at this
			// point.
			I18nTranslationCache.translate(data);
			return new I18nText(data::getPartDesc);
		default:
			// Any index outside 0 to 7 yields an empty string rather than an exception.
			return "";
		}
	}
}
