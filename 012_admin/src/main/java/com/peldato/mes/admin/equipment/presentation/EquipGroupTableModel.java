/*
 * Supplies a read-only table of equipment groups in six columns: name, description, assignments,
 * created and stamp values, and the user. The constructor defines the columns once, and getValueAt
 * maps each column index to a value taken from one group object.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.equipment.EquipmentGroupAssignmentsCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

public class EquipGroupTableModel extends MesDefaultTableModel<GloEquGrpDO> implements Resources.Images {

	private static final long serialVersionUID = 1570069372672497190L;

	private ResourcePool res;

	public EquipGroupTableModel() {
		super("EquipTableModel");
		LogHandler.debug("Calling EquipGroupTableModel");
		// The resource pool must be set before initMyColumns runs, because that method reads every
		// column header from it.
		res = ResourcePool.getInstance();
		initMyColumns();
	}

	/**
	 * Inits the column structure of the table.
	 */
	private void initMyColumns() {
		// The base columns are set up first, and the six added below take indexes 0 to 5.
		super.initColumns();
		LogHandler.debug("EquipGroupTableModel.initMyColumns()");
		
		// i is read for the column id and then passed as the index before it increments, so the
		// first call adds id EquipGroupTableModel0 at index 0 and leaves i at 1.
		int i = 0;
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(73009)), i++, 130);
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(58525)), i++, 130);
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(93585)), i++, 130);
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(75361)), i++, 130);
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(73231)), i++, 130);
		
		addColumn("EquipGroupTableModel" + i, new ResourceString(res.getString(80985)), i++, 130);
		
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every cell is read-only, whatever the row or column.
		return false;
	}

	/**
	 * This method gives me a value object as 'normal' object
	 */
	@Override
	public Object getValueAt(GloEquGrpDO object, int col) {
		switch (col) {
		case 0:
			return object.getName();
		case 1:
			// The description is passed as a method reference, so I18nText receives a supplier
			// rather than a fixed string.
			return new I18nText(object::getDesc);
		case 2:
			// A new marker is built on each call, bound to the application frame and the group id.
			return new EquipmentGroupAssignmentsCellMarker(MesContext.instance().getFrame(), object.getId());
		case 3:
			return object.getCreated();
		case 4:
			return object.getStamp();
		case 5:
			// The user id is unboxed to a long for the person marker.
			return new PersonCellMarker(object.getUserId().longValue());
		default:
			// Any index above 5 shows an empty string.
			return "";
		}
	}
}
