/*
 * Table model for serialized measured values: three fixed columns (serial, booking time, fail
 * code) followed by one column for each name in the list given to the constructor.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

public class MeasuredValueTableModel extends MesDefaultTableModel<SerializedMeasuredValue> {
	List<String> additionalColumns; 
	
	public MeasuredValueTableModel(List<String> additionalColumns) {
		super(MeasuredValueTableModel.class.getSimpleName());
		this.additionalColumns = additionalColumns;
		// additionalColumns must be set before this call, because getValueAt later uses the same
		// list to map column indices back to names.
		initDynamicColumns(this.additionalColumns);
	}

	@Override
	public void initColumns() {
		//static columns
		super.addColumn("SNR", new ResourceString(64211), 0, 120);
		super.addColumn("Measuringtime", new ResourceString(64370), 1, 120);
		super.addColumn("FailCode", new ResourceString(65163), 2, 120);
		//dynamic columns are added in initDynamicColumns()
	}

	private void initDynamicColumns(List<String> columnNames){
		//dynamic columns
		int position = 3;
		for (String columnName : columnNames) {
			super.addColumn(columnName, new ResourceString(columnName), position++, 75);
		}
	}
	
	@Override
	public Object getValueAt(SerializedMeasuredValue value, int columnIndex) {
		Object myvalue = null;
		switch (columnIndex) {
		case 0:
			myvalue = value.getSerial();
			break;
		case 1:
			myvalue = value.getBooked();
			break;
		case 2:
			myvalue = value.getFailCode();
			break;
			
		//dynamic columns
		default:
			// Index 3 maps to the first name in the list, and a NaN value gives a null cell.
			double d = value.getValue(additionalColumns.get(columnIndex - 3));
			if (!Double.isNaN(d))
				myvalue = d;
			break;
		}
		return myvalue;
	}
	
}
