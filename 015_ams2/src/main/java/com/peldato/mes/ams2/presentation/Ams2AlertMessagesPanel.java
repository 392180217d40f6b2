/*
 * Shows the current plant's alert messages in a single-selection table, with input fields for
 * observer type, message type and a time range above it and a view-only detail panel below. The
 * detail panel follows the selected row. Context-menu and load-button actions all arrive in
 * doAction, which routes them to load, create, edit or delete. Create and edit run an
 * Ams2AlertMessagesWizard, and delete goes through the maintenance controller. Every changing path
 * ends in load(), which asks the same controller for the messages and replaces the table model's
 * values. The controller must be set, by the constructor or the setter, before any action fires.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.search.AlertMessageSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.AlertMessageTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.persistence.domain.search.DateSearchField;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A panel, which can be used to display AmsAlertMessages.
 *
 */
public class Ams2AlertMessagesPanel extends GuiFormPanel implements GuiActionListener, ListSelectionListener {
    private static final long serialVersionUID = -705931755214307074L;

    private MesLoadButton btnLoadData = null;
    private GuiTextField tfObserverType;
    private GuiComboBox cbbMessageType;
    private GuiDateTimePicker tfFrom;
    private GuiDateTimePicker tfTo;
    private AmsAlertInfoPanel alertInfoPanel;
    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemDelete;
    /**
     * Each action names this panel as its listener, so menu clicks arrive in doAction, which tells
     * the three apart by comparing action ids.
     */
    private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
    private final GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
    private final GuiAction actDelete = new GuiAction(new GuiActionId(61817), this);
    private MesTable table;
    private AlertMessageTableModel alertMessageTableModel;
    /**
     * All reading and writing of alert messages goes through this controller; every action path
     * uses whichever instance is current at the time it runs.
     */
    private Ams2MaintenanceController ams2MaintenanceController;

    public Ams2AlertMessagesPanel(Ams2MaintenanceController ams2MaintenanceController) {
        LogHandler.debug("Creating " + getClass().getSimpleName(), new Object[0]);
        this.ams2MaintenanceController = ams2MaintenanceController;
        // Components must exist before layoutCompoents adds them, so this order is required.
        initComponents();
        layoutCompoents();
    }

    private void initComponents() {
        LogHandler.debug(getClass().getSimpleName() + ".initialize()", new Object[0]);

        btnLoadData = new MesLoadButton();
        // Registers this panel for the load action, so a button click reaches doAction and from
        // there load().
        btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        tfObserverType = new GuiTextField();

        MultiValueModel<AmsAlertMessageDO.MESSAGETYP> cbbMessageTypeModel = new MultiValueModel<AmsAlertMessageDO.MESSAGETYP>();
        // A leading null entry lets the combo box show no message type, and UNDEF is skipped: with
        // enum values A, UNDEF, B the list becomes null, A, B.
        cbbMessageTypeModel.addValue(null);
        for (AmsAlertMessageDO.MESSAGETYP msgType : AmsAlertMessageDO.MESSAGETYP.values()) {
            if (msgType != AmsAlertMessageDO.MESSAGETYP.UNDEF) {
                cbbMessageTypeModel.addValue(msgType);
            }
        }
        cbbMessageType = new GuiComboBox(cbbMessageTypeModel);
        tfFrom = new GuiDateTimePicker(Datum.getFirstDateTime());
        tfTo = new GuiDateTimePicker(Datum.getLastDateTime());
        // The detail panel is view-only; valueChanged passes it the selected row.
        alertInfoPanel = new AmsAlertInfoPanel(Ams2DialogMode.VIEW);
        menuItemNew = new GuiMenuItem(actNew);
        menuItemEdit = new GuiMenuItem(actEdit);
        menuItemDelete = new GuiMenuItem(actDelete);
        alertMessageTableModel = new AlertMessageTableModel();

        table = new MesTable(alertMessageTableModel)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);
                // Enabled states are recomputed whenever the table updates its popup. New needs
                // only AMS_ALERT_CREATE. Edit needs a selected row plus AMS_ALERT_CREATE, and
                // Delete needs a selected row plus AMS_ALERT_DELETE.
                AmsAlertMessageDO observerConfigDo = (AmsAlertMessageDO) getSelectedValue();

