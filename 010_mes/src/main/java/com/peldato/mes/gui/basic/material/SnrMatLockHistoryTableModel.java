/*
 * Table model that wraps a list of history join objects and turns each one into four cells for the
 * lock history table. The reason column translates six known Bewegart codes into resource texts,
 * and the text column wraps its value in MatBestandHistTxtCellMarker, which a cell renderer uses.
 * A null list counts as zero rows.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.mes.core.domain.entity.MlMatBestandHistBdePersStammJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.MatBestandHistTxtCellMarker;
import com.peldato.resource.ResourcePool;

import java.util.List;

/**
 * Tabellenmodel fuer die SnrMatLockHistory
 */
public class SnrMatLockHistoryTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = 5115039221497929703L;

	private List<MlMatBestandHistBdePersStammJoinObject> resultList;

	public SnrMatLockHistoryTableModel(String tableId, List<MlMatBestandHistBdePersStammJoinObject> res) {
		super(tableId);
		// The list is kept as given, not copied, and the table is refreshed once here.
		resultList = res;
		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		// A null list, as from a failed fetch, gives zero rows.
		int result=0;
		if ( resultList != null ) result = resultList.size();
		return result;
	}
	
	@Override
	public MlMatBestandHistBdePersStammJoinObject getRecord( int row ) {
		return resultList.get(row);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		MlMatBestandHistBdePersStammJoinObject joinObject = resultList.get(rowIndex);
		// Column numbers follow the order set in SnrMatLockHistoryTableColumnModel.
		switch (columnIndex) {
		case 0:
			return joinObject.getCreated();
		case 1:
			// The codes 301, 302, 114, 115, 170 and 175 each map to their own resource text; any
			// other code is returned as the raw number.
			if ( joinObject.getBewegart() == 301 ) 
				return ResourcePool.getInstance().getString(75320);
			else if ( joinObject.getBewegart() == 302 )
				return ResourcePool.getInstance().getString(75321);
			else if ( joinObject.getBewegart() == 114 )
				return ResourcePool.getInstance().getString(75322);
			else if ( joinObject.getBewegart() == 115 )
				return ResourcePool.getInstance().getString(75323);
			else if ( joinObject.getBewegart() == 170 )
				return ResourcePool.getInstance().getString(75324);
			else if ( joinObject.getBewegart() == 175 )
				return ResourcePool.getInstance().getString(75325);
			else
				return joinObject.getBewegart();
		case 2:
			// A negative code shows a fixed resource text, zero shows a blank, and a positive code
			// is passed to the marker as the code itself.
			if (joinObject.getTxtCode() < 0)
				return new MatBestandHistTxtCellMarker(ResourcePool.getInstance().getString(75327));
			else if (joinObject.getTxtCode() == 0)
				return new MatBestandHistTxtCellMarker(" ");
			else if (joinObject.getTxtCode() > 0)
				return new MatBestandHistTxtCellMarker(joinObject.getTxtCode());

		case 3:
			// First name, a space, then last name.
			return joinObject.getVorname() + " " + joinObject.getName();				
				
		}
		// Reached only for column numbers outside 0 to 3.
		return "";
	}
}
