/*
 * Lets a user consolidate, transfer or delete quality data over a date range chosen with two date
 * pickers, a source slice group, a target slice group and three data-type check boxes. Changing
 * the source slice runs onFromChange, which relabels the trigger button, toggles delete and limits
 * the target choices. Pressing the trigger toggle starts doTrigger on a progress-bar thread. It
 * walks the range one target slice at a time and calls QMService once per checked data type. It
 * stops early when the toggle is released, either from the button or from the toolbar. Status text
 * from the worker goes through setStatus onto the GUI thread.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiToggleButton;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.dwh.domain.CONSOLIDATION_LEVEL;
import com.peldato.mes.qm.dwh.domain.CONSOLIDATION_TYPE;
import com.peldato.util.date.DateUtility;
import com.peldato.util.date.TimeSliceDuration;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;

/**
 * The worker thread in doTrigger reads the selected widgets directly, so these fields also serve
 * as the job's input.
 */
public class MesQmTriggerPanel extends MesQmPanel {

    private static final long serialVersionUID = -456371600053724188L;

    /**
     * Bound the requested range; each date is widened to whole slices of the chosen target
     * duration before use.
     */
    GuiDateTimePicker dateFromPicker;
    GuiDateTimePicker dateToPicker;

    /**
     * Source granularity; NONE switches the trigger from consolidation to raw transfer and
     * disables delete.
     */
    GuiButtonGroup<TimeSliceDuration> fromGroup;
    GuiRadioButton fromNoConsolidation;
    GuiRadioButton from15Minutes;
    GuiRadioButton from4Hours;
    GuiRadioButton fromDay;
    GuiRadioButton fromMonth;
    GuiRadioButton fromQuarter;

    /**
     * Target granularity; which of these stay editable depends on the source choice made in
     * onFromChange.
     */
    GuiButtonGroup<TimeSliceDuration> toGroup;
    GuiRadioButton to15Minutes;
    GuiRadioButton to4Hours;
    GuiRadioButton toDay;
    GuiRadioButton toWeek;
    GuiRadioButton toMonth;
    GuiRadioButton toQuarter;
    GuiRadioButton toYear;

    /**
     * Each checked box adds one service call per slice, for the process, product or workstep
     * consolidation type.
     */
    GuiCheckBox processData;
    GuiCheckBox productData;
    GuiCheckBox workstepData;

    GuiButton delete;
    /**
     * A toggle rather than a plain button: its selected state is the run flag that the doTrigger
     * loop polls, so clearing it stops the job after the current slice.
     */
    GuiToggleButton trigger;
    /**
     * Updated via setStatus, which hands each change to the GUI thread.
     */
    JLabel status;

    DateUtility dateUtility = new DateUtility();

    /**
     * The same number is passed to the MesProgressBarThread that the trigger starts.
     */
    public MesQmTriggerPanel() {
        super(0, 83075);
    }

    /**
     * Activates this panel and its controller on the shared toolbar, then shows the info, save and
     * search actions but leaves them disabled.
     */
    @Override
    public void mesActivate() {
        getToolBar().activatePanels(new Object[]{this, getController()});
        getToolBar().setActionsVisible(true, new MesToolBarAction[]{
                MesToolBarAction.QmInfo,
                MesToolBarAction.QmSave,
                MesToolBarAction.QmSearch
        });
        getToolBar().setActionsEnabled(false, new MesToolBarAction[]{
                MesToolBarAction.QmInfo,
                MesToolBarAction.QmSave,
                MesToolBarAction.QmSearch
        });
    }

