/*
 * Lists alert message protocols that match a set of filters and lets the user view, confirm and
 * delete them. mesInitialize builds the components and lays them out on an inner form panel.
 * Filters are observer name, message type, alert level, a tri-state confirmation flag and a
 * sent-time range. loadData turns the filters into an AlertMessageProtocolSearchObject and fills
 * the multi-selection table from the protocol controller. Every load, confirm and delete path runs
 * through it. Popup entries reach doAction by action id. Toolbar Load, Delete and Print reach the
 * annotated methods, and a site change also reloads. The controller is created lazily unless one
 * is injected.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTriCheckBox;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.TriStateBoolean;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageProtocolDO;
import com.peldato.mes.ams.domain.search.AlertMessageProtocolSearchObject;
import com.peldato.mes.ams2.control.Ams2ProtocolController;
import com.peldato.mes.ams2.model.AlertMessageProtocolTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;

/**
 * Panel to show, confirm and delete alert message protocols.
 *
 */
public class Ams2AlertMessagesProtocolPanel extends MesAms2Panel {
    private static final long serialVersionUID = -7784449448838369502L;

    private GuiFormPanel mainPanel;
    private MesLoadButton loadButton;
    private GuiTextField tfObserver;
    private GuiComboBox cbbMessageType;
    private GuiComboBox cbbAlertLevel;
    private GuiDateTimePicker tfFrom;
    private GuiDateTimePicker tfTo;
    private MesTable table;
    private AlertMessageProtocolTableModel alertMessageProtocolTableModel;
    private Ams2ProtocolController ams2ProtocolController;
    private GuiMenuItem menuItemConfirm;
    /**
     * All three actions name this panel as their listener; doAction matches them by id and hands
     * every other action to the base class.
     */
    private final GuiAction actConfirm = new GuiAction(new GuiActionId(92500), this);
    private GuiMenuItem menuItemShow;
    private final GuiAction actShow = new GuiAction(new GuiActionId(78460), this);
    private GuiMenuItem menuItemDelete;
    private final GuiAction actDelete = new GuiAction(new GuiActionId(58735), this);
    /**
     * Tri-state confirmation filter read by loadData.
     */
    private GuiTriCheckBox cbxConfirmed;

    public Ams2AlertMessagesProtocolPanel() {
        super(77660, 92497);
    }

    @Override
    public void mesActivate() {
        super.mesActivate();
        // On activation the toolbar's New is always off, Delete follows AMS_PROTOCOL_DELETE, and
        // Print is always on.
        getToolBar().setActionsEnabled(false, MesToolBarAction.New);
        getToolBar().setActionsEnabled(hasPermission(UserPermission.AMS_PROTOCOL_DELETE), MesToolBarAction.Delete);
        getToolBar().setActionsEnabled(true, MesToolBarAction.Print);
    }

    protected void mesInitialize() {
        // Components are built before the layout places them, so this order is required.
        initComponent();
        layoutComponent();
    }

