/*
 * Puts the deleted order table into a scroll panel with a row limit, and adds a popup menu with
 * one check item that shows or hides a history table held by the main panel. The popup handler and
 * the selection listener share that check item. When it is checked, each completed selection
 * change loads the history of the selected order's WA number into the history table's model.
 * getSelectedOrder is the single path from the sorted table selection to a model record, and it is
 * used by both the popup and the history loading.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * JPanel representing a table panel for deleted orders
 */

public class OrderMaintDeletedTablePanel extends GuiGridBagPanel {

    private static final long serialVersionUID = 7314845386738056091L;

    private OrderMaintDeletedTableModel orderTableModel;

    private OrderMaintDeletedTableColumnModel orderTableColumnModel;

    private EasyWorksSumTablePanel tableScrollPane;

    private OrderMaintPanel mainDialog;

    private javax.swing.JCheckBoxMenuItem itemOrderHist;

    private DeletedTablePopupHandler deletedTablePopupMenu;

    private OrderDeletedHistListener orderHistListener;

    /**
     * @param mainDialog the main panel
     */
    public OrderMaintDeletedTablePanel(final OrderMaintPanel mainDialog) {
        super(1);
        LogHandler.debug("Calling OrderMaintDeletedTablePanel");
        this.mainDialog = mainDialog;
        initialize();

    }

    /**
     * initialize the frame.
     */
    private void initialize() {
        LogHandler.debug("OrderMaintDeletedTablePanel.initialize()");

        // The handler and listener are created before the scroll pane is built, because
        // getScrollPaneOrderMaintTable registers them on the table.
        this.deletedTablePopupMenu = new DeletedTablePopupHandler();
        this.orderHistListener = new OrderDeletedHistListener();
        this.popupMenu = new GuiPopupMenu();

        this.orderTableColumnModel = new OrderMaintDeletedTableColumnModel();
        // Starts with no data, so the table shows zero rows until setData is called on this model.
        this.orderTableModel = new OrderMaintDeletedTableModel(null, mainDialog);
        this.orderTableModel.setColumnModel(orderTableColumnModel);

        this.itemOrderHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
        this.itemOrderHist.addActionListener(deletedTablePopupMenu);
        // The command string matched in DeletedTablePopupHandler.actionPerformed.
        this.itemOrderHist.setActionCommand("hist");
        this.popupMenu.add(itemOrderHist);

        // Builds the scroll pane here, so tableScrollPane is set before getOrderDeletedTable,
        // which reads it without a null check, is called.
        add(getScrollPaneOrderMaintTable(), weight(1, 1).fill(1));
    }

    /**
     * Gets the scroll pane of the deleted order table.
     *
     * @return the scroll pane of the deleted order table
     */
    public EasyWorksSumTablePanel getScrollPaneOrderMaintTable() {
        // Built on first call; later calls return the same pane, so the popup and listener are
        // registered only once.
        if (this.tableScrollPane == null) {
            this.tableScrollPane = new EasyWorksSumTablePanel(orderTableModel, mainDialog);
            this.tableScrollPane.getEwTableLimitPanel().setVisible(true);
            this.tableScrollPane.getEwTableLimitPanel().enableRowLimit();
            this.tableScrollPane.masterTable.setPopupHandler(this.deletedTablePopupMenu);
            this.tableScrollPane.masterTable.getSelectionModel().addListSelectionListener(orderHistListener);
        }
        return this.tableScrollPane;
    }

    /**
     * Gets the deleted order table.
     *
     * @return the deleted order table
     */
    public EasyWorksDefaultTable getOrderDeletedTable() {
        return this.tableScrollPane.masterTable;
    }

    /**
     * Get the model.
     *
     * @return the orderTableModel
     */
    public OrderMaintDeletedTableModel getOrderDeletedTableModel() {
        return this.orderTableModel;
    }

