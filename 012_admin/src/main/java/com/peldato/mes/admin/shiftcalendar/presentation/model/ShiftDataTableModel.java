/*
 * Table model that shows one ShiftData per row in eleven columns: initColumns registers each
 * header and width, and getValueAt maps a column index to a row field. The order of the addColumn
 * calls fixes the indexes that the switch in getValueAt relies on, so inserting or moving a column
 * means changing both together.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.basic.shiftcalendar.TimeEventCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ShiftDataTableModel extends MesDefaultTableModel<ShiftData> {

    private static final long serialVersionUID = 7459725029864572201L;

    public ShiftDataTableModel() {
        super("ShiftDataTableModel");
    }

    @Override
    public void initColumns() {
        // COLUMN SHIFTDATASOURCE_TYPE
        int columnCounter = -1;
        // Column IDs come from this pattern and the running counter, giving ShiftDataTableModel_0
        // through ShiftDataTableModel_10; the counter starts at -1 so the first increment yields
        // index 0, and that same value is passed as the model index.
        String columnID = "ShiftDataTableModel_%d";
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95613), columnCounter, 110);

        // COLUMN NAME_SOURCE_ENTITY
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(98823), columnCounter, 110);

        // COLUMN SHIFT_START
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95607), columnCounter, 110);

        // COLUMN SHIFT_END
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95608), columnCounter, 110);

        // COLUMN WEEKDAY
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95611), columnCounter, 110);

        // COLUMN TIMEEVENT_NAME
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95614), columnCounter, 110);

        // COLUMN PRODUCTIVE
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95615), columnCounter, 110);

        // COLUMN COLOR
        columnCounter += 1;
        // The colour column is narrower at 100; the other columns here use 110, except the shift
        // model description at 125.
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95616), columnCounter, 100);

        // COLUMN SHIFT_MODEL_NAME
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95617), columnCounter, 110);

        // COLUMN SHIFT_MODEL_DESCRIPTION
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95618), columnCounter, 125);

        // COLUMN WEEK_SCHEDULE_NAME
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95619), columnCounter, 110);

    }

    @Override
    public Object getValueAt(ShiftData value, int columnIndex) {

        switch (columnIndex) {
        case 0:
            // Column 0 starts from the text of the entity type, or from an empty string when there
            // is none.
            StringBuilder res = new StringBuilder((value.getEntityTypeSource() != null) ? value.getEntityTypeSource().toString() : "");
            // A separator and resource string 95757 are appended only when the data source is set
            // and is not SHIFTMODEL; with source SHIFTMODEL or null, only the type text is shown.
            if (value.getShiftDataSource() != null && !value.getShiftDataSource().equals(ShiftData.ShiftDataSource.SHIFTMODEL)) {
                res.append(" - ");
                res.append(resPool.getString(95757));
            }
            return res.toString();
        case 1:
            return value.getEntitySourceName();
        case 2:
            return value.getShiftStart();
        case 3:
            return value.getShiftEnd();
        case 4:
            return value.getWeekday();
        case 5:
            return value.getTimeEventName();
        case 6:
            return value.isProductive();
        case 7:
            // Returns a TimeEventCellMarker built from the time event ID rather than a plain
            // value.
            return new TimeEventCellMarker(value.getTimeEventID());
        case 8:
            return value.getShiftModelName();
        case 9:
            return value.getShiftModelDescription();
        case 10:
            return value.getWeekScheduleName();
        default:
            // Any index outside 0 to 10 yields a single space.
            return " ";
        }
    }

}
