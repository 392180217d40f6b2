/*
 * Shows history rows of work order characteristic types in a table. initColumns registers thirteen
 * columns and getValueAt maps each column index to one field of a GloErpAuftragsartenHistDO
 * record, so the two lists must keep the same order. Compared with the current-types table, it has
 * no usage column at the front and adds three columns at the end for who made the change, the
 * change comment and the change time.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.model;

import com.peldato.mes.core.domain.entity.GloErpAuftragsartenHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WOCTypesHistTableModel extends MesDefaultTableModel<GloErpAuftragsartenHistDO>{

	private static final long serialVersionUID = 1341112030581221856L;

	public WOCTypesHistTableModel() {
		super("WOCTypesHistTableModel");
	}
	
	
	@Override
    public void initColumns() {
        super.initColumns();
        // The counter is both the column key and the column position, and each call
        // post-increments it. The first call adds key "0" at index 0 with width 50, the next adds
        // key "1" at index 1, and so on.
        int i = 0;
        addColumn( "" + i, new ResourceString ( 57574 ), i++,  50);
        addColumn( "" + i, new ResourceString ( 56411 ), i++,  200);
        addColumn( "" + i, new ResourceString ( 81436 ), i++,  200);
        addColumn( "" + i, new ResourceString ( 73842 ), i++,  200);
        addColumn( "" + i, new ResourceString ( 70278 ), i++,  100);
        addColumn( "" + i, new ResourceString ( 71998 ), i++,  100);
        addColumn( "" + i, new ResourceString ( 81177 ), i++,  100);
        addColumn( "" + i, new ResourceString ( 80985 ), i++,  150);
        addColumn( "" + i, new ResourceString ( 57216 ), i++,  150);
        addColumn( "" + i, new ResourceString ( 56225 ), i++,  150);
        addColumn("" + i, new ResourceString(69986), i++, 100);
		addColumn("" + i, new ResourceString(75515), i++, 200);
		addColumn("" + i, new ResourceString(56225), i++, 150);	
    }

	@Override
	public Object getValueAt(GloErpAuftragsartenHistDO object, int col){
		
	
		switch(col)
		{
			case 0:  return object.getUkn();
			case 1:  return object.getUknBez();
			case 2:  return object.getCode();
			case 3:  return object.isDynamicWorkplan();
			// The type enum is shown as its toString text rather than as the enum value.
			case 4:  return object.getApTyp().toString();
			case 5:  return object.getOrderNo();
			case 6:  return object.isCloseAuto();
			// A new PersonCellMarker is built on every call, from the application frame and the
			// stored user id, and the table renders that person.
			case 7:  return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
			case 8:  return object.getCreated();
			case 9:  return object.getStamp();
			case 10:  return new PersonCellMarker(MesContext.instance().getFrame(), object.getChangeUserId());
			case 11:  return object.getChangeComment();
			case 12:  return object.getChangeStamp();

		}
			
	 // Any column index outside 0..12 falls through and returns the whole record.
	 return object;
	}

}
