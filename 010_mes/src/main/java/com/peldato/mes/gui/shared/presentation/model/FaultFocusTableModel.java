/*
 * Table model for fault-focus rows whose column layout depends on the element type. MEASUREDVALUE
 * rows show a description, an occurrence count and an optional percentage, and FAILURETYPE rows
 * add a leading number column. init registers the columns once at construction, and getValueAt
 * maps each column index back to that same layout. The percentage divides occurrences by the unit
 * count set through setNumberOfSnrs, which starts at 1.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.FaultFocusElement;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.text.NumberFormat;
import java.util.Locale;

public class FaultFocusTableModel extends MesDefaultTableModel<FaultFocusElement> {
	private static final long serialVersionUID = 7984638168028060240L;

	private FaultFocusElement.Type _type;
	
	/**
	 * Divisor for the percentage column. With the default of 1, the percentage equals the
	 * occurrence count times 100.
	 */
	private Integer numberOfSnrs = 1;
	
	private boolean withPercent = false;
	
	/**
	 * Formats percentages with at most two decimals, an English decimal point and no grouping, so
	 * the text parses back with Double.valueOf.
	 */
	private NumberFormat format;
	
	public FaultFocusTableModel(FaultFocusElement.Type type, boolean withPercentage) {
		super(FaultFocusTableModel.class.getSimpleName()+"."+type.name());
		withPercent = withPercentage;
		_type = type;
		format = NumberFormat.getNumberInstance(Locale.ENGLISH);
		format.setMaximumFractionDigits(2);
		format.setGroupingUsed(false);
		init();
	}
	
	/**
	 * Leaves withPercent false, so init adds no percentage column.
	 */
	public FaultFocusTableModel(FaultFocusElement.Type type) {
		super(FaultFocusTableModel.class.getSimpleName()+"."+type.name());
		_type = type;
		init();
	}
	
	public void setNumberOfSnrs(Integer snrCount) {
		this.numberOfSnrs = snrCount;
	}
	
	@Override
	public Object getValueAt(FaultFocusElement value, int columnIndex) {		
		Object result = null;
		if (_type == FaultFocusElement.Type.MEASUREDVALUE) {
			switch(columnIndex) {
			case 0: result = value.getDescription();
					break;
			case 1: result = value.getOccurrence();
					break;
			// Example: 3 occurrences over 7 units gives 42.857…, which is formatted to "42.86" and
			// returned as the Double 42.86, so the value itself is rounded.
			case 2: result = Double.valueOf(format.format(((double)value.getOccurrence() / numberOfSnrs.intValue() * 100)));
					break;
			}
		} else if (_type == FaultFocusElement.Type.FAILURETYPE) {
			switch(columnIndex) {
				case 0:
						result = value.getNumber();
						break;
				case 1:
						result = value.getDescription();
						break;
				case 2:
						result = value.getOccurrence();
						break; 
				case 3:
						result = Double.valueOf(format.format(((double)value.getOccurrence() / numberOfSnrs.intValue() * 100)));
						break;
			} 
		}
		return result;
	}
	
	public void init() {
		String[] columnNames = null;
		int pos = 0;
		if (_type==FaultFocusElement.Type.MEASUREDVALUE) {
			columnNames = new String[] {"Bezeichnung", "Anzahl", "Prozent"};
			// pos is post-incremented in each call, so the model index matches the array slot that
			// supplied the name.
			super.addColumn(columnNames[pos], new ResourceString(56411), pos++, 300);
			super.addColumn(columnNames[pos], new ResourceString(64422), pos++, 50);
			if (withPercent) {
				super.addColumn(columnNames[pos], new ResourceString(96567), pos++, 50);
			}			
		} else if (_type==FaultFocusElement.Type.FAILURETYPE) {
			columnNames = new String[] {"Nummer", "Bezeichnung", "Anzahl", "Prozent"};
			super.addColumn(columnNames[pos], new ResourceString(56629), pos++, 150);
			super.addColumn(columnNames[pos], new ResourceString(56411), pos++, 150);
			super.addColumn(columnNames[pos], new ResourceString(64422), pos++, 50);
			if (withPercent) {
				super.addColumn(columnNames[pos], new ResourceString(96567), pos++, 50);
			}			
		}		
	}
}
