/*
 * Table model for shift models, one BdeShiftmodelDO per row in nine columns, whose headers and
 * widths match the first nine columns of the history table. initColumns and the switch in
 * getValueAt share the column order, so they must be kept in step.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ShiftModelTableModel extends MesDefaultTableModel<BdeShiftmodelDO> {

    private static final long serialVersionUID = 4597046221880913248L;

    public ShiftModelTableModel() {
        super("ShiftModelTableModel");
    }

    @Override
    public void initColumns() {
        // COLUMN NAME
        int columnCounter = -1;
        // IDs run from ShiftModelTableModel_0 to _8, taken from the counter after each increment
        // from its start at -1.
        String columnID = "ShiftModelTableModel_%d";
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

    }

    // Col 0 NAME, Col 1 ACTIVE, Col 2 DISPLAY_NAME, Col 3 INFO_1, Col 4
    // INFO_2,
    // Col 5 INFO_3, Col 6 INFO_4, Col 7 INFO_5, Col 8 HISTORICAL_DATE
    @Override
    public Object getValueAt(BdeShiftmodelDO value, int columnIndex) {

        switch (columnIndex) {
        case 0:
            return value.getName();
        case 1:
            // Requires a non-null active value, because its string form is taken directly.
            return value.getActive().toString();
        case 2:
            // Unlike the history table, the description is passed as a method reference bound to
            // this row, so it is read whenever I18nText calls it rather than at this point.
            return new I18nText(value::getDescription);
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
            // The historical date column shows the created value.
            return value.getCreated();
        default:
            // Indexes above 8 give an empty string.
            return "";
        }
    }

}
