/*
 * Shows AmsObserverDO rows in nine columns: name, type, class name, description, version number,
 * version stamp, created, stamp and user. initMyColumns fixes the column order by position, and
 * getValueAt returns the field for each index, so adding or moving a column means changing both
 * together. Any other index returns the row object itself.
 */
package com.peldato.mes.ams2.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ObserverTableModel extends MesDefaultTableModel<AmsObserverDO>{
	
	private static final long serialVersionUID = 8554992533079568583L;

	public ObserverTableModel(){
		super(ObserverTableModel.class.getSimpleName());
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		
		int i = 0;
		// set columns
		addColumn("ObserverTableModel" + i, new ResourceString(92453), i++, 100);
		addColumn("ObserverTableModel" + i, new ResourceString(92452), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(92457), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(68162), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(92455), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(92456), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(75361), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(56225), i++, 150);
		addColumn("ObserverTableModel" + i, new ResourceString(57862), i++, 150);
	}
	
	@Override
	public Object getValueAt(AmsObserverDO object, int col) {
		switch(col){
		case 0:
			return object.getName();
		case 1:
			return object.getType();
		case 2:
			// For a class name such as com.example.Foo, only Foo is displayed and the full name
			// becomes the tooltip; without a dot the raw name is returned.
			int pos = object.getClassName().lastIndexOf(".");
			if(pos < 0){
				return object.getClassName();
			}
			String v = object.getClassName().substring(pos + 1, object.getClassName().length());
			ColorValue cv = new ColorValue();
			cv.setToolTip(object.getClassName());
			cv.setValue(v);
			return cv;
		case 3:
			return object.getDescription();
		case 4:
			return object.getVersionNumber();
		case 5:
			return object.getVersionStamp();
		case 6:
			return object.getCreated();
		case 7:
			return object.getStamp();
		case 8:
			// Passes the application frame and the unboxed user id to PersonCellMarker; the id
			// must not be null.
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
		default:
			return object;
		}
	}
}
