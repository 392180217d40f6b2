package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderTableColumnModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderTableModel;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for displaying order entries.
 * 
 */

public class ChangeOrderTablePanel extends com.peldato.gui.layout.GuiGridBagPanel {

    /** generated serial version UID. */
    private static final long serialVersionUID = 6463110961325502853L;
    /** reference to parent panel.*/
    private ChangeOrderMainPanel changeOrderMainPanel;
    /** orderType hashmap. */
    private Map<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
    /** combo of order status. */
    private MesFRTGSteuererComboBox frtgSteuerCombo;
    /** hashmap of qtyUnits. */
    private Map<Long, String> qtyUnits;
    /** table-model to be used for orders. */
    private ChangeOrderTableModel orderTableModel;
    /** looks of the table columns. */
    private ChangeOrderTableColumnModel orderTableColumnModel;
    /** scrollpane, containing the table. */
    private EasyWorksSumTablePanel tableScrollPane;
    /** popupmenu for table. */
    private GuiPopupMenu popupMenu;
    /** popupMenuHandler. */
    private OrderTablePopupHandler tablePopupHandler;
    /** popupMenu item 1 . */ 
    private GuiMenuItem itemShowSnr;
    /** popupMenu item 2 . */
    private GuiMenuItem itemAssignSnrSearch;
    /** popupMenu item 3 . */
    private GuiMenuItem itemAssignSnrDirect;



    /**
     * Table panel for displaying order entries.
     * 
     * @param changeOrderMainPanel reference to parentpanel
     */
    public ChangeOrderTablePanel(ChangeOrderMainPanel changeOrderMainPanel) {
        LogHandler.debug("init ChangeOrderTablePanel");
        this.changeOrderMainPanel = changeOrderMainPanel;
        this.frtgSteuerCombo = new MesFRTGSteuererComboBox();
        this.bdeorderTypeHashMap = changeOrderMainPanel.getOrderTypesHashMap();
        this.qtyUnits = changeOrderMainPanel.getQtyUnitCodes();
        this.orderTableColumnModel = new ChangeOrderTableColumnModel();
        this.orderTableModel = new ChangeOrderTableModel(this);
        // Menu items and the popup handler must exist before the scroll pane is built, because the
        // table registers this.tablePopupHandler as its popup handler.
        this.initMenuItems();
        // The table models and scroll pane are built lazily here; this replaces the column and
        // table models created just above, so those earlier instances are discarded and the fields
        // end up pointing at the ones bound to the table.
        this.add(this.getScrollPaneOrderTable(), this.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
    }

    /**
     * 
     * @return true, if user has permission to assign SNR
     */
    public boolean hasPermissionToAssign() {
        return MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_CHANGE_ORDER);
    }
    
    /**
     * Create popupmenu for table.
     */
    private void initMenuItems() {
        this.tablePopupHandler = new OrderTablePopupHandler();
        this.popupMenu = new com.peldato.gui.layout.GuiPopupMenu();
        this.itemShowSnr = new com.peldato.gui.GuiMenuItem(80987);
        this.itemShowSnr.addActionListener(this.tablePopupHandler);
        this.itemShowSnr.setActionCommand("showSnr");
        this.itemAssignSnrSearch = new com.peldato.gui.GuiMenuItem(81125);
        this.itemAssignSnrSearch.addActionListener(this.tablePopupHandler);
        this.itemAssignSnrSearch.setActionCommand("assignSnrSearch");
        this.itemAssignSnrDirect = new com.peldato.gui.GuiMenuItem(81126);
        this.itemAssignSnrDirect.addActionListener(this.tablePopupHandler);
        this.itemAssignSnrDirect.setActionCommand("assignSnrDirect");
        this.popupMenu.add(this.itemShowSnr);
        // The assign entries are added only for users with the change-order edit permission; the
        // items still exist and get enabled in getPopupMenu, but are not reachable from the menu
        // without it.
        if (this.hasPermissionToAssign()) {
            this.popupMenu.add(this.itemAssignSnrSearch);
            this.popupMenu.add(this.itemAssignSnrDirect);
        } else {
            LogHandler.debug("No permission to assign serial numbers!");
        }
    }

