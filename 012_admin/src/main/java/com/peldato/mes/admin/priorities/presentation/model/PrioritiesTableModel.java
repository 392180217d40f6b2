/*
 * Supplies the table cells for a list of priority records: initColumns registers seven columns by
 * resource id and width, and getValueForResourceId maps each of those same ids to a field of the
 * row's record. A new column therefore needs both an addColumn call and a matching case; without
 * the case its cells show an empty string.
 */
package com.peldato.mes.admin.priorities.presentation.model;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

public class PrioritiesTableModel extends MesIndexNeedlessTableModel<BdePriorityDO> {
	
	private static final long serialVersionUID = -8717964594664383597L;

	public PrioritiesTableModel() {
		super("PrioritiesTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		addColumn(92666, 200);
		addColumn(92668, 200);
		addColumn(92667, 200);
		addColumn(80985, 150);
		addColumn(57216, 150);
		addColumn(56225, 150);
		addColumn(97732, 75);
	}
	
	@Override
	protected Object getValueForResourceId(BdePriorityDO value,int resourceId) {
		// A null row yields an empty string instead of failing, just as an id without a case does.
		if(value == null){
			return "";
		}
		switch(resourceId){
			case 92666:
				return value.getCode();
			case 92668:
				return value.getName();
			case 92667:
				return value.getValue();
			case 80985:
				return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId());
			case 57216:
				return value.getCreated();
			case 56225:
				return value.getStamp();
			case 97732:
	            // The attribute cell's title joins code and value, e.g. code "HIGH" with value 10
	            // gives "HIGH - 10".
	            String displayTitle = String.format("%s - %d", value.getCode(), value.getValue());
	            return new AttributeCellMarker(MesAttributeType.PRIORITY, value, displayTitle, value.isHasAttributes());
			default:
				return "";
		}
	}

}
