/*
 * Turns catalog history records (BdeWpActivityCtlgHistDO) into a twelve-column table built on
 * MesDefaultTableModel. The constructor registers the columns once through initMyColumns. After
 * that, the inherited table code calls getValueAt for every cell, passing the record and a column
 * index. The indexes 0 to 11 given to addColumn must match the switch cases in getValueAt, so
 * adding, removing or moving a column means changing both places.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WpaCatalogHistTableModel extends MesDefaultTableModel<BdeWpActivityCtlgHistDO> {

	private static final long serialVersionUID = 2834412583387303328L;

	public WpaCatalogHistTableModel() {
		super("WpaCatalogHistTableModel");
		this.initMyColumns();
	}

	/**
	 * Only delegates to the superclass. The columns of this model come from initMyColumns, which
	 * the constructor runs, not from this override.
	 */
	@Override
	public void initColumns() {
		super.initColumns();
	}

	private void initMyColumns() {
		super.initColumns();

		// Each addColumn call reads i twice. The key is built from the current value, and the i++
		// argument also passes that value before incrementing. So the first call gets key
		// "WpaCatalogHistTableModel0" and index 0, and leaves i at 1 for the next call.
		int i = 0;
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(56785),
				i++, 100);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(56801), i++, 200);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(74419), i++, 200);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(110062), i++, 75);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(56542), i++, 200);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(87706), i++, 200);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(57216), i++, 150);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(56225), i++, 150);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(84565), i++, 150);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(75515), i++, 150);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(74256), i++, 150);
		this.addColumn("WpaCatalogHistTableModel" + i, new ResourceString(57862), i++, 50);

	}

	@Override
	public Object getValueAt(BdeWpActivityCtlgHistDO object, int col) {

		// Cases follow the column indexes registered in initMyColumns. Any index outside 0 to 11
		// falls through to an empty string.
		switch (col) {
			case 0:
				return new WpaCatalogStateCellMarker(object.getState());
			case 1:
				return object.getName();
			case 2:
				if (object.getDescription() != null) {
					return object.getDescription();
				} else {
					return "";
				}
			case 3:
				return object.isRm();
			case 4:
				// Joins type name and description with " - ". Name "A" with description "B" gives
				// "A - B", a description alone gives " - B", and both null give "".
				String activityType = "";
				if (object.getActivityTypeName() != null) {
					activityType = object.getActivityTypeName();
				}
				if (object.getActivityTypeDescription() != null) {
					activityType = activityType + " - " + object.getActivityTypeDescription();
				}
				return activityType;
			case 5:
				// A null or UNDEF value shows as an empty cell instead of the enum constant.
				if (object.getActionAfterErrType() != null && object.getActionAfterErrType() != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF) {
					return object.getActionAfterErrType();
				} else {
					return "";
				}
			case 6:
				return object.getCreated();
			case 7:
				return object.getStamp();
			case 8:
				// Unlike column 11, this marker is built with the application frame taken from
				// MesContext rather than null.
				return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
			case 9:
				return object.getChangeComment();
			case 10:
				return object.getChangeStamp();
			case 11:
				return new PersonCellMarker(null, object.getChangeUserId());
			default:
				return "";
		}

	}

}
