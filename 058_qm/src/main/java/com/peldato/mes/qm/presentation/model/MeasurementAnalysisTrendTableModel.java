/*
 * Table model for a characteristic analysis: each row is one Measurement, shown across 19 columns
 * of plan, limits, counts, statistics and remarks. The last two columns are fed from a
 * per-measurement queue of measured values. These queues are kept in knownMeasuredValues and added
 * later through putMeasuredValue, which also tells the table that the row changed; until a queue
 * is stored, those two cells are null.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.ArrayQueue;

import java.awt.Color;
import java.util.LinkedHashMap;

import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;

/**
 *	TableModel fuer Merkmalauswertung 
 */
public class MeasurementAnalysisTrendTableModel extends MesDefaultTableModel<Measurement> {
	/**
	 * Light red, yellow and green cell backgrounds, exposed as public constants.
	 */
	public static final ColorValue COLORVALUE_RED = new ColorValue(new Color(250, 180, 180));

	public static final ColorValue COLORVALUE_YELLOW = new ColorValue(new Color(255, 255, 200));

	public static final ColorValue COLORVALUE_GREEN = new ColorValue(new Color(210, 255, 210));

	/** Serial version UID */
	private static final long serialVersionUID = -4654163075048541783L;

    
	boolean additionalInfo;

	/**
	 * Lookups use Measurement's equals and hashCode, and putting the same measurement again
	 * replaces its queue.
	 */
	private LinkedHashMap<Measurement, ArrayQueue<MeasuredValue>> knownMeasuredValues = new LinkedHashMap<Measurement, ArrayQueue<MeasuredValue>>();
	
	public MeasurementAnalysisTrendTableModel() {
		super(MeasurementAnalysisTrendTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		// The names serve as column ids in this order, and the numbered ResourceString gives the
		// display text. pos must advance after each addColumn so that the id, the resource and the
		// index stay aligned.
		String[] columnNames = new String[] { "Prüfplan", "Version",
				"Prüfmerkmal", "Min", "Max", "Nom", "Toleranz", "Unit",
				"Anzahl", "Gut", "Schlecht", "Mittelwert", "Abweichung",
				"Streuung", "Lage", "Abbruch", "Bemerkung", "Verlauf" ,"Histogramm" };
		int pos = 0;
		super.addColumn(columnNames[pos], new ResourceString(71887), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(71888), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75564), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75565), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75566), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(77831), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75567), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(77832), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75568), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75569), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75570), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75571), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75572), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75396), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(75397), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(78324), pos,
				75);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(104427), pos,
				200);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(64404), pos,
				200);
		pos++;
		super.addColumn(columnNames[pos], new ResourceString(64207), pos,
				200);
		pos++;

	}

	@Override
	public Object getValueAt(Measurement m, int column) {
		Object result = null;
		switch (column) {
		case 0:
			result = m.getTestplanName();
			// A test plan named QM_CONSOLIDATED, in any letter case, shows resource text 78326
			// instead of its raw name. The name must not be null, since equalsIgnoreCase is called
			// on it.
			String res = m.getTestplanName();
			if(res.equalsIgnoreCase("QM_CONSOLIDATED")){
				result = ResourcePool.getInstance().getString(78326); 
			}
			break;
		case 1:
			result = m.getVersion();
			break;
		case 2:
			// Data type 'D' renders the name as a ColorValue on the table's own background with a
			// brighter blue foreground; other types show the plain name. The Character comparison
			// works through autoboxing of 'D'.
			if (m.getDataType() != null && m.getDataType().equals('D')) {
				ColorValue cv = new ColorValue(m.getName(), UIManager
						.getColor("Table.background"));
				cv.setForeground(Color.BLUE.brighter());
				result = cv;
			} else {
				result = m.getName();
			}
			break;
		case 3:
			// For numerical types 'D' and 'N', the value comes from the numerical getter,
			// otherwise from the generic one; columns 4 to 6 repeat this choice.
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
			result = m.getAverage();
			break;
		case 12:
			result = m.getDeviation();
			break;
		case 13:
			result = m.getCp();
			break;
		case 14:
			result = m.getCpk();
			break;
		case 15:
			result = m.getAborted();
			break;
		case 16:
			result = m.getRemark();
			break;
		case 17:
			// Columns 17 and 18 return the same queue object, which is null until putMeasuredValue
			// has stored one for this measurement.
			result = knownMeasuredValues.get(m);
			break;
		case 18:	
			result = knownMeasuredValues.get(m);
			break;
		default:
			break;
		}
		return result;
	}
		
	/**
	 * Stores the queue, then calls tableChanged on the table's wrapped component directly with an
	 * event for one row. That row index is first translated through the sorter's
	 * getSortedRowIndexInvers, so row must be given in the index space that method expects, and
	 * getTable() must already be set.
	 */
	public void putMeasuredValue(Measurement measurement, ArrayQueue<MeasuredValue> measuredValues, int row){
		knownMeasuredValues.put(measurement, measuredValues);
		this.getTable().getWrappedComponent().tableChanged(new TableModelEvent(this, this.getTable().getSorter().getSortedRowIndexInvers(row)));
	}
}
