/*
 * Displays BdePersStammDO rows as two columns, the getVorname value and the name, keyed by the
 * class name plus the column index.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PushMessagePersStammTableModel extends MesDefaultTableModel<BdePersStammDO>{
	
	private static final long serialVersionUID = 6487848234312237L;

	public PushMessagePersStammTableModel(){
		super(PushMessagePersStammTableModel.class.getSimpleName());
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		
		int i = 0;
		// set columns
		addColumn("PushMessagePersStammTableModel" + i, new ResourceString(resPool.getString(96523)), i++, 150);
		addColumn("PushMessagePersStammTableModel" + i, new ResourceString(resPool.getString(58672)), i++, 150);
	}
	
	@Override
	public Object getValueAt(BdePersStammDO object, int col) {
		switch(col){
		case 0:
			return object.getVorname();
		case 1:
			return object.getName();
		default:
			// Unknown columns yield an empty string rather than the row object, unlike the other
			// table models here.
			return "";
		}
	}
}
