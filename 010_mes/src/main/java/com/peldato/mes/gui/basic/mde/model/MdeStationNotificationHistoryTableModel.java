/*
 * Turns one notification history record into cells for thirteen columns, indices 0 to 12, and any
 * other index gives an empty string. Nullable fields become empty cells. The group column returns
 * a marker built from the group id and MDE type. Columns 10 and 11 show data from related objects
 * held on the record.
 */
package com.peldato.mes.gui.basic.mde.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;

import java.awt.Color;

public class MdeStationNotificationHistoryTableModel extends MesDefaultTableModel<BdeMdeNotificationHistDO> {

    /**
     * serial version uid.
     */
    private static final long serialVersionUID = 1339163213948630083L;

    /**
     * default ctor.
     */
    public MdeStationNotificationHistoryTableModel() {
        super("MdeStationNotificationHistoryTableModel"); //$NON-NLS-1$
    }

    @Override
    public Object getValueAt(BdeMdeNotificationHistDO value, int columnIndex) {
        switch (columnIndex) {
        case 0:
        	return value.getNotificationCode();
        case 1:
        	return value.getNotificationName();
        case 2:
        	return value.getNotificationDesc();
        case 3:
        	if(value.getNotificationType() != null){
        		return value.getNotificationType().toString();
        	}
        	return "";
        case 4:
        	// Like the type column, a null enabled state yields an empty cell.
        	if(value.getEnabledState() != null){
        		return value.getEnabledState().toString();
        	}
        	return "";
        case 5:
        	return new MdeStationGroupCellMarker(value.getNotificationGrpId(), value.getMdeType());
        case 6:
        	return new ColorValue(new Color(value.getColor()));
        case 7:
        	return value.getChangeComment();
        case 8:
        	return value.getChangeStamp();
        case 9:
        	return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId());
        case 10:
        	// The cell is empty unless both the id and its object are present; values A from
        	// getLaKaNr() and B from getLaKaBez(true) show as A - B.
        	if(value.getLohnartId() != null && value.getLohnArtDO() != null){
        		return value.getLohnArtDO().getLaKaNr() + " - " + value.getLohnArtDO().getLaKaBez(true);
        	}
        	return "";
        case 11:
        	// Same rule as the previous column: a time event id without its object leaves the cell
        	// empty.
        	if(value.getTimeEventId() != null && value.getTimeEventDO() != null){
        		return value.getTimeEventDO().getName();
        	}
        	return "";
        case 12:
        	if(value.getTimeEventExpectedDuration() != null){
        		// This value is returned as its own object rather than a string, so this column
        		// mixes that type with empty strings for missing values.
        		return value.getTimeEventExpectedDuration();
        	}
        	return "";
        default:
        	return "";
        }
    }
}
