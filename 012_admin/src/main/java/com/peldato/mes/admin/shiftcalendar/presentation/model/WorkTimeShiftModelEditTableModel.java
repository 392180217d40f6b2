package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.StyledComboBox;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.gui.table.GuiTableSorter;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeRenderer;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Represents a sub-table used for displaying and editing the assignments of a {@link BdeWorktimemodelDO} to a
 * {@link BdeShiftmodelDO}.
 */
public class WorkTimeShiftModelEditTableModel extends MesDefaultTableModel<BdeWrktimemodelShiftmodelDO> {

    private static final long serialVersionUID = -3440844500190690220L;

    private ShiftCalendarController controller;
    private DefaultCellEditor shiftModelEditor;

    /**
     * Create a new instance and load the required data.
     * 
     * @param controller
     *            The {@link ShiftCalendarController}
     */
    public WorkTimeShiftModelEditTableModel(final ShiftCalendarController controller) {
        super("WorkTimeShiftModelEditTableModel");
        this.controller = controller;
        initializeColumns();
    }

    /**
     * Called after the options for the shift models in the {@link #shiftModelEditor} changed. Builds the list of
     * available options from a fresh list of all {@link BdeShiftmodelDO} objects from the controller and inserts these
     * to the shift model combobox.
     */
    public void reloadSelectableData() {

        final Component c = shiftModelEditor.getComponent();
        if (c instanceof JComboBox) {
            ((JComboBox) c).removeAllItems();

            // Passes true to the controller, unlike the initial load in loadShiftModelData.
            final List<Value2StringPair<BdeShiftmodelDO>> shiftModelData =
                    constructShiftModelSelectionOptions(controller.getShiftModels(true).values());
            // The "no selection" option always comes first, ahead of the shift models.
            shiftModelData.add(0, SingleSelectionModel.NO_SELECTION);

            for (final Value2StringPair selection : shiftModelData) {
                ((JComboBox) c).addItem(selection);
            }
        }
    }

    /**
     * Initializes the columns of this table model.
     */
    private void initializeColumns() {

        final List<Value2StringPair<BdeShiftmodelDO>> shiftModelData = loadShiftModelData();

        final StyledComboBox shiftModels = new StyledComboBox(shiftModelData.toArray(new Value2StringPair[] {}));
        shiftModels.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        shiftModelEditor = new DefaultCellEditor(shiftModels);
        // Editors in this table start on a double click, so a single click only selects the row.
        shiftModelEditor.setClickCountToStart(2);

        // For now, the editor has no data, as the options are loaded for the shift model of the edited row.
        final StyledComboBox weekSchedules = new StyledComboBox(new Value2StringPair[] {});
        weekSchedules.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

        final DefaultCellEditor weekScheduleEditor = new DefaultCellEditor(weekSchedules) {

            private static final long serialVersionUID = -5112351051064171222L;

            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                    int column) {
                final Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
                if (c instanceof JComboBox) {
                    final JComboBox comboBox = (JComboBox) c;
                    comboBox.removeAllItems();

                    // The row index is the shown row, resolved through the sorter; the table
                    // model must be a GuiTableSorter.
                    final BdeWrktimemodelShiftmodelDO assignmentToEdit =
                            (BdeWrktimemodelShiftmodelDO) ((GuiTableSorter) table.getModel()).getValue(row);
                    // A shift model not known to the controller falls back to an empty one, so the
                    // combo box gets no schedule options.
                    final BdeShiftmodelDO shiftModel = controller.getShiftModels().getOrDefault(assignmentToEdit.getShiftmodelId(),
                            new BdeShiftmodelDO());
                    // "No selection" is offered only when there is a real choice; with exactly one
                    // week schedule that one is the only option.
                    if (shiftModel.getShiftmodelWeekScheduleDOs().size() > 1) {
                        comboBox.addItem(SingleSelectionModel.NO_SELECTION);
                    }
                    // Options are listed by index ascending and labelled as "index - schedule
                    // name", for example "2 - Night".
                    shiftModel.getShiftmodelWeekScheduleDOs().stream()
                            .sorted((firstElement, secondElement) -> firstElement.getIndex()
                                    .compareTo(secondElement.getIndex()))
                            .map(element -> new Value2StringPair(element,
                                    String.format("%d - %s", element.getIndex(),
                                            element.getWeekScheduleDO().getName())))
                            .forEach(pair -> comboBox.addItem(pair));
                }
                return c;
            }

        };
        weekScheduleEditor.setClickCountToStart(2);