    @Override
    protected void mesInitialize() {
        super.mesInitialize();

        // Three columns and twelve default rows: two 80dlu columns for the source and target
        // groups, and one default-width column for the check boxes and buttons; the status label
        // spans all three columns at row index 10.
        GuiFormLayout layout =
                new GuiFormLayout()
                        .addColumns(new ColumnSpec[]{
                                ColumnSpec.decode("80dlu"),
                                ColumnSpec.decode("80dlu"),
                                FormSpecs.DEFAULT_COLSPEC
                        })
                        .addRows(new RowSpec[]{
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC})
                        .addRows(new RowSpec[]{
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC,
                                FormSpecs.DEFAULT_ROWSPEC})
                        .finishLayout();

        dateFromPicker = new GuiDateTimePicker();
        dateToPicker = new GuiDateTimePicker();

        // Each source button reruns onFromChange so the target choices and button states follow at
        // once; target buttons have no action because nothing depends on them until delete or
        // trigger runs.
        fromNoConsolidation = new GuiRadioButton(
                95741, TimeSliceDuration.NONE).addAction(() -> onFromChange());
        from15Minutes = new GuiRadioButton(
                95742, TimeSliceDuration.FIFTEEN_MINUTES).addAction(() -> onFromChange());
        from4Hours = new GuiRadioButton(
                95743, TimeSliceDuration.FOUR_HOURS).addAction(() -> onFromChange());
        fromDay = new GuiRadioButton(
                95744, TimeSliceDuration.DAY).addAction(() -> onFromChange());
        fromMonth = new GuiRadioButton(
                95746, TimeSliceDuration.MONTH).addAction(() -> onFromChange());
        fromQuarter = new GuiRadioButton(
                95756, TimeSliceDuration.QUARTER).addAction(() -> onFromChange());
        fromGroup = new GuiButtonGroup<>(new GuiButton[] {
                fromNoConsolidation,
                from15Minutes,
                from4Hours,
                fromDay,
                fromMonth,
                fromQuarter,
        });

        to15Minutes = new GuiRadioButton(
                95742, TimeSliceDuration.FIFTEEN_MINUTES);
        to4Hours = new GuiRadioButton(
                95743, TimeSliceDuration.FOUR_HOURS);
        toDay = new GuiRadioButton(
                95744, TimeSliceDuration.DAY);
        toWeek = new GuiRadioButton(
                95745, TimeSliceDuration.WEEK);
        toMonth = new GuiRadioButton(
                95746, TimeSliceDuration.MONTH);
        toQuarter = new GuiRadioButton(
                95756, TimeSliceDuration.QUARTER);
        toYear = new GuiRadioButton(
                95747, TimeSliceDuration.YEAR);
        toGroup = new GuiButtonGroup<>(new GuiButton[] {
                to15Minutes,
                to4Hours,
                toDay,
                toWeek,
                toMonth,
                toQuarter,
                toYear
        });

        processData = new GuiCheckBox(95751);
        productData = new GuiCheckBox(95752);
        workstepData = new GuiCheckBox(95753);

        delete = new GuiButton(80308);
        delete.addAction(() -> doDelete());
        trigger = new GuiToggleButton(95754);
        // The job runs on a MesProgressBarThread, off the GUI thread, which is why doTrigger
        // routes widget updates through invokeLater; a run started while the toggle is deselected
        // skips the loop at once.
        trigger.addAction(() ->
                new MesProgressBarThread(83075) {
                    @Override
                    protected void runJob() {
                        doTrigger();
                    }
                }.start());
        status = new JLabel(" ");

        // The target must have a selection before onFromChange reads toGroup below, and
        // onFromChange also needs delete and trigger to exist, so this order must hold.
        to15Minutes.setSelected(true);

        fromNoConsolidation.setSelected(true);
        onFromChange();

        setLayout(layout);

        add(new GuiLabel(95749), layout.xy(0, 0));
        add(new GuiLabel(95750), layout.xy(1, 0));

        add(dateFromPicker, layout.xy(0, 1));
        add(dateToPicker, layout.xy(1, 1));

        // Row 6 is skipped in the source column because there is no week source, which keeps each
        // source button level with the target button of the same duration.
        add(fromNoConsolidation, layout.xy(0, 2));
        add(from15Minutes, layout.xy(0, 3));
        add(from4Hours, layout.xy(0, 4));
        add(fromDay, layout.xy(0, 5));
        add(fromMonth, layout.xy(0, 7));
        add(fromQuarter, layout.xy(0, 8));

        add(to15Minutes, layout.xy(1, 3));
        add(to4Hours, layout.xy(1, 4));
        add(toDay, layout.xy(1, 5));
        add(toWeek, layout.xy(1, 6));
        add(toMonth, layout.xy(1, 7));
        add(toQuarter, layout.xy(1, 8));
        add(toYear, layout.xy(1, 9));

        add(processData, layout.xy(2, 5));
        add(productData, layout.xy(2, 6));
        add(workstepData, layout.xy(2, 7));
        add(delete, layout.xy(2, 8));
        add(trigger, layout.xy(2, 9));

        add(status, layout.xyw(0, 10, 3));
    }

