package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeRenderer;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/**
 * This Model represents a tree table panel component containing specific nodes with show type (weekdays) and leaf nodes
 * with show type (interval)
 *
 */
public class WeekScheduleIntervalTreeTableModel
        extends MesDefaultTreeTableModel<BdeWeekScheduleIntervalDO, BdeWeekScheduleIntervalDO> {

    private static final long serialVersionUID = -6642247357386540751L;

    public WeekScheduleIntervalTreeTableModel() {
        super("WeekScheduleIntervalTreeTableModel");
    }

    public void initColumns() {
        int columnCounter = -1;
        final String columnID = "WeekScheduleIntervalTreeTableModel_%d";

        final ResourceString emptyColumTitleString = new ResourceString();
        emptyColumTitleString.setResourceString("");

        // Column ids are numbered 0 to 4 in order and must match the column indexes handled in
        // getValueAt.
        columnCounter++;
        // The first column is always the tree column (tree handle column), without a column title entry.
        addColumn(String.format(columnID, columnCounter), emptyColumTitleString, columnCounter, 150);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94989), columnCounter,
                150, new TimeRenderer());

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94990), columnCounter, 150,
                new TimeRenderer("E HH:mm"));

        columnCounter++;
        // The duration cell value is an Integer number of minutes.
        addColumn(String.format(columnID, columnCounter), new ResourceString(94992), columnCounter, 150,
            new WeekScheduleIntervalEditTableModel.DurationRenderer());

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter,
                125);

    }

    /**
     * Returns the value for a given {@link BdeWeekScheduleIntervalDO} in the given column.
     * 
     * @param value
     *            Reference of a {@link BdeWeekScheduleIntervalDO}
     * @param columnIndex
     *            Referenced column index
     */
    @Override
    public Object getValueAt(final BdeWeekScheduleIntervalDO value, int columnIndex) {

        final LocalDateTime start = value.getStartFrom().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        // A missing duration is shown as 1 minute; for example, a start of 08:00 with no duration
        // gives an end of 08:01.
        final Integer durationInMinutes = value.getDuration() == null ? 1 : value.getDuration().intValue();
        // The end is computed in the system default zone, so the displayed end follows local
        // wall-clock time, not UTC.
        final LocalDateTime end = start.plus(durationInMinutes, ChronoUnit.MINUTES);

        final BdeTimeEventDO timeEvent = value.getTimeEventDO();

        switch (columnIndex) {
        case 0: // for tree column
            return " ";
        case 1: // startUTC Date
            return value.getStartFrom();
        case 2: // end
            return end;
        case 3: // duration
            return durationInMinutes;
        // Without a time event this case falls through to default and the cell shows "-".
        case 4: // productive
            if (timeEvent != null) {
                return value.getTimeEventDO().isProductive();
            }
        default:
            break;
        }

        return "-";
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        final Object value = getValue(rowIndex);
        // all week days return a string together with a null object as any time event on root node level
        if (value instanceof WeekScheduleIntervalTreeWrapper) {
            return getValueAt(((WeekScheduleIntervalTreeWrapper) value).getWeekScheduleInterval(), columnIndex);
        } else {
            return " ";
        }
    }

}
