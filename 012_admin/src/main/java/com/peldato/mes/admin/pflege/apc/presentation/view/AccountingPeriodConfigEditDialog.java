/*
 * Modal dialog that shows, creates or edits one accounting period configuration, depending on the
 * view mode passed to the constructor. The constructor builds the input controls through lazy
 * getters, locks the fields the mode forbids, adds either Save and Cancel or only Close, and then
 * copies the given object's values into the controls. Choosing a period enables the
 * first-day-of-week box only for weeks and sets the upper limit of the waiting time field. On
 * Save, doAction copies the controls into a new or the given object and passes it to the admin
 * service to create or update it, closing the dialog only when that call succeeds.
 */
package com.peldato.mes.admin.pflege.apc.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public class AccountingPeriodConfigEditDialog extends GuiDialog {

    // Upper limits for the waiting time, depending on the selected period
    private final Integer maxWeekWaitingTime = 7;
    private final Integer maxMonthWaitingTime = 28;
    /**
     * The month limit is 28, and the quarter, half-year and year limits are multiples of it: 84,
     * 168 and 336.
     */
    private final Integer maxQuarterWaitingTime = 3 * maxMonthWaitingTime;
    private final Integer maxHalfYearWaitingTime = 6 * maxMonthWaitingTime;
    private final Integer maxYearWaitingTime = 12 * maxMonthWaitingTime;

    private static final long serialVersionUID = -1309261345658372784L;
    private GuiGridBagPanel inputControlsPanel = null;
    private GuiComboBox cmbPeriod;
    private GuiDatePicker datePicker;
    private GuiNumberIntegerField nmbWaitingTime;
    private GuiComboBox cmbFirstDayOfWeek;
    private GuiButton closeButton = null;
    private GuiButton cancelButton = null;
    private GuiButton saveButton = null;
    private GuiAction closeAction = null;
    private GuiAction cancelAction = null;
    private GuiAction saveAction = null;
    /**
     * The constructor overwrites this default with its argument. A null mode skips the title
     * switch and is treated like a non-view mode when the buttons are added.
     */
    private AccountingPeriodConfigEditDialog.ViewMode viewMode = ViewMode.MODE_VIEW;

    /**
     * Null in new mode until saveData creates it. In edit and view mode it is the object handed to
     * the constructor, and edit mode changes that object in place.
     */
    private BdeAccountingPeriodConfigDO accountingPeriodConfigDO = null;

    public AccountingPeriodConfigEditDialog(final BdeAccountingPeriodConfigDO aAccountingPeriodConfigDO,
            final AccountingPeriodConfigEditDialog.ViewMode aViewMode) {
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling WageGroupEditDialog");

        viewMode = aViewMode;
        if (null != viewMode) {
            switch (viewMode) {
                case MODE_EDIT:
                    accountingPeriodConfigDO = aAccountingPeriodConfigDO;

                    // When editing, the valid-from date cannot be changed, and the period is also
                    // locked once the configuration already has accounting periods.
                    getDatePicker().setEditable(false);

                    if (!accountingPeriodConfigDO.getAccountingPeriodList().isEmpty()) {
                        getComboBoxPeriod().setEditable(false);
                    }

                    this.setTitleText(96477);
                    break;
                case MODE_NEW:
                    this.setTitleText(96478);
                    break;
                case MODE_VIEW:
                    this.setTitleText(96479);
                    accountingPeriodConfigDO = aAccountingPeriodConfigDO;
                    break;
                default:
                    break;
            }
        }
        this.setTitleTitle(96473);
        setModal(true);
        this.setMinimumSize(new Dimension(320, 250));
        this.setPreferredSize(new Dimension(320, 250));
        inputControlsPanel = new GuiGridBagPanel(1);

        inputControlsPanel.add(new GuiLabelComponent(96474, getComboBoxPeriod()), inputControlsPanel.weight(1.0, 0.0));
        inputControlsPanel.add(new GuiLabelComponent(58653, getDatePicker()), inputControlsPanel.weight(1.0, 0.0));
        inputControlsPanel.add(new GuiLabelComponent(96475, getNmbWaitingTime()), inputControlsPanel.weight(1.0, 0.0));
        inputControlsPanel.add(new GuiLabelComponent(96476, getComboBoxFirstDayOfWeek()), inputControlsPanel.weight(1.0, 0.0));

        // Must run after the first-day-of-week combo is created above, because the method writes
        // to that field directly. It sets the initial enabled state and waiting-time maximum for
        // the period combo's initial selection.
        enableDisableComboBoxFirstDayOfWeek((BdeAccountingPeriodConfigDO.PERIOD) cmbPeriod.getSelectedValue());

        add(inputControlsPanel);

        // Any mode other than view gets Save and Cancel, while view mode locks the inputs and
        // offers only Close.
        if (viewMode != ViewMode.MODE_VIEW) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        } else {
            getComboBoxPeriod().setEditable(false);
            getDatePicker().setEditable(false);
            getNmbWaitingTime().setEditable(false);
            addButton(getCloseAction());
        }
        this.pack();

        // Loading runs last, once all controls exist and the dialog is packed.
        loadData();
    }

    public GuiComboBox getComboBoxPeriod() {
        if (cmbPeriod == null) {
            cmbPeriod = new GuiComboBox(getComboBoxPeriodModel());

            // Each period change re-applies the first-day-of-week state and the maximum, then
            // calls validate on the waiting time field after its limit has changed.
            cmbPeriod.addGuiActionListener((action) -> {
                enableDisableComboBoxFirstDayOfWeek((BdeAccountingPeriodConfigDO.PERIOD) cmbPeriod.getSelectedValue());
                getNmbWaitingTime().validate();
            });
        }
        return cmbPeriod;
    }

    /**
     * Picks the upper limit for the given period, e.g. QUARTER gives 3 * 28 = 84, and only WEEK
     * enables the first-day-of-week box. The period must not be null, because switching on null
     * throws. A value with no case returns without touching either control.
     */
    private void enableDisableComboBoxFirstDayOfWeek(final BdeAccountingPeriodConfigDO.PERIOD period) {
        Integer waitingTime = 0;
        boolean enabled = false;
        switch (period) {
            case WEEK:
                waitingTime = maxWeekWaitingTime;
                enabled = true;
                break;
            case MONTH:
                waitingTime = maxMonthWaitingTime;
                break;
            case QUARTER:
                waitingTime = maxQuarterWaitingTime;
                break;
            case HALF_YEAR:
                waitingTime = maxHalfYearWaitingTime;
                break;
            case YEAR:
                waitingTime = maxYearWaitingTime;
                break;
            default:
                return;
        }
        cmbFirstDayOfWeek.setEnabled(enabled);
        getNmbWaitingTime().setMaximum(waitingTime);
    }

    private MultiValueModel<Value2StringPair<BdeAccountingPeriodConfigDO.PERIOD>> getComboBoxPeriodModel() {
        final MultiValueModel<Value2StringPair<BdeAccountingPeriodConfigDO.PERIOD>> periodValues = new MultiValueModel<>();

        // UNDEF is left out, so only the real periods can be picked, listed in enum order.
        Arrays.asList(BdeAccountingPeriodConfigDO.PERIOD.values())
                .stream()
                .filter((period) -> (!period.equals(BdeAccountingPeriodConfigDO.PERIOD.UNDEF)))
                .forEach((final BdeAccountingPeriodConfigDO.PERIOD period) -> {
                    periodValues.addValue(new Value2StringPair<>(period, period.toString()));
                });

        return periodValues;
    }

    public GuiDatePicker getDatePicker() {
        if (datePicker == null) {
            datePicker = new GuiDatePicker();

        }
        return datePicker;
    }

    public GuiNumberIntegerField getNmbWaitingTime() {
        if (nmbWaitingTime == null) {
            // Starts with the range 1 to Integer.MAX_VALUE, and the upper bound is replaced each
            // time a period is applied.
            nmbWaitingTime = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
        }
        return nmbWaitingTime;
    }

    public GuiComboBox getComboBoxFirstDayOfWeek() {
        if (cmbFirstDayOfWeek == null) {
            cmbFirstDayOfWeek = new GuiComboBox(getComboBoxFirstDayOfWeekModel());
            // Monday is preselected, so a new weekly configuration has a first day even if this
            // box is never touched.
            cmbFirstDayOfWeek.setSelectedValue(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.MONDAY);
        }
        return cmbFirstDayOfWeek;
    }

    private MultiValueModel<Value2StringPair<BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK>> getComboBoxFirstDayOfWeekModel() {
        final MultiValueModel<Value2StringPair<BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK>> periodValues = new MultiValueModel<>();

        // Entries leave out UNDEF and are ordered by their flag value rather than by declaration
        // order.
        Arrays.asList(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.values())
                .stream()
                .filter((period) -> (!period.equals(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.UNDEF)))
                .sorted(Comparator.comparing(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK::getFlag))
                .forEach((final BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK period) -> {
                    periodValues.addValue(new Value2StringPair<>(period, period.toString()));
                });

        return periodValues;
    }

    /**
     * Each button is paired with a standard action id that doAction dispatches on, with this
     * dialog as the handler.
     */
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }

        return cancelButton;
    }

    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }

        return saveButton;
    }

    private void loadData() {
        // New mode has nothing to load, and the null check covers edit or view mode opened without
        // an object.
        if ((accountingPeriodConfigDO != null) && (viewMode != ViewMode.MODE_NEW)) {
            this.getComboBoxPeriod().setSelectedValue(accountingPeriodConfigDO.getPeriod());
            this.getNmbWaitingTime().setValue(accountingPeriodConfigDO.getWaitingPeriod());
            this.getDatePicker().setDate(accountingPeriodConfigDO.getValidFrom());
            this.getComboBoxFirstDayOfWeek().setSelectedValue(accountingPeriodConfigDO.getFirstDayOfWeek());
        }
    }

    /**
     * Copies the control values into the configuration object without contacting the server. Any
     * failure is reported as a client error and the method returns false, which stops doAction
     * before it calls the service.
     */
    private boolean saveData() {
        try {
            if (viewMode == ViewMode.MODE_NEW) {
                // A new configuration is valid until the last date Datum provides, and is bound to
                // the current plant and user from the context.
                accountingPeriodConfigDO = new BdeAccountingPeriodConfigDO();
                accountingPeriodConfigDO.setPeriod((BdeAccountingPeriodConfigDO.PERIOD) getComboBoxPeriod().getSelectedValue());
                accountingPeriodConfigDO.setWaitingPeriod(getNmbWaitingTime().getNumber());
                accountingPeriodConfigDO.setFirstDayOfWeek((BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK) getComboBoxFirstDayOfWeek().getSelectedValue());
                accountingPeriodConfigDO.setValidFrom(getDatePicker().getValue());
                accountingPeriodConfigDO.setValidTo(Datum.getLastDate());
                accountingPeriodConfigDO.setPlantId(MesContext.instance().getWerkId());
                accountingPeriodConfigDO.setUserId(MesContext.instance().getPersId());
            } else if ((viewMode == ViewMode.MODE_EDIT) && (accountingPeriodConfigDO != null)) {
                accountingPeriodConfigDO.setPeriod((BdeAccountingPeriodConfigDO.PERIOD) getComboBoxPeriod().getSelectedValue());
                accountingPeriodConfigDO.setWaitingPeriod(getNmbWaitingTime().getNumber());
                accountingPeriodConfigDO.setFirstDayOfWeek((BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK) getComboBoxFirstDayOfWeek().getSelectedValue());
                accountingPeriodConfigDO.setValidFrom(getDatePicker().getValue());
                // Edits leave the plant, user and valid-to date unchanged and only refresh the
                // stamp.
                accountingPeriodConfigDO.setStamp(new Date());
            }
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return false;
        }
        return true;
    }

    @Override
    public void doAction(final GuiAction action) {
        // Close and Cancel dispose of the dialog without saving, and the OK check below does not
        // match these ids.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            this.dispose();
        }

        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (!saveData()) {
                return;
            }
            // Server errors are reported and the dialog stays open, so the input can be corrected
            // and saved again.
            if (viewMode == ViewMode.MODE_NEW) {
                try {
                    ServiceLocator.getService(AdminService.class)
                            .createAccountingPeriodConfig(MesContext.instance().getSessionContext(), accountingPeriodConfigDO);
                    this.dispose();
                } catch (final Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
            if (viewMode == ViewMode.MODE_EDIT) {
                try {
                    // An update also passes the current person id along with the changed object.
                    ServiceLocator.getService(AdminService.class)
                            .updateAccountingPeriodConfig(MesContext.instance().getSessionContext(), accountingPeriodConfigDO, MesContext.instance().getPersId());
                    this.dispose();

                } catch (final Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);

                }
            }

        }
    }

    /**
     * Decides which inputs can be edited, which buttons appear, and whether Save creates or
     * updates.
     */
    public enum ViewMode {
        MODE_VIEW, MODE_EDIT, MODE_NEW
    }
}
