/*
 * Table model listing parameter groups in five columns: name, description, owning user, creation
 * time and last stamp. initColumns registers the headers with ids "0" to "4", and getValueAt maps
 * the same indexes onto the group's getters. For any other index it returns the group object
 * itself.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class TPAParamGroupTableModel extends MesDefaultTableModel<GloTpaParamGroupDO> {
	
	private Component component;
	
	public TPAParamGroupTableModel(final Component aComponent) {
        super("TPAParamGroupTableModel");
        this.component = aComponent;
    }
	
	@Override
   public void initColumns() {
       super.initColumns();
       int i = 0;
       
       this.addColumn(String.valueOf(i), new ResourceString(58672), i++, 150);
       this.addColumn(String.valueOf(i), new ResourceString(68162), i++, 100);
       this.addColumn(String.valueOf(i), new ResourceString(80985), i++, 50);
       this.addColumn(String.valueOf(i), new ResourceString(57216), i++, 150);
       this.addColumn(String.valueOf(i), new ResourceString(56225), i++, 150);
   }

	@Override
	public Object getValueAt(GloTpaParamGroupDO object, int col) {
		switch(col) {
		    case 0: {
                return object.getName();
            }
		    case 1: {
                return object.getDesc();
            }
		    case 2: {
                // A new person marker is built on every call, carrying the component given to the
                // constructor together with the group's user id.
                return new PersonCellMarker(this.component, object.getUserId());
            }
		    case 3: {
                return object.getCreated();
            }
		    case 4: {
                return object.getStamp();
            }
		    default: {
                return object;
            }
		}
	}

}