    /**
     * Creates a scrollpanel containing the order table.
     * @return EasyWorksSumTablePanel containing the order table.
     */
    public EasyWorksSumTablePanel getScrollPaneOrderTable() {
        if (this.tableScrollPane == null) {
            // Fresh models are created on the first call so the table, its column model and the
            // fields always share the same instances.
            this.orderTableColumnModel = new ChangeOrderTableColumnModel();
            this.orderTableModel = new ChangeOrderTableModel(this);
            this.orderTableModel.setColumnModel(this.orderTableColumnModel);
            this.tableScrollPane = new EasyWorksSumTablePanel(this.orderTableModel, this.changeOrderMainPanel);
            this.tableScrollPane.getEwTableLimitPanel().setVisible(true);
            this.tableScrollPane.getEwTableLimitPanel().enableRowLimit();
            this.tableScrollPane.masterTable.setPopupHandler(this.tablePopupHandler);
            // Single selection keeps every popup action working on exactly one order.
            this.tableScrollPane.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Any change of the selected order hides the serial number panel, so the panel never
            // shows numbers of a previously selected order.
            this.tableScrollPane.masterTable.getSelectionModel().addListSelectionListener(new OrderTableListener());
        }
        return this.tableScrollPane;
    }

    /**
     * Fill the orderTable with orderData.
     * 
     * @param orderData a list of orderData
     */
    public void reloadTable(PagingList<WorkorderData> orderData) {
        // A null list clears the table with an empty list rather than passing null to the model.
        if (orderData != null) {
            this.orderTableModel.setData(orderData.getList());
        } else {
            this.orderTableModel.setData(new ArrayList<WorkorderData>());
        }

    }

    /**
     * 
     * @return The model of the orderTable.
     */
    public ChangeOrderTableModel getOrderTableModel() {
        return this.orderTableModel;
    }

    /**
     * (Make panel visible).
     * Show serial numbers registered to the selected
     * charge.
     */
    private void showSnrs() {
        // The panel and divider are made visible before loading the data, and the divider is
        // placed at the middle afterwards, so the split shows the order table and the serial
        // numbers half and half.
        this.changeOrderMainPanel.getChangeOrderSnrTablePanel().setVisible(true);
        this.changeOrderMainPanel.getMainTableSplitPane().setDividerVisible(true);
        this.selectSnrEntry();
        this.changeOrderMainPanel.getMainTableSplitPane().setDividerLocation(0.5);
    }

    /**
     * (Make panel invisible).
     */
    public void hideSnrs() {
        // The divider is moved to the far end before being hidden, giving the whole height to the
        // order table; the model is then emptied so stale serial numbers are not shown when the
        // panel opens again.
        this.changeOrderMainPanel.getMainTableSplitPane().setDividerLocation(1.0);
        this.changeOrderMainPanel.getMainTableSplitPane().setDividerVisible(false);
        this.changeOrderMainPanel.getChangeOrderSnrTablePanel().setVisible(false);
        this.changeOrderMainPanel.getChangeOrderSnrTablePanel().getSnrTableModel().setData(null);
    }

    /**
     * Searching serial numbers for a selected charge originated from
     * the order table.
     * 
     */
    private void assignSnrSearch() {
        // getSelectedRowSorted is used so the index matches the model record even when the table
        // is sorted; -1 means no selection and the action does nothing.
        int selRow = this.tableScrollPane.masterTable.getSelectedRowSorted();
        if (selRow > -1) {
            WorkorderData woData = this.orderTableModel.getRecord(selRow);
            this.changeOrderMainPanel.assignSnr(woData);
        }
    }

    /**
     * Selecting serial numbers directly for assignment to a charge.
     */
    private void assignSnrDirect() {
        LogHandler.debug("ChangeOrderTablePanel.assignSnrDirect()");
        // A new assignment panel is created each time; it does not depend on the selected row.
        ChangeOrderAssignSnrPanel assignPanel = new ChangeOrderAssignSnrPanel(this.changeOrderMainPanel);
        assignPanel.setVisible(true);
    }

