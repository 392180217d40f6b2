/*
 * Builds a search-and-maintenance panel for alert message receivers. A filter form with
 * description, message type and active state is turned by load() into a MessageSearchObject, sent
 * to the Ams2MaintenanceController, and the result fills a single-selection MesTable. Selecting a
 * row shows that entry read-only in an embedded Ams2MessageBaseDoPanel, titles the separator with
 * its message type and notifies one optional PropertyChangeListener. In EDIT mode the table's
 * popup menu offers creating each message type and editing the selection. Every create or edit
 * goes through a CreateEditMessageBaseDoDialog, is merged through the controller and then triggers
 * a reload.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageDO;
import com.peldato.mes.ams.domain.entity.AmsFileMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsPublishSubscribeMessageDO;
import com.peldato.mes.ams.domain.entity.AmsPushMessageDO;
import com.peldato.mes.ams.domain.entity.AmsUriMessageDO;
import com.peldato.mes.ams.domain.search.MessageSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.MessageBaseOverviewTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * <p>
 * Panel zum Management der Message-Empfaenger.
 * </p>
 *
 */
public class Ams2ReceiverPanel extends GuiFormPanel implements GuiActionListener, ListSelectionListener {

    private static final long serialVersionUID = -705931755214307074L;

    // COMPONENT

    private MesLoadButton btnLoadData = null;

    private MesTable table;
    private MessageBaseOverviewTableModel tableModel;
    private GuiComboBox cbMessageType = null;
    private GuiTextField tfDescription;
    private GuiComboBox cbActive;

    /**
     * Always built in VIEW mode, disabled and not editable, whatever this panel's dialogMode is;
     * it only displays the row selected in the table.
     */
    private Ams2MessageBaseDoPanel messageBasePanel;

    private GuiMenuItem menuItemNewEMail;
    private GuiMenuItem menuItemNewFile;
    private GuiMenuItem menuItemNewPush;
    private GuiMenuItem menuItemNewPublishSubscribe;
    private GuiMenuItem menuItemNewURI;

    private GuiMenuItem menuItemEdit;

    private JXTitledSeparator titledSeparator;

    // ACTION-CONSTANTS

    private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
    /**
     * Each action is created with this panel as its listener, so all of them end up in doAction,
     * which tells them apart by comparing action ids.
     */
    private final GuiAction actNewEMail = new GuiAction(new GuiActionId(92627), this);
    private final GuiAction actNewFile = new GuiAction(new GuiActionId(92628), this);
    private final GuiAction actNewPush = new GuiAction(new GuiActionId(96518), this);
    private final GuiAction actNewPublishSubscribe = new GuiAction(new GuiActionId(103451), this);
    private final GuiAction actNewURI = new GuiAction(new GuiActionId(99138), this);

    // DATA

    private Ams2MaintenanceController ams2MaintenanceController;
    /**
     * Single listener slot: setSelectionListener replaces any previous listener, and while it is
     * null fireSelectionChanged does nothing.
     */
    private PropertyChangeListener selectionChangeListener;

    /**
     * Read only in buildComponents, where it decides whether the create and edit entries are added
     * to the table popup; nothing else in the panel depends on it.
     */
    private final Ams2DialogMode dialogMode;