    public boolean mesHasPermission() {
        // Permission for this panel is AMS_PROTOCOL_SHOW.
        return hasPermission(UserPermission.AMS_PROTOCOL_SHOW);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void doLoad() {
        LogHandler.debug("AmsObserverPanel.doLoad()", new Object[0]);
        // loadData handles its own exceptions, so the toolbar load needs no try block.
        loadData();
    }

    private void initComponent() {
        mainPanel = new GuiFormPanel();
        tfObserver = new GuiTextField();
        tfFrom = new GuiDateTimePicker(Datum.getFirstDateTime());
        tfTo = new GuiDateTimePicker(Datum.getLastDateTime());

        MultiValueModel<AmsAlertMessageDO.MESSAGETYP> cbbMessageTypeModel = new MultiValueModel<AmsAlertMessageDO.MESSAGETYP>();
        // A leading null entry means no message type filter; UNDEF is never offered.
        cbbMessageTypeModel.addValue(null);
        for (AmsAlertMessageDO.MESSAGETYP msgType : AmsAlertMessageDO.MESSAGETYP.values()) {
            if (msgType != AmsAlertMessageDO.MESSAGETYP.UNDEF) {
                cbbMessageTypeModel.addValue(msgType);
            }
        }
        cbbMessageType = new GuiComboBox(cbbMessageTypeModel);

        MultiValueModel<AmsAlertBaseDO.LEVEL> cbbAlertLevelModel = new MultiValueModel<AmsAlertBaseDO.LEVEL>();
        // Same pattern for levels: null means no level filter, and UNDEF is skipped.
        cbbAlertLevelModel.addValue(null);
        for (AmsAlertBaseDO.LEVEL level : AmsAlertBaseDO.LEVEL.values()) {
            if (level != AmsAlertBaseDO.LEVEL.UNDEF) {
                cbbAlertLevelModel.addValue(level);
            }
        }
        cbbAlertLevel = new GuiComboBox(cbbAlertLevelModel);

        cbxConfirmed = new GuiTriCheckBox(new ResourceString(""));
        // Starts as AMBIGUOUS, which loadData treats as no confirmation filter, so the first load
        // lists confirmed and unconfirmed protocols alike.
        cbxConfirmed.setState(TriStateBoolean.AMBIGUOUS);

        menuItemConfirm = new GuiMenuItem(actConfirm);
        menuItemDelete = new GuiMenuItem(actDelete);
        menuItemShow = new GuiMenuItem(actShow);

        alertMessageProtocolTableModel = new AlertMessageProtocolTableModel();

        table = new MesTable(alertMessageProtocolTableModel) {
            private static final long serialVersionUID = 1L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);
                // The popup checks only the row from getSelectedValue. Confirm needs that row to
                // have no confirm date. Delete needs a row plus AMS_PROTOCOL_DELETE. Show is never
                // disabled here.
                AmsAlertMessageProtocolDO protocol = (AmsAlertMessageProtocolDO) getSelectedValue();

                menuItemConfirm.setEnabled(protocol != null && protocol.getConfirmDate() == null);
                menuItemDelete.setEnabled(protocol != null
                        && Ams2AlertMessagesProtocolPanel.this.hasPermission(UserPermission.AMS_PROTOCOL_DELETE));
            }
        };

        // Multiple selection lets confirm and delete act on several protocols at once through
        // getSelectedProtocols.
        table.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getPopupMenu().addSeparator();
        table.getPopupMenu().add(menuItemShow);
        table.getPopupMenu().addSeparator();
        table.getPopupMenu().add(menuItemConfirm);
        table.getPopupMenu().add(menuItemDelete);

