/*
 * Builds the fourteen-column layout of the part group history table. Each column pairs the table
 * key "PartGroupHistTable" and a field key with a localized header taken from the shared
 * ResourcePool, two equal integers from 0 to 13, and a width. The integers match the case numbers
 * in PartGroupHistTableModel.getValueAt.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class PartGroupHistTableColumnModel extends
		EasyWorksDefaultTableColumnModel implements Resources{
	
	
	private static final long serialVersionUID = -1486626075508095320L;

	

	public PartGroupHistTableColumnModel() {
		super();
		
		// Columns are added during construction, so the model is complete once the constructor
		// returns.
		init();
	}

	public void init() {

		// Fetched once and reused for all fourteen header lookups below.
		ResourcePool resPool = ResourcePool.getInstance();
		// The sixth argument is the width, ranging from 60 for the status column to 150 for the
		// two comment columns.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "artgrp", resPool.getString(57736), 0, 0, 100) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "bezeichnung" ,resPool.getString(56587), 1, 1, 100) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "kosten" ,resPool.getString(57435), 2, 2, 70) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "artgrp_typ" ,resPool.getString(57758), 3, 3, 100) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "stamp" ,resPool.getString(57137), 4, 4, 130) ));
		// Column 5 holds the client; the table model resolves its id to a Mandant object from the
		// cache.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "client_id" ,resPool.getString(57910), 5, 5, 70) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "def_artikel_typ" ,resPool.getString(57184), 6, 6, 140) ));
		// At index 7 the table model returns the Werk found by the record's werk id, so this
		// header sits over the plant value.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "company_id" ,resPool.getString(56945), 7, 7,100) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "default_workplan" ,resPool.getString(71522), 8, 8,100) ));
		// Field keys for columns 9 and 10 contain capitals and a space, unlike the other keys.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "Status" ,resPool.getString(56785), 9, 9, 60) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "Status Kommentar" ,resPool.getString(70075), 10, 10,150) ));
		// Columns 11 to 13 describe who changed the history row, when and why.
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "change_stamp" ,resPool.getString(75514), 11, 11,130) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "change_user_id" ,resPool.getString(75513), 12, 12,90) ));
		addColumn( new EasyWorksDefaultTableColumn( new TableColumnData("PartGroupHistTable", "change_comment" ,resPool.getString(78319), 13, 13, 150) ));

	}	
}
