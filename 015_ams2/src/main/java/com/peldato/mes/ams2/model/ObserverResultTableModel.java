/*
 * Lists AmsObserverResultDO rows in two columns, the name and the type. Column keys carry the
 * column index as a suffix, and getValueAt must follow the same order as initMyColumns.
 */
package com.peldato.mes.ams2.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.ams.domain.entity.AmsObserverResultDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ObserverResultTableModel extends MesDefaultTableModel<AmsObserverResultDO>{
	
	private static final long serialVersionUID = 8554992533079568583L;

	public ObserverResultTableModel(){
		super(ObserverResultTableModel.class.getSimpleName());
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		
		int i = 0;
		// set columns
		addColumn("ObserverResultTableModel" + i, new ResourceString(92460), i++, 165);
		addColumn("ObserverResultTableModel" + i, new ResourceString(92461), i++, 165);
	}
	
	@Override
	public Object getValueAt(AmsObserverResultDO object, int col) {
		switch(col){
		case 0:
			return object.getName();
		case 1:
			// A dotted type is cut to its last segment, with the full type kept as the tooltip; a
			// type without a dot is shown as is.
			int pos = object.getType().lastIndexOf(".");
			if(pos < 0){
				return object.getType();
			}
			String v = object.getType().substring(pos + 1, object.getType().length());
			ColorValue cv = new ColorValue();
			cv.setToolTip(object.getType());
			cv.setValue(v);
			return cv;
		default:
			return object;
		}
	}
}
