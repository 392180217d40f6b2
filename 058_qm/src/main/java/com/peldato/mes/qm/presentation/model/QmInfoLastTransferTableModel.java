/*
 * Table model listing DwhLasttransferDO records in three columns: interface name, last transfer
 * date and stamp. The indexes passed in initColumns are the ones getValueAt switches on.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.domain.entity.DwhLasttransferDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class QmInfoLastTransferTableModel 
	extends MesDefaultTableModel<DwhLasttransferDO>
{
	public QmInfoLastTransferTableModel()
	{
		super(QmInfoLastTransferTableModel.class.getSimpleName());
	}
			
	@Override
	public void initColumns() 
	{
		super.addColumn("Name"                 , new ResourceString(56801), 0, 100);
		super.addColumn("Last Transfer Datum"  , new ResourceString(80310), 1, 100);
		super.addColumn("Stamp"                , new ResourceString(56225), 2, 100);				
	}
		
	@Override
	public Object getValueAt(DwhLasttransferDO node, int columnIndex) 
	{
		Object result = null;
		switch(columnIndex)
		{
			case 0:
				result = node.getInterfacename();
				break;
			case 1:
				result = node.getLasttransferdate();
				break;
			case 2:
				result = node.getStamp();
				break;
			// Any other index returns an empty string, not null.
			default:
				result = "";
				break;
		}
				
		return result;
	}
}
