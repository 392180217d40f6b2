package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;

/**
 * The part of the order-dialog containing the deleted workorder history.
 */
public class OrderMaintDeletedHistTablePanel extends GuiGridBagPanel {
    /*---Constants---*/

    private static final long serialVersionUID = 9207694257605579327L;

    /*--- Attributes ---*/

    private OrderMaintDeletedTableModel orderTableModel;
    private OrderMaintDeletedTableColumnModel orderTableColumnModel;
    private EasyWorksDefaultTable orderTable;

    private JScrollPane tableScrollPane;
    private OrderMaintPanel mainDialog;
    private GuiGridBagPanel titlePanel;

    /*---Constructor---*/

    /**
     * Constructor.
     * 
     * @param mainDialog the main panel
     */
    public OrderMaintDeletedHistTablePanel(final OrderMaintPanel mainDialog) {
        // The argument 1 is passed unchanged to the GuiGridBagPanel constructor. The same value is
        // used for the title panel.
        super(1);
        LogHandler.debug("Calling OrderMaintDeletedHistTablePanel");

        this.mainDialog = mainDialog;
        initialize();
    }

    /*---Methods---*/

    /**
     * Set up the dialog.
     */
    private void initialize() {
        LogHandler.debug("OrderMaintDeletedHistTablePanel.initialize()");

        orderTableColumnModel = new OrderMaintDeletedTableColumnModel();
        // The model starts without data, so the table is empty until rows are supplied later
        // through the returned table model.
        orderTableModel = new OrderMaintDeletedTableModel(null, mainDialog);
        // The table is built with the current user's person id from MesContext.
        orderTable = new EasyWorksDefaultTable(orderTableColumnModel, orderTableModel,
                MesContext.instance().getPersId());

        // The title row takes no extra space, while the table below stretches in both directions
        // to fill the panel.
        add(getTitlePanel(), weight(0.0, 0.0).noInsets());
        add(getScrollPaneOrderTable(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
    }

    /**
     * Get panel containing a title.
     * 
     * @return the title panel
     */
    private GuiGridBagPanel getTitlePanel() {
        // The title panel is created once, on first call, and reused afterwards.
        if (titlePanel == null) {
            titlePanel = new GuiGridBagPanel(1);

            titlePanel.add(new GuiLabel(75010), titlePanel.weight(0.0, 0.0).noInsets());
        }
        return titlePanel;
    }

    /**
     * Get scrolling-panel for the table.
     * 
     * @return the scrollpane
     */
    private JScrollPane getScrollPaneOrderTable() {
        LogHandler.debug("OrderMaintDeletedHistTablePanel.getScrollPaneOrderTable()");
        // The scroll pane is created once, so repeated calls return the same pane, which wraps the
        // table built in initialize.
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setViewportView(orderTable);
        }
        return tableScrollPane;
    }

    /**
     * Return the order table.
     * 
     * @return the order table.
     */
    public EasyWorksDefaultTable getOrderMaintDeletedHistTable() {
        return orderTable;
    }

    /**
     * Return the order table model.
     * 
     * @return the order table model.
     */
    public OrderMaintDeletedTableModel getOrderMaintDeletedHistTableModel() {
        return orderTableModel;
    }
}
