/*
 * Shows an array of ProzSkslAdis rows in nine fixed columns, with header texts read from the
 * resource pool. setStartData keeps a deep copy of the rows as a baseline and then hands the same
 * array to setData, and isChanged compares the live rows against that baseline. Each change to the
 * data or to showAll rebuilds visibleRows: by default only rows whose AsNr is 0 are listed, and
 * all non-null rows are listed when showAll is set. Every cell is wrapped in a ColorValue, and its
 * colors depend on whether the row's AsNr is 0.
 */
package com.peldato.mes.gui.basic.skslwdup;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.awt.Color;
import java.util.Vector;

import javax.swing.UIManager;

/**
 * A <code>SkslTableModel</code> provides a tableModel to display the data in the
 * <code>SkslTable</code>.
 */
public class SkslTableModel extends EasyWorksDefaultTableModel {
	protected String				TXT_COL_MA_GRP_NR;
	protected String				TXT_COL_MA_GRP_BEZ;
	protected String				TXT_COL_KOMP_NAME;
	protected String				TXT_COL_KOMP_ARTIKEL;
	protected String				TXT_COL_KOMP_ARTIKEL_BEZ;
	protected String				TXT_COL_KOMP_ART;
	protected String				TXT_COL_AS_NR;

	protected String				TXT_COL_MENGE;
	protected String				TXT_COL_EINHEIT;

	private ProzSkslAdis[]	data;
	private ProzSkslAdis[]	start_data;
	/**
	 * Filtered view of data that all row indexes refer to; updateVisibleRows replaces it with a
	 * new Vector, so a reference taken from getVisibleRows stops tracking later changes.
	 */
	private Vector<ProzSkslAdis>	visibleRows	= new Vector<ProzSkslAdis>();
	/**
	 * When false, only rows with AsNr 0 are visible; when true, every non-null row is visible.
	 */
	private boolean			showAll;

	private long werkId;
	/**
	 * Creates a <code>SkslTableModel</code> with the column texts and the column model
	 * for the <code>SkslTable</code>.
	 */
	public SkslTableModel(long aWerkId) {
		super("SkslTableModel");
		werkId = aWerkId;
		// initText must run before createColumnModel2, because the column headers are read from
		// these text fields.
		initText();
		createColumnModel2();
	}

	/**
	 * This method reads the texts from the resource pool.
	 */
	private void initText() {
		TXT_COL_MA_GRP_NR = resPool.getString(58650);
		TXT_COL_MA_GRP_BEZ = resPool.getString(58612);
		TXT_COL_KOMP_NAME = resPool.getString(58519);
		TXT_COL_KOMP_ARTIKEL = resPool.getString(58632);
		TXT_COL_KOMP_ARTIKEL_BEZ = resPool.getString(58414);
		TXT_COL_KOMP_ART = resPool.getString(58687);
		TXT_COL_AS_NR = resPool.getString(58422);
		
		TXT_COL_MENGE = resPool.getString(58626);
		TXT_COL_EINHEIT = resPool.getString(58452);

	}