    /**
     * Gets the selected record.
     *
     * @return the selected record
     */
    public WorkorderHistData getSelectedOrder() {
        LogHandler.debug("OrderMaintDeletedTablePanel.getSelectedOrder()");
        int i;
        try {
            // A negative index means no selection and gives null; the index is passed to the
            // model's getRecord.
            i = getOrderDeletedTable().getSelectedRowSorted();
            if (i < 0) {
                return null;
            }

            final WorkorderHistData wd = getOrderDeletedTableModel().getRecord(i);

            return wd;

        } catch (final Exception e) {
            // Any failure is logged and shown in a dialog, and the method then returns null just
            // as it does with no selection.
            LogHandler.error("OrderMaintDeletedTablePanel.getSelectedOrder() failed!");
            e.printStackTrace();
            MesOptionPane.showException(null, e);
        }
        return null;

    }

    /**
     * Select the history entry.
     */
    private void selectHistEntry() {
        LogHandler.debug("OrderMaintDeletedTablePanel.selectHistEntry()");
        List<WorkorderHistData> histData;
        try {
            final WorkorderHistData wd = getSelectedOrder();
            // With no selection, or no order record, the history table is cleared by passing null.
            if (wd == null || wd.getPpsAuftHist() == null) {
                // Note: No hist entries
                mainDialog.getOrderDeletedHistTablePanel().getOrderMaintDeletedHistTableModel().setData(null);
                return;
            }
            // History is fetched through the main panel by the selected order's WA number.
            histData = mainDialog.getOrderHistDataForWaNo(wd.getPpsAuftHist().getWaNr());
            mainDialog.getOrderDeletedHistTablePanel().getOrderMaintDeletedHistTableModel().setData(histData);

        } catch (final Exception e) {
            LogHandler.error("OrderMaintDeletedTablePanel.selectHistEntry() failed!");
            e.printStackTrace();
            MesOptionPane.showException(null, e);
        }

    }

    /**
     * Show history.
     */
    private void showHist() {
        LogHandler.debug("OrderMaintDeletedTablePanel.showHist()");
        selectHistEntry();
        // Fills the history table before moving the divider to 0.7.
        this.mainDialog.getDeletedTableSplitPane().setDividerLocation(0.7);
    }

    /**
     * Handle the PopupMenu.
     */
    public class DeletedTablePopupHandler implements EWPopupHandler {
        public JPopupMenu getPopupMenu() {
            final WorkorderHistData wd = getSelectedOrder();
            // The history item can only be used while a record is selected.
            if (wd != null) {
                itemOrderHist.setEnabled(true);
            } else {
                itemOrderHist.setEnabled(false);
            }

            return popupMenu;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {

            if (e.getActionCommand().equals("hist")) {
                // The check item's state decides the action. Checked shows the history table and
                // divider and loads the history; unchecked moves the divider to 1.0, hides it,
                // then hides the history table.
                if (itemOrderHist.isSelected()) {
                    mainDialog.getOrderDeletedHistTablePanel().setVisible(true);
                    mainDialog.getDeletedTableSplitPane().setDividerVisible(true);
                    showHist();
                } else { // remove
                    mainDialog.getDeletedTableSplitPane().setDividerLocation(1.0);
                    mainDialog.getDeletedTableSplitPane().setDividerVisible(false);

                    mainDialog.getOrderDeletedHistTablePanel().setVisible(false);
                }
            }
        }

    }

    /**
     * Listens for changes and triggers show of deleted history panel.
     */
    public class OrderDeletedHistListener implements ListSelectionListener {
        @Override
        public void valueChanged(final ListSelectionEvent e) {
            // Events still in progress are ignored, so the history loads once per finished
            // selection change.
            if (e.getValueIsAdjusting()) {
                return;
            } else {
                // History is reloaded only while the history item is checked.
                if (itemOrderHist.isSelected()) {
                    selectHistEntry();
                }
            }

        }
    }
}
