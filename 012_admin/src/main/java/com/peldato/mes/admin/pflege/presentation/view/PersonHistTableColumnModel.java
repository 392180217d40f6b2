/*
 * Builds the fixed column layout for the person history table: on construction it fetches the
 * shared ResourcePool and adds 28 columns in one pass, indexes 0 to 27, each labelled with
 * resource texts. The indexes line up with the cases of PersonHistTableModel.getValueAt, so
 * adding, removing or reordering a column here needs the matching change there and in its
 * getColumnCount. Nothing is added after construction, and a failure part way through keeps only
 * the columns added before it.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class PersonHistTableColumnModel extends EasyWorksDefaultTableColumnModel
{
	private static final long serialVersionUID = 8714145824703005849L;

	/**
	 * Assigned in the constructor before addAllColumns runs, because every column built there
	 * calls res.getString.
	 */
	private ResourcePool res = null;

	public PersonHistTableColumnModel()
	{
		LogHandler.debug("Calling PersonHistTableColumnModel()");
		// Must come before addAllColumns, which reads res for every header; with the two lines
		// swapped, the first getString call throws a NullPointerException that the catch block
		// swallows, leaving the model with no columns at all.
		res = ResourcePool.getInstance();

		addAllColumns();
	}

	@SuppressWarnings(
			{"deprecation", "serial"})
	private void addAllColumns()
	{
		LogHandler.debug("PersonHistTableColumnModel.addAllColumns()");
		// Column header and tooltip texts come from resource ids in the ResourcePool
		try
		{
			// Each column passes the same resource id for both text arguments and repeats its
			// model index in both index arguments; the last argument is 130 except where noted
			// below.
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56801), res
									.getString(56801), 0, 0, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56559), res
									.getString(56559), 1, 1, 130)));
			this
					.addColumn(
							new EasyWorksDefaultTableColumn(
									new TableColumnData("PersonHistTableColumnModel",
											res.getString(70360), res.getString(70360), 2,
											2, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(56248), res.getString(56248), 3, 3, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(70356),
									res.getString(70356), 4, 4, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(57918),
									res.getString(57918), 5, 5, 130)));
			this
					.addColumn(
							new EasyWorksDefaultTableColumn(
									new TableColumnData("PersonHistTableColumnModel",
											res.getString(74221), res
											.getString(74221), 6, 6, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56366),
									res.getString(56366), 7, 7, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(57374),
									res.getString(57374), 8, 8, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56658),
									res.getString(56658), 9, 9, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(74222),
									res.getString(74222), 10, 10, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(70076),
									res.getString(70076), 11, 11, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56871),
									res.getString(56871), 12, 12, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(74223),
									res.getString(74223), 13, 13, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(74224),
									res.getString(74224), 14, 14, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(74225),
									res.getString(74225), 15, 15, 130)));
			this
					.addColumn(
							new EasyWorksDefaultTableColumn(
									new TableColumnData("PersonHistTableColumnModel", res.getString(57216),
											res.getString(57216), 16, 16, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(72996),
									res.getString(72996), 17, 17, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(56226), res.getString(56226), 18, 18,
									130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(74226),
									res.getString(74226), 19, 19, 130)));
			// Columns 20 and 21 use 170 as their last argument instead of 130.
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(57206),
									res.getString(57206), 20, 20, 170)));
			this
					.addColumn(
							new EasyWorksDefaultTableColumn(
									new TableColumnData("PersonHistTableColumnModel", res
											.getString(74227), res
											.getString(74227), 21, 21, 170)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(57029),
									res.getString(57029), 22, 22, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56739),
									res.getString(56739), 23, 23, 130)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(71677), res
									.getString(71677), 24, 24, 130)));
			// Column 25 is the only column whose two text arguments use different resource ids,
			// and its last argument is 80; it holds the PersonCellMarker that the table model
			// returns for index 25.
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel", res.getString(56621),
									res.getString(57862), 25, 25, 80)));
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(74256),
									res.getString(74256), 26, 26, 130)));
			// Index 27 is the last column, which is why the table model reports a column count of
			// 28.
			this.addColumn(
					new EasyWorksDefaultTableColumn(
							new TableColumnData("PersonHistTableColumnModel",
									res.getString(74420),
									res.getString(74420), 27, 27, 130)));
		}
		catch (Exception e)
		{
			// Catches any exception from a resource lookup or column creation; adding is not
			// resumed, so a failure at index 5, for example, leaves columns 0 to 4 in place and
			// nothing after them.
			e.printStackTrace();
			LogHandler.error(
					"PersonHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}
}
