/*
 * Defines the columns of the table listing an equipment's setups: the constructor adds four
 * columns, each 130 wide, with header texts from the resource pool. Positions 0 to 3 match the
 * four columns EquipAdminSetupTableModel reports and fills in getValueAt.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Holds the column description of the table for showing an equipments setups.
 * 
 */

public class EquipAdminSetupTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources
{

	// Generated fields

	private static final long serialVersionUID = 2735345639443361695L;

	// Constructors and destructors

	/**
	 * Creates a new EquipAdminSetupTableColumnModel.
	 */
	public EquipAdminSetupTableColumnModel()
	{

		super();
		LogHandler.debug("Calling EquipAdminSetupTableColumnModel");

		// Columns are added during construction, so each new model holds its full set before any
		// table uses it.
		addAllColumns();

	}

	// Methods

	/**
	 * Sets all table columns.
	 */
	private void addAllColumns()
	{

		LogHandler.debug("EquipAdminSetupTableColumnModel.getAllColumns()");

		// A failure partway leaves only the columns added before it; the error is logged, not
		// thrown, so construction still completes.
		try
		{
			// Each column passes the same resource text for both of its label arguments.
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("EquipAdminSetupTableColumnModel", resPool.getString(58578), resPool.getString(58578), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("EquipAdminSetupTableColumnModel", resPool.getString(58699), resPool.getString(58699), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("EquipAdminSetupTableColumnModel", resPool.getString(73336), resPool.getString(73336), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(
					new TableColumnData("EquipAdminSetupTableColumnModel", resPool.getString(73337), resPool.getString(73337), 3, 3, 130)));

		} catch (Exception e)
		{
			e.printStackTrace();
			LogHandler.error("EquipAdminSetupTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}

}