	private void createColumnModel2() {
		int i = 0;
		// Model indexes 0 to 8 follow the order of these calls and must match the cases in
		// getValueAt.
		addColumn("TXT_COL_MA_GRP_NR", TXT_COL_MA_GRP_NR, i++, 100);
		addColumn("TXT_COL_MA_GRP_BEZ", TXT_COL_MA_GRP_BEZ, i++, 100);
		addColumn("TXT_COL_KOMP_NAME", TXT_COL_KOMP_NAME, i++, 100);
		addColumn("TXT_COL_KOMP_ARTIKEL", TXT_COL_KOMP_ARTIKEL, i++, 100);
		addColumn("TXT_COL_KOMP_ARTIKEL_BEZ", TXT_COL_KOMP_ARTIKEL_BEZ, i++, 100);
		addColumn("TXT_COL_KOMP_ART", TXT_COL_KOMP_ART, i++, 100);
		addColumn("TXT_COL_AS_NR", TXT_COL_AS_NR, i++, 100);
		
		addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 50);
		addColumn("TXT_COL_EINHEIT", TXT_COL_EINHEIT, i++, 50);
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnCount()
	 */
	public int getColumnCount() {
		// Reports no columns at all while no row is visible, so an empty table shows no header
		// either; 9 must equal the number of columns added in createColumnModel2.
		if (visibleRows != null && visibleRows.size() > 0)
			return 9;
		else
			return 0;
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getRowCount()
	 */
	public int getRowCount() {
		if (visibleRows != null && visibleRows.size() > 0)
			return visibleRows.size();
		else
			return 0;
	}

	public boolean isChanged() {
		// Needs both data and start_data to be set, as setStartData does. Only AsNr and Menge are
		// compared, pairwise by index. For example, same length with row 2 changing Menge from 5
		// to 7 returns true; a change in any other field returns false.
		if (data.length != start_data.length)
			return true;
		for (int i = 0; i < start_data.length; i++) {
			if (data[i].getAsNr() != start_data[i].getAsNr()) return true;
			if (data[i].getMenge() != start_data[i].getMenge()) return true;
		}
		return false;
	}

	public void setShowAll(boolean value) {
		showAll = value;
		updateVisibleRows();
		fireTableDataChanged();
	}

	public ProzSkslAdis[] getData() {
		return data;
	}

	public ProzSkslAdis[] getStartData() {
		return start_data;
	}

	/**
	 * The row is an index into the filtered visibleRows, not into data.
	 */
	public Object getRecord(int row) {
		return visibleRows.elementAt(row);
	}

	public void setStartData(ProzSkslAdis[] aData) {
		// Each baseline entry is a fresh object filled by clone, so later edits to the caller's
		// objects do not alter the baseline. If a clone throws, the loop stops and the remaining
		// slots stay null.
		start_data = new ProzSkslAdis[aData.length];
		try {
			for (int i = 0; i < aData.length; i++) {
				start_data[i] = new ProzSkslAdis();
				start_data[i].clone(aData[i]);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The caller's array itself becomes data, so the caller and the model share the live rows.
		setData(aData);
	}
	
	public void setData(ProzSkslAdis[] aData) {
		data = aData;
		updateVisibleRows();
		fireTableDataChanged();
	}

	public Vector<ProzSkslAdis> getVisibleRows() {
		return visibleRows;
	}

	public void removeRow(ProzSkslAdis value) {
		if (!showAll){
			visibleRows.remove(value);
		}
		updateVisibleRows();
		fireTableDataChanged();
	}

	public void addRow(ProzSkslAdis value){
		visibleRows.addElement(value);
		updateVisibleRows();
		fireTableDataChanged();
	}
	
	/**
	 * With null data the view is empty. Null elements are skipped. Example: AsNr values [0, 12, 0]
	 * with showAll false give visible rows 0 and 2; with showAll true all three are visible.
	 */
	protected void updateVisibleRows() {
		visibleRows = new Vector<ProzSkslAdis>();
		if (data == null)
			return;
		final int LAGER_COUNT = data.length;
		for (int idx = 0; idx < LAGER_COUNT; idx++) {
			if ((data[idx] != null) && ((data[idx].getAsNr() == 0) || (showAll == true)))
				visibleRows.addElement(data[idx]);
		}
	}

	/**
	 * A true sichtbar uses the normal table colors. A false sichtbar uses the header background
	 * for both the plain and the selected state, so those rows keep the same look when selected.
	 */
	protected ColorValue getColorValue(Object value, boolean sichtbar) {

		String toolTip = "";

		Color color;
		Color selectionColor;
		Color foreground;
		Color selectionForeground;

		if (sichtbar) {
			color = UIManager.getColor ( "Table.background" );
			selectionColor = UIManager.getColor ( "Table.selectionBackground" );
			foreground = UIManager.getColor ( "Table.focusCellForeground" );  
	    	 selectionForeground = UIManager.getColor ( "Table.selectionForeground" );  			
		}
		else {
			color = UIManager.getColor ( "TableHeader.background" );
			selectionColor = UIManager.getColor ( "TableHeader.background" );
			foreground = UIManager.getColor ( "Table.focusCellForeground" );  
	    	 selectionForeground = UIManager.getColor ( "Table.focusCellForeground" );  
		}
		return getColorValue(value, color, selectionColor, foreground, selectionForeground, toolTip);
	}

	protected ColorValue getColorValue(Object value, Color color, Color selectionColor, Color foreground, Color selectionForeground, String toolTip) {
		ColorValue aColorValue = new ColorValue();
		aColorValue.setColor(color);
		aColorValue.setValue(value);
		aColorValue.setSelectionColor(selectionColor);
		aColorValue.setForeground(foreground);
		aColorValue.setSelectionForeground(selectionForeground);
		return aColorValue;
	}
	
	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {
		// The row indexes visibleRows. Rows with AsNr 0 get normal colors, and any other row,
		// which is visible only under showAll, gets header colors.
		final ProzSkslAdis zeile = visibleRows.elementAt(row);
		
		switch (col) {
			case 0 :
				return getColorValue(zeile.getMaGrpNr(), zeile.getAsNr() == 0);
				
			case 1 :
				return getColorValue(zeile.getMaGrpBez(), zeile.getAsNr() == 0);
				
			case 2 :
				return getColorValue(zeile.getKompName(), zeile.getAsNr() == 0);
			
			case 3 :
				// The article is paired with the plant id held by the model, so the cell marker
				// can resolve it for that plant.
				return getColorValue(new ArtikelCellMarker( zeile.getKompArtikel(),werkId), zeile.getAsNr() == 0);
			
			case 4 :
				return getColorValue(zeile.getKompArtikelBez(), zeile.getAsNr() == 0);

			case 5 :
				return getColorValue(zeile.getKompArt(), zeile.getAsNr() == 0);

			case 6 :
				return getColorValue(zeile.getAsNrObj(), zeile.getAsNr() == 0);
			
			case 7 :
				return getColorValue(zeile.getMengeObj(), zeile.getAsNr() == 0);
			
			case 8 :
				return getColorValue(zeile.getEinheit(), zeile.getAsNr() == 0);

			default :
				// Columns outside 0 to 8 get a bare Object, which has no content to show.
				return new Object();
		}

	}

	/**
	 * Cells are read-only, so nothing is stored.
	 *
	 * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
	}

	/**
	 * This Method is used to determine, if the cell is editable.
	 * 
	 * @param row Row taken in mind
	 * @param col Column taken in mind
	 */
	public boolean isCellEditable(int row, int col) {
		// Every column, including 5, reports non-editable.
		switch (col) {
			case 5 :
				return false;
			default :
				return false;
		}
	}	
	
}
