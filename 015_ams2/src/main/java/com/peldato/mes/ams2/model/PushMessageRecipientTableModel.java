/*
 * Displays AmsPushMessageRecipientDO rows through their linked BdePersStammDO, showing the
 * getVorname value and the name. The model and its column keys share the EmailAdressTableModel
 * prefix rather than the class name.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.ams.domain.entity.AmsPushMessageRecipientDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PushMessageRecipientTableModel extends MesDefaultTableModel<AmsPushMessageRecipientDO>{
	
	private static final long serialVersionUID = 6487848234312237L;

	public PushMessageRecipientTableModel(){
		super("EmailAdressTableModel");
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		
		int i = 0;
		// set columns
		addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(96523)), i++, 150);
		addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(58672)), i++, 150);
	}
	
	@Override
	public Object getValueAt(AmsPushMessageRecipientDO object, int col) {
		switch(col){
		case 0:
			// Both columns call getPersStamm() without a check, so each recipient needs a linked
			// person.
			return object.getPersStamm().getVorname();
		case 1:
			return object.getPersStamm().getName();
		default:
			return "";
		}
	}
}
