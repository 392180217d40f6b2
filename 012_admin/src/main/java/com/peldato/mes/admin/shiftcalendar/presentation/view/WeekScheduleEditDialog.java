/*
 * Modal dialog that creates or edits one week schedule: its name, active flag, description,
 * background and font colours, and a set of timed intervals grouped by weekday. The schedule's
 * intervals are copied into intervalsForDays, one list per weekday, and this map is the working
 * state until OK. Selecting a day in the weekday list loads that day's list into the interval
 * table, where popup actions add or remove rows. Dragging one day onto another copies its
 * intervals to a range of days. OK validates every interval, writes the form fields back into the
 * schedule and saves it through the controller.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.shift.domain.util.ShiftDateValidator;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleIntervalEditTableModel;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.Position;

public class WeekScheduleEditDialog extends GuiDialog {

    private static final long serialVersionUID = 6368322634552958000L;

    public static final Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    public static final Color DEFAULT_FONT_COLOR = Color.BLACK;

    public static final GuiActionId ADD_WEEK_SCHEDULE_INTERVAL =
            new GuiActionId(61511, 71798);

    public static final GuiActionId REMOVE_WEEK_SCHEDULE_INTERVAL =
            new GuiActionId(61501, 66470);

    /**
     * Ordered as shown in the weekday list, starting at the controller's first day of week. It is
     * filled by initializeAvailableWeekDays before the list and the transfer handler are built
     * from it.
     */
    private WEEKDAY[] weekDays = new WEEKDAY[0];

    private ShiftCalendarController controller;

    private BdeWeekScheduleDO weekSchedule;

    private JLabel nameLabel;
    private GuiTextField name;
    private JLabel activeLabel;
    private GuiComboBox active;
    private JLabel descriptionLabel;
    private MesI18nTextField description;
    private GuiLabel backgroundColorLabel;
    private GuiLabel fontColorLabel;
    private JPanel backgroundColorPanel;
    private JPanel fontColorPanel;
    private JList<WEEKDAY> weekDayList;

    /**
     * Working copy of the intervals, keyed by weekday. Every listed day gets a list, possibly
     * empty, so get() on a listed day does not return null. The schedule itself is only changed on
     * OK.
     */
    private Map<WEEKDAY, List<BdeWeekScheduleIntervalDO>> intervalsForDays;
    private MesTable weekScheduleIntervalTable;

    private boolean isNew;

    private GuiMenuItem removeWeekScheduleInterval;

    /**
     * Start of the reference week: one hour before local midnight of the first day of week, at or
     * after the epoch. New and copied intervals are placed in the days after this instant.
     */
    private LocalDateTime minimumDate;

    /**
     * The call order matters. weekDays must exist before initComponents builds the list and
     * transfer handler from it. The map must be filled before setSelectedIndex fires the selection
     * listener, which reads the map.
     */
    public WeekScheduleEditDialog(final ShiftCalendarController controller,
                                  final BdeWeekScheduleDO weekSchedule) {
        this.controller = controller;
        this.weekSchedule = weekSchedule;
        // A schedule without an id is treated as new. This decides the title, the default colours,
        // whether the name is mandatory, and how OK saves.
        this.isNew = this.weekSchedule.getId() == null;

        initializeAvailableWeekDays();
        initComponents();
        initLayout();

        intervalsForDays = new EnumMap<>(WEEKDAY.class);

        if (isNew) {
            backgroundColorPanel.setBackground(DEFAULT_BACKGROUND_COLOR);
            fontColorPanel.setBackground(DEFAULT_FONT_COLOR);
            setTitleText(94979, new Object[0]);
            setTitleTitle(94979);
        } else {
            name.setText(this.weekSchedule.getName());
            active.setSelectedValue(this.weekSchedule.getActive());

            backgroundColorPanel.setBackground(this.weekSchedule.getColorBackground() != null ?
                    new Color(this.weekSchedule.getColorBackground()) : DEFAULT_BACKGROUND_COLOR);
            fontColorPanel.setBackground(this.weekSchedule.getColorFont() != null ?
                    new Color(this.weekSchedule.getColorFont()) : DEFAULT_FONT_COLOR);

            description.setText(this.weekSchedule, this.weekSchedule::getDescription);

            // Replaces the empty map with the schedule's intervals, sorted by start and grouped by
            // weekday, so each day's list keeps start order. The ids are cleared on these objects,
            // and OK later saves them into the schedule's interval list after clearing it.
            intervalsForDays = this.weekSchedule.getWeekScheduleIntervals().stream()
                    .sorted(Comparator.comparing(BdeWeekScheduleIntervalDO::getStartFrom))
                    .map(interval -> interval.setId(null))
                    .collect(Collectors.groupingBy(BdeWeekScheduleIntervalDO::getWeekDay));
            setTitleText(94981, new Object[0]);
            setTitleTitle(94981);
        }

        // Adds an empty list for each day with no intervals, so the selection listener and the add
        // action always find a list.
        Arrays.stream(weekDays)
                .filter(weekday -> !intervalsForDays.containsKey(weekday))
                .forEach(weekday -> intervalsForDays.put(weekday, new LinkedList<>()));

        // Preselects the first day, in list order, that has intervals. If no day has any, index 0
        // stays selected. getNextMatch finds the row by a prefix search on the weekday's string
        // form, starting at row 0.
        Optional<WEEKDAY> foundWeekDay = Arrays.stream(weekDays)
                .filter(weekDay -> !intervalsForDays.get(weekDay).isEmpty())
                .findFirst();
        int indexToSelect = 0;
        if (foundWeekDay.isPresent()) {
            indexToSelect = weekDayList.getNextMatch(foundWeekDay.get().toString(), 0, Position.Bias.Forward);
        }
        weekDayList.setSelectedIndex(indexToSelect);

        DayOfWeek firstDayOfWeek = this.controller.getFirstDayOfWeek();
        ZoneId systemDefaultZoneId = ZoneId.systemDefault();
        // Example with a UTC default zone: the epoch is Thursday 1970-01-01T00:00. With Monday as
        // the first day, nextOrSame gives 1970-01-05T00:00, and minusHours(1) gives Sunday
        // 1970-01-04T23:00. With Thursday as the first day, the result is 1969-12-31T23:00.
        minimumDate = LocalDateTime.ofInstant(Instant.EPOCH, systemDefaultZoneId)
                .with(TemporalAdjusters.nextOrSame(firstDayOfWeek))
                .minusHours(1);

        setModal(true);
        setPreferredSize(new Dimension(640, 480));
        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        pack();
    }

    private void initComponents() {
        nameLabel = new JLabel(resPool.getString(94966) + ":");
        name = new GuiTextField();
        // The name is mandatory only when creating. When editing, an empty name field is not
        // rejected by the mandatory check.
        name.setMandatory(this.isNew);
        name.setMaxLength(BdeWeekScheduleDO.COLUMN.NAME.getMaxLength());

        activeLabel = new JLabel(resPool.getString(94969) + ":");
        MultiValueModel<BdeWeekScheduleDO.ACTIVE> activeValues = new MultiValueModel<>();
        activeValues.addAll(Arrays.asList(BdeWeekScheduleDO.ACTIVE.ENABLED, BdeWeekScheduleDO.ACTIVE.DISABLED));
        active = new GuiComboBox();
        active.setModel(activeValues);

        backgroundColorLabel = new GuiLabel(94984);
        backgroundColorPanel = new JPanel();
        backgroundColorPanel.setBorder(BorderFactory.createLoweredSoftBevelBorder());
        // Clicking the swatch opens a modal colour chooser that starts at the current colour. Only
        // its OK listener copies the chosen colour back into the panel's background, which is the
        // value saved on OK. Cancel leaves the swatch unchanged.
        backgroundColorPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JColorChooser chooser = new JColorChooser(backgroundColorPanel.getBackground());
                chooser.setPreviewPanel(new JPanel());
                JDialog dialog = JColorChooser.createDialog(backgroundColorPanel,
                        resPool.getString(94986),
                        true,
                        chooser,
                        action -> backgroundColorPanel.setBackground(chooser.getColor()),
                        null);
                dialog.setVisible(true);
                dialog.dispose();
            }
        });

        fontColorLabel = new GuiLabel(94985);
        fontColorPanel = new JPanel();
        fontColorPanel.setBorder(BorderFactory.createLoweredSoftBevelBorder());
        // Same chooser flow as the background swatch, except that the panel's background here
        // stands for the font colour.
        fontColorPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JColorChooser chooser = new JColorChooser(fontColorPanel.getBackground());
                chooser.setPreviewPanel(new JPanel());
                JDialog dialog = JColorChooser.createDialog(fontColorPanel,
                        resPool.getString(94987),
                        true,
                        chooser,
                        action -> fontColorPanel.setBackground(chooser.getColor()),
                        null);
                dialog.setVisible(true);
                dialog.dispose();
            }
        });

        descriptionLabel = new JLabel(resPool.getString(94967) + ":");
        description = new MesI18nTextField("description");
        description.setMaxLength(BdeWeekScheduleDO.COLUMN.DESCRIPTION.getMaxLength());

        // The list model is the weekDays array, so list indices and weekDays indices are the same.
        // The transfer handler relies on this.
        weekDayList = new JList<>(weekDays);
        weekDayList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Commits any open cell edit before the table model is switched to the newly selected
        // day's list. Otherwise a pending edit could be applied after the switch.
        weekDayList.addListSelectionListener(listSelectionEvent -> {
            weekScheduleIntervalTable.stopCellEditing();
            WEEKDAY selectedWeekday = weekDayList.getSelectedValue();
            weekScheduleIntervalTable.getModel().setValues(intervalsForDays.get(selectedWeekday));
        });
        // Dragging is enabled on the weekday list itself. A drag from one day onto another copies
        // intervals, and DropMode.ON targets the row under the cursor.
        weekDayList.setDragEnabled(true);
        weekDayList.setDropMode(DropMode.ON);
        weekDayList.setTransferHandler(new WeekDayListTransferHandler());

        weekScheduleIntervalTable = new MesTable(new WeekScheduleIntervalEditTableModel(controller)) {

            private static final long serialVersionUID = -4484891991228162380L;

            // Assigns the custom JTable to the inherited table field before super.initialize, so
            // the base setup works on this renderer-aware table.
            @Override
            protected void initialize(String tableId) {
                table = new JTable() {
                    private static final long serialVersionUID = 9062505877170393543L;

                    @Override
                    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                        // Renderer components are reused across cells, so both colours are set on
                        // every call. Rows flagged erroneous get the invalid colour, and selection
                        // colours override it for selected rows.
                        Component c = super.prepareRenderer(renderer, row, column);
                        BdeWeekScheduleIntervalDO interval =
                                (BdeWeekScheduleIntervalDO) weekScheduleIntervalTable.getValueAt(row);
                        if (interval.isErroneous()) {
                            c.setBackground(GuiConstants.COLOR_INVALID);
                            c.setForeground(getForeground());
                        } else {
                            c.setBackground(getBackground());
                            c.setForeground(getForeground());
                        }

                        if (isRowSelected(row)) {
                            c.setBackground(getSelectionBackground());
                            c.setForeground(getSelectionForeground());
                        }

                        return c;
                    }
                };
                super.initialize(tableId);
            }
        };
        // A zero preferred size keeps the table from driving the dialog's size. The split pane and
        // the dialog's fixed preferred size of 640x480 decide the space instead.
        weekScheduleIntervalTable.setPreferredSize(new Dimension(0, 0));
        weekScheduleIntervalTable.getScr().setPreferredSize(new Dimension(0, 0));
        weekScheduleIntervalTable.setPopupMenuHandler(new PopupMenuEnabled() {

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                boolean weekDaySelected = weekDayList.getSelectedValue() != null;
                boolean rowSelected = weekScheduleIntervalTable.getSelectedRow() > -1;
                removeWeekScheduleInterval.setEnabled(weekDaySelected && rowSelected);
            }

            @Override
            public GuiPopupMenu getPopupMenu() {
                return null;
            }

            // Keeps a reference to the remove item so updatePopupMenu can enable or disable it
            // each time the menu is shown.
            @Override
            public void createPopupMenu(GuiPopupMenu popupMenu) {
                popupMenu.add(ADD_WEEK_SCHEDULE_INTERVAL, WeekScheduleEditDialog.this);
                removeWeekScheduleInterval = popupMenu.add(REMOVE_WEEK_SCHEDULE_INTERVAL, WeekScheduleEditDialog.this);
            }
        });
        // JTable fires the tableCellEditor property when an editor is installed or removed.
        // Checking isEditing() is false limits revalidation to the moment an edit ends. Only the
        // displayed day's intervals are rechecked, and any error goes to the client exception
        // handler.
        weekScheduleIntervalTable.getWrappedComponent().addPropertyChangeListener(propertyChangeEvent -> {
            if ("tableCellEditor".equals(propertyChangeEvent.getPropertyName())) {
                if (!weekScheduleIntervalTable.getWrappedComponent().isEditing()) {
                    try {
                        checkWeekScheduleIntervalValidity(weekScheduleIntervalTable.getModel().getValueList());
                    } catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
                    }
                }
            }
        });
    }

    /**
     * First flags every interval as erroneous when it has no time event or a duration of exactly
     * 0. A null duration does not count as zero. Only the remaining intervals go to
     * ShiftDateValidator. If the validator throws, the flags are already set but
     * fireTableDataChanged is skipped, so the table is not repainted here.
     */
    private void checkWeekScheduleIntervalValidity(final List<BdeWeekScheduleIntervalDO> intervals) throws Exception {
        Predicate<BdeWeekScheduleIntervalDO> hasNoTimeEvent =
                interval -> interval.getTimeEventDO() == null;

        Predicate<BdeWeekScheduleIntervalDO> hasTimeEvent = hasNoTimeEvent.negate();

        Predicate<BdeWeekScheduleIntervalDO> hasZeroDuration =
                interval -> interval.getDuration() != null && interval.getDuration() == 0;

        Predicate<BdeWeekScheduleIntervalDO> hasValidDuration = hasZeroDuration.negate();

        intervals.stream().forEach(
                interval ->
                        interval.setErroneous(hasNoTimeEvent.or(hasZeroDuration).test(interval)));

        ShiftDateValidator.areWeekScheduleIntervalsValid(intervals.stream()
                .filter(hasTimeEvent.and(hasValidDuration))
                .collect(Collectors.toList()));
        weekScheduleIntervalTable.getModel().fireTableDataChanged();
    }

    private void initLayout() {
        JPanel mainPanel = new JPanel(new FormLayout("fill:pref:grow", "pref, fill:pref:grow"));

        // Registers a named column group in the root LayoutMap, which the top layout refers to as
        // $labeledInput. It expands to three columns: label, gap and growing field.
        LayoutMap.getRoot().columnPut("labeledInput", "right:pref, 5dlu, fill:pref:grow");
        // Eleven column specs become thirteen columns once $labeledInput expands. Columns 10 to 12
        // are label, gap and field, and column 13 is the trailing gap. Rows 2 and 4 hold the
        // content, with gaps in rows 1, 3 and 5.
        FormLayout topPanelLayout = new FormLayout(
                "5dlu, right:pref, 5dlu, 80dlu, 5dlu, right:pref, 5dlu, 15dlu, 5dlu, $labeledInput, 5dlu",
                "5dlu, center:pref, 5dlu, center:pref, 5dlu");

        JPanel topPanel = new JPanel(topPanelLayout);
        topPanel.add(nameLabel, "2, 2, fill, fill");
        topPanel.add(name, "4, 2, fill, fill");
        topPanel.add(backgroundColorLabel, "6, 2, fill, fill");
        topPanel.add(backgroundColorPanel, "8, 2, fill, fill");
        // Only row 2 has a description, aligned to the top. The colour swatches sit in column 8,
        // which is a fixed 15dlu wide.
        topPanel.add(descriptionLabel, "10, 2, fill, top");
        topPanel.add(description, "12, 2, fill, fill");
        topPanel.add(activeLabel, "2, 4, fill, fill");
        topPanel.add(active, "4, 4, fill, fill");
        topPanel.add(fontColorLabel, "6, 4, fill, fill");
        topPanel.add(fontColorPanel, "8, 4, fill, fill");

        GuiSplitPane bottomSplitPane = new GuiSplitPane();
        bottomSplitPane.setOneTouchExpandable(false);
        JScrollPane weekDaysScrollPane = new JScrollPane(weekDayList);
        weekDaysScrollPane.setBorder(BorderFactory.createLoweredSoftBevelBorder());
        bottomSplitPane.setLeftRight(weekDaysScrollPane, weekScheduleIntervalTable);
        // The weekday list gets roughly 15 percent of the width, and the interval table gets the
        // rest.
        bottomSplitPane.setDividerLocation(0.15);

        mainPanel.add(topPanel, "1, 1, fill, fill");
        mainPanel.add(bottomSplitPane, "1, 2, fill, fill");
        add(mainPanel);
    }

    @Override
    public void doAction(final GuiAction action) {
        // Ends any open cell edit first, so its value is in the model before the OK branch reads
        // the intervals.
        weekScheduleIntervalTable.stopCellEditing();
        if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
            super.doAction(action);
        } else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
            try {
                // Validates the intervals of all days, not just the displayed one. Any exception
                // from the validator is reported, and the dialog stays open.
                checkWeekScheduleIntervalValidity(intervalsForDays.values().stream()
                        .flatMap(intervalList -> intervalList.stream())
                        .collect(Collectors.toList()));
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
                return;
            }

            List<BdeWeekScheduleIntervalDO> invalidIntervals = intervalsForDays.entrySet().stream()
                    .map(entry -> entry.getValue().stream()
                            .filter(BdeWeekScheduleIntervalDO::isErroneous).collect(Collectors.toList()))
                    .flatMap(intervalList -> intervalList.stream())
                    .collect(Collectors.toList());

            List<BdeWeekScheduleIntervalDO> validIntervals = intervalsForDays.values().stream()
                    .flatMap(intervalList -> intervalList.stream())
                    .filter(interval -> !interval.isErroneous())
                    .collect(Collectors.toList());

            // Saving is refused when any interval is flagged erroneous, or when no valid interval
            // remains. For example, a schedule whose days are all empty is rejected.
            if (!invalidIntervals.isEmpty() || validIntervals.isEmpty()) {
                JOptionPane.showMessageDialog(this,
                        ResourcePool.getInstance().getString(98261),
                        ResourcePool.getInstance().getString(79677),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }

            try {
                // getValue can throw FieldVerifierException, for example when a new schedule's
                // mandatory name is empty. Its message is shown, and nothing has been changed on
                // the schedule yet.
                weekSchedule.setName(this.name.getValue());
            } catch (FieldVerifierException fex) {
                JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            weekSchedule.setActive((BdeWeekScheduleDO.ACTIVE) active.getSelectedValue());
            // Colours are stored as the integer from Color.getRGB. The constructor reads them back
            // with new Color(int).
            weekSchedule.setColorBackground(backgroundColorPanel.getBackground().getRGB());
            weekSchedule.setColorFont(fontColorPanel.getBackground().getRGB());
            weekSchedule.setDescription(description.getText());
            if (isNew) {
                // Only a new schedule is assigned to the current plant. An existing one keeps its
                // plant id.
                weekSchedule.setPlantId(MesContext.instance().getWerkId());
            }

            try {
                // An existing week schedule is first saved with an empty interval list,
                // then saved again with the new intervals.
                if (!isNew) {
                    weekSchedule.getWeekScheduleIntervals().clear();
                    controller.createOrUpdateBdeWeekSchedule(weekSchedule);
                }
                // Only the valid intervals are saved. super.doAction runs only after the save
                // returns without an exception, so a failed save is reported as a server error and
                // the dialog stays open.
                weekSchedule.getWeekScheduleIntervals().addAll(validIntervals);
                controller.createOrUpdateBdeWeekSchedule(weekSchedule);
                super.doAction(action);
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        } else if (action.hasActionId(ADD_WEEK_SCHEDULE_INTERVAL)) {
            // If no day is selected, getSelectedWeekDay selects the first one. That fires the
            // listener, which loads the day's list into the table before the new row is appended.
            WEEKDAY selectedWeekday = getSelectedWeekDay();
            DayOfWeek dayOfWeekForWeekDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(selectedWeekday);

            BdeWeekScheduleIntervalDO newInterval = new BdeWeekScheduleIntervalDO();
            newInterval.setWeekDay(selectedWeekday);

            // The duration is set to 8 * 60, which is 480.
            newInterval.setDuration(8 * 60);

            //Move the minimum date to the selected week day ...
            ZoneId systemDefaultZoneId = ZoneId.systemDefault();
            // minimumDate lies at 23:00 on the day before the first day of week, so nextOrSame
            // lands on the chosen day at the same local time. Example with UTC and Monday as the
            // first day: choosing Monday gives 1970-01-05T23:00, and choosing Sunday gives
            // 1970-01-04T23:00.
            LocalDateTime adjustedStartFrom = minimumDate.with(TemporalAdjusters.nextOrSame(dayOfWeekForWeekDay));

            //Convert to a date at the system zone ...
            Date startFrom =
                    Date.from(adjustedStartFrom.atZone(systemDefaultZoneId).toInstant());

            newInterval.setStartFrom(startFrom);
            newInterval.setClientOffset();

            // The interval is appended both to the working map and to the table model. Both must
            // stay in the same order, because remove uses one row index for both.
            intervalsForDays.get(selectedWeekday).add(newInterval);
            weekScheduleIntervalTable.getModel().addValue(newInterval);
        } else if (action.hasActionId(REMOVE_WEEK_SCHEDULE_INTERVAL)) {
            WEEKDAY selectedWeekday = getSelectedWeekDay();

            //Make sure to remove the last row first so the row indices of the first ones stays the same!
            List<Integer> sortedRows =
                    IntStream.of(weekScheduleIntervalTable.getSelectedRowsSorted()).boxed()
                            .sorted(Comparator.reverseOrder())
                            .collect(Collectors.toList());

            for (Integer integer : sortedRows) {
                int selectedRow = integer;
                // Removes from the map's list and from the table model at the same index. This
                // relies on the table rows matching the day's list order.
                intervalsForDays.get(selectedWeekday).remove(selectedRow);
                weekScheduleIntervalTable.getModel().removeValue(selectedRow);
            }
        }
    }

    private void initializeAvailableWeekDays() {
        DayOfWeek firstDayOfWeek = controller.getFirstDayOfWeek();
        //Divide into two-parts so we can append them in the correct order later!
        Map<Boolean, List<DayOfWeek>> partitioned = Arrays.stream(DayOfWeek.values())
                .collect(Collectors.partitioningBy(dayOfWeek -> dayOfWeek.compareTo(firstDayOfWeek) < 0));
        // Days from the first day onward come first, and the earlier days follow. Example with
        // Wednesday first: false gives Wednesday to Sunday, true gives Monday and Tuesday, so the
        // result is Wednesday, Thursday, Friday, Saturday, Sunday, Monday, Tuesday.
        List<DayOfWeek> daysInWeek = partitioned.get(false);
        daysInWeek.addAll(partitioned.get(true));

        //Order by first day of week set!
        weekDays = daysInWeek.stream()
                .map(BdeWeekScheduleIntervalDO::getWeekDayForDate)
                .toArray(size -> new WEEKDAY[size]);
    }

    /**
     * Falls back to the first listed day when nothing is selected. Selecting it also fires the
     * listener, which shows that day's intervals.
     */
    private WEEKDAY getSelectedWeekDay() {
        WEEKDAY selectedWeekday = weekDayList.getSelectedValue();
        if (selectedWeekday == null) {
            weekDayList.setSelectedIndex(0);
            selectedWeekday = weekDayList.getSelectedValue();
        }
        return selectedWeekday;
    }

    /**
     * Handles dragging one weekday onto another in the weekday list. Dropping copies the dragged
     * day's intervals onto every day between the two, with the source day excluded. The dragged
     * day travels as its flag string.
     */
    private class WeekDayListTransferHandler extends TransferHandler {

        private static final long serialVersionUID = -1557791640661194345L;

        /**
         * Maps each weekday to its position in weekDays, which is also its row in the list.
         */
        private Map<WEEKDAY, Integer> weekdayIndexes = new HashMap<>();

        public WeekDayListTransferHandler() {
            // Reads weekDays, so the handler must be created after initializeAvailableWeekDays has
            // filled the array.
            for (int i = 0; i < weekDays.length; i++) {
                weekdayIndexes.put(weekDays[i], i);
            }
        }

        @Override
        public boolean canImport(TransferSupport support) {
            JList<BdeWeekScheduleIntervalDO.WEEKDAY> list = (JList<BdeWeekScheduleIntervalDO.WEEKDAY>) support.getComponent();
            int sourceIndex = -1;
            int targetIndex = -1;

            BdeWeekScheduleIntervalDO.WEEKDAY sourceWeekDay = determineSourceWeekDay(support);
            if (sourceWeekDay != null) {
                sourceIndex = weekdayIndexes.get(sourceWeekDay);
            }
            BdeWeekScheduleIntervalDO.WEEKDAY targetWeekDay = determineTargetWeekDay(support);
            if (targetWeekDay != null) {
                targetIndex = weekdayIndexes.get(targetWeekDay);
            }

            boolean indexesValid = sourceIndex >= 0 && sourceIndex < list.getModel().getSize()
                    && targetIndex >= 0 && targetIndex < list.getModel().getSize();

            boolean canImport = (support.isDataFlavorSupported(DataFlavor.stringFlavor)
                    && indexesValid
                    && sourceIndex != targetIndex);
            //Select the range from source to target to show which days are affected
            if (canImport) {
                list.setSelectionInterval(sourceIndex, targetIndex);
            }
            return canImport;
        }

        @Override
        protected Transferable createTransferable(JComponent c) {
            // We need to return some Transferable, so return an "empty" one if no selection
            JList<WEEKDAY> list = (JList<WEEKDAY>) c;
            // Switches to interval selection for the length of the drag, so canImport can
            // highlight a range. exportDone switches back.
            list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            WEEKDAY selectedWeekDay = list.getSelectedValue();

            // A Transferable must be returned even when no day is selected, so an empty
            // StringSelection is used in that case.
            Transferable transferable = new StringSelection("");
            if (selectedWeekDay != null) {
                transferable = new StringSelection(selectedWeekDay.getFlag());
            }
            return transferable;
        }

        @Override
        public int getSourceActions(JComponent c) {
            return TransferHandler.MOVE;
        }

        @Override
        public boolean importData(TransferSupport support) {
            // Repeats the canImport checks, which also reselects the range, before anything is
            // copied.
            if (!canImport(support)) {
                return false;
            }

            JList<BdeWeekScheduleIntervalDO.WEEKDAY> list = (JList<WEEKDAY>) support.getComponent();
            BdeWeekScheduleIntervalDO.WEEKDAY sourceWeekDay = determineSourceWeekDay(support);
            BdeWeekScheduleIntervalDO.WEEKDAY targetWeekDay = determineTargetWeekDay(support);

            if (sourceWeekDay == null || targetWeekDay == null) {
                //If we could not retrieve one or both week days just abort this action silently
                return false;
            }

            //First use the String representation in order to retrieve the index ...
            int sourceIndex = list.getNextMatch(sourceWeekDay.toString(), 0, Position.Bias.Forward);
            int targetIndex = list.getNextMatch(targetWeekDay.toString(), 0, Position.Bias.Forward);

            // The affected range excludes the source day, so swap or shift the indices accordingly
            if (sourceIndex > targetIndex) {
                int temp = sourceIndex;
                sourceIndex = targetIndex;
                targetIndex = temp;
            } else {
                sourceIndex++;
                targetIndex++;
            }

            // Display an option pane to confirm that you really want to copy them over,
            // then copy the intervals ...
            int exitValue = JOptionPane.showConfirmDialog(WeekScheduleEditDialog.this,
                    resPool.getString(95048),
                    resPool.getString(71337),
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

            if (exitValue != JOptionPane.YES_OPTION) {
                return false;
            }

            //Simply copy over the intervals
            List<BdeWeekScheduleIntervalDO> intervalsToCopy = intervalsForDays.get(sourceWeekDay);
            // subList's end index is exclusive. The source day is outside the range, so clearing
            // the affected lists never clears intervalsToCopy while it is being read.
            List<WEEKDAY> affectedWeekDays = Arrays.asList(weekDays).subList(sourceIndex, targetIndex);
            for (WEEKDAY affectedWeekDay : affectedWeekDays) {
                List<BdeWeekScheduleIntervalDO> affectedIntervals = intervalsForDays.get(affectedWeekDay);
                affectedIntervals.clear();
                for (BdeWeekScheduleIntervalDO intervalToCopy : intervalsToCopy) {
                    ZoneId systemDefaultZoneId = ZoneId.systemDefault();
                    DayOfWeek affectedDayOfWeek =
                            BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(affectedWeekDay);
                    // Only the local hour and minute of the source start are kept. The date is
                    // rebuilt as in the add action, and seconds and nanos are zeroed. Example with
                    // UTC and Monday first: a 06:30 interval copied to Wednesday starts at
                    // 1970-01-07T06:30.
                    LocalDateTime affectedStartFrom = intervalToCopy.getStartFrom().toInstant()
                            .atZone(systemDefaultZoneId)
                            .toLocalDateTime();
                    LocalDateTime adjustedStartFrom = minimumDate
                            .with(TemporalAdjusters.nextOrSame(affectedDayOfWeek))
                            .withHour(affectedStartFrom.getHour())
                            .withMinute(affectedStartFrom.getMinute())
                            .withSecond(0)
                            .withNano(0);

                    //Convert to a date at the system zone ...
                    Date startFrom =
                            Date.from(adjustedStartFrom.atZone(systemDefaultZoneId).toInstant());

                    // Each copy is a new object. It has no id and no erroneous flag, and it shares
                    // only the duration and time event with the source interval.
                    BdeWeekScheduleIntervalDO newInterval = new BdeWeekScheduleIntervalDO();
                    newInterval.setWeekDay(affectedWeekDay);
                    newInterval.setStartFrom(startFrom);
                    newInterval.setDuration(intervalToCopy.getDuration());
                    newInterval.setTimeEventDO(intervalToCopy.getTimeEventDO());
                    if (intervalToCopy.getTimeEventDO() != null) {
                        newInterval.setTimeEventId(intervalToCopy.getTimeEventDO().getId());
                    }
                    affectedIntervals.add(newInterval);
                }
            }

            //Switch the selection to the target week day now!
            weekDayList.clearSelection();
            weekDayList.setSelectedValue(targetWeekDay, true);

            return false;
        }

        /**
         * Runs after every drag started from the list, so the list returns to single selection
         * whether or not the drop succeeded.
         */
        @Override
        protected void exportDone(JComponent source, Transferable data, int action) {
            JList<BdeWeekScheduleIntervalDO.WEEKDAY> list = (JList<WEEKDAY>) source;
            // Always reset the selection mode after performing the DnD operation
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        /**
         * Resolves the dragged day from the transferred flag string. If the data cannot be read,
         * it returns null, and the callers then refuse the import.
         */
        private BdeWeekScheduleIntervalDO.WEEKDAY determineSourceWeekDay(TransferSupport support) {
            if (support.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                try {
                    return BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag((String) support.getTransferable()
                            .getTransferData(DataFlavor.stringFlavor));
                } catch (UnsupportedFlavorException | IOException e) {
                    // If the exception occurs, we can assume we cannot import the data and therefore cannot provide a source!
                    return null;
                }
            }
            return null;
        }

        /**
         * During a drop, the target is the row under the cursor. For a non-drop transfer such as
         * paste, it is the list's current selection. An index below zero gives null.
         */
        private BdeWeekScheduleIntervalDO.WEEKDAY determineTargetWeekDay(final TransferSupport support) {
            BdeWeekScheduleIntervalDO.WEEKDAY targetWeekDay = null;

            if (support.isDrop()) {
                int targetIndex = determineDropLocationIndex(support);
                if (targetIndex >= 0) {
                    ListModel<BdeWeekScheduleIntervalDO.WEEKDAY> listModel =
                            ((JList<BdeWeekScheduleIntervalDO.WEEKDAY>) support.getComponent()).getModel();
                    targetWeekDay = listModel.getElementAt(targetIndex);
                }
            } else {
                targetWeekDay = ((JList<BdeWeekScheduleIntervalDO.WEEKDAY>) support.getComponent()).getSelectedValue();
            }

            return targetWeekDay;
        }

        /**
         * With DropMode.ON, the drop location's index is the row under the cursor, or -1 when no
         * row is there.
         */
        private int determineDropLocationIndex(TransferSupport support) {
            JList.DropLocation datasetList = (JList.DropLocation) support.getDropLocation();
            return datasetList.getIndex();
        }
    }

}
