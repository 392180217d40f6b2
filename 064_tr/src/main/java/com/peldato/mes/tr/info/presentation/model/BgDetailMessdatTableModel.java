/*
 * Shows one TrMeasureData as a read-only table in one of two layouts, chosen once by the
 * constructor flag. In the horizontal layout each recipe entry is a row after a header row of step
 * dates, with 16 fixed columns of limits and figures followed by one column per measurement step.
 * The vertical layout transposes this: two fixed columns (label, date), then one column per recipe
 * entry, with 15 fixed figure rows followed by one row per step. The constructor builds one
 * VariableMeasurementData per recipe entry into calculatedValues, indexed like recipeInfo, and
 * getValueAt pairs each step with its entry's object in a VariableMeasurementCellData for the step
 * cells. main builds sample data and shows both layouts side by side.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.format.GuiNumberFormat;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.mig.TrMeasureData;
import com.peldato.mes.tr.domain.mig.TrMeasureDataRecipeInfo;
import com.peldato.mes.tr.domain.mig.TrMeasureDataStep;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdesktop.swingx.VerticalLayout;

public class BgDetailMessdatTableModel extends MesDefaultTableModel<Object> {
	private static final long serialVersionUID = -2601590000616856028L;

	/**
	 * Source of every cell; its recipeInfo array decides the row and column counts in both
	 * layouts.
	 */
	private final TrMeasureData artikelStamm;
	private final ResourceString[] fixColumns;
	/**
	 * Sixteen widths, one per horizontal fixed column; the vertical layout only uses the first two
	 * (100 and 75).
	 */
	private final int fixWidths[] = { 100, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75 };

	/**
	 * Maps each recipe entry name to its messtyp; with duplicate names the later entry overwrites
	 * the earlier one.
	 */
	private final Map <String, String> messtypeMap = new HashMap<String, String> ();
	/**
	 * Fixed at construction; picks the constructor branch and whether getValueAt reads
	 * horizontally or vertically.
	 */
	private final boolean snHorizontalOrganized;
	
	private final ResourceString[] columns;
	private final int widths[];
	
	/**
	 * Same length and order as recipeInfo, so index n belongs to recipeInfo[n]; stays null when
	 * recipeInfo is null or empty.
	 */
	private VariableMeasurementData[] calculatedValues;
	
	/**
	 * Assigned only in the vertical branch and stays null in horizontal mode, so getFixRows needs
	 * a vertical model.
	 */
	private ResourceString[] fixRows;

	public BgDetailMessdatTableModel(final TrMeasureData artikelStamm, final boolean snHorizontalOrganized) {
		// The orientation goes into the model name, so the two layouts get distinct names, e.g.
		// "BgDetailMessdatTableModel_true".
		super("BgDetailMessdatTableModel_"+ snHorizontalOrganized);
		this.artikelStamm = artikelStamm;
		this.snHorizontalOrganized = snHorizontalOrganized;
		// Filled before the layout branch, so both orientations expose the same map.
		if (artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0) {
			for (TrMeasureDataRecipeInfo ri : artikelStamm.recipeInfo) {
				this.messtypeMap.put(ri.name, ri.messtyp);
			}
		}
		if (snHorizontalOrganized) {
			fixColumns = new ResourceString[] { new ResourceString (65480),
					new ResourceString (65292),
					new ResourceString (65436),
					new ResourceString (65550),
					new ResourceString (65423),
					new ResourceString (65041),
					new ResourceString (new ResourceString (65083) + "[%]"),
					new ResourceString (new ResourceString (65869) + "[%]"),
					new ResourceString (new ResourceString (65171) + "[%]"),
					new ResourceString (new ResourceString (65953) + "[%]"),
					new ResourceString (83077),
					new ResourceString (83078),
					new ResourceString (83079),
					new ResourceString (83080),
					new ResourceString (83081),
					new ResourceString (83082)
			};
			// The step columns are taken from recipeInfo[0] only, so every recipe entry is
			// expected to carry at least as many values as the first one. Otherwise the default
			// branch of getValueAtHorizontal leaves the missing step cells empty.
			int anzColumns = fixColumns.length;
			// The 16 fixed columns plus one per step of the first entry; with the sample data in
			// main, m0 has 20 steps, giving 36 columns.
			if (artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0
							&& artikelStamm.recipeInfo[0].values != null) {
				anzColumns = fixColumns.length + artikelStamm.recipeInfo[0].values.length;
			}
			this.columns = new ResourceString[anzColumns];
			this.widths = new int[anzColumns];
		
			for (int i = 0; i < fixColumns.length; i++) {
				columns[i] = fixColumns[i];
				widths[i] = this.fixWidths[i];
			}
			
			if (artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0) {
				calculatedValues = new VariableMeasurementData[artikelStamm.recipeInfo.length];
				for (int n = 0; n < artikelStamm.recipeInfo.length; n++) {
					calculatedValues[n] = new VariableMeasurementData(artikelStamm.recipeInfo[n]);
				}

				// Step column headers are the first entry's step snrExt values, each 125 wide.
				for (int n = 0; n < artikelStamm.recipeInfo[0].values.length; n++) {
					columns[fixColumns.length + n] = new ResourceString(artikelStamm.recipeInfo[0].values[n].snrExt);
					widths[fixColumns.length + n] = 125;
				}
			}
			
			// Fixed columns use the default renderer and step columns use
			// VariableMeasurementCellRenderer; the key appends the index, so equal labels still
			// get distinct keys.
			for (int i = 0; i < anzColumns; i++) {
				if (i < getFixColumns()) {
					addColumn(columns[i] + "_" + i, columns[i], i, widths[i]);
				} else {
					addColumn(columns[i] + "_" + i, columns[i], i, widths[i],
							new VariableMeasurementCellRenderer());
				}
			}
		} else {
			// The horizontal columns 1 to 15 in the same order, turned into row labels; case n in
			// getValueAtVertical matches horizontal column n+1.
			fixRows = new ResourceString[] { 
					new ResourceString (65292),
					new ResourceString (65436),
					new ResourceString (65550),
					new ResourceString (65423),
					new ResourceString (65041),
					new ResourceString (new ResourceString (65083) + "[%]"),
					new ResourceString (new ResourceString (65869) + "[%]"),
					new ResourceString (new ResourceString (65171) + "[%]"),
					new ResourceString (new ResourceString (65953) + "[%]"),
					new ResourceString (83077),
					new ResourceString (83078),
					new ResourceString (83079),
					new ResourceString (83080),
					new ResourceString (83081),
					new ResourceString (83082)
			};
		
			// Two fixed columns, the row label and the step date, both headed "-".
			this.fixColumns = new ResourceString[] {					
					new ResourceString ("-"), new ResourceString ("-")
			};
			
			int anzColumns = fixColumns.length;
			if (artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0
							&& artikelStamm.recipeInfo[0].values != null) {
				// Two fixed columns plus one per recipe entry; with main's six entries that is 8
				// columns.
				anzColumns = fixColumns.length + artikelStamm.recipeInfo.length;
			}
			this.columns = new ResourceString[anzColumns];
			this.widths = new int[anzColumns];
		
			for (int i = 0; i < fixColumns.length; i++) {
				columns[i] = fixColumns[i];
				widths[i] = this.fixWidths[i];
			}
			
			if (artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0) {
				calculatedValues = new VariableMeasurementData[artikelStamm.recipeInfo.length];
				for (int n = 0; n < artikelStamm.recipeInfo.length; n++) {
					calculatedValues[n] = new VariableMeasurementData(artikelStamm.recipeInfo[n]);
				}

				for (int n = 0; n < artikelStamm.recipeInfo.length; n++) {
					// Entry names become headers, so main's two "test1" entries give two columns
					// with the same label, kept apart by the index suffix in addColumn.
					columns[fixColumns.length + n] = new ResourceString(artikelStamm.recipeInfo[n].name);
					widths[fixColumns.length + n] = 125;
				}
			}
			for (int i = 0; i < anzColumns; i++) {
				if (i < getFixColumns()) {
					addColumn(columns[i] + "_" + i, columns[i], i, widths[i]);
				} else {
					addColumn(columns[i] + "_" + i, columns[i], i, widths[i],
							new VariableMeasurementCellRenderer());
				}
			}
			
		}	
	}

	/**
	 * Every row returns the same whole data object, not a per-row record.
	 */
	public Object getRecord(final int row) {
		return artikelStamm;
	}
	
	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * Vertical: 15 figure rows plus one per step of the first entry, e.g. 15 + 20 = 35 for main.
	 * Horizontal: one row per entry plus the date header row, e.g. 6 + 1 = 7.
	 */
	public int getRowCount() {
		if (!snHorizontalOrganized && artikelStamm.recipeInfo != null && artikelStamm.recipeInfo.length > 0
				&& artikelStamm.recipeInfo[0].values != null) {
			return fixRows.length + artikelStamm.recipeInfo[0].values.length;
		} else {
			return artikelStamm.recipeInfo.length + 1;
		}
	}
	
	public String getColumnName(final int columnIndex) {
		return columns[columnIndex].toString();
	}
	
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}
	
	/**
	 * A row's value object is its own index, boxed to Integer; getValueAt(Object, int) unboxes it
	 * back to the row number.
	 */
	public Object getValue(final int i) {
		return i;
	}
	
	public Object getValueAt(final Object value, final int columnIndex) {
		return getValueAt(((Integer)value).intValue(), columnIndex);
	}
	
	 public Object getValueAt(final int rowIndex, final int columnIndex) {
		 if (snHorizontalOrganized) {
			return getValueAtHorizontal (rowIndex, columnIndex);
		 } else {
			return getValueAtVertical (rowIndex, columnIndex);
		 }
	}
	
	/**
	 * Row 0 is the header row and rows 1..n show recipeInfo[n - 1] with calculatedValues[n - 1].
	 */
	protected Object getValueAtHorizontal(int aRowIndex, int aColumnIndex) {
		VariableMeasurementData calculatedValue;
		TrMeasureDataRecipeInfo recipeInfo;
		if (aRowIndex > 0) {
			calculatedValue= calculatedValues[aRowIndex - 1];
			recipeInfo = artikelStamm.recipeInfo[aRowIndex - 1];
			switch (aColumnIndex) {
				case 0: return trimValue(recipeInfo.name);
				case 1: return calculatedValue.getsMin();
				case 2: return calculatedValue.getsMax();
				case 3: {
					// When dNom differs from the normalized nominal, the raw input nominal is
					// shown with the normalized value in parentheses, rounded by GuiNumberFormat;
					// otherwise just sNom. Double.equals treats NaN as equal to NaN and 0.0 as
					// unequal to -0.0.
					if(!Double.valueOf(calculatedValue.getdNom()).equals(calculatedValue.getNomNormalized()))
						return calculatedValue.getInNominal() +  "(" +
						GuiNumberFormat.getInstance().roundToSignificantFractionDigits(calculatedValue.getNomNormalized())
						+ ")" ;
					else
						return calculatedValue.getsNom();
				}
				case 4: return trimValue(recipeInfo.unit);
				case 5: return calculatedValue.getsTol();
		
				case 6: return calculatedValue.getsUeg();
				case 7: return calculatedValue.getsOeg();
		
				case 8: return calculatedValue.getsUag();
				case 9: return calculatedValue.getsOag();
				case 10: return calculatedValue.getdMin();
				case 11: return calculatedValue.getdMax();
		
				case 12: return calculatedValue.getdUeg();
				case 13: return calculatedValue.getdOeg();
		
				case 14: return calculatedValue.getdUag();
				case 15: return calculatedValue.getdOag();
		
				default:
					// The column index minus 16 is the step index into this entry's values, so a
					// column past the entry's own step count yields an empty cell.
					if (aColumnIndex - getFixColumns() >= recipeInfo.values.length) {
						return null;
					}
					return new VariableMeasurementCellData(recipeInfo.values[aColumnIndex - getFixColumns()], calculatedValue);
			}
		} else {
			if (aColumnIndex >= this.getFixColumns()) {
				// Header cells of step columns show the first entry's step date, read as epoch
				// milliseconds; fixed header cells show "-".
				return new Date(artikelStamm.recipeInfo[0].values[aColumnIndex - getFixColumns()].date);
			} else {
				return "-";
			}	
		}
    }

	private Object getValueAtVertical(final int rowIndex, final int columnIndex) {
		VariableMeasurementData calculatedValue;
		// Column 0 is the label: a fixed figure name for the first 15 rows, then the first entry's
		// step snrExt.
		if (columnIndex == 0) {
			if (rowIndex < fixRows.length) {
				return fixRows[rowIndex];
			} else {
				return artikelStamm.recipeInfo[0].values[rowIndex - fixRows.length].snrExt;
			}
		} else if (columnIndex == 1) {
			// Column 1 holds the date only on step rows and is empty beside the fixed figures.
			if (rowIndex >= fixRows.length) {
				return new Date(artikelStamm.recipeInfo[0].values[rowIndex - fixRows.length].date);
			} else {
				return null;
			}
		} else {
			// Columns from 2 on belong to recipe entry columnIndex - 2, read from the same index
			// in calculatedValues.
			calculatedValue= calculatedValues[columnIndex - 2];

			switch (rowIndex) {
				case 0: return calculatedValue.getsMin();
				case 1: return calculatedValue.getsMax();
				case 2: {
					String x = calculatedValue.getInNominal();
					if(!Double.valueOf(calculatedValue.getdNom()).equals(calculatedValue.getNomNormalized()))
						return x +  "(" + 
					   GuiNumberFormat.getInstance().roundToSignificantFractionDigits(calculatedValue.getNomNormalized()) 
					   + ")" ; 
					    else
							return calculatedValue.getsNom();
					   }
				case 3: return trimValue(artikelStamm.recipeInfo[columnIndex - 2].unit);
		
		
				case 4: return calculatedValue.getsTol();

				case 5: return calculatedValue.getsUeg();
				case 6: return calculatedValue.getsOeg();
		
				case 7: return calculatedValue.getsUag();
				case 8: return calculatedValue.getsOag();
				case 9: return calculatedValue.getdMin();

				case 10: return calculatedValue.getdMax();
		
				case 11: return calculatedValue.getdUeg();
				case 12: return calculatedValue.getdOeg();
		
				case 13: return calculatedValue.getdUag();
				case 14: return calculatedValue.getdOag();
				
				// Rows from 15 on are steps: rowIndex - 15 is the step index within this column's
				// entry.
				default: return new VariableMeasurementCellData(
						artikelStamm.recipeInfo[columnIndex - 2].values[rowIndex - fixRows.length], calculatedValue);
			}			
		}		
    }	
	
	/**
	 * 16 in horizontal mode, 2 in vertical; the boundary between plain columns and step columns.
	 */
	public final int getFixColumns() {
		return fixColumns.length;
	}
	   /**
	    * 15 in vertical mode.
	    */
	   public final int getFixRows() {
			return fixRows.length;
		}
	   public Map<String, String> getMessTypeMap() {
		   return messtypeMap;
	   }

	/**
	 * Demo: six entries, m0 with 20 steps and the rest with 30, shown in both layouts inside one
	 * message dialog.
	 */
	public static void main (String args[]) {
		final TrMeasureDataRecipeInfo m0 = new TrMeasureDataRecipeInfo ("test1", "675", "825", "750", "cm", "10", "75", "75",
				"125", "125", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (20, 650.0, 10.0));
		final TrMeasureDataRecipeInfo m1 = new TrMeasureDataRecipeInfo ("test1", "1", "9", "5", "cm", "1", "25", "25",
				"50", "50", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (30, -1.0, 0.5));
		final TrMeasureDataRecipeInfo m2 = new TrMeasureDataRecipeInfo ("test2", "1", "9", "5", "cm", "1", "120", "125",
				"150", "150", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (30, -1.0, 0.5));
		final TrMeasureDataRecipeInfo m3 = new TrMeasureDataRecipeInfo ("test3", "1.0E0", "9.0E0", "5.0E0", "cm", "1.0E0",
				"120.0E0", "125.0E0", "150.0E0", "150.0E0", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (30, -1.0, 0.5));
		final TrMeasureDataRecipeInfo m4 = new TrMeasureDataRecipeInfo ("test4", "1.0E-1", "9.0E-1", "5.0E-1", "cm", "1.0E-1",
				"120.0E-1", "125.0E-1", "150.0E-1", "150.0E-1", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (30, -1.0, 0.5));
		final TrMeasureDataRecipeInfo m5 = new TrMeasureDataRecipeInfo ("test5", "1.0E+1", "9.0E+1", "5.0E+1", "cm", "1.0E+1",
				"120.0E+1", "125.0E+1", "150.0E+1", "150.0E+1", ConvertToDecimal.DECIMAL_EN.getFlag() + "", 1, getMeasureStepArray (30, -1.0, 0.5));

    	final TrMeasureData trMeasureData = new TrMeasureData ();
     	
    	trMeasureData.recipeInfo = new TrMeasureDataRecipeInfo[] { m0, m1, m2, m3, m4, m5 };

    	final BgDetailMessdatTableModel modelH = new BgDetailMessdatTableModel (trMeasureData, true);
    	final MesTable tableH = new MesTable (modelH);
    	tableH.doOptimaleSpaltenBreite();
    	tableH.setPreferredSize (new Dimension (800, 280));
    	
    	final BgDetailMessdatTableModel modelV = new BgDetailMessdatTableModel (trMeasureData, false);
    	final MesTable tableV = new MesTable (modelV);
    	tableV.doOptimaleSpaltenBreite();
    	tableV.setPreferredSize (new Dimension (800, 280));
    	
    	final JPanel p = new JPanel (new VerticalLayout ());
    	p.setPreferredSize (new Dimension (800, 600));
    	p.add (new JLabel ("Horizontal"));
    	p.add (tableH);
    	p.add (new JLabel ("Vertical"));
    	p.add (tableV);
    	
    	JOptionPane.showMessageDialog (null, p, "TR->BG-Liste: BgDetailMessdatTableModel", JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Builds aLength steps whose values run aStart, aStart + aStepWidth, … as strings, e.g. (20,
	 * 650.0, 10.0) gives "650.0" to "840.0". Dates start at 1000000 and grow by 10000, and the
	 * uploaded flag is set on even indexes.
	 */
	private static TrMeasureDataStep[] getMeasureStepArray (int aLength, double aStart, double aStepWidth) {
			List <TrMeasureDataStep> x = new ArrayList<TrMeasureDataStep> ();
			TrMeasureDataStep d;
			long date = 1000000;
			for (int i = 0; i < aLength; ++i) {
				d = new TrMeasureDataStep ();
				d.value = aStart + "";
				d.date = date;
				d.snrExt = "snr " + i;
				d.setTpCriterionUploaded(i % 2 == 0);
				x.add (d);
				aStart += aStepWidth;
				date += 10000;
			}
			return x.toArray (new TrMeasureDataStep [x.size ()]);
	}
}
