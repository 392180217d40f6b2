/*
 * Table model that shows history records of app definitions, one BdeAppDefinitionHistDO per row,
 * in eleven columns. The first eight columns match AuthenticationTableModel. They are followed by
 * the changing person, the change stamp and the change comment. initColumns fixes the column
 * order, and getValueAt maps each index to one field, so the two must be changed together.
 */
package com.peldato.mes.admin.authentication.presentation.model;

import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AuthenticationHistTableModel extends MesDefaultTableModel<BdeAppDefinitionHistDO> {
    private static final long serialVersionUID = 5417298923446979541L;

    public AuthenticationHistTableModel() {
        super("AuthenticationHistTableModel");
    }

    @Override
    public void initColumns() {
        // The superclass setup runs first, then the columns are added.
        super.initColumns();

        // i + "" is evaluated before i++, so each column's id string equals its index: the first
        // call passes "0" and 0, and i becomes 1.
        int i = 0;
        // Labels come from ResourceString keys. Column 9 reuses the key of the stamp column in
        // AuthenticationTableModel, here for the change stamp.
        addColumn(i + "", new ResourceString(84561), i++, 150);
        addColumn(i + "", new ResourceString(56898), i++, 150);
        addColumn(i + "", new ResourceString(74420), i++, 200);
        addColumn(i + "", new ResourceString(84562), i++, 80);
        addColumn(i + "", new ResourceString(84563), i++, 120);
        addColumn(i + "", new ResourceString(84564), i++, 80);
        addColumn(i + "", new ResourceString(57216), i++, 120);
        addColumn(i + "", new ResourceString(84565), i++, 80);
        addColumn(i + "", new ResourceString(57862), i++, 80);
        addColumn(i + "", new ResourceString(56225), i++, 120);
        addColumn(i + "", new ResourceString(75515), i++, 120); 
    }

    @Override
    public Object getValueAt(BdeAppDefinitionHistDO value, int columnIndex) {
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
            		// Person ids are wrapped in PersonCellMarker instead of being returned as raw
            		// ids; columns 7 and 8 do the same.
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
            case 8: //CHANGE_USERID
            	if (value.getChangeUserId() != null){
            		return new PersonCellMarker(value.getChangeUserId());
            	} else {
            		return "";
            	}
            case 9: //CHANGE_STAMP
            	if (value.getChangeStamp() != null){
            		return value.getChangeStamp();
            	} else {
            		return "";
            	}
            case 10: //CHANGE_COMMENT
            	if (value.getChangeComment() != null){
            		return value.getChangeComment();
            	} else {
            		return "";
            	}
            // Any index outside 0 to 10 yields an empty string rather than an exception.
            default:
                return "";
        }
    }
}
