/*
 * Defines the twenty columns of the table tagged "AdviceHistTable"; their positions 0 to 19 line
 * up with the twenty columns that AdviceTableModelHistory reports and with the cases of its
 * getValueAt. The constructor keeps the resource pool and then calls init(). init() wraps each
 * column in a TableColumnData that holds the table tag, a fixed identifier, a label looked up in
 * the pool by numeric key, and two integers equal to its position.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelHistory extends EasyWorksDefaultTableColumnModel implements Resources {
	
	/**
	 * Fixed serialization id; changing it makes forms of this model serialized with the old id
	 * unreadable.
	 */
	private static final long serialVersionUID = 7916298551358389663L;
	
	ResourcePool res;
	
	public AdviceTableColumnModelHistory(ResourcePool res) {
		// Assigned before init() because every label lookup in init() goes through this field.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelHistory.init()...");
		// Both integers equal the order of addition, from 0 here to 19 for the last entry; when
		// inserting or moving a column, keep this numbering in step with the matching case in
		// AdviceTableModelHistory.getValueAt.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Name", res.getString(56801), 0, 0, 120)));		  
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Auftrag", res.getString(57355), 1, 1, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Artikel", res.getString(57929), 2, 2, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Artikel-Bez.", res.getString(56858), 3, 3, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Seriennummer", res.getString(57334), 4, 4, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Hinweistyp", res.getString(72780), 5, 5, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Erinnerungstyp", res.getString(72781), 6, 6, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Werk", res.getString(57799), 7, 7, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Linie", res.getString(57155), 8, 8, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Masch. Grp.", res.getString(56766), 9, 9, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Kapazität", res.getString(57977), 10, 10, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"ERP-Grp.", res.getString(56580), 11, 11, 120)));
		// AdviceTableModelHistory fills columns 12 and 13 with a green or red icon rather than
		// text: column 12 depends on whether the root key id is at least 0, and column 13 on the
		// active flag.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Verknüpfung", res.getString(57968), 12, 12, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Aktiv", res.getString(56986), 13, 13, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Gültig von", res.getString(72812), 14, 14, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Gültig bis", res.getString(72813), 15, 15, 130)));
		// The table model fills this column with an InfoTextCellMarker built from the record's
		// text lines.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Hinweistext", res.getString(72819), 16, 16, 80)));
		// Entries 17 to 19 receive change data from the table model: the change stamp, the change
		// comment, and name and first name joined as "name, first name", each empty when the
		// source is null.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Datum", res.getString(71283), 17, 17, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Kommentar", res.getString(79646), 18, 18, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("AdviceHistTable", 
				"Benutzer", res.getString(56693), 19, 19, 130)));
	}

}