    /**
     * Constructor
     * 
     * @param ams2MaintenanceController
     */
    public Ams2ReceiverPanel(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {
        LogHandler.debug("Creating Ams2ReceiverPanel");
        this.ams2MaintenanceController = ams2MaintenanceController;
        this.dialogMode = dialogMode;
        // Components must exist before layoutComponents adds them to the form.
        buildComponents();
        layoutComponents();
    }

    private void buildComponents() {

        btnLoadData = new MesLoadButton();
        btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);

        tfDescription = new GuiTextField();

        // The leading null entry stands for "any type", which load() turns into no type condition;
        // UNDEF is skipped so it can never be chosen as a filter.
        MultiValueModel<AmsAlertMessageDO.MESSAGETYP> itemModel = new MultiValueModel<AmsAlertMessageDO.MESSAGETYP>();
        itemModel.addValue(null);
        for (AmsAlertMessageDO.MESSAGETYP itemEnum : AmsAlertMessageDO.MESSAGETYP.values()) {
            if (!itemEnum.equals(AmsAlertMessageDO.MESSAGETYP.UNDEF)) {
                itemModel.addValue(itemEnum);
            }
        }
        cbMessageType = new GuiComboBox(itemModel);

        MultiValueModel<String> activeModel = new MultiValueModel<String>();
        // Entry order is part of the contract with load(): index 0 (null) adds no active
        // condition, index 1 searches active entries and index 2 inactive ones.
        activeModel.addValue(null);
        activeModel.addValue(ResourcePool.getInstance().getString(92507)); // Aktiv
        activeModel.addValue(ResourcePool.getInstance().getString(92508)); // Deaktiv
        cbActive = new GuiComboBox(activeModel);
        cbActive.setSelectedIndex(1); // actives vorblaettern

        // Created with the controller given to the constructor; setAms2MaintenanceController later
        // updates both this panel and the detail panel.
        messageBasePanel = new Ams2MessageBaseDoPanel(ams2MaintenanceController, Ams2DialogMode.VIEW);
        messageBasePanel.setEnabled(false);
        messageBasePanel.setEditable(false);

        menuItemNewEMail = new GuiMenuItem(actNewEMail);
        menuItemNewFile = new GuiMenuItem(actNewFile);
        menuItemNewPush = new GuiMenuItem(actNewPush);
        menuItemNewPublishSubscribe = new GuiMenuItem(actNewPublishSubscribe);
        menuItemNewURI = new GuiMenuItem(actNewURI);

        menuItemEdit = new GuiMenuItem(actEdit);

        tableModel = new MessageBaseOverviewTableModel();
        // Anonymous subclass that recomputes the enabled state of the popup entries each time the
        // popup is updated, from the current selection and the AMS_ALERT_CREATE permission.
        table = new MesTable(tableModel) {
            private static final long serialVersionUID = 1L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);

                // create/edit

                AmsMessageBaseDO selectedMessageBaseDo = getSelectedMessageBaseDo();
                // Edit needs both a selected row and the create permission; with no selection it
                // is always disabled.
                if (selectedMessageBaseDo != null) {
                    menuItemEdit.setEnabled(MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE));
                }
                else {
                    menuItemEdit.setEnabled(false);
                }

