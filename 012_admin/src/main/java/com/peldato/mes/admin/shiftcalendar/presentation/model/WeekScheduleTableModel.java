/*
 * Table model listing week schedules in four columns: name, active state, description and creation
 * time. initColumns defines the columns in the same order as the indexes getValueAt switches on.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
* This model contains all {@link BdeWeekScheduleDO} objects of the tenant and is used to display all available
* week schedules to the selected panel.
* 
* 
*/
public class WeekScheduleTableModel extends MesDefaultTableModel<BdeWeekScheduleDO> {

	private static final long serialVersionUID = 8168464340050634398L;

	public WeekScheduleTableModel() {
		super("WeekScheduleTableModel");
	}

	@Override
	public void initColumns() {

		// Starts at -1 so the first increment gives column index 0.
		int columnCounter = -1;
		final String columnID = "WeekScheduleTableModel_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94966), columnCounter, 150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94969), columnCounter,
				125);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94967), columnCounter,
				175);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter,
				150);
	}
	
	@Override
	public Object getValueAt(final BdeWeekScheduleDO value, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return value.getName();
		case 1:
			return value.getActive().toString();
		case 2:
			// Wraps a supplier of the description instead of the string itself.
			return new I18nText(value::getDescription);
		case 3:
			return value.getCreated();
		// Any index outside the four defined columns shows an empty cell.
		default:
			return "";
		}
	}
	
}