    /**
     * Keeps the target coarser than the source: only the target buttons after the source stay
     * editable, and a target whose ordinal does not exceed the source's is replaced. For example,
     * source DAY with a target whose ordinal is at most DAY's moves the target to WEEK and leaves
     * week, month, quarter and year editable.
     */
    void onFromChange() {
        TimeSliceDuration fromSelection = fromGroup.getSelectedValue();
        TimeSliceDuration toSelection = toGroup.getSelectedValue();

        // These are the defaults for every source except NONE; the NONE case overrides both.
        delete.setEnabled(true);
        trigger.setText(95755);

        switch (fromSelection) {

            case NONE:
                delete.setEnabled(false);
                trigger.setText(95754);

                // A transfer always runs in fifteen-minute slices, so the target is pinned there
                // and every other target button is locked.
                to15Minutes.setSelected(true);

                setToEditables(true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false);

                break;

            case FIFTEEN_MINUTES:
                if (toSelection.ordinal() <= fromSelection.ordinal()) {
                    to4Hours.setSelected(true);
                }

                setToEditables(false,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true);

                break;

            case FOUR_HOURS:
                if (toSelection.ordinal() <= fromSelection.ordinal()) {
                    toDay.setSelected(true);
                }

                setToEditables(false,
                        false,
                        true,
                        true,
                        true,
                        true,
                        true);

                break;

            case DAY:
                if (toSelection.ordinal() <= fromSelection.ordinal()) {
                    toWeek.setSelected(true);
                }

                setToEditables(false,
                        false,
                        false,
                        true,
                        true,
                        true,
                        true);

                break;

            case MONTH:
                if (toSelection.ordinal() <= fromSelection.ordinal()) {
                    toQuarter.setSelected(true);
                }

                // After a month source, week is locked too, leaving only quarter and year.
                setToEditables(false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        true);

                break;

            case QUARTER:
                if (toSelection.ordinal() <= fromSelection.ordinal()) {
                    toYear.setSelected(true);
                }

                setToEditables(false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true);

                break;
            // An unlisted source keeps the defaults set above and leaves target editability as it
            // was.
            default:
                break;
        }
    }

    /**
     * Sets the editability of the seven target buttons in group order; it never changes the
     * selection, so callers must select a valid target themselves.
     */
    void setToEditables(
            boolean editable15Minutes,
            boolean editable4Hours,
            boolean editableDay,
            boolean editableWeek,
            boolean editableMonth,
            boolean editableQuarter,
            boolean editableYear) {

        to15Minutes.setEditable(editable15Minutes);
        to4Hours.setEditable(editable4Hours);
        toDay.setEditable(editableDay);
        toWeek.setEditable(editableWeek);
        toMonth.setEditable(editableMonth);
        toQuarter.setEditable(editableQuarter);
        toYear.setEditable(editableYear);
    }

    /**
     * Deletes stored consolidations at the target slice level for each checked data type, over the
     * range widened to whole target slices. It runs directly in the button action, not on a
     * progress-bar thread.
     */
    void doDelete() {
        TimeSliceDuration toSelection = toGroup.getSelectedValue();

        Date dateFrom = toSelection.getStartDate(dateFromPicker.getDate());
        Date dateTo = toSelection.getEndDate(dateToPicker.getDate());

        // The three deletes run in order inside one try, so a failure skips the remaining types
        // and is reported to the exception handler as a server error.
        try {
            QMService qmService = ServiceLocator.getService(QMService.class);
            ItacMesSessionContext ctx = MesContext.instance().getSessionContext();

            if (processData.isSelected()) {
                qmService.deleteConsolidation(
                        ctx,
                        CONSOLIDATION_TYPE.PROCESS,
                        CONSOLIDATION_LEVEL.valueOf(toSelection),
                        dateFrom,
                        dateTo);
            }

            if (productData.isSelected()) {
                qmService.deleteConsolidation(
                        ctx,
                        CONSOLIDATION_TYPE.PRODUCT,
                        CONSOLIDATION_LEVEL.valueOf(toSelection),
                        dateFrom,
                        dateTo);
            }

            if (workstepData.isSelected()) {
                qmService.deleteConsolidation(
                        ctx,
                        CONSOLIDATION_TYPE.WORKSTEP,
                        CONSOLIDATION_LEVEL.valueOf(toSelection),
                        dateFrom,
                        dateTo);
            }

        } catch (Exception any) {
            MesExceptionHandler.processThrowable(any, ExceptionSource.SERVER);
        }

        // Releases the trigger toggle whether or not the delete succeeded, which also stops a
        // running trigger job after its current slice.
        trigger.setSelected(false);
    }

