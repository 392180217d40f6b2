/*
 * Table model listing one Measurement per row with 31 base columns: test plan, version,
 * characteristic, limits, unit, counts, thirteen colour-coded occurrence buckets, an
 * invalid-bucket count, statistics, abort and remark. Optional blocks are appended behind them:
 * four extra value columns when additionalInfo is passed to the constructor, or six MSA columns
 * when a caller invokes initMSAColumns. getValueAt resolves the base columns first and then lets
 * each enabled block fill indices from 31 upward, so column positions must stay in step with the
 * order of the addColumn calls.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.serialunit.domain.Measurement4MachineCapability;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;

import javax.swing.UIManager;

public class MeasurementAnalysisTableModel extends MesDefaultTableModel<Measurement> {
	
	private static final long serialVersionUID = -4909123329470238249L;

	/**
	 * Shared colour cells for the occurrence buckets, with red, yellow and green backgrounds.
	 * getValueAt sets the value on the same instance each time, so a returned cell reflects only
	 * the most recent call that used that colour.
	 */
	public static final ColorValue COLORVALUE_RED = new ColorValue(new Color(250,180,180));
	public static final ColorValue COLORVALUE_YELLOW = new ColorValue(new Color(255,255,200));
	public static final ColorValue COLORVALUE_GREEN = new ColorValue(new Color(210,255,210));
	
	/**
	 * Set by the constructor; enables the four extra columns starting at index 31.
	 */
	boolean additionalInfo = false;
	
	/**
	 * Set only by initMSAColumns; makes getValueAt read MSA figures for columns 31 to 36.
	 */
	boolean msa;
	
	public MeasurementAnalysisTableModel() {
		this(false);
	}
	
	/**
	 * initAdditionalColumns appends at the current column count, so the base columns must already
	 * be present for the extra block to start at index 31, which getValueAt expects.
	 */
	public MeasurementAnalysisTableModel(boolean additionalInfo) {
		super(MeasurementAnalysisTableModel.class.getSimpleName());
		this.additionalInfo = additionalInfo;
		if (this.additionalInfo) {
			initAdditionalColumns();
		}
		super.calculateColumnWidth(0);
	}
	
	@Override
	public void initColumns() {
		// The array supplies internal names in model order. pos advances with each addColumn, so
		// each name's index equals its column index, from 0 to 30.
		String columnNames[] = new String[] {"Pr\u00fcfplan", "Version", "Pr\u00fcfmerkmal", "Min", "Max", "Nom",
				"Toleranz", "Unit", "Anzahl", "Gut", "Schlecht", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10", "k11", "k12",
				"k13", "k invalid", "Mittelwert", "Abweichung", "Streuung", "Lage", "Abbruch", "Bemerkung"};
		int pos = 0;
		super.addColumn(columnNames[pos], new ResourceString(71887), pos++, 75);
		
		super.addColumn(columnNames[pos], new ResourceString(71888), pos++, 75);
		
		super.addColumn(columnNames[pos], new ResourceString(75564), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75565), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75566), pos++, 75);

		super.addColumn(columnNames[pos], new ResourceString(77831), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75567), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(77832), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75568), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75569), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75570), pos++, 75);
		
		// The occurrence bucket columns k1 to k13, at indices 11 to 23, use their own names as
		// resource keys and are narrow.
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), pos++, 25);
		
		super.addColumn(columnNames[pos], new ResourceString(78456), pos++, 25);
		
		super.addColumn(columnNames[pos], new ResourceString(75571), pos++, 25);
		super.addColumn(columnNames[pos], new ResourceString(75572), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75396), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(75397), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(78324), pos++, 75);
		super.addColumn(columnNames[pos], new ResourceString(104427), pos++, 200);
	}

	private void initAdditionalColumns() {
		int pos = super.getColumnCount();

		super.addColumn("min. Value", new ResourceString(64137), pos++, 75);
		super.addColumn("max. Value", new ResourceString(64323), pos++, 75);

		super.addColumn("Nom", new ResourceString(64286), pos++, 50);
		super.addColumn("Tol", new ResourceString(99654), pos++, 50);
	}

	/**
	 * Appends the six MSA columns after those already present and sets msa, after which every row
	 * must be a Measurement4MachineCapability.
	 */
	protected void initMSAColumns() {
		int pos = super.getColumnCount();

		super.addColumn("AV", new ResourceString("AV"), pos++, 75);
		super.addColumn("%AV", new ResourceString("%AV"), pos++, 75);
		super.addColumn("EV", new ResourceString("EV"), pos++, 75);
		super.addColumn("%EV", new ResourceString("%EV"), pos++, 75);
		super.addColumn("R&R", new ResourceString("R&R"), pos++, 75);
		super.addColumn("%k", new ResourceString("%k"), pos++, 75);
		msa = true;
	}

	@Override
	public Object getValueAt(Measurement m, int column) {
		Object result = null;
		switch (column) {
		case 0:
			result = m.getTestplanName();
			// The consolidated test plan is matched case-insensitively and shown with a localised
			// label instead of its raw name.
			String res = m.getTestplanName();
			if (res.equalsIgnoreCase("QM_CONSOLIDATED")) {
				result = ResourcePool.getInstance().getString(78326);
			}
			break;
		case 1:
			result = m.getVersion();
			break;
		case 2:
			// Characteristics with data type 'D' are returned as a blue-text cell on the table
			// background instead of plain text.
			if (m.getDataType() != null && m.getDataType().equals('D')) {
				ColorValue cv = new ColorValue(m.getName(), UIManager.getColor("Table.background"));
				cv.setForeground(Color.BLUE.brighter());
				result = cv;
				} else {
					result = m.getName();
				}
			break;
		case 3:
			// For numerical types 'D' and 'N' the numeric limit is shown, otherwise the value of
			// the plain getter. The same choice repeats for columns 4 to 6.
			if (m.getNumericalType() == 'D' || m.getNumericalType() == 'N') {
				result = m.getMinNumerical();
			} else {
				result = m.getMin();
			}
			break;
		case 4:
			if (m.getNumericalType() == 'D' || m.getNumericalType() == 'N') {
				result = m.getMaxNumerical();
			} else {
				result = m.getMax();
			}
			break;
		case 5:
			if (m.getNumericalType() == 'D' || m.getNumericalType() == 'N') {
				result = m.getNominalNumerical();
			} else {
				result = m.getNom();
			}
			break;
		case 6:
			if (m.getNumericalType() == 'D' || m.getNumericalType() == 'N') {
				result = m.getToleranceNumerical();
			} else {
				result = m.getTolerance();
			}
			break;
		case 7:
			result = m.getUnit();
			break;
		case 8:
			result = m.getQuantity();
			break;
		case 9:
			result = m.getPass();
			break;
		case 10:
			result = m.getFail();
			break;
		case 11:
			// Column c reads occurrence bucket c minus 11. Buckets 0 to 2 and 10 to 12 are red, 3
			// and 9 are yellow, and 4 to 8 are green, so the colours mirror from both ends.
			COLORVALUE_RED.setValue(m.getOccurrence()[0]);
			result = COLORVALUE_RED;
			break;
		case 12:
			COLORVALUE_RED.setValue(m.getOccurrence()[1]);
			result = COLORVALUE_RED;
			break;
		case 13:
			COLORVALUE_RED.setValue(m.getOccurrence()[2]);
			result = COLORVALUE_RED;
			break;
		case 14:
			COLORVALUE_YELLOW.setValue(m.getOccurrence()[3]);
			result = COLORVALUE_YELLOW;
			break;
		case 15:
			COLORVALUE_GREEN.setValue(m.getOccurrence()[4]);
			result = COLORVALUE_GREEN;
			break;
		case 16:
			COLORVALUE_GREEN.setValue(m.getOccurrence()[5]);
			result = COLORVALUE_GREEN;
			break;
		case 17:
			COLORVALUE_GREEN.setValue(m.getOccurrence()[6]);
			result = COLORVALUE_GREEN;
			break;
		case 18:
			COLORVALUE_GREEN.setValue(m.getOccurrence()[7]);
			result = COLORVALUE_GREEN;
			break;
		case 19:
			COLORVALUE_GREEN.setValue(m.getOccurrence()[8]);
			result = COLORVALUE_GREEN;
			break;
		case 20:
			COLORVALUE_YELLOW.setValue(m.getOccurrence()[9]);
			result = COLORVALUE_YELLOW;
			break;
		case 21:
			COLORVALUE_RED.setValue(m.getOccurrence()[10]);
			result = COLORVALUE_RED;
			break;
		case 22:
			COLORVALUE_RED.setValue(m.getOccurrence()[11]);
			result = COLORVALUE_RED;
			break;
		case 23:
			COLORVALUE_RED.setValue(m.getOccurrence()[12]);
			result = COLORVALUE_RED;
			break;
		case 24:
			result = m.getCUnknown();
			break;
		case 25:
			result = m.getAverage();
			break;
		case 26:
			result = m.getDeviation();
			break;
		case 27:
			result = m.getCp();
			break;
		case 28:
			result = m.getCpk();
			break;
		case 29:
			result = m.getAborted();
			break;
		case 30:
			result = m.getRemark();
			break;
		}
		// Runs after the base switch, so for indices 31 to 34 these values replace the null it
		// left.
		if (additionalInfo) {
			switch (column) {
			case 31:
				result = m.getMinValue();
				break;
			case 32:
				result = m.getMaxValue();
				break;
			case 33:
				result = m.getNom();
				break;
			case 34:
				result = m.getTolerance();
				break;
			}
		}
		// Evaluated last, so if both blocks are enabled its values take precedence for columns 31
		// to 34.
		if (msa) {
			switch (column) {
			case 31:
				// Requires the runtime type Measurement4MachineCapability, otherwise the cast
				// throws ClassCastException.
				result = ((Measurement4MachineCapability) (Object) m).getAv();
				break;
			case 32:
				result = ((Measurement4MachineCapability) (Object) m).getAvPercent();
				break;
			case 33:
				result = ((Measurement4MachineCapability) (Object) m).getEv();
				break;
			case 34:
				result = ((Measurement4MachineCapability) (Object) m).getEvPercent();
				break;
			case 35:
				result = ((Measurement4MachineCapability) (Object) m).getRepeatabilityReproducibilityPercent();
				break;
			case 36:
				result = ((Measurement4MachineCapability) (Object) m).getCenteringParameter();
				break;
			}
		}
		return result;
	}
}
