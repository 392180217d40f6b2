package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.StyledComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.gui.util.table.DurationCellEditor;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.view.SpinnerCellEditor;
import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeEventListCellRenderer;
import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeRenderer;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.shiftcalendar.TimeEventCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table model for displaying and manipulating week calendar intervals.
 */
public class WeekScheduleIntervalEditTableModel extends MesDefaultTableModel<BdeWeekScheduleIntervalDO> {

	/**
	 * The default serial number.
	 */
    private static final long serialVersionUID = 4908278431926788054L;

    /**
     * Table cell renderer to display durations given in minutes as hours plus minutes.
     */
    public static class DurationRenderer extends DefaultTableCellRenderer {

    	/**
    	 * The default serial number.
    	 */
        private static final long serialVersionUID = -3420152934371028328L;

        /**
         * {@inheritDoc}
         * <p>
         * Overwritten to format a given number as hours plus minutes.
         * </p>
         */
        @Override
        protected void setValue(Object value) {
            // Durations are whole minutes; for example 135 is shown as "02h:15min". Other values
            // fall back to the default rendering.
            if (value instanceof Integer) {
                Integer duration = (Integer) value;
                int hours = duration / 60;
                int minutes = duration % 60;
                setText(String.format("%02dh:%02dmin", hours, minutes));
            } else {
                super.setValue(value);
            }
        }
    }


    /**
     * The shift calendar controller.
     */
    private ShiftCalendarController controller;

    /**
     * Minimum date allowed when editing start dates of time interval.
     */
    private LocalDateTime minimumDate;

    /**
     * Creates a new instance of {@link WeekScheduleIntervalEditTableModel}.
     *
     * @param controller The shift calendar controller
     */
    public WeekScheduleIntervalEditTableModel(ShiftCalendarController controller) {
        super("WeekScheduleIntervalTableModel");
        this.controller = controller;
        initializeColumns();
    }

