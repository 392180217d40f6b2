/*
 * Provides a modal dialog for booking a machine-data notification over a time range, either on the
 * single station identified by the chart's kap id or across its line, and for editing or removing
 * an existing booking. The no-argument-style constructor opens an empty create form, while the
 * second constructor preloads a StackTimeData record, locks the station/line choice and, for a
 * consecutive fault, also locks range and tree. Both constructors compute the edit permission
 * before any lazy getter runs, because every getter disables its widget from that flag. On OK,
 * doAction reads the widgets, checks existing bookings against the plant's overwrite limit, asks
 * for confirmation, deletes the edited record and writes the new one through MdeService, then
 * closes and reloads the chart's search panel.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.pm.mdc.domain.BOOKING_TARGET;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationTreePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.entity.MdeScheduleItemJoinObject;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

public class MDECreateEditNotificationDialog extends GuiDialog {

    private static final long serialVersionUID = -8664195892932195290L;
    private StackTimeData stackTimeData;
    private GuiRadioButton<Boolean> rbtnLine;
    private GuiRadioButton<Boolean> rbtnKap;
    private ButtonGroup btnGroup;
    private GuiGridBagPanel btnGroupPanel;
    private GuiGridBagPanel headPanel;
    private GuiGridBagPanel mainPanel;
    private final MDEStackTimeChart mdeStackTimeChart;
    private GuiDateRangePanel dateRangePanel;
    private MdeStationNotificationTreePicker notificationTreePicker;
    private GuiTextArea txtArea;
    private long aKapId;
    /**
     * Only the create constructor leaves this true; when false, init disables both radio buttons
     * so an edited booking keeps its station or line target.
     */
    private boolean allowLineNotification = true;
    private GuiActionId removeNotificationActionId;
    /**
     * Id of the booking being edited; it stays 0 in create mode, which suppresses the remove
     * button and the delete-before-rewrite steps in doAction.
     */
    private long stationNotificationId;
    /**
     * When true, the tree only shows a label, so OK takes the text-only branch of doAction instead
     * of rebooking.
     */
    private boolean isConsecutiveFault;
    /**
     * Edit rights require the EDIT_NOTIFICATION permission and a session that is not on a replica;
     * without them the widgets are disabled and only Cancel is offered.
     */
    private final boolean allowedit;
    private final Dimension DIM = new Dimension(350, 500);

    /**
     * Create mode: the date range defaults to one hour around now, nothing is selected in the
     * tree, and the station button is preselected.
     */
    public MDECreateEditNotificationDialog(MDEStackTimeChart aMDEStackTimeChart) {
        super(MesContext.instance().getFrame());
        allowedit = MesContext.instance().hasPermission(UserPermission.EDIT_NOTIFICATION) && !MesContext.instance().getSessionContext().usesReplica();
        allowLineNotification = true;
        mdeStackTimeChart = aMDEStackTimeChart;
        setTitleText(77468, new Object[0]);
        init();
    }

    /**
     * Edit mode: fills range, notification, text and target from the given record, so its
     * MdeStationNotification must wrap a BdeMdeStationConditionDO.
     */
    public MDECreateEditNotificationDialog(MDEStackTimeChart aMDEStackTimeChart, StackTimeData aStackTimeData, boolean isConsecutiveFault) {
        allowedit = MesContext.instance().hasPermission(UserPermission.EDIT_NOTIFICATION) && !MesContext.instance().getSessionContext().usesReplica();
        allowLineNotification = false;
        this.isConsecutiveFault = isConsecutiveFault;
        mdeStackTimeChart = aMDEStackTimeChart;
        this.stackTimeData = aStackTimeData;
        final BdeMdeStationConditionDO stationNotification = (BdeMdeStationConditionDO) aStackTimeData.getMdeStationNotification().getStationNotification();
        stationNotificationId = stationNotification.getId();

        // This first call builds the date panel, which reads allowedit, so the permission must
        // already be set above.
        getDateRangePanel().setDateFrom(aStackTimeData.getStart());
        getDateRangePanel().setDateTo(aStackTimeData.getEnd());
        if (isConsecutiveFault) {
            setTitleText(79975, new Object[0]);
            // A consecutive fault shows a prefixed name instead of a tree selection, so the
            // picker's selected object stays null in doAction.
            getNotificationTree().setPickerText(ResourcePool.getInstance().getString(79881) + " - " + aStackTimeData.getName());
        } else {
            setTitleText(77463, new Object[0]);
            getNotificationTree().getSelectNotificationForId(aStackTimeData.getMdeStationNotification().getMdeNotification().getId());
        }
        getTxtArea().getWrappedComponent().setText(stationNotification.getTxt());
        // A positive line-notify id marks a line booking. The station button is built first
        // because its getter selects it on creation; building it later in init would undo the line
        // selection made here.
        if (stationNotification.getMdeLineNotifyId() != null && stationNotification.getMdeLineNotifyId() > 0) {
            getRBtnKap();
            getRBtnLine().setSelected(true);
        }
        init();
        // The remove button is added after init has placed OK and Cancel, and only for editable,
        // non-consecutive records.
        if (!isConsecutiveFault && allowedit) {
            addButton(getRemoveNotificationActionId());
        }
    }

    /**
     * Assembles the layout once per dialog; it relies on the constructors having set
     * isConsecutiveFault and allowLineNotification beforehand.
     */
    private void init() {
        if (isConsecutiveFault) {
            getDateRangePanel().setEnabled(false);
            getNotificationTree().setEnabled(false);
        }
        if (!allowLineNotification) {
            getRBtnKap().setEnabled(false);
            getRBtnLine().setEnabled(false);
        }
        // Every service call in doAction uses this kap id from the chart's series, not an id from
        // the edited record.
        aKapId = mdeStackTimeChart.getStackTimeDataSeries().getKapId();
        setTitleTitle(77464);
        getMainPanel().add(getHeadPanel(), getMainPanel().weight(1.0, 1.0).fill(GridBagConstraints.HORIZONTAL));
        getMainPanel().add(new GuiLabelComponent(77186, getNotificationTree()));
        getMainPanel().add(new GuiLabel(77391));
        getMainPanel().add(getTxtArea());
        add(getMainPanel());
        if (allowedit) {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        } else {
            addButton(GuiButton.CANCEL_ACTION_ID);
        }
        setSize(DIM);
        setResizable(true);
        setModal(true);
    }

    /**
     * Preloads range and notification from a schedule item, leaving text and target untouched.
     */
    public void setData(MdeScheduleItemJoinObject scheduleItemObject) {
        getDateRangePanel().setDateFrom(scheduleItemObject.getItemStartDate());
        getDateRangePanel().setDateTo(scheduleItemObject.getItemEndDate());
        getNotificationTree().getSelectNotificationForId(scheduleItemObject.getNotificationId());
    }

    @Override
    public void doAction(GuiAction action) {
        // Deletes the edited booking, closes and triggers a reload; the action then still reaches
        // super.doAction at the end.
        if (action.getActionId().equals(getRemoveNotificationActionId()) && stationNotificationId > 0) {
            removeNotification(stationNotificationId);
            dispose();
            mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        }

        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            try {
                if (getNotificationTree().getMalfunctionTree().getSelectedObject() != null) {
                    long aUserId = MesContext.instance().getPersId();
                    final MdeStationNodeObject stationNode = (MdeStationNodeObject) getNotificationTree().getMalfunctionTree().getSelectedObject();
                    final long aFromDate = getDateRangePanel().getDateFrom().getTime();
                    final long aToDate = getDateRangePanel().getDateTo().getTime();
                    final long aNotificationId = stationNode.getBdeMdeNotificationDO().getId();
                    final String aText = getTxtArea().getWrappedComponent().getText();

                    // If range (compared in milliseconds) and notification id are unchanged, only
                    // the text can have changed and nothing is rebooked.
                    if (stackTimeData != null && aFromDate == stackTimeData.getStart().getTime()
                            && aToDate == stackTimeData.getEnd().getTime()
                            && aNotificationId == stackTimeData.getMdeStationNotification().getMdeNotification().getId()) {
                        // The comparison ignores case, so changing "Motor" to "motor" is not
                        // saved; the dialog closes either way.
                        if (!aText.equalsIgnoreCase(stackTimeData.getMdeStationNotification().getStationNotification().getTxt())) {
                            final PmService pmService = ServiceLocator.getService(PmService.class);
                            pmService.updateStationConditionTxt(MesContext.instance().getSessionContext(), stackTimeData.getMdeStationNotification().getStationNotification().getId(), aText, aUserId);
                            mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
                        }
                        dispose();
                        return;

                    }

                    // Station target: existing bookings for this kap in the range are fetched to
                    // size the overwrite check.
                    if (getRBtnKap().isSelected()) {
                        final MdeService mdeService = ServiceLocator.getService(MdeService.class);
                        final List<MdeStationNotification<BdeMdeStationConditionDO>> l = mdeService.getStationCondition(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate);
                        if (l != null && l.size() > 0) {
                            final int maxOverwriteStates = getMaxOverwriteStates();
                            // A limit of 0 or less means none is configured. Example: limit 5 with
                            // 7 existing bookings shows a warning with 7 and 5 and leaves the
                            // dialog open.
                            if (maxOverwriteStates > 0 && maxOverwriteStates < l.size()) {
                                MesOptionPane.showWarnDialog(MDECreateEditNotificationDialog.this, 91570, new ResourceMessage(91571, new Object[]{l.size(), maxOverwriteStates}));
                                return;
                            } else {
                                final GuiAction okAction = MesOptionPane.showConfirmDialog(MDECreateEditNotificationDialog.this, new ResourceMessage(91572, new Object[]{l.size()}));
                                if (!okAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                                    return;
                                }
                                // The edited record is removed before the replacement is written;
                                // removal errors are reported inside removeNotification and do not
                                // stop the write.
                                if (stationNotificationId > 0) {
                                    removeNotification(stationNotificationId);
                                }
                                mdeService.updateStationCondition(MesContext.instance().getSessionContext(), aKapId, aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.STATION.getFlag(),
                                        aUserId, "updateStationCondition via Client", 0L, 0L);
                            }
                        } else {
                            // No bookings overlap the range, so the new one is written without
                            // asking.
                            if (stationNotificationId > 0) {
                                removeNotification(stationNotificationId);
                            }
                            mdeService.updateStationCondition(MesContext.instance().getSessionContext(), aKapId, aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.STATION.getFlag(),
                                    aUserId, "updateStationNotification via Client", 0L, 0L);
                        }
                    } else {//LINE-Part
                        final MdeService mdeService = ServiceLocator.getService(MdeService.class);
                        // Line target: existing bookings of every station on the line of this kap
                        // are fetched for the per-station check.
                        final List<MdeStationNotification<BdeMdeStationConditionDO>> l = mdeService.getStationConditionForLineByKapId(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate);
                        if (l != null && l.size() > 0) {

                            //check if to many notifications for one station
                            //(for example 10 notices for Station 03 in the line to be reported and we allow only 5)

                            final Map<StationHolder, Integer> countStationsMap = new HashMap<>();
                            // Counts bookings per station; StationHolder equality uses only the
                            // kap id, so the station number of the first booking seen becomes the
                            // label.
                            for (final MdeStationNotification<BdeMdeStationConditionDO> stationNotification : l) {
                                final StationHolder sh = new StationHolder(stationNotification.getStationNotification().getKapId(), stationNotification.getStationNotification().getStation().getKapNr());
                                if (countStationsMap.containsKey(sh)) {
                                    final Integer cnt = countStationsMap.get(sh);
                                    countStationsMap.put(sh, cnt + 1);
                                } else {
                                    countStationsMap.put(sh, 1);
                                }
                            }
                            // The dialog's own station is added with count 0 if it has no
                            // bookings, so it is still booked in the valid-stations loop below.
                            final StationHolder temp = new StationHolder(aKapId, "unknown");
                            if (!countStationsMap.containsKey(temp)) {
                                countStationsMap.put(temp, 0);
                            }
                            final int maxOverwriteStates = getMaxOverwriteStates();
                            if (maxOverwriteStates > 0) {
                                final List<StationHolder> validStations = new ArrayList<>();
                                final List<StationHolder> inValidStations = new ArrayList<>();
                                for (final Map.Entry<StationHolder, Integer> entry : countStationsMap.entrySet()) {
                                    final StationHolder stationHolder = entry.getKey();
                                    final Integer cnt = entry.getValue();
                                    // Stations above the limit are invalid. Example: limit 5,
                                    // station A with 10 and B with 3 bookings puts A in the
                                    // invalid list and B in the valid list.
                                    if (cnt > maxOverwriteStates) {
                                        inValidStations.add(stationHolder);
                                    } else {
                                        validStations.add(stationHolder);
                                    }
                                }
                                if (!inValidStations.isEmpty()) {
                                    final StringBuilder s = new StringBuilder();
                                    for (final StationHolder stationHolder : inValidStations) {
                                        s.append(stationHolder.getStationNumber());
                                        s.append(",");
                                    }
                                    // Drops the trailing comma, so stations "03" and "07" are
                                    // shown as "03,07"; the list is never empty here.
                                    final String stations = s.substring(0, s.toString().length() - 1);
                                    final GuiAction okAction = MesOptionPane.showConfirmDialog(MDECreateEditNotificationDialog.this, new ResourceMessage(92002, new Object[]{stations}));
                                    if (!okAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                                        return;
                                    }
                                    if (stationNotificationId > 0) {
                                        removeNotification(stationNotificationId);
                                    }
                                    // With some stations over the limit, each valid station gets
                                    // its own STATION-target booking, and the invalid ones get
                                    // none.
                                    for (final StationHolder stationHolder : validStations) {
                                        mdeService.updateStationCondition(MesContext.instance().getSessionContext(), stationHolder.getKapId(), aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.STATION.getFlag(),
                                                aUserId, "updateStationCondition via Client", 0L, 0L);
                                    }
                                } else {
                                    // Every station is within the limit, so one LINE-target
                                    // booking on the dialog's kap id covers the line.
                                    final GuiAction okAction = MesOptionPane.showConfirmDialog(MDECreateEditNotificationDialog.this, new ResourceMessage(77461, new Object[0]));
                                    if (!okAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                                        return;
                                    }
                                    if (stationNotificationId > 0) {
                                        removeNotification(stationNotificationId);
                                    }
                                    mdeService.updateStationCondition(MesContext.instance().getSessionContext(), aKapId, aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.LINE.getFlag(), aUserId, "updateStationCondition via Client", 0L, 0L);
                                }

                            } else {
                                // Without a configured limit the user only confirms the number of
                                // existing bookings before the LINE booking.
                                final GuiAction okAction = MesOptionPane.showConfirmDialog(MDECreateEditNotificationDialog.this, new ResourceMessage(91572, new Object[]{l.size()}));
                                if (!okAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                                    return;
                                }
                                if (stationNotificationId > 0) {
                                    removeNotification(stationNotificationId);
                                }
                                mdeService.updateStationCondition(MesContext.instance().getSessionContext(), aKapId, aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.LINE.getFlag(), aUserId, "updateStationCondition via Client", 0L, 0L);
                            }

                        } else {
                            // Nothing overlaps on the line, so the LINE booking is written without
                            // a prompt.
                            if (stationNotificationId > 0) {
                                removeNotification(stationNotificationId);
                            }
                            mdeService.updateStationCondition(MesContext.instance().getSessionContext(), aKapId, aNotificationId, null, aFromDate, aToDate, aText, BOOKING_TARGET.LINE.getFlag(), aUserId, "updateStationNotification via Client", 0L, 0L);
                        }
                    }
                    // Reached only after a write; a declined confirmation returned earlier with
                    // the dialog still open.
                    dispose();
                    mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
                } else if (!isConsecutiveFault) {
                    MesOptionPane.showInfoDialog(this, 73152);
                    return;
                } else {
                    // Consecutive fault: only the text can change, with the same case-insensitive
                    // comparison as above.
                    long aUserId = MesContext.instance().getPersId();
                    final String aText = getTxtArea().getWrappedComponent().getText();
                    if (!aText.equalsIgnoreCase(stackTimeData.getMdeStationNotification().getStationNotification().getTxt())) {
                        final PmService pmService = ServiceLocator.getService(PmService.class);
                        pmService.updateStationConditionTxt(MesContext.instance().getSessionContext(), stackTimeData.getMdeStationNotification().getStationNotification().getId(), aText, aUserId);
                        mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
                    }
                }
            } catch (FieldFormatRangeException ffrex) {
                // Shows the same hint as a missing selection and keeps the dialog open.
                GuiOptionPane.showInfoDialog(this, 73152);
                return;
            } catch (Throwable th) {
                // Any other failure, including service errors, is reported as a server error;
                // returning skips super.doAction so the dialog stays open.
                MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
                return;
            }
        }
        // Actions not handled above, and an OK that finished without returning, are passed to the
        // base dialog.
        super.doAction(action);
    }

    /**
     * Deletes a station condition with a fixed comment; failures are shown to the user and
     * swallowed, so callers continue with their next step.
     */
    private void removeNotification(long aStationNotificationId) {
        try {
            long aUserId = MesContext.instance().getPersId();
            final String aComment = "deleted by client";
            final MdeService mdeService = ServiceLocator.getService(MdeService.class);
            mdeService.deleteStationCondition(MesContext.instance().getSessionContext(), aStationNotificationId, aUserId, aComment);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
        }
    }

    /**
     * Returns the record given to the edit constructor, or null for a dialog built by the create
     * constructor.
     */
    public StackTimeData getData() {
        return stackTimeData;
    }

    /**
     * One lazily created id is reused, so the equals check in doAction matches the button that was
     * added.
     */
    private GuiActionId getRemoveNotificationActionId() {
        if (removeNotificationActionId == null) {
            removeNotificationActionId = new GuiActionId(77689);
        }
        return removeNotificationActionId;
    }

    /**
     * Lazily builds the range panel. Example: at 10:15:30.250 it defaults to 09:15:30.000 through
     * 11:15:30.999, so both ends fall on whole-second boundaries.
     */
    public GuiDateRangePanel getDateRangePanel() {
        if (dateRangePanel == null) {
            dateRangePanel = new GuiDateRangePanel(GuiDateRangeField.MILLIS);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, -1);
            cal.set(Calendar.MILLISECOND, 0);
            Date from = cal.getTime();
            cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, 1);
            cal.set(Calendar.MILLISECOND, 999);
            Date to = cal.getTime();
            dateRangePanel.setDateFrom(from);
            dateRangePanel.setDateTo(to);
            dateRangePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77395)));
            if (!allowedit) {
                dateRangePanel.setEnabled(false);
            }
        }
        return dateRangePanel;
    }

    /**
     * The picker is bound to the chart's kap id and limited to the NOTE selection depth; the edit
     * constructor relies on it being built before init.
     */
    private MdeStationNotificationTreePicker getNotificationTree() {
        if (notificationTreePicker == null) {
            notificationTreePicker = new MdeStationNotificationTreePicker(false, mdeStackTimeChart.getStackTimeDataSeries().getKapId());
            notificationTreePicker.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);
            if (!allowedit) {
                notificationTreePicker.setEnabled(false);
            }
        }
        return notificationTreePicker;
    }

    /**
     * Fixing minimum, preferred and maximum size to 200 by 200 keeps the grid layout from
     * stretching the text area.
     */
    private GuiTextArea getTxtArea() {
        if (txtArea == null) {
            txtArea = new GuiTextArea();
            txtArea.setMinimumSize(new Dimension(200, 200));
            txtArea.setPreferredSize(new Dimension(200, 200));
            txtArea.setMaximumSize(new Dimension(200, 200));
            if (!allowedit) {
                txtArea.setEnabled(false);
            }
        }
        return txtArea;
    }

    /**
     * The shared group makes the station and line buttons mutually exclusive.
     */
    private ButtonGroup getBtnGroup() {
        if (btnGroup == null) {
            btnGroup = new ButtonGroup();
        }
        return btnGroup;
    }

    private GuiGridBagPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new GuiGridBagPanel(1);
        }
        return mainPanel;
    }

    /**
     * Holds the station and line choices in one column at a fixed 100 by 80 size.
     */
    private GuiGridBagPanel getBtnGroupPanel() {
        if (btnGroupPanel == null) {
            btnGroupPanel = new GuiGridBagPanel(1);
            btnGroupPanel.add(new GuiLabelComponent(59664, getRBtnKap()), btnGroupPanel.weight(1.0, 0.0));
            btnGroupPanel.add(new GuiLabelComponent(77390, getRBtnLine()), btnGroupPanel.weight(1.0, 0.0));
            btnGroupPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77469)));
            btnGroupPanel.setMinimumSize(new Dimension(100, 80));
            btnGroupPanel.setPreferredSize(new Dimension(100, 80));
            btnGroupPanel.setMaximumSize(new Dimension(100, 80));
        }
        return btnGroupPanel;
    }

    /**
     * Two columns: the target choice on the left and the date range filling the remaining width.
     */
    private GuiGridBagPanel getHeadPanel() {
        if (headPanel == null) {
            headPanel = new GuiGridBagPanel(2);
            headPanel.add(getBtnGroupPanel());
            headPanel.add(getDateRangePanel(), headPanel.fill(GridBagConstraints.HORIZONTAL).weight(1.0, 1.0));
        }
        return headPanel;
    }

    private GuiRadioButton<Boolean> getRBtnLine() {
        if (rbtnLine == null) {
            rbtnLine = new GuiRadioButton<>(0);
            rbtnLine.setGroup(getBtnGroup());
        }
        return rbtnLine;
    }

    /**
     * The station button is selected when first built, which makes station the default target.
     */
    private GuiRadioButton<Boolean> getRBtnKap() {
        if (rbtnKap == null) {
            rbtnKap = new GuiRadioButton<>(0);
            rbtnKap.setGroup(getBtnGroup());
            rbtnKap.setSelected(true);
        }
        return rbtnKap;
    }

    /**
     * Reads the overwrite limit from the plant configuration of the current plant id; it returns
     * -1 when no item exists or the lookup fails, and callers treat any value of 0 or less as
     * unlimited.
     */
    private int getMaxOverwriteStates() {
        int value = -1;
        try {
            final PlantConfigItem pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.MDE_MAX_OVERWRITE_STATES.getCode(), MesContext.instance().getWerkId());
            if (pci != null) {
                value = (pci.getIntValue(-1));
            }
        } catch (Exception e) {
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
        return value;
    }

    /**
     * Map key for counting bookings per station on a line; hashCode and equals use only the kap
     * id, so two holders with the same kap id and different station numbers are one key.
     */
    private class StationHolder {

        private final String stationNumber;
        private final Long kapId;

        public StationHolder(Long kapId, String stationNumber) {
            this.stationNumber = stationNumber;
            this.kapId = kapId;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public Long getKapId() {
            return kapId;
        }

        @Override
        public int hashCode() {
            int hash = 5;
            hash = 29 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final StationHolder other = (StationHolder) obj;
            // Matches either the same Long instance or equal values, with two null kap ids
            // counting as equal.
            if (this.kapId != other.kapId && (this.kapId == null || !this.kapId.equals(other.kapId))) {
                return false;
            }
            return true;
        }



    }

    /**
     * Selects the notification with the given id in the tree, building the picker if needed.
     */
    public void setNotificationTreeId(final long id) {
        getNotificationTree().getSelectNotificationForId(id);
    }

    public void setStationSelected() {
        getRBtnKap().setSelected(true);
    }

    public void setLineSelected() {
        getRBtnLine().setSelected(true);
    }

    /**
     * Sets both ends of the range through the panel in a single call.
     */
    public void setDateRange(final Date fromDate, final Date toDate) {
        getDateRangePanel().setDates(fromDate, toDate);
    }

    /**
     * The text is handed to the text area wrapped in a StringBuilder.
     */
    public void setText(final String text) {
        getTxtArea().setText(new StringBuilder(text));
    }
}
