/*
 * Turns one notification-group history record into table cells for a given column index, across
 * ten columns from group name through changing user. The class column returns a cell marker built
 * from the class id, and the user column returns a marker built from the application frame and the
 * user id.
 */
package com.peldato.mes.gui.basic.mde.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;

import java.awt.Color;

public class MdeStationGroupHistoryTableModel extends MesDefaultTableModel<BdeMdeNotificationGrpHistDO> {
    /**
     * serial version uid.
     */
    private static final long serialVersionUID = 1053699116062787225L;

    /**
     * default ctor.
     */
    public MdeStationGroupHistoryTableModel() {
        super("MdeStationGroupHistoryTableModel"); //$NON-NLS-1$
    }

    @Override
    public Object getValueAt(BdeMdeNotificationGrpHistDO value, int columnIndex) {
        // Indices outside 0 to 9 give an empty string, and a null level 4 also gives an empty
        // cell.
        switch (columnIndex) {
        case 0:
        	return value.getGrpName();
        case 1:
        	return value.getGrpDesc();
        case 2:
        	return value.getOriginator();
        case 3:
        	if(value.getLevel4() != null){
        		return value.getLevel4().toString();
        	}
        	return "";
        case 4:
        	return new MdeStationClassCellMarker(value.getNotificationClassId());
        case 5:
        	// java.awt.Color reads the stored int as packed RGB.
        	return new ColorValue(new Color(value.getColor()));
        case 6:
        	return value.getUsageMode();
        case 7:
        	return value.getChangeComment();
        case 8:
        	return value.getChangeStamp();
        case 9:
        	return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId());
        default:
        	return "";
        }
    }
}
