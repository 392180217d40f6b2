/*
 * Table model for part form history records: initColumns registers ten columns in order, and
 * getValueAt maps each column index to one field of a GloPartformHistDO, wrapping the two user id
 * columns in a PersonCellMarker tied to the application frame.
 */
package com.peldato.mes.admin.partform.presentation.model;

import com.peldato.mes.core.domain.entity.GloPartformHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PartformHistTableModel extends MesDefaultTableModel<GloPartformHistDO> {

	public PartformHistTableModel() {
		super("PartformHistTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Each addColumn call builds its id from the current i before the i++ argument advances
		// it, so the first column gets id "10" and index 0, the second "21" and index 1, up to
		// "109" and index 9; these indexes must stay in step with the cases in getValueAt.
		int i = 0;
		addColumn("1" + i, new ResourceString(85170), i++, 100); // formTyp
		addColumn("2" + i, new ResourceString(85171), i++, 100); // kurzbez
		addColumn("3" + i, new ResourceString(85172), i++, 80); // pinAnz
		addColumn("4" + i, new ResourceString(85120), i++, 80); // thickness
		addColumn("5" + i, new ResourceString(75361), i++, 150); // created
		addColumn("6" + i, new ResourceString(56225), i++, 150); // stamp
		addColumn("7" + i, new ResourceString(80985), i++, 80); // user
		addColumn("8" + i, new ResourceString(74256), i++, 150); // changeStamp
		addColumn("9" + i, new ResourceString(57862), i++, 80); // changeUser
		addColumn("10" + i, new ResourceString(75515), i++, 150); // comment
	}

	@Override
	public Object getValueAt(GloPartformHistDO object, int col) {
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
		case 7:
			return object.getChangeStamp(); // changeStamp
		case 8:
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getChangeUserId()); // changeUserId
		case 9:
			return object.getChangeComment(); // changeComment
		// Any column index outside 0 to 9 returns the whole record.
		default:
			return object;
		}
	}
}
