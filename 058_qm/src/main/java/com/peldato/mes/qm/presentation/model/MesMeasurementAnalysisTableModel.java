/*
 * Supplies the columns and cell values for a Swing table whose rows are Measurement objects, built
 * on the project's MesDefaultTableModel. initColumns lays down 30 base columns at indices 0 to 29.
 * Optional columns are appended after them by initAdditionalColumns or initMSAColumns, each
 * starting at the current column count. getValueAt maps a row and a column index to a value: one
 * switch covers the base columns, and further switches, gated by the additionalInfo and msa flags,
 * cover indices from 30 up. The column order in initColumns and the case numbers in getValueAt
 * must be kept in step, because moving a column in one without the other shows the wrong data
 * under a header.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.serialunit.domain.Measurement4MachineCapability;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;

import javax.swing.UIManager;

public class MesMeasurementAnalysisTableModel extends MesDefaultTableModel<Measurement> {

	/**
	 * Shared cell wrappers for the k1 to k13 columns. getValueAt sets a new value on one of these
	 * instances and returns that same instance, so all cells of one colour share a single mutable
	 * object.
	 */
	public static final ColorValue COLORVALUE_RED = new ColorValue(new Color(250,180,180));
	public static final ColorValue COLORVALUE_YELLOW = new ColorValue(new Color(255, 255, 200));
	public static final ColorValue COLORVALUE_GREEN = new ColorValue(new Color(210,255,210));
	
	private static final long serialVersionUID = -4654163075048541783L;
	
	/**
	 * Set only by the constructor; when true, getValueAt answers columns 30 and 31 with the
	 * measurement's min and max values.
	 */
	boolean additionalInfo;
	/**
	 * Set to true only by initMSAColumns; when true, getValueAt casts each row to
	 * Measurement4MachineCapability for columns 30 to 35.
	 */
	boolean msa;
	
	
	/**
	 * Defaults to a model without the two additional columns.
	 */
	public MesMeasurementAnalysisTableModel() {
		this(false);
	}

	
	public MesMeasurementAnalysisTableModel(boolean additionalInfo) {
		super(MesMeasurementAnalysisTableModel.class.getSimpleName());
		this.additionalInfo = additionalInfo;
		// The extra columns take their index from getColumnCount, so the base columns must already
		// be in place for them to land at 30 and 31, where getValueAt reads them.
		if (this.additionalInfo) {
			initAdditionalColumns();
		}
		// Called last so that any extra columns are already present when it runs.
		super.calculateColumnWidth(0);
	}
	

	@Override
	public void initColumns() {
		// Header keys in display order; the trailing numbers are the column indices that the cases
		// in getValueAt use.
		String[] columnNames = { "Prüfplan",		//0
				"Version",			//1
				"Prüfmerkmal", 	//2
				"Min", 				//3
				"Max",                //4
				"Nom", 				//5
				"Toleranz", 		//6
				"Unit",				//7
				"Anzahl",			//8
				"Gut",				//9
				"Schlecht",         //10
				"k1",               //11
				"k2", 				//12
				"k3", 				//13
				"k4",				//14
				"k5",				//15
				"k6",				//16
				"k7",				//17 
				"k8",				//18
				"k9",				//19
				"k10",				//20
				"k11",				//21
				"k12",				//22
				"k13",				//23
				"k invalid",		//24					
				"Mittelwert",		//25
				"Abweichung",		//26
				"Streuung",			//27
				"Lage",				//28
				"Abbruch" };		//29
		
				// pos is advanced after every addColumn so each column gets the index of its name
				// in columnNames. The last argument is the width: 75 for most columns, and 25 for
				// k1 to k13, k invalid and Mittelwert.
				int pos = 0;
				super.addColumn(columnNames[pos], new ResourceString(71887),   pos, 75);		//Prüfplan
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(71888), 	pos, 75);		//Version
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75564), 	pos, 75);		//Prüfmerkmal
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75565), 	pos, 75);		//Min
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75566), 	pos, 75);		//Max
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(77831), 	pos, 75);		//Nom
				pos++;				
				super.addColumn(columnNames[pos], new ResourceString(75567), 	pos, 75);		//Toleranz
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(77832), 	pos, 75);		//Unit
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75568), 	pos, 75);		//Anzahl
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75569), 	pos, 75);		//Gut
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75570), 	pos, 75);		//Schlecht
				pos++;
				// k1 to k13 have no numeric resource id; the header key itself is passed as the
				// resource string.
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k1
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k2           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k3           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k4          
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k5           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k6           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k7          
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k8            
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k9
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k10           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k11           
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k12          
				pos++;				
				super.addColumn(columnNames[pos], new ResourceString(columnNames[pos]), 	pos, 25);		//k13            
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(78456), 	pos, 25);		//k invalid
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75571), 	pos, 25);		//Mittelwert
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75572), 	pos, 75);		//Abweichung
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75396), 	pos, 75); 		//Streuung
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(75397), 	pos, 75); 		//Lage        
				pos++;
				super.addColumn(columnNames[pos], new ResourceString(78324), 	pos, 75); 		//Abbruch
				pos++;
	}
	
	private void initAdditionalColumns() {
		// Appends after whatever columns exist; with only the base columns this gives indices 30
		// and 31.
		int pos = super.getColumnCount();
		super.addColumn("min. Value", new ResourceString(  64137),  pos, 75);
		pos++;
		super.addColumn("max. Value", new ResourceString(64323),  	pos, 75);
		pos++;
	}

	protected void initMSAColumns() {
		// Starts at the current column count, so on a model with only the base columns the six
		// columns get indices 30 to 35, matching the msa switch in getValueAt.
		int pos = super.getColumnCount();
		// Like k1 to k13, these headers pass their own key as the resource string rather than a
		// numeric id.
		super.addColumn("AV", 				new ResourceString("AV"), 	pos, 75);
		pos++;
		super.addColumn("%AV", 				new ResourceString("%AV"), pos, 75);
		pos++;
		super.addColumn("EV", 				new ResourceString("EV"), 	pos, 75);
		pos++;
		super.addColumn("%EV", 				new ResourceString("%EV"), pos, 75);
		pos++;
		super.addColumn("R&R", 				new ResourceString("R&R"), 	pos, 75);
		pos++;
		super.addColumn("%k", 				new ResourceString("%k"), 	pos, 75);
		pos++;
		// Once this flag is set, every later getValueAt call for columns 30 to 35 casts the row.
		// The rows must then be Measurement4MachineCapability instances, or the cast throws
		// ClassCastException.
		msa = true;
	}
	
	
	@Override
	public Object getValueAt(Measurement m, int column) {
		//side effect: the shared static color values are updated
		Object result = null;
		switch(column) {
			case 0: result = m.getTestplanName(); 	
					//IMPORTANT! 78326 resource QM_CONSOLIDATED 
					String res = m.getTestplanName();   
					// The comparison ignores case, so "qm_consolidated" is replaced as well; a
					// null test plan name throws NullPointerException here.
					if(res.equalsIgnoreCase("QM_CONSOLIDATED")) {
							result = ResourcePool.getInstance().getString(78326);
					}
					break;
			case 1: result = m.getVersion(); break;
			// Data type 'D' wraps the name in a new ColorValue with the table background and a
			// brighter blue text colour; any other or null type returns the plain name.
			case 2: if (m.getDataType() != null && 
							m.getDataType().equals('D')) {
						ColorValue cv = new ColorValue(m.getName(), UIManager.getColor("Table.background"));
						cv.setForeground(Color.BLUE.brighter());
						result = cv;
					}
					else {
						result = m.getName();
					}
					break;
			// Numerical types 'D' and 'N' show the numerical limits, and every other type shows
			// the plain min or max; case 4 follows the same rule.
			case 3:  result = m.getNumericalType() == 'D' || m.getNumericalType() == 'N' ? 
									m.getMinNumerical() : m.getMin(); break;
			case 4:  result = m.getNumericalType() == 'D' || m.getNumericalType() == 'N' ? 
					m.getMaxNumerical() : m.getMax(); break;
			case 5:  result = m.getNom(); break;
			case 6:  result = m.getTolerance(); break;
			case 7:  result = m.getUnit(); break;
			case 8:  result = m.getQuantity(); break;
			case 9:  result = m.getPass(); break;
			case 10: result = m.getFail(); break;
			// Columns 11 to 23 read occurrence entries 0 to 12 in order, so getOccurrence must
			// return at least 13 entries. Entries 0 to 2 and 10 to 12 are shown red, 3 and 9
			// yellow, and 4 to 8 green.
			case 11: COLORVALUE_RED.setValue(m.getOccurrence()[0]); result = COLORVALUE_RED; break;
			case 12: COLORVALUE_RED.setValue(m.getOccurrence()[1]); result = COLORVALUE_RED; break;
			case 13:  COLORVALUE_RED.setValue(m.getOccurrence()[2]); result = COLORVALUE_RED; break;
			case 14:  COLORVALUE_YELLOW.setValue(m.getOccurrence()[3]); result = COLORVALUE_YELLOW; break;
			case 15: COLORVALUE_GREEN.setValue(m.getOccurrence()[4]); result = COLORVALUE_GREEN; break;
			case 16:  COLORVALUE_GREEN.setValue(m.getOccurrence()[5]); result = COLORVALUE_GREEN; break;
			case 17:  COLORVALUE_GREEN.setValue(m.getOccurrence()[6]); result = COLORVALUE_GREEN; break;
			case 18:  COLORVALUE_GREEN.setValue(m.getOccurrence()[7]); result = COLORVALUE_GREEN; break;
			case 19:  COLORVALUE_GREEN.setValue(m.getOccurrence()[8]); result = COLORVALUE_GREEN; break;
			case 20:  COLORVALUE_YELLOW.setValue(m.getOccurrence()[9]); result = COLORVALUE_YELLOW; break;
			case 21:  COLORVALUE_RED.setValue(m.getOccurrence()[10]); result = COLORVALUE_RED;  break;
			case 22: COLORVALUE_RED.setValue(m.getOccurrence()[11]); result = COLORVALUE_RED; break;
			case 23: COLORVALUE_RED.setValue(m.getOccurrence()[12]); result = COLORVALUE_RED; break;			
			case 24: result = m.getCUnknown(); break;
			case 25: result = m.getAverage(); break;
			case 26:  result = m.getDeviation(); break;
			// Streuung is filled from getCp and Lage from getCpk.
			case 27:  result = m.getCp(); break;
			case 28:  result = m.getCpk(); break;
			case 29:  result = m.getAborted(); break;
		}
		// These switches run after the base switch and match only indices from 30 up, so they add
		// values without touching columns 0 to 29.
		if (additionalInfo) {
			switch (column) {
				case 30: result = m.getMinValue(); break;
				case 31: result = m.getMaxValue(); break;
			}
		}
		if (msa) {
			switch (column) {
			// Each case casts the row; the rows must be Measurement4MachineCapability, as noted on
			// the msa field.
			case 30: result = ((Measurement4MachineCapability)m).getAv();  break;
			case 31: result = ((Measurement4MachineCapability)m).getAvPercent();  break;
			case 32: result = ((Measurement4MachineCapability)m).getEv();  break;
			case 33: result = ((Measurement4MachineCapability)m).getEvPercent();  break;
			case 34: result = ((Measurement4MachineCapability)m).getRepeatabilityReproducibilityPercent();  break;
			case 35: result = ((Measurement4MachineCapability)m).getCenteringParameter();  break;	
			}
		}
		return result;
	}

}
