/*
 * Table model for current part forms: it uses the first seven columns of the history model, with
 * the same ids, labels and widths, and getValueAt returns the matching GloPartformDO field,
 * showing the user id through a PersonCellMarker.
 */
package com.peldato.mes.admin.partform.presentation.model;

import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PartformTableModel extends MesDefaultTableModel<GloPartformDO> {

	public PartformTableModel() {
		super("PartformTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Ids are built as "1" + 0 = "10" for index 0 up to "7" + 6 = "76" for index 6, because i
		// is read for the id before the i++ argument moves it on.
		int i = 0;
		addColumn("1" + i, new ResourceString(85170), i++, 100); // formTyp
		addColumn("2" + i, new ResourceString(85171), i++, 100); // kurzbez
		addColumn("3" + i, new ResourceString(85172), i++, 80); // pinAnz
		addColumn("4" + i, new ResourceString(85120), i++, 80); // thickness
		addColumn("5" + i, new ResourceString(75361), i++, 150); // created
		addColumn("6" + i, new ResourceString(56225), i++, 150); // stamp
		addColumn("7" + i, new ResourceString(80985), i++, 80); // user
	}

	@Override
	public Object getValueAt(GloPartformDO object, int col) {
		switch (col) {
		case 0:
			return object.getFormTyp(); // formTyp
		case 1:
			return object.getKurzbez(); // kurzbez
		case 2:
			return object.getPinAnz(); // pinAnz
		case 3:
			return object.getThickness(); // thickness
		case 4:
			return object.getCreated(); // created
		case 5:
			return object.getStamp(); // stamp
		case 6:
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId()); // userId
		default:
			return object;
		}
	}

}
