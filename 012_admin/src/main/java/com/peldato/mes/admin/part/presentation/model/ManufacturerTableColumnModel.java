/*
 * Builds the eleven-column layout of the manufacturer table. Each column pairs the table key
 * "ManufacturerTable" and a field key with a localized header looked up by resource number, plus
 * two equal integers from 0 to 10. These integers match the case numbers in
 * ManufacturerTableModel.getValueAt.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class ManufacturerTableColumnModel extends EasyWorksDefaultTableColumnModel {

	
	public ManufacturerTableColumnModel() {
		super();
		
		// Filling the columns in the constructor means a caller never sees an empty column model.
		init();
	}

	public void init() {
		// Manufacturer name at (0, 0); the header resource numbers here differ from the customer
		// table even for columns with the same field key.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "herst_name" ,resPool.getString(57036), 0, 0) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "artikel" ,resPool.getString(56271), 1, 1) )); //materialnr
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "artBez" ,resPool.getString(56423), 2, 2) )); //bezeichnung
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "user_id" ,resPool.getString(56497), 3, 3) )); //user id
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "created" ,resPool.getString(57665), 4, 4) )); //created
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "stamp" ,resPool.getString(56382), 5, 5) )); //stamp
		// Columns 6 to 10 have no counterpart in the customer layout; the table model returns the
		// lock flag, lock person, lock date and remark for 7 to 10.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "lfd_nr" ,resPool.getString(57070), 6, 6) )); //lfdnr
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "is_gesperrt" ,resPool.getString(57470), 7, 7) )); //ist gesperrt
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "gesperrt_pers_id" ,resPool.getString(57179), 8, 8) )); //gesperrt pers
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "gesperrt_date" ,resPool.getString(57071), 9, 9) )); //gesperrt date
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("ManufacturerTable", "bemerkung" ,resPool.getString(57065), 10, 10) )); //bemerkung
	}	
}
