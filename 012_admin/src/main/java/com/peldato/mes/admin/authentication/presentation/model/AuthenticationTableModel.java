/*
 * Table model that shows current app definitions, one BdeAppDefinitionDO per row, in nine columns:
 * key, description, comment, lock flag, lock date, locking person, creation, person and stamp.
 * initColumns fixes the column order, and getValueAt returns the field for each index. Adding or
 * moving a column means changing both, and the history model too if the shared first eight columns
 * change.
 */
package com.peldato.mes.admin.authentication.presentation.model;

import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AuthenticationTableModel extends MesDefaultTableModel<BdeAppDefinitionDO> {
    private static final long serialVersionUID = 6316698338280701514L;

    public AuthenticationTableModel() {
        super("AuthenticationTableModel");
    }

    @Override
    public void initColumns() {
        // The superclass setup runs before the columns are added.
        super.initColumns();

        // i + "" is read before i++ runs, so each column id string equals its index, from "0" with
        // index 0 up to "8" with index 8.
        int i = 0;
        addColumn(i + "", new ResourceString(84561), i++, 150);
        addColumn(i + "", new ResourceString(56898), i++, 150);
        addColumn(i + "", new ResourceString(74420), i++, 200);
        addColumn(i + "", new ResourceString(84562), i++, 80);
        addColumn(i + "", new ResourceString(84563), i++, 120);
        addColumn(i + "", new ResourceString(84564), i++, 80);
        addColumn(i + "", new ResourceString(57216), i++, 120);
        addColumn(i + "", new ResourceString(84565), i++, 80);
        addColumn(i + "", new ResourceString(56225), i++, 120);
    }

    @Override
    public Object getValueAt(BdeAppDefinitionDO value, int columnIndex) {
        switch (columnIndex) {
            case 0: // APPKEY
                if (value.getAppKey() != null) {
                    return value.getAppKey();
                } else {
                    return "";
                }
            case 1: // APPDESC
                if (value.getAppDesc() != null) {
                    return value.getAppDesc();
                } else {
                    return "";
                }
            case 2: // APPCOMMENT
            	if (value.getAppComment() != null){
            		return value.getAppComment();
            	} else {
            		return "";
            	}
            case 3: //ISLOCKED
            	if (value.isIsLocked() != null){
            		return value.isIsLocked();
            	} else {
            		return "";
            	}
            case 4: // LOCKDATE
            	if (value.getLockDate() != null){
            		return value.getLockDate();
            	} else {
            		return "";
            	}
            case 5: // LOCKUSERID
            	if (value.getLockUserId() != null) {
            		// Person ids are wrapped in PersonCellMarker rather than returned as raw ids,
            		// as in column 7.
            		return new PersonCellMarker(value.getLockUserId());
            	} else {
            		return "";            		
            	}
            case 6: // CREATED
            	if (value.getCreated() != null){
            		return value.getCreated();
            	} else {
            		return "";
            	}
            case 7: //USERID
            	if (value.getUserId() != null){
            		return new PersonCellMarker(value.getUserId());
            	} else {
            		return "";
            	}
            case 8: //STAMP
            	if (value.getStamp() != null){
            		return value.getStamp();
            	} else {
            		return "";
            	}
            // Indexes outside 0 to 8 yield an empty string rather than an exception.
            default:
                return "";
        }
    }
}