                menuItemNew.setEnabled(com.peldato.mes.gui.MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE));
                menuItemEdit.setEnabled(observerConfigDo != null && com.peldato.mes.gui.MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE));
                menuItemDelete.setEnabled(observerConfigDo != null && com.peldato.mes.gui.MesContext.instance().hasPermission(UserPermission.AMS_ALERT_DELETE));
            }
        };
        // Single selection keeps getSelectedValue, the detail panel, edit and delete all working
        // on one row.
        table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(this);
        // The separator divides the table's own popup entries from the three alert entries added
        // below.
        table.getPopupMenu().addSeparator();
        table.getPopupMenu().add(menuItemNew);
        table.getPopupMenu().add(menuItemEdit);
        table.getPopupMenu().add(menuItemDelete);
    }

    private void layoutCompoents() {
        // Four columns (label, field, label, field) and five rows: three default-height rows for
        // inputs and the load button, a fixed 100dlu row for the table, and a growing row that
        // gives any extra height to the detail panel.
        setLayout(new GuiFormLayout(true)
        .addColumns(ColumnSpec.decode("60dlu"), // Label

                ColumnSpec.decode("default:grow"), // Linke

                FormSpecs.DEFAULT_COLSPEC, // Label

                ColumnSpec.decode("default:grow")) // Rechte
        .addRows(FormSpecs.DEFAULT_ROWSPEC, // 0

                FormSpecs.DEFAULT_ROWSPEC, // 1

                FormSpecs.DEFAULT_ROWSPEC) // 2

        .addRows(RowSpec.decode("100dlu")) // 3

        .addRows(RowSpec.decode("75dlu:grow")) // 4

        .finishLayout());

        int row = 0;
        // Zeile 1
        add(new GuiLabel(ResourcePool.getInstance().getString(92452) + ":"), xy(0, row, "right", "top"));
        add(tfObserverType, xy(1, row));

        add(new GuiLabel(ResourcePool.getInstance().getString(92479) + ":"), xy(2, row, "right", "top"));
        add(cbbMessageType, xy(3, row));
        row++;

        // Zeile 2
        add(new GuiLabel(ResourcePool.getInstance().getString(59057) + ":"), xy(0, row, "right", "top"));
        add(tfFrom, xy(1, row));

        add(new GuiLabel(ResourcePool.getInstance().getString(59716) + ":"), xy(2, row, "right", "top"));
        add(tfTo, xy(3, row));
        row++;

        // Zeile 3
        add(btnLoadData, xyw(3, row, 1, "right"));
        row++;

        // Zeile 4
        add(new GuiLabel(ResourcePool.getInstance().getString(92166) + ":"), xy(0, row, "right", "top"));
        // The table spans columns 1 to 3, leaving column 0 for its label.
        add(table, xywh(1, row, 3, 1, "fill", "fill"));
        row++;

        // Zeile 5
        add(alertInfoPanel, xywh(0, row, 4, 1, "fill", "fill"));
    }

    public void doAction(GuiAction action) {
        LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')", new Object[0]);
        try {
            // Any exception from these branches is caught below and reported as a server-side
            // failure, so it never reaches the caller of doAction.
            if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
                load();
            } else if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
                // A select action simulates a load button click, so loading runs through the
                // button's own load action rather than calling load() directly.
                btnLoadData.doClick();
            } else if (action.getActionId().equals(actNew.getActionId())) {
                createNewAssignment();
            } else if (action.getActionId().equals(actDelete.getActionId())) {
                deleteAssignment();
            } else if (action.getActionId().equals(actEdit.getActionId())) {
                editAssignment();
            }
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    public void deleteAssignment() throws Exception {
        AmsAlertMessageDO selectedAlertMessage = (AmsAlertMessageDO) table.getSelectedValue();
        // Nothing happens without a selected row or unless the user answers yes in the
        // confirmation dialog; after deleting, the table is reloaded.
        if (selectedAlertMessage != null && GuiOptionPane.showConfirmDialog(this, 90419).hasActionId(GuiButton.YES_ACTION_ID)) {
            ams2MaintenanceController.deleteAlertMessage(selectedAlertMessage);
            load();
        }
    }

    public void editAssignment() throws Exception {
        AmsAlertMessageDO selectedAlertMessage = (AmsAlertMessageDO) table.getSelectedValue();
        if (selectedAlertMessage != null) {
            // The wizard runs in EDIT mode on the selected message. The table is reloaded after
            // runWizard returns, whatever the wizard's outcome, because no result is checked.
            Ams2AlertMessagesWizard wizard = new Ams2AlertMessagesWizard(ams2MaintenanceController, Ams2DialogMode.EDIT);
            wizard.setAlertMessages(selectedAlertMessage);
            wizard.runWizard();
            load();
        }
    }

    public void createNewAssignment() throws Exception {
        // Needs no selection: the NEW-mode wizard runs first, and the table is reloaded after it
        // returns.
        Ams2AlertMessagesWizard wizard = new Ams2AlertMessagesWizard(ams2MaintenanceController, Ams2DialogMode.NEW);
        wizard.runWizard();
        load();
    }

    public void load() throws Exception {
        // The search is limited to the plant id from the current MesContext and to the creation
        // time range; an observer type or a message type is added when one is entered. The
        // returned list replaces the table model's whole content.
        AlertMessageSearchObject amso = new AlertMessageSearchObject();
        amso.level();
        amso.plantId().isEqualTo(MesContext.instance().getWerkId());
        if (tfObserverType.getText() != null && !tfObserverType.getText().isEmpty()) {
            amso.observerName().isLike(tfObserverType.getText());
        }
        if (cbbMessageType.getSelectedValue() != null) {
            amso.type().isEqualTo((AmsAlertMessageDO.MESSAGETYP) cbbMessageType.getSelectedValue());
        }
        new DateSearchField<AlertMessageSearchObject>(amso, AmsAlertMessageDO.COLUMN.CREATED).isBetween(tfFrom.getValue(), tfTo.getValue());
        List<AmsAlertMessageDO> alertMessages = ams2MaintenanceController.searchAlertMessages(amso);
        alertMessageTableModel.setValues(alertMessages);
    }

    public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
        this.ams2MaintenanceController = ams2MaintenanceController;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        // Events fired while the selection is still adjusting are skipped, so the detail panel
        // updates once per finished selection change.
        if (!event.getValueIsAdjusting()) {
            alertInfoPanel.setAlert((AmsAlertMessageDO) table.getSelectedValue());
        }
    }
}
