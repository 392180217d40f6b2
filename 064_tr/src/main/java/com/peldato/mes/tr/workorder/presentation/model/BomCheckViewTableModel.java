/*
 * Shows setup check results as a read-only table whose rows are coloured by outcome. setData puts
 * entries whose comment is longer than two characters, treated as failures, above the remaining
 * entries, which count as OK. getValueAt repeats the same length test for each cell to choose red
 * or green shades. It then passes the trimmed field text and both shades to the inherited
 * getColorValue. Column captions come from the resource pool and are registered once in the
 * constructor with their widths.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.ml.domain.mig.SetupFailData;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class BomCheckViewTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = -3794922178090496139L;
	private String[] columns = null;
	/**
	 * Width i belongs to caption i, because the constructor pairs the two arrays by index, so both
	 * must keep the same order.
	 */
	private int[] widths = new int[] { 100, 80, 180, 200, 115 };
	/**
	 * Starts empty, so the row count is zero until setData is first called.
	 */
	private List<SetupFailData> data = new ArrayList<SetupFailData>();

	/**
	 * Model Konstruktor mit Feldbezeichnungen, mit Feldbreiten und Feldstrings
	 * 
	 * @param modelName
	 */
	public BomCheckViewTableModel(String modelName) {
		super();
		setTableId(modelName);
		columns = new String[] { resPool.getString(65886), resPool.getString(71711), resPool.getString(65035),
				resPool.getString(65054), resPool.getString(71710) };

		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	public void setData(List<SetupFailData> failList) {
		data = new ArrayList<>();
		// A null list leaves the table empty, but the change event is still fired.
		if (failList != null) {
			data = new ArrayList<SetupFailData>();
			// first add the setup failure errors
			for (SetupFailData setupFailData : failList) {
				// The two passes keep the original order inside each group: input [A ok, B fail, C
				// ok, D fail] becomes rows [B, D, A, C].
				if (setupFailData.getComment().length() > 2) {
					data.add(setupFailData);
				}
			}

			// And last add the Ok entries
			for (SetupFailData setupFailData : failList) {
				if (setupFailData.getComment().length() <= 2) {
					data.add(setupFailData);
				}
			}

		}
		fireTableDataChanged();
	}

	public int getRowCount() {
		return data.size();
	}

	@Override
	public Object getRecord(int row) {
		return data.get(row);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Color setupColor = EWSwingComponentConstants.PALLID_RED;
		Color setupColorSelected = EWSwingComponentConstants.DARK_RED;
		// Uses the same two-character threshold as setData, so a comment such as "OK" gets green
		// shades and anything longer gets red shades.
		if (data.get(rowIndex).getComment().length() <= 2) {
			setupColor = EWSwingComponentConstants.PALLID_GREEN;
			setupColorSelected = EWSwingComponentConstants.DARK_GREEN;
		}

		String value;

		switch (columnIndex) {
		case 0: {
			value = trimValue(data.get(rowIndex).getPartNr());
			break;
		}
		case 1: {
			value = trimValue(data.get(rowIndex).getCompName());
			break;
		}
		case 2: {
			value = trimValue(data.get(rowIndex).getComment());
			break;
		}
		case 3: {
			value = trimValue(data.get(rowIndex).getArtBez());
			break;
		}
		case 4: {
			value = trimValue(data.get(rowIndex).getMaGrp());
			break;
		}
		default:
			value = "";
		}

		return getColorValue(value, setupColor, setupColorSelected, "");
	}
}