        // column data
        int columnCounter = -1;
        final String columnID = "WorkTimeShiftModelEditTableModel_%d";

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56986),
                columnCounter, 100);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95182),
                columnCounter, 100, new EditableComboBoxCellRenderer(), shiftModelEditor);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95286),
                columnCounter, 150, new TimeRenderer(resPool.getString(54794)),
                (new DateCellEditor()).setClickCountToStart(2));

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95288),
                columnCounter, 150, new TimeRenderer(resPool.getString(54794)),
                (new DateCellEditor()).setClickCountToStart(2));

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(95287),
                columnCounter, 100, new EditableComboBoxCellRenderer(), weekScheduleEditor);
    }

    @Override
    public boolean isCellEditable(BdeWrktimemodelShiftmodelDO object, int columnIndex) {
        // Column 0 shows the shift model's active state and is read-only.
        if (columnIndex == 0) {
            // active should be never editable
            return false;
        } else if (object.getShiftmodelDO() != null) {
            // For a migrated shift model only the valid-from and valid-until columns stay
            // editable.
            if (object.getShiftmodelDO().getActive().equals(BdeShiftmodelDO.ACTIVE.MIGRATED)) {
                if (columnIndex == 2 || columnIndex == 3) {
                    // migrated shift model dos must not be changed (except valid from/to)
                    return true;
                }
                return false;
            }
        }

        return true;
    }

    @Override
    public void setValueAt(Object value, BdeWrktimemodelShiftmodelDO row, int columnIndex) {
        boolean dataChanged = false;
        switch (columnIndex) {
        case 1:
            @SuppressWarnings("unchecked")
            final Value2StringPair<BdeShiftmodelDO> shiftModelPair = (Value2StringPair<BdeShiftmodelDO>) value;
            if (shiftModelPair != null && shiftModelPair.getValue() != null) {
                final BdeShiftmodelDO selectedShiftModel = shiftModelPair.getValue();
                // Equality decides whether the start index is reset, so reselecting the same shift
                // model keeps the chosen index.
                dataChanged = row.getShiftmodelDO() == null || !row.getShiftmodelDO().equals(selectedShiftModel);

                row.setShiftmodelId(selectedShiftModel.getId());
                row.setShiftmodelDO(selectedShiftModel);

                // In the case that shift model is changed, the week schedule index value must be also updated or cleared
                if (dataChanged) {
                    Integer newStartShiftIndex = null;
                    // With exactly one week schedule its index is preselected; otherwise the index
                    // is cleared and must be chosen again.
                    if (!selectedShiftModel.getShiftmodelWeekScheduleDOs().isEmpty()
                            && selectedShiftModel.getShiftmodelWeekScheduleDOs().size() == 1) {
                        // There is only one possible week schedule to select
                        final BdeShiftmodelWeekScheduleDO onlyAllowedWeekSechedule =
                                selectedShiftModel.getShiftmodelWeekScheduleDOs().get(0);
                        newStartShiftIndex = onlyAllowedWeekSechedule.getIndex();
                    }
                    row.setStartShiftIndex(newStartShiftIndex);
                }
            } else {
                // The null "no selection" option has been selected
                row.setShiftmodelId(null);
                row.setShiftmodelDO(null);
                row.setStartShiftIndex(null);
                dataChanged = true;
            }
            break;
        case 2:
            // A null date from the editor leaves the stored date unchanged; the value cannot be
            // cleared here.
            if (value != null) {
                // Date changed, but ensure to have only no time components
                final Date normalizedStartDate = normalizeDate((Date) value);
                // The stored date is compared after normalization, so choosing the same day at a
                // different time is no change.
                dataChanged = row.getStartDate() == null || !row.getStartDate().equals(normalizedStartDate);
                row.setStartDate(normalizedStartDate);
            }
            break;
        case 3:
            if (value != null) {
                // Date changed, but ensure to have only no time components
                final Date normalizedEndDate = normalizeDate((Date) value);
                dataChanged = row.getValidUntil() == null || !row.getValidUntil().equals(normalizedEndDate);
                row.setValidUntil(normalizedEndDate);
            }
            break;
        case 4:
            @SuppressWarnings("unchecked")
            final Value2StringPair<BdeShiftmodelWeekScheduleDO> shiftModelWeekSchedulePair =
                    (Value2StringPair<BdeShiftmodelWeekScheduleDO>) value;
            // Choosing "no selection" leaves the current start index unchanged.
            if (shiftModelWeekSchedulePair != null && shiftModelWeekSchedulePair.getValue() != null) {
                dataChanged = row.getStartShiftIndex() == null || !row.getStartShiftIndex()
                        .equals(shiftModelWeekSchedulePair.getValue().getIndex());
                row.setStartShiftIndex(shiftModelWeekSchedulePair.getValue().getIndex());
            }
            break;
        default:
            break;
        }

        // The table is refreshed only on a real change.
        if (dataChanged) {
            fireTableDataChanged();
        }
    }

    @Override
    public Object getValueAt(final BdeWrktimemodelShiftmodelDO value, int columnIndex) {
        // get a reference to the shift model to avoid NPEs
        final BdeShiftmodelDO shiftModel = value.getShiftmodelDO();

        switch (columnIndex) {
        case 0:
            // Active
            if (shiftModel != null && shiftModel.getActive() != null) {
                return shiftModel.getActive().toString();
            }
            break;
        case 1:
            // Shift model name
            if (shiftModel != null) {
                return shiftModel.getName();
            }
            break;
        case 2:
            // Start date
            return value.getStartDate();
        case 3:
            // End date
            return value.getValidUntil();
        case 4:
            // Start index
            if (value.getStartShiftIndex() != null) {
                final Integer startIndex = value.getStartShiftIndex();
                // Prefers the controller's shift model and falls back to the one held by the row
                // when the id is unknown.
                final BdeShiftmodelDO filledShiftModel =
                        controller.getShiftModels().getOrDefault(value.getShiftmodelId(), value.getShiftmodelDO());

                if (!filledShiftModel.getShiftmodelWeekScheduleDOs().isEmpty()) {
                    // Expects a week schedule with the stored index to exist; if none matches,
                    // get() throws.
                    final BdeShiftmodelWeekScheduleDO correspondingWeekScheduleAssignment =
                            filledShiftModel.getShiftmodelWeekScheduleDOs().stream()
                                    .filter(shiftModelWeekSchedule -> shiftModelWeekSchedule.getIndex()
                                            .equals(startIndex))
                                    .findFirst().get();

                    return String.format("%d - %s", value.getStartShiftIndex(),
                            correspondingWeekScheduleAssignment.getWeekScheduleDO().getName());
                }

                // Without any week schedules the bare index number is shown.
                return startIndex;
            }
            break;
        default:
            break;
        }

        // Empty editable cells show a hint message; empty read-only cells show a blank.
        if (isCellEditable(value, columnIndex)) {
            return new ResourceMessage(73533, new Object[] {new ResourceString(72898)});
        }

        return " ";
    }

    /**
     * Retrieves all valid shift models and construct the possible options for the {@link #shiftModelEditor} and inserts
     * one additional no selection option.
     * 
     * @return List of the new available options
     */
    private List<Value2StringPair<BdeShiftmodelDO>> loadShiftModelData() {
        final List<Value2StringPair<BdeShiftmodelDO>> shiftModelData =
                constructShiftModelSelectionOptions(controller.getShiftModels().values());

        shiftModelData.add(0, SingleSelectionModel.NO_SELECTION);
        return shiftModelData;
    }

    /**
     * Construct a list that can be used to display the given list of shift models as options in a combo box.
     * 
     * @param shiftModels
     *            List of the shown shift models.
     * @return The constructed options for use in a combobox.
     */
    private List<Value2StringPair<BdeShiftmodelDO>> constructShiftModelSelectionOptions(
            Collection<BdeShiftmodelDO> shiftModels) {

        return shiftModels.stream()
                .map(shiftModel -> new Value2StringPair<>(shiftModel, shiftModel.getName()))
                .collect(Collectors.toList());
    }

    /**
     * In some cases the date-picker table column returns date values with an included time entry, which has to be
     * stripped.
     * 
     * @param givenDate
     *            The given date.
     * @return The normalized date without a time entry.
     */
    private Date normalizeDate(Date givenDate) {
        if (givenDate != null) {

            final ZoneId systemDefaultZoneId = ZoneId.systemDefault();
            // Cuts the time to local midnight in the system default zone; for example, 14:30 on a
            // given day becomes 00:00 on that same day.
            final LocalDateTime normalizedDate = givenDate.toInstant().atZone(systemDefaultZoneId)
                    .toLocalDateTime().withHour(0).withMinute(0).withSecond(0).withNano(0);

            return Date.from(normalizedDate.atZone(systemDefaultZoneId).toInstant());
        } else {
            return null;
        }
    }

    /**
     * A small cell editor that uses a date picker for date values.
     */
    private static class DateCellEditor extends GuiDefaultTableCellEditor {

        private static final long serialVersionUID = 7621955927869140769L;

        @Override
        public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected,
                final int row, final int column) {
            final Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
            // A date-time picker from the base editor is replaced by a date-only picker.
            if (c instanceof GuiDateTimePicker) {
                final GuiDatePicker datePicker = new GuiDatePicker();
                if (value instanceof Date) {
                    datePicker.setDate((Date) value);
                }
                if (isSelected) {
                    // default convention for ui design
                    datePicker.setForeground(table.getSelectionForeground());
                    datePicker.setBackground(table.getSelectionBackground());
                } else {
                    datePicker.setForeground(table.getForeground());
                    datePicker.setBackground(table.getBackground());
                }

                // The picker is stored in comp so getCellEditorValue reads the date from it.
                comp = datePicker;
                return comp;
            } else {
                return c;
            }
        }

        @Override
        public Object getCellEditorValue() {
            if (comp instanceof GuiDatePicker) {
                return ((GuiDatePicker) comp).getDate();
            }
            return super.getCellEditorValue();
        }
    }
}
