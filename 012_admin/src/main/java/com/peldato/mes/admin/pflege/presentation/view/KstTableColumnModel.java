/*
 * Defines the fourteen columns of the kst table. Each column is a TableColumnData under the key
 * "KstTableColumnModel", and both of its texts come from the same ResourcePool key. The
 * constructor adds the columns once, in a fixed order, with indices running from 0 to 13, the same
 * column numbers that KstTableModel.getValueAt handles. If any step throws, the stack trace and an
 * error are logged, and the columns added so far remain.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Kst table column model.
 *
 */
public class KstTableColumnModel extends EasyWorksDefaultTableColumnModel {

	
	
	private static final long serialVersionUID = 6354703761701622060L;
	/**
	 * Resource pool fetched once in the constructor and used for every header text.
	 */
	private ResourcePool res = null;
	
	
	public KstTableColumnModel(){
		
		LogHandler.debug("Calling KstTableColumnModel()");
		
		this.res = ResourcePool.getInstance();
		// Columns are added before the constructor returns, so a new model is already complete, or
		// cut short after an error.
		this.addAllColumns();
		
	}
	
	
	/**
	 * fuegt die Spalten der Tabelle hinzu
	 */
	private void addAllColumns() {
		
		LogHandler.debug("KstTableColumnModel.addAllColumns()");
		
		// Running column index; each column passes it twice and advances it by one.
		int i = 0;
		
		try {

			// Java evaluates arguments left to right, so "i, i++" passes the same value twice. The
			// first column gets 0 and 0, after which i is 1, and the last column gets 13 and 13.
			// The first column is 50 wide, every later one 130.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
					                                 res.getString(56986), 
					                                 res.getString(56986), 
					                                 i, i++, 50)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
					                                 res.getString(74317), 
					                                 res.getString(74317), 
					                                 i, i++, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
					                                 res.getString(74318), 
					                                 res.getString(74318), 
					                                 i, i++, 130))); 
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74322), 
											         res.getString(74322), 
										             i, i++, 130)));
									
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74323), 
											         res.getString(74323), 
										             i, i++, 130))); 
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74319), 
											         res.getString(74319), 
										             i, i++, 130))); 
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74320), 
											         res.getString(74320), 
										             i, i++, 130))); 
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74321), 
											         res.getString(74321), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(56932), 
											         res.getString(56932), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74326), 
											         res.getString(74326), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74324), 
											         res.getString(74324), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(74325), 
											         res.getString(74325), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(57216), 
											         res.getString(57216), 
										             i, i++, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("KstTableColumnModel",
											         res.getString(56225), 
											         res.getString(56225), 
										             i, i++, 130)));
		}
		catch(Exception e) {
			// After a failure the remaining columns are simply missing; the ones added earlier
			// stay in the model.
			e.printStackTrace();
			LogHandler.error("KstTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
		
		
	}

	
	
}
