/*
 * Extends the measurement analysis table with two machine-capability columns, R&R percent and the
 * centering parameter, appended after the base columns. initColumns records where they start, and
 * getValueAt shifts the index by that offset, handing every other column to the base model.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.serialunit.domain.Measurement4MachineCapability;
import com.peldato.resource.ResourceString;

public class Measurement4MachineCapabilityAnalysisTableModel extends MeasurementAnalysisTableModel {	
	int columnOffset;
	
	public Measurement4MachineCapabilityAnalysisTableModel() {
		super.calculateColumnWidth(0);
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		columnOffset = super.getColumnCount();
		super.addColumn("R&R", new ResourceString(73509), columnOffset, 75);
		super.addColumn("%K", new ResourceString(78318), columnOffset+1, 75);
	}
	
	@Override
	public Object getValueAt(Measurement m, int column) {
		Object result = null;
		switch(column-columnOffset) {
			case 0: 
				// The row must be a Measurement4MachineCapability at runtime, or the cast throws
				// ClassCastException.
				result = ((Measurement4MachineCapability)(Object)m).getRepeatabilityReproducibilityPercent();
				break;
			case 1: 
				result = ((Measurement4MachineCapability)(Object)m).getCenteringParameter();
				break;			
			default : 
				result = super.getValueAt(m, column);
		}
		return result;		
	}
}
