/*
 * Defines the five columns of the APS activity table with localized headers from the resource
 * pool. In order they are activity type, activity id, work center allocation, and the
 * quantity-dependent and quantity-independent times.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class WdupPosApsActivityTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

	/**
	 * Konstruktor
	 */
	public WdupPosApsActivityTableColumnModel() {
		init();
	}

	/**
	 * Spalten der APS-Aktivitätstabelle anlegen.
	 */
	public void init() {
		// All columns share the table key "WdupPosApsActivityTable". The two numbers after each
		// header follow the column position 0 to 4, which matches the cases in
		// WdupPosApsActivityTableModel.getValueAt.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WdupPosApsActivityTable", //$NON-NLS-1$
		        "ActivityType", resPool.getString(104140), //$NON-NLS-1$
				0, 0, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WdupPosApsActivityTable", //$NON-NLS-1$
		        "ActivityId",  resPool.getString(87709), //$NON-NLS-1$
				1, 1, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WdupPosApsActivityTable", //$NON-NLS-1$
		        "WorkCenterAllocation", resPool.getString(104136), //$NON-NLS-1$
				2, 2, 130)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WdupPosApsActivityTable", //$NON-NLS-1$
		        "TimeQuantityDependent",  resPool.getString(104137), //$NON-NLS-1$
				3, 3, 220)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WdupPosApsActivityTable", //$NON-NLS-1$
		        "TimeQuantityIndependent",  resPool.getString(104138), //$NON-NLS-1$
				4, 4, 230)));
	}

}
