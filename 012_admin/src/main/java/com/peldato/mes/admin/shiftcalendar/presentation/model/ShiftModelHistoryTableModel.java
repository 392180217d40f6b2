/*
 * Table model listing shift model history records, one BdeShiftmodelHistDO per row in twelve
 * columns. initColumns registers the headers and widths in the order that the switch in getValueAt
 * reads them, so adding a column means renumbering both. The first nine columns use the same
 * headers and widths as ShiftModelTableModel; change stamp, person and change comment follow them.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeShiftmodelHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ShiftModelHistoryTableModel extends MesDefaultTableModel<BdeShiftmodelHistDO> {

    private static final long serialVersionUID = -7352255092956601702L;

    public ShiftModelHistoryTableModel() {
        super("ShiftModelHistoryTableModel");
    }

    @Override
    public void initColumns() {
        // COLUMN NAME
        int columnCounter = -1;
        // Each ID is this pattern filled with the column index, from ShiftModelHistoryTableModel_0
        // to _11; the counter starts at -1 and is raised before every addColumn.
        String columnID = "ShiftModelHistoryTableModel_%d";
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95182), columnCounter, 100);

        // COLUMN ACTIVE
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(94969), columnCounter, 125);

        // COLUMN DISPLAY_NAME
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95183), columnCounter, 125);

        // COLUMN INFO_1
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95177), columnCounter, 100);

        // COLUMN INFO_2
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95178), columnCounter, 100);

        // COLUMN INFO_3
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95179), columnCounter, 100);

        // COLUMN INFO_4
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95180), columnCounter, 100);

        // COLUMN INFO_5
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(95181), columnCounter, 100);

        // COLUMN HISTORICAL_DATE
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 100);

        // COLUMN CHANGE_STAMP
        columnCounter += 1;
        // The change stamp column is the widest, at 150.
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 150);

        // COLUMN HISTORICAL_PERSON
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 100);

        // COLUMN CHANGE_COMMENT
        columnCounter += 1;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 100);

    }

    // Col 0 NAME, Col 1 ACTIVE, Col 2 DISPLAY_NAME, Col 3 INFO_1, Col 4
    // INFO_2,
    // Col 5 INFO_3, Col 6 INFO_4, Col 7 INFO_5, Col 8 HISTORICAL_DATE, Col 9
    // CHANGE_STAMP, Col 10 HISTORICAL_PERSON, Col 11 CHANGE_COMMENT
    @Override
    public Object getValueAt(BdeShiftmodelHistDO value, int columnIndex) {

        switch (columnIndex) {
        case 0:
            return value.getName();
        case 1:
            // Requires a non-null active value, because its string form is taken directly.
            return value.getActive().toString();
        case 2:
            return value.getDescription();
        case 3:
            return value.getInfo1();
        case 4:
            return value.getInfo2();
        case 5:
            return value.getInfo3();
        case 6:
            return value.getInfo4();
        case 7:
            return value.getInfo5();
        case 8:
            // The historical date column reads the record's created value.
            return value.getCreated();
        case 9:
            return value.getChangeStamp();
        case 10:
            // Builds a PersonCellMarker from the application frame and the user ID as a long;
            // getUserId must not return null, because longValue is called on it.
            return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
        case 11:
            return value.getChangeComment();
        default:
            // Unknown indexes give an empty string, whereas ShiftDataTableModel returns a single
            // space.
            return "";
        }
    }

}
