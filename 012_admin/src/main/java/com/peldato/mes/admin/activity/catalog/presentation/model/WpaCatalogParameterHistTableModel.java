/*
 * Turns parameter history records (BdeWpActivityParamCtlgHistDO) into an eleven-column table built
 * on MesDefaultTableModel. The constructor registers columns 0 to 10 once. The inherited table
 * code calls getValueAt per cell with the record and a column index. Columns 0 to 7 mirror
 * WpaCatalogParameterTableModel, and 8 to 10 add change comment, change stamp and changing user.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamCtlgHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogParameterHistTableModel extends MesDefaultTableModel<BdeWpActivityParamCtlgHistDO> {

	private static final long serialVersionUID = 2834412583387303328L;

	public WpaCatalogParameterHistTableModel() {
		super("WpaCatalogParameterHistTableModel");
		this.initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();

		// The key and the index both come from i before i++ increments it, so header keys and
		// indexes stay equal.
		int i = 0;
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57405)), i++, 200);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 150);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 200);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 200);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(75515)), i++, 150);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74256)), i++, 150);
		this.addColumn("WpaCatalogParameterHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57862)), i++, 50);
	}

	@Override
	public Object getValueAt(BdeWpActivityParamCtlgHistDO object, int col) {

		// Switch cases must match the indexes from initMyColumns. Any other index gives an empty
		// cell.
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
				// The data type is returned as its text, unlike the item models, which return the
				// enum constant. Null or UNDEF shows blank.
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
				// Column 7 uses the one-argument PersonCellMarker constructor, while column 10
				// passes null plus the user id.
				return new PersonCellMarker(object.getUserId());
			case 8:
				return object.getChangeComment();
			case 9:
				return object.getChangeStamp();
			case 10:
				return new PersonCellMarker(null, object.getChangeUserId());
			default:
				return "";
		}

	}

}
