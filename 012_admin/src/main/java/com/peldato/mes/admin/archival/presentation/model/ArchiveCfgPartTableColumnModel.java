/*
 * Builds the fixed nine-column layout for a table of part archive configurations. The constructor
 * adds each column in order with headers from the shared ResourcePool, and positions 0 to 8 run in
 * step with the order of addition. The first two columns use the part resource ids shared with the
 * part history layout. The last uses the same resource id as the last column of the part group
 * configuration layout.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveCfgPartTableColumnModel extends EasyWorksDefaultTableColumnModel
implements Resources.AdmRes {
	
	private static final long serialVersionUID = 7520821068047763670L;
	
	/**
	 * Fetched when the object is created, so it is ready when the constructor calls addAllColumns.
	 */
	private ResourcePool res = ResourcePool.getInstance();
	
	public ArchiveCfgPartTableColumnModel () {
		LogHandler.debug("Calling ArchiveCfgPartTableColumnModel()");
		addAllColumns();
	}
	
	/**
	 * Each column is keyed by this class's name and passes its resource id twice and its position
	 * twice.
	 */
	private void addAllColumns() {
		LogHandler.debug("ArchiveCfgPartTableColumnModel.addAllColumns()");
		try {	
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(56353), 
							res.getString(56353), 0, 0, 100))); 
								
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(57621), 
							res.getString(57621), 1, 1, 200)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75493), 
							res.getString(75493), 2, 2, 100)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75494), 
							res.getString(75494), 3, 3, 150)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75502), 
							res.getString(75502), 4, 4, 130)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75542), 
							res.getString(75542),  5, 5, 150)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75543), 
							res.getString(75543),  6, 6, 150)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(75505), 
							res.getString(75505),  7, 7, 130)));
			
			// Column 8 is last, so a new column would take position 9 for both index arguments.
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartTableColumnModel",
							res.getString(77926), 
							res.getString(77926),  8, 8, 80)));
		}
		catch (Exception e) {
			// A failed lookup or addition is logged with its exception and swallowed, so the model
			// keeps whatever columns were added before it.
			LogHandler.error("ArchiveCfgPartTableColumnModel.getAllColumns() failed! " +
				"Adding columns did not complete correctly!", e);
		}
	}
}
