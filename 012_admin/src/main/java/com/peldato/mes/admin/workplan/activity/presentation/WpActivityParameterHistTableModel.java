/*
 * Builds the table model that shows activity parameter history entries. The constructor passes the
 * model name to the base class and then defines eleven columns. getValueAt turns each column index
 * of a history entry into a cell value. The column order set in initMyColumns must match the
 * switch cases in getValueAt, so adding, removing or reordering a column means changing both
 * places.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

/**
 * The model for the table containing the activity parameter history entries
 * 
 * 
 */
public class WpActivityParameterHistTableModel extends MesDefaultTableModel<BdeWpActivityParamHistDO> {

	private static final long serialVersionUID = 2834412583387303328L;

	/**
	 * Creates and inits an Instance of the model for the table containing the
	 * activity parameter history entries
	 * 
	 */
	public WpActivityParameterHistTableModel() {
		super("WpActivityParameterHistTableModel");

		initMyColumns();
	}

	/**
	 * Initializes the table columns of the model
	 */
	private void initMyColumns() {
		// Base column setup runs before any column of this model is added.
		super.initColumns();
		// Java evaluates arguments left to right, so the id suffix is read before i++ moves on.
		// Each column's id suffix therefore equals its index; for example, the third call gets
		// suffix 2 and index 2.
		int i = 0;
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(57405)), i++, 200);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 150);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 200);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 200);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(75515)), i++, 150);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(74256)), i++, 150);
		addColumn("WpActivityParameterHistTableModel" + i,
				new ResourceString(ResourcePool.getInstance().getString(57862)), i++, 50);
	}

	@Override
	public Object getValueAt(BdeWpActivityParamHistDO object, int col) {

		switch (col) {
		case 0:
			return object.getOrderNo();
		case 1:
			return object.getName();
		case 2:
			// A missing description shows as an empty cell rather than null.
			if (object.getDescription() != null) {
				return object.getDescription();
			} else {
				return "";
			}
		case 3:
			if (object.getValue() != null) {
				return object.getValue();
			} else {
				return "";
			}
		case 4:
			// A null data type and UNDEF both show as an empty cell, so neither one's text reaches
			// the table.
			if (object.getParamDataType() != null
					&& object.getParamDataType() != BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF) {
				return object.getParamDataType().toString();
			} else {
				return "";
			}
		case 5:
			return object.getCreated();
		case 6:
			return object.getStamp();
		case 7:
			// The creating user's id goes in as the only argument, while the changing user's id in
			// column 10 is passed after a null first argument.
			return new PersonCellMarker(object.getUserId());
		case 8:
			return object.getChangeComment();
		case 9:
			return object.getChangeStamp();
		case 10:
			return new PersonCellMarker(null, object.getChangeUserId());
		}

		// Any column index outside 0 to 10 falls through to an empty string.
		return "";
	}
}
