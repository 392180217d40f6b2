/*
 * Shows measurement records of serial numbers in a read-only table of 12 columns. setData stores
 * the TrSnrMeasureData rows and notifies listeners; getValueAt reads a row, builds a
 * MeasurementConverter from its min, max, nominal, tolerance and percentage limits, and uses it to
 * colour the measured value by the limit it breaches. Any failure inside getValueAt is printed and
 * turned into an empty cell.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionCellMarker;
import com.peldato.mes.tr.domain.mig.TrSnrMeasureData;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.math.MeasurementConverter;

public class BgListMessdatTableModel extends EasyWorksDefaultTableModel {

	private static final long		serialVersionUID	= 2660458086171191574L;

	private TrSnrMeasureData[]	data				= new TrSnrMeasureData[0];

	/**
	 * The constructor replaces these 14 names with 12 localized labels, so getColumnCount reports
	 * 12 and widths needs 12 entries.
	 */
	private String[]				columns				= { "Seriennummer", "Messschrittname", "wert", "min", "max", "nom", "tol", "ueg", "oeg", "uag", "oag", "kapBez", "recipeRev", "tpCriterion" };
	private final int[]				widths				= new int[] { 60, 100, 80,        80,   80,    80,    80,    80,    80,    100,   80,    50};							

	public BgListMessdatTableModel() {
		super("MessDatenTableModel");
		columns = new String[] {
				resPool.getString(65856),
				resPool.getString(65480),
				resPool.getString(65702),
				resPool.getString(65292),
				resPool.getString(65436),
				resPool.getString(65083),
				resPool.getString(65869),	
				resPool.getString(65171),
				resPool.getString(65953),
				resPool.getString(65107),
				resPool.getString(65244),
				resPool.getString(93449)
		};

		for (int i = 0; i < columns.length; i++) {
			// The column id is the label with its index appended, e.g. index 3 gives the label
			// followed by "3", so the id differs from the displayed title.
			addColumn(columns[i] + i, columns[i], i, widths[i]);
		}
	}

	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * Always null; rows are reached only through data and getData.
	 */
	public Object getRecord(int row) {
		return null;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			TrSnrMeasureData row = data[rowIndex];

			// A converter is built on every cell request, even though only column 2 uses it.
			MeasurementConverter measurementConverter = new MeasurementConverter.Builder()
					.setMinimum(row.minVal)
					.setMaximum(row.maxVal)
					.setNominal(row.nomVal)
					.setTolerance(row.tolerance)
					.setLowerScrapLimitInPercent(row.uag)
					.setUpperScrapLimitInPercent(row.oag)
					.setLowerInterventionLimitInPercent(row.ueg)
					.setUpperInterventionLimitInPercent(row.oeg)
					.createMeasurementConverter(
							ConvertToDecimal.checkMessTyp(true, true, new String[]{row.value}),
							false
					);

			switch (columnIndex) {
			case 0:
				return new SnrTypeCellMarker(trimValue(row.type), row.apTyp, trimValue(row.snrExt));
			case 1:
				return trimValue(row.name);
			case 2:
				String oValue =  trimValue(row.value);
				// Breaching min/max colours the value pale red, intervention limits pale yellow
				// and scrap limits red; otherwise the plain trimmed string is returned.
				switch (measurementConverter.getMeasurementViolation(oValue)) {
					case MIN_MAX:
						return new ColorValue(oValue, EWSwingComponentConstants.PALLID_RED);
					case INTERVENTION_LIMITS:
						return new ColorValue(oValue, EWSwingComponentConstants.PALLID_YELLOW);
					case SCRAP_LIMITS:
						return new ColorValue(oValue, EWSwingComponentConstants.RED);
					default:
						return oValue;
				}
			case 3: 
				return trimValue(row.minVal);
			case 4:
				return trimValue(row.maxVal);
			case 5:
				// The limit columns return the row's ueg, oeg, uag and oag fields unchanged,
				// without trimming.
				return row.ueg;
			case 6: 
				return row.oeg;
			case 7: 
				return row.uag;
			case 8:
				return row.oag;
			case 9:
				return trimValue(row.kapBez);
			case 10:
				return trimValue(row.rcRev);
			case 11:
					return new TpCriterionCellMarker(row.isTpCriterionUploaded(), row.getQsMessdatCode(), row.getRcCatalogId(), true);
			}
		}
		catch (Throwable t) {
			// Any error, such as a row index past the end of data, is printed and the method falls
			// through to the empty result.
			t.printStackTrace();
		}

		// Also reached for column indexes outside 0..11.
		return "";	
	}

	public int getRowCount() {
		return this.data.length;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void setData(TrSnrMeasureData[] data) {
		this.data = data;
		// null is replaced by an empty array, leaving getRowCount at 0.
		if (data == null) {
			this.data = new TrSnrMeasureData[0];
		}

		fireTableDataChanged();
	}

	public TrSnrMeasureData[] getData() {
		return this.data;
	}

}