    /**
     * Worker-thread body of the trigger toggle. With source NONE it transfers raw data in
     * fifteen-minute slices; otherwise it consolidates from the source level to the target level.
     * Each slice is processed for every checked type before the next slice starts.
     */
    void doTrigger() {
        TimeSliceDuration fromSlice = fromGroup.getSelectedValue();
        TimeSliceDuration toSlice = toGroup.getSelectedValue();
        // Computed before the slices are overwritten below, and read again in finally to restore
        // the button text that onFromChange would set.
        boolean transfer = fromSlice == TimeSliceDuration.NONE;

        if (transfer) {
            fromSlice = toSlice = TimeSliceDuration.FIFTEEN_MINUTES;
        }

        // The range is widened to whole target slices: the start is rounded by the "to" slice
        // applied to the from-date, the end by the same slice applied to the to-date.
        Date sliceStart = toSlice.getStartDate(dateFromPicker.getDate());
        Date sliceFinal = toSlice.getEndDate(dateToPicker.getDate());

        try {
            // Relabels the toggle while the job runs; finally restores the label.
            GuiUtilities.invokeLater(() -> trigger.setText(64341));

            ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
            QMService qmService = ServiceLocator.getService(QMService.class);

            // The format is fetched once and reused for every status message in the loop.
            SimpleDateFormat sdf = resPool.getDateFormat(54795);
            setStatus("starting...");

            // processes slice by slice until the range is done or the toggle button is released
            while (trigger.isSelected() && sliceStart.before(sliceFinal)) {

                // Each slice ends where its target duration ends, but never past sliceFinal, so
                // the last slice may be shorter.
                Date sliceEnd = toSlice.getEndDate(sliceStart);
                if (sliceEnd.after(sliceFinal)) {
                    sliceEnd = sliceFinal;
                }

                if (transfer) {

                    if (processData.isSelected()) {
                        setStatus("transfer {0} .. {1} process", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerTransfer(ctx,
                                CONSOLIDATION_TYPE.PROCESS,
                                sliceStart,
                                sliceEnd);
                    }

                    if (productData.isSelected()) {
                        setStatus("transfer {0} .. {1} product", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerTransfer(ctx,
                                CONSOLIDATION_TYPE.PRODUCT,
                                sliceStart,
                                sliceEnd);
                    }

                    if (workstepData.isSelected()) {
                        setStatus("transfer {0} .. {1} workstep", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerTransfer(ctx,
                                CONSOLIDATION_TYPE.WORKSTEP,
                                sliceStart,
                                sliceEnd);
                    }

                } else {

                    if (processData.isSelected()) {
                        setStatus("consolidate {0} .. {1} process", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerConsolidation(ctx,
                                CONSOLIDATION_TYPE.PROCESS,
                                CONSOLIDATION_LEVEL.valueOf(fromSlice),
                                CONSOLIDATION_LEVEL.valueOf(toSlice),
                                sliceStart,
                                sliceEnd);
                    }

                    if (productData.isSelected()) {
                        setStatus("consolidate {0} .. {1} product", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerConsolidation(ctx,
                                CONSOLIDATION_TYPE.PRODUCT,
                                CONSOLIDATION_LEVEL.valueOf(fromSlice),
                                CONSOLIDATION_LEVEL.valueOf(toSlice),
                                sliceStart,
                                sliceEnd);
                    }

                    if (workstepData.isSelected()) {
                        setStatus("consolidate {0} .. {1} workstep", sdf.format(sliceStart), sdf.format(sliceEnd));
                        qmService.triggerConsolidation(ctx,
                                CONSOLIDATION_TYPE.WORKSTEP,
                                CONSOLIDATION_LEVEL.valueOf(fromSlice),
                                CONSOLIDATION_LEVEL.valueOf(toSlice),
                                sliceStart,
                                sliceEnd);
                    }
                }

                // The next slice starts one millisecond after the previous end, so that instant is
                // not processed twice. For example, an end at 1000 ms gives a next start at 1001
                // ms, and the loop stops once the start is no longer before sliceFinal.
                sliceStart = new Date(sliceEnd.getTime() + 1);
            }

            // Blanked only when the job ends without an error, so any error text stays visible.
            setStatus(" ");

        } catch (Exception any) {
            // The error text replaces the last progress message; the return skips the blanking
            // above, but finally still runs.
            setStatus(any.toString());
            MesExceptionHandler.processThrowable(any, ExceptionSource.SERVER);
            return;

        } finally {
            // Resets the label and releases the toggle on the GUI thread after a normal end, an
            // error or a stop by the user.
            GuiUtilities.invokeLater(() -> {
                trigger.setText((transfer ? 95754 : 95755));
                trigger.setSelected(false);
            });
        }
    }

    /**
     * Bound to the toolbar Delete action; releasing the toggle makes doTrigger stop before its
     * next slice rather than during a service call.
     */
    @MesToolBarListener(MesToolBarAction.Delete)
    public void cancelTrigger() {
        trigger.setSelected(false);
    }

    /**
     * MessageFormat is used only when arguments are passed, so plain text such as an exception
     * string is shown as it is even if it contains braces or quotes. Both branches set the label
     * on the GUI thread.
     */
    void setStatus(String message, Object... arguments) {
        if (arguments == null || arguments.length == 0) {
            GuiUtilities.invokeLater(() -> status.setText(message));

        } else {
            GuiUtilities.invokeLater(() -> status.setText(MessageFormat.format(message, arguments)));
        }
    }
}