    /**
     * Initializes the table columns.
     */
    private void initializeColumns() {
        // get the time events for the further customization
        List<Value2StringPair<BdeTimeEventDO>> timeEventData = new LinkedList<>();
        try {
            Comparator<BdeTimeEventDO> byProductiveFlag =
                    (firstEvent, secondEvent) -> secondEvent.isProductive().compareTo(firstEvent.isProductive());
            Comparator<BdeTimeEventDO> byName =
                    (firstEvent, secondEvent) -> firstEvent.getName().compareTo(secondEvent.getName());
            List<BdeTimeEventDO> timeEventsForPlant = controller.getBdeTimeEvents(new TimeEventSearchObject(MesContext.instance().getWerkId()));
            timeEventsForPlant = timeEventsForPlant.stream().sorted(byProductiveFlag.thenComparing(byName)).collect(Collectors.toList());
            for (BdeTimeEventDO timeEvent : timeEventsForPlant) {
                Value2StringPair<BdeTimeEventDO> stringRepresentation = new Value2StringPair<>(timeEvent,
                        timeEvent.getName());
                timeEventData.add(stringRepresentation);
            }

        } catch (ItacMesException e) {
            // If loading fails, the error is reported and the combo box still opens with only the
            // no-selection entry.
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        // set first selection option
        timeEventData.add(0, SingleSelectionModel.NO_SELECTION);

        // find out the week start first and allow rescheduling starting with the very first week day with an hour of
        // buffer
        DayOfWeek firstDayOfWeek = controller.getFirstDayOfWeek();
        ZoneId systemDefaultZoneId = ZoneId.systemDefault();
        // Start times are anchored to the first occurrence of the week start on or after the epoch
        // in the local zone, minus one hour. This gives a fixed reference week that every edited
        // start time is mapped into.
        minimumDate = LocalDateTime.ofInstant(Instant.EPOCH, systemDefaultZoneId)
                .with(TemporalAdjusters.nextOrSame(firstDayOfWeek)).minusHours(1);

        // create the column renderer and editors
        String dateFormatterPattern = "HH:mm";
        JSpinner startSpinner = new JSpinner(new SpinnerDateModel());
        JSpinner.DateEditor startEditor = new JSpinner.DateEditor(startSpinner, "HH:mm");
        startSpinner.setEditor(startEditor);
        StyledComboBox comboBoxData = new StyledComboBox(timeEventData.toArray(new Value2StringPair[0]));
        comboBoxData.setRenderer((ListCellRenderer) new TimeEventListCellRenderer());
        comboBoxData.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        // The popup is the first accessible child of the combo box UI. Its list sits inside a
        // viewport inside a scroll pane, which receives the header label.
        ComboPopup popup = (ComboPopup) comboBoxData.getUI().getAccessibleChild(comboBoxData, 0);
        JScrollPane scroller = (JScrollPane) popup.getList().getParent().getParent();
        JLabel headerLabel = controller.createHeaderLabel(98267, Color.decode("#00325c"), true);
        scroller.setColumnHeaderView(headerLabel);

        DurationCellEditor durationCellEditor = new DurationCellEditor();
        // Every editor needs a double click, so a single click only selects the row.
        durationCellEditor.setClickCountToStart(2);
        SpinnerCellEditor startSpinnerCellEditor = new SpinnerCellEditor(startSpinner);
        startSpinnerCellEditor.setClickCountToStart(2);
        DefaultCellEditor timeEventEditor = new DefaultCellEditor(comboBoxData);
        timeEventEditor.setClickCountToStart(2);

        // create the table columns
        int columnCounter = -1;
        String columnID = "WeekScheduleIntervalTableModel_%d";
        columnCounter++;
        // Only columns 0, 1 and 3 get editors; these must match isCellEditable.
        addColumn(String.format(columnID, columnCounter), new ResourceString(94989), columnCounter, 110, new TimeRenderer("HH:mm"), startSpinnerCellEditor);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94992), columnCounter, 110, new DurationRenderer(), durationCellEditor);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94990), columnCounter, 110, new TimeRenderer("EEE HH:mm"));
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95577), columnCounter, 110, new EditableComboBoxCellRenderer(), timeEventEditor);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter, 110);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95576), columnCounter, 110);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overwritten to define which columns are editable.
     * </p>
     */
    @Override
    public boolean isCellEditable(BdeWeekScheduleIntervalDO object, int columnIndex) {
        // Only start (0), duration (1) and time event (3) can be edited; the end time and the
        // productive flag are derived values.
        return columnIndex < 2 || columnIndex == 3;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overwritten to perform standard changes to the model. The model values to be updated depend on which column
     * was edited.
     * </p>
     * @param value The new value assigned
     * @param row The row to be changed
     * @param columnIndex The column to be changed
     */
    @Override
    public void setValueAt(Object value, BdeWeekScheduleIntervalDO row, int columnIndex) {
        switch (columnIndex) {
            case 0:
                // A null start value is ignored, so the existing start is kept.
                if (value == null) {
                    break;
                }
                DayOfWeek dayOfWeekForWeekDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(row.getWeekDay());
                ZoneId systemDefaultZoneId = ZoneId.systemDefault();
                LocalDateTime startFrom = ((Date) value).toInstant().atZone(systemDefaultZoneId).toLocalDateTime();
                // Only the hour and minute of the edited value are used. The date is rebuilt as
                // the row's weekday in the reference week after minimumDate, with seconds and
                // nanos cleared.
                LocalDateTime adjustedStartFrom = minimumDate.with(TemporalAdjusters.nextOrSame(dayOfWeekForWeekDay))
                        .withHour(startFrom.getHour()).withMinute(startFrom.getMinute()).withSecond(0).withNano(0);
                row.setStartFrom(Date.from(adjustedStartFrom.atZone(systemDefaultZoneId).toInstant()));
                break;
            case 1:
                // The cast requires the duration editor to deliver an Integer.
                row.setDuration((Integer) value);
                break;
            case 3:
                Value2StringPair<BdeTimeEventDO> pair = (Value2StringPair<BdeTimeEventDO>) value;
                // Choosing the no-selection entry, or passing null, clears both the event object
                // and its id so they stay consistent.
                if (pair != null && pair.getValue() != null) {
                    row.setTimeEventDO(pair.getValue());
                    row.setTimeEventId(pair.getValue().getId());
                } else {
                    row.setTimeEventDO(null);
                    row.setTimeEventId(null);
                }
                break;
            default:
                break;
        }

        // after any change update the complete table
        fireTableDataChanged();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overwritten to display the time event names and the productive flag.
     * </p>
     */
    @Override
    public Object getValueAt(BdeWeekScheduleIntervalDO value, int columnIndex) {
        ZoneId systemDefaultZoneId = ZoneId.systemDefault();
        LocalDateTime start = value.getStartFrom().toInstant().atZone(systemDefaultZoneId).toLocalDateTime();
        // A missing duration is treated as 1 minute, both for the end time and for the value
        // shown.
        Integer durationInMinutes = value.getDuration() == null ? 1 : value.getDuration();
        // For example, a start of Mon 22:00 with 180 minutes gives an end of Tue 01:00, which is
        // why the end column renders with the weekday.
        LocalDateTime end = start.plus(durationInMinutes, ChronoUnit.MINUTES);
        BdeTimeEventDO timeEvent = value.getTimeEventDO();
        switch (columnIndex) {
            // starting date
            case 0:
                return value.getStartFrom();
            // duration
            case 1:
                return durationInMinutes;
            // ending date
            case 2:
                return Date.from(end.atZone(systemDefaultZoneId).toInstant());
            // time event name
            case 3:
                if (timeEvent != null) {
                    return value.getTimeEventDO().getName();
                }
                break;
            // productivity status
            case 4:
                if (timeEvent != null) {
                    return value.getTimeEventDO().isProductive();
                }
                break;
            // time event tooltip
            case 5:
                return new TimeEventCellMarker(timeEvent);
            default:
                break;
        }

        // Only edited columns without a value, such as column 3 with no time event, reach this
        // point; the others show a blank.
        if (isCellEditable(value, columnIndex)) {
        	// display a placeholder for editable cells instead of the default empty space
            return new ResourceMessage(73533, new Object[] { new ResourceString(72898) });
        }
        
        return " ";
    }

}
