/*
 * Presents stock-count container records as a 12-column Swing table in which the counted quantity
 * and the comment can be typed in, unless the owning panel is in its assemble state. setInvData
 * stores the array and rebuilds visibleRows, a copy of it in the same order. Row and column counts
 * come from the array, while getValueAt and setValueAt index visibleRows, so both are refreshed
 * together through setInvData. Edits are written straight into the MatInvData objects, and
 * getInvData returns that same array, so callers see the typed values.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.material.presentation.view.LagerInventurGebindePanel;
import com.peldato.mes.ml.domain.mig.MatInvData;

import java.awt.Color;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;

public class LagerInventurGebindeTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Header texts are read from the inherited resource pool during instance initialization,
	 * before the rest of the constructor runs.
	 */
	protected final String TXT_COL_CONTAINER =    resPool.getString(62124);
	protected final String TXT_COL_LAGERORT =     resPool.getString(62028);
	protected final String TXT_COL_MENGE =        resPool.getString(62785);
	protected final String TXT_COL_MEH =          resPool.getString(62765);
	protected final String TXT_COL_COMMENT =      resPool.getString(62341);
	protected final String TXT_COL_PARTNR =       resPool.getString(62459);
	protected final String TXT_COL_PARTBEZ =      resPool.getString(62075);
	protected final String TXT_COL_LAST_DATE =    resPool.getString(62298);
	protected final String TXT_COL_DISPOMENGE =   resPool.getString(62780);
	protected final String TXT_COL_AUFTRAG =   	  resPool.getString(62113);
	protected final String TXT_COL_BEISTELLER =   resPool.getString(62766);
	protected final String TXT_COL_EIGNER =   	  resPool.getString(62208);
	
	private MatInvData[] inventurArray = new MatInvData[0];
	private LagerInventurGebindePanel panel = null;
	private JTextField txtChangeField = new JTextField();
	/**
	 * Cached column for the dispo quantity, looked up on the first changeMengeVisible call and
	 * reused afterwards.
	 */
	private EasyWorksDefaultTableColumn tc = null;

	private Vector<MatInvData> visibleRows = new Vector<MatInvData>();

	public LagerInventurGebindeTableModel(LagerInventurGebindePanel panel) {
		super("LagerInventurGebindeTable");
		this.panel = panel;

		createColumnModel2();
	}


	/**
	 * Column ids are the constant names rather than the translated texts, and changeMengeVisible
	 * looks up "TXT_COL_DISPOMENGE" by its id. Positions 4 and 8 here are the ones isCellEditable
	 * and setValueAt treat as editable.
	 */
	private void createColumnModel2() {
		// Spalten definieren
		int i = 0;
		addColumn("TXT_COL_PARTNR", TXT_COL_PARTNR, i++, 120);
		addColumn("TXT_COL_PARTBEZ", TXT_COL_PARTBEZ, i++, 200);
		addColumn("TXT_COL_CONTAINER", TXT_COL_CONTAINER, i++, 100);
		addColumn("TXT_COL_DISPOMENGE", TXT_COL_DISPOMENGE, i++, 100);
		addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 100);
		addColumn("TXT_COL_MEH", TXT_COL_MEH, i++, 60);
		addColumn("TXT_COL_LAST_DATE", TXT_COL_LAST_DATE, i++, 100);
		addColumn("TXT_COL_LAGERORT", TXT_COL_LAGERORT, i++, 250);
		addColumn("TXT_COL_COMMENT", TXT_COL_COMMENT, i++, 150);
		addColumn("TXT_COL_AUFTRAG", TXT_COL_AUFTRAG, i++, 150);
		addColumn("TXT_COL_BEISTELLER", TXT_COL_BEISTELLER, i++, 120);
		addColumn("TXT_COL_EIGNER", TXT_COL_EIGNER, i++, 120);
	}
	
	public void setInvData(MatInvData[] inventurArray) {
		this.inventurArray = inventurArray;
		updateVisibleRows();
		fireTableDataChanged();
	}
	
	public void changeMengeVisible() {
	
		// The lookup needs the panel's table to exist, so it is deferred to the first call instead
		// of running in the constructor.
		if (tc == null){			
			TableColumnModel columnModelX = panel.getTable().getRealColumnModel();
			tc = (EasyWorksDefaultTableColumn)columnModelX.getColumn(columnModelX.getColumnIndex("TXT_COL_DISPOMENGE"));
		}
		tc.setVisible(panel.isShowMenge());
		// Reapplying the column model makes the table pick up the changed visibility.
		panel.getTable().setUserSpecificColumnModel((EasyWorksDefaultTableColumnModel)panel.getTable().getRealColumnModel());
	}
	
	public MatInvData[] getInvData() {
		txtChangeField.postActionEvent();
		if (panel.getTable().isEditing()) {
			panel.getTable().getCellEditor().stopCellEditing();
		}
		return inventurArray;
	}
	
	@Override
	public Object getRecord(int row) {
		return inventurArray[row];
	}
	
	@Override
	public int getColumnCount() {
		// With no data the table reports no columns at all, not only no rows.
		if (inventurArray != null && inventurArray.length > 0)
			return 12;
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
	 * Copies every record unchanged, so index n in visibleRows is the same object as
	 * inventurArray[n]. A null array leaves an empty vector.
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
		// Spalte darf editiert werden
		if (panel.isStateAssemble()) {
			return false;
		}

		if (col == 4) {
			return true;
		} else if (col == 8) {
			return true;
		}
		return false;
	}

	@Override
	public void setValueAt(Object obj, int row, int col) {
		Object value = obj;
		MatInvData inventurDaten = visibleRows.elementAt(row);

		if (col == 4) {
			if (value != null) {
				// A blank or single-space entry is stored as -1, which getValueAt shows as a blank
				// cell again.
				if (value.equals("") || value.equals(" ")) {
					value = "-1";
					inventurDaten.resetRow = true;
				} else {
					inventurDaten.resetRow = false;
				}

				try {
					// A comma decimal separator becomes a dot, so "1,5" parses to 1.5. For a
					// non-String value the cast throws; the exception is ignored and the value is
					// parsed as given.
					value = ((String) value).replace(',', '.'); // damit alle
																// Systeme die
																// gleiche
																// Kommanotation
																// haben
				} catch (Exception ex) {
				}

				try {
					// Unparseable text such as "abc" leaves the previous quantity in place and is
					// reported with the look and feel's error feedback.
					inventurDaten.menge = new Double("" + value);
				} catch (Exception ex) {
					UIManager.getLookAndFeel().provideErrorFeedback(null);
				}

				inventurDaten.resetRow = false;

			}
		} else if (col == 8) {
			// A null comment is stored as the text "null" through string concatenation.
			inventurDaten.bemerkung = value + "";
		}
	}

	protected ColorValue getColorValue(Object value, boolean gesperrt) {
		return getColorValue(value, gesperrt, UIManager
				.getColor("Table.background"), UIManager
				.getColor("Table.selectionBackground"));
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
		} else {
			color = Color.lightGray;
			selectionColor = Color.gray;
			toolTip = "";
		}

		return getColorValue(value, color, selectionColor, toolTip);
	}

	@Override
	public Object getValueAt(int row, int col) {

		MatInvData inventurDaten = visibleRows.elementAt(row);
		// A row counts as marked once it has a positive quantity and a nonzero lager_id. Marked
		// rows render light gray, gray when selected, with an empty tooltip.
		boolean markiert = (inventurDaten.menge > 0 && inventurDaten.lager_id != 0);

		switch (col) {
		case 0:
			return getColorValue(new ArtikelCellMarker(inventurDaten.artNr,
					MesContext.instance().getWerkId()), markiert);
		case 1:
			return getColorValue(inventurDaten.artBez, markiert);
		case 2:
			return getColorValue(inventurDaten.gebindeNr, markiert);
		case 3:
			return getColorValue(new Double(inventurDaten.dispoMenge), markiert);
		case 4:
			// Negative quantities, such as the -1 from a blank entry, are returned as a bare blank
			// string without colour wrapping.
			if (inventurDaten.menge < 0) {
				return " ";
			} else {
				return getColorValue(new Double(inventurDaten.menge), markiert);
			}
		case 5:
			return getColorValue(inventurDaten.meh, markiert);
		case 6:
			return getColorValue(new Date(inventurDaten.datum), markiert);
		case 7:
			return getColorValue(inventurDaten.lagerort, markiert);
		case 8:
			return getColorValue(inventurDaten.bemerkung, markiert);
		case 9:
			return getColorValue(inventurDaten.auftrag, markiert);
		case 10:
			return getColorValue(getCustomerText(inventurDaten.customer), markiert);
		case 11:
			return getColorValue(getCustomerText(inventurDaten.eigner), markiert);
		default:
			return new Object();
		}
	}

	private String getCustomerText(CustHerstData custData) {
		// Shows "code / name", or "-" when there is no partner or its id is 0.
		return custData != null && custData.id != 0 ? custData.code + " / " + custData.name : "-";

	}
}
