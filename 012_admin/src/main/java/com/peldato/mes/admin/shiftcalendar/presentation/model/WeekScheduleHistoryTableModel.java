package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWeekScheduleHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Model class to display the history of week schedules in a tabular representation. <br>
 * This table model displays the name, active flag, description, created, changed, the changing user and the
 * change comment.
 */
public class WeekScheduleHistoryTableModel extends MesDefaultTableModel<BdeWeekScheduleHistDO> {

    /**
     * The default serial number.
     */
    private static final long serialVersionUID = 1565959889503783525L;

    /**
     * Creates a new instance of {@link WeekScheduleHistoryTableModel}.
     */
    public WeekScheduleHistoryTableModel() {
        super("WeekScheduleHistoryTableModel");
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overwritten to define the table columns to be represented.
     * </p>
     */
    @Override
    public void initColumns() {
    	// The counter starts at -1 and is incremented before each column, so column ids and
    	// indexes run from 0 to 6. They must stay in step with the cases in getValueAt.
    	int columnCounter = -1;
    	String columnID = "WeekScheduleHistoryTableModel_%d";
    	columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94966), columnCounter, 110);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94969), columnCounter, 110);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94967), columnCounter, 110);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 110);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 150);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 150);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 150);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overwritten to fill the table with a useful content.
     * </p>
     */
    @Override
    public Object getValueAt(BdeWeekScheduleHistDO value, int columnIndex) {
        switch (columnIndex) {
            // calendar name
            case 0:
                return value.getName();
            // active flag
            case 1:
                // getActive must not be null here, otherwise toString throws.
                return value.getActive().toString();
            // calendar description
            case 2:
                return value.getDescription();
            // created
            case 3:
                return value.getCreated();
            // changed
            case 4:
                return value.getChangeStamp();
            // user e.g. the changer
            case 5:
                // A cell marker is returned instead of plain text so the renderer can resolve the
                // changing user from the id.
                return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId());
            //change comment
            case 6:
                return value.getChangeComment();
            default:
                // Any unknown column shows an empty string.
                return "";
        }
    }

}
