/*
 * Shows material requirement rows (ProzSkslRowStruct) as a read-only six-column table.
 * setProzSkslRowData sorts the incoming rows by article number, ignoring case, stores them, copies
 * them into the visibleRows vector and then notifies listeners. Row and column counts and
 * getRecord read the stored array, while getValueAt reads visibleRows. Both hold the same rows in
 * the same order as long as the vector returned by getVisibleRows is left unchanged. With no rows
 * loaded, the table reports zero rows and zero columns.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Detail Tabelle auf der Ebene des Modell
 */
public class AuftragMaterialTableModel extends EasyWorksDefaultTableModel {
	
	private static final long serialVersionUID = 1324694244086938713L;
	
	/**
	 * These are instance fields, so the lookups run after the superclass constructor and before
	 * createColumnModel2, which already needs them.
	 */
	protected final String TXT_COL_ARTIKEL = resPool.getString(62413);
	protected final String TXT_COL_ARTIKEL_BEZ = resPool.getString(62732);
	protected final String TXT_COL_BEDARF = resPool.getString(62161);
	protected final String TXT_COL_REST = resPool.getString(62524);
	protected final String TXT_COL_MEH = resPool.getString(62112);
	protected final String TXT_COL_AS_NR = resPool.getString(62196);
	
	/**
	 * Starts as an empty array rather than null, so the counts return 0 before any data is set.
	 */
	private ProzSkslRowStruct[] prozSkslRow= new ProzSkslRowStruct[0];
	private Vector<ProzSkslRowStruct> visibleRows=new Vector<ProzSkslRowStruct>();
	
	/**
	 * Konstruktor
	 */
	public AuftragMaterialTableModel() {
        // super must come first; the TXT_COL_* initializers run after it and before
        // createColumnModel2 reads them.
        super("AuftragMaterialTableModel");
        createColumnModel2();
    }
	

	/**
	 * Spalten bestimmen
	 */
	private void createColumnModel2() {
		
		// The running index gives the columns positions 0 to 5, which must match the cases in
		// getValueAt.
		int i=0;
		addColumn("TXT_COL_ARTIKEL",       TXT_COL_ARTIKEL,       i++, 100);
		addColumn("TXT_COL_ARTIKEL_BEZ",   TXT_COL_ARTIKEL_BEZ,   i++, 300);
		addColumn("TXT_COL_BEDARF",        TXT_COL_BEDARF,        i++, 120);
		addColumn("TXT_COL_REST",       	TXT_COL_REST,       i++, 120);
		addColumn("TXT_COL_MEH",          	TXT_COL_MEH,          i++, 90);
		addColumn("TXT_COL_AS_NR",          TXT_COL_AS_NR,         i++, 90);
	}
	

	/**
	 *Spaltenanzahl bestimmen.
	 */
	 @Override
	public int getColumnCount() {
		// Columns are only reported while rows exist, so an empty table also shows no headers.
		if(this.prozSkslRow != null && this.prozSkslRow.length > 0) {
			return 6;
		} else {
			return 0;
		}
			 
	}

	/**
	 * Zeilenanzahl bestimmen
	 */
	 @Override
	public int getRowCount() {
		if(this.prozSkslRow != null && this.prozSkslRow.length > 0) {
			return this.prozSkslRow.length;
		}
		return 0;
	}


	/**
	 * @return Materialzeile der angegebenen Zeile
	 */
	@Override
	public Object getRecord(int row) {
		// Reads the sorted array directly, so a row outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return prozSkslRow[row];
	}
	
	
	/**
	 * Material setzen
	 * @param prozSkslRow
	 */
	public void setProzSkslRowData(ProzSkslRowStruct[] prozSkslRow){
		// Arrays.sort reorders the caller's array in place, so the caller also sees it sorted; a
		// null array throws NullPointerException here.
		Arrays.sort(prozSkslRow, new ArtikelNrComparator());
		this.prozSkslRow = prozSkslRow;
		// The vector is rebuilt before the event fires, so listeners that call getValueAt already
		// read the new rows.
		updateVisibleRows();
		super.fireTableDataChanged();
	}
	
	
	/**
	 * Vektor von anzuzeigenden Zeilen zurückliefern. 
	 * Achtung: sollte der Inhalt des Vektors manipuliert werden, so muß unbedingt
	 * ein fireTableDataChanged() aufgerufen werden, da die Anzeige sonst nicht aktualisiert wird !
	 * @return Vector von anzuzeigenden Zeilen
	 */
	public Vector getVisibleRows() {
		return this.visibleRows;
	}
	
	
	/**
	 * Objekt Vector von sichtbaren Zeilen füllen
	 */
	protected void updateVisibleRows() {
		// Vector neu anlegen
		this.visibleRows=new Vector<ProzSkslRowStruct>();
		// The vector is replaced, not cleared, so a reference taken earlier from getVisibleRows
		// keeps the old rows.
		if(this.prozSkslRow == null) return;
		ProzSkslRowStruct PROZ_SKSL;
		int PROZ_SKSL_COUNT = this.prozSkslRow.length;
		for(int idx=0; idx<PROZ_SKSL_COUNT; idx++) {
			PROZ_SKSL = this.prozSkslRow[idx];
			this.visibleRows.addElement(PROZ_SKSL);
		}
	}
	
	
	/**
	 *Inhalt Table bestimmen.
	 */
	public Object getValueAt(int row, int col) {
		// elementAt throws ArrayIndexOutOfBoundsException for a row outside the vector.
		ProzSkslRowStruct PROZ_SKSL = this.visibleRows.elementAt(row);

		switch (col) {
		    case 0: 
			   // Artikel
				return new ArtikelCellMarker(PROZ_SKSL.ARTIKEL, MesContext.instance().getWerkId());
			case 1: // Artikelbezeichnung
				return PROZ_SKSL.ARTBEZ;
			case 2: // Bedarfsmenge
				// Widens the quantity to double and boxes it.
				return Double.valueOf(PROZ_SKSL.MENGE);
			case 3: // Restbedarf
				return Double.valueOf(PROZ_SKSL.MENGE_DIFF);
			case 4: // Mengeneinheit
				return PROZ_SKSL.MEH;
			case 5: // Auftragsstückliste
				return PROZ_SKSL.as_nr;
		    default:         
		    	// Unknown columns get a new empty Object instead of null.
		    	return new Object();
		    }
	}
	
	
	/**
	 * Sortiert aufsteigend nach Artikelnummer, ohne Groß-/Kleinschreibung zu beachten
	 */
	private class ArtikelNrComparator implements Comparator {
		/**
		 * Returns 0 unless both arguments are ProzSkslRowStruct. For example, "ab12" and "AB12"
		 * compare equal, and because Arrays.sort on objects is stable, such rows keep their input
		 * order.
		 */
		public int compare(Object  obj1,Object obj2) {
			int ergebnis = 0;
			if(obj1 instanceof ProzSkslRowStruct && obj2 instanceof ProzSkslRowStruct) {
				if (((ProzSkslRowStruct)obj1).ARTIKEL.compareToIgnoreCase(((ProzSkslRowStruct)obj2).ARTIKEL) > 0) {
					ergebnis = 1;
				} else if(((ProzSkslRowStruct)obj1).ARTIKEL.compareToIgnoreCase(((ProzSkslRowStruct)obj2).ARTIKEL) < 0) {
					ergebnis = -1;
				}
			}
			return ergebnis;
		}
	}


	
	
}
