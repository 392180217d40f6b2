/*
 * Turns one notification-class history record into table cells: getValueAt, overriding the base
 * table model's per-row accessor, returns the value for a record and a column index, across eight
 * columns from class name through changing user.
 */
package com.peldato.mes.gui.basic.mde.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;

import java.awt.Color;

public class MdeStationClassHistoryTableModel extends MesDefaultTableModel<BdeMdeNotificationClassHistDO> {

    /**
     * serial version uid.
     */
    private static final long serialVersionUID = 7197255525793191606L;

    /**
     * default ctor.
     */
    public MdeStationClassHistoryTableModel() {
        super("MdeStationClassHistoryTableModel"); //$NON-NLS-1$
    }

    @Override
    public Object getValueAt(BdeMdeNotificationClassHistDO value, int columnIndex) {
        // Indices outside 0 to 7 fall to the default and give an empty string rather than an
        // error.
        switch (columnIndex) {
        case 0:
        	return value.getClassName();
        case 1:
        	return value.getClassDesc();
        case 2:
        	return value.getOriginator();
        case 3:
        	// A null level 4 gives an empty cell instead of the text null.
        	if(value.getLevel4() != null){
        		return value.getLevel4().toString();
        	}
        	return "";
        case 4:
        	// java.awt.Color reads the stored int as packed RGB, so 0x00FF00 gives green; the
        	// colour is then wrapped in a ColorValue.
        	return new ColorValue(new Color(value.getColor()));
        case 5:
        	return value.getChangeComment();
        case 6:
        	return value.getChangeStamp();
        case 7:
        	return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId());
        default:
        	return "";
        }
    }
}
