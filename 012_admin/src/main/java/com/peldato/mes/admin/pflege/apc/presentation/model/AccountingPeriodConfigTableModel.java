/*
 * Describes the eight columns of a table listing accounting period configurations, and maps each
 * row object to the value shown in each column.
 */
package com.peldato.mes.admin.pflege.apc.presentation.model;

import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class AccountingPeriodConfigTableModel extends MesDefaultTableModel<BdeAccountingPeriodConfigDO>
        implements Resources {
    protected static final String name = "AccountingPeriodConfigTableModel";

    public AccountingPeriodConfigTableModel() {
        super(name);
    }

    public void initColumns() {
        super.initColumns();
        // Column indexes are given in call order starting at 0, so this order must match the case
        // numbers in getValueAt. Each key is prefixed with the table name, and the last argument
        // is the column width.
        int i = 0;
        addColumn(name + "period", new ResourceString(96474), i++, 100);
        addColumn(name + "validFrom", new ResourceString(57029), i++, 100);
        addColumn(name + "validTo", new ResourceString(56739), i++, 100);
        addColumn(name + "waitingTime", new ResourceString(96475), i++, 200);
        addColumn(name + "firstDayOfWeek", new ResourceString(96476), i++, 200);
        addColumn(name + "created", new ResourceString(75361), i++, 150);
        addColumn(name + "stamp", new ResourceString(56225), i++, 150);
        addColumn(name + "user", new ResourceString(80985), i++, 150);
    }

    public Object getValueAt(BdeAccountingPeriodConfigDO object, int col) {
        switch (col) {
            case 0:
                return object.getPeriod().toString();
            case 1:
                return object.getValidFrom();
            case 2:
                return object.getValidTo();
            case 3:
                return object.getWaitingPeriod();
            case 4:
                // The first day of week only matters for weekly periods, so for any other period,
                // or when none is set, the cell shows an empty string.
                if ((object.getFirstDayOfWeek() != null) && (object.getPeriod().equals(BdeAccountingPeriodConfigDO.PERIOD.WEEK))) {
                    return object.getFirstDayOfWeek().toString();
                }
                return "";
            case 5:
                return object.getCreated();
            case 6:
                return object.getStamp();
            case 7:
                // The user column holds a marker built from the user id and the application frame,
                // not the raw id.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
            // An unknown column index returns the row object itself.
            default:
                return object;
        }
    }
}
