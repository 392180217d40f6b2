/*
 * Builds the fixed column layout for the wage type table whose rows come from
 * KapLohnartTableModel. The constructor fetches the shared ResourcePool and then registers eight
 * columns, each labelled by a resource text. Status comes first at width 50, and the other seven
 * are 130 wide. The order matches the indexes 0 to 7 that KapLohnartTableModel.getValueAt switches
 * on.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class KapLohnartTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 7034502071083242228L;

	private ResourcePool res = null;

	/**
	 * This is the constructor.
	 */
	public KapLohnartTableColumnModel() {
		LogHandler.debug("Calling KapLohnartTableColumnModel()");
		// Must be assigned before addAllColumns runs, because every column label is read through
		// res.
		this.res = ResourcePool.getInstance();
		this.addAllColumns();
	}

	/**
	 * This method adds all columns to the table view area for the KapLohnart.
	 */
	private void addAllColumns() {
		LogHandler.debug("KapLohnartTableColumnModel.addAllColumns()");

		// Running column index. Each TableColumnData call receives iNo, iNo++, and Java evaluates
		// arguments left to right, so iNo++ yields the old value. Both arguments therefore carry
		// the same index: Status gets 0 and 0, Art gets 1 and 1, and so on up to Modifiziert with
		// 7 and 7.
		int iNo = 0;

		try {
			// Status
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(56986), res.getString(56986), iNo, iNo++, 50)));
			// Art
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(70321), res.getString(70321), iNo, iNo++, 130)));
			// Bezeichnung
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(56411), res.getString(56411), iNo, iNo++, 130)));
			// Verursacher
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(70325), res.getString(70325), iNo, iNo++, 130)));
			// Gemeinkosteneinfluss
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(74596), res.getString(74596), iNo, iNo++, 130)));
			// Infotext
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(56932), res.getString(56932), iNo, iNo++, 130)));
			// Erzeugt
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(57216), res.getString(57216), iNo, iNo++, 130)));
			// Modifiziert
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KapLohnartTableColumnModel", res.getString(56225), res.getString(56225), iNo, iNo++, 130)));
			
			
			
		} catch (Exception ex) {ex.printStackTrace();
			// A failure part way through is only printed and logged. Columns added before it stay
			// in the model, and the constructor still returns normally.
			LogHandler.error(
					"LohnartTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}
}
