/*
 * Defines the fourteen columns of the current cost centre table filled by KostenstelleTableModel.
 * The constructor fetches the ResourcePool into res and then calls addAllColumns. That method adds
 * the columns in a fixed order with the running index iNo; Status is 50 wide and the rest are 130.
 * The order matches cases 0 to 13 of KostenstelleTableModel.getValueAt, with Infotext at index 8
 * between Kostenstellen-Bez. and Produktive KSt.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class KostenstelleTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 9119885686379714838L;
	private ResourcePool res = null;

	/**
	 * This is the constructor.
	 */
	public KostenstelleTableColumnModel() {
		LogHandler.debug("Calling KostenstelleTableColumnModel()");
		// addAllColumns reads every label through res, so res has to be set first.
		this.res = ResourcePool.getInstance();
		this.addAllColumns();
	}

	/**
	 * This method adds all columns to the table view area for the Kostenstelle.
	 */
	private void addAllColumns() {
		LogHandler.debug("KostenstelleTableColumnModel.addAllColumns()");

		// iNo++ yields the old value, so each column gets two equal indexes: Kostenstellen Nr. 1
		// and 1, Infotext 8 and 8, Modifiziert 13 and 13. iNo ends at 14, the count
		// KostenstelleTableModel.getColumnCount returns.
		int iNo = 0;

		// Each column passes one resource text for both text arguments. Infotext uses 56932, the
		// same number as the Infotext column of KapLohnartTableColumnModel.
		try {
			// Status
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(56986), res.getString(56986), iNo, iNo++, 50)));
			// Kostenstellen Nr.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74317), res.getString(74317), iNo, iNo++, 130)));
			// Flag
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74318), res.getString(74318), iNo, iNo++, 130)));
			// Kst Abr.Ber.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74322), res.getString(74322), iNo, iNo++, 130)));
			// Ext.Kostenstelle
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74323), res.getString(74323), iNo, iNo++, 130)));
			// FremdKst. Nr.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74319), res.getString(74319), iNo, iNo++, 130)));
			// OrgUeKst.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74320), res.getString(74320), iNo, iNo++, 130)));
			// Kostenstellen-Bez.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74321), res.getString(74321), iNo, iNo++, 130)));
			// Infotext
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(56932), res.getString(56932), iNo, iNo++, 130)));
			// Produktive KSt.
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74326), res.getString(74326), iNo, iNo++, 130)));
			// Individuelle Ist
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74324), res.getString(74324), iNo, iNo++, 130)));
			// Kostenregister
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(74325), res.getString(74325), iNo, iNo++, 130)));
			// Erzeugt
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(57216), res.getString(57216), iNo, iNo++, 130)));
			// Modifiziert
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(56225), res.getString(56225), iNo, iNo++, 130)));
			
			
			
		} catch (Exception ex) {ex.printStackTrace();
			// A failure is printed and logged only. Columns already added stay, so the model can
			// end up with fewer than fourteen columns.
			LogHandler.error("KostenstelleTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}
}
