/*
 * Defines a six-column table of GloArtgrpCustDO rows on top of MesDefaultTableModel, registering
 * headers and widths and mapping each column number to a field of the row object. The user column
 * returns a PersonCellMarker bound to this model's table.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.core.domain.entity.GloArtgrpCustDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PartGroupCustTableModel extends MesDefaultTableModel<GloArtgrpCustDO> {
	
	private static final long serialVersionUID = 958471366157611000L;
	
	public PartGroupCustTableModel() {
		super("PartGroupCustTableModel");
	}
	
	@Override
	public void initColumns() {
		// The base columns are set up before the six added here.
		super.initColumns();

		// i is read for the key and then for the index before increasing, so the keys become "10",
		// "21", "32", "43", "54" and "55".
		int i = 0;
		addColumn("1"+ i, new ResourceString(56518), i++, 100); // name
		addColumn("2"+ i, new ResourceString(85969), i++, 100); // sct transfer mode
		addColumn("3"+ i, new ResourceString(85990), i++, 100); // sct offset
		addColumn("4"+ i, new ResourceString(56693), i++, 100); // user id
		addColumn("5"+ i, new ResourceString(56605), i++, 100); // created
		addColumn("5"+ i, new ResourceString(57337), i++, 100); // stamp
	}

	@Override
	public Object getValueAt(GloArtgrpCustDO object, int col) {
		
		switch (col) {
		case 0: return object.getCustHerst().getName(); 
		case 1: return object.getSctTransferMode(); 
		case 2: return object.getSctOffset(); 
		// Calls longValue on the user id, so a row with a null user id throws here.
		case 3: return new PersonCellMarker(super.getTable(), object.getUserId().longValue()); 
		case 4: return object.getCreated(); 
		case 5: return object.getStamp(); 
		// Any other column number yields the row object itself.
		default: return object;
		}
	}
}
