/*
 * Table model that lists the layout segments of a serial-number generator, one row per layout
 * object, with six columns read by index in getValueAt.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class IdentGenLayoutTableModel extends MesDefaultTableModel<GloIdentGenLayoutDO> {
	private static final long serialVersionUID = 5639878701525959139L;

	public IdentGenLayoutTableModel() {
		super("IdentGenLayoutTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// The column id is built from the value of i before the increment. The first call gives
		// "1"+0 = "10" at index 0, the next gives "2"+1 = "21" at index 1, and so on.
		addColumn("1"+i, new ResourceString(73762), i++, 100);
		addColumn("2"+i, new ResourceString(56542), i++, 100);
		addColumn("3"+i, new ResourceString(70743), i++, 100);
		addColumn("4"+i, new ResourceString(71841), i++, 100);
		addColumn("5"+i, new ResourceString(71842), i++, 100);
		addColumn("6"+i, new ResourceString(83821), i++, 100);
	}
	
	@Override
	public Object getValueAt(GloIdentGenLayoutDO object, int col) {
		switch(col) {
		case 0:
			// Cases 0 to 5 follow the column order set up in initColumns.
			return object.getSeqNo();
		case 1:
			return object.getTyp();
		case 2:
			return object.getValue();
		case 3:
			return object.getMinLength();
		case 4:
			return object.getFillChar();
		case 5:
			return object.isAllowSpecialChars();
		}
			
		// An index outside 0 to 5 returns the layout object itself.
		return object;
	}

}