                // All create entries follow the create permission.
                boolean mayCreate = MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE);
                menuItemNewEMail.setEnabled(mayCreate);
                menuItemNewFile.setEnabled(mayCreate);
                menuItemNewPush.setEnabled(mayCreate);
                menuItemNewPublishSubscribe.setEnabled(mayCreate);
                menuItemNewURI.setEnabled(mayCreate);
            }
        };
        // Single selection keeps getSelectedValue unambiguous for editing and for the detail
        // panel.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every selection change, including one caused by replacing the table values, runs
        // valueChanged.
        table.getSelectionModel().addListSelectionListener(this);

        // Outside EDIT mode none of these items are added, so the create and edit actions cannot
        // be reached from the table.
        if (dialogMode == Ams2DialogMode.EDIT) {

            table.getPopupMenu().addSeparator();

            table.getPopupMenu().add(menuItemNewEMail);
            table.getPopupMenu().add(menuItemNewFile);
            table.getPopupMenu().add(menuItemNewPush);
            table.getPopupMenu().add(menuItemNewPublishSubscribe);
            table.getPopupMenu().add(menuItemNewURI);

            table.getPopupMenu().add(menuItemEdit);
        }

        // Starts untitled; valueChanged sets the title from the selected row.
        titledSeparator = new JXTitledSeparator("");
    }

    /**
     * Layout.
     */
    private void layoutComponents() {

        // LAYOUT

        // @formatter:off
        setLayout(new GuiFormLayout(true)
                .addColumns(FormSpecs.DEFAULT_COLSPEC,
                            ColumnSpec.decode("100dlu:grow"),
                            FormSpecs.DEFAULT_COLSPEC,
                            ColumnSpec.decode("100dlu:grow"))
                .addRows(FormSpecs.DEFAULT_ROWSPEC,  // description, message type
                        FormSpecs.DEFAULT_ROWSPEC,   // show active
                        FormSpecs.DEFAULT_ROWSPEC)   // load button
                .addRows(RowSpec.decode("default:grow")) // table
                .addRows(FormSpecs.DEFAULT_ROWSPEC)   // titled separator
                .addRows(FormSpecs.DEFAULT_ROWSPEC)  // message panel
                .finishLayout());
        // @formatter:on

        // COMPONENTS

        int row = 0;
        // Row 0 places description and message type side by side in the two label/field column
        // pairs.
        add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row, "right", "top"));
        add(tfDescription, xy(1, row));
        add(new GuiLabel(ResourcePool.getInstance().getString(92479) + ":"), xy(2, row, "right", "top"));
        add(cbMessageType, xy(3, row));

        row++;
        add(new GuiLabel(ResourcePool.getInstance().getString(58469) + ":"), xy(0, row, "right", "top"));
        add(cbActive, xy(1, row));

        row++;
        // The load button spans all four columns and sits right-aligned.
        add(btnLoadData, xyw(0, row, 4, "right"));

        row++;
        add(new GuiLabel(ResourcePool.getInstance().getString(92165) + ":"), xy(0, row, "right", "top"));
        // The table row is the only one declared with grow, so it takes all spare height; the
        // table spans columns 1 to 3 beside its label.
        add(table, xywh(1, row, 3, 1, "fill", "fill"));

        row++;
        add(titledSeparator, xyw(0, row, 4, "fill"));

        row++;
        // The detail panel spans the full width below the separator.
        add(messageBasePanel, xywh(0, row, 4, 1, "fill", "fill"));

    }

    /**
     * Returns the entity of the selected row, or null when nothing is selected (row index -1) or
     * the selected value is null.
     */
    protected AmsMessageBaseDO getSelectedMessageBaseDo() {
        int selRow = table.getSelectedRowSorted();
        if (selRow > -1) {
            AmsMessageBaseDO object = (AmsMessageBaseDO) table.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /*
     * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action) {
        LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");

        // LOAD_ACTION is the action registered on btnLoadData in buildComponents.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            load();
        }
        else if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
            // SELECT_ACTION is routed through a click on the load button instead of calling load()
            // directly.
            btnLoadData.doClick();
        }
        else if (action.getActionId().equals(actEdit.getActionId())) {
            editMessage();
        }
        else if (action.getActionId().equals(actNewEMail.getActionId())) {

            // Opens the dialog in NEW mode on a fresh e-mail entity; only an OK exit with a
            // non-null result is saved.
            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, new AmsEmailMessageDO(),
                    Ams2DialogMode.NEW);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        // Merge first, then reload so the table shows the stored state; if the
                        // merge throws, load is skipped and the error is reported as a server
                        // exception.
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
        else if (action.getActionId().equals(actNewFile.getActionId())) {

            // Same flow as the e-mail branch, starting from a new file entity.
            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, new AmsFileMessageDO(),
                    Ams2DialogMode.NEW);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
        else if (action.getActionId().equals(actNewPush.getActionId())) {

            // Same flow as the e-mail branch, starting from a new push entity.
            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, new AmsPushMessageDO(),
                    Ams2DialogMode.NEW);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
        else if (action.getActionId().equals(actNewPublishSubscribe.getActionId())) {

            // Same flow as the e-mail branch, starting from a new publish/subscribe entity.
            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, new AmsPublishSubscribeMessageDO(),
                    Ams2DialogMode.NEW);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
        else if (action.getActionId().equals(actNewURI.getActionId())) {

            // Same flow as the e-mail branch, starting from a new URI entity.
            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, new AmsUriMessageDO(),
                    Ams2DialogMode.NEW);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a selection. Otherwise the selected entity itself is handed to the
     * dialog in EDIT mode; after OK the dialog's result is merged and the list reloaded, which
     * also clears the detail panel.
     */
    public void editMessage() {
        AmsMessageBaseDO selectedItem = getSelectedMessageBaseDo();
        if (selectedItem != null) {

            CreateEditMessageBaseDoDialog d = new CreateEditMessageBaseDoDialog(this, ams2MaintenanceController, selectedItem, Ams2DialogMode.EDIT);
            d.setVisible(true);
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {

                AmsMessageBaseDO item = d.getMessageBaseDo();
                if (item != null) {
                    try {
                        ams2MaintenanceController.mergeMessage(item);
                        load();
                    }
                    catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the search from the current filter widgets and replaces the whole table content
     * with the result.
     */
    public void load() {
        // Cleared first so the detail panel never keeps showing an entry from the previous result.
        messageBasePanel.setMessageBaseDo(null);

        MessageSearchObject mso = new MessageSearchObject();

        // Example: index 2 gives active().is(false); index 0 leaves the active state unrestricted.
        if (cbActive.getSelectedIndex() > 0) {
            mso.active().is(cbActive.getSelectedIndex() == 1);
        }

        // The description condition is always added, whether or not the field holds text.
        mso.description().isLike(tfDescription.getValue());

        AmsAlertMessageDO.MESSAGETYP messageType = (AmsAlertMessageDO.MESSAGETYP) cbMessageType.getSelectedObject();
        // Null comes from the first combo entry and means all message types.
        if (messageType != null) {
            mso.type().isEqualTo(messageType);
        }

        try {
            // On a failed search the error is reported and the table keeps its previous rows,
            // although the detail panel has already been cleared.
            tableModel.setValues(ams2MaintenanceController.searchMessages(mso));
        }
        catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * Keeps the detail panel on the same controller as this panel.
     */
    public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
        this.ams2MaintenanceController = ams2MaintenanceController;
        messageBasePanel.setAms2MaintenanceController(ams2MaintenanceController);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Null when the selection has been cleared.
        AmsMessageBaseDO selectedItem = (AmsMessageBaseDO) table.getSelectedValue();
        if (selectedItem != null) {
            // The separator title is the selected entry's message type name, and it becomes empty
            // when nothing is selected.
            titledSeparator.setTitle(selectedItem.getMessageType().toString());
        }
        else {
            titledSeparator.setTitle("");
        }

        messageBasePanel.setMessageBaseDo(selectedItem);

        // Listeners are notified only after the title and the detail panel reflect the new
        // selection.
        fireSelectionChanged();
    }

    /**
     * Zeigt die uebergebenen Meldungen in der Tabelle an, um Neuerstellungen euebernehmen zu koennen.
     * 
     * @param aAmsMessage
     */
    public void setMessageBaseDo(AmsMessageBaseDO aAmsMessage) {
        // Shows the entry in the detail panel; when it is non-null the whole table is replaced by
        // that one row, and when it is null the table is left unchanged.
        messageBasePanel.setMessageBaseDo(aAmsMessage);

        if (aAmsMessage != null) {
            tableModel.setValues(new Object[] { aAmsMessage });
            messageBasePanel.setMessageBaseDo(aAmsMessage);
        }
    }

    /**
     * Benachrichtigt Listener uber selektierte Message.
     */
    private void fireSelectionChanged() {
        if (selectionChangeListener != null) {
            // Old and new values are both null, so the event only signals that the selection
            // changed; the listener has to ask the panel for the current entry.
            selectionChangeListener.propertyChange(new PropertyChangeEvent(this, "messageSelectionChanged", null, null));
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setSelectionListener(PropertyChangeListener propChangeListener) {
        this.selectionChangeListener = propChangeListener;
    }
}