        loadButton = new MesLoadButton();
        // Registers this panel for the load action, so a click reaches doAction and then loadData.
        loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }

    private void layoutComponent() {
        // Four columns and five rows on the inner mainPanel; only the last row grows, giving extra
        // height to the table.
        mainPanel.setLayout(new GuiFormLayout(true).
                addColumns(
                        FormSpecs.DEFAULT_COLSPEC, // Label
                        ColumnSpec.decode("default:grow"), // Linke
                        FormSpecs.DEFAULT_COLSPEC, // Label
                        ColumnSpec.decode("default:grow")).// Rechte
                        addRows(
                                FormSpecs.DEFAULT_ROWSPEC, // 0
                                FormSpecs.DEFAULT_ROWSPEC, // 1
                                FormSpecs.DEFAULT_ROWSPEC, // 2
                                FormSpecs.DEFAULT_ROWSPEC, // 3
                                RowSpec.decode("default:grow")). // 4
                                finishLayout());

        int row = 0;
        // Zeile 1
        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(91987) + ":"), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(tfObserver, mainPanel.xy(1, row));

        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92479) + ":"), mainPanel.xy(2, row, "right", "top"));
        mainPanel.add(cbbMessageType, mainPanel.xy(3, row));
        row++;

        // Zeile 2
        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92466) + ":"), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(cbbAlertLevel, mainPanel.xy(1, row));

        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92500) + ":"), mainPanel.xy(2, row, "right", "top"));
        mainPanel.add(cbxConfirmed, mainPanel.xy(3, row));
        row++;

        // Zeile 3
        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(59057) + ":"), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(tfFrom, mainPanel.xy(1, row));

        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(59716) + ":"), mainPanel.xy(2, row, "right", "top"));
        mainPanel.add(tfTo, mainPanel.xy(3, row));
        row++;

        // Zeile 4
        mainPanel.add(loadButton, mainPanel.xyw(0, row, 4, "right"));
        row++;

        // Zeile 5
        mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92168) + ":"), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(table, mainPanel.xywh(1, row, 3, 1, "fill", "fill"));
        // All components sit on mainPanel, which is added to this panel as a whole.
        add(mainPanel);
    }

    @Override
    public void doAction(GuiAction action) {
        LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')", new Object[0]);
        if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
            loadData();
        } else if (action.hasActionId(actConfirm.getActionId())) {
            // Confirm sends every selected protocol to the controller and then reloads. A null
            // list, meaning no selection, skips both steps.
            List<AmsAlertMessageProtocolDO> protocols = getSelectedProtocols();
            if (protocols != null) {
                getAms2ProtocolController().confirmProtocols(protocols);
                loadData();
            }
        } else if (action.hasActionId(actDelete.getActionId())) {
            deleteProtocols();
        } else if (action.hasActionId(actShow.getActionId())) {
            List<AmsAlertMessageProtocolDO> protocols = getSelectedProtocols();
            // Only the first selected protocol's text is shown, in one info dialog.
            if (protocols != null && !protocols.isEmpty()) {
                GuiOptionPane.showInfoDialog(this, 92168, new ResourceString(protocols.get(0).getText()));
            }
        } else {
            super.doAction(action);
        }
    }

    private List<AmsAlertMessageProtocolDO> getSelectedProtocols() {
        // Returns null, not an empty list, when nothing is selected, so callers test for null.
        // Otherwise it returns the selected rows in the order getSelectedValues gives them; two
        // selected rows give a list of two.
        Object selectedValues[] = table.getSelectedValues();
        List<AmsAlertMessageProtocolDO> protocols = null;
        if (selectedValues != null && selectedValues.length > 0) {
            protocols = new ArrayList<AmsAlertMessageProtocolDO>();
            for (Object selected : selectedValues) {
                protocols.add((AmsAlertMessageProtocolDO) selected);
            }
        }
        return protocols;
    }

    private void deleteProtocols() {
        List<AmsAlertMessageProtocolDO> protocols = getSelectedProtocols();
        // The popup entry and the toolbar Delete both use this method. It needs a selection and a
        // yes answer, then deletes through the controller and reloads.
        if (protocols != null && GuiOptionPane.showConfirmDialog(this, 90419).hasActionId(GuiButton.YES_ACTION_ID)) {
            getAms2ProtocolController().deleteProtocols(protocols);
            loadData();
        }
    }

    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // A site change reloads the table with the current filter values.
        loadData();
    }

    protected void loadData() {
        try {
            AlertMessageProtocolSearchObject amsAlertMessagesSearchObject = new AlertMessageProtocolSearchObject();
            // A null or empty observer text adds no condition; any other text becomes a like-match
            // on the observer name.
            if (tfObserver.getText() != null && !tfObserver.getText().isEmpty()) {
                amsAlertMessagesSearchObject.observerName().isLike(tfObserver.getText());
            }
            // A null combo selection adds no message type condition; the level filter below
            // follows the same rule.
            if (cbbMessageType.getSelectedValue() != null) {
                amsAlertMessagesSearchObject.messageType().isEqualTo((AmsAlertMessageDO.MESSAGETYP) cbbMessageType.getSelectedValue());
            }
            // The sent-time range is always applied, using the two pickers' current values.
            amsAlertMessagesSearchObject.sent().isBetween(tfFrom.getValue(), tfTo.getValue());

            if (cbbAlertLevel.getSelectedValue() != null) {
                amsAlertMessagesSearchObject.level().isEqualTo((AmsAlertBaseDO.LEVEL) cbbAlertLevel.getSelectedValue());
            }

            // TRUE keeps only protocols with a confirmation value, FALSE only those without one,
            // and AMBIGUOUS adds no condition.
            switch (cbxConfirmed.getState()) {
                case TRUE:
                    amsAlertMessagesSearchObject.confirmed().isNotNull();
                break;
                case FALSE:
                    amsAlertMessagesSearchObject.confirmed().isNull();
                break;
                default:
                // do nothing
            }

            // The returned list replaces the table model's whole content.
            List<AmsAlertMessageProtocolDO> observers = getAms2ProtocolController().getMessages(amsAlertMessagesSearchObject);
            alertMessageProtocolTableModel.setValues(observers);
        } catch (Exception ex) {
            // Errors from building the search or from the controller are reported here, so no
            // caller of loadData has to handle exceptions.
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    private Ams2ProtocolController getAms2ProtocolController() {
        // Created on first use unless setAms2ProtocolController supplied one; a later setter call
        // replaces it for all following calls.
        if (ams2ProtocolController == null) {
            ams2ProtocolController = new Ams2ProtocolController();
        }
        return ams2ProtocolController;
    }

    public void setAms2ProtocolController(Ams2ProtocolController ams2ProtocolController) {
        this.ams2ProtocolController = ams2ProtocolController;
    }

    @MesToolBarListener(MesToolBarAction.Delete)
    public void doDelete() throws Exception {
        deleteProtocols();
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() throws Exception {
        // Exports the table's content as HTML under the title AMS Protocol.
        table.exportToHtml("", null, "AMS Protocol");
    }
}
