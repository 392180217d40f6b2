/*
 * Defines the seven fixed columns of the session user table: status, name, cost center, team,
 * plant, logon name and IP host. Each column gets an identifier, a localized header, a model index
 * equal to its view position, and a width. init counts the columns as it adds them, and
 * getColumnCount returns that counter.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class SessionUserTableColumnModel extends EasyWorksDefaultTableColumnModel {

	/**
	 * Set to 7 by init.
	 */
	private int columnCount = 0; // aktuelle Columnzahl

	public final String TABLE_NAME = "SessionUserSelectTCM";

	public SessionUserTableColumnModel() {
		super();
		init();
	}
	
	public void init() {

		int i = 0;
		
		// Java evaluates arguments left to right, so i is read before i++ advances it. The status
		// column gets (0, 0), the name column (1, 1), and the last column (6, 6), leaving i at 7.
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "status", resPool.getString(67427), i, i++, 50 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "name", resPool.getString(58672), i, i++, 180 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "kst", resPool.getString(58473), i, i++, 120 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "team", resPool.getString(58444), i, i++, 120 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "werk", resPool.getString(58771), i, i++, 120 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "logonname", resPool.getString(58664), i, i++, 120 ) ) );
		addColumn( new EasyWorksDefaultTableColumn(new TableColumnData( TABLE_NAME, "iphost", resPool.getString(58721), i, i++, 120 ) ) );

		columnCount = i;
	}

	/**
	 * Returns the counter from init.
	 */
	public int getColumnCount() {
		return columnCount;
	}

}
