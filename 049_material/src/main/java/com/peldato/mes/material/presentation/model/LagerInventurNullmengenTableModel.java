/*
 * Presents stock-count records as an 8-column Swing table in which the counted quantity and the
 * comment columns are always editable. Both editable columns share one JTextField editor.
 * getInvData posts an action event on that field, which makes the DefaultCellEditor stop editing
 * and commit any pending entry before the array is returned. setInvData stores the array and
 * rebuilds visibleRows in the same order; counts come from the array, cell access goes through
 * visibleRows, and edits are written straight into the shared MatInvData objects.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.ml.domain.mig.MatInvData;

import java.awt.Color;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class LagerInventurNullmengenTableModel extends
		EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 6884208400380798345L;

	/**
	 * Header texts are read from the inherited resource pool during instance initialization.
	 */
	protected String TXT_COL_MENGE = resPool.getString(62365);
	protected String TXT_COL_MEH = resPool.getString(62571);
	protected String TXT_COL_COMMENT = resPool.getString(62693);
	protected String TXT_COL_PARTNR = resPool.getString(62343);
	protected String TXT_COL_PARTBEZ = resPool.getString(62433);
	protected String TXT_COL_LAST_DATE = resPool.getString(62302);
	protected String TXT_COL_DISPOMENGE = resPool.getString(62254);
	protected String TXT_COL_LAGER_PLAETZE = resPool.getString(62229);

	private MatInvData[] inventurArray = new MatInvData[0];
    private JTextField txtChangeField = new JTextField();
    private Vector<MatInvData> visibleRows = new Vector<MatInvData>();


	public LagerInventurNullmengenTableModel() {
		super("LagerInventurNullmengenTableModel");

		createColumnModel2();
	}
	
	/**
	 * Column ids are the constant names, and the editor setup that follows finds the quantity and
	 * comment columns by these ids, so a renamed id has to change in both places. Positions 3 and
	 * 7 are the editable ones in isCellEditable and setValueAt.
	 */
	private void createColumnModel2() {
        // Spalten definieren
        int i = 0;
        addColumn("TXT_COL_PARTNR", TXT_COL_PARTNR, i++, 100);
        addColumn("TXT_COL_PARTBEZ", TXT_COL_PARTBEZ, i++, 100);
        addColumn("TXT_COL_DISPOMENGE", TXT_COL_DISPOMENGE, i++, 80);
        addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 80);
        addColumn("TXT_COL_MEH", TXT_COL_MEH, i++, 80);
        addColumn("TXT_COL_LAST_DATE", TXT_COL_LAST_DATE, i++, 80);
        addColumn("TXT_COL_LAGER_PLAETZE", TXT_COL_LAGER_PLAETZE, i++, 250);
        addColumn("TXT_COL_COMMENT", TXT_COL_COMMENT, i++, 150);
        
        ( (EasyWorksDefaultTableColumn) columnModel.
                getColumn(columnModel.getColumnIndex("TXT_COL_MENGE"))).
                setCellEditor( new DefaultCellEditor(txtChangeField));
        ( (EasyWorksDefaultTableColumn) columnModel.
                getColumn(columnModel.getColumnIndex("TXT_COL_COMMENT"))).
                setCellEditor(new DefaultCellEditor(txtChangeField));
    }

	
	@Override
    public Object getRecord(int row) {
        return inventurArray[row];
    }

	public void setInvData(MatInvData[] inventurArray) {
		this.inventurArray = inventurArray;
		updateVisibleRows();
		fireTableDataChanged();
	}
	
	public MatInvData[] getInvData() {
        txtChangeField.postActionEvent();
        return inventurArray;
    }

	@Override
	public int getColumnCount() {
		// With no data the table reports no columns as well as no rows.
		if (inventurArray != null && inventurArray.length > 0)
			return 8;
		else
			return 0;
	}

	@Override
	public int getRowCount() {
		if (inventurArray != null && inventurArray.length > 0)
			return inventurArray.length;
		else
			return 0;
	}

	/**
	 * Copies every record unchanged, so index n in visibleRows is inventurArray[n]. A null array
	 * leaves the vector empty.
	 */
	protected void updateVisibleRows() {
        visibleRows = new Vector<MatInvData>();
        if (inventurArray == null)
            return;

        int LAGER_COUNT = inventurArray.length;
        for (int idx = 0; idx < LAGER_COUNT; idx++) {
            visibleRows.addElement(inventurArray[idx]);
        }
    }

	@Override
	public boolean isCellEditable(int row, int col) {
		if (col == 3) { // Spalte darf editiert werden
			return true;
		} else if (col == 7) {
			return true;
		}
		return false;
	}

	@Override
    public void setValueAt(Object value, int row, int col) {
        MatInvData inventurDaten = visibleRows.elementAt(row);

        // The value must be a String. A blank or whitespace-only entry becomes -1, and a comma
        // becomes a dot, so "2,5" yields 2.5. Text that is not a number lets NumberFormatException
        // escape, a null value throws NullPointerException at trim, and a non-String throws
        // ClassCastException.
        if (col == 3) {
            if (( (String) value).trim().equals("")) {
                value = "-1";
                inventurDaten.resetRow = true;
            }
            else {
                inventurDaten.resetRow = false;
            }
            value = ( (String) value).replace(',', '.'); //damit alle Systeme die gleiche Kommanotation haben
            inventurDaten.menge = (new Double("" + value)).doubleValue();
            inventurDaten.resetRow = false;
        }
        else if (col == 7) {
            // A null comment is stored as the text "null".
            inventurDaten.bemerkung = value + "";
        }
    }

	/**
	 * Unmarked cells take the look-and-feel table background and selection colours.
	 */
	protected ColorValue getColorValue(Object value, boolean gesperrt) {
        return getColorValue(value, gesperrt,
                             UIManager.getColor("Table.background"),
                             UIManager.getColor("Table.selectionBackground"));
    }

	protected ColorValue getColorValue(Object value, boolean gesperrt,
            Color colors, Color selectColor) {
        Color color;
        Color selectionColor;
        String toolTip;
        if (gesperrt == false) {
            color = colors;
            selectionColor = selectColor;
            toolTip = null;
        }
        else {
            color = Color.lightGray;
            selectionColor = Color.gray;
            toolTip = "";
        }

        return getColorValue(value, color, selectionColor, toolTip);
    }

	@Override
	public Object getValueAt(int row, int col) {

		MatInvData inventurDaten = visibleRows.elementAt(row);
		// A row is marked as soon as a positive quantity has been counted. Marked rows render
		// light gray, gray when selected, with an empty tooltip.
		boolean markiert = (inventurDaten.menge > 0);

		switch (col) {
        case 0:
            return getColorValue(new ArtikelCellMarker(inventurDaten.artNr, MesContext.instance().getWerkId()),
                                 markiert);
        case 1:
            return getColorValue(inventurDaten.artBez, markiert);
        case 2:
            return getColorValue(new Double(inventurDaten.dispoMenge), markiert);
        case 3:
            // A negative quantity, such as the -1 from a blank entry, still goes through colouring
            // but shows as a blank.
            if (inventurDaten.menge < 0) {
                return getColorValue(" ", markiert);
            }
            else {
                return getColorValue(new Double(inventurDaten.menge), markiert);
            }
        case 4:
            return getColorValue(inventurDaten.meh, markiert);
        case 5:
            return getColorValue(new Date(inventurDaten.datum), markiert);
        case 6:
            return getColorValue(inventurDaten.lagerort, markiert);
        case 7:
            return getColorValue(inventurDaten.bemerkung, markiert);
        default:
            return new Object();
        }
	}

}
