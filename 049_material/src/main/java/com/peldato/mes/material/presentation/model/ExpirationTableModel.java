/*
 * Holds an ordered history of expiration records for a Swing table, showing each record as its use
 * number, entry date, expiration date and state text. Records arrive either as a whole array
 * through update or one at a time through addRecord, and both paths end in fireTableDataChanged.
 * update and getRowCount record the index of the last row. The no-argument getters read that row,
 * so they report the newest record.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Date;

public class ExpirationTableModel extends EasyWorksDefaultTableModel implements Resources.ML {

	private static final long serialVersionUID = -7415897733595503827L;

	private ExpirationHist[] expirationData;
	/**
	 * Index of the last row, set by update and getRowCount. It stays -1 until then and whenever the
	 * history is empty, so the no-argument getters return their defaults.
	 */
	private int lastRow = -1;

	public ExpirationTableModel(String tableId) {
		super(tableId);

		expirationData = new ExpirationHist[0];
	}

	@Override
	protected void createColumnModel() {
		super.createColumnModel();

		int i = 0;

		addColumn("use_nr",
				ResourcePool.getInstance().getString(62098),
				i++, 50);

		addColumn("entry_date",
				ResourcePool.getInstance().getString(62498),
				i++, 120);

		addColumn("expiration_date",
				ResourcePool.getInstance().getString(62171),
				i++, 120);

		addColumn("state",
				ResourcePool.getInstance().getString(62431),
				i++, 100);
	}

	/**
	 * Grows the history to exactly newEntry.useNr slots and keeps the old records in front, so use
	 * numbers act as 1-based positions. With three records and useNr 4, the copy fills slots 0 to
	 * 2 and the new entry lands in slot 3. useNr must be at least the current length, or arraycopy
	 * throws IndexOutOfBoundsException; a useNr more than one above the length leaves the slots
	 * between as null.
	 */
	public void addRecord(ExpirationHist newEntry) {
		ExpirationHist[] newExpirationData = new ExpirationHist[newEntry.useNr];

		System.arraycopy(expirationData, 0, newExpirationData, 0,
				expirationData.length);

		newExpirationData[newEntry.useNr -1] = newEntry;

		update(newExpirationData);
	}

	public long getCreated(int row) {
		return expirationData[row].created;
	}

	public ExpirationHist[] getAllExpirationData() {
		return expirationData;
	}

	public ExpirationHist getExpirationData() {
		return lastRow > -1 ? expirationData[lastRow] : null;
	}

	public ExpirationHist getExpirationData(int row) {
		return expirationData[row];
	}

	public long getExpirationDate() {
		// With no last row known, falls back to the current time plus a fixed offset rather than
		// to 0.
		return lastRow > -1 ? expirationData[lastRow].expirationTime: System.currentTimeMillis()+31536000000L;
	}

	public long getExpirationDate(int row) {
		return expirationData[row].expirationTime;
	}

	@Override
	public Object getRecord(int row) {
		return getExpirationData(row);
	}

	@Override
	public int getRowCount() {
		int cntRows = expirationData != null ? expirationData.length : 0;
		lastRow = cntRows -1;
		return cntRows;
	}

	public long getSnrMatId() {
		return lastRow > -1 ? expirationData[lastRow].snrMatId : -1;
	}

	public int getState() {
		return lastRow > -1 ? expirationData[lastRow].state : -1;
	}

	public int getState(int row) {
		return expirationData[row].state;
	}

	public int getUseNr() {
		return lastRow > -1 ? expirationData[lastRow].useNr : 0;
	}

	public int getUseNr(int row) {
		return expirationData[row].useNr;
	}

	@Override
	public Object getValueAt(int row, int col) {

		ExpirationHist record = expirationData[row];

		switch (col) {
			case 0 :
				return record.useNr;
			case 1 :
				return DateStringFormatter.debugDateTimeFormat.format(new Date(record.created));
			case 2 :
				return DateStringFormatter.debugDateTimeFormat.format(new Date(record.expirationTime));
			case 3 :
				return getStateTxt(record.state);
		}

		return null;
	}

	public void update(ExpirationHist[] newExpirationData) {
		expirationData = newExpirationData;
		lastRow = newExpirationData != null ? newExpirationData.length - 1 : -1;
		fireTableDataChanged();
	}

	/**
	 * States 0, 1 and 2 each map to a localized text; any other value gives an empty cell.
	 */
	private  String getStateTxt(int state) {

		switch (state) {
			case 0:
				return ResourcePool.getInstance().getString(69492);

			case 1:
				return ResourcePool.getInstance().getString(62205);

			case 2:
				return ResourcePool.getInstance().getString(62202);

			default:
				return "";
		}
	}
}
