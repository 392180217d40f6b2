/*
 * Supplies the columns and cell values of a table whose rows are shift-model history entries. The
 * constructor registers seven columns, and getValueAt maps each column index to one getter of the
 * row entity, so the order of the addColumn calls must match the case numbers in the switch. Cells
 * with no value show "-".
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * A TableModel for the History WorkTimeShiftModels.
 *
 */
public class WorkTimeShiftModelHistoryTableModel extends MesDefaultTableModel<BdeWrktimemodelShiftmodelHistDO> {
    private static final long serialVersionUID = -1038623593404971779L;

    /**
     * Constructor.
     */
    public WorkTimeShiftModelHistoryTableModel() {
        super("WorkTimeShiftModelHistoryTableModel");
        this.initializeColumns();
    }

    public void initializeColumns() {
        // Starts at -1 so that each pre-increment yields model indexes 0 to 6, which are both the
        // suffix of the column id (for example "WorkTimeShiftModelHistoryTableModel_0") and the
        // case number read in getValueAt.
        int columnCounter = -1;
        String columnID = "WorkTimeShiftModelHistoryTableModel_%d";
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(95182), columnCounter, 100); // "Schichtmodell"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(95286), columnCounter, 150); // "gültig ab"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(95288), columnCounter, 150); // "gültig bis"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(95287), columnCounter, 100); // "Startschicht"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 150); // "Änderung am"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(69986), columnCounter, 150); // "von der Person"
        this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(75515), columnCounter, 150); // "mit Kommentar"
    }

    @Override
    public Object getValueAt(BdeWrktimemodelShiftmodelHistDO value, int columnIndex) {
        switch (columnIndex) {
            case 0: // Schichtmodell
                // Expects every history row to carry a shift model; its name is shown, not the
                // entity.
                return value.getShiftmodelDO().getName();
            case 1: // gültig ab
                return value.getStartDate();
            case 2: // gültig bis
                return value.getValidUntil();
            case 3: // Startschicht
                // A missing start shift index falls through to the "-" placeholder at the end, as
                // does any column index outside 0 to 6.
                if (value.getStartShiftIndex() != null) {
                    final Integer startIndex = value.getStartShiftIndex();
                    return startIndex;
                }
                break;
            case 4: // Änderung am
                return value.getChangeStamp();
            case 5: // von der Person
                // Builds a person cell from the application frame and the row's user id;
                // longValue() needs a non-null user id.
                return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
            case 6: // mit Kommentar
                return value.getChangeComment();
        }
        return "-";
    }
}
