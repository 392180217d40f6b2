/*
 * Turns catalog parameters (BdeWpActivityParamBaseDO) into an eight-column table built on
 * MesDefaultTableModel. The constructor registers columns 0 to 7 once. getValueAt maps each index
 * to one field of the row, so any change to the columns must be made in both places.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogParameterTableModel extends MesDefaultTableModel<BdeWpActivityParamBaseDO> {

	private static final long serialVersionUID = -27164197848467040L;

	public WpaCatalogParameterTableModel() {
		super("WpaCatalogParameterTableModel");
		this.initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();

		// The key and the index both take the value of i before i++ increments it, which keeps
		// each key's suffix equal to its index.
		int i = 0;
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57405)), i++, 200);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 150);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 200);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 200);
		this.addColumn("WpaCatalogParameterTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);
	}

	@Override
	public Object getValueAt(BdeWpActivityParamBaseDO object, int col) {

		// Null description, value and data type come back as "", so those cells show blank.
		switch (col) {
			case 0:
				return object.getOrderNo();
			case 1:
				return object.getName();
			case 2:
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
				// UNDEF is shown blank like null. Other data types are shown by their text.
				if (object.getParamDataType() != null && object.getParamDataType() != BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF) {
					return object.getParamDataType().toString();
				} else {
					return "";
				}
			case 5:
				return object.getCreated();
			case 6:
				return object.getStamp();
			case 7:
				return new PersonCellMarker(object.getUserId());
			// Any index outside 0 to 7 gives an empty cell.
			default:
				return "";
		}

	}

}
