/*
 * Shows the current work order characteristic types in a table. initColumns registers eleven
 * columns and getValueAt returns one GloErpAuftragsartenDO field per column index, so both must
 * stay in the same order. Column 0 shows whether the type is used in a WdupRef, and the rest match
 * the first columns of the history model shifted by one.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.model;

import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the work order characteristic types.
 */
public class WOCTypesTableModel extends MesDefaultTableModel<GloErpAuftragsartenDO>{

	private static final long serialVersionUID = 1341112030581221856L;

	public WOCTypesTableModel() {
		super("WOCTypesTableModel");
	}
	
	@Override
    public void initColumns() {
        super.initColumns();
        // Same counter scheme as the history model: key "0" goes to index 0, key "1" to index 1,
        // and so on, for eleven columns.
        int i = 0;
        addColumn( "" + i, new ResourceString ( 81184 ), i++,  50);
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
    }
	
	@Override
	public Object getValueAt(GloErpAuftragsartenDO object, int col){
		
	
		switch(col)
		{
			// This flag is also what makes the edit form lock the type combo for such records.
			case 0:  return object.isUsedInWdupRef();
			case 1:  return object.getUkn();
			case 2:  return object.getUknBez();
			// The code enum is turned into text here, while the history model returns it as
			// stored.
			case 3:  return object.getCode().toString();
			case 4:  return object.isDynamicWorkplan();
			case 5:  return object.getApTyp().toString();
			case 6:  return object.getOrderNo();
			case 7:  return object.isCloseAuto();
			case 8:  return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
			case 9:  return object.getCreated();
			case 10:  return object.getStamp();
			
		}
			
	 // Indexes outside 0..10 return the record itself.
	 return object;
	}

}
