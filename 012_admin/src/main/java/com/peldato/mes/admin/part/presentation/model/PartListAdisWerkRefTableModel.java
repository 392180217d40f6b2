/*
 * Read-only two-column table model listing Adis parts by number and localized description. The
 * constructor registers the table id, replaces the German default header texts with localized
 * messages, and only then adds the columns, so the headers use the localized text. setAdisData
 * translates the new list and substitutes an empty list for null. Afterwards the count and value
 * methods always find a list.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

/**
 * Model einer Tablle von Adis. <br />
 * 
 * 
 */
public class PartListAdisWerkRefTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = 7165291037819039539L;

	protected String TXT_COL_PART_NO = "Artikel-Nr.";
	protected String TXT_COL_PART_BEZ = "Artikel-Bez.";
	protected String TXT_COL_WERK_ID = "Werk";

	/**
	 * Starts empty, so a model queried before setAdisData shows no rows.
	 */
	private List<Adis> data = new ArrayList<Adis>();

	// +++++ constructor ++++++++++++++++++++++++++++++++++++++++++++

	public PartListAdisWerkRefTableModel() {
		super("PartListAdisWerkRefTableModel");

		initTexte();
		generateColumnModel();

	}

	private void initTexte() {
		TXT_COL_PART_NO =
						ResourcePool.getInstance().getMessage(
								72991, new Object[0]);
		TXT_COL_PART_BEZ =
				ResourcePool.getInstance().getMessage(
						72992, new Object[0]);
		TXT_COL_WERK_ID =
				ResourcePool.getInstance().getMessage(
						72993, new Object[0]);
	}

	private void generateColumnModel() {
		int i = 0;
		// Column ids are the constant names. The counter gives positions 0 and 1, with widths 170
		// and 200.
		addColumn("TXT_COL_PART_NO", TXT_COL_PART_NO, i++, 170);
		addColumn("TXT_COL_PART_BEZ", TXT_COL_PART_BEZ, i++, 200);
	}

	public void setAdisData(List<Adis> aData) {
		I18nTranslationCache.translate(aData);
		if (aData == null) {
			aData = new ArrayList<Adis>();
		}
		data = aData;
		fireTableDataChanged();
	}

	// Anzahl der Spalten im Table
	public int getColumnCount() {
		if (data != null) {
			return 2;
		} else {
			return 0;
		}
	}

	// Anzahl der Zeilen im Table
	public int getRowCount() {
		if (data != null) {
			return data.size();
		} else {
			return 0;
		}
	}

	@Override
	public Adis getRecord(int aRowIndex) {
		return data.get(aRowIndex);
	}

	// gibt an ob eine Zellen in dem Table verändert werden kann
	public boolean isCellEditable(int aRow, int aColumn) {
		return false;
	}

	public void setWerkRefData() {
		// Only fires a data change. The row list is left as it is, so the table just repaints.
		fireTableDataChanged();
	}

	// Gibt die in einer Tabellenzelle angezeigten Daten zurück.
	public Object getValueAt(int aRow, int aColumn) {
		Adis zeile = data.get(aRow);

		switch (aColumn) {
			case 0:
				return zeile.getArtikel();
			case 1:
				// Passes the getter itself to I18nText rather than the description's current
				// value.
				return new I18nText(zeile::getArtBez);

			default:
				return new Object();
		}
	}

}
