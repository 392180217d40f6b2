/*
 * Builds the eight-column layout of the customer table. Each column pairs the table key
 * "CustomerTable" and a field key with a localized header looked up by resource number, plus two
 * equal integers from 0 to 7. These integers line up with the column numbers that
 * CustomerTableModel.getValueAt switches on.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class CustomerTableColumnModel extends EasyWorksDefaultTableColumnModel {

	
	public CustomerTableColumnModel() {
		super();
		
		// Runs from the constructor, so the columns exist as soon as the model is built.
		init();
	}

	public void init() {
		// The name column comes first (0, 0); reordering these calls without changing the integers
		// would separate headers from the cell values the table model returns.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "cust_name" ,resPool.getString(56518), 0, 0) )); //customer name
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "artikel" ,resPool.getString(57023), 1, 1) )); //materialnr
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "artBez" ,resPool.getString(56489), 2, 2) )); //bezeichnung
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "sctTransferMode" ,resPool.getString(85969), 3, 3) )); //Standart cost transfermode
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "sctOffset" ,resPool.getString(85990), 4, 4) )); //SCT Offset
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "user_id" ,resPool.getString(56693), 5, 5) )); //user id
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "created" ,resPool.getString(56605), 6, 6) )); //created
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("CustomerTable", "stamp" ,resPool.getString(57337), 7, 7) )); //stamp
	}	
}
