/*
 * Defines the column layout of the repair order table: thirty-six columns, each headed by a text
 * from the resource pool. The constructor fetches the shared resource pool first and then adds
 * every column in a fixed order, so the field used for the header lookups is set before any lookup
 * reads it. All additions sit in a single try block. A failure while building any column therefore
 * ends the sequence and keeps only the columns added before it.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Spaltenmodel zum Service Reparatur Auftrag.
 *
 */
public class RepOrderTableColumnModel extends EasyWorksDefaultTableColumnModel {

	//------------------------------------------------------------------------------------------

	private static final long serialVersionUID = -2883670565126040224L;

	//------------------------------------------------------------------------------------------

	private ResourcePool res;

	//------------------------------------------------------------------------------------------

	public RepOrderTableColumnModel() {
		LogHandler.debug("Calling RepOrderTableColumnModel()", new Object[0]);
		res = ResourcePool.getInstance();
		// Columns are added only here, once per instance; no method in this class adds or removes
		// them later.
		addAllColumns();
	}

//------------------------------------------------------------------------------------------

	private void addAllColumns() {
		LogHandler.debug("RepOrderTableColumnModel.addAllColumns()", new Object[0]);
		// Any exception from a resource lookup or from building a column is caught below, so the
		// constructor returns normally even when an entry fails.
		try {
			// Each entry passes the class name, the same resource text twice, its position twice,
			// and a value of 130 that is the same for every column. Positions run from 0 here to
			// 35 in the last entry and follow the order of the addColumn calls.
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56785), 
					res.getString(56785), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57501), 
					res.getString(57501), 1, 1, 130)));
			// The two text arguments come from the same key in every entry, so changing a header
			// means changing both lookups to keep them alike.
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57721), 
					res.getString(57721), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58432), 
					res.getString(58432), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58550), 
					res.getString(58550), 4, 4, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57929), 
					res.getString(57929), 5, 5, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56233), 
					res.getString(56233), 6, 6, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57794), 
					res.getString(57794), 7, 7, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57713), 
					res.getString(57713), 8, 8, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57214), 
					res.getString(57214), 9, 9, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57200), 
					res.getString(57200), 10, 10, 130)));
			// Positions must stay consecutive. Inserting a column before this one means
			// renumbering both position arguments of every later entry; this one would move from
			// 11 to 12.
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56615), 
					res.getString(56615), 11, 11, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56243), 
					res.getString(56243), 12, 12, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56949), 
					res.getString(56949), 13, 13, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56296), 
					res.getString(56296), 14, 14, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(73649), 
					res.getString(73649), 15, 15, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56404), 
					res.getString(56404), 16, 16, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(56272), 
					res.getString(56272), 17, 17, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57464), 
					res.getString(57464), 18, 18, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57978), 
					res.getString(57978), 19, 19, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(57430), 
					res.getString(57430), 20, 20, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(81436), 
					res.getString(81436), 21, 21, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(70189), 
					res.getString(70189), 22, 22, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(70183), 
					res.getString(70183), 23, 23, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58680), 
					res.getString(58680), 24, 24, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58677), 
					res.getString(58677), 25, 25, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58675), 
					res.getString(58675), 26, 26, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58673), 
					res.getString(58673), 27, 27, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58671), 
					res.getString(58671), 28, 28, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58669), 
					res.getString(58669), 29, 29, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58413), 
					res.getString(58413), 30, 30, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58412), 
					res.getString(58412), 31, 31, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58410), 
					res.getString(58410), 32, 32, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(58409), 
					res.getString(58409), 33, 33, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(81155), 
					res.getString(81155), 34, 34, 130)));
			// Last column, at position 35, which makes thirty-six in total; a column appended
			// after it would take position 36.
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("RepOrderTableColumnModel", res.getString(70278), 
					res.getString(70278), 35, 35, 130)));
		} catch (Exception e) {
			// The stack trace goes to standard error and a message goes to the log. Construction
			// still completes, so a table built on this model can open with fewer columns than the
			// sequence defines.
			e.printStackTrace();
			LogHandler.error("RepOrderTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
		}
	}

	//------------------------------------------------------------------------------------------
}
