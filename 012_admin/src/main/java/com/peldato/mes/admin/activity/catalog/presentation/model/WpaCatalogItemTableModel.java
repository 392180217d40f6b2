/*
 * Turns catalog items (BdeWpActivityItemBaseDO) into a thirteen-column table built on
 * MesDefaultTableModel. Columns match columns 0 to 12 of WpaCatalogItemHistTableModel, without the
 * change columns. The constructor registers the columns once, and getValueAt maps each column
 * index to one field of the row object. Both places must be kept in step.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogItemTableModel extends MesDefaultTableModel<BdeWpActivityItemBaseDO> {

	private static final long serialVersionUID = 74878487584312237L;

	public WpaCatalogItemTableModel() {
		super("WpaCatalogItemTableModel");
		this.initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();

		// The key and the index both take the value of i before i++ increments it, so the keys run
		// from "WpaCatalogItemTableModel0" to "WpaCatalogItemTableModel12".
		int i = 0;
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87704)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87705)), i++, 200);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87699)), i++, 150);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87700)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87701)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87702)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(87703)), i++, 100);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
		this.addColumn("WpaCatalogItemTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);

	}

	@Override
	public Object getValueAt(BdeWpActivityItemBaseDO object, int col) {

		// Optional fields that are null come back as "" rather than null, so those cells show
		// blank.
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
				// UNDEF counts as no value and shows blank, the same as null.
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
				// The person marker gets null as its first argument, as in the item history model.
				return new PersonCellMarker(null, object.getUserId());
			default:
				// Any index outside 0 to 12 gives an empty cell.
				return "";
		}

	}

}