    /** Loads and shows the serial numbers assigned to the charge
     * of the selected order.
     * 
     */
    public void selectSnrEntry() {
        LogHandler.debug("ChangeOrderTablePanel.selectSnrEntry()");
        // Any failure while loading assigned serial numbers is logged and passed to the exception
        // handler as a server fault instead of propagating into the Swing event handler.
        try {
            int selRow = this.tableScrollPane.masterTable.getSelectedRowSorted();
            if (selRow > -1) {
                WorkorderData woData = this.orderTableModel.getRecord(selRow);
                List<GloChargeSnrDO> snrList = new ArrayList<GloChargeSnrDO>();
                if (woData.getCharge() != null) {
                    snrList = this.changeOrderMainPanel.getAssignedSnrData(woData.getCharge().getChargeNr());
                }
                this.changeOrderMainPanel.showAssignedSnrData(snrList);
            }
        } catch (Throwable th) {
            LogHandler.error("ChangeOrderTablePanel.selectSnrEntry() failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Popup handler for the order table.
     * 
     */
    public class OrderTablePopupHandler implements EWPopupHandler {

        /**
         * Enables the menu items only while a row is selected.
         * @return the popup menu of the order table
         */
        public JPopupMenu getPopupMenu() {
            // Called each time the popup opens, so the enabled state follows the current
            // selection.
            int selRow = ChangeOrderTablePanel.this.tableScrollPane.masterTable.getSelectedRowSorted();
            if (selRow > -1) {
                ChangeOrderTablePanel.this.itemAssignSnrDirect.setEnabled(true);
                ChangeOrderTablePanel.this.itemAssignSnrSearch.setEnabled(true);
                ChangeOrderTablePanel.this.itemShowSnr.setEnabled(true);
            } else {
                ChangeOrderTablePanel.this.itemAssignSnrDirect.setEnabled(false);
                ChangeOrderTablePanel.this.itemAssignSnrSearch.setEnabled(false);
                ChangeOrderTablePanel.this.itemShowSnr.setEnabled(false);
            }
            return ChangeOrderTablePanel.this.popupMenu;
        }

        /**
         * Specific actionperformed / dependings on actioncommand.
         * @param e ActionEvent
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // The commands are compared against the strings set in initMenuItems; renaming one
            // side alone silently disables that action.
            if (e.getActionCommand().equals("showSnr")) {
                ChangeOrderTablePanel.this.showSnrs();
            }
            if (e.getActionCommand().equals("assignSnrSearch")) {
                ChangeOrderTablePanel.this.assignSnrSearch();
            }
            if (e.getActionCommand().equals("assignSnrDirect")) {
                ChangeOrderTablePanel.this.assignSnrDirect();
            }
        }

    }

    /**
     * Selection listener for orderTable.
     * 
     * 
     */
    public class OrderTableListener implements ListSelectionListener {
        /**
         * Hides the serial numbers once the selection has settled;
         * adjusting events are ignored.
         * @param e ListSelectionEvent 
         */
        @Override
        public void valueChanged(ListSelectionEvent e) {
            // Only the final event of a selection change hides the panel, so dragging the
            // selection does not clear it repeatedly.
            if (e.getValueIsAdjusting()) {
                return;
            }
            ChangeOrderTablePanel.this.hideSnrs();
      }
    }

    /**
     * 
     * @return bdeOrderTypeHashMap
     */
    public Map<Long, BdeOrderTypeDO> getOrderTypeHashMap() {
        return bdeorderTypeHashMap;
    }

    /**
     * 
     * @return combo of order status.
     */
    public MesFRTGSteuererComboBox getFrtgSteuerCombo() {
        return this.frtgSteuerCombo;
    }

    /**
     * 
     * @return hashmap of qtyunits.
     */
    public Map<Long, String> getQtyUnits() {
        return this.qtyUnits;
    }

}
