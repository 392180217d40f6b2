/*
 * Table model that shows setup rows: setData translates an incoming array, sorts it in place with
 * LagerPlatzComparator, copies it into visibleRows and notifies listeners. getValueAt then formats
 * one of nine fields of the row at the given position. Row and column counts are both zero while
 * the array is null or empty.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.RuestData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Arrays;
import java.util.Vector;

/**
 * Tabellenmodel für die Ruestdaten
 */
public class RuestTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = -7360768462372734676L;

	private RuestData[] kompimierteDaten = null;

	private RuestData[] daten = null;

	private StringBuffer text = null;

	private Vector<RuestData> visibleRows = new Vector<RuestData>();

	// ~--- constructors -------------------------------------------------------

	public RuestTableModel() {
		super("RuestTableModel");
		setData(new RuestData[0]);
	}

	// ~--- methods ------------------------------------------------------------

	public void setData(RuestData[] daten) {
		I18nTranslationCache.translate(daten);
		this.daten = daten;
		this.kompimierteDaten = daten;
		// daten and kompimierteDaten are the same array as the argument, so this sort also
		// reorders the caller's array and what getData returns.
		Arrays.sort(kompimierteDaten, new LagerPlatzComparator());
		updateVisibleRows();
		fireTableDataChanged();
	}

	public RuestData[] getData() {
		return this.daten;
	}

	protected void updateVisibleRows() {
		// Rebuilt in full on each call with the same rows in the same sorted order, so a row index
		// below getRowCount is valid for visibleRows.
		visibleRows = new Vector<RuestData>();
		// muss hier sein, es die Methode schon nach dem Konstruktoraufruf abgerufen wird
		// wenn kompimierteDaten == null abbrechen
		if (null == kompimierteDaten) {
			return;
		}
		final int LAGER_COUNT = kompimierteDaten.length;
		for (int idx = 0; idx < LAGER_COUNT; idx++) {
			visibleRows.addElement(kompimierteDaten[idx]);
		}
	}

	/**
	 * Anzahl der Spalten zurueckgeben
	 */
	@Override
	public int getColumnCount() {
		if (null == kompimierteDaten || 0 == kompimierteDaten.length) {
			return 0;
		}
		return 9; // tabellenlaenge;
	}

	/**
	 * Anzahl der Zeilen zurueckgeben
	 */
	@Override
	public int getRowCount() {
		if (null == kompimierteDaten || 0 == kompimierteDaten.length) {
			return 0;
		}
		return this.kompimierteDaten.length;
	}

	/**
	 * Inhalt der Zelle zurueckgeben
	 */
	@Override
	public Object getValueAt(int row, int col) {
		RuestData zeile = visibleRows.elementAt(row);
		switch (col) {
		case 0:
			return zeile.ARTIKEL;

		case 1:
			I18nTranslationCache.translate(zeile);
			return new I18nText(zeile::getArtBez);

		case 2:
			return "" + zeile.MENGE;

		case 3:
			return zeile.MEH;

		case 4:
			return zeile.KOMP_NAME;

		case 5:
			// DEF_LAGER als String ausgeben, z.B. #,##,## - Lagerplatz-Nr
			if (zeile.DEF_LAGER_NR.equals("0")) {
				return "";
			} else {
				return zeile.DEF_LAGER_CELL + " - " + zeile.DEF_LAGER_GRP + " - " + zeile.DEF_LAGER_NR;
			}

		case 6:
			// The TXT parts are joined with no separator; an empty array gives an empty string.
			text = new StringBuffer();
			for (int i = 0; i < zeile.TXT.length; i++) {
				text.append(zeile.TXT[i]);
			}
			return text.toString();

		case 7:
			return zeile.LAGE_BG_BEZ;

		case 8:
			return zeile.MA_GRP_NR;

		default:
			return null;
		}
	}

	@Override
	public Object getRecord(int row) {
		// -1 or an index past the end gives null instead of an exception.
		if (row == -1 || row >= visibleRows.size()) {
			return null;
		}
		return visibleRows.elementAt(row);
	}

}
