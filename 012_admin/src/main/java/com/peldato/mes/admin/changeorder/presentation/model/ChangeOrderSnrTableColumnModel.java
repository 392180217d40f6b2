/*
 * Builds the fixed set of seven table columns when the model is constructed, adding them in order
 * from the constructor so the model is complete once construction returns. Each column's header
 * text comes from the shared ResourcePool. Its identifier is that same text followed by a running
 * counter.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;

public class ChangeOrderSnrTableColumnModel extends EasyWorksDefaultTableColumnModel{

	private static final long serialVersionUID = 5743928087025600040L;

	public ChangeOrderSnrTableColumnModel() {

		addAllColumns();
	}
	
	
	
	/**
	 * Adds positions 0 to 6 in order. The two equal integers passed to TableColumnData match the
	 * column's position, so inserting a column means renumbering every call after it.
	 */
	private void addAllColumns() {
		// Counter appended to each identifier. i++ yields the current value and then increments,
		// so if resource 57334 returned "A" the first identifier would be "A0", and the second
		// column's identifier would end in "1". Two columns with the same header text therefore
		// still get different identifiers.
		int i = 0;
		try {			
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(57334)
							+ i++, ResourcePool.getInstance().getString(
							57334), 0, 0, 150)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(65954)
							+ i++, ResourcePool.getInstance().getString(
							65954), 1, 1, 50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(56986)
							+ i++, ResourcePool.getInstance().getString(
							56986), 2, 2, 50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(72996)
							+ i++, ResourcePool.getInstance().getString(
							72996), 3, 3, 100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(81074)
							+ i++, ResourcePool.getInstance().getString(
							81074), 4, 4, 100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(81039)
							+ i++, ResourcePool.getInstance().getString(
							81039), 5, 5, 100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ChangeOrderSnrTableColumnModel", ResourcePool
							.getInstance().getString(57193)
							+ i++, ResourcePool.getInstance().getString(
							57193), 6, 6, 120)));
			
		} 
			catch (Exception e) {
				 // Any exception stops the remaining additions. Columns already added stay, so the
				 // model may hold fewer than seven.
				 e.printStackTrace();
		}
	}

}
