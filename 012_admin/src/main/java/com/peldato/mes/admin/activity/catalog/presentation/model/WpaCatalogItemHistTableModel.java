/*
 * Turns history records of catalog items (BdeWpActivityItemCtlgHistDO) into a sixteen-column table
 * built on MesDefaultTableModel. The constructor registers columns 0 to 15 once. The inherited
 * table code then calls getValueAt with a record and a column index for each cell, so the switch
 * cases must match the indexes passed to addColumn. Columns 0 to 12 mirror those of
 * WpaCatalogItemTableModel. Columns 13 to 15 add the change comment, change stamp and changing
 * user.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogItemHistTableModel extends MesDefaultTableModel<BdeWpActivityItemCtlgHistDO> {

	private static final long serialVersionUID = 3952286798116712115L;

	public WpaCatalogItemHistTableModel() {
		super("WpaCatalogItemHistTableModel");
		this.initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();

		// As in the other models, the key and the index both take the value of i before i++
		// increments it. Here the header text is the string ResourcePool returns for each id, not
		// the bare id used by WpaCatalogHistTableModel.
		int i = 0;
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87704)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87705)), i++, 200);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87699)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87700)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87701)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87702)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87703)), i++, 100);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(75515)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74256)), i++, 150);
		this.addColumn("WpaCatalogItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57862)), i++, 50);

	}

	@Override
	public Object getValueAt(BdeWpActivityItemCtlgHistDO object, int col) {

		// Optional fields that are null come back as "". A column such as the signal duration can
		// therefore hold either the value or an empty string.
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
				if (object.getEquipmentInit() != null) {
					return object.getEquipmentInit();
				} else {
					return "";
				}
			case 4:
				if (object.getEquipmentAddress() != null) {
					return object.getEquipmentAddress();
				} else {
					return "";
				}
			case 5:
				if (object.getSignalType() != null) {
					return object.getSignalType();
				} else {
					return "";
				}
			case 6:
				if (object.getSignalDurationMs() != null) {
					return object.getSignalDurationMs();
				} else {
					return "";
				}
			case 7:
				// A null or UNDEF logic operation shows empty. Otherwise the enum constant itself
				// is returned, not its text.
				if (object.getLogicOperation() != null && object.getLogicOperation() != BdeWpActivityItemBaseDO.LOGICOPERATION.UNDEF) {
					return object.getLogicOperation();
				} else {
					return "";
				}
			case 8:
				if (object.getLogicLevel() != null) {
					return object.getLogicLevel();
				} else {
					return "";
				}
			case 9:
				if (object.getLogicRank() != null) {
					return object.getLogicRank();
				} else {
					return "";
				}
			case 10:
				return object.getCreated();
			case 11:
				return object.getStamp();
			case 12:
				// Both person markers in this model are built with null as the first argument.
				return new PersonCellMarker(null, object.getUserId());
			case 13:
				return object.getChangeComment();
			case 14:
				return object.getChangeStamp();
			case 15:
				return new PersonCellMarker(null, object.getChangeUserId());
			// Any index outside 0 to 15 gives an empty cell.
			default:
				return "";
		}

	}

}
