/*
 * Defines the five columns of the mail table, keyed status, sendFrom, betreff, sendDate and
 * readDate, each with a title from the resource pool and a preferred width. init numbers the
 * columns with a running counter and stores the total as the column count.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class EwMailTableColumnModel extends EasyWorksDefaultTableColumnModel {
	private int columnCount = 0;
	
	public final String TABLE_NAME = "EwMailTableColumnModel";
	
	public EwMailTableColumnModel() {
		super();
		init();
	}
	
	
	public void init() {
		int i = 0;
		// Java evaluates arguments left to right, so i and i++ both pass the current index and the
		// counter only then moves on; the indices run 0 to 4.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(TABLE_NAME, "status", resPool.getString(67427), i, i++, 50)));
		
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(TABLE_NAME, "sendFrom", resPool.getString(58448), i, i++, 150)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(TABLE_NAME, "betreff", resPool.getString(58678), i, i++, 180)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(TABLE_NAME, "sendDate", resPool.getString(58772), i, i++, 150)));
		
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(TABLE_NAME, "readDate", resPool.getString(58382), i, i++, 150)));
		// Equals 5 after the five additions.
		columnCount = i;
	}
	
	
	public int getColumnCount() {
		return columnCount;
	}
}
