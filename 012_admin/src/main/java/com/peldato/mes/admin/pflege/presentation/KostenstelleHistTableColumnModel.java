/*
 * Defines the fifteen columns of the cost centre history table whose rows come from
 * KostenstelleHistTableModel. The constructor obtains the ResourcePool and then adds the columns
 * in sequence, using the running index iNo. The list repeats the columns of
 * KostenstelleTableColumnModel, except that Infotext is left out and Anlauf and Auslauf follow
 * Modifiziert. As a result, the indexes from Produktive KSt. onward are one lower than in the
 * non-history model. Status is 50 wide and every other column is 130.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class KostenstelleHistTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = -6050219241991482195L;
	private ResourcePool res = null;

	/**
	 * This is the constructor.
	 */
	public KostenstelleHistTableColumnModel() {
		LogHandler.debug("Calling KostenstelleHistTableColumnModel()");
		// Assigned before addAllColumns because every label is read through res.
		this.res = ResourcePool.getInstance();
		this.addAllColumns();
	}

	/**
	 * This method adds all columns to the table view area for the Kostenstelle history.
	 */
	private void addAllColumns() {
		LogHandler.debug("KostenstelleHistTableColumnModel.addAllColumns()");

		// iNo++ yields the old value, so both index arguments of each column are equal: Status
		// gets 0 and 0, Kostenstellen Nr. 1 and 1, and Auslauf 14 and 14. After the last column
		// iNo is 15, the same count that KostenstelleHistTableModel.getColumnCount returns.
		int iNo = 0;

		// Every column passes the identifier string KostenstelleTableColumnModel, the same one the
		// non-history column model uses. Each column also passes its resource text twice.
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
			// Anlauf
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(57029), res.getString(57029), iNo, iNo++, 130)));
			// Auslauf
			this.addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("KostenstelleTableColumnModel", res.getString(56739), res.getString(56739), iNo, iNo++, 130)));
			
			
			
		} catch (Exception ex) {ex.printStackTrace();
			// A failing lookup or addColumn is printed and logged only. Columns added before it
			// remain, and construction still completes.
			LogHandler.error("KostenstelleHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}
}
